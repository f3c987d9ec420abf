// Stub: replaces the host's share request (what a page asks to share).
package com.yy.mobile.share;

public class ShareRequest {
    public String title;
    public String content;
    public String url;
    public String imageUrl;
}
