/*
 * Pairs a song id with its favourite flag. MusicRepository builds these from favourites rows.
 */
package belrerio.divine.dmusicplayer.domain.model;

/**
 * A song's favourite flag, as the app's database keeps it.
 */
public final class Favourite {
    public final long songId;
    public final boolean favourite;

    public Favourite(long songId, boolean favourite) {
        this.songId = songId;
        this.favourite = favourite;
    }
}
