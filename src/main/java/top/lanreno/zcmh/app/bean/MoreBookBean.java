/*
 * Wraps one list of ComicVoListBean entries under blockList.
 */
package top.lanreno.zcmh.app.bean;

import java.io.Serializable;
import java.util.List;

public class MoreBookBean implements Serializable {
    /**
     * blockList has package-private access, so classes in this package can read or replace it
     * directly without going through the accessors.
     */
    List<ComicVoListBean> blockList;

    public List<ComicVoListBean> getBlockList() {
        return blockList;
    }

    public void setBlockList(List<ComicVoListBean> blockList) {
        this.blockList = blockList;
    }
}
