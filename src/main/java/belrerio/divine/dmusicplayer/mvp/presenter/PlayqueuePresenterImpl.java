/*
 * Serves the play queue presenter calls. Queue reads and clears go to the shared MusicRepository,
 * and the play mode is an int stored under play_mode, so it survives restarts.
 */
package belrerio.divine.dmusicplayer.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.domain.model.Song;
import belrerio.divine.dmusicplayer.mvp.contract.PlayqueueComponent;

/**
 * The play queue from the repository; the play mode is kept in the app's preferences.
 */
public final class PlayqueuePresenterImpl implements PlayqueueComponent.PlayqueuePresenter {
    private static final String PLAY_MODE = "play_mode";

    private final SharedPreferences preferences;
    private final MusicRepository repository;

    public PlayqueuePresenterImpl(Context context, MusicRepository repository) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.repository = repository;
    }

    @Override
    public List<Song> getQueue() {
        return repository.getQueue().a();
    }

    @Override
    public void clearQueue() {
        repository.clearQueue();
    }

    @Override
    public int getPlayMode() {
        // Returns REPEAT_ALL until a mode has been stored.
        return preferences.getInt(PLAY_MODE, REPEAT_ALL);
    }

    @Override
    public int nextPlayMode() {
        // Adds one, modulo 3. SHUFFLE is 2, and (2 + 1) % 3 = 0 is REPEAT_ALL.
        int mode = (getPlayMode() + 1) % 3;
        // apply updates the in-memory preferences at once and writes to disk later, so a
        // getPlayMode called right away already sees the new mode.
        preferences.edit().putInt(PLAY_MODE, mode).apply();
        return mode;
    }
}
