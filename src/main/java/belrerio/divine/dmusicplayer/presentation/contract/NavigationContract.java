/*
 * Defines the single execute call, which runs NavigationUseCase from NavigationParams to
 * NavigationResult.
 */
package belrerio.divine.dmusicplayer.presentation.contract;

import belrerio.divine.dmusicplayer.usecase.NavigationUseCase;

public interface NavigationContract {

    interface PresenterWrapper {
        NavigationUseCase.NavigationResult execute(NavigationUseCase.NavigationParams params);
    }
}
