package com.example.numerology.ui.fragment.moonday;

import com.tellenex.numerology2.model.Moonday;

/** The lunar day's page on business. */
public class MoonDayBusinessFragment extends MoonDayPageFragment {
    @Override
    protected String textOf(Moonday moonday) {
        return moonday.getBusiness();
    }
}
