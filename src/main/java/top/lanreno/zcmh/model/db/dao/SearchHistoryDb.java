package top.lanreno.zcmh.model.db.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class SearchHistoryDb {

    @Id
    private Long id;
    @Unique
    private String search_word;

    private long search_time;

    @Generated(hash = 1390971226)
    public SearchHistoryDb(Long id, String search_word, long search_time) {
        this.id = id;
        this.search_word = search_word;
        this.search_time = search_time;
    }

    @Generated(hash = 800765873)
    public SearchHistoryDb() {
    }

    public Long getId() {
        return this.id;
    }

    public long getSearch_time() {
        return this.search_time;
    }

    public String getSearch_word() {
        return this.search_word;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSearch_time(long search_time) {
        this.search_time = search_time;
    }

    public void setSearch_word(String search_word) {
        this.search_word = search_word;
    }
}
