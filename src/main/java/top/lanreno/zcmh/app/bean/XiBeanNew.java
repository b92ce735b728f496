/*
 * Holds three strings, all set through the constructor and replaceable later by setters.
 */
package top.lanreno.zcmh.app.bean;

public class XiBeanNew {
    private String juqing;
    private String authorName;
    private String desc;

    /**
     * Takes juqing, authorName and desc in that order. The class has no no-argument constructor,
     * so every instance must be built through this one.
     */
    public XiBeanNew(String juqing, String authorName, String desc) {
        this.authorName = authorName;
        this.juqing = juqing;
        this.desc = desc;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getDesc() {
        return desc;
    }

    public String getJuqing() {
        return juqing;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setJuqing(String juqing) {
        this.juqing = juqing;
    }
}
