/*
 * Checks the scale the carousel gives a page from its offset to the centre when the preview factor
 * is 0.3.
 */
package com.tellenex.core.view.custom.carousel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarouselViewTest {

    @Test
    public void neighbourPagesShrinkByThePreviewFactor() {
        CarouselView carousel = new CarouselView(RuntimeEnvironment.getApplication(), null);
        carousel.setPreviewScaleFactor(0.3f);
        assertEquals(1f, carousel.scaleFor(0f), 1e-6f);
        // Half a page away gives 1 - 0.3 × 0.5 = 0.85, and one or two pages away both give 0.7, so
        // the shrink stops at the full factor.
        assertEquals(0.85f, carousel.scaleFor(-0.5f), 1e-6f);
        assertEquals(0.7f, carousel.scaleFor(1f), 1e-6f);
        assertEquals(0.7f, carousel.scaleFor(2f), 1e-6f);
    }
}
