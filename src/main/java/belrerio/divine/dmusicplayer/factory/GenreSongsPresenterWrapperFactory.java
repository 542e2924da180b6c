/*
 * Supplies genre-songs presenter wrappers through Dagger's Factory interface. The static create
 * method stores a module and a use-case provider, and each get call asks that provider for a use
 * case and wraps it in a new presenter wrapper. A use-case factory from this package can act as
 * that provider, since Factory extends Provider.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.presentation.contract.GenreSongsContract;
import belrerio.divine.dmusicplayer.usecase.GenreSongsUseCase;
import belrerio.divine.dmusicplayer.presentation.wrapper.GenreSongsPresenterWrapperImpl;
import javax.inject.Provider;

public final class GenreSongsPresenterWrapperFactory implements Factory<GenreSongsContract.PresenterWrapper> {
    private final GenreSongsModule module;
    private final Provider<GenreSongsUseCase> provider;

    private GenreSongsPresenterWrapperFactory(GenreSongsModule module, Provider<GenreSongsUseCase> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<GenreSongsContract.PresenterWrapper> create(GenreSongsModule module, Provider<GenreSongsUseCase> provider) {
        return new GenreSongsPresenterWrapperFactory(module, provider);
    }

    @Override
    public final GenreSongsContract.PresenterWrapper get() {
        // There is no caching: every call constructs another wrapper around another provider
        // lookup.
        return new GenreSongsPresenterWrapperImpl(provider.get());
    }
}
