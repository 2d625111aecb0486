package com.tellenex.core.view.custom.billing.carouselitems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import booking.BookingCallback
import booking.BookingCarouselAdapter
import booking.BookingItem
import carousel.CyclicAdapterInstaller
import carousel.CyclicDirection
import carousel.CyclicStatus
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

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        disableClipping()
        binding.bookingItems.disableClipping()
        this.applyStyledAttributes(
            attrs, R.styleable.BillingBookingView, BookingCallback(this, 0)
        )
        binding.bookingItems.withModels(BookingCallback(this, 1))
        // Base duration scaled by screen density and truncated, e.g. 300 × 2.75 gives 825.
        val duration = (context
            .resources
            .getInteger(R.integer.carousel_scroll_base_duration_fast) *
                context
                    .resources
                    .displayMetrics
                    .density).toInt()
        // Registers the list under its key for automatic carousel scrolling
        with(CyclicAdapterInstaller) {
            binding.bookingItems.installCyclic(
                "billing_booking",
                CyclicDirection.TO_START,
                duration
            )
        }
    }

    /**
     * The lookup key must match the one passed to installCyclic. If nothing is registered under
     * it, this does nothing.
     */
    fun stopCyclic() {
        CyclicAdapterInstaller.states["billing_booking"]?.apply {
            // FORBIDDEN is set and the pending runnable is removed from the shared handler, so a
            // scroll that is already queued does not run.
            status = CyclicStatus.FORBIDDEN
            CyclicAdapterInstaller.handler.removeCallbacks(this.runnable)
        }
    }

    private companion object {
        const val initialIndex = 0
    }
}
