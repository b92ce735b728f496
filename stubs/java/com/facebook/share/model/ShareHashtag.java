// Stands in for the Facebook SDK (com.facebook.share.model.ShareHashtag), which is not rebuilt.
package com.facebook.share.model;

/**
 * A hashtag added to a share. The stand-in dialog shares nothing, so it is not kept.
 */
public class ShareHashtag {

    private ShareHashtag() {
    }

    public static class Builder {

        public Builder setHashtag(String hashtag) {
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag();
        }
    }
}
