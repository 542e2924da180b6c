/*
 * Defines the single execute call, which runs SearchSongsUseCase from SearchSongsParams to
 * SearchSongsResult.
 */
package belrerio.divine.dmusicplayer.presentation.contract;

import belrerio.divine.dmusicplayer.usecase.SearchSongsUseCase;

public interface SearchSongsContract {

    interface PresenterWrapper {
        SearchSongsUseCase.SearchSongsResult execute(SearchSongsUseCase.SearchSongsParams params);
    }
}
