/*
 * Delegates song searches to the SearchSongsUseCase supplied when built; execute does no work of
 * its own beyond forwarding the params and returning the result, and the single final use-case
 * field is never replaced.
 */
package belrerio.divine.dmusicplayer.presentation.wrapper;

import belrerio.divine.dmusicplayer.presentation.contract.SearchSongsContract;
import belrerio.divine.dmusicplayer.usecase.SearchSongsUseCase;

/**
 * Runs its use case for the presenter.
 */
public final class SearchSongsPresenterWrapperImpl implements SearchSongsContract.PresenterWrapper {
    private final SearchSongsUseCase useCase;

    public SearchSongsPresenterWrapperImpl(SearchSongsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public SearchSongsUseCase.SearchSongsResult execute(SearchSongsUseCase.SearchSongsParams params) {
        return useCase.execute(params);
    }
}
