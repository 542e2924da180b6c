/*
 * Holds the application instance that the application factories later return.
 */
package belrerio.divine.dmusicplayer.factory;

import belrerio.divine.dmusicplayer.ListenerApp;

public final class AppModule{

  final ListenerApp app;

  public AppModule(ListenerApp app) {
    this.app = app;
  }
}
