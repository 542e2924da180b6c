/*
 * Lets the presenter run PlaylistSongsUseCase through the wrapper interface: the constructor keeps
 * the use case, and execute forwards the params untouched and returns its result, so failures from
 * the use case reach the caller unchanged.
 */
package belrerio.divine.dmusicplayer.presentation.wrapper;

import belrerio.divine.dmusicplayer.presentation.contract.PlaylistSongsContract;
import belrerio.divine.dmusicplayer.usecase.PlaylistSongsUseCase;

/**
 * Runs its use case for the presenter.
 */
public final class PlaylistSongsPresenterWrapperImpl implements PlaylistSongsContract.PresenterWrapper {
    private final PlaylistSongsUseCase useCase;

    public PlaylistSongsPresenterWrapperImpl(PlaylistSongsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public PlaylistSongsUseCase.PlaylistSongsResult execute(PlaylistSongsUseCase.PlaylistSongsParams params) {
        return useCase.execute(params);
    }
}
