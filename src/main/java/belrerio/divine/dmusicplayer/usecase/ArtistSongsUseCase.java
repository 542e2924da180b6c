/*
 * Fetches the songs of one artist: execute passes ArtistSongsParams.artistId to
 * repository.getArtistSongs and wraps the returned value in an ArtistSongsResult.
 */
package belrerio.divine.dmusicplayer.usecase;

import java.util.List;

import e.c_2;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.domain.model.Song;

public final class ArtistSongsUseCase extends UseCase<ArtistSongsUseCase.ArtistSongsParams, ArtistSongsUseCase.ArtistSongsResult> {
    public MusicRepository repository;


    public ArtistSongsUseCase(MusicRepository repository) {
        this.repository = repository;
    }

    /**
     * Keyed by a numeric id, unlike ArtistDetailUseCase, which takes a name; each call goes to the
     * repository, with no caching here.
     */
    public final ArtistSongsResult execute(ArtistSongsParams params) {
        return new ArtistSongsResult(repository.getArtistSongs(params.artistId));
    }

    public static final class ArtistSongsParams {
        public long artistId;

        public ArtistSongsParams(long artistId) {
            this.artistId = artistId;
        }
    }

    public static final class ArtistSongsResult {
        public final c_2<List<Song>> songs;

        public ArtistSongsResult(c_2<List<Song>> songs) {
            this.songs = songs;
        }
    }

}
