/*
 * Lists all genres: execute calls repository.getGenres and wraps its value in a GenresResult.
 */
package belrerio.divine.dmusicplayer.usecase;

import java.util.List;

import e.c_2;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.domain.model.Genre;

public final class GenresUseCase extends UseCase<GenresUseCase.GenresParams, GenresUseCase.GenresResult> {
    public final MusicRepository repository;

    public GenresUseCase(MusicRepository repository) {
        this.repository = repository;
    }

    /**
     * The params argument is never read, so any GenresParams instance, or null, gives the same
     * call.
     */
    public final GenresResult execute(GenresParams params) {
        return new GenresResult(repository.getGenres());
    }



    /**
     * Has no fields and exists only to fill the params type of UseCase.
     */
    public static final class GenresParams {
    }

    public static final class GenresResult {
        public final c_2<List<Genre>> genres;

        public GenresResult(c_2<List<Genre>> genres) {
            this.genres = genres;
        }
    }



}
