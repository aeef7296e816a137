/*
 * Drives the app's screens in Robolectric as a user would, then reads the effects back through
 * shadows: the latest toast, the next started intent, the shared player's state and the favourites
 * table. The helpers build rows with a null convertView, so each read reflects the adapter's
 * current data. Robolectric gives each test fresh app data, so the table starts empty.
 */
package com.zennezo.spokenenglishthroughmalayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.support.base.util.AppUtils;

import com.app.common.FavoritesDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The five screens as the app joins them: taps, long presses, filters, Find, menus and ads.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(ListView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.english)).getText().toString();
    }

    static boolean favorite(ListView list, int position) {
        ImageView icon = row(list, position).findViewById(R.id.imageView);
        // getCreatedFromResId names the drawable the icon was set from; only the filled heart
        // counts as a favourite.
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.baseline_favorite_24;
    }

    /** Taps a row, its audio served by the host, and checks that the audio plays. */
    static void tap(ListView list, int position, String audio) {
        // The shadow player prepares only sources registered here, so this URL must equal
        // domain_name plus the file the screen passes; MediaInfo(1000, 0) is a one-second clip
        // with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost:8080/audio/" + audio + ".mp3"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        View view = row(list, position);
        list.performItemClick(view, position, position);
        // The prepared callback waits on the main looper; idling runs it, which starts playback.
        shadowOf(Looper.getMainLooper()).idle();
        // AppUtils.player is replaced on every tap, so this checks the newest player.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(AppUtils.player).getState());
    }

    static String press(ListView list, int position) {
        // Calls the long-click listener directly and returns the toast it leaves behind.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position, position);
        return ShadowToast.getTextOfLatestToast();
    }

    static String stored() {
        Cursor cursor = new FavoritesDb(RuntimeEnvironment.getApplication(), null).getFavorites("sent");
        StringBuilder ids = new StringBuilder();
        // Yields the fav_arr_id values space-joined, e.g. "119 150" after 119 and then 150 were
        // added.
        while (cursor.moveToNext()) {
            ids.append(cursor.getString(0)).append(' ');
        }
        cursor.close();
        return ids.toString().trim();
    }

    @Test
    public void blockRowOpensItsHundredSentences() {
        SentMainActivity main = start(SentMainActivity.class, null);
        ListView blocks = main.findViewById(R.id.category_lv);
        // CategoryAdapter appends the 1-based position, so row 9 reads "Sentences 10".
        assertEquals(10, blocks.getCount());
        assertEquals("Sentences 10", ((TextView) row(blocks, 9)).getText().toString());
        blocks.performItemClick(row(blocks, 3), 3, 3);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SentenceActivity.class.getName(), opened.getComponent().getClassName());
        // Row 3 passes 300, the index the block starts at, so its sentences run from Sentence 301
        // to Sentence 400.
        assertEquals(300, opened.getIntExtra("key", -1));

        ListView sentences = start(SentenceActivity.class, opened).findViewById(R.id.lv);
        assertEquals(100, sentences.getCount());
        assertEquals("Sentence 301", text(sentences, 0));
        assertEquals("Sentence 400", text(sentences, 99));
    }

    @Test
    public void blockFiltersPlaysAndTogglesFavorites() {
        new FavoritesDb(RuntimeEnvironment.getApplication(), null).addFavorite(119, "sent");
        SentenceActivity activity = start(SentenceActivity.class, new Intent().putExtra("key", 100));
        ListView list = activity.findViewById(R.id.lv);
        // Index 119 is Sentence 120, row 19 of the block starting at 100, so only that row is
        // filled.
        assertTrue(favorite(list, 19));
        assertFalse(favorite(list, 20));

        ((EditText) activity.findViewById(R.id.editText3)).setText("SENTENCE 15");
        // Upper case still matches, so the screen ignores case; of Sentence 101 to 200 only 150 to
        // 159 contain the text, giving ten rows with 151 second.
        assertEquals(10, list.getCount());
        assertEquals("Sentence 151", text(list, 1));
        tap(list, 1, "s151");
        assertEquals("Sentence 151", ShadowToast.getTextOfLatestToast());

        assertEquals("Sentence 151 added to Favorites", press(list, 1));
        assertTrue(favorite(list, 1));
        // Sentence 151 is stored as index 150, beside the earlier 119.
        assertEquals("119 150", stored());
        assertEquals("Sentence 151 removed from Favorites", press(list, 1));
        assertFalse(favorite(list, 1));
        assertEquals("119", stored());
    }

    @Test
    public void randomRowsPlayAndToggleFavorites() {
        RandomActivity activity = start(RandomActivity.class, null);
        ListView list = activity.findViewById(R.id.lv);
        assertEquals(100, list.getCount());
        // Row 0's audio and text come from the activity's own arrays, so no fixed values are
        // assumed.
        tap(list, 0, activity.randomAudio[0]);
        assertEquals(activity.randomEnglish[0], ShadowToast.getTextOfLatestToast());

        String number = activity.randomEnglish[0].substring("Sentence ".length());
        assertEquals("Sentence " + number + " added to Favorites", press(list, 0));
        assertTrue(favorite(list, 0));
        // The stored index is the sentence number minus one: Sentence 42 gives 41.
        assertEquals(String.valueOf(Integer.parseInt(number) - 1), stored());
        assertEquals("Sentence " + number + " removed from Favorites", press(list, 0));
        assertFalse(favorite(list, 0));
        assertEquals("", stored());

        ((EditText) activity.findViewById(R.id.editText3)).setText("no such sentence");
        assertEquals(0, list.getCount());
    }

    @Test
    public void searchFindsPlaysAndTogglesFavorites() {
        SearchActivity activity = start(SearchActivity.class, null);
        ListView list = activity.findViewById(R.id.lv_search);
        EditText bar = activity.findViewById(R.id.search_bar);
        TextView empty = activity.findViewById(R.id.empty);

        bar.setText("9");
        activity.findButton.performClick();
        // A single character is refused with a toast.
        assertEquals("Enter at least 2 characters to search!", ShadowToast.getTextOfLatestToast());
        bar.setText("xy");
        activity.findButton.performClick();
        assertEquals(0, list.getCount());
        // Two characters that match nothing show the empty view with its message.
        assertEquals("No Results, Search Again!", empty.getText().toString());
        assertEquals(View.VISIBLE, empty.getVisibility());

        bar.setText("Sentence 99");
        activity.findButton.performClick();
        // Sentence 99 and 990 to 999 contain the text, giving eleven rows with 990 at row 1.
        assertEquals(11, list.getCount());
        assertEquals("Sentence 990", text(list, 1));
        tap(list, 1, "s990");
        assertEquals("Sentence 990 added to Favorites", press(list, 1));
        assertTrue(favorite(list, 1));
        // 989 is Sentence 990's index in the full array, the same index the other screens store.
        assertEquals("989", stored());
        assertEquals("Sentence 990 removed from Favorites", press(list, 1));
        assertEquals("", stored());
    }

    @Test
    public void favoritesListRefreshesPlaysAndToggles() {
        FavoriteActivity activity = start(FavoriteActivity.class, null);
        ListView list = activity.findViewById(R.id.lv_favs);
        assertEquals(0, list.getCount());
        assertEquals("No Favorites!", ((TextView) activity.findViewById(R.id.empty)).getText().toString());

        FavoritesDb db = new FavoritesDb(activity, null);
        db.addFavorite(5, "sent");
        db.addFavorite(7, "sent");
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // Choosing refresh reloads the list from the table; indexes 5 and 7 appear as Sentence 6
        // and Sentence 8.
        activity.onOptionsItemSelected(menu.findItem(R.id.refresh));
        assertEquals(2, list.getCount());
        assertEquals("Sentence 8", text(list, 1));
        assertTrue(favorite(list, 1));
        tap(list, 1, "s8");

        // Removing keeps the row, now unfilled, so a second press can add it back.
        assertEquals("Sentence 8 removed from Favorites", press(list, 1));
        assertFalse(favorite(list, 1));
        assertEquals("5", stored());
        assertEquals("Sentence 8 added to Favorites", press(list, 1));
        assertEquals("5 7", stored());
    }

    @Test
    public void menusOpenTheirPages() {
        // Every screen's menu has the same two outward links, each expected as an https
        // ACTION_VIEW intent.
        for (Class<? extends Activity> type : java.util.List.of(SentenceActivity.class, RandomActivity.class, SearchActivity.class, FavoriteActivity.class)) {
            Activity activity = start(type, null);
            RoboMenu menu = new RoboMenu(activity);
            activity.onCreateOptionsMenu(menu);
            for (int item : new int[]{R.id.more_apps, R.id.youtube_channel}) {
                activity.onOptionsItemSelected(menu.findItem(item));
                // getNextStartedActivity also takes the intent off the queue, so each item's check
                // sees its own.
                Intent view = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertTrue(view.getDataString().startsWith("https://"));
            }
        }
    }

    @Test
    public void interstitialShowsAfterFifteenThenTwentyTaps() {
        SentenceActivity activity = start(SentenceActivity.class, null);
        // The placeholder text shows that the banner was requested during start-up.
        assertEquals("Ad", activity.adView.getText().toString());
        ListView list = activity.findViewById(R.id.lv);
        for (int i = 0; i < 14; i++) {
            tap(list, 0, "s1");
        }
        // Fourteen taps leave the threshold at 15; the fifteenth shows the interstitial, zeroes
        // clickCount and raises the threshold by 5.
        assertEquals(15, activity.adThreshold);
        tap(list, 0, "s1");
        assertEquals(20, activity.adThreshold);
        assertEquals(0, activity.clickCount);
        // a() is true again after the show, so a fresh load followed it.
        assertTrue(activity.interstitialAd.a());
        for (int i = 0; i < 20; i++) {
            tap(list, 0, "s1");
        }
        // Twenty more taps reach the threshold of 20, and that showing raises it to 25.
        assertEquals(25, activity.adThreshold);
    }
}
