/*
 * Immutable value that MusicRepository.getArtistDetail builds from one media store artist row: the
 * name, the album count and the track count, read as columns 0, 1 and 2.
 */
package belrerio.divine.dmusicplayer.api.model;

/**
 * An artist with the numbers of albums and tracks that the media store counts for it.
 */
public final class ArtistInfo {
    public final String name;
    public final int numberOfAlbums;
    public final int numberOfTracks;

    public ArtistInfo(String name, int numberOfAlbums, int numberOfTracks) {
        this.name = name;
        this.numberOfAlbums = numberOfAlbums;
        this.numberOfTracks = numberOfTracks;
    }
}
