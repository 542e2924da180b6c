/*
 * Builds history use cases on demand from a PresenterModule and a music-repository provider. Each
 * get call hands whatever repository that provider supplies to a fresh use case.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.usecase.HistoryUseCase;
import javax.inject.Provider;

public final class HistoryUseCaseFactory implements Factory<HistoryUseCase> {
    private final PresenterModule module;
    private final Provider<MusicRepository> provider;
    private HistoryUseCaseFactory(PresenterModule module, Provider<MusicRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public static Factory<HistoryUseCase> create(PresenterModule module, Provider<MusicRepository> provider) {
        return new HistoryUseCaseFactory(module, provider);
    }
    @Override
    public final HistoryUseCase get() {
        // The use case is created anew per call and is not retained by this factory.
        return new HistoryUseCase(provider.get());
    }
}
