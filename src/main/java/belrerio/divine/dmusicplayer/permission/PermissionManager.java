/*
 * Keeps runtime permission requests in static state and settles them when results arrive. init2
 * must run first, storing the context and a private SharedPreferences file used by
 * handleRequestResult and hasPermission. requestPermission fires the callback at once if the
 * permission is held; otherwise it parks a PermissionRequest with a random code in pendingRequests
 * and asks the system. handleRequestResult finds that request by code, reports the outcome,
 * removes it, then saves the set of currently granted permissions.
 */
package belrerio.divine.dmusicplayer.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class PermissionManager {
    private static final String tag = PermissionManager.class.getSimpleName();

    /**
     * Set only by init2; handleRequestResult and hasPermission throw RuntimeException while it is
     * null.
     */
    private static Context appContext;
    /**
     * Written only by init2 together with appContext, so the appContext null check also guards its
     * use at the end of handleRequestResult.
     */
    private static SharedPreferences preferences;
    /**
     * Requests still waiting for a system result, matched by requestCode alone through
     * PermissionRequest.equals.
     */
    private static ArrayList<PermissionRequest> pendingRequests = new ArrayList<>();



    /**
     * Resolves the pending request whose code equals requestCode, if there is one, then stores a
     * snapshot of granted permissions whether or not a request matched.
     */
    public static void handleRequestResult(int requestCode, int[] grantResults) {
        // A key-only instance: equals compares requestCode alone, so contains and indexOf find the
        // stored request that holds the callback; if two pending requests share a code, indexOf
        // returns the first one added.
        PermissionRequest request = new PermissionRequest(requestCode);
        if (pendingRequests.contains(request)) {
            request = pendingRequests.get(pendingRequests.indexOf(request));
            // Every result must be granted; a single denial reports the whole request as denied.
            // An empty grantResults array means the dialog was interrupted, so it counts as denied.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                request.callback.onPermissionGranted(); //Access granted
            } else {
                request.callback.onPermissionDenied(); //User refused to accept permission
            }
            // Removed after its callback runs, so this request is not answered a second time.
            pendingRequests.remove(request);
        }

        /*
         * Remember which of the dangerous permissions are currently granted
         */
        if (appContext == null) {
            // Reached only after any callback has fired, so the caller's callback still runs when
            // init2 was never called.
            throw new RuntimeException("Must call init() earlier");
        }
        ArrayList<String> previousPermissions = new ArrayList<>();
        // Entries newer than the running SDK are added only when SDK_INT reaches their level, e.g.
        // BODY_SENSORS only from KITKAT_WATCH.
        ArrayList<String> allPermissions = new ArrayList<>();
        allPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        allPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        allPermissions.add(Manifest.permission.WRITE_CALENDAR);
        allPermissions.add(Manifest.permission.READ_CALENDAR);
        allPermissions.add(Manifest.permission.CAMERA);
        allPermissions.add(Manifest.permission.WRITE_CONTACTS);
        allPermissions.add(Manifest.permission.READ_CONTACTS);
        allPermissions.add(Manifest.permission.GET_ACCOUNTS);
        allPermissions.add(Manifest.permission.RECORD_AUDIO);
        allPermissions.add(Manifest.permission.CALL_PHONE);
        allPermissions.add(Manifest.permission.READ_PHONE_STATE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            allPermissions.add(Manifest.permission.READ_CALL_LOG);
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            allPermissions.add(Manifest.permission.WRITE_CALL_LOG);
        }
        allPermissions.add("com.android.voicemail.permission.ADD_VOICEMAIL");
        allPermissions.add(Manifest.permission.USE_SIP);
        allPermissions.add(Manifest.permission.PROCESS_OUTGOING_CALLS);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            allPermissions.add(Manifest.permission.BODY_SENSORS);
        }
        allPermissions.add(Manifest.permission.SEND_SMS);
        allPermissions.add(Manifest.permission.READ_SMS);
        allPermissions.add(Manifest.permission.RECEIVE_SMS);
        allPermissions.add(Manifest.permission.RECEIVE_WAP_PUSH);
        allPermissions.add(Manifest.permission.RECEIVE_MMS);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            allPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        allPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        for (String permission : allPermissions) {
            if (ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED) {
                previousPermissions.add(permission);
            }
        }
        // putStringSet takes a Set, so the granted list is copied into a HashSet and its order is
        // lost.
        Set<String> previousPermissionsSet = new HashSet<>();
        for (String permission : previousPermissions) {
            previousPermissionsSet.add(permission);
        }
        // The stored set is replaced as a whole, so a permission revoked since the last result
        // drops out; apply() writes in the background.
        preferences.edit().putStringSet("previous_permissions", previousPermissionsSet).apply();
    }

    /**
     * Requests exactly one permission per call; with a null callback it returns without checking
     * or requesting anything.
     */
    public static void requestPermission(Activity context, String permissionToRequest, PermissionCallback callback) {
        String[] permissions = new String[1];
        permissions[0] = permissionToRequest;
        if(callback != null) {
            boolean granted = true;
            for(int i = 0; i < permissions.length; i++) {
                if(ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    granted =  false;
                    break;
                }
            }
            if(granted) {
                callback.onPermissionGranted(); //Access already granted, fire callback
                return;
            }
            // The random code chosen here is the one handed back to handleRequestResult, which
            // uses it to find this entry.
            final PermissionRequest permissionRequest = new PermissionRequest(new ArrayList<String>(Arrays.asList(permissions)), callback);
            pendingRequests.add(permissionRequest); //add pending request
            ActivityCompat.requestPermissions(context, permissions, permissionRequest.requestCode);
        }
    }


    /**
     * Must run before hasPermission or handleRequestResult; calling it again replaces the stored
     * context and preferences file.
     */
    public static void init2(Context context) {
        PermissionManager.preferences = context.getSharedPreferences("com.example.runtimepermissionhelper", Context.MODE_PRIVATE);
        PermissionManager.appContext = context;
    }

    public static boolean shouldShowRationale(Activity context, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(context, permission);
    }

    /**
     * Uses the context stored by init2, so it needs no Activity.
     */
    public static boolean hasPermission(String permissionToCheck) {
        //Before calling for permissions check please call PermissionManager.init2(context)
        if (appContext == null) {
            throw new RuntimeException("Before comparing permissions you need to call PermissionManager.init(context)");
        }
        return (ContextCompat.checkSelfPermission(appContext, permissionToCheck) == PackageManager.PERMISSION_GRANTED);
    }
}
