/*
 * Forwards each execute call to the GenreSongsUseCase it was given at construction and returns
 * that result as is. It keeps no other state, so the use case decides all behaviour, including for
 * null params.
 */
package belrerio.divine.dmusicplayer.presentation.wrapper;

import belrerio.divine.dmusicplayer.presentation.contract.GenreSongsContract;
import belrerio.divine.dmusicplayer.usecase.GenreSongsUseCase;

/**
 * Runs its use case for the presenter.
 */
public final class GenreSongsPresenterWrapperImpl implements GenreSongsContract.PresenterWrapper {
    private final GenreSongsUseCase useCase;

    public GenreSongsPresenterWrapperImpl(GenreSongsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public GenreSongsUseCase.GenreSongsResult execute(GenreSongsUseCase.GenreSongsParams params) {
        return useCase.execute(params);
    }
}
