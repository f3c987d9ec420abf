// Stub: stands in for the config center (its server is not here). It runs a plug-in's initializer and fills each
// @BssValue field from a local source: the properties file <dir>/<bssCode>/<key>, where <dir> is the system property
// "configcenter.dir"; a property missing there keeps the field's default.
package com.example.configcenter;

import com.example.configcenterannotation.BssConfig;
import com.example.configcenterannotation.BssValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigCenter {
    public static final String DIR_PROPERTY = "configcenter.dir";
    private static final Map<Class<?>, BaseConfig<?>> CONFIGS = new ConcurrentHashMap<>();

    private ConfigCenter() {
    }

    public static void load(PluginInitialization initialization) {
        Map<Class<?>, BaseConfig<?>> loaded = new HashMap<>();
        initialization.loadInto(loaded);
        for (Map.Entry<Class<?>, BaseConfig<?>> entry : loaded.entrySet()) {
            fill(entry.getKey(), entry.getValue());
        }
        CONFIGS.putAll(loaded);
    }

    @SuppressWarnings("unchecked")
    public static <D> BaseConfig<D> get(Class<D> configClass) {
        return (BaseConfig<D>) CONFIGS.get(configClass);
    }

    private static <D> void fill(Class<?> configClass, BaseConfig<D> config) {
        D data = config.defaultValue();
        BssConfig bss = configClass.getAnnotation(BssConfig.class);
        String dir = System.getProperty(DIR_PROPERTY);
        for (Field field : configClass.getDeclaredFields()) {
            BssValue value = field.getAnnotation(BssValue.class);
            if (bss == null || value == null || dir == null) {
                continue;
            }
            String found = read(new File(new File(dir, bss.bssCode()), value.key())).getProperty(value.property());
            if (found != null) {
                try {
                    field.setAccessible(true);
                    field.set(data, found);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        config.setData(data);
    }

    private static Properties read(File file) {
        Properties properties = new Properties();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
        return properties;
    }
}
