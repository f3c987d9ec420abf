package com.yy.mobile.ui.utils.rest.base;

import java.util.List;

/**
 * The registry of yymobile:// rest apis that NavRestHandler resolves against.
 */
public interface INavRestCore {
    /**
     * Adds one list of entries, such as an IRestApiList's getList result, to the registry.
     */
    void addMatchList(List<RestApi> list);
}
