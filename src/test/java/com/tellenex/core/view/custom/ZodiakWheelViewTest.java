/*
 * Checks how a day and month map to a sign name, and how ZodiakWheelView turns between signs. A
 * new wheel shows the sign of January 1 with no rotation, and rotations are counted in 30-degree
 * steps from the current sign.
 */
package com.tellenex.core.view.custom;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ZodiakUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZodiakWheelViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signOfADate() {
        // Arguments are day, then month; 20 and 21 March fall on either side of the Pisces to
        // Aries boundary.
        assertEquals("Capricorn", ZodiakUtils.getDefaultSign(1, 1, context));
        assertEquals("Aries", ZodiakUtils.getDefaultSign(21, 3, context));
        assertEquals("Pisces", ZodiakUtils.getDefaultSign(20, 3, context));
        assertEquals("Leo", ZodiakUtils.getDefaultSign(15, 8, context));
        assertEquals("Sagittarius", ZodiakUtils.getDefaultSign(21, 12, context));
    }

    @Test
    public void wheelStartsOnTheFirstOfJanuaryAndTurnsToASign() {
        ZodiakWheelView wheel = new ZodiakWheelView(context, null);
        assertEquals("Capricorn", wheel.getCurrentSign());
        assertEquals(0f, wheel.getCurrentRotation(), 0f);
        // Capricorn is index 9; Aries (index 0) is three signs forward, each forward sign -30 degrees.
        assertEquals(-90f, wheel.computeRotation("Aries"), 0f);
        // Aquarius, index 10, is one sign forward of Capricorn, so the rotation is -30 degrees.
        assertEquals(-30f, wheel.computeRotation("Aquarius"), 0f);
        assertEquals(90f, wheel.getSignAngle("Capricorn"), 0f);
    }

    /**
     * There is no month 13, and signIndex rejects it with an exception.
     */
    @Test(expected = IllegalArgumentException.class)
    public void noSignForAnImpossibleDate() {
        ZodiakUtils.signIndex(31, 13);
    }
}
