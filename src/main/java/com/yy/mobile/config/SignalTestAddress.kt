package com.yy.mobile.config

import com.example.configcenter.BaseConfig

/**
 * The config-center entry of SignalTestConfig; its defaults are those the class declares.
 */
internal class SignalTestAddress : BaseConfig<SignalTestConfig>() {
    /**
     * A new instance on each call, so callers never share one default object.
     */
    override fun defaultValue() = SignalTestConfig()
}
