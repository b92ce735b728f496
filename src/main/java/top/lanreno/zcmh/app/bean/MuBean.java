package top.lanreno.zcmh.app.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapter catalogue: the main list and the Chinese list.
 */
public class MuBean implements Cloneable {
    /**
     * Both lists hold HuaBean, and either may be null.
     */
    private List<HuaBean> huaList;
    private List<HuaBean> chs_huaList;

    public List<HuaBean> getHuaList() {
        return huaList;
    }

    public void setHuaList(List<HuaBean> huaList) {
        this.huaList = huaList;
    }

    public List<HuaBean> getChs_huaList() {
        return chs_huaList;
    }

    public void setChs_huaList(List<HuaBean> chs_huaList) {
        this.chs_huaList = chs_huaList;
    }

    /**
     * Copies the two lists too, so a caller that adds to or removes from the clone's lists leaves
     * this catalogue as it is.
     */
    @Override
    public MuBean clone() throws CloneNotSupportedException {
        // super.clone copies only the list references. The HuaBean elements stay shared, so
        // changing a chapter through the clone changes it here too.
        MuBean mu = (MuBean) super.clone();
        if (huaList != null) mu.huaList = new ArrayList<>(huaList);
        if (chs_huaList != null) mu.chs_huaList = new ArrayList<>(chs_huaList);
        return mu;
    }
}
