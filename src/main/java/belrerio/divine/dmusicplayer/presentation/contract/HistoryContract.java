/*
 * Defines the single execute call, which runs HistoryUseCase from HistoryParams to HistoryResult.
 */
package belrerio.divine.dmusicplayer.presentation.contract;

import belrerio.divine.dmusicplayer.usecase.HistoryUseCase;

public interface HistoryContract {

    interface PresenterWrapper {
        HistoryUseCase.HistoryResult execute(HistoryUseCase.HistoryParams params);
    }
}
