/*
 * Turns parallel lists into sentence rows, with the heart filled when the row's id is in
 * favoriteIds. The lists are kept by reference, so the caller's later changes show at the next
 * redraw.
 */
package com.app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennezo.spokenenglishthroughmalayalam.R;

import java.util.List;

/**
 * Rows of English, Malayalam and the favorite icon, over lists that the caller refills in place;
 * the audio list is the caller's to play.
 * A row's icon is filled when favoriteIds holds the row's id.
 */
public class FavoriteAdapter extends BaseAdapter {
    public Context context;
    /**
     * english sets the row count; malayalam and ids must be at least as long, and position i in
     * each belongs to the same sentence.
     */
    public List<String> english, malayalam, favoriteIds, ids;

    public FavoriteAdapter(Context context, List<String> english, List<String> malayalam, List<String> audio, List<String> favoriteIds, List<String> ids) {
        this.context = context;
        this.english = english;
        this.malayalam = malayalam;
        this.favoriteIds = favoriteIds;
        this.ids = ids;
    }

    @Override
    public int getCount() {
        return english.size();
    }

    @Override
    public Object getItem(int position) {
        return english.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // favoriteIds.contains scans the list for each row; ids are compared as strings, so "7"
        // matches only "7".
        return row(context, convertView, parent, english.get(position), malayalam.get(position), favoriteIds.contains(ids.get(position)));
    }

    /** The sentence row, shared with SearchAdapter. */
    public static View row(Context context, View convertView, ViewGroup parent, String english, String malayalam, boolean favorite) {
        // A recycled convertView is taken to be a sentence_row view, since its three children are
        // looked up by id; inflating with attachToRoot false lets the ListView add the row itself.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.sentence_row, parent, false);
        ((TextView) view.findViewById(R.id.english)).setText(english);
        ((TextView) view.findViewById(R.id.malayalam)).setText(malayalam);
        ((ImageView) view.findViewById(R.id.imageView)).setImageResource(favorite ? R.drawable.baseline_favorite_24 : R.drawable.baseline_favorite_border_24);
        return view;
    }
}
