/*
 * Carries one parsed page of finished books as SearchBean entries; the list is null until set.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * A page of finished books.
 */
public class TyBoxEndNewBean {
    private List<SearchBean> list;

    public List<SearchBean> getList() {
        return list;
    }

    public void setList(List<SearchBean> list) {
        this.list = list;
    }
}
