/*
 * Holds an int id and a picture address for one frame; id reads 0 and picUrl null until their
 * setters run.
 */
package top.lanreno.zcmh.app.bean;

/**
 * An avatar frame.
 */
public class HeadFrameBean {
    private int id;
    private String picUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
