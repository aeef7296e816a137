/*
 * Keeps favourite sentence indexes in SQLite; SQLiteOpenHelper creates the file and table on the
 * first database access, and the screens add, remove and list them by index and kind.
 */
package com.app.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favorite sentences: table favorites, one row per favorite, with its index in the sentence
 * arrays (fav_arr_id) and its kind (fav_type, "sent").
 */
public class FavoritesDb extends SQLiteOpenHelper {
    public FavoritesDb(Context context, SQLiteDatabase.CursorFactory factory) {
        super(context, "favorites.db", factory, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table favorites (id integer primary key autoincrement, fav_arr_id integer, fav_type text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is only version 1.
    }

    /** Column 0 of each row is fav_arr_id. */
    public Cursor getFavorites(String type) {
        // The cursor stays open; the caller closes it.
        return getReadableDatabase().rawQuery("select fav_arr_id from favorites where fav_type = ?", new String[]{type});
    }

    public void addFavorite(int id, String type) {
        ContentValues values = new ContentValues();
        values.put("fav_arr_id", id);
        values.put("fav_type", type);
        // Nothing prevents duplicates: adding the same index twice stores two rows, and one
        // removeFavorite deletes both.
        getWritableDatabase().insert("favorites", null, values);
    }

    public void removeFavorite(int id, String type) {
        // The index is bound as text; the integer column's affinity turns it back into a number,
        // so the rows still match.
        getWritableDatabase().delete("favorites", "fav_arr_id = ? and fav_type = ?", new String[]{String.valueOf(id), type});
    }
}
