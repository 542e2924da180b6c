/*
 * Contract for the play queue presenter: it reads and clears the queue, and it holds the play mode
 * as one of three int constants.
 */
package belrerio.divine.dmusicplayer.mvp.contract;

import java.util.List;

import belrerio.divine.dmusicplayer.domain.model.Song;

public interface PlayqueueComponent {

    interface PlayqueuePresenter {
        int REPEAT_ALL = 0;
        int REPEAT_ONE = 1;
        int SHUFFLE = 2;

        List<Song> getQueue();

        void clearQueue();

        int getPlayMode();

        /**
         * Moves to the next play mode, after SHUFFLE back to REPEAT_ALL, and returns it.
         */
        int nextPlayMode();
    }
}
