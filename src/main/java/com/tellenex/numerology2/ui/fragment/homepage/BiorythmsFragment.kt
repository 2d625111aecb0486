/*
 * Shows the current user's biorhythms. Each user emitted by the view model's repository rebuilds
 * the line chart and recomputes the values for today. Tapping a chart point recomputes them for
 * that day. compute is the only writer of res, lastCalendar and lastUser, which onResume and the
 * delayed scroll refresh read later, so the user flow must emit before either of them can use
 * these values. Description texts and their visibility come from LiveData on the view model.
 * Intersection counts and nearest dates are filled once per user emission.
 */
package com.tellenex.numerology2.ui.fragment.homepage

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.tellenex.core.databinding.BiorythmsFragmentBinding
import com.tellenex.core.model.UserModel
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment
import hc.ProfileViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.FragmentViewBindingDelegate
import va.ViewModelHelper
import ya.BiorythmCalculator
import ya.BiorythmChartData
import ya.ChartRenderer
import yb.HomePageComponentHolder
import java.text.SimpleDateFormat
import java.util.Calendar

class BiorythmsFragment : VMBaseFragment<ProfileViewModel>() {

    override val binding: BiorythmsFragmentBinding by FragmentViewBindingDelegate(BiorythmsFragmentBinding::class.java, null)
    /**
     * Holds the last chart highlight. onNothingSelected puts it back, so tapping an empty part of
     * the chart keeps the previous day marked.
     */
    private var oldSelect: Highlight? = null

    /**
     * Only compute assigns this. Reading it earlier throws UninitializedPropertyAccessException,
     * for example if the scroll refresh fires before the user flow has emitted.
     */
    lateinit var res: BiorythmCalculator.Result

    /**
     * Bound to the main looper, so the delayed refresh runs on the UI thread. It is also the queue
     * that the scroll debounce clears.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * These are the inputs of the last compute call, which onResume replays. lastUser stays null
     * until the first user arrives, so onResume does nothing before then.
     */
    var lastCalendar = Calendar.getInstance()
    var lastUser: UserModel? = null

    /**
     * Gets the view model from ViewModelHelper's store owner, so anything using that owner shares
     * one instance, and records it in ViewModelHelper.viewModels under its class.
     */
    override fun provideViewModel(): ProfileViewModel {
        ViewModelHelper.getStoreOwner()
        val classT = ProfileViewModel::class.java
        // The factory builds only ProfileViewModel, taken from the home page component
        val profileViewModel = ViewModelProvider(ViewModelHelper.getStoreOwner(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This factory only builds ProfileViewModel; asking it for any other class fails
                // here.
                if (modelClass != classT) {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
                return HomePageComponentHolder.homePageComponent.createViewModel() as T
            }
        }).get(classT)
        ViewModelHelper.viewModels[classT] = profileViewModel
        return profileViewModel
    }

    /**
     * Each call builds a new calculator for the given day and pushes the three results, converted
     * with toInt(), into both the progress bars and the description headers.
     */
    private fun compute(selectCalendar: Calendar, user: UserModel) {
        res = BiorythmCalculator(user).calculate(selectCalendar)

        // The inputs are saved before the views change, so onResume replays the latest selection,
        // whether that is today or a tapped day.
        lastCalendar = selectCalendar
        lastUser = user

        with(binding){
            physicalProgress.setPBValue(res.physical.toInt())
            emotionalProgress.setPBValue(res.emotional.toInt())
            intellectualProgress.setPBValue(res.intellectual.toInt())


            physicalDescription.setPercent(res.physical.toInt())
            emotionalDescription.setPercent(res.emotional.toInt())
            intellectualDescription.setPercent(res.intellectual.toInt())
        }
    }

    override fun onSetObservers() {
        super.onSetObservers()
        // Collection is tied to the view lifecycle. Every new user resets the chart listener and
        // the selection back to today.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.repository.getUserFlow().collect { user: UserModel ->
                val biorhythmChartData = BiorythmChartData(user)
                binding.apply {
                    nameText.text = user.name
                    // Calendar months count from zero, so a user month of 3 becomes index 2. The
                    // time of day is left at the current time.
                    birthDateText.text = SimpleDateFormat("dd MMM yyyy").format(Calendar.getInstance()
                        .apply { set(user.year, user.month - 1, user.day) }
                        .time)
                    selectedDateText.text = SimpleDateFormat("dd MMM yyyy").format(Calendar.getInstance().time)

                    ChartRenderer.render(
                        lineChart,
                        biorhythmChartData,
                        requireContext(),
                        disableXRenderer = false,
                        isShowMarker = true
                    )

                    lineChart.isScaleXEnabled = true

                    // The listener captures the user from this emission, so each tapped day is
                    // computed for that user.
                    lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                        override fun onValueSelected(e: Entry, h: Highlight) {
                            // The entry's x is treated as a day offset from
                            // ChartRenderer.baseDate: x = 5 gives baseDate plus 5 days. baseDate
                            // is cloned first so that it is not changed.
                            val index = e.x.toInt()
                            oldSelect = h
                            val calendar = (ChartRenderer.baseDate.clone() as Calendar).apply {
                                add(Calendar.DAY_OF_MONTH, index)
                            }
                            val calendarFinal = calendar.clone() as Calendar
                            selectedDateText.text = SimpleDateFormat("dd MMM yyyy").format(calendar.time)
                            compute(calendar, user)
                        }

                        override fun onNothingSelected() {
                            lineChart.highlightValue(oldSelect, false)
                        }
                    })

                    // The first compute for this user always uses today, matching selectedDateText
                    // above.
                    val today = Calendar.getInstance()
                    compute(today, user)

