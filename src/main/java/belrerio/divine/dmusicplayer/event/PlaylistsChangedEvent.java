package belrerio.divine.dmusicplayer.event;

/**
 * Posted on the app's bus after a playlist was created.
 */
public final class PlaylistsChangedEvent {
}
