/*
 * Immutable media store genre, holding its id and name as getGenres reads them.
 */
package belrerio.divine.dmusicplayer.domain.model;

public final class Genre {
    public final long id;
    public final String name;

    public Genre(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
