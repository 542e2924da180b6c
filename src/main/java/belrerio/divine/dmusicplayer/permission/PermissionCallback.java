package belrerio.divine.dmusicplayer.permission;

/**
 * Gets the outcome of PermissionManager.requestPermission: either granted or denied.
 */
public interface PermissionCallback {
    void onPermissionGranted();
    void onPermissionDenied();
}
