package com.example.numerology.ui.fragment.moonday;

import com.tellenex.numerology2.model.Moonday;

/** The lunar day's page on the whole day. */
public class MoonDaySummaryFragment extends MoonDayPageFragment {
    @Override
    protected String textOf(Moonday moonday) {
        return moonday.getAll();
    }
}
