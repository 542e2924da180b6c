/*
 * Looks up details for one artist by name: execute hands ArtistDetailParams.artistName to
 * repository.getArtistDetail and returns its value inside an ArtistDetailResult.
 */
package belrerio.divine.dmusicplayer.usecase;

import e.c_2;
import belrerio.divine.dmusicplayer.api.model.ArtistInfo;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;

public final class ArtistDetailUseCase extends UseCase<ArtistDetailUseCase.ArtistDetailParams, ArtistDetailUseCase.ArtistDetailResult> {
    public final MusicRepository repository;

    public ArtistDetailUseCase(MusicRepository repository) {
        this.repository = repository;
    }

    /**
     * Keyed by name rather than by id; the name passes through untouched, so any trimming or case
     * handling is left to the caller or the repository.
     */
    public final ArtistDetailResult execute(ArtistDetailParams params) {
        return new ArtistDetailResult(repository.getArtistDetail(params.artistName));
    }



    public static final class ArtistDetailParams {
        public final String artistName;

        public ArtistDetailParams(String artistName) {
            this.artistName = artistName;
        }
    }

    public static final class ArtistDetailResult {
        public final c_2<ArtistInfo> artist;

        public ArtistDetailResult(c_2<ArtistInfo> artist) {
            this.artist = artist;
        }
    }



}
