/*
 * Builds a DefaultPairDialog for the current activity and passes the given result callback through
 * unchanged. CompatibilityFragment hands this object to SelectProfilesPairDelegate as its
 * dialogFactory.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import com.tellenex.core.model.OtherUserModel

import contextdi.contextComponent

import dialogs.DefaultPairDialog
import dialogs.PairDialog
import dialogs.PairDialogResult

internal object PairDialogFactory : ((OtherUserModel, PairDialogResult) -> Unit) -> PairDialog {
    override fun invoke(it: (OtherUserModel, PairDialogResult) -> Unit): PairDialog {
        val activity = contextComponent.activity()
        return DefaultPairDialog(activity, null, it)
    }
}
