/*
 * Binds PlayqueueDialog's views from a source view and wires two click handlers, and unbind
 * reverses all of it. The constructor looks up each required view by id and stores it on the
 * target. The play-mode and clear-all views are also kept here, so unbind can still remove their
 * listeners after the target fields are cleared.
 */
package belrerio.divine.dmusicplayer.ui.dialogs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belrerio.divine.dmusicplayer.R;

public class PlayqueueDialog_ViewBinding<T extends PlayqueueDialog> implements Unbinder {
    protected T target;

    private View playModeView;
    private View clearAllView;

    public PlayqueueDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description when the id is missing,
        // so every id looked up here must exist in the dialog's layout.
        target.tvPlayMode = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tvPlayMode'", TextView.class);

        View playModeButton = Utils.findRequiredView(source, R.id.iv_play_mode, "field 'ivPlayMode' and method 'onPlayModeClick'");
        target.ivPlayMode = Utils.castView(playModeButton, R.id.iv_play_mode, "field 'ivPlayMode'", ImageView.class);
        this.playModeView = playModeButton;
        // The debouncing listener drops a second click that comes too soon after the first, so a
        // quick double tap calls onPlayModeClick once.
        playModeButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onPlayModeClick();
            }
        });

        View clearAllButton = Utils.findRequiredView(source, R.id.clear_all, "field 'clearAll' and method 'onClearAllClick'");
        target.clearAll = Utils.castView(clearAllButton, R.id.clear_all, "field 'clearAll'", ImageView.class);
        this.clearAllView = clearAllButton;
        clearAllButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClearAllClick();
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_songs, "field 'recyclerView'", RecyclerView.class);

        target.root = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'root'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        target.tvPlayMode = null;
        target.ivPlayMode = null;
        target.clearAll = null;
        target.recyclerView = null;
        target.root = null;
        target = null;

        // Listeners are removed after target is nulled, which works because these views are held
        // in this binding's own fields, and nulling them drops the last references it keeps.
        playModeView.setOnClickListener(null);
        playModeView = null;
        clearAllView.setOnClickListener(null);
        clearAllView = null;
    }
}
