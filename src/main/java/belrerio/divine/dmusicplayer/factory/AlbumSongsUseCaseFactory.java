/*
 * Builds album-songs use cases on demand. The static create method pairs a module with a
 * music-repository provider, and get hands that provider's repository to a fresh use case.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.usecase.AlbumSongsUseCase;
import javax.inject.Provider;

public final class AlbumSongsUseCaseFactory implements Factory<AlbumSongsUseCase> {
    private final AlbumSongsModule module;
    private final Provider<MusicRepository> provider;
    private AlbumSongsUseCaseFactory(AlbumSongsModule module, Provider<MusicRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public static Factory<AlbumSongsUseCase> create(AlbumSongsModule module, Provider<MusicRepository> provider) {
        return new AlbumSongsUseCaseFactory(module, provider);
    }
    @Override
    public final AlbumSongsUseCase get() {
        // This makes one provider.get call per use case, and no instance is kept here between
        // calls.
        return new AlbumSongsUseCase(provider.get());
    }
}
