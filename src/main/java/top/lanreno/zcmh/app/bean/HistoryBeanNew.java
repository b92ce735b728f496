package top.lanreno.zcmh.app.bean;

/**
 * A reading-history record: id is the record, libId the book, chapterNum the chapter read.
 * serializationType "1" means finished. Reuses HomeTopBean.RecentlyReadBean (the same recentlyRead keys).
 */
public class HistoryBeanNew extends HomeTopBean.RecentlyReadBean {
    /**
     * This is a String, so compare it with "1" using equals, not ==. It is null until set.
     */
    private String serializationType;

    public String getSerializationType() {
        return serializationType;
    }

    public void setSerializationType(String serializationType) {
        this.serializationType = serializationType;
    }
}
