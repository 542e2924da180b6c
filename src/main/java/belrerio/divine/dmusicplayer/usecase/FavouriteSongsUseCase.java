/*
 * Fetches the songs of a named playlist: execute passes FavouriteSongsParams.playlistName to
 * repository.getFavouriteSongs and wraps the returned value in a FavouriteSongsResult.
 */
package belrerio.divine.dmusicplayer.usecase;

import java.util.List;

import e.c_2;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.domain.model.Song;

public final class FavouriteSongsUseCase extends UseCase<FavouriteSongsUseCase.FavouriteSongsParams, FavouriteSongsUseCase.FavouriteSongsResult> {
    public final MusicRepository repository;

    public FavouriteSongsUseCase(MusicRepository repository) {
        this.repository = repository;
    }

    /**
     * Unlike PlaylistSongsUseCase, which takes a numeric id, this one is keyed by a name string
     * passed through untouched, so the name must match exactly what the repository expects.
     */
    public final FavouriteSongsResult execute(FavouriteSongsParams params) {
        return new FavouriteSongsResult(repository.getFavouriteSongs(params.playlistName));
    }

    public static final class FavouriteSongsParams {
        public final String playlistName;

        public FavouriteSongsParams(String playlistName) {
            this.playlistName = playlistName;
        }
    }

    public static final class FavouriteSongsResult {
        public final c_2<List<Song>> songs;

        public FavouriteSongsResult(c_2<List<Song>> songs) {
            this.songs = songs;
        }
    }

}
