/*
 * Kept from shrinking by the annotation, it carries one integer login result that defaults to
 * zero.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class LoginResult(
        var result: Int = 0
)
