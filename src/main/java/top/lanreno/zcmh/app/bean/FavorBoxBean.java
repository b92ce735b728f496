/*
 * Holds a list of named tags, each a TagsBean whose only data is a name; the list stays null until
 * set and is returned as stored, not copied.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * The tags of my favourites.
 */
public class FavorBoxBean {
    private List<TagsBean> tags;

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public static class TagsBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
