/*
 * Empty implementation that holds no use case, no state and no methods.
 */
package belrerio.divine.dmusicplayer.presentation.wrapper;

import belrerio.divine.dmusicplayer.presentation.contract.ArtistDetailContract;

public final class ArtistDetailPresenterWrapperImpl implements ArtistDetailContract.PresenterWrapper {
}
