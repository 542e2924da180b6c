/*
 * Supplies history presenter wrappers through Dagger's Factory interface, keyed by a
 * PresenterModule instead of a per-screen module. The static create method stores that module with
 * a use-case provider, and each get call wraps one use case from the provider in a new presenter
 * wrapper.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.presentation.contract.HistoryContract;
import belrerio.divine.dmusicplayer.usecase.HistoryUseCase;
import belrerio.divine.dmusicplayer.presentation.wrapper.HistoryPresenterWrapperImpl;
import javax.inject.Provider;

public final class HistoryPresenterWrapperFactory implements Factory<HistoryContract.PresenterWrapper> {
    private final PresenterModule module;
    private final Provider<HistoryUseCase> provider;
    private HistoryPresenterWrapperFactory(PresenterModule module, Provider<HistoryUseCase> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public static Factory<HistoryContract.PresenterWrapper> create(PresenterModule module, Provider<HistoryUseCase> provider) {
        return new HistoryPresenterWrapperFactory(module, provider);
    }
    @Override
    public final HistoryContract.PresenterWrapper get() {
        // Nothing is cached, so each call builds a separate wrapper with its own provider lookup.
        return new HistoryPresenterWrapperImpl(provider.get());
    }
}
