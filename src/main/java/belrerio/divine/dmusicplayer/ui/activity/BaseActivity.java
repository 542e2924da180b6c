/*
 * Shared base for the app's activities, adding two things to AppCompatActivity: in onCreate, when
 * the activity is also an a_2, it sets the theme id from p_() before calling super, and every
 * runtime permission result is relayed to PermissionManager after the framework has handled it.
 */
package belrerio.divine.dmusicplayer.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import belrerio.divine.dmusicplayer.permission.PermissionManager;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before the views are created.
        if (this instanceof com.afollestad.appthemeengine.a.a_2) {
            setTheme(((com.afollestad.appthemeengine.a.a_2) this).p_());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and the grant results are passed on, not the permission names.
        PermissionManager.handleRequestResult(requestCode, grantResults);
    }
}
