/*
 * Defines the single execute call, which runs PlaylistSongsUseCase from PlaylistSongsParams to
 * PlaylistSongsResult.
 */
package belrerio.divine.dmusicplayer.presentation.contract;

import belrerio.divine.dmusicplayer.usecase.PlaylistSongsUseCase;

public interface PlaylistSongsContract {

    interface PresenterWrapper {
        PlaylistSongsUseCase.PlaylistSongsResult execute(PlaylistSongsUseCase.PlaylistSongsParams params);
    }
}
