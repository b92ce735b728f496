// Stands in for the Facebook SDK (com.facebook.share.model.ShareHashtag), which is not rebuilt.
package com.facebook.share.model;

/**
 * A hashtag added to a share.
 */
public class ShareHashtag {
    private final String hashtag;

    private ShareHashtag(Builder builder) {
        this.hashtag = builder.hashtag;
    }

    public static class Builder {
        private String hashtag;

        public Builder setHashtag(String hashtag) {
            this.hashtag = hashtag;
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag(this);
        }
    }
}
