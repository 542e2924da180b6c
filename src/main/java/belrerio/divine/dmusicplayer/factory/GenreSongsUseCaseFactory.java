/*
 * Builds genre-songs use cases on demand. The static create method pairs a module with a
 * music-repository provider, and get passes that provider's repository to a fresh use case.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.usecase.GenreSongsUseCase;
import javax.inject.Provider;

public final class GenreSongsUseCaseFactory implements Factory<GenreSongsUseCase> {
    private final GenreSongsModule module;
    private final Provider<MusicRepository> provider;

    private GenreSongsUseCaseFactory(GenreSongsModule module, Provider<MusicRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<GenreSongsUseCase> create(GenreSongsModule module, Provider<MusicRepository> provider) {
        return new GenreSongsUseCaseFactory(module, provider);
    }

    @Override
    public final GenreSongsUseCase get() {
        // There is one repository lookup per call, and the resulting use case is not retained
        // here.
        return new GenreSongsUseCase(provider.get());
    }
}
