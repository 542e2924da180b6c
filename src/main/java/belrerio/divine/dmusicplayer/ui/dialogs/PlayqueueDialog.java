/*
 * Shows the current play queue in a dialog and lets the user cycle the play mode or empty the
 * queue. After injection in onAttach, onCreateView binds the views, shows the presenter's current
 * mode and fills a RecyclerView from the presenter's queue; the click handlers then call back into
 * the presenter and update the views. The play mode int returned by the presenter indexes two
 * parallel arrays of label and icon resources, and the song list kept in a field is shared by the
 * adapter and the clear action.
 */
package belrerio.divine.dmusicplayer.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.Unbinder;

import belrerio.divine.dmusicplayer.ListenerApp;
import belrerio.divine.dmusicplayer.R;
import belrerio.divine.dmusicplayer.domain.model.Song;
import belrerio.divine.dmusicplayer.mvp.contract.PlayqueueComponent;

/**
 * Lists the play queue, switches the play mode and clears the queue.
 */
public class PlayqueueDialog extends DialogFragment {
    // Indexed by the presenter's play modes.
    private static final int[] PLAY_MODE_NAMES = {R.string.repeat_all, R.string.repeat_one,
            R.string.shuffle};
    /**
     * Same order as PLAY_MODE_NAMES; a mode outside 0 to 2 throws ArrayIndexOutOfBoundsException
     * in showPlayMode.
     */
    private static final int[] PLAY_MODE_ICONS = {R.drawable.ic_repeat_all,
            R.drawable.ic_repeat_one, R.drawable.ic_shuffle};

    /**
     * Set by the component's inject call in onAttach, so it is non-null by the time onCreateView
     * runs.
     */
    PlayqueueComponent.PlayqueuePresenter presenter;

    TextView tvPlayMode;
    ImageView ivPlayMode;
    ImageView clearAll;
    RecyclerView recyclerView;
    LinearLayout root;

    private Unbinder unbinder;
    private List<Song> songs;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ListenerApp) context.getApplicationContext()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_playqueue, container, false);
        // Binding comes first because showPlayMode and the adapter setup below use the bound
        // views.
        unbinder = new PlayqueueDialog_ViewBinding<>(this, view);
        showPlayMode(presenter.getPlayMode());
        songs = presenter.getQueue();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(songs.get(position).title);
            }

            @Override
            public int getItemCount() {
                return songs.size();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the click handlers must not touch them after this.
        unbinder.unbind();
    }

    void onPlayModeClick() {
        showPlayMode(presenter.nextPlayMode());
    }

    void onClearAllClick() {
        presenter.clearQueue();
        // The local list is cleared as well, since the adapter reads this field rather than asking
        // the presenter again.
        songs.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void showPlayMode(int playMode) {
        tvPlayMode.setText(PLAY_MODE_NAMES[playMode]);
        ivPlayMode.setImageResource(PLAY_MODE_ICONS[playMode]);
    }
}
