// Stub: replaces the config center's annotation naming a config class and the business code it belongs to.
package com.example.configcenterannotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BssConfig {
    String name();

    String bssCode();
}
