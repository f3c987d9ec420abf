/*
 * Registers a SignalTestAddress under the SignalTestConfig class key in the caller's map,
 * replacing any entry already stored for that key.
 */
package com.yy.mobile.config

import com.example.configcenter.BaseConfig
import com.example.configcenter.PluginInitialization

open class `SignalTestConfig$$Initializer`: PluginInitialization {
    override fun loadInto(config: MutableMap<Class<*>, BaseConfig<*>>) {
        config[SignalTestConfig::class.java] = SignalTestAddress()
    }
}
