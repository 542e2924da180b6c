/*
 * Supplies favourite-songs presenter wrappers through Dagger's Factory interface. The static
 * create method stores a module and a use-case provider, and each get call pulls one use case from
 * that provider and wraps it in a new presenter wrapper. Because Factory extends Provider, a
 * use-case factory from this package can serve as that provider.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.presentation.contract.FavouriteSongsContract;
import belrerio.divine.dmusicplayer.usecase.FavouriteSongsUseCase;
import belrerio.divine.dmusicplayer.presentation.wrapper.FavouriteSongsPresenterWrapperImpl;
import javax.inject.Provider;

public final class FavouriteSongsPresenterWrapperFactory implements Factory<FavouriteSongsContract.PresenterWrapper> {
    private final FavouriteSongsModule module;
    private final Provider<FavouriteSongsUseCase> provider;

    private FavouriteSongsPresenterWrapperFactory(FavouriteSongsModule module, Provider<FavouriteSongsUseCase> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<FavouriteSongsContract.PresenterWrapper> create(FavouriteSongsModule module, Provider<FavouriteSongsUseCase> provider) {
        return new FavouriteSongsPresenterWrapperFactory(module, provider);
    }

    @Override
    public final FavouriteSongsContract.PresenterWrapper get() {
        // A fresh wrapper comes back on each call, so two lookups yield two distinct objects.
        return new FavouriteSongsPresenterWrapperImpl(provider.get());
    }
}
