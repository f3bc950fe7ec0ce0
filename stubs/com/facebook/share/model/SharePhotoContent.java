// Stand-in for the Facebook SDK (social sign-in and sharing): photos (bitmaps) to share.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Content is invalid when any photo lacks a bitmap or when the list is empty; build hands over the
 * builder's own list, uncopied.
 */
public class SharePhotoContent extends ShareContent {
    private final List<SharePhoto> photos;

    private SharePhotoContent(List<SharePhoto> photos) {
        this.photos = photos;
    }

    @Override
    public String massinvalidReason() {
        for (SharePhoto p : photos) {
            if (p.bitmap == null) return "Cannot share a SharePhoto without a Bitmap";
        }
        return photos.isEmpty() ? "Must specify at least one Photo in SharePhotoContent" : null;
    }

    public static class Builder {
        private final List<SharePhoto> photos = new ArrayList<>();

        public Builder addPhoto(SharePhoto photo) {
            photos.add(photo);
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent(photos);
        }
    }
}
