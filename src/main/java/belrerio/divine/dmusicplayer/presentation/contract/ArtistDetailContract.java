/*
 * Contract for the artist detail presenter wrapper, which declares no methods.
 */
package belrerio.divine.dmusicplayer.presentation.contract;

public interface ArtistDetailContract {

    /**
     * Takes no use case, so it has nothing to run.
     */
    interface PresenterWrapper {
    }
}
