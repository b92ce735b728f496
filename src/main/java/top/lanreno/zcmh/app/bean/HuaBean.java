/*
 * Holds one chapter's data for the catalogue. It implements Serializable, so instances can go
 * through a Java serialization stream, and that needs every field here to stay serializable.
 */
package top.lanreno.zcmh.app.bean;

import java.io.Serializable;

/**
 * A chapter of the catalogue: id, name, price in points, whether it is locked, whether it shows
 * the new dot, and its place in the catalogue.
 */
public class HuaBean implements Serializable {
    private long id;
    private String name;
    private long price;
    /**
     * Read back through isLock, the boolean getter form; false until set.
     */
    private boolean lock;
    private boolean dot;
    private int displayOrder;

    public HuaBean() {
    }

    /**
     * Sets five of the six fields; displayOrder stays 0 here and must be given through
     * setDisplayOrder when the catalogue position matters.
     */
    public HuaBean(long id, String name, long price, boolean lock, boolean dot) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.lock = lock;
        this.dot = dot;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isDot() {
        return dot;
    }

    public void setDot(boolean dot) {
        this.dot = dot;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }
}
