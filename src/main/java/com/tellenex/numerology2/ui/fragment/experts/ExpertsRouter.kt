/*
 * Routes a push-notification click to the expert screen or the dialogs list, based on the chat id
 * stored under EXPERT_SCREEN in preferences.
 */
package com.tellenex.numerology2.ui.fragment.experts

import com.tellenex.numerology2.ui.fragment.homepage.ExpertFragment
import gj.ExpertViewModel
import unnamed.ExpertComponentHolder
import df.PreferencesHolder
import unnamed.HoroscopeScreenType
import unnamed.RequestCallback

class ExpertsRouter {

    /**
     * Each read calls the provider's create(), so the else branch reads it once to make both
     * updates on one instance.
     */
    private val expViewModel: ExpertViewModel
        get() = ExpertComponentHolder.expertComponent.expertViewModelProvider().create()

    fun navigateByPushClick(
        expId: Int,
        targetChatId: Int,
        router: RequestCallback?,
    ) {
        if (expId == 0 || targetChatId == 0) {
            router?.to(HoroscopeScreenType.DIALOGS)
            return
        }

        // Missing preferences or a missing key both give 0, which takes the first branch; a stored
        // value equal to targetChatId leads to no action.
        val currentChatId = PreferencesHolder.storageComponent.storage().preferences
            ?.getInt("EXPERT_SCREEN", 0) ?: 0
        when (currentChatId) {
            0 -> {
                expViewModel.selectExpert(expId, targetChatId)
                router?.to(HoroscopeScreenType.EXPERT, ExpertFragment.createArguments(expId))
            }
            targetChatId -> {

            }
            else -> {
                PreferencesHolder.storageComponent.storage().setChatId(targetChatId)

                val expertViewModel = expViewModel
                expertViewModel.selectExpert(expId, targetChatId)
                expertViewModel._selectedExpertId.value = expId
                router?.to(HoroscopeScreenType.EXPERT, ExpertFragment.createArguments(expId))
            }
        }
    }
}
