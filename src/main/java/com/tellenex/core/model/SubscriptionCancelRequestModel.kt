/*
 * Parcelable carrier for a cancellation's email and reason, with Parcelize-generated code.
 */
package com.tellenex.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionCancelRequestModel(
    val email: String,
    val reason: String
) : Parcelable
