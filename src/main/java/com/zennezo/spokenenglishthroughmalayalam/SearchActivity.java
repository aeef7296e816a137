/*
 * Searches the bundled English sentences for a typed substring and lists each match with its
 * Malayalam text and audio code. The user can tap a match to play its audio, or long-press it to
 * toggle it as a favorite. onCreate loads three parallel string arrays from resources and binds
 * one adapter to four result lists, which each search clears and refills in place. Saved favorites
 * are read from FavoritesDb through a cursor that stays open until onDestroy. A tap plays the
 * row's audio and counts toward the interstitialAd gate. A long press writes or deletes a favorite
 * keyed by the sentence's index in the full arrays.
 */
package com.zennezo.spokenenglishthroughmalayalam;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.support.base.util.AppUtils;

import b.b.k.h;

import com.app.common.FavoriteAdapter;
import com.app.common.FavoritesDb;
import c.c.b.a.a.a_2;
import c.c.b.a.a.c_2;
import c.c.b.a.a.g;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends h {
    public EditText searchBar;
    public FavoriteAdapter resultAdapter;
    /**
     * resultEnglish, resultMalayalam, resultAudio and resultIds are parallel, so entry i of each
     * describes the same match. The adapter holds these very list objects, so they must be cleared
     * and refilled, never replaced.
     */
    public List<String> resultEnglish = new ArrayList<>();
    public List<String> resultMalayalam = new ArrayList<>();
    public List<String> resultAudio = new ArrayList<>();

    /**
     * The search arrays are the same references as the full arrays, so an index found in
     * searchEnglishWords also addresses malayalamWords and audioCodes. This needs the three
     * resource arrays to share order and length.
     */
    public String[] englishWords, malayalamWords, audioCodes, searchEnglishWords, searchMalayalamWords, searchAudioCodes;
    public Button findButton;
    /**
     * Each entry is the match's index in the full arrays, as a string; the long-press handler uses
     * it as the favorite key.
     */
    public List<String> resultIds = new ArrayList<>();
    public String audioFile;

    public FavoritesDb dbHelper;
    public Cursor favoriteCursor;
    /**
     * Favorite ids as strings, compared with resultIds entries by equals.
     */
    public List<String> favorites = new ArrayList<>();
    public AdView adView;
    /**
     * selectedView is the row tapped last and previousView the one tapped before it; both go to
     * AppUtils.playAudio.
     */
    public View previousView, selectedView;
    public TextView emptyView;
    public g interstitialAd;
    /**
     * clickCount counts taps since the last reset, and adThreshold is the count the gate waits
     * for.
     */
    public int adThreshold = 15, clickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // permitAll turns off StrictMode's thread-policy detection for this thread, so disk or
        // network work on the main thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        String appId = getResources().getString(R.string.app_id);
        AppUtils.initAds(this, appId);
        adView = findViewById(R.id.adView_search);
        c_2 adRequest = new c_2.a_2().a();
        adView.a(adRequest);
        interstitialAd = new g(this);
        String adId = getResources().getString(R.string.interstitial_code);
        interstitialAd.d(adId);
        c_2 adRequestInter = new c_2.a_2().a();
        interstitialAd.b(adRequestInter);

        dbHelper = new FavoritesDb(this, null);
        ListView wordList = findViewById(R.id.lv_search);
        searchBar = findViewById(R.id.search_bar);
        emptyView = findViewById(R.id.empty); //empty view

        englishWords = getResources().getStringArray(R.array.english);
        malayalamWords = getResources().getStringArray(R.array.malayalam);
        audioCodes = getResources().getStringArray(R.array.audio);
        searchEnglishWords = englishWords;
        searchMalayalamWords = malayalamWords;
        searchAudioCodes = audioCodes;

        findButton = findViewById(R.id.find_button);
        resultAdapter = new FavoriteAdapter(this, resultEnglish, resultMalayalam, resultAudio, favorites, resultIds);
        wordList.setAdapter(resultAdapter);
        // The list shows this view whenever the adapter has no rows, including before the first
        // search.
        wordList.setEmptyView(findViewById(R.id.empty));
        //get favorite sents
        favoriteCursor = dbHelper.getFavorites("sent");
        findButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toLowerCase() uses the default locale; each word is lowered the same way, so
                // matching ignores case.
                String searchString = searchBar.getText().toString().toLowerCase();

                // Input shorter than 2 characters, including empty, only shows the toast and
                // leaves the previous results on screen.
                if (searchString.length() < 2) {
                    Toast.makeText(SearchActivity.this, "Enter at least 2 characters to search!", Toast.LENGTH_LONG).show();
                } else {
                    // All four lists are cleared together so their indices stay aligned.
                    resultEnglish.clear();
                    resultMalayalam.clear();
                    resultAudio.clear();
                    resultIds.clear();

                    for (String word : searchEnglishWords) {
                        // This is a plain substring test: "go" matches both "Let's go" and "Good
                        // morning".
                        if (word.toLowerCase().contains(searchString)) {
                            resultEnglish.add(word);
                            // indexOf returns the first occurrence, so if the same sentence
                            // appears twice, both matches take the first copy's index.
                            int index = Arrays.asList(searchEnglishWords).indexOf(word);
                            resultMalayalam.add(searchMalayalamWords[index]);
                            resultAudio.add(searchAudioCodes[index]);
                            resultIds.add(String.valueOf(index));
                        }
                    }
                    // Only the message text changes; the list already switches to emptyView on its
                    // own when no rows exist.
                    if (resultEnglish.size() == 0) {
                        emptyView.setText("No Results, Search Again!");
                    }
                    // The cursor is never rewound, so its rows are copied into favorites on the
                    // first search only; later changes come from the long-press handler.
                    if (favoriteCursor.getCount() > 0) {
                        while (favoriteCursor.moveToNext()) {
                            favorites.add(favoriteCursor.getString(0));
                        }
                    }
                    // The adapter reads the shared lists directly, so one notify after refilling
                    // redraws every row.
                    resultAdapter.notifyDataSetChanged();
                }
            }
        });


        wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's audio code plus the extension, e.g. "s5" becomes "s5.mp3".
                audioFile = resultAudio.get(position) + ".mp3";
                // previousView keeps the last selected row, so after the first tap it always holds
                // the row tapped before this one.
                if (selectedView != null) {
                    previousView = selectedView;
                }
                selectedView = view;
                Toast.makeText(SearchActivity.this, resultEnglish.get(position), Toast.LENGTH_SHORT).show();
                AppUtils.playAudio(SearchActivity.this, selectedView, previousView, audioFile);
                // The count grows on every tap, even while interstitialAd.a() is false. The first
                // tap after it turns true can therefore pass the threshold at once.
                clickCount++;

                if (interstitialAd.a()) {
                    // With the starting threshold of 15, the gate first fires at 15 taps. After
                    // each firing the count restarts and the wait grows: 20 taps next, then 25.
                    if (clickCount >= adThreshold) {
                        interstitialAd.f();

                        interstitialAd.c(new a_2() {
                            @Override
                            public void a() {
                                interstitialAd.b(new c_2.a_2().a());
                            }
                        });

                        clickCount = 0; // Reset click counter
                        adThreshold += 5; // Increase threshold for next ad
                    }
                }
            }
        });

        wordList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is taken from resultIds, not position, so the database key is the
                // sentence's index in the full arrays whatever the search returned.
                String index = resultIds.get(position);
                ImageView imageView = view.findViewById(R.id.imageView);

                // An id already present is deleted from both the database and the list. Otherwise
                // it is added to both, and the row's icon is switched to match.
                if (favorites != null && favorites.contains(index)) {
                    dbHelper.removeFavorite(Integer.parseInt(index), "sent");
                    // index is a String, so List.remove(Object) is chosen rather than remove(int);
                    // it deletes the first equal entry.
                    favorites.remove(index);
                    imageView.setImageResource(R.drawable.baseline_favorite_border_24);
                    // The shown number is one-based: index "0" is reported as Sentence 1.
                    Toast.makeText(SearchActivity.this, "Sentence" + " " + (Integer.parseInt(index) + 1) + " removed from Favorites", Toast.LENGTH_SHORT).show();
                } else {
                    favorites.add(index + "");
                    imageView.setImageResource(R.drawable.baseline_favorite_24);
                    dbHelper.addFavorite(Integer.parseInt(index), "sent");
                    Toast.makeText(SearchActivity.this, "Sentence" + " " + (Integer.parseInt(index) + 1) + " added to Favorites", Toast.LENGTH_SHORT).show();
                }
                // Redraws rows so the adapter's icons follow the updated favorites list.
                resultAdapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes the cursor opened in onCreate before the activity is torn down.
        favoriteCursor.close();
        super.onDestroy();
    }

    ///////////////////// menu actions
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // This case breaks and returns the superclass result, while the youtube_channel case
            // returns true directly.
            case R.id.more_apps:
                Uri uriApp = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
                Intent appIntent = new Intent(Intent.ACTION_VIEW, uriApp);
                startActivity(appIntent);
                break;
            case R.id.youtube_channel:
                Uri uriYT = Uri.parse("https://www.youtube.com/examplechannel");
                Intent ytIntent = new Intent(Intent.ACTION_VIEW, uriYT);
                startActivity(ytIntent);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
