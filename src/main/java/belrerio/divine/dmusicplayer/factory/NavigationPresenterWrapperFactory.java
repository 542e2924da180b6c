/*
 * Supplies navigation presenter wrappers through Dagger's Factory interface, keyed by a
 * WrapperModule. The static create method stores that module with a use-case provider, and each
 * get call wraps one use case from the provider in a new presenter wrapper. As Factory extends
 * Provider, the navigation use-case factory can serve as that provider.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.presentation.contract.NavigationContract;
import belrerio.divine.dmusicplayer.usecase.NavigationUseCase;
import belrerio.divine.dmusicplayer.presentation.wrapper.NavigationPresenterWrapperImpl;
import javax.inject.Provider;

public final class NavigationPresenterWrapperFactory implements Factory<NavigationContract.PresenterWrapper> {
    private final WrapperModule module;
    private final Provider<NavigationUseCase> provider;
    private NavigationPresenterWrapperFactory(WrapperModule module, Provider<NavigationUseCase> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public static Factory<NavigationContract.PresenterWrapper> create(WrapperModule module, Provider<NavigationUseCase> provider) {
        return new NavigationPresenterWrapperFactory(module, provider);
    }
    @Override
    public final NavigationContract.PresenterWrapper get() {
        // Each call builds a separate wrapper, and none is cached.
        return new NavigationPresenterWrapperImpl(provider.get());
    }
}
