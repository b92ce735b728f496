package top.lanreno.zcmh.model.net.box;

/**
 * 联系方式: results carries the hotline text (parsed by reflection).
 */
public class AboutusBox extends BaseBox {
    /**
     * Null when the response has no results object, and hotline is null when results omits it.
     */
    private AboutusBean results;

    public AboutusBean getResults() {
        return results;
    }

    public void setResults(AboutusBean results) {
        this.results = results;
    }

    /**
     * The results object.
     */
    public static class AboutusBean {
        private String hotline;

        public String getHotline() {
            return hotline;
        }

        public void setHotline(String hotline) {
            this.hotline = hotline;
        }
    }
}
