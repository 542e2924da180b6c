/*
 * Builds genres use cases on demand. The static create method pairs a module with a
 * music-repository provider, and get hands that provider's repository to a new use case.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.usecase.GenresUseCase;
import javax.inject.Provider;

public final class GenresUseCaseFactory implements Factory<GenresUseCase> {
    private final GenresModule module;
    private final Provider<MusicRepository> provider;

    private GenresUseCaseFactory(GenresModule module, Provider<MusicRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<GenresUseCase> create(GenresModule module, Provider<MusicRepository> provider) {
        return new GenresUseCaseFactory(module, provider);
    }

    @Override
    public final GenresUseCase get() {
        // A new use case is made per call, with one provider lookup each time.
        return new GenresUseCase(provider.get());
    }
}
