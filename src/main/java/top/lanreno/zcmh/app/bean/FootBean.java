/*
 * Plain data holder for one link entry: three string fields and an int target, each with a getter
 * and setter that store and return the value unchanged.
 */
package top.lanreno.zcmh.app.bean;

/**
 * A foot link: name, icon and the page it links to.
 */
public class FootBean {
    private String iconUrl;
    private String key;
    /**
     * An int with no unset marker: it reads 0 until setLinkTo runs, so 0 is what a missing target
     * reads back as.
     */
    private int linkTo;
    private String name;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getLinkTo() {
        return linkTo;
    }

    public void setLinkTo(int linkTo) {
        this.linkTo = linkTo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
