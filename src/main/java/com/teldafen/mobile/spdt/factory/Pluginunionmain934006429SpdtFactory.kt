/*
 * Supplies the CertifyAppid for the current flavor: create() maps ANCHORHEYTAP, ANCHORVIVO and
 * MEIPAI to their own implementations and returns null for any other flavor.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.plugin.plugincertify.CertifyAppid
import com.yy.mobile.plugin.plugincertify.MeiPaiCertifyAppid
import com.yy.mobile.plugin.plugincertify.OPCertifyAppid
import com.yy.mobile.plugin.plugincertify.VivoCertifyAppid

@SpdtIndex(clsName = "com.yy.mobile.plugin.plugincertify.CertifyAppid")
internal class Pluginunionmain934006429SpdtFactory: SpdtExpectToActualFactory<CertifyAppid> {
    override fun create(): CertifyAppid? {
        // Callers must handle null because this factory has no default branch. For example, a
        // HEYTAP or VIVO flavor yields null here.
        return when(Spdt.currentFlavor()::class) {
            ANCHORHEYTAP::class ->  OPCertifyAppid()
            ANCHORVIVO::class ->  VivoCertifyAppid()
            MEIPAI::class ->  MeiPaiCertifyAppid()
            else ->  null
        }
    }
}
