/*
 * Runs a song search: execute passes SearchSongsParams.query to repository.searchSongs and wraps
 * the returned value in a SearchSongsResult.
 */
package belrerio.divine.dmusicplayer.usecase;

import java.util.List;

import e.c_2;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;
import belrerio.divine.dmusicplayer.domain.model.SearchItem;

public final class SearchSongsUseCase extends UseCase<SearchSongsUseCase.SearchSongsParams, SearchSongsUseCase.SearchSongsResult> {
    public final MusicRepository repository;

    public SearchSongsUseCase(MusicRepository repository) {
        this.repository = repository;
    }

    /**
     * The query is passed as given; handling of empty or null input is left to the repository.
     */
    public final SearchSongsResult execute(SearchSongsParams params) {
        return new SearchSongsResult(repository.searchSongs(params.query));
    }

    public static final class SearchSongsParams {
        public final String query;

        public SearchSongsParams(String query) {
            this.query = query;
        }
    }

    public static final class SearchSongsResult {
        /**
         * The list element type is SearchItem, not Song as in the other song results.
         */
        public final c_2<List<SearchItem>> songs;

        public SearchSongsResult(c_2<List<SearchItem>> songs) {
            this.songs = songs;
        }
    }

}
