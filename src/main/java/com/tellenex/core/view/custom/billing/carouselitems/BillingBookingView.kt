/*
 * Shows a carousel of nine fixed feature cards that scrolls by itself, and ties its running state
 * to PlayerRegistry under the key billing_booking. The constructor reads styled attributes and
 * builds the list models through BookingCallback, installs cyclic scrolling through
 * CyclicAdapterInstaller, and then adds the key to both registry sets. stopCyclic only halts the
 * scrolling, while pause also puts the key back into pending. The key string must be identical at
 * every place it is used, or install, stop and the registry entries will not match.
 */
package com.tellenex.core.view.custom.billing.carouselitems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import booking.BookingCallback
import booking.BookingCarouselAdapter
import booking.BookingItem
import com.tellenex.core.view.epoxy.CyclicAdapterInstaller
import player.PlayerRegistry
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewBillingBookingBinding
import com.tellenex.core.ext.applyStyledAttributes
import com.tellenex.core.ext.disableClipping

class BillingBookingView : ConstraintLayout {

    private val binding = ViewBillingBookingBinding.inflate(LayoutInflater.from(context), this)
    val adapter = BookingCarouselAdapter(this, 0)

    val carouselItems = listOf(
        BookingItem(R.drawable.booking_item_astrologer, R.string.booking_personal_astrologer),
        BookingItem(R.drawable.booking_item_calendars, R.string.booking_all_calendars),
        BookingItem(R.drawable.booking_item_compatibility, R.string.booking_full_compatibility),
        BookingItem(R.drawable.booking_item_dreambook, R.string.booking_dreambook),
        BookingItem(R.drawable.booking_item_retro_planets, R.string.booking_retrograde),
        BookingItem(R.drawable.booking_item_add_profiles, R.string.booking_adding_profiles),
        BookingItem(R.drawable.booking_item_no_ads, R.string.booking_no_ads),
        BookingItem(R.drawable.booking_item_numerology, R.string.booking_all_numerology),
        BookingItem(R.drawable.booking_item_name_of_child, R.string.booking_name_of_child)
    )

    var loaded = false

    /** The action of a tapped card (set with onBooking); the cards' title colour (attribute bookingItemTextColor). */
    var bookingCallback: (() -> Unit)? = null
    var itemTextColor = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Clipping is turned off on both this view and the list, so card content may draw outside
        // their bounds.
        disableClipping()
        binding.bookingItems.disableClipping()
        this.applyStyledAttributes(
            attrs, R.styleable.BillingBookingView, BookingCallback(this, 0)
        )
        binding.bookingItems.withModels(BookingCallback(this, 1))
        // The scroll duration is the integer resource scaled by screen density. For example, a
        // base of 300 on a 2.75-density screen gives 825, truncated by toInt.
        val duration = (context
            .resources
            .getInteger(R.integer.carousel_scroll_base_duration_fast) *
                context
                    .resources
                    .displayMetrics
                    .density).toInt()
        // Registers the list under its key for automatic carousel scrolling
        with(CyclicAdapterInstaller) {
            binding.bookingItems.install(
                "billing_booking",
                duration
            )
        }
        // Waits in the registry until its screen resumes (PlayerRegistry.resumeAll).
        PlayerRegistry.players.add("billing_booking")
        PlayerRegistry.pending.add("billing_booking")
    }

    fun stopCyclic() {
        CyclicAdapterInstaller.stop("billing_booking")
    }

    /** Stops the carousel while its screen is paused; it waits in the registry for the screen's resume. */
    fun pause() {
        stopCyclic()
        // Adding the key to pending again after stopping leaves a paused carousel registered the
        // same way as a newly built one.
        PlayerRegistry.pending.add("billing_booking")
    }

    private companion object {
        const val initialIndex = 0
    }
}
