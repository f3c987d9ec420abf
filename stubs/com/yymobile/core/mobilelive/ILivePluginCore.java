// Stub: replaces the host's live plug-in core interface (com.yymobile.core.mobilelive.ILivePluginCore); the host
// registers an implementation only when its live plug-in is loaded.
package com.yymobile.core.mobilelive;

public interface ILivePluginCore {
    boolean checkHasClick(String clickType);

    void setFromFeedBack(boolean fromFeedBack);
}
