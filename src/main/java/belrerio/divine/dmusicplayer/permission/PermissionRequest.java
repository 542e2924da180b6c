/*
 * Pairs a permission callback with a random request code; equality and hashing use only that code,
 * so a code-only instance finds the stored request in a list.
 */
package belrerio.divine.dmusicplayer.permission;

import java.util.ArrayList;
import java.util.Random;

public final class PermissionRequest {
    PermissionCallback callback;
    int requestCode;
    private static Random random;
    private ArrayList<String> permissions;

    public PermissionRequest(ArrayList<String> permissions, PermissionCallback callback) {
        this.permissions = permissions;
        this.callback = callback;
        if(random == null) {
            random = new Random();
        }
        requestCode = random.nextInt(32768);
    }

    /**
     * Leaves callback and permissions null, so it serves only as a lookup key.
     */
    public PermissionRequest(int requestCode) {
        this.requestCode = requestCode;
    }
    @Override
    public final boolean equals(Object o) {
        return o != null && o instanceof PermissionRequest && ((PermissionRequest) o).requestCode == requestCode;
    }
    @Override
    public final int hashCode() {
        return requestCode;
    }

}
