package com.yy.mobile.ui.utils.rest;

import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.RestApi;

import java.util.Collections;
import java.util.List;

/**
 * No destination of this feature lives in the plug-in, so it adds no yymobile:// entry.
 */
public class PopwebApiList implements IRestApiList {
    @Override
    public List<RestApi> getList() {
        // Collections.emptyList is immutable, so callers cannot add entries to this result.
        return Collections.emptyList();
    }
}
