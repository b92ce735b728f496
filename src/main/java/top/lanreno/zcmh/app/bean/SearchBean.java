/*
 * Carries one search result as a serializable bean: a list of category names plus an id, chapter,
 * update time, name and picture path, each with a plain getter and setter.
 */
package top.lanreno.zcmh.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding, removing
 * or retyping a field makes previously serialized instances unreadable.
 */
public class SearchBean implements Serializable {

    /**
     * categoryNameList : ["这是布局","这都是成文"]
     * id : 215
     * lastChapter : 2
     * lastUpdateTime : 1562916000000
     * name : 漫城坊
     * picUrl : 20181029\9e448048c31f4ff08d7c003183bba35a.jpg
     */

    private List<String> categoryNameList;
    private int id;
    private String lastChapter;
    private long lastUpdateTime;
    private String name;
    private String picUrl;


    /**
     * Returns the stored list itself, so changes a caller makes show through the bean; for Java
     * serialization the List implementation held here must itself be Serializable.
     */
    public List<String> getCategoryNameList() {
        return categoryNameList;
    }

    public int getId() {
        return id;
    }

    public String getLastChapter() {
        return lastChapter;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }


    public void setCategoryNameList(List<String> categoryNameList) {
        this.categoryNameList = categoryNameList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}
