package com.yy.mobile.ui.mobilelive.clipimage;

/**
 * What a crop is made from: the picture file and the shape of the crop. maxWidth caps the output's pixels per
 * source pixel; crops are cut at the source's resolution, so 1 keeps them unscaled.
 */
public class ClipParaInfo {
    public int aspectX = 1;
    public int aspectY = 1;
    public int maxWidth = 1;
    public String inputPath;
}
