/*
 * Checks that the week bar labels its day columns from Monday to Sunday under a US locale. It also
 * checks that its mode tabs move the indicator and report each switch to the mode listener. The
 * tabs view is measured and laid out at 400 by 40 px by hand so the indicator rectangle has real
 * coordinates.
 */
package com.tellenex.core.view.custom.calendarview.customization;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.tellenex.numerology2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarWeekBarViewTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void weekdaysRunFromMondayAndTheWeekTabMovesTheIndicator() {
        // Day names come from the default locale, so it is fixed before the bar is built to keep
        // the expected text stable.
        Locale.setDefault(Locale.US);
        CalendarWeekBarView bar = new CalendarWeekBarView(context);
        assertEquals("Mon", ((TextView) bar.findViewById(R.id.dayOfWeek1)).getText().toString());
        assertEquals("Sun", ((TextView) bar.findViewById(R.id.dayOfWeek7)).getText().toString());

        List<Boolean> modes = new ArrayList<>();
        bar.setOnModeChangeListener(modes::add);
        CalendarTabsView tabs = bar.findViewById(R.id.calendarModeTabs);
        tabs.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 400, 40);
        // The first measure puts the indicator under the month tab.
        tabs.setIndicatorPercent(1f);
        // Two tabs share the 400 px, so the month tab spans 0 to 200 and the week tab 200 to 400,
        // as the asserts after the click check.
        assertEquals(0f, tabs.indicatorRect.left, 0.01f);

        tabs.findViewById(R.id.tab_week).performClick();
        assertEquals(200f, tabs.indicatorRect.left, 0.01f);
        assertEquals(400f, tabs.indicatorRect.right, 0.01f);
        tabs.findViewById(R.id.tab_month).performClick();
        // The week click reported false and the month click true, one entry per click in click
        // order.
        assertEquals(List.of(false, true), modes);
    }
}
