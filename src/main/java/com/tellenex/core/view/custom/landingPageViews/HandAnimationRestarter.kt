package com.tellenex.core.view.custom.landingPageViews

import android.view.View

/** Starts the next random highlight of a landing view once its pause is over. */
class HandAnimationRestarter(private val view: View) : Runnable {
    override fun run() {
        when (view) {
            is PalmistryAnimatedHandView -> view.showRandomHand()
            is ResearchHomePageView -> view.showRandomItem()
            is com.tellenex.core.view.custom.ResearchHomePageView -> view.startRandomAnimation()
        }
    }
}
