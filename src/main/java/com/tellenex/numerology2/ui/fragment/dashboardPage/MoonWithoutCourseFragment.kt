/*
 * Displays a moon time from the dashboard view model. onViewModelReady asks the view model to
 * recalibrate for the current month and then observes moonTime. Each value is split into a label
 * and a time, and toLocalDateString shifts the time from GMT+3 into the device's zone. Null or
 * empty values show fixed placeholder text instead.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import unnamed.AppStateHolder
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.tellenex.core.databinding.MoonWithoutOfCourseFragmentBinding
import com.tellenex.numerology2.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import unnamed.HoroscopeDashboardViewModel
import unnamed.DashboardPageComponentHolder
import unnamed.FragmentViewBindingDelegate

class MoonWithoutCourseFragment :
    ViewModelBindingFragment<HoroscopeDashboardViewModel>() {

    override val binding: MoonWithoutOfCourseFragmentBinding by FragmentViewBindingDelegate(
        MoonWithoutOfCourseFragmentBinding::class.java, false, null
    )

    /**
     * Read once when the fragment is created, so the month sent below is the one current at
     * creation.
     */
    private val calendar = Calendar.getInstance()

    private val viewModelLazy = lazy { viewModel }

    override fun onViewReady() {
        binding.fragmentContainer.apply {
            onContentReady()

            setToolbarTitleRes(R.string.holostoi_hod_luni, this@MoonWithoutCourseFragment::onBackPressed)
        }
        subscribeToFlows()
    }

    override fun onViewModelReady() {
        viewModel.responseState.observe(viewLifecycleOwner) {
        }
        val vm = viewModel
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        val currentMonth = calendar.get(Calendar.MONTH) + 1

        // Runs in the view model's own scope, so the call is not cancelled when this fragment's
        // view is destroyed.
        vm.viewModelScope.launch {
            vm.recalibrate(currentMonth)
        }

        viewModel.moonTime.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.utcTime.text = "11:55"
                binding.loginTime.text = ""
            } else {
                when (it.length) {
                    0 -> {
                        binding.utcTime.text = "11:55"
                        binding.loginTime.text = ""
                    }
                    else -> {
                        // The value is split on ": ". The first part goes to utcTime, and the
                        // second is prefixed with a fixed date and then converted. For "A:
                        // 12:00:00", utcTime shows "A" and the converted time comes from
                        // "12:00:00".
                        val splitTmp = it.split(": ")
                        binding.utcTime.text = splitTmp[0]
                        binding.loginTime.text = toLocalDateString("01-03-2023 " + splitTmp[1])
                    }
                }
            }
        }
    }

    /**
     * The dashboard view model is stored in AppStateHolder's store when AppStateHolder.instance is
     * set, otherwise in this fragment's. The factory runs only when that store has none yet.
     */
    override fun createViewModel(): HoroscopeDashboardViewModel {
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DashboardPageComponentHolder.dashboardPageComponent.dashboardViewModel() as T
        }
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return ViewModelProvider(store, factory, extras)[HoroscopeDashboardViewModel::class.java]
    }

    companion object {
        /**
         * Three hours in milliseconds, matching the GMT+3 zone the formatter parses and prints in.
         */
        private const val GMT_OFFSET_MILLIS = 3 * 60 * 60 * 1000

        // Converts a "dd-MM-yyyy HH:mm:ss" time given in GMT+3 to the device's time zone
        @JvmStatic
        fun toLocalDateString(dateStr: String): String {
            try {
                val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())

                sdf.timeZone = TimeZone.getTimeZone("GMT+3")
                sdf.parse(dateStr)?.let {
                    // rawOffset leaves out daylight saving. On a device at UTC+0, 12:00:00 in
                    // GMT+3 moves back three hours and, printed again in GMT+3, reads 09:00:00. At
                    // UTC+5 the shift is plus two hours, giving 14:00:00.
                    val localTime = it.time + TimeZone.getDefault().rawOffset - GMT_OFFSET_MILLIS
                    it.time = localTime
                    return sdf.format(it)
                }
            } catch (e: Exception) {
            }
            // Reached when parse returns null or anything throws, and then the input comes back
            // unchanged.
            return dateStr
        }
    }
}
