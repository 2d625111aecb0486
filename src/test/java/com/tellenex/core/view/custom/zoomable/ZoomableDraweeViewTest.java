/*
 * Checks that zoomTo keeps the scale factor between 1 and the maximum set by setMaxScaleFactor,
 * whatever focus point is passed.
 */
package com.tellenex.core.view.custom.zoomable;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZoomableDraweeViewTest {

    @Test
    public void zoomStaysBetweenOneAndTheMaximum() {
        // Fresco must be initialized before a drawee view is constructed. The 100 by 100 layout
        // gives the focus points a place inside the view.
        Fresco.initialize(RuntimeEnvironment.getApplication());
        ZoomableDraweeView view = new ZoomableDraweeView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 100, 100);
        view.setMaxScaleFactor(10f);
        view.zoomTo(4f, 50f, 50f);
        assertEquals(4f, view.getScaleFactor(), 1e-4f);
        view.zoomTo(20f, 50f, 50f);
        assertEquals(10f, view.getScaleFactor(), 1e-4f);
        view.zoomTo(0.5f, 0f, 0f);
        assertEquals(1f, view.getScaleFactor(), 1e-4f);
    }
}
