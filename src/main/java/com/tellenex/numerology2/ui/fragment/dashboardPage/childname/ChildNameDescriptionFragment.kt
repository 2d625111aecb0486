/*
 * Shows the description screen for one child name, with a month calendar limited to a date range
 * and images for the gender and the zodiac sign. onViewReady reads the name, both date bounds and
 * the gender from the fragment arguments, builds the calendar from the bounds and starts flow
 * collection. onViewModelReady then launches the description load for that gender and name, sets
 * the zodiac icon from the view model's current zodiac number, and ties the calendar container's
 * visibility to the query.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage.childname

import unnamed.AppStateHolder
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.tellenex.core.databinding.ChildNameDescriptionFragmentBinding
import com.tellenex.numerology2.R
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.ViewModelBindingFragment
import unnamed.BirthdayDayBinder
import unnamed.BirthdayMonthHeaderBinder
import unnamed.BirthdayRange
import androidx.recyclerview.widget.PagerSnapHelper
import unnamed.ComponentProvider
import unnamed.FragmentViewBindingDelegate
import unnamed.ZodiacSign
import unnamed.ChildNameViewModel

class ChildNameDescriptionFragment :
    ViewModelBindingFragment<ChildNameViewModel>() {

    override val binding: ChildNameDescriptionFragmentBinding
            by FragmentViewBindingDelegate(ChildNameDescriptionFragmentBinding::class.java, false, null)

    override fun createViewModel(): ChildNameViewModel {
        // The view model is shared through the activity owner when one is registered
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // Asking the store for ChildNameViewModel returns the instance it already holds, if any,
        // so the screens of this flow that resolve the same owner share one view model and its
        // query.
        return ViewModelProvider(owner.viewModelStore, ComponentProvider(11), extras)[
            ChildNameViewModel::class
        ]
    }

    override fun onViewReady() {
        binding.container.onContentReady()
        binding.container.onHostEvent(
            getString(R.string.child_personality),
            this::onBackPressed
        )

        // A missing argument and a missing bundle both give an empty name.
        binding.childName.text = arguments?.getString("NAMENAME", "") ?: ""
        binding.newCalendarContainer.visibility = View.VISIBLE

        // Date bounds are passed in seconds
        val maxDate: Long =
            (arguments?.getString("MAX_DATE", "1000") ?: "1000").toLong() * 1000
        val minDate: Long =
            (arguments?.getString("MIN_DATE", "1000") ?: "1000").toLong() * 1000

        // The time of day is zeroed so the range starts at local midnight of the minimum day;
        // startMonth therefore holds a day timestamp, not the first of a month.
        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = minDate
        startCalendar.set(Calendar.HOUR_OF_DAY, 0)
        startCalendar.set(Calendar.MINUTE, 0)
        startCalendar.set(Calendar.SECOND, 0)
        startCalendar.set(Calendar.MILLISECOND, 0)

        val startMonth = startCalendar.getTimeInMillis()

        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = maxDate
        endCalendar.set(Calendar.HOUR_OF_DAY, 0)
        endCalendar.set(Calendar.MINUTE, 0)
        endCalendar.set(Calendar.SECOND, 0)
        endCalendar.set(Calendar.MILLISECOND, 0)

        val endMonth = endCalendar.getTimeInMillis()

        binding.calendar.dayBinder =
            BirthdayDayBinder(
                BirthdayRange(
                    startMonth,
                    endMonth
                )
            )

        binding.calendar
            .monthHeaderBinder = BirthdayMonthHeaderBinder(
            startCalendar,
            endCalendar
        )

        // Calendar.MONTH counts from 0 and YearMonth counts from 1, hence the +1: a Calendar month
        // of 0 becomes month 1.
        val currentMonth = YearMonth.of(
            startCalendar.get(Calendar.YEAR),
            startCalendar.get(Calendar.MONTH) + 1
        )
        val endMonth1 = YearMonth.of(
            endCalendar.get(Calendar.YEAR),
            endCalendar.get(Calendar.MONTH) + 1
        )
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

        // The pages run from the start bound's month to the end bound's month and open on the
        // first one; the snap helper makes scrolling settle on a whole page.
        binding.calendar.setup(currentMonth, endMonth1, firstDayOfWeek)
        binding.calendar.scrollToMonth(currentMonth)
        PagerSnapHelper().attachToRecyclerView(binding.calendar)

        // Elvis binds tighter than ==, so this reads (gender ?: 1) == 0: 0 picks the male image,
        // while 1, any other value and a missing argument all pick the female one.
        if (arguments?.getInt("GENDERGENDER", 1) ?: 1 == 0)
            binding.genderImg.setImageDrawable(
                AppContextProvider.get()
                    .resources
                    .getDrawable(R.drawable.onboard_male, null)
            )
        else
            binding.genderImg.setImageDrawable(
                AppContextProvider.get()
                    .resources
                    .getDrawable(R.drawable.onboard_female, null)
            )

        subscribeToFlows()
    }

    override fun onViewModelReady() {
        val name = arguments?.getString("NAMENAME", "") ?: ""
        val model = viewModel
        val gender = arguments?.getInt("GENDERGENDER", 1) ?: 1
        model.viewModelScope.launch {
            model.loadChildNameDescription(gender, name)
        }

        // A null zodiac number falls back to 1; the sign's ordinal indexes the white neon icon
        // array, which is recycled as soon as that one id is read.
        val sign = ZodiacSign.fromNumber(viewModel.zodiacNumber.value ?: 1)
        val zodiacIcons = AppContextProvider.get().resources.obtainTypedArray(R.array.zodiac_white_neon)
        val zodiacIconRes = zodiacIcons.getResourceId(sign.ordinal, 0)
        zodiacIcons.recycle()
        binding.userZodiacImg.setImageDrawable(
            AppContextProvider
                .get()
                .resources
                .getDrawable(zodiacIconRes, null)
        )

        // This can hide the container that onViewReady made visible: it stays shown only while the
        // query is non-null.
        viewModel.childNameQuery.observe(viewLifecycleOwner) { query ->
            binding.newCalendarContainer.visibility =
                if (query != null) View.VISIBLE else View.GONE
        }
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }
}
