/*
 * Holds a ListenerApp instance, with the same shape as AppModule.
 */
package belrerio.divine.dmusicplayer.factory;

import belrerio.divine.dmusicplayer.ListenerApp;

public final class ListenerModule{

  final ListenerApp app;

  public ListenerModule(ListenerApp app) {
    this.app = app;
  }

}
