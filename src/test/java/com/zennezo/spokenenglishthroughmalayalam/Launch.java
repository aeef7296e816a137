/*
 * Finds every MAIN/LAUNCHER activity in the app's own package, builds each through its full
 * start-up in Robolectric, and prints its title, its class and the text of up to three rows of the
 * first ListView in its window. find walks the view tree depth first, and texts joins a view's
 * TextView texts into one line.
 */
package com.zennezo.spokenenglishthroughmalayalam;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): starts each MAIN/LAUNCHER activity of the manifest in Robolectric
 * and prints what its screen shows. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so lists are filled as
            // on a device.
            Activity activity = Robolectric.buildActivity(type).setup().get();
            System.out.println("== " + activity.getTitle() + " (" + type.getSimpleName() + ")");
            ListView list = find(activity.getWindow().getDecorView());
            for (int i = 0; i < Math.min(3, list.getCount()); i++) {
                // A null convertView makes the adapter build a fresh row for each print.
                System.out.println("  " + texts(list.getAdapter().getView(i, null, list)));
            }
            if (list.getCount() == 0) {
                // texts(null) is empty, so a list with no empty view prints just the marker.
                System.out.println("  (empty) " + texts(list.getEmptyView()));
            }
        }
    }

    static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // A view that is not a ViewGroup fails the loop test at once and gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            // Empty texts are skipped so no stray separators appear; English "A" and Malayalam "B"
            // print as "A / B".
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return String.join(" / ", texts);
    }
}