                    initIntersectionValues(user)
                }
            }
        }

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.descriptionTexts.observe(viewLifecycleOwner) { state ->
            setDescriptionTexts(this, state)
        }

        viewModel.descriptionsVisible.observe(viewLifecycleOwner) { visible ->
            setDescriptionsVisible(this, visible)
        }
    }

    /**
     * Computes intersection counts and nearest intersection dates from four fixed constants. today
     * is cloned for each intersectionDate call, so any change a call makes to its argument cannot
     * affect the next one.
     */
    private fun initIntersectionValues(user: UserModel) {
        val today = Calendar.getInstance()
        val bioRythms = BiorythmCalculator(user)

        val iPhy = bioRythms.countIntersections(27820800000L)
        val iEmo = bioRythms.countIntersections(32788800000L)
        val iInt = bioRythms.countIntersections(39916800000L)
        val iSum = bioRythms.countIntersections(918086400000L)

        // This list order is the order in which intersectionStats shows the four counts.
        val intersections = listOf(iPhy.toString(), iEmo.toString(), iInt.toString(), iSum.toString())

        binding.intersectionStats.setStatValues(intersections)

        val iSumDate = bioRythms.intersectionDate(today.clone() as Calendar, 32788800000L)
        val iPhyDate = bioRythms.intersectionDate(today.clone() as Calendar, 27820800000L)
        val iIntDate = bioRythms.intersectionDate(today.clone() as Calendar, 39916800000L)
        val iVitDate = bioRythms.intersectionDate(today.clone() as Calendar, 918086400000L)

        // Both formats use the default locale.
        val dayFormat = SimpleDateFormat("dd.MM")
        val yearFormat = SimpleDateFormat("yyyy")

        fun toDateYearPair(calendar: Calendar): Pair<String, String> {
            return dayFormat.format(calendar.time) to yearFormat.format(calendar.time)
        }

        // Each date is split into a "dd.MM" string and a year string for setStatDateValues.
        val intersectionDates = listOf(toDateYearPair(iPhyDate), toDateYearPair(iSumDate), toDateYearPair(iIntDate), toDateYearPair(iVitDate))

        binding.intersectionDates.setStatDateValues(intersectionDates)

    }

    /**
     * One-time setup of titles, colors and names only. The numbers come later from compute.
     */
    private fun initProgresBars(){
        with(binding) {

            intersectionStats.setStatTitle(
                getString(R.string.bio_stats) to getString(R.string.bio_counts_of_intersection)
            )
            intersectionDates.setStatTitle(
                getString(R.string.bio_forecasts) to getString(R.string.bio_nearest_intersection)
            )

            physicalProgress.apply {
                setPBColors(R.color.bio_physical)
                setPBName(getString(R.string.bio_name_phys))
            }
            emotionalProgress.apply {
                setPBColors(R.color.bio_emotional)
                setPBName(getString(R.string.bio_name_emot))
            }
            intellectualProgress.apply {
                setPBColors(R.color.bio_intel)
                setPBName(getString(R.string.bio_name_intel))
            }
            physicalDescription.apply {
                setHeadBackground(R.color.bio_physical)
                setBioritmName(getString(R.string.bio_name_phys))
            }
            emotionalDescription.apply {
                setHeadBackground(R.color.bio_emotional)
                setBioritmName(getString(R.string.bio_name_emot))
            }
            intellectualDescription.apply {
                setHeadBackground(R.color.bio_intel)
                setBioritmName(getString(R.string.bio_name_intel))
            }
        }
    }

    override fun initView() {
        super.initView()
        initProgresBars()


        // View.setOnScrollChangeListener needs API 23, so on older devices scrolling never
        // triggers the refresh.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY >= binding.physicalProgress.top) {
                    handler.removeMessages(0)
                    handler.postDelayed({ refreshIntersectionValues(this) }, 300)
                }
            })
        }
    }

    /**
     * Sends the current res values, as ints, to updateIntersections. This depends on compute
     * having run at least once.
     */
    private fun refreshIntersectionValues(fragment: BiorythmsFragment){
        fragment.viewModel.updateIntersections(
            phy = fragment.res.physical.toInt(),
            emo = fragment.res.emotional.toInt(),
            int = fragment.res.intellectual.toInt()
        )
    }


    /**
     * Applies the same visibility to all three description views.
     */
    private fun setDescriptionsVisible(fragment: BiorythmsFragment, visible: Boolean) {
        val descVisibility = visible
        fragment.binding.physicalDescription.setDescriptionVisible(descVisibility)
        fragment.binding.emotionalDescription.setDescriptionVisible(descVisibility)
        fragment.binding.intellectualDescription.setDescriptionVisible(descVisibility)
    }

    /**
     * Copies the three texts of the response into their matching description views.
     */
    private fun setDescriptionTexts(fragment: BiorythmsFragment, state: ProfileViewModel.DescriptionsState) {
        val response = state.response
        fragment.binding.physicalDescription.setDescriptionText(response.physical)
        fragment.binding.emotionalDescription.setDescriptionText(response.emotional)
        fragment.binding.intellectualDescription.setDescriptionText(response.intellectual)
    }

    /**
     * The bars are set to 0 with setOnlyPBValue here, and onResume sets them again through
     * compute, so on return they go from zero to the computed values.
     */
    override fun onPause() {
        super.onPause()
        with(binding){
            physicalProgress.setOnlyPBValue(0)
            emotionalProgress.setOnlyPBValue(0)
            intellectualProgress.setOnlyPBValue(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // This replays the last day and user, so a tapped day stays selected after pausing.
        if(lastUser != null) compute(lastCalendar, lastUser!!)
    }
}
