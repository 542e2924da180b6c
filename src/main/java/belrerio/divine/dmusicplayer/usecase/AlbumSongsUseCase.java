/*
 * Fetches the songs of one album: execute passes AlbumSongsParams.albumId to
 * repository.getAlbumSongs and wraps the returned value, unchanged, in an AlbumSongsResult.
 */
package belrerio.divine.dmusicplayer.usecase;

import java.util.List;

import e.c_2;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.domain.model.Song;

public final class AlbumSongsUseCase extends UseCase<AlbumSongsUseCase.AlbumSongsParams, AlbumSongsUseCase.AlbumSongsResult> {
    public MusicRepository repository;


    public AlbumSongsUseCase(MusicRepository repository) {
        this.repository = repository;
    }

    /**
     * Nothing is validated or cached here, so each call asks the repository again; a null params
     * throws NullPointerException when albumId is read.
     */
    public final AlbumSongsResult execute(AlbumSongsParams params) {
        return new AlbumSongsResult(repository.getAlbumSongs(params.albumId));
    }

    public static final class AlbumSongsParams {
        public long albumId;

        public AlbumSongsParams(long albumId) {
            this.albumId = albumId;
        }
    }

    public static final class AlbumSongsResult {
        public final c_2<List<Song>> songs;

        public AlbumSongsResult(c_2<List<Song>> songs) {
            this.songs = songs;
        }
    }
}
