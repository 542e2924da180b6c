/*
 * Forwards each execute call to the AlbumSongsUseCase it was given at construction and returns
 * that result as is. It keeps no other state, so the use case decides all behaviour, including for
 * null params.
 */
package belrerio.divine.dmusicplayer.presentation.wrapper;

import belrerio.divine.dmusicplayer.presentation.contract.AlbumSongsContract;
import belrerio.divine.dmusicplayer.usecase.AlbumSongsUseCase;

/**
 * Runs its use case for the presenter.
 */
public final class AlbumSongsPresenterWrapperImpl implements AlbumSongsContract.PresenterWrapper {
    private final AlbumSongsUseCase useCase;

    public AlbumSongsPresenterWrapperImpl(AlbumSongsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public AlbumSongsUseCase.AlbumSongsResult execute(AlbumSongsUseCase.AlbumSongsParams params) {
        return useCase.execute(params);
    }
}
