// Stands in for the Facebook SDK (com.facebook.share.model.ShareLinkContent), which is not rebuilt.
package com.facebook.share.model;

import android.net.Uri;

/**
 * A link to share, with a quote and a hashtag. The stand-in dialog shares nothing, so they are
 * not kept.
 */
public class ShareLinkContent {

    private ShareLinkContent() {
    }

    public static class Builder {

        public Builder setContentUrl(Uri contentUrl) {
            return this;
        }

        public Builder setQuote(String quote) {
            return this;
        }

        public Builder setShareHashtag(ShareHashtag shareHashtag) {
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent();
        }
    }
}
