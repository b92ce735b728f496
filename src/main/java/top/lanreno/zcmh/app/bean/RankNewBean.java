package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * A rank list.
 */
public class RankNewBean {
    private ComicRankBean comicRank;

    public ComicRankBean getComicRank() {
        return comicRank;
    }

    public void setComicRank(ComicRankBean comicRank) {
        this.comicRank = comicRank;
    }

    public static class ComicRankBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int libId;
            private String name;
            private String longPic;

            public int getLibId() {
                return libId;
            }

            public void setLibId(int libId) {
                this.libId = libId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLongPic() {
                return longPic;
            }

            public void setLongPic(String longPic) {
                this.longPic = longPic;
            }
        }
    }
}
