/*
 * Supplies search-songs presenter wrappers through Dagger's Factory interface. The static create
 * method stores a module and a use-case provider, and each get call pulls one use case from that
 * provider and wraps it in a new presenter wrapper. Since Factory extends Provider, a use-case
 * factory here can fill that role.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.presentation.contract.SearchSongsContract;
import belrerio.divine.dmusicplayer.usecase.SearchSongsUseCase;
import belrerio.divine.dmusicplayer.presentation.wrapper.SearchSongsPresenterWrapperImpl;
import javax.inject.Provider;

public final class SearchSongsPresenterWrapperFactory implements Factory<SearchSongsContract.PresenterWrapper> {
    private final SearchSongsModule module;
    private final Provider<SearchSongsUseCase> provider;

    private SearchSongsPresenterWrapperFactory(SearchSongsModule module, Provider<SearchSongsUseCase> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<SearchSongsContract.PresenterWrapper> create(SearchSongsModule module, Provider<SearchSongsUseCase> provider) {
        return new SearchSongsPresenterWrapperFactory(module, provider);
    }

    @Override
    public final SearchSongsContract.PresenterWrapper get() {
        // Each call constructs another wrapper, and nothing is cached between lookups.
        return new SearchSongsPresenterWrapperImpl(provider.get());
    }
}
