/*
 * Maps a navigation action string to one of six song lists from the repository: recently added,
 * recently played, top played, all songs, favourites or queue. execute switches on
 * NavigationParams.action and wraps the chosen repository value in a NavigationResult.
 */
package belrerio.divine.dmusicplayer.usecase;

import java.util.List;

import e.c_2;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.domain.model.Song;

public final class NavigationUseCase extends UseCase<NavigationUseCase.NavigationParams, NavigationUseCase.NavigationResult> {
    private final MusicRepository repository;

    public NavigationUseCase(MusicRepository repository) {
        this.repository = repository;
    }

    /**
     * Actions must match the case labels exactly; a null action makes the String switch throw
     * NullPointerException, and any other string falls through to the RuntimeException below.
     */
    public final NavigationResult execute(NavigationParams param) {
        switch (param.action) {
            case "navigate_playlist_recentadd":
                return new NavigationResult(repository.getRecentlyAdded());
            case "navigate_playlist_recentplay":
                return new NavigationResult(repository.getRecentlyPlayed());
            case "navigate_playlist_topplayed":
                return new NavigationResult(repository.getTopPlayed());
            case "navigate_all_song":
                return new NavigationResult(repository.getAllSongs());
            case "navigate_playlist_favourate":
                return new NavigationResult(repository.getFavourites());
            case "navigate_queue":
                return new NavigationResult(repository.getQueue());
        }
        throw new RuntimeException("wrong action type");
    }

    public static final class NavigationParams {
        /**
         * Package-private, so only code in this package can read it.
         */
        final String action;

        public NavigationParams(String action) {
            this.action = action;
        }
    }

    public static final class NavigationResult {
        public final c_2<List<Song>> songs;

        public NavigationResult(c_2<List<Song>> songs) {
            this.songs = songs;
        }
    }

}
