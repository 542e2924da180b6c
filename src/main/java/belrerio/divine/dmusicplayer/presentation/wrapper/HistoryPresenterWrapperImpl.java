/*
 * Hands history queries from the presenter to the HistoryUseCase given at construction: execute
 * passes each params object straight through and returns the use case's result unchanged, adding
 * no state or checks.
 */
package belrerio.divine.dmusicplayer.presentation.wrapper;

import belrerio.divine.dmusicplayer.presentation.contract.HistoryContract;
import belrerio.divine.dmusicplayer.usecase.HistoryUseCase;

/**
 * Runs its use case for the presenter.
 */
public final class HistoryPresenterWrapperImpl implements HistoryContract.PresenterWrapper {
    private final HistoryUseCase useCase;

    public HistoryPresenterWrapperImpl(HistoryUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public HistoryUseCase.HistoryResult execute(HistoryUseCase.HistoryParams params) {
        return useCase.execute(params);
    }
}
