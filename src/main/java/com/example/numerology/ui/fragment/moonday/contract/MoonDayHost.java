package com.example.numerology.ui.fragment.moonday.contract;

import com.tellenex.numerology2.model.Moonday;

/** The lunar-day screen as its pages see it. */
public interface MoonDayHost {
    Moonday getMoonday();
}
