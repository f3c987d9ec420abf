package com.yy.mobile.ui.mobilelive.clipimage;

/**
 * What a crop is made from: the picture file and the shape of the crop. maxWidth is not read: ClipImagePresent cuts
 * the crop from the loaded picture at that picture's own resolution.
 */
public class ClipParaInfo {
    /**
     * Aspect parts should be positive; ClipImagePresent leaves the crop uncut otherwise.
     */
    public int aspectX = 1;
    public int aspectY = 1;
    public int maxWidth = 1;
    public String inputPath;
}
