package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * Recommended books on the search page.
 */
public class TuijianBean {
    /**
     * Stays null until setList is called; no empty list is put in its place.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A recommended book: reuses TuijianIndexBean.TagModuleListBean.ListBean.
     */
    public static class ListBean extends TuijianIndexBean.TagModuleListBean.ListBean {
    }
}
