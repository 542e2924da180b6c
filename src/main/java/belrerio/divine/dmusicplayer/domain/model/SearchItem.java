/*
 * Wraps one Song unchanged; searchSongs creates one for each matching row.
 */
package belrerio.divine.dmusicplayer.domain.model;

/**
 * One search hit: a song whose title, artist or album contains the query.
 */
public final class SearchItem {
    public final Song song;

    public SearchItem(Song song) {
        this.song = song;
    }
}
