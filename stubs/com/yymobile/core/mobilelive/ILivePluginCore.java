// Stub: replaces the host's live plug-in core interface (com.yymobile.core.mobilelive.ILivePluginCore); the host's
// core is HostCores.LivePluginCore.
package com.yymobile.core.mobilelive;

public interface ILivePluginCore {
    boolean checkHasClick(String clickType);

    void setFromFeedBack(boolean fromFeedBack);
}
