/*
 * Exposes the stored application object, typed as the platform Application, through Dagger's
 * Factory interface, and reads it from the module on every get call.
 */
package belrerio.divine.dmusicplayer.factory;

import android.app.Application;

import dagger.internal.Factory;
import belrerio.divine.dmusicplayer.ListenerApp;

public final class ApplicationFactory implements Factory<Application> {
    private final AppModule module;

    private ApplicationFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Application> create(AppModule module) {
        return new ApplicationFactory(module);
    }

    @Override
    public final Application get() {
        ListenerApp app = module.app;
        // The module constructor accepts a null app, so the failure shows up here, on first
        // lookup, rather than at setup.
        if (app == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return app;
    }
}
