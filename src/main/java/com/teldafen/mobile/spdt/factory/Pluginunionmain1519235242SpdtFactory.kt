/*
 * Supplies the SpdtWebViewFragment for the current flavor. create() has only an else branch, so
 * every flavor gets a new DefaultWebViewFragment.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.sharpgirls.DefaultWebViewFragment
import com.yy.mobile.ui.sharpgirls.SpdtWebViewFragment

@SpdtIndex(clsName = "com.yy.mobile.ui.sharpgirls.SpdtWebViewFragment")
internal class Pluginunionmain1519235242SpdtFactory: SpdtExpectToActualFactory<SpdtWebViewFragment> {
    override fun create(): SpdtWebViewFragment? {
        // The flavor is still read on each call.
        return when(Spdt.currentFlavor()::class) {
            else ->  DefaultWebViewFragment()
        }
    }
}
