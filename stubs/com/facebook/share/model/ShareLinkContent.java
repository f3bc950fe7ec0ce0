// Stand-in for the Facebook SDK (social sign-in and sharing): a link to share.
package com.facebook.share.model;

import android.net.Uri;

/**
 * ShareDialog.show fails the share with massinvalidReason's text unless the url's scheme is http
 * or https.
 */
public class ShareLinkContent extends ShareContent {
    private final Uri contentUrl;

    private ShareLinkContent(Uri contentUrl) {
        this.contentUrl = contentUrl;
    }

    @Override
    public String massinvalidReason() {
        String scheme = contentUrl == null ? null : contentUrl.getScheme();
        return "http".equals(scheme) || "https".equals(scheme) ? null : "Content Url must be an http:// or https:// url";
    }

    public static class Builder {
        private Uri contentUrl;

        public Builder setContentUrl(Uri url) {
            contentUrl = url;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(contentUrl);
        }
    }
}
