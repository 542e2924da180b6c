/*
 * Defines the one call the album songs presenter makes: run AlbumSongsUseCase with its params and
 * get its result.
 */
package belrerio.divine.dmusicplayer.presentation.contract;

import belrerio.divine.dmusicplayer.usecase.AlbumSongsUseCase;

public interface AlbumSongsContract {

    interface PresenterWrapper {
        AlbumSongsUseCase.AlbumSongsResult execute(AlbumSongsUseCase.AlbumSongsParams params);
    }
}
