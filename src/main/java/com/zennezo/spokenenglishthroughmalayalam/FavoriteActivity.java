/*
 * Lists the sentences saved as favorites under the "sent" type. loadFavorites reads the saved ids
 * from FavoritesDb and uses each id as an index into the English, Malayalam and audio resource
 * arrays, refilling parallel lists that the adapter was built with. A tap plays the row's audio
 * and counts toward showing an interstitial. A long press toggles the sentence's favorite state in
 * both the database and favoriteIds. The refresh menu item reruns loadFavorites.
 */
package com.zennezo.spokenenglishthroughmalayalam;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.support.base.util.AppUtils;

import b.b.k.h;

import com.app.common.FavoriteAdapter;
import com.app.common.FavoritesDb;
import c.c.b.a.a.g;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class FavoriteActivity extends h {
    /**
     * Built in onCreate from the lists below; loadFavorites refills those same list objects and
     * then calls notifyDataSetChanged on it.
     */
    public FavoriteAdapter adapter;
    public AdView adView;
    public String[] audioFiles;
    public FavoritesDb favoritesDb;
    public g interstitialAd;

    /**
     * englishList, malayalamList, audioList and idList are parallel: entry i of each describes
     * list row i.
     */
    public List<String> englishList = new ArrayList<>();

    public List<String> malayalamList = new ArrayList<>();

    public List<String> audioList = new ArrayList<>();

    public List<String> idList = new ArrayList<>();

    /**
     * Ids of favorited sentences as strings, such as "5"; a long press checks a row's id against
     * this list.
     */
    public List<String> favoriteIds = new ArrayList<>();

    public String[] english;
    public String[] malayalam;

    /**
     * These lookup fields point at the same resource arrays as english, malayalam and audioFiles,
     * not at copies.
     */
    public String[] englishLookup;

    public String[] malayalamLookup;

    public String[] audioLookup;
    public String selectedAudio;
    public TextView textView;
    public View view1;
    public View view2;
    /**
     * Number of taps needed before an interstitial is shown; it grows by 5 after each showing, so
     * the thresholds run 15, then 20, then 25.
     */
    public int adThreshold = 15;
    /**
     * Taps since the last interstitial was shown.
     */
    public int clickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        // Lifts StrictMode thread checks, so database reads such as loadFavorites on the main
        // thread raise no StrictMode penalties.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        AppUtils.initAds(this, getResources().getString(R.string.app_id));
        this.adView = findViewById(R.id.adView_fav);
        c.c.b.a.a.c_2 adRequest = new c.c.b.a.a.c_2.a_2().a();
        this.adView.a(adRequest);
        this.interstitialAd = new g(this);
        this.interstitialAd.d(getResources().getString(R.string.interstitial_code));
        this.interstitialAd.b(new c.c.b.a.a.c_2.a_2().a());
        this.favoritesDb = new FavoritesDb(this, null);
        ListView lv = findViewById(R.id.lv_favs);
        // The empty view is the same view stored in textView, so loadFavorites can set the text it
        // shows when no rows exist.
        lv.setEmptyView(findViewById(R.id.empty));
        this.textView = findViewById(R.id.empty);
        this.english = getResources().getStringArray(R.array.english);
        this.malayalam = getResources().getStringArray(R.array.malayalam);
        this.audioFiles = getResources().getStringArray(R.array.audio);
        this.englishLookup = this.english;
        this.malayalamLookup = this.malayalam;
        this.audioLookup = this.audioFiles;
        this.adapter = new FavoriteAdapter(this, this.englishList, this.malayalamList, this.audioList, this.favoriteIds, this.idList);
        lv.setAdapter(this.adapter);
        // Must run after the adapter and textView are assigned, because loadFavorites uses both.
        loadFavorites();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The row's audio name with ".mp3" appended; audioList is indexed by the same
                // position as the visible row.
                FavoriteActivity.this.selectedAudio = FavoriteActivity.this.audioList.get(position) + ".mp3";
                // view2 keeps the previously tapped row and view1 the current one; both are passed
                // to playAudio.
                if (FavoriteActivity.this.view1 != null) {
                    FavoriteActivity.this.view2 = FavoriteActivity.this.view1;
                }
                FavoriteActivity.this.view1 = v;
                Toast.makeText(FavoriteActivity.this, FavoriteActivity.this.englishList.get(position), Toast.LENGTH_SHORT).show();
                AppUtils.playAudio(FavoriteActivity.this, FavoriteActivity.this.view1, FavoriteActivity.this.view2, FavoriteActivity.this.selectedAudio);
                FavoriteActivity.this.clickCount++;
                // The counter resets and the threshold grows only when both conditions hold. If
                // a() returns false, clickCount keeps growing past the threshold and the check
                // repeats on the next tap.
                if (FavoriteActivity.this.interstitialAd.a() && FavoriteActivity.this.clickCount >= FavoriteActivity.this.adThreshold) {
                    FavoriteActivity.this.interstitialAd.f();
                    FavoriteActivity.this.interstitialAd.c(new c.c.b.a.a.a_2() {
                        @Override
                        public void a() {
                            // Request the next interstitial.
                            FavoriteActivity.this.interstitialAd.b(new c.c.b.a.a.c_2.a_2().a());
                        }
                    });
                    FavoriteActivity.this.clickCount = 0;
                    FavoriteActivity.this.adThreshold += 5;
                }
            }
        });
        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                // The row's sentence id as a string, which is also its index into the resource
                // arrays.
                String identify = FavoriteActivity.this.idList.get(position);
                ImageView imgv = v.findViewById(R.id.imageView);
                // Toggling changes only the database, favoriteIds and the heart icon. The row
                // itself stays listed until loadFavorites runs again, for example from the refresh
                // menu item.
                if (FavoriteActivity.this.favoriteIds == null || !FavoriteActivity.this.favoriteIds.contains(identify)) {
                    FavoriteActivity.this.favoriteIds.add("" + identify);
                    imgv.setImageResource(R.drawable.baseline_favorite_24);
                    FavoriteActivity.this.favoritesDb.addFavorite(Integer.parseInt(identify), "sent");
                    // Ids count from 0 but are shown from 1, so id 0 appears as "Sentence 1".
                    Toast.makeText(FavoriteActivity.this, "Sentence " + (Integer.parseInt(identify) + 1) + " added to Favorites", Toast.LENGTH_SHORT).show();
                } else {
                    FavoriteActivity.this.favoritesDb.removeFavorite(Integer.parseInt(identify), "sent");
                    // identify is a String, so this uses remove(Object) and drops the matching
                    // entry rather than removing by position.
                    FavoriteActivity.this.favoriteIds.remove(identify);
                    imgv.setImageResource(R.drawable.baseline_favorite_border_24);
                    Toast.makeText(FavoriteActivity.this, "Sentence " + (Integer.parseInt(identify) + 1) + " removed from Favorites", Toast.LENGTH_SHORT).show();
                }
                FavoriteActivity.this.adapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.fav_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.more_apps) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else if (id == R.id.refresh) {
            // Reloads the list, which drops rows whose favorite was removed by a long press.
            loadFavorites();
            return true;
        } else if (id == R.id.youtube_channel) {
            Uri uri2 = Uri.parse("https://www.youtube.com/examplechannel");
            startActivity(new Intent(Intent.ACTION_VIEW, uri2));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadFavorites() {
        // Each cursor row's column 0 holds a sentence id.
        Cursor fav = this.favoritesDb.getFavorites("sent");
        this.englishList.clear();
        this.malayalamList.clear();
        this.audioList.clear();
        this.idList.clear();
        // All five lists are cleared first so that repeated calls, such as from refresh, do not
        // duplicate rows.
        this.favoriteIds.clear();
        if (fav.getCount() > 0) {
            while (fav.moveToNext()) {
                int id = fav.getInt(0);
                // The stored id is used directly as an array index, so every saved id must be
                // below the length of the resource arrays or this throws.
                this.englishList.add(this.englishLookup[id]);
                this.malayalamList.add(this.malayalamLookup[id]);
                this.audioList.add(this.audioLookup[id]);
                this.idList.add(String.valueOf(id));
                // Reads the same column as a string, so the entries match the strings in idList,
                // such as "5".
                this.favoriteIds.add(fav.getString(0));
            }
        } else {
            // Set only when the cursor is empty; the empty view shows this text only while the
            // adapter has no rows.
            this.textView.setText("No Favorites!");
        }
        fav.close();
        this.adapter.notifyDataSetChanged();
    }
}
