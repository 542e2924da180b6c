/*
 * Builds playlist-songs use cases on demand. The static create method pairs a module with a
 * music-repository provider, and get hands whatever repository that provider supplies to a fresh
 * use case.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.usecase.PlaylistSongsUseCase;
import javax.inject.Provider;

public final class PlaylistSongsUseCaseFactory implements Factory<PlaylistSongsUseCase> {
    private final PlaylistSongsModule module;
    private final Provider<MusicRepository> provider;
    private PlaylistSongsUseCaseFactory(PlaylistSongsModule module, Provider<MusicRepository> provider) {
        assert module != null;
        this.module = module;
        // This check only runs with assertions enabled; otherwise a null provider is stored and
        // throws a NullPointerException at the first get call.
        assert provider != null;
        this.provider = provider;
    }
    public static Factory<PlaylistSongsUseCase> create(PlaylistSongsModule module, Provider<MusicRepository> provider) {
        return new PlaylistSongsUseCaseFactory(module, provider);
    }
    @Override
    public final PlaylistSongsUseCase get() {
        return new PlaylistSongsUseCase(provider.get());
    }
}
