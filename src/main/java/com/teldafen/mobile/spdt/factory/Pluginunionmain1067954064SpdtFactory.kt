/*
 * Picks the SpdtFeedbackAppId implementation for the current build flavor: create() compares the
 * runtime class of Spdt.currentFlavor() against five flavor classes and returns a new instance of
 * the matching implementation, with DefaultFeedbackAppId for any other flavor. The @SpdtIndex
 * annotation names the type this factory builds.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import com.yy.mobile.ui.feedback.AnchorOPFeedbackAppid
import com.yy.mobile.ui.feedback.AnchorVivoFeedbackAppId
import com.yy.mobile.ui.feedback.DefaultFeedbackAppId
import com.yy.mobile.ui.feedback.MeipaiFeedbackAppId
import com.yy.mobile.ui.feedback.OPFeedbackAppid
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId
import com.yy.mobile.ui.feedback.VivoFeedbackAppId

@SpdtIndex(clsName = "com.yy.mobile.ui.feedback.SpdtFeedbackAppId")
internal class Pluginunionmain1067954064SpdtFactory: SpdtExpectToActualFactory<SpdtFeedbackAppId> {
    override fun create(): SpdtFeedbackAppId? {
        // Matching uses exact KClass equality, so a subclass of a listed flavor falls to else;
        // each call builds a fresh object and this factory never returns null.
        return when(Spdt.currentFlavor()::class) {
            ANCHORHEYTAP::class -> AnchorOPFeedbackAppid()
            MEIPAI::class -> MeipaiFeedbackAppId()
            VIVO::class -> VivoFeedbackAppId()
            ANCHORVIVO::class -> AnchorVivoFeedbackAppId()
            HEYTAP::class ->  OPFeedbackAppid()
            else ->  DefaultFeedbackAppId()
        }
    }
}
