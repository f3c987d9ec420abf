/*
 * Declares the certification app id as an Spdt expect interface with three flavour-bound actuals.
 * Spdt picks the one for the build's flavour, and StartCertifyActivity treats a missing one as no
 * certification.
 */
package com.yy.mobile.plugin.plugincertify

import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.teldafen.mobile.spdt.annotation.SpdtExpect

/**
 * The certification service's app id; only the flavours below have one.
 */
@SpdtExpect
interface CertifyAppid {
    /**
     * Sent as both appid and ticketAppid, and used as the key for the login token.
     */
    val appId: String
}

@SpdtActual(ANCHORHEYTAP::class)
class OPCertifyAppid : CertifyAppid {
    override val appId = "certify-anchor-heytap"
}

@SpdtActual(ANCHORVIVO::class)
class VivoCertifyAppid : CertifyAppid {
    override val appId = "certify-anchor-vivo"
}

@SpdtActual(MEIPAI::class)
class MeiPaiCertifyAppid : CertifyAppid {
    override val appId = "certify-meipai"
}
