/*
 * Models the download list that Config stores as one string through setDownloadJson and reads back
 * with getDloadJson, which gives null until something has been saved. Books nest as ComicListBean
 * entries, and each book holds its chapters as DetailListBean entries.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * The offline download list kept in Config.
 */
public class DownloadJsonBean {
    /**
     * Null when never set, so a new list has to be assigned before books can be added.
     */
    private List<ComicListBean> comicList;

    public List<ComicListBean> getComicList() {
        return comicList;
    }

    public void setComicList(List<ComicListBean> comicList) {
        this.comicList = comicList;
    }

    /**
     * A downloaded book: id, title, language type and its chapters.
     */
    public static class ComicListBean {
        private String comicId;
        private String title;
        /**
         * The book's type is a String, while DetailListBean keeps its type as an int; convert
         * before comparing the two.
         */
        private String type;
        private List<DetailListBean> detailList;

        public String getComicId() {
            return comicId;
        }

        public void setComicId(String comicId) {
            this.comicId = comicId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        /**
         * A downloaded chapter: id, place, language type, progress and status.
         */
        public static class DetailListBean {
            private String chapterId;
            /**
             * displayOrder is text, so sorting by it compares strings: "10" sorts before "9"
             * unless it is parsed first.
             */
            private String displayOrder;
            private int type;
            /**
             * progress and status are ints whose range is not checked here; both are 0 when never
             * set.
             */
            private int progress;
            private int status;

            public String getChapterId() {
                return chapterId;
            }

            public void setChapterId(String chapterId) {
                this.chapterId = chapterId;
            }

            public String getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(String displayOrder) {
                this.displayOrder = displayOrder;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
