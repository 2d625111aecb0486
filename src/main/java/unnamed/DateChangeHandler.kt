package unnamed

import com.tellenex.numerology2.ui.fragment.onboard.OnboardChooseDateFragment
import com.tellenex.numerology2.viewmodel.OnboardViewModel

/**
 * The onboarding date step's picker listener: each picked value goes into the form (the day kept
 * inside the month), and the wheel turns to the sign of the date.
 */
class DateChangeHandler(private val fragment: OnboardChooseDateFragment) : ValueChangeListener {

    private val form get() = fragment.requireViewModel()

    override fun onYearChanged(year: Int) {
        form.formState.year = year
        form.clampDayToMonth()
        turnWheel()
    }

    override fun onMonthChanged(month: Int) {
        form.formState.month = month
        form.clampDayToMonth()
        turnWheel()
    }

    override fun onDayChanged(day: Int) {
        form.formState.day = day
        turnWheel()
    }

    private fun turnWheel() {
        val state = form.formState
        fragment.binding.zodiacWheel.animateTo(ZodiacCalculator.zodiacOf(state.day, state.month + 1), 300L)
    }
}
