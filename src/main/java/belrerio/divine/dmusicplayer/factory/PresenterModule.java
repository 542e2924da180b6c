/*
 * Declares a final class with no fields, methods or behavior.
 */
package belrerio.divine.dmusicplayer.factory;

public final class PresenterModule {
}
