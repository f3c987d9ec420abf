/*
 * Supplies one group of RestApi routes as a single list.
 */
package com.yy.mobile.ui.utils.rest.base;

import java.util.List;

public interface IRestApiList {
    List<RestApi> getList();
}
