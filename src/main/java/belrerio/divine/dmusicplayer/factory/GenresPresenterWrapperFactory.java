/*
 * Supplies genres presenter wrappers through Dagger's Factory interface. The static create method
 * stores a module and a use-case provider, and every get call wraps one use case from that
 * provider in a new presenter wrapper. Since Factory extends Provider, a use-case factory here can
 * fill that role.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.presentation.contract.GenresContract;
import belrerio.divine.dmusicplayer.usecase.GenresUseCase;
import belrerio.divine.dmusicplayer.presentation.wrapper.GenresPresenterWrapperImpl;
import javax.inject.Provider;

public final class GenresPresenterWrapperFactory implements Factory<GenresContract.PresenterWrapper> {
    private final GenresModule module;
    private final Provider<GenresUseCase> provider;

    private GenresPresenterWrapperFactory(GenresModule module, Provider<GenresUseCase> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<GenresContract.PresenterWrapper> create(GenresModule module, Provider<GenresUseCase> provider) {
        return new GenresPresenterWrapperFactory(module, provider);
    }

    @Override
    public final GenresContract.PresenterWrapper get() {
        // Each call yields a distinct wrapper, and none is cached.
        return new GenresPresenterWrapperImpl(provider.get());
    }
}
