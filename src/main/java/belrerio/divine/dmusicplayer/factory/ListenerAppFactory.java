/*
 * Exposes the stored application object as its own ListenerApp type through Dagger's Factory
 * interface, and reads it from the module on every get call.
 */
package belrerio.divine.dmusicplayer.factory;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.ListenerApp;

public final class ListenerAppFactory implements Factory<ListenerApp> {
    private final AppModule module;

    private ListenerAppFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ListenerApp> create(AppModule module) {
        return new ListenerAppFactory(module);
    }

    @Override
    public final ListenerApp get() {
        ListenerApp app = module.app;
        // A null app passes the module constructor, so the error surfaces here on first lookup.
        if (app == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return app;
    }
}
