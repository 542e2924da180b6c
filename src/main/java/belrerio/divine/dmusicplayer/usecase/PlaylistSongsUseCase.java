/*
 * Fetches the songs of one playlist: execute passes PlaylistSongsParams.playlistId to
 * repository.getPlaylistSongs and wraps the returned value in a PlaylistSongsResult.
 */
package belrerio.divine.dmusicplayer.usecase;

import java.util.List;

import e.c_2;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.domain.model.Song;

public final class PlaylistSongsUseCase extends UseCase<PlaylistSongsUseCase.PlaylistSongsParams,
        PlaylistSongsUseCase.PlaylistSongsResult> {
    public MusicRepository repository;


    public PlaylistSongsUseCase(MusicRepository repository) {
        this.repository = repository;
    }

    /**
     * Keyed by numeric id, whereas FavouriteSongsUseCase reaches playlists by name; there is no
     * caching, so each call goes to the repository.
     */
    public final PlaylistSongsResult execute(PlaylistSongsParams params) {
        return new PlaylistSongsResult(repository.getPlaylistSongs(params.playlistId));
    }

    public static final class PlaylistSongsParams {
        public long playlistId;

        public PlaylistSongsParams(long playlistId) {
            this.playlistId = playlistId;
        }
    }

    public static final class PlaylistSongsResult {
        public final c_2<List<Song>> songs;

        public PlaylistSongsResult(c_2<List<Song>> songs) {
            this.songs = songs;
        }
    }
}
