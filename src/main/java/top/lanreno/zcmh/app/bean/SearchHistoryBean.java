package top.lanreno.zcmh.app.bean;

import top.lanreno.zcmh.model.db.dao.SearchHistoryDb;

/**
 * A stored search word and when it was searched: the SearchHistoryDb record under the names the
 * search screen reads.
 */
public class SearchHistoryBean extends SearchHistoryDb {

    public SearchHistoryBean(Long id, String word, long time) {
        super(id, word, time);
    }

    /**
     * These getters only rename SearchHistoryDb's getters and add no storage, so both names read
     * the same record.
     */
    public String getWord() {
        return getSearch_word();
    }

    public long getTime() {
        return getSearch_time();
    }
}
