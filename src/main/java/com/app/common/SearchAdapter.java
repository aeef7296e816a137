/*
 * Narrows parallel English, Malayalam and audio arrays by a search text and draws each remaining
 * row with FavoriteAdapter.row. filter rebuilds the three filtered arrays from the full ones and
 * notifies the list; getView looks each shown sentence up in allEnglish to decide its heart.
 */
package com.app.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Rows of parallel sentence arrays that filter(text) narrows. A row's icon is filled when
 * favoriteIds holds the row's index in the full English array.
 */
public class SearchAdapter extends BaseAdapter {
    public Context context;
    /**
     * The unfiltered arrays; filter always starts from these, so each search replaces the last one
     * rather than narrowing it further.
     */
    public String[] english, malayalam, audio, allEnglish;
    public String[] filteredEnglish, filteredMalayalam, filteredAudio, favoriteIds;

    public SearchAdapter(Context context, String[] english, String[] malayalam, String[] audio, String[] favoriteIds, String[] allEnglish) {
        this.context = context;
        // The filtered arrays begin as the same arrays, so every row shows before the first
        // filter.
        this.english = filteredEnglish = english;
        this.malayalam = filteredMalayalam = malayalam;
        this.audio = filteredAudio = audio;
        this.favoriteIds = favoriteIds;
        this.allEnglish = allEnglish;
    }

    /** Keeps the rows whose lower-cased English contains text; all rows for empty text. */
    public void filter(String text) {
        List<String> keptEnglish = new ArrayList<>(), keptMalayalam = new ArrayList<>(), keptAudio = new ArrayList<>();
        for (int i = 0; i < english.length; i++) {
            // Only the English side is lower-cased, so text is matched as given: "sentence 9" can
            // match while "Sentence 9" cannot.
            if (english[i].toLowerCase(Locale.getDefault()).contains(text)) {
                keptEnglish.add(english[i]);
                keptMalayalam.add(malayalam[i]);
                keptAudio.add(audio[i]);
            }
        }
        filteredEnglish = keptEnglish.toArray(new String[0]);
        filteredMalayalam = keptMalayalam.toArray(new String[0]);
        filteredAudio = keptAudio.toArray(new String[0]);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filteredEnglish.length;
    }

    @Override
    public Object getItem(int position) {
        return filteredEnglish[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // indexOf gives the first match or -1, so duplicate English texts share one id; e.g.
        // "Sentence 990" at index 989 gives "989".
        String id = String.valueOf(Arrays.asList(allEnglish).indexOf(filteredEnglish[position]));
        boolean favorite = favoriteIds != null && Arrays.asList(favoriteIds).contains(id);
        return FavoriteAdapter.row(context, convertView, parent, filteredEnglish[position], filteredMalayalam[position], favorite);
    }
}
