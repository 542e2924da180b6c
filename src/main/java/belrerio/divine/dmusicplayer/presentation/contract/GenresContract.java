/*
 * Defines the single execute call, which takes GenresParams and returns GenresResult.
 */
package belrerio.divine.dmusicplayer.presentation.contract;

import belrerio.divine.dmusicplayer.usecase.GenresUseCase;

public interface GenresContract {

    interface PresenterWrapper {
        GenresUseCase.GenresResult execute(GenresUseCase.GenresParams params);
    }
}
