/*
 * One shared instance keeps a UriMatcher and a list of RestApi entries that stay in step.
 * addMatchList registers each entry with its list index as the match code. handleNav matches a uri
 * to that index and runs the entry's action. Both members are guarded by the instance's lock.
 */
package com.yy.mobile.ui.utils.rest;

import android.app.Activity;
import android.content.UriMatcher;
import android.net.Uri;

import com.yy.mobile.ui.utils.js.exception.RestAPINotSupportException;
import com.yy.mobile.ui.utils.rest.base.INavRestCore;
import com.yy.mobile.ui.utils.rest.base.RestApi;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves yymobile:// uris against the registered rest api lists and runs the match.
 */
public class NavRestHandler implements INavRestCore {
    private static final String TAG = "NavRestHandler";
    private static final String SCHEME = "yymobile";
    private static final NavRestHandler INSTANCE = new NavRestHandler();

    /**
     * Each match code is an index into apis; apis only grows, so the indexes stay valid.
     */
    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private final List<RestApi> apis = new ArrayList<>();

    public static NavRestHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void addMatchList(List<RestApi> list) {
        for (RestApi api : list) {
            // apis.size() is read before the add, so it equals the index this entry is about to
            // get.
            matcher.addURI(api.getAuthority(), api.getPath(), apis.size());
            apis.add(api);
        }
    }

    public void handleNavString(Activity activity, String uriString) {
        handleNavString(activity, uriString, null);
    }

    public void handleNavString(Activity activity, String uriString, Object others) {
        handleNav(activity, Uri.parse(uriString), others);
    }

    public void handleNav(Activity activity, Uri uri) {
        handleNav(activity, uri, null);
    }

    /**
     * Works only with the yymobile scheme, in any letter case; a null or different scheme goes
     * straight to the exception.
     */
    public void handleNav(Activity activity, Uri uri, Object others) {
        RestApi api = null;
        if (SCHEME.equalsIgnoreCase(uri.getScheme())) {
            // The lookup holds the same lock as addMatchList, so it never reads a half-registered
            // entry.
            synchronized (this) {
                int index = matcher.match(uri);
                api = index == UriMatcher.NO_MATCH ? null : apis.get(index);
            }
        }
        if (api == null) {
            // There is no throws clause, so callers get this as an unchecked exception for every
            // uri that does not match.
            throw new RestAPINotSupportException(uri.toString());
        }
        MLog.info(TAG, "handleNav " + uri);
        api.getAction().run(activity, uri, others);
    }
}
