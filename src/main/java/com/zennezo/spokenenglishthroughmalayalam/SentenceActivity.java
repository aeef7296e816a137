/*
 * Lists a window of 100 sentences from the bundled English, Malayalam and audio arrays, chosen by
 * the "key" extra, with a live filter. A tap plays the row's audio and a long press toggles it as
 * a favorite. onCreate slices the three arrays into shown copies, loads this window's favorite ids
 * from FavoritesDb, and hands both to a SearchAdapter. Filtering swaps the shown arrays for the
 * adapter's filtered ones so list positions keep lining up. A long press maps the row back to its
 * index in the full arrays before writing to the database.
 */
package com.zennezo.spokenenglishthroughmalayalam;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import app.support.base.util.AppUtils;

import b.b.k.h;

import com.app.common.FavoritesDb;
import com.app.common.SearchAdapter;
import c.c.b.a.a.a_2;
import c.c.b.a.a.c_2;
import c.c.b.a.a.g;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.Locale;

public class SentenceActivity extends h {


    public ListView listView;
    /**
     * The shown arrays hold the rows visible now, sliced and then filtered, and are indexed by
     * list position. The other three hold the full resources. favoriteIds holds favorite indices
     * as strings and starts out null.
     */
    public String[] shownEnglish, shownMalayalam, shownAudio, englishWords, malayalamWords, audioCodes, favoriteIds;
    public FavoritesDb dbHelper;
    /**
     * startIndex is inclusive and endIndex exclusive, as Arrays.copyOfRange expects.
     */
    public int startIndex, endIndex, startKey;
    public String audioFile;
    public View previousView, selectedView;
    public AdView adView;
    /**
     * The click gate behaves as in SearchActivity: it fires first at 15 taps, then after 20, then
     * after 25.
     */
    public int adThreshold = 15;
    public g interstitialAd;
    public int clickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentence);
        // permitAll disables StrictMode thread-policy detection for the main thread of this
        // activity.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        String appId = getResources().getString(R.string.app_id);
        AppUtils.initAds(this, appId);

        adView = findViewById(R.id.adView_word);
        c_2 adRequest = new c_2.a_2().a();
        adView.a(adRequest);
        interstitialAd = new g(this);

        //interstitial ad
        String adId = getResources().getString(R.string.interstitial_code);
        interstitialAd.d(adId);
        c_2 adRequestInter = new c_2.a_2().a();
        interstitialAd.b(adRequestInter);

        dbHelper = new FavoritesDb(this, null);
        Bundle bundle = getIntent().getExtras();
        // Without extras, startKey keeps its default 0 and the first window is shown.
        if (bundle != null) {
            startKey = bundle.getInt("key");
        }

        englishWords = getResources().getStringArray(R.array.english);
        malayalamWords = getResources().getStringArray(R.array.malayalam);
        audioCodes = getResources().getStringArray(R.array.audio);

        // A key of 300 gives indices 300 to 399. A key of 0 gives 0 to 100 exclusive, the same
        // result the else branch would produce.
        if (startKey == 0) {
            startIndex = 0;
            endIndex = 100;
        } else {
            startIndex = startKey;
            endIndex = startKey + 100;
        }

        // copyOfRange pads with nulls when endIndex passes the array length, and throws if
        // startIndex does.
        shownEnglish = Arrays.copyOfRange(englishWords, startIndex, endIndex);
        shownMalayalam = Arrays.copyOfRange(malayalamWords, startIndex, endIndex);
        shownAudio = Arrays.copyOfRange(audioCodes, startIndex, endIndex);

        listView = findViewById(R.id.lv);
        EditText editText = findViewById(R.id.editText3);

        // Loads the ids of sentence favorites in this window. The bounds are ints, and SQL BETWEEN
        // includes both ends.
        Cursor cursor = dbHelper.getWritableDatabase().rawQuery("select fav_arr_id from favorites where fav_type = 'sent' and fav_arr_id between " + startIndex + " and " + endIndex, null);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // favoriteIds is reassigned from each call's result; with no rows it stays null.
                favoriteIds = c.c.b.a.b.m.b_2.a(favoriteIds, cursor.getString(0));
            }
        }
        // The cursor is only needed for this one load, so it is closed right away.
        cursor.close();

        // The adapter also receives the full englishWords array alongside the window and favorite
        // ids.
        SearchAdapter searchAdapter = new SearchAdapter(this, shownEnglish, shownMalayalam, shownAudio, favoriteIds, englishWords);
        listView.setAdapter(searchAdapter);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Lowercases with the default locale, then leaves the matching to the adapter's
                // filter.
                String searchText = editable.toString().toLowerCase(Locale.getDefault());
                searchAdapter.filter(searchText);

                // Keep the shown arrays in sync with the adapter's filtered data
                shownEnglish = searchAdapter.filteredEnglish;
                shownMalayalam = searchAdapter.filteredMalayalam;
                shownAudio = searchAdapter.filteredAudio;

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After filtering, position refers to the filtered rows, which is why the shown
                // arrays are swapped in afterTextChanged.
                audioFile = shownAudio[position] + ".mp3";

                Toast.makeText(SentenceActivity.this, "Loading audio!", Toast.LENGTH_SHORT).show();

                // previousView takes the prior selection before selectedView moves to the tapped
                // row.
                if (selectedView != null) {
                    previousView = selectedView;
                }
                selectedView = view;
                Toast.makeText(SentenceActivity.this, shownEnglish[position], Toast.LENGTH_SHORT).show();
                AppUtils.playAudio(SentenceActivity.this, selectedView, previousView, audioFile);
                // The counter rises on every tap; the threshold is checked only while
                // interstitialAd.a() is true.
                clickCount++;

                if (interstitialAd.a()) {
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

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the visible row back to its index in the full arrays, e.g. row 5 of the
                // window starting at 200 gives 205. If the text appears twice, the first
                // occurrence wins.
                int selectedItemId = Arrays.asList(englishWords).indexOf(shownEnglish[position]);
                ImageView imageView = view.findViewById(R.id.imageView);

                // favoriteIds is null until a favorite exists, so it must be checked before
                // Arrays.asList is called.
                if (favoriteIds != null && Arrays.asList(favoriteIds).contains(selectedItemId + "")) {
                    dbHelper.removeFavorite(selectedItemId, "sent");
                    // The call's result replaces favoriteIds, so any holder of the old array
                    // reference does not see the change.
                    favoriteIds = c.c.b.a.b.m.b_2.F(favoriteIds, new String[]{selectedItemId + ""});
                    imageView.setImageResource(R.drawable.baseline_favorite_border_24);
                    // The index is shown one-based, so id 0 is reported as Sentence 1.
                    Toast.makeText(SentenceActivity.this, "Sentence " + (selectedItemId + 1) + " removed from Favorites", Toast.LENGTH_SHORT).show();
                } else {
                    favoriteIds = c.c.b.a.b.m.b_2.a(favoriteIds, selectedItemId + "");
                    imageView.setImageResource(R.drawable.baseline_favorite_24);
                    dbHelper.addFavorite(selectedItemId, "sent");
                    Toast.makeText(SentenceActivity.this, "Sentence " + (selectedItemId + 1) + " added to Favorites", Toast.LENGTH_SHORT).show();
                }
                // The adapter receives the new array reference, since both branches reassigned
                // favoriteIds. The touched row's icon was already set directly, so no notify is
                // issued here.
                searchAdapter.favoriteIds = favoriteIds;
                return true;
            }
        });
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
            // This case breaks and returns the superclass result, while youtube_channel returns
            // true itself.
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
