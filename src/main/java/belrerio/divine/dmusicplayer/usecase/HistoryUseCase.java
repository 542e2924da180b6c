/*
 * Fetches history for a query: execute passes HistoryParams.query to repository.getHistory and
 * wraps the returned value in a HistoryResult.
 */
package belrerio.divine.dmusicplayer.usecase;

import java.util.List;

import e.c_2;
import belrerio.divine.dmusicplayer.data.repository.MusicRepository;

public final class HistoryUseCase extends UseCase<HistoryUseCase.HistoryParams, HistoryUseCase.HistoryResult> {
    public MusicRepository repository;

    public HistoryUseCase(MusicRepository repository) {
        this.repository = repository;
    }

    /**
     * The query string is passed as given, with no trimming or null check here.
     */
    public final HistoryResult execute(HistoryParams params) {
        return new HistoryResult(repository.getHistory(params.query));
    }




    public static final class HistoryParams {
        public final String query;

        public HistoryParams(String query) {
            this.query = query;
        }
    }

    public static final class HistoryResult {
        /**
         * Elements are typed Object, so readers must check each entry's type before using it.
         */
        public final c_2<List<Object>> history;

        public HistoryResult(c_2<List<Object>> history) {
            this.history = history;
        }
    }



}
