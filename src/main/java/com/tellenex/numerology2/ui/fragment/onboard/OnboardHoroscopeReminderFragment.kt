/*
 * Onboarding screen where the user picks a daily horoscope reminder time or skips it, after which
 * the collected onboarding answers are sent on to the splash route. initView seeds the time picker
 * with the current time plus ten minutes, keeps chosenHour and chosenMinute in step with picker
 * changes, and wires both buttons to startApp. startApp packs the view model's user data and the
 * time into a Bundle and routes through the hosting activity when it implements RequestCallback,
 * otherwise through NoOpRouter. The OnboardViewModel is scoped to ViewModelHost's store owner when
 * that host exists, otherwise to this fragment.
 */
package com.tellenex.numerology2.ui.fragment.onboard

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tellenex.core.databinding.OnboardHoroscopeReminderFragmentBinding
import com.tellenex.core.view.spinners.TimePickerView
import com.tellenex.numerology2.ui.base.VMBaseFragment
import java.util.Calendar
import unnamed.HoroscopeScreenType
import unnamed.NoOpRouter
import unnamed.RequestCallback
import l8.isSmallScreen
import com.tellenex.core.ext.onClick
import lc.ViewModelHost
import unnamed.FragmentViewBindingDelegate
import com.tellenex.numerology2.viewmodel.OnboardViewModel

class OnboardHoroscopeReminderFragment : VMBaseFragment<OnboardViewModel>() {
    override val binding: OnboardHoroscopeReminderFragmentBinding by FragmentViewBindingDelegate(
        OnboardHoroscopeReminderFragmentBinding::class.java, null
    )
    /**
     * Placeholder values; setupPickers overwrites both before the buttons are wired, so Next never
     * sends these.
     */
    private var chosenHour = 1
    private var chosenMinute = 1

    private fun setupPickers() {
        val calendar = Calendar.getInstance()
        chosenHour = calendar.get(Calendar.HOUR_OF_DAY)
        // For example, at 14:55 the minute becomes 65, wraps to 5 and the hour rolls to 15; at
        // 23:52 the result is 0:02.
        chosenMinute = calendar.get(Calendar.MINUTE) + 10
        if (chosenMinute > 59) {
            chosenMinute %= 60
            chosenHour = (chosenHour + 1) % 24
        }

        binding.timePicker.setTime(chosenHour, chosenMinute)
        // The listener keeps the fields in sync, so Next sends whatever the picker last showed
        // rather than the seeded time.
        binding.timePicker.setChangeValueListener(object : TimePickerView.ChangeValueListener {
            override fun onChangeHoursValue(hours: Int) {
                chosenHour = hours
            }

            override fun onChangeMinutesValue(minutes: Int) {
                chosenMinute = minutes
            }
        })
    }

    private fun startApp(hour: Int, minute: Int, isNotifySet: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("fromOnBoard", true)
        bundle.putString("OBname", viewModel.userData.name)
        bundle.putInt("OBday", viewModel.userData.day)
        bundle.putInt("OBmonth", viewModel.userData.month)
        bundle.putInt("OByear", viewModel.userData.year)
        bundle.putInt("OBsex", viewModel.userData.sex)
        bundle.putInt("OBhour", hour)
        bundle.putInt("OBminute", minute)
        bundle.putBoolean("isNotifySet", isNotifySet)
        var n: RequestCallback
        // The cast throws ClassCastException when the activity lacks RequestCallback, and
        // requireActivity throws IllegalStateException when detached; either case falls back to
        // NoOpRouter.
        try {
            n = requireActivity() as RequestCallback
        } catch (ex: Exception) {
            n = NoOpRouter
        }
        n.goToKey(HoroscopeScreenType.TO_SPLASH, bundle)
    }

    override fun initView() {
        super.initView()
        setupPickers()
        binding.btnNext.onClick {
            startApp(chosenHour, chosenMinute, true)
        }
        binding.btnSkip.onClick {
            // Skip sends -1 for both hour and minute with isNotifySet false instead of the picker
            // values.
            startApp(-1, -1, false)
        }
        // Compact sizing for small screens; the image layout params are raw pixel values set
        // before the view is first laid out.
        if (isSmallScreen()) {
            binding.titleView.setTextSize(24F)
            binding.subtitleView.setTextSize(14F)
            binding.imageView.layoutParams.height = 90
            binding.imageView.layoutParams.width = 136
            binding.btnSkip.setTextSize(14F)
            binding.btnNext.setTextSize(14F)
        }
    }

    override fun provideViewModel(): OnboardViewModel =
        ViewModelProvider(
            if (ViewModelHost.instance == null) this else ViewModelHost.getStoreOwner(),
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The factory builds only OnboardViewModel; a request for any other class
                    // through this provider is rejected.
                    if (modelClass != OnboardViewModel::class.java) {
                        throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }
                    @Suppress("UNCHECKED_CAST")
                    return OnboardViewModel() as T
                }
            }
        ).get(OnboardViewModel::class.java)
}
