/*
 * Declares the SignalTestAddress config. configTxt binds the signal property under key config.txt,
 * and its initializer gives the default value.
 */
package com.yy.mobile.config

import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue

@BssConfig(name = "SignalTestAddress", bssCode = "meipai-union")
internal class SignalTestConfig {

    @BssValue(property = "signal", key = "config.txt")
    var configTxt = "signal:203.0.113.10:90"

    override fun toString(): String {
        return "configTxt = $configTxt"
    }
}
