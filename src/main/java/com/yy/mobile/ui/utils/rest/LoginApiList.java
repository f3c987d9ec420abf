/*
 * Adds the navigation entries for the sign-in screen and phone binding.
 */
package com.yy.mobile.ui.utils.rest;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.RestApi;

import java.util.Arrays;
import java.util.List;

public class LoginApiList implements IRestApiList {
    @Override
    public List<RestApi> getList() {
        // Neither entry reads the uri or the extra object.
        return Arrays.asList(
                new RestApi("Login", "Show", (activity, uri, others) -> NavigationUtils.toLogin(activity)),
                new RestApi("Login", "BindPhone", (activity, uri, others) -> NavigationUtils.toBindPhoneNumberNewActivity(activity))
        );
    }
}
