// Stub: replaces the host's config-center start (com.yymobile.core.config.model.PublessCore): loads each plug-in's generated config
// registration (found by name, as the host's generated list names it) into the config center.
package com.yymobile.core.config.model;

import com.example.configcenter.ConfigCenter;
import com.example.configcenter.PluginInitialization;
import com.example.configcenter.Publess;

public class PublessCore {
    private static final String[] INITIALIZERS = {"com.yy.mobile.config.SignalTestConfig$$Initializer"};

    public static void init() {
        for (String name : INITIALIZERS) {
            try {
                ConfigCenter.load((PluginInitialization) Class.forName(name).newInstance());
            } catch (Exception e) {
                if (Publess.getLogger() != null) {
                    Publess.getLogger().log("no config registration " + name + ": " + e);
                }
            }
        }
    }
}
