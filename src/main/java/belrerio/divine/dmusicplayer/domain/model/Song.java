/*
 * Immutable media store song id and title, read as cursor columns 0 and 1.
 */
package belrerio.divine.dmusicplayer.domain.model;

public final class Song {
    public final long id;
    public final String title;

    public Song(long id, String title) {
        this.id = id;
        this.title = title;
    }
}
