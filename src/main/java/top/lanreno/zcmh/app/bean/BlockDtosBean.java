/*
 * Holds one home block as a string id, a display name and its books as BlockVoBean entries.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * A legacy home block.
 */
public class BlockDtosBean {
    private String id;
    private String name;
    /**
     * Stays null when never set, so check it before iterating.
     */
    private List<BlockVoBean> blockVoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BlockVoBean> getBlockVoList() {
        return blockVoList;
    }

    public void setBlockVoList(List<BlockVoBean> blockVoList) {
        this.blockVoList = blockVoList;
    }
}
