/*
 * Packs the finished onboarding form and the horoscope time into a Bundle under fixed "OB_" keys,
 * flagged with fromOnBoard set to true.
 */
package com.tellenex.numerology2.ui.fragment.onboard

import android.os.Bundle
import com.tellenex.numerology2.viewmodel.OnboardFormState

object OnboardRoutingCompanion {

    fun createAppLaunchingDataBundle(state: OnboardFormState,
                                     horoscopesHour: Int,
                                     horoscopesMinute: Int
    ): Bundle = Bundle().apply {
        putBoolean("fromOnBoard",true)
        putInt("OB_birthDay",state.birthDay)
        // The month is shifted up by one, so a stored birthMonth of 0 is written as 1.
        putInt("OB_birthMonth",state.birthMonth + 1)
        putInt("OB_birthYear", state.birthYear)
        putInt("OB_birthHour", state.birthHour)
        putInt("OB_birthMinute", state.birthMinute)
        putString("OB_cityName",state.cityName)
        putFloat("OB_cityLat",state.cityLat)
        putFloat("OB_cityLon",state.cityLon)
        putString("OB_name", state.name)
        putInt("OB_sex",state.sex)
        putInt("OB_horoHour", horoscopesHour)
        putInt("OB_horoMinute", horoscopesMinute)
    }

}
