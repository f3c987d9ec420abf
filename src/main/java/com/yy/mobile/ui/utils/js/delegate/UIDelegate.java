package com.yy.mobile.ui.utils.js.delegate;

import org.json.JSONObject;

/**
 * The page operations that both JS bridges ask of the page showing the script.
 */
public interface UIDelegate {

    void delegateLoginDialog(JSONObject param);

    /**
     * param is the page's JSON argument for the progress request.
     */
    void delegateProgress(JSONObject param);
}
