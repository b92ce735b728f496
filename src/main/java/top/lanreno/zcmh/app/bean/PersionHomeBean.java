/*
 * Holds a profile-page record: head frame, head URL, id, name, introduction text, and a list of
 * PersionBean entries. Each entry carries an icon URL, a sort value, a title and a value. Fields
 * are stored and returned as given, with the list returned by reference.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

public class PersionHomeBean {

    private String headFrame;
    private String headUrl;
    /**
     * Declared as Integer rather than int, unlike the other numeric fields in these beans, so it
     * can be null. Unboxing a null getId() into an int throws NullPointerException.
     */
    private Integer id;
    private String name;
    private String personIntroduction;
    private List<PersionBean> dataList;

    public List<PersionBean> getDataList() {
        return dataList;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPersonIntroduction() {
        return personIntroduction;
    }

    public void setDataList(List<PersionBean> dataList) {
        this.dataList = dataList;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonIntroduction(String personIntroduction) {
        this.personIntroduction = personIntroduction;
    }

    public static class PersionBean {

        private String iconUrl;
        /**
         * sort is only stored. Nothing here orders dataList by it, so any ordering must happen
         * where the list is used.
         */
        private int sort;
        private String title;
        /**
         * title and value are both plain Strings, read back exactly as stored.
         */
        private String value;

        public String getIconUrl() {
            return iconUrl;
        }

        public int getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
