// Stub: replaces the sniper framework's interface of generated $$$DartsFactory$$$proxy classes.
package com.yy.android.sniper.api.darts;

import java.util.Map;

public interface DartsFactory {
    Map<Class, Darts> getDartsMap();

    String getDartsFactoryName();
}
