/*
 * Checks that the zodiac wheel turns so the chosen sign sits at the top. setSign sets the rotation
 * at once, and animateTo turns the shorter way round the circle. A zero-length animation makes the
 * final angle readable right away.
 */
package com.tellenex.core.view.custom.zodiac;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.tellenex.core.model.Zodiac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZodiacWheelViewTest {

    @Test
    public void wheelTurnsTheSignToTheTopTheShortWay() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.tellenex.numerology2.R.style.Theme_AppCompat);
        ZodiacWheelView wheel = new ZodiacWheelView(context, null);
        wheel.setSign(Zodiac.LEO);
        assertEquals(-120f, wheel.binding.wheel.getRotation(), 0f);
        // From Leo (-120) to Pisces (-330, the same as +30) the short way is +150 degrees, not -210.
        wheel.animateTo(Zodiac.PISCES, 0L);
        assertEquals(30f, wheel.binding.wheel.getRotation(), 0f);
        // A half turn is equally short either way; from 0 to -180 the helper returns +180.
        assertEquals(180f, ZodiacWheelView.shortestTurn(0f, -180f), 0f);
    }
}
