/*
 * Supplies artist-detail presenter wrappers through Dagger's Factory interface. Unlike the other
 * wrapper factories here, it takes no use-case provider and builds each wrapper with no arguments.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.presentation.contract.ArtistDetailContract;
import belrerio.divine.dmusicplayer.presentation.wrapper.ArtistDetailPresenterWrapperImpl;

public final class ArtistDetailPresenterWrapperFactory implements Factory<ArtistDetailContract.PresenterWrapper> {
    private final ArtistDetailModule module;
    private ArtistDetailPresenterWrapperFactory(ArtistDetailModule module) {
        assert module != null;
        this.module = module;
    }
    public static Factory<ArtistDetailContract.PresenterWrapper> create(ArtistDetailModule module) {
        return new ArtistDetailPresenterWrapperFactory(module);
    }
    @Override
    public final ArtistDetailContract.PresenterWrapper get() {
        // Each call returns a separate new wrapper, and nothing is cached between calls.
        return new ArtistDetailPresenterWrapperImpl();
    }
}
