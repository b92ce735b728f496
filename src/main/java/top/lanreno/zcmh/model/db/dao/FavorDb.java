package top.lanreno.zcmh.model.db.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FavorDb {
    @Id
    private Long id;

    private String title;

    private long update_time;

    private String chapter_name;

    private long chapter_id;

    private boolean isUnRead;

    @Generated(hash = 741019778)
    public FavorDb(Long id, String title, long update_time, String chapter_name,
            long chapter_id, boolean isUnRead) {
        this.id = id;
        this.title = title;
        this.update_time = update_time;
        this.chapter_name = chapter_name;
        this.chapter_id = chapter_id;
        this.isUnRead = isUnRead;
    }

    @Generated(hash = 753280131)
    public FavorDb() {
    }

    public long getChapter_id() {
        return this.chapter_id;
    }

    public String getChapter_name() {
        return this.chapter_name;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsUnRead() {
        return this.isUnRead;
    }

    public String getTitle() {
        return this.title;
    }

    public long getUpdate_time() {
        return this.update_time;
    }

    public void setChapter_id(long chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsUnRead(boolean isUnRead) {
        this.isUnRead = isUnRead;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}
