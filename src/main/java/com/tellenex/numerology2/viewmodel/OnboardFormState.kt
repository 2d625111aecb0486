package com.tellenex.numerology2.viewmodel

import com.tellenex.core.model.Zodiac

/**
 * What the onboarding steps collect: the birth date (month from 0, as Calendar counts), the birth
 * time (-1 while not given), the sign (null: the date's own), the name and sex (-1 while not
 * chosen; 0 male, 1 female), the birth city with its coordinates, and the step shown of how many.
 * The other fields are the date picker's bounds and the step texts and animation progress.
 */
class OnboardFormState {
    var day = 1
    var month = 0
    var year = 1990
    var hour = -1
    var minute = -1
    var zodiac: Zodiac? = null
    var name = ""
    var sex = -1
    var cityName = ""
    var cityLat = 0.0f
    var cityLon = 0.0f
    var step = 0
    var stepCount = 0
    var maxValue = -1
    var minValue = -1
    var text = ""
    var code = -1
    var title = ""
    var animationT = 0f
    var animationFadeOutT = 0f
}

/** The onboarding screen's state beyond the form (none is kept apart from its presence yet). */
class OnboardUiState
