/*
 * Application subclass that runs PermissionManager.init2 when the app starts, then builds the
 * AppComponent that screens reach through getComponent.
 */
package belrerio.divine.dmusicplayer;

import android.app.Application;

import belrerio.divine.dmusicplayer.factory.AppComponent;
import belrerio.divine.dmusicplayer.factory.AppModule;
import belrerio.divine.dmusicplayer.permission.PermissionManager;

public class ListenerApp extends Application {
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        PermissionManager.init2(this);
        component = new AppComponent(new AppModule(this));
    }

    /**
     * Returns null until onCreate has run.
     */
    public AppComponent getComponent() {
        return component;
    }
}
