// Stub: replaces the host's image loader set-up (com.yy.mobile.imageloader.ImageLoader); this stand-in has no image
// cache, so there is nothing to size.
package com.yy.mobile.imageloader;

public class ImageLoader {
    public static void init(int memoryCacheSize, int diskCacheSize) {
    }
}
