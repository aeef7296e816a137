/*
 * Shows each label on the platform one-line row with its 1-based position appended.
 */
package com.app.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One row per sentence block: its label and its block number.
 */
public class CategoryAdapter extends ArrayAdapter<String> {
    public CategoryAdapter(Context context, List<String> labels) {
        super(context, android.R.layout.simple_list_item_1, labels);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1 is a lone TextView.
        TextView view = (TextView) super.getView(position, convertView, parent);
        // Overwrites the plain label that super set; position 9 labelled "Sentences" shows
        // "Sentences 10".
        view.setText(getItem(position) + " " + (position + 1));
        return view;
    }
}
