/*
 * Bridges the billing subscription state flow to the session view model;
 * MainActivity.observeSubscriptionState creates one per activity and collects with it in
 * lifecycleScope.
 */
package com.tellenex.numerology2.ui.activity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.BillingState

// Reloads the user info whenever a new, different subscription state arrives.
internal class MainActivitySubscriptionCollector(
    private val activity: MainActivity,
) : FlowCollector<BillingState?> {

    private var lastState: BillingState? = null

    override suspend fun emit(value: BillingState?) {
        // Nulls and states equal to the last one are skipped, so A, A, null, A reloads once.
        if (value != null && value != lastState) {
            lastState = value
            GlobalScope.launch {
                activity.userInfoVM.enqueueAction(true)
            }
        }
    }
}
