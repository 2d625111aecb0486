/*
 * Parcelable carrier for the email used to restore a subscription, via Parcelize.
 */
package com.tellenex.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionRestoreRequestModel(
    val email: String
) : Parcelable
