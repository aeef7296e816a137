/*
 * Shows ten category rows, all labelled "Sentences", and opens SentenceActivity for the row
 * tapped. It passes a "key" extra holding the first index of that row's 100-sentence block.
 */
package com.zennezo.spokenenglishthroughmalayalam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.support.base.util.AppUtils;

import b.b.k.h;

import com.app.common.CategoryAdapter;
import c.c.b.a.a.c_2;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class SentMainActivity extends h {
    public ListView categoryList;
    public List<String> categoryLabels = new ArrayList<>();
    public List<Integer> categoryNumbers = new ArrayList<>();
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sent_main);
        String appId = getResources().getString(R.string.app_id);
        AppUtils.initAds(this, appId);
        adView = findViewById(R.id.adview);

        c_2 adRequest = new c_2.a_2().a();
        adView.a(adRequest);

        categoryList = findViewById(R.id.category_lv);
        // Builds ten rows; categoryNumbers holds 1 to 10, but the tap handler overwrites the value
        // it reads from that list.
        for (int i = 1; i <= 10; i++) {
            categoryNumbers.add(i);
            categoryLabels.add("Sentences");
        }
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, categoryLabels);
        categoryList.setAdapter(categoryAdapter);

        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent launchIntent = new Intent(SentMainActivity.this, SentenceActivity.class);
                int selectionKey = categoryNumbers.get(i);
                // The key is i * 100, so row 0 sends 0 and row 3 sends 300; the first branch gives
                // the same value the formula would. SentenceActivity treats the key as the start
                // of a 100-sentence window.
                if (i == 0) {
                    selectionKey = 0;
                } else {
                    selectionKey = i * 100;
                }
                launchIntent.putExtra("key", selectionKey);
                startActivity(launchIntent);
            }
        });

    }
}
