/*
 * Requests favourite entries using a boolean flag: execute passes FavouriteToggleParams.favourite
 * to repository.getFavouriteEntries and wraps the list it returns in a FavouriteToggleResult.
 */
package belrerio.divine.dmusicplayer.usecase;

import java.util.List;

import e.c_2;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.domain.model.Favourite;

public final class FavouriteToggleUseCase extends UseCase<FavouriteToggleUseCase.FavouriteToggleParams, FavouriteToggleUseCase.FavouriteToggleResult> {
    public final MusicRepository repository;

    public FavouriteToggleUseCase(MusicRepository repository) {
        this.repository = repository;
    }

    public final FavouriteToggleResult execute(FavouriteToggleParams params) {
        return new FavouriteToggleResult(repository.getFavouriteEntries(params.favourite));
    }

    public static final class FavouriteToggleParams {
        /**
         * No constructor sets this, so it stays false unless the caller assigns it after creating
         * the params object.
         */
        public boolean favourite=false;
    }

    public static final class FavouriteToggleResult {
        public final c_2<List<Favourite>> favourites;

        public FavouriteToggleResult(c_2<List<Favourite>> favourites) {
            this.favourites = favourites;
        }
    }
    

}
