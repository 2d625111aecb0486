/*
 * Onboarding step where the user picks a birth date on a date picker while a zodiac wheel shows
 * the matching sign. getInitialDate chooses the starting date from the view model or from an
 * "edit_bd:default" argument, and onViewModelReady copies it into the shared formState and the
 * picker. onResume redraws the wheel from formState, so the sign shown follows what the view model
 * holds.
 */
package com.tellenex.numerology2.ui.fragment.onboard

import android.os.Build
import android.os.Handler

import androidx.constraintlayout.widget.ConstraintLayout

import com.tellenex.core.databinding.OnboardChooseDateFragmentBinding
import com.tellenex.core.view.custom.zodiac.ZodiacIndicator
import com.tellenex.numerology2.R

import java.util.Calendar

import com.tellenex.core.ext.isSmall
import com.tellenex.numerology2.viewmodel.OnboardViewModel.BirthDate
import androidx.core.os.BundleCompat
import unnamed.ClickHandler
import unnamed.DateChangeHandler
import unnamed.FragmentViewBindingDelegate
import unnamed.HandlerFactory
import unnamed.OnboardStepFragment
import com.tellenex.numerology2.viewmodel.OnboardViewModel
import unnamed.ViewClicks
import unnamed.ZodiacCalculator

class OnboardChooseDateFragment : OnboardStepFragment() {

    /**
     * When true, getInitialDate ignores the arguments and rebuilds the date from the view model;
     * onResume resets it to false.
     */
    var hasSavedDate = false

    override val binding: OnboardChooseDateFragmentBinding by
    FragmentViewBindingDelegate(OnboardChooseDateFragmentBinding::class.java, false, null)

    private val handler: Handler = HandlerFactory.mainHandler()

    /**
     * Priority order: the saved view-model date, then the bundled default, then the view-model
     * builder when no argument is present.
     */
    fun getInitialDate(): BirthDate {
        if (hasSavedDate) {
            return requireViewModel().buildBirthDate()
        }
        val arguments = arguments
        if (arguments != null) {
            // On API 34 and above, the typed Bundle getter is called directly; on older versions,
            // BundleCompat handles the version difference.
            val date = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                arguments.getParcelable("edit_bd:default", BirthDate::class.java)
            } else {
                BundleCompat.getParcelable(arguments, "edit_bd:default", BirthDate::class.java)
            })
            if (date != null) {
                return date
            }
        }
        return requireViewModel().buildBirthDate()
    }

    override fun onResume() {
        super.onResume()
        hasSavedDate = false
        if (isAdded) {
            val zodiacWheel = binding.zodiacWheel
            val dateState = requireViewModel().formState
            // When no sign is stored, it is computed from the date; the month is passed as month +
            // 1 because formState holds it zero-based (a stored 0 means January and is passed as
            // 1).
            val sign = dateState.zodiac
                ?: ZodiacCalculator.zodiacOf(dateState.day, dateState.month + 1)
            zodiacWheel.animateTo(sign, 0L)

            val context = zodiacWheel.context
            val array = context.resources.obtainTypedArray(R.array.zodiac_white_neon)
            // The sign's ordinal indexes the typed array, which must be recycled after the read.
            val resourceId = array.getResourceId(sign.ordinal, 0)
            array.recycle()
            val drawable = zodiacWheel.resources.getDrawable(resourceId, null)
            zodiacWheel.binding.zodiacInCircle.setZodiacImage(drawable)
        }
    }

    override fun onViewReady() {
        ViewClicks.onClick(binding.nextButton, ClickHandler(this, 25.toByte()))

        // Small screens get smaller text and a shorter wheel.
        if (requireActivity().isSmall()) {
            val fragmentBinding = binding
            fragmentBinding.title.setTextSize(24f)
            fragmentBinding.subTitle.setTextSize(14f)

            val wheelBinding = fragmentBinding.zodiacWheel.binding
            wheelBinding.mainCon.layoutParams.height = 166
            wheelBinding.zodiacInCircle.applySmallSize()
            wheelBinding.wheel.layoutParams.height = 66
        }
    }

    override fun onViewModelReady() {
        val date = getInitialDate()
        val dateState = requireViewModel().formState

        val day = date.day
        dateState.day = day
        // BirthDate months are one-based while formState and the picker are zero-based, so a March
        // date is stored as 2.
        val month = date.month - 1
        dateState.month = month
        val year = date.year
        dateState.year = year
        val zodiac = date.zodiac
        dateState.zodiac = zodiac

        binding.datePicker.setDate(year, month, day)
        // Capping the picker at the current time keeps future dates out.
        binding.datePicker.setMaxDate(Calendar.getInstance().time)
        binding.datePicker.setChangeValueListener(DateChangeHandler(this))

        binding.zodiacWheel.setSign(zodiac)
    }

    companion object
}
