/*
 * Shows 100 sentences picked at random from the full resource arrays, in a list that a text field
 * filters. After each filter call, the activity replaces its row arrays with the adapter's
 * filtered arrays, so click positions match the visible rows. Favorite ids are read from
 * FavoritesDb once, when the activity is created. A long press looks up the sentence's index in
 * the full English array, toggles that index in the database and in favoriteIds, and hands the new
 * array to the adapter. Taps play the row's audio and count toward an interstitial.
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
import android.view.MenuInflater;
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
import c.c.b.a.a.g;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class RandomActivity extends h {
    public AdView adView;
    public String[] audios;
    public List<String> englishList = new ArrayList<>();
    public List<String> malayalamList = new ArrayList<>();
    public List<String> audioList = new ArrayList<>();
    public String[] english;
    public String[] malayalam;
    /**
     * randomEnglish, randomMalayalam and randomAudio are parallel row arrays. After each filter
     * call they are replaced by the adapter's filtered arrays, so index i is always visible row i.
     */
    public String[] randomEnglish;
    public String[] randomMalayalam;
    public String[] randomAudio;
    public FavoritesDb favoritesDb;
    public g interstitialAd;
    /**
     * Stays null when the database holds no favorites; it is reassigned on each toggle.
     */
    public String[] favoriteIds;
    public String selectedAudio;
    public View view1;
    public View view2;
    public int adThreshold;
    public int clickCount;

    public RandomActivity() {
        // The interstitial is first shown after 15 taps, with the tap counter starting at 0.
        this.adThreshold = 15;
        this.clickCount = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random);
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        AppUtils.initAds(this, getResources().getString(R.string.app_id));
        this.adView = findViewById(R.id.adView_word);
        c.c.b.a.a.c_2 adRequest = new c.c.b.a.a.c_2.a_2().a();
        this.adView.a(adRequest);
        this.interstitialAd = new g(this);
        this.interstitialAd.d(getResources().getString(R.string.interstitial_code));
        this.interstitialAd.b(new c.c.b.a.a.c_2.a_2().a());
        this.favoritesDb = new FavoritesDb(this, null);
        this.english = getResources().getStringArray(R.array.english);
        this.malayalam = getResources().getStringArray(R.array.malayalam);
        this.audios = getResources().getStringArray(R.array.audio);
        Random rand = new Random();
        // nextInt(999) yields 0 to 998, so each pick is drawn from the first 999 sentences and the
        // arrays must hold at least that many entries. The picks are independent, so the same
        // sentence can appear more than once among the 100 rows.
        for (int i = 0; i < 100; i++) {
            int rnd = rand.nextInt(999);
            this.englishList.add(this.english[rnd]);
            this.malayalamList.add(this.malayalam[rnd]);
            this.audioList.add(this.audios[rnd]);
        }
        // These arrays are built from the lists and passed to the adapter as its starting rows.
        this.randomEnglish = this.englishList.toArray(new String[this.englishList.size()]);
        this.randomMalayalam = this.malayalamList.toArray(new String[this.malayalamList.size()]);
        this.randomAudio = this.audioList.toArray(new String[this.audioList.size()]);
        ListView lv = findViewById(R.id.lv);
        EditText editText = findViewById(R.id.editText3);
        // Favorites are read only here, so changes made on other screens are not picked up until
        // onCreate runs again.
        Cursor fav = this.favoritesDb.getFavorites("sent");
        if (fav.getCount() > 0) {
            while (fav.moveToNext()) {
                this.favoriteIds = c.c.b.a.b.m.b_2.a(this.favoriteIds, fav.getString(0));
            }
        }
        fav.close();
        // The full English array is passed alongside the random rows.
        final SearchAdapter adapter = new SearchAdapter(this, this.randomEnglish, this.randomMalayalam, this.randomAudio, this.favoriteIds, this.english);
        lv.setAdapter(adapter);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is lowercased with the default locale before filtering.
                String text = s.toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);
                // The click handlers index these fields by row position; without this
                // reassignment, a tap on a filtered row would read the unfiltered row at the same
                // position.
                RandomActivity.this.randomEnglish = adapter.filteredEnglish;
                RandomActivity.this.randomMalayalam = adapter.filteredMalayalam;
                RandomActivity.this.randomAudio = adapter.filteredAudio;
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The audio name comes from the current, possibly filtered, row array with ".mp3"
                // appended.
                RandomActivity.this.selectedAudio = RandomActivity.this.randomAudio[position] + ".mp3";
                if (RandomActivity.this.view1 != null) {
                    RandomActivity.this.view2 = RandomActivity.this.view1;
                }
                RandomActivity.this.view1 = v;
                Toast.makeText(RandomActivity.this, RandomActivity.this.randomEnglish[position], Toast.LENGTH_SHORT).show();
                AppUtils.playAudio(RandomActivity.this, RandomActivity.this.view1, RandomActivity.this.view2, RandomActivity.this.selectedAudio);
                RandomActivity.this.clickCount++;
                // The counter resets and the threshold grows by 5 only when both conditions hold,
                // giving thresholds of 15, then 20, then 25.
                if (RandomActivity.this.interstitialAd.a() && RandomActivity.this.clickCount >= RandomActivity.this.adThreshold) {
                    RandomActivity.this.interstitialAd.f();
                    RandomActivity.this.interstitialAd.c(new c.c.b.a.a.a_2() {
                        @Override
                        public void a() {
                            // Request the next interstitial.
                            RandomActivity.this.interstitialAd.b(new c.c.b.a.a.c_2.a_2().a());
                        }
                    });
                    RandomActivity.this.clickCount = 0;
                    RandomActivity.this.adThreshold += 5;
                }
            }
        });
        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                // Sentence number is the row's index in the full English list.
                int index = Arrays.asList(RandomActivity.this.english).indexOf(RandomActivity.this.randomEnglish[position]);
                ImageView imgv = v.findViewById(R.id.imageView);
                // The index is compared as a string: index 41 is checked as "41" and announced as
                // "Sentence 42".
                if (RandomActivity.this.favoriteIds != null && Arrays.asList(RandomActivity.this.favoriteIds).contains("" + index)) {
                    RandomActivity.this.favoritesDb.removeFavorite(index, "sent");
                    RandomActivity.this.favoriteIds = c.c.b.a.b.m.b_2.F(RandomActivity.this.favoriteIds, new String[]{"" + index});
                    imgv.setImageResource(R.drawable.baseline_favorite_border_24);
                    Toast.makeText(RandomActivity.this, "Sentence " + (index + 1) + " removed from Favorites", Toast.LENGTH_SHORT).show();
                } else {
                    // This branch also runs while favoriteIds is still null, which is the case
                    // when no favorites have been saved.
                    RandomActivity.this.favoriteIds = c.c.b.a.b.m.b_2.a(RandomActivity.this.favoriteIds, "" + index);
                    imgv.setImageResource(R.drawable.baseline_favorite_24);
                    RandomActivity.this.favoritesDb.addFavorite(index, "sent");
                    Toast.makeText(RandomActivity.this, "Sentence " + (index + 1) + " added to Favorites", Toast.LENGTH_SHORT).show();
                }
                // favoriteIds has just been reassigned, so the adapter's field is pointed at the
                // current array.
                adapter.favoriteIds = RandomActivity.this.favoriteIds;
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // This menu has no refresh entry; only the more_apps and youtube_channel items are handled
        // here.
        inflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.more_apps) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else if (id == R.id.youtube_channel) {
            Uri uri2 = Uri.parse("https://www.youtube.com/examplechannel");
            startActivity(new Intent(Intent.ACTION_VIEW, uri2));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
