/*
 * Forwards navigation requests to the NavigationUseCase passed in at construction; execute returns
 * exactly what that use case returns for the same params, so any validation, such as refusing an
 * unknown action, happens inside the use case.
 */
package belrerio.divine.dmusicplayer.presentation.wrapper;

import belrerio.divine.dmusicplayer.presentation.contract.NavigationContract;
import belrerio.divine.dmusicplayer.usecase.NavigationUseCase;

/**
 * Runs its use case for the presenter.
 */
public final class NavigationPresenterWrapperImpl implements NavigationContract.PresenterWrapper {
    private final NavigationUseCase useCase;

    public NavigationPresenterWrapperImpl(NavigationUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public NavigationUseCase.NavigationResult execute(NavigationUseCase.NavigationParams params) {
        return useCase.execute(params);
    }
}
