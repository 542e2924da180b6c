/*
 * Defines the single execute call, which runs GenreSongsUseCase from GenreSongsParams to
 * GenreSongsResult.
 */
package belrerio.divine.dmusicplayer.presentation.contract;

import belrerio.divine.dmusicplayer.usecase.GenreSongsUseCase;

public interface GenreSongsContract {

    interface PresenterWrapper {
        GenreSongsUseCase.GenreSongsResult execute(GenreSongsUseCase.GenreSongsParams params);
    }
}
