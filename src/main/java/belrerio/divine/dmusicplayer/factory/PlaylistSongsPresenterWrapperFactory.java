/*
 * Supplies playlist-songs presenter wrappers through Dagger's Factory interface. The static create
 * method stores a module and a use-case provider, and each get call asks that provider for a use
 * case and wraps it in a new presenter wrapper. Because Factory extends Provider, a use-case
 * factory from this package can act as that provider.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.presentation.contract.PlaylistSongsContract;
import belrerio.divine.dmusicplayer.usecase.PlaylistSongsUseCase;
import belrerio.divine.dmusicplayer.presentation.wrapper.PlaylistSongsPresenterWrapperImpl;
import javax.inject.Provider;

public final class PlaylistSongsPresenterWrapperFactory implements Factory<PlaylistSongsContract.PresenterWrapper> {
    private final PlaylistSongsModule module;
    private final Provider<PlaylistSongsUseCase> provider;
    private PlaylistSongsPresenterWrapperFactory(PlaylistSongsModule module, Provider<PlaylistSongsUseCase> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public static Factory<PlaylistSongsContract.PresenterWrapper> create(PlaylistSongsModule module, Provider<PlaylistSongsUseCase> provider) {
        return new PlaylistSongsPresenterWrapperFactory(module, provider);
    }
    @Override
    public final PlaylistSongsContract.PresenterWrapper get() {
        // A fresh wrapper is returned per call, so callers wanting a single instance must hold on
        // to it.
        return new PlaylistSongsPresenterWrapperImpl(provider.get());
    }
}
