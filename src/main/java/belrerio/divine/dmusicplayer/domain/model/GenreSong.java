/*
 * Immutable id and title pair, which getGenreSongs copies from Song objects.
 */
package belrerio.divine.dmusicplayer.domain.model;

/**
 * A song listed under a genre.
 */
public final class GenreSong {
    public final long id;
    public final String title;

    public GenreSong(long id, String title) {
        this.id = id;
        this.title = title;
    }
}
