package com.yy.mobile.ui.utils.rest.base;

import android.app.Activity;
import android.net.Uri;

/**
 * One yymobile:// entry: authority and path pattern (UriMatcher form: "*" any segment text, "#" digits) and what
 * runs on a match.
 */
public final class RestApi {
    public interface Action {
        /**
         * Called on a match with the activity and the full uri. The others value is passed through
         * untyped, and none of the shown actions read it.
         */
        void run(Activity activity, Uri uri, Object others);
    }

    private final String authority;
    private final String path;
    private final Action action;

    /**
     * All fields are final, so an entry cannot change once built.
     */
    public RestApi(String authority, String path, Action action) {
        this.authority = authority;
        this.path = path;
        this.action = action;
    }

    public String getAuthority() {
        return authority;
    }

    public String getPath() {
        return path;
    }

    public Action getAction() {
        return action;
    }
}
