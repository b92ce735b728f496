/*
 * Wraps one page of SearchBean hits; the list is null until set and returned as stored.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * A page of search hits.
 */
public class SearchResultBean {
    private List<SearchBean> list;

    public List<SearchBean> getList() {
        return list;
    }

    public void setList(List<SearchBean> list) {
        this.list = list;
    }
}
