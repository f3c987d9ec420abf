// Stub: replaces the host's image loader set-up (com.yy.mobile.imageloader.ImageLoader): keeps the cache sizes (-1: default).
package com.yy.mobile.imageloader;

public class ImageLoader {
    private static volatile int sMemoryCacheSize;
    private static volatile int sDiskCacheSize;

    public static void init(int memoryCacheSize, int diskCacheSize) {
        sMemoryCacheSize = memoryCacheSize;
        sDiskCacheSize = diskCacheSize;
    }
}
