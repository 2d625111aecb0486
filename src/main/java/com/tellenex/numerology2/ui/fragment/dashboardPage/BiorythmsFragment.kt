/*
 * Shows the user's physical, emotional and intellectual biorhythms as a chart around today, three
 * progress bars and three description blocks for a chosen moment, plus intersection counts and the
 * birth date. Data comes from SessionManager's stateFlow, looked up in a shared store when
 * AppStateHolder has an instance. On each emission, showChart draws the chart once per birth date,
 * and updateBioValues then refreshes the values for the stored calendar. updateBioValuesAt turns a
 * chart position in days into that calendar, and isChartReady blocks both update methods until the
 * chart exists. onStop zeroes the bars and onResume restores them; chartHelper is dropped in
 * onPreDestroy and rebuilt when the view model is next ready.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import unnamed.AppStateHolder
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.tellenex.core.databinding.BiorythmsFragmentBinding
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended
import com.tellenex.numerology2.R
import com.tellenex.numerology2.widgets.BioValuesWidgetReceiver
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.AppContextProvider
import unnamed.BioValues
import unnamed.BiorhythmChartHelper
import unnamed.BiorhythmChartConfig
import unnamed.BiorhythmPayload
import unnamed.AxisVisibility
import androidx.appcompat.app.AppCompatActivity
import unnamed.BiorhythmData
import unnamed.BiorhythmSettings
import unnamed.BiorhythmType
import unnamed.SessionManager
import unnamed.HomePageComponentHolder
import unnamed.calculateBiorhythm
import com.tellenex.numerology2.widgets.components.PinWidget
import unnamed.FragmentViewBindingDelegate
import unnamed.ViewModelBindingFragment
import unnamed.DateFormats
import unnamed.DateFormats.defaultFormat
import unnamed.biorhythms
import com.tellenex.core.ext.twoDigits
import com.tellenex.core.ext.setVisible
import unnamed.DateFormats.simpleDateFormat

class BiorythmsFragment : ViewModelBindingFragment<SessionManager>() {

    lateinit var biorhythmsRepository: SessionManager

    /**
     * Holds the last three values computed by updateBioValues; it is replaced as a whole on each
     * call that passes the isChartReady check.
     */
    private var bioValues: BioValues? = null

    /**
     * The data last shown. onResume redraws the values from it, and showChart compares its birth
     * date to skip a redraw.
     */
    private var biorhythmData: BiorhythmData? = null

    /**
     * Set by showChart once the chart is drawn. Until then, updateBioValues and updateBioValuesAt
     * return without changing any state or view.
     */
    private var isChartReady = false

    override val binding: BiorythmsFragmentBinding by FragmentViewBindingDelegate(
        BiorythmsFragmentBinding::class.java, false, null
    )

    private val handler: Handler = Handler(Looper.getMainLooper())

    /** The toolbar's widget button, added while no biorhythm widget is placed. */
    private var widgetButtonId = View.NO_ID

    /**
     * The moment whose values are shown. It starts as the fragment's creation time and is replaced
     * by every updateBioValues call that gets past the isChartReady check.
     */
    private var calendar: Calendar = Calendar.getInstance()

    /**
     * The device locale's default date-and-time format, built on its first use in
     * updateBioValuesAt.
     */
    private val timeFormat by lazy {
        DateFormat.getDateTimeInstance() as SimpleDateFormat
    }

    private val dayMonthFormat: SimpleDateFormat = simpleDateFormat("dd.MM")

    private val yearFormat: SimpleDateFormat = simpleDateFormat("yyyy")

    /**
     * Set to null in onPreDestroy; onViewModelReady builds a new one, and showChart draws nothing
     * while it is null.
     */
    private var chartHelper: BiorhythmChartHelper? = BiorhythmChartHelper(0)

    /**
     * Its dayOffset is how many days before now a chart position of 0 lies in updateBioValuesAt.
     */
    private val settings = BiorhythmSettings(125)

    companion object {
        /** Splits a date string into "dd/MM" and the year, or two empty strings if it can't be parsed. */
        @JvmStatic
        fun formatBirthDate(dateString: String): Pair<String, String> {
            // Date's getters give the day of the month, a month counted from 0 and years since
            // 1900. For 7 March 1985, month 2 therefore becomes 3 and year 85 becomes 1985.
            val date: Date = DateFormats.parseDate(defaultFormat, dateString) ?: return Pair("", "")
            val dayMonth = date.date.twoDigits() + "/" + (date.month + 1).twoDigits()
            val year = (date.year + 1900).toString()
            return Pair(dayMonth, year)
        }
    }

    fun updateBioValues(calendar: Calendar, data: BiorhythmData) {
        if (!isChartReady) return

        // Each rhythm gets its own copy of the calendar, so neither the caller's calendar nor the
        // next calculation sees any change a calculation makes to the copy it receives.
        val curPhysicalValue =
            calculateBiorhythm(data.birthCalendar(), DateFormats.copyCalendar(calendar), BiorhythmType.PHYSIC)
        val curMentalValue =
            calculateBiorhythm(data.birthCalendar(), DateFormats.copyCalendar(calendar), BiorhythmType.INTELLECT)
        val curEmotionalValue =
            calculateBiorhythm(data.birthCalendar(), DateFormats.copyCalendar(calendar), BiorhythmType.EMOTIONAL)

        bioValues = BioValues().apply {
            physical = curPhysicalValue
            intellectual = curMentalValue
            emotional = curEmotionalValue
        }
        // Storing the moment and the data lets onResume and later state emissions show this same
        // moment again, such as a position picked on the chart.
        this.calendar = calendar
        this.biorhythmData = data

        // toInt truncates toward zero, so 42.9 becomes 42 and -42.9 becomes -42.
        val physicalPercent = curPhysicalValue.toInt()
        val emotionalPercent = curEmotionalValue.toInt()
        val intellectPercent = curMentalValue.toInt()
        binding.run {
            physicalPB.setPBValue(physicalPercent)
            emotPB.setPBValue(emotionalPercent)
            intelPB.setPBValue(intellectPercent)
            descrViewPhys.setPercent(physicalPercent)
            descrViewEmot.setPercent(emotionalPercent)
            descrViewIntel.setPercent(intellectPercent)
        }
    }

    fun updateBioValuesAt(data: BiorhythmData, days: Float) {
        if (!isChartReady) return

        val now = Calendar.getInstance()
        // The calendar starts settings.dayOffset days before now and moves forward by the
        // position. A position of 2.5 days adds 3600 minutes, and any fraction of a minute is
        // dropped.
        val dayOffset = -settings.dayOffset
        val shiftedCalendar = DateFormats.copyCalendar(now)
        shiftedCalendar.add(Calendar.DAY_OF_MONTH, dayOffset)
        // the chart position is given in days, the calendar is moved in minutes
        shiftedCalendar.add(Calendar.MINUTE, (days * 1440f).toInt())
        updateBioValues(shiftedCalendar, data)
        // The label shows the shifted moment, in the device's default date-and-time format.
        binding.tvTodayDate.text = timeFormat.format(shiftedCalendar.time)
    }

    override fun onStop() {
        super.onStop()
        binding.run {
            // The bars are cleared with setOnlyPBValue while the screen is stopped. onResume sets
            // them again through updateBioValues, but only when data has already been shown.
            physicalPB.setOnlyPBValue(0)
            emotPB.setOnlyPBValue(0)
            intelPB.setOnlyPBValue(0)
        }

    }

    override fun onResume() {
        super.onResume()

        // the widget button is shown only while no biorhythm widget is placed
        binding.nfcToolbar.findViewById<View>(widgetButtonId)?.let { view ->
            val application: Application = AppContextProvider.application
            val appWidgetIds = AppWidgetManager.getInstance(application)
                .getAppWidgetIds(ComponentName(application, BioValuesWidgetReceiver::class.java))
            view.setVisible(appWidgetIds.isEmpty())
        }
        // Before the first emission that carried biorhythms, there is no data and nothing to
        // redraw.
        val data = biorhythmData ?: return
        updateBioValues(calendar, data)
    }

    override fun onViewReady() {
        binding.apply {
            rootView.onContentReady()
            nfcToolbar.let { toolbar: NumerologyToolbarExtended ->
                toolbar.setOnMenuClick { findNavController().navigateUp() }
                toolbar.setToolbarTitle(getString(R.string.biorythms))

                // adds the widget button while no biorhythm widget is placed
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val context: Context = toolbar.context
                    val widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                        ComponentName(context, BioValuesWidgetReceiver::class.java)
                    )
                    if (widgetIds.isEmpty()) {
                        widgetButtonId = toolbar.addWidgetPinButton { _: Any? -> PinWidget.pin(context, BioValuesWidgetReceiver::class.java) }
                    }
                }
            }

            stats.setStatTitle(
                getString(R.string.bio_stats) to getString(R.string.bio_counts_of_intersection)
            )
            forecasts.setStatTitle(
                getString(R.string.bio_forecasts) to getString(R.string.bio_nearest_intersection)
            )

            //progress bar
            physicalPB.setPBColors(R.color.bio_physical)
            physicalPB.setPBName(getString(R.string.bio_name_phys))
            emotPB.setPBColors(R.color.bio_emotional)
            emotPB.setPBName(getString(R.string.bio_name_emot))
            intelPB.setPBColors(R.color.bio_intel)
            intelPB.setPBName(getString(R.string.bio_name_intel))

            //description
            descrViewPhys.apply {
                setHeadBackground(R.color.bio_physical)
                setBioritmName(
                    getString(R.string.bio_name_phys)
                )
            }

            descrViewEmot.apply {
                setHeadBackground(R.color.bio_emotional)
                setBioritmName(
                    getString(R.string.bio_name_emot)
                )
            }

            descrViewIntel.apply {
                setHeadBackground(R.color.bio_intel)
                setBioritmName(
                    getString(R.string.bio_name_intel)
                )
            }

            rootView.scrollView.setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    nfcToolbar.isSelected = scrollY > 0
                }
            )
        }
        subscribeToFlows()
    }

    override fun onViewModelReady() {
        // chartHelper is null once onPreDestroy has run, so a fresh helper is made here before the
        // observers can call showChart.
        var helper = chartHelper
        if (helper == null) {
            helper = BiorhythmChartHelper(0)
        }
        chartHelper = helper

        // This is one of two observers on the same stateFlow. This one fills the text; the
        // intersection counts go in the order PE, PI, EI, PEI as strings, and without a biorhythm
        // tab they keep what they showed before.
        viewModel.stateFlow.observe(viewLifecycleOwner) { state ->
            // The counts of the rhythms' intersections (the server's biorhythm tab)
            state.data.bioTab?.let { bio ->
                binding.stats.setStatValues(listOf(bio.PEIntersections, bio.PIIntersections, bio.EIIntersections, bio.PEIIntersections).map { it.toString() })
            }
            // For day 17, month 11 and year 1985, the text is "17/11 1985".
            state.data.user.let { natalChart ->
                val (dayMonth, year) = natalChart.day.twoDigits() + "/" + natalChart.month.twoDigits() to natalChart.year.toString()
                // The birth date goes under the user's name; the chart's moment has its own line.
                binding.tvUserDate.text = "$dayMonth $year"
            }
        }
        // showChart must run first, because it sets isChartReady, without which updateBioValues
        // returns at once. Passing the stored calendar keeps a moment chosen on the chart across
        // emissions.
        viewModel.stateFlow.observe(viewLifecycleOwner) { _ ->
            viewModel.biorhythms?.let { data -> showChart(data); updateBioValues(calendar, data) }
        }
    }

    /**
     * Draws the birth date's three rhythms on the chart, the days around today (as the home's chart),
     * once per birth date; from then on the values are shown (updateBioValues drops them before).
     */
    private fun showChart(data: BiorhythmData) {
        // Calendar equality compares the moment and the calendar's settings, so a redraw follows
        // only a changed birth date. The first call always draws, because isChartReady is still
        // false and biorhythmData is still null.
        if (isChartReady && data.birthCalendar() == biorhythmData?.birthCalendar()) return
        val helper = chartHelper ?: return
        // The cast throws if the host activity is not an AppCompatActivity.
        BiorhythmChartHelper.setupChartAroundToday(helper, requireActivity() as AppCompatActivity, binding.lineChart,
            BiorhythmPayload(data.birthCalendar()), BiorhythmChartConfig(5, false, AxisVisibility.VISIBLE, AxisVisibility.NONE, false, 14))
        isChartReady = true
    }

    override fun onPreDestroy() {
        // The static caches are reset only when a helper exists, so a repeated call only clears
        // the already-null field.
        if (chartHelper != null) {
            BiorhythmChartHelper.resetStaticCaches()
        }
        chartHelper = null
    }

    /**
     * Keyed like ViewModelProvider.get(Class), so a SessionManager already in the chosen store is
     * reused; otherwise the factory takes the home page component's view model.
     */
    override fun createViewModel(): SessionManager {
        // a shared store owner, when present, takes over from this fragment
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                HomePageComponentHolder.homePageComponent.homeViewModel() as T
        }
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(owner.viewModelStore, factory, extras)
        val modelClass = SessionManager::class
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass]
    }

    fun provideToolbar(): NumerologyToolbarExtended = binding.nfcToolbar

}
