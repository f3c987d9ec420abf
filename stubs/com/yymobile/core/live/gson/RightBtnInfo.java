// Stub: replaces the host's title-bar right button description (parsed from the page's JSON with gson).
package com.yymobile.core.live.gson;

public class RightBtnInfo {
    public String identifier;
    public String title;
    public String img;
    public String style;
    public int width;
    public int rightBarItemImgStyle;
    public boolean enable = true;
    public boolean hidden;
    public boolean selectable;
    public boolean selected;
    public boolean changeColor;

    @Override
    public String toString() {
        return "RightBtnInfo{identifier=" + identifier + ", title=" + title + ", selected=" + selected + "}";
    }
}
