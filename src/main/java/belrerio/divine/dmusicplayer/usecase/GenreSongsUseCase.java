/*
 * Fetches the songs of one genre: execute passes GenreSongsParams.genre to
 * repository.getGenreSongs and returns its value in a GenreSongsResult, whose list holds GenreSong
 * rather than Song.
 */
package belrerio.divine.dmusicplayer.usecase;

import java.util.List;

import e.c_2;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.domain.model.GenreSong;

public final class GenreSongsUseCase extends UseCase<GenreSongsUseCase.GenreSongsParams, GenreSongsUseCase.GenreSongsResult> {
    public final MusicRepository repository;

    public GenreSongsUseCase(MusicRepository repository) {
        this.repository = repository;
    }

    public final GenreSongsResult execute(GenreSongsParams params) {
        return new GenreSongsResult(repository.getGenreSongs(params.genre));
    }

    public static final class GenreSongsParams {
        /**
         * Mutable and read at each execute, so changing it on a reused params object changes the
         * next query.
         */
        public String genre;

        public GenreSongsParams(String genre) {
            this.genre = genre;
        }
    }

    public static final class GenreSongsResult {
        public final c_2<List<GenreSong>> songs;

        public GenreSongsResult(c_2<List<GenreSong>> songs) {
            this.songs = songs;
        }
    }

}
