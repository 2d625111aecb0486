/*
 * Holds the onboarding birth-date form and turns it into a BirthDate result. The form keeps a
 * zero-based month, as Calendar does, and buildBirthDate and buildZodiacs add one before computing
 * signs. clampDayToMonth pulls the day back inside the chosen month. submitBirthDate, also reached
 * through commit, publishes the result in birthDateEvent, and finish clears it to null.
 */
package com.tellenex.numerology2.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import unnamed.SunPosition
import unnamed.ZodiacCalculator
import com.tellenex.numerology2.ui.base.BaseViewModel
import com.tellenex.numerology2.viewmodel.OnboardFormState
import com.tellenex.numerology2.viewmodel.OnboardUiState
import com.tellenex.core.model.Zodiac
import java.util.Calendar

class OnboardViewModel private constructor() : BaseViewModel() {

    companion object {
        /**
         * The instance is built once, on the first read of value; create is the only builder
         * because the constructor is private.
         */
        @JvmField
        val defaultRange = lazy { create() }

        fun create(): OnboardViewModel {
            return OnboardViewModel()
        }
    }

    /**
     * The form starts at 1 January 1990, with month 0 meaning January and no sign picked, so
     * buildBirthDate computes one.
     */
    val formState = OnboardFormState().apply {
        day = 1
        month = 0
        year = 1990
        maxValue = -1
        minValue = maxValue
        zodiac = null
        text = ""
        code = -1
        title= ""
        animationT = 0f
        animationFadeOutT = animationT
    }

    val uiState = MutableLiveData(OnboardUiState())

    val birthDateEvent = MutableLiveData<BirthDate?>(null)

    var dateChanged = false

    /** Whether the user picked one of the two signs of a cusp birthday (the sign page keeps it). */
    var zodiacChosen = false

    /** The events the step pages observe (each step handles what concerns it). */
    val events = MutableLiveData<Any?>(null)

    @Keep
    data class BirthDate(
        val year: Int,
        val month: Int,
        val day: Int,
        val zodiac: Zodiac
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(year)
            dest.writeInt(month)
            dest.writeInt(day)
            dest.writeString(zodiac.name)
        }
        // Fields are read in the order writeToParcel writes them; a sign name that Zodiac lacks
        // makes valueOf throw.
        companion object CREATOR : Parcelable.Creator<BirthDate> {
            override fun createFromParcel(parcel: Parcel) = BirthDate(
                parcel.readInt(), parcel.readInt(), parcel.readInt(),
                Zodiac.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int) = arrayOfNulls<BirthDate>(size)
        }
    }

    fun buildBirthDate(): BirthDate {
        val s = formState
        val month = s.month + 1
        // A sign set in the form wins; otherwise it is computed from the one-based month, so form
        // month 2 with day 21 asks for 21 March.
        val zodiac = s.zodiac
            ?: ZodiacCalculator.zodiacOf(s.day, month)
        return BirthDate(s.year, month, s.day, zodiac)
    }

    fun buildZodiacs(): Pair<Zodiac, Zodiac> {
        val s = formState
        val westZodiac = ZodiacCalculator.zodiacOf(s.day, s.month + 1)
        // Longitude is cut into 30-degree bands counted from one: 45 degrees gives 1.5, truncated
        // to 1, plus one is 2.
        val eastSign = SunPosition(s.year, s.month + 1, s.day).let { position ->
            // each sign spans 30 degrees of longitude
            Zodiac.fromServerResponse((position.eclipticLongitude / 30.0).toInt() + 1)
        }
        return Pair(westZodiac, eastSign)
    }

    fun clampDayToMonth() {
        // Day is set to 1 so a leftover day such as 31 cannot roll a February calendar into March
        // before the maximum is read.
        val cal = Calendar.getInstance().apply {
            set(Calendar.YEAR, formState.year)
            set(Calendar.MONTH, formState.month)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Example: year 2023, month 1 (February), day 30 gives a maximum of 28, so the day becomes
        // 28; in 2024 it becomes 29.
        if (formState.day > maxDay) {
            formState.day = maxDay
        }
    }

    fun submitBirthDate() {
        val bd = buildBirthDate()
        birthDateEvent.value = bd
    }

    /** The date screen's date is handed back through [birthDateEvent] (the profile takes it). */
    fun commit() {
        submitBirthDate()
    }

    /** The onboarding's end leaves no date in [birthDateEvent] for the profile to take. */
    fun finish() {
        birthDateEvent.value = null
    }
}
