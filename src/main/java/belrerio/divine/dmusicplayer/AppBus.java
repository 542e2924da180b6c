/*
 * Holds one Otto Bus in a static field, so every caller of getInstance shares the same bus.
 */
package belrerio.divine.dmusicplayer;

import com.squareup.otto.Bus;

/**
 * The app's one event bus. Events are posted and received on the main thread.
 */
public final class AppBus {
    private static final Bus BUS = new Bus();

    private AppBus() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
