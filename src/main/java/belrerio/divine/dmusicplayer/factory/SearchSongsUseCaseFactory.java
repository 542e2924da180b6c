/*
 * Builds search-songs use cases on demand. The static create method pairs a module with a
 * music-repository provider, and get passes that provider's repository to a new use case.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.usecase.SearchSongsUseCase;
import javax.inject.Provider;

public final class SearchSongsUseCaseFactory implements Factory<SearchSongsUseCase> {
    private final SearchSongsModule module;
    private final Provider<MusicRepository> provider;

    private SearchSongsUseCaseFactory(SearchSongsModule module, Provider<MusicRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<SearchSongsUseCase> create(SearchSongsModule module, Provider<MusicRepository> provider) {
        return new SearchSongsUseCaseFactory(module, provider);
    }

    @Override
    public final SearchSongsUseCase get() {
        // There is one repository lookup per call, and the resulting use case is not retained by
        // the factory.
        return new SearchSongsUseCase(provider.get());
    }
}
