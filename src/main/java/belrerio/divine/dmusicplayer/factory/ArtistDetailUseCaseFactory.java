/*
 * Builds artist-detail use cases on demand. The static create method pairs a module with a
 * music-repository provider, and each get call hands that provider's repository to a fresh use
 * case.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.usecase.ArtistDetailUseCase;
import javax.inject.Provider;

public final class ArtistDetailUseCaseFactory implements Factory<ArtistDetailUseCase> {
    private final ArtistDetailModule module;
    private final Provider<MusicRepository> provider;
    private ArtistDetailUseCaseFactory(ArtistDetailModule module, Provider<MusicRepository> provider) {
        assert module != null;
        this.module = module;
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails later, in get, with a NullPointerException.
        assert provider != null;
        this.provider = provider;
    }
    public static Factory<ArtistDetailUseCase> create(ArtistDetailModule module, Provider<MusicRepository> provider) {
        return new ArtistDetailUseCaseFactory(module, provider);
    }
    @Override
    public final ArtistDetailUseCase get() {
        return new ArtistDetailUseCase(provider.get());
    }
}
