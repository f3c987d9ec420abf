/*
 * Registers six service implementations in a per-instance map keyed by interface class, so a
 * caller holding this factory can look up an interface and reach its implementation through the
 * stored Darts entry. The constructor fills the map through init, and each entry wraps a callback
 * whose getImplInstance calls one of the static getters. Each getter reads a static field of its
 * own holder class, and the JVM creates that field's object the first time the holder is touched.
 * Implementations are therefore built lazily and at most once per class loader, and they are
 * shared by every factory instance and by direct callers of the static getters.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.mobile.ui.common.core.ShareCoreImpl;
import com.yy.mobile.ui.common.core.WebViewPopupCoreImpl;
import com.yy.mobile.ui.dialog.DefaultDialogCoreImpl;
import com.yy.mobile.ui.dialog.IUnionDialogCore;
import com.yy.mobile.ui.profile.PhotoComponentImpl;
import com.yy.mobile.ui.profile.uicore.IPhotoComponent;
import com.yy.mobile.ui.report.ReportCoreImpl;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsMethodPluginCoreImpl;
import com.yymobile.core.jscallmethod.IJsMethodPluginCore;
import com.yymobile.core.report.IReportCore;
import com.yymobile.core.share.IShareCore;
import com.yymobile.core.webview.popup.IWebViewPopupCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class pluginunionmain$$$DartsFactory$$$proxy implements DartsFactory {
    private List<Darts> mDartsList;
    /**
     * Maps each interface class to its Darts entry. It is filled once by init and returned by
     * reference from getDartsMap, so a caller that changes the returned map changes this factory's
     * map too.
     */
    private Map<Class, Darts> mDartsMap;

    public pluginunionmain$$$DartsFactory$$$proxy() {
        // Must run before getDartsMap is used, since mDartsMap stays null until init assigns it.
        this.init();
    }

    private void init() {
        this.mDartsMap = new HashMap();
        // The anonymous callback only defers the lookup: nothing is constructed here, and
        // ReportCoreImpl is built when getImplInstance first runs and the holder class
        // initializes.
        Darts dart = new Darts(true, new Darts.InnerClass() {
            public Object getImplInstance() {
                return pluginunionmain$$$DartsFactory$$$proxy.getReportCoreImplInstance();
            }
        });
        // Keys are interfaces, not implementation classes, so a lookup by ReportCoreImpl.class
        // would find nothing.
        this.mDartsMap.put(IReportCore.class, dart);
        Darts dart1 = new Darts(true, new Darts.InnerClass() {
            public Object getImplInstance() {
                return pluginunionmain$$$DartsFactory$$$proxy.getJsMethodPluginCoreImplInstance();
            }
        });
        this.mDartsMap.put(IJsMethodPluginCore.class, dart1);
        Darts dart2 = new Darts(true, new Darts.InnerClass() {
            public Object getImplInstance() {
                return pluginunionmain$$$DartsFactory$$$proxy.getPhotoComponentImplInstance();
            }
        });
        this.mDartsMap.put(IPhotoComponent.class, dart2);
        Darts dart3 = new Darts(true, new Darts.InnerClass() {
            public Object getImplInstance() {
                return pluginunionmain$$$DartsFactory$$$proxy.getDefaultDialogCoreImplInstance();
            }
        });
        // The key and the implementation names differ here: IUnionDialogCore is served by
        // DefaultDialogCoreImpl.
        this.mDartsMap.put(IUnionDialogCore.class, dart3);
        Darts dart4 = new Darts(true, new Darts.InnerClass() {
            public Object getImplInstance() {
                return pluginunionmain$$$DartsFactory$$$proxy.getShareCoreImplInstance();
            }
        });
        this.mDartsMap.put(IShareCore.class, dart4);
        Darts dart5 = new Darts(true, new Darts.InnerClass() {
            public Object getImplInstance() {
                return pluginunionmain$$$DartsFactory$$$proxy.getWebViewPopupCoreImplInstance();
            }
        });
        this.mDartsMap.put(IWebViewPopupCore.class, dart5);
    }

    /**
     * Builds a new empty HashMap on each call; it shares nothing with the map that init fills.
     */
    public static Map<Class, Darts> getStaticDartsMap() {
        Map<Class, Darts> mDartsMap = new HashMap();
        return mDartsMap;
    }

    public Map<Class, Darts> getDartsMap() {
        return this.mDartsMap;
    }

    /**
     * The name is a fixed literal, so renaming the class does not change what this returns.
     */
    public String getDartsFactoryName() {
        return "pluginunionmain$$$DartsFactory$$$proxy";
    }

    public static ReportCoreImpl getReportCoreImplInstance() {
        // Reading the holder's field makes the JVM initialize that holder once, so every call
        // returns the same instance; the other five getters follow the same pattern.
        return ReportCoreImplDartsInnerInstance.instance;
    }

    public static JsMethodPluginCoreImpl getJsMethodPluginCoreImplInstance() {
        return JsMethodPluginCoreImplDartsInnerInstance.instance;
    }

    public static PhotoComponentImpl getPhotoComponentImplInstance() {
        return PhotoComponentImplDartsInnerInstance.instance;
    }

    public static DefaultDialogCoreImpl getDefaultDialogCoreImplInstance() {
        return DefaultDialogCoreImplDartsInnerInstance.instance;
    }

    public static ShareCoreImpl getShareCoreImplInstance() {
        return ShareCoreImplDartsInnerInstance.instance;
    }

    public static WebViewPopupCoreImpl getWebViewPopupCoreImplInstance() {
        return WebViewPopupCoreImplDartsInnerInstance.instance;
    }

    /**
     * This holder class is not initialized until its getter reads it, which keeps construction
     * lazy without an explicit lock or null check.
     */
    private static class ReportCoreImplDartsInnerInstance {
        private static final ReportCoreImpl instance = new ReportCoreImpl();
    }

    private static class JsMethodPluginCoreImplDartsInnerInstance {
        private static final JsMethodPluginCoreImpl instance = new JsMethodPluginCoreImpl();
    }

    private static class PhotoComponentImplDartsInnerInstance {
        private static final PhotoComponentImpl instance = new PhotoComponentImpl();
    }

    private static class DefaultDialogCoreImplDartsInnerInstance {
        private static final DefaultDialogCoreImpl instance = new DefaultDialogCoreImpl();
    }

    private static class ShareCoreImplDartsInnerInstance {
        private static final ShareCoreImpl instance = new ShareCoreImpl();
    }

    private static class WebViewPopupCoreImplDartsInnerInstance {
        private static final WebViewPopupCoreImpl instance = new WebViewPopupCoreImpl();
    }
}
