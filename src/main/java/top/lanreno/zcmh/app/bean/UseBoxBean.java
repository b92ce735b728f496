package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * A page of my points spending.
 */
public class UseBoxBean {
    /**
     * Each entry is a UseBean; the list stays null until setList is called.
     */
    private List<UseBean> list;

    public List<UseBean> getList() {
        return list;
    }

    public void setList(List<UseBean> list) {
        this.list = list;
    }
}
