/*
 * Defines the one call the favourite songs presenter makes: run FavouriteSongsUseCase with its
 * params and get its result.
 */
package belrerio.divine.dmusicplayer.presentation.contract;

import belrerio.divine.dmusicplayer.usecase.FavouriteSongsUseCase;

public interface FavouriteSongsContract {

    interface PresenterWrapper {
        FavouriteSongsUseCase.FavouriteSongsResult execute(FavouriteSongsUseCase.FavouriteSongsParams params);
    }
}
