/*
 * Gives the plug-in's JS binders for the "ui" and "device" modules. Each binder class is loaded by
 * name through reflection.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yy.mobile.js.JsBinder;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.jscallmethod.IJsMethodPluginCore;

import java.util.ArrayList;
import java.util.List;

/**
 * Any module whose binder cannot be loaded or created is logged and left out, so the list can be
 * shorter than JS_MODULES or even empty.
 */
public class JsMethodPluginCoreImpl implements IJsMethodPluginCore {
    /** The JS modules whose generated binders (com.yy.mobile.plugin.pluginunionmain.MODULE$$Binder) the plug-in has. */
    private static final String[] JS_MODULES = {"ui", "device"};

    @Override
    public List<JsBinder> getJsBinders() {
        List<JsBinder> binders = new ArrayList<>();
        for (String module : JS_MODULES) {
            try {
                // The class name is built from the module, so "ui" loads
                // com.yy.mobile.plugin.pluginunionmain.ui$$Binder. newInstance needs a public
                // no-argument constructor.
                binders.add((JsBinder) Class.forName("com.yy.mobile.plugin.pluginunionmain." + module + "$$Binder").newInstance());
            } catch (Exception e) {
                MLog.error("JsMethodPluginCoreImpl", "no JS binder for module " + module, e);
            }
        }
        return binders;
    }
}
