/*
 * Supplies the feedback app id for each flavour. One class carries @SpdtActual with no flavour and
 * returns union-main. The other five each name one flavour (HEYTAP, ANCHORHEYTAP, VIVO, ANCHORVIVO
 * or MEIPAI) and return its own id.
 */
package com.yy.mobile.ui.feedback

import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.teldafen.mobile.spdt.annotation.VIVO

@SpdtActual
class DefaultFeedbackAppId : SpdtFeedbackAppId {
    override fun getAppId() = "union-main"
}

@SpdtActual(HEYTAP::class)
class OPFeedbackAppid : SpdtFeedbackAppId {
    override fun getAppId() = "union-heytap"
}

@SpdtActual(ANCHORHEYTAP::class)
class AnchorOPFeedbackAppid : SpdtFeedbackAppId {
    override fun getAppId() = "union-anchor-heytap"
}

@SpdtActual(VIVO::class)
class VivoFeedbackAppId : SpdtFeedbackAppId {
    override fun getAppId() = "union-vivo"
}

@SpdtActual(ANCHORVIVO::class)
class AnchorVivoFeedbackAppId : SpdtFeedbackAppId {
    override fun getAppId() = "union-anchor-vivo"
}

@SpdtActual(MEIPAI::class)
class MeipaiFeedbackAppId : SpdtFeedbackAppId {
    override fun getAppId() = "union-meipai"
}
