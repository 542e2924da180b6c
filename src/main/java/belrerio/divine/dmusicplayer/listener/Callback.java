package belrerio.divine.dmusicplayer.listener;

/**
 * general callback interface
 */
public interface Callback {
}
