package com.yy.mobile.ui

/**
 * Base of the plug-in's Kotlin activities; its main-thread handler is BaseActivity's.
 */
open class BaseActivityKt : BaseActivity()
