/*
 * Maps seven PersonalCenter routes to personal-center pages. Feed_Back and Setting hand the whole
 * uri to NavigationUtils.navToUri; the other five open their page directly and read nothing from
 * the uri.
 */
package com.yy.mobile.ui.utils.rest;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.RestApi;

import java.util.Arrays;
import java.util.List;

public class PersonalCenterApiList implements IRestApiList {
    @Override
    public List<RestApi> getList() {
        // RealName reads the uid from LoginUtil when the route runs, not when this list is built,
        // so it uses whoever is logged in at that moment.
        return Arrays.asList(
                new RestApi("PersonalCenter", "Feed_Back", (activity, uri, others) -> NavigationUtils.navToUri(activity, uri)),
                new RestApi("PersonalCenter", "Setting", (activity, uri, others) -> NavigationUtils.navToUri(activity, uri)),
                new RestApi("PersonalCenter", "MsgNotice", (activity, uri, others) -> NavigationUtils.toMsgNotice(activity)),
                new RestApi("PersonalCenter", "SignDetail", (activity, uri, others) -> NavigationUtils.toSignInfoActivity(activity)),
                new RestApi("PersonalCenter", "BlackList", (activity, uri, others) -> NavigationUtils.toBlackListSettingActivity(activity)),
                new RestApi("PersonalCenter", "Privacy", (activity, uri, others) -> NavigationUtils.toPrivacySetting(activity)),
                new RestApi("PersonalCenter", "RealName", (activity, uri, others) ->
                        NavigationUtils.toRealNameCertificateWebView(activity, LoginUtil.getUid()))
        );
    }
}
