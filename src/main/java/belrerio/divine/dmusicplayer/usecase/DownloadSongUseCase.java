/*
 * Starts a song download through the repository: execute passes the file name, URL and file size
 * to repository.downloadSong and returns its value in a DownloadSongResult.
 */
package belrerio.divine.dmusicplayer.usecase;

import java.io.File;

import e.c_2;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;

public final class DownloadSongUseCase extends UseCase<DownloadSongUseCase.DownloadSongParams,
        DownloadSongUseCase.DownloadSongResult> {
    public MusicRepository repository;


    public DownloadSongUseCase(MusicRepository repository) {
        this.repository = repository;
    }

    public final DownloadSongResult execute(DownloadSongParams params) {
        // Arguments go in the order fileName, url, fileSize, and all three are taken from params
        // as given, with no checks here.
        return new DownloadSongResult(repository.downloadSong(params.fileName, params.url, params.fileSize));
    }



    public static final class DownloadSongParams {
        public final String fileName;
        public final String url;
        public final long fileSize;

        public DownloadSongParams(String fileName, String url,long fileSize) {
            this.fileName = fileName;
            this.url = url;
            this.fileSize = fileSize;
        }
    }

    public static final class DownloadSongResult {
        /**
         * Holds whatever downloadSong returned, typed over File.
         */
        public final c_2<File> downloadedFile;

        public DownloadSongResult(c_2<File> downloadedFile) {
            this.downloadedFile = downloadedFile;
        }
    }



}
