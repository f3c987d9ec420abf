package com.yy.mobile.ui.feedback

import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.teldafen.mobile.spdt.annotation.SpdtExpect
import com.teldafen.mobile.spdt.annotation.VIVO

/**
 * The feedback server's app id of the current flavour.
 */
@SpdtExpect
interface SpdtFeedbackAppId {
    val appId: String
}

@SpdtActual
class DefaultFeedbackAppId : SpdtFeedbackAppId {
    override val appId = "union-main"
}

@SpdtActual(HEYTAP::class)
class OPFeedbackAppid : SpdtFeedbackAppId {
    override val appId = "union-heytap"
}

@SpdtActual(ANCHORHEYTAP::class)
class AnchorOPFeedbackAppid : SpdtFeedbackAppId {
    override val appId = "union-anchor-heytap"
}

@SpdtActual(VIVO::class)
class VivoFeedbackAppId : SpdtFeedbackAppId {
    override val appId = "union-vivo"
}

@SpdtActual(ANCHORVIVO::class)
class AnchorVivoFeedbackAppId : SpdtFeedbackAppId {
    override val appId = "union-anchor-vivo"
}

@SpdtActual(MEIPAI::class)
class MeipaiFeedbackAppId : SpdtFeedbackAppId {
    override val appId = "union-meipai"
}
