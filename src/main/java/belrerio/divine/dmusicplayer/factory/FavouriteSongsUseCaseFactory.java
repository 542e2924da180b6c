/*
 * Builds favourite-songs use cases on demand. The static create method pairs a module with a
 * music-repository provider, and get hands whatever repository that provider supplies to a new use
 * case.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.usecase.FavouriteSongsUseCase;
import javax.inject.Provider;

public final class FavouriteSongsUseCaseFactory implements Factory<FavouriteSongsUseCase> {
    private final FavouriteSongsModule module;
    private final Provider<MusicRepository> provider;

    private FavouriteSongsUseCaseFactory(FavouriteSongsModule module, Provider<MusicRepository> provider) {
        assert module != null;
        this.module = module;
        // This check is skipped unless assertions are enabled, in which case a null provider only
        // fails at the first get call.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<FavouriteSongsUseCase> create(FavouriteSongsModule module, Provider<MusicRepository> provider) {
        return new FavouriteSongsUseCaseFactory(module, provider);
    }

    @Override
    public final FavouriteSongsUseCase get() {
        return new FavouriteSongsUseCase(provider.get());
    }
}
