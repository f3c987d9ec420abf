// Stub: replaces the flavour library (com.teldafen.mobile.spdt.Spdt). Indexes the factories registered in
// META-INF/services/com.teldafen.mobile.spdt.SpdtExpectToActualFactory by their @SpdtIndex class name and picks the
// flavour from the system property "spdt.flavor" (ANCHORHEYTAP, ANCHORVIVO, HEYTAP, MEIPAI, VIVO, XIAOMI; else DEFAULT).
package com.teldafen.mobile.spdt;

import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP;
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO;
import com.teldafen.mobile.spdt.annotation.DEFAULT;
import com.teldafen.mobile.spdt.annotation.HEYTAP;
import com.teldafen.mobile.spdt.annotation.MEIPAI;
import com.teldafen.mobile.spdt.annotation.SpdtFlavor;
import com.teldafen.mobile.spdt.annotation.SpdtIndex;
import com.teldafen.mobile.spdt.annotation.VIVO;
import com.teldafen.mobile.spdt.annotation.XIAOMI;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

public final class Spdt {
    public static final String FLAVOR_PROPERTY = "spdt.flavor";
    private static Map<String, SpdtExpectToActualFactory<?>> factories;

    private Spdt() {
    }

    public static SpdtFlavor currentFlavor() {
        switch (System.getProperty(FLAVOR_PROPERTY, "")) {
            case "ANCHORHEYTAP": return new ANCHORHEYTAP();
            case "ANCHORVIVO": return new ANCHORVIVO();
            case "HEYTAP": return new HEYTAP();
            case "MEIPAI": return new MEIPAI();
            case "VIVO": return new VIVO();
            case "XIAOMI": return new XIAOMI();
            default: return new DEFAULT();
        }
    }

    public static <T> T of(Class<T> expect) {
        T actual = ofOrNull(expect);
        if (actual == null) {
            throw new IllegalStateException("no implementation of " + expect.getName() + " for " + currentFlavor());
        }
        return actual;
    }

    public static <T> T ofOrNull(Class<T> expect) {
        SpdtExpectToActualFactory<?> factory = index().get(expect.getName());
        return factory == null ? null : expect.cast(factory.create());
    }

    private static synchronized Map<String, SpdtExpectToActualFactory<?>> index() {
        if (factories == null) {
            factories = new HashMap<>();
            for (SpdtExpectToActualFactory<?> factory : ServiceLoader.load(SpdtExpectToActualFactory.class, Spdt.class.getClassLoader())) {
                SpdtIndex index = factory.getClass().getAnnotation(SpdtIndex.class);
                if (index != null) {
                    factories.put(index.clsName(), factory);
                }
            }
        }
        return factories;
    }
}
