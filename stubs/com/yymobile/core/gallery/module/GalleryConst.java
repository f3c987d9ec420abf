// Stub: replaces the host gallery module's constants (com.yymobile.core.gallery.module); the photo size presets.
package com.yymobile.core.gallery.module;

public class GalleryConst {
    public enum PhotoQuality {
        LIVE_COVER(600, 400, 85);

        public final int width;
        public final int height;
        public final int quality;

        PhotoQuality(int width, int height, int quality) {
            this.width = width;
            this.height = height;
            this.quality = quality;
        }
    }
}
