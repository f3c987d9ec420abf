/*
 * Adds the Toast/Show route, which shows the uri's "text" query parameter as a short toast on the
 * calling activity; a missing parameter is passed as null.
 */
package com.yy.mobile.ui.utils.rest;

import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.RestApi;
import com.yy.mobile.ui.widget.toast.Toast;

import java.util.Arrays;
import java.util.List;

public class ToastApiList implements IRestApiList {
    @Override
    public List<RestApi> getList() {
        return Arrays.asList(
                new RestApi("Toast", "Show", (activity, uri, others) ->
                        Toast.makeText(activity, uri.getQueryParameter("text"), android.widget.Toast.LENGTH_SHORT).show())
        );
    }
}
