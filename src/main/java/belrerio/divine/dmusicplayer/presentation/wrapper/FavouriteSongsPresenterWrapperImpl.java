/*
 * Forwards each execute call to the FavouriteSongsUseCase it was given at construction and returns
 * that result unchanged. It keeps no other state, so the use case decides all behaviour, including
 * for null params.
 */
package belrerio.divine.dmusicplayer.presentation.wrapper;

import belrerio.divine.dmusicplayer.presentation.contract.FavouriteSongsContract;
import belrerio.divine.dmusicplayer.usecase.FavouriteSongsUseCase;

/**
 * Runs its use case for the presenter.
 */
public final class FavouriteSongsPresenterWrapperImpl implements FavouriteSongsContract.PresenterWrapper {
    private final FavouriteSongsUseCase useCase;

    public FavouriteSongsPresenterWrapperImpl(FavouriteSongsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public FavouriteSongsUseCase.FavouriteSongsResult execute(FavouriteSongsUseCase.FavouriteSongsParams params) {
        return useCase.execute(params);
    }
}
