/*
 * Dialog that asks for a playlist name, creates the playlist through PlaylistUtils and adds any
 * song ids that were passed in. The ids are kept in the fragment arguments under "songs", so they
 * survive the fragment being recreated. After a successful create, a PlaylistsChangedEvent is
 * posted on AppBus so that listeners can refresh, and a failure shows only a toast.
 */
package belrerio.divine.dmusicplayer.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import belrerio.divine.dmusicplayer.AppBus;
import belrerio.divine.dmusicplayer.PlaylistUtils;
import belrerio.divine.dmusicplayer.R;
import belrerio.divine.dmusicplayer.event.PlaylistsChangedEvent;

public final class CreatePlaylistDialog extends DialogFragment {
    public static CreatePlaylistDialog newInstance() {
        // An empty array is passed instead of null, so callers with no songs take the path that
        // shows the plain success toast.
        return newInstance(new long[0]);
    }


    public static CreatePlaylistDialog newInstance(long[] songs) {
        CreatePlaylistDialog dialog = new CreatePlaylistDialog();
        Bundle args = new Bundle();
        args.putLongArray("songs", songs);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialDialog.Builder(getActivity())
                .title(R.string.create_new_playlist)
                .positiveText(R.string.create)
                .negativeText(R.string.cancel)
                .input(getString(R.string.playlist_name), "", new MaterialDialog.InputCallback() {

                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        // The ids are read when the user confirms, not when the dialog is built,
                        // and a null or empty array leads only to the success toast because there
                        // is nothing to add.
                        long[] songs = getArguments().getLongArray("songs");
                        long playlistId = PlaylistUtils
                                .createPlaylist(getActivity(), input.toString());

                        // The code treats -1 as a failed create, and in that case no change event
                        // is posted; when songs are added, this code shows no success toast of its
                        // own.
                        if (playlistId != -1) {
                            if (songs == null || songs.length == 0) {
                                Toast.makeText(getActivity(),
                                        R.string.create_playlist_success,
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                PlaylistUtils.addSongsToPlaylist(getActivity(), songs, playlistId);
                            }
                            AppBus.getInstance().post(new PlaylistsChangedEvent());
                        } else {
                            Toast.makeText(getActivity(),
                                    R.string.create_playlist_fail,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .show();
    }

}
