/*
 * Writes playlists to the media store. createPlaylist inserts a named playlist row and returns its
 * id, and addSongsToPlaylist takes that id to insert the member rows.
 */
package belrerio.divine.dmusicplayer;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Playlists kept in the media store.
 */
public final class PlaylistUtils {
    private PlaylistUtils() {
    }

    /**
     * Returns the new playlist's id, or -1 when the name is blank or the media store refuses it.
     */
    public static long createPlaylist(Context context, String name) {
        // Blank means null or only whitespace, such as "   ". A name like " Road " passes this
        // check and is stored untrimmed.
        if (name == null || name.trim().isEmpty()) {
            return -1;
        }
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Audio.Playlists.NAME, name);
        Uri uri = context.getContentResolver()
                .insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values);
        // parseId reads the id from the last path segment of the row URI that was returned.
        return uri == null ? -1 : ContentUris.parseId(uri);
    }

    /**
     * Adds the songs as members of the playlist, in the given order.
     */
    public static void addSongsToPlaylist(Context context, long[] songIds, long playlistId) {
        // A null array throws NullPointerException here, before anything is inserted.
        ContentValues[] members = new ContentValues[songIds.length];
        for (int i = 0; i < songIds.length; i++) {
            members[i] = new ContentValues(2);
            members[i].put(MediaStore.Audio.Playlists.Members.AUDIO_ID, songIds[i]);
            // PLAY_ORDER is the array index, so ids {12, 5} get orders 0 and 1.
            members[i].put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, i);
        }
        context.getContentResolver().bulkInsert(
                MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId), members);
    }
}
