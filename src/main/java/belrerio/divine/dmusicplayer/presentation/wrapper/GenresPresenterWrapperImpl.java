/*
 * Forwards each execute call to the GenresUseCase it was given at construction and returns that
 * result as is. It holds no other state, so all behaviour comes from that use case.
 */
package belrerio.divine.dmusicplayer.presentation.wrapper;

import belrerio.divine.dmusicplayer.presentation.contract.GenresContract;
import belrerio.divine.dmusicplayer.usecase.GenresUseCase;

/**
 * Runs its use case for the presenter.
 */
public final class GenresPresenterWrapperImpl implements GenresContract.PresenterWrapper {
    private final GenresUseCase useCase;

    public GenresPresenterWrapperImpl(GenresUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public GenresUseCase.GenresResult execute(GenresUseCase.GenresParams params) {
        return useCase.execute(params);
    }
}
