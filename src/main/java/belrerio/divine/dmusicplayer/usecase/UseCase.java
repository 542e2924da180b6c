/*
 * Empty generic base: subclasses bind Q to their params class and P to their result class.
 */
package belrerio.divine.dmusicplayer.usecase;

public abstract class UseCase<Q, P> {
}
