/*
 * SQLite helper for music.db at schema version 1. Its onCreate builds the plays, favourites and
 * queue tables that MusicRepository reads by song id.
 */
package belrerio.divine.dmusicplayer.data.repository;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * What the media store does not keep: plays, favourites and the play queue, by the media store's
 * song id.
 */
public final class MusicDatabase extends SQLiteOpenHelper {
    public static final String NAME = "music.db";

    public MusicDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls onCreate only when the file does not exist yet, on the first
        // getReadableDatabase or getWritableDatabase.
        db.execSQL("CREATE TABLE plays (song_id INTEGER PRIMARY KEY,"
                + " play_count INTEGER NOT NULL DEFAULT 0, last_played INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE favourites (song_id INTEGER PRIMARY KEY,"
                + " favourite INTEGER NOT NULL DEFAULT 0)");
        // position is the key, so each slot is unique, while one song may fill several slots.
        db.execSQL("CREATE TABLE queue (position INTEGER PRIMARY KEY, song_id INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
