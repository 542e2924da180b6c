/*
 * Builds navigation use cases on demand from a WrapperModule and a music-repository provider. Each
 * get call passes that provider's repository to a new use case.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.usecase.NavigationUseCase;
import javax.inject.Provider;

public final class NavigationUseCaseFactory implements Factory<NavigationUseCase> {
    private final WrapperModule module;
    private final Provider<MusicRepository> provider;

    private NavigationUseCaseFactory(WrapperModule module, Provider<MusicRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<NavigationUseCase> create(WrapperModule module, Provider<MusicRepository> provider) {
        return new NavigationUseCaseFactory(module, provider);
    }

    @Override
    public final NavigationUseCase get() {
        // There is one provider lookup per call, and the use case is not kept here afterward.
        return new NavigationUseCase(provider.get());
    }
}
