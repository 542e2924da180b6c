/*
 * Supplies album-songs presenter wrappers through Dagger's Factory interface. The static create
 * method pairs a module with a use-case provider, and each get call asks that provider for a use
 * case and wraps it in a new presenter wrapper. Because Factory extends Provider, a use-case
 * factory from this package can serve as that provider.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.presentation.contract.AlbumSongsContract;
import belrerio.divine.dmusicplayer.usecase.AlbumSongsUseCase;
import belrerio.divine.dmusicplayer.presentation.wrapper.AlbumSongsPresenterWrapperImpl;
import javax.inject.Provider;

public final class AlbumSongsPresenterWrapperFactory implements Factory<AlbumSongsContract.PresenterWrapper> {
    private final AlbumSongsModule module;
    private final Provider<AlbumSongsUseCase> provider;
    private AlbumSongsPresenterWrapperFactory(AlbumSongsModule module, Provider<AlbumSongsUseCase> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public static Factory<AlbumSongsContract.PresenterWrapper> create(AlbumSongsModule module, Provider<AlbumSongsUseCase> provider) {
        return new AlbumSongsPresenterWrapperFactory(module, provider);
    }
    @Override
    public final AlbumSongsContract.PresenterWrapper get() {
        // A new wrapper is built on every call, so callers needing one shared instance must cache
        // it themselves.
        return new AlbumSongsPresenterWrapperImpl(provider.get());
    }
}
