/*
 * Checks that a RecyclerView naming the lock-scroll layout manager by class in its attributes
 * builds an instance of it. The manager refuses horizontal scrolling until setAllowScroll(true),
 * while vertical scrolling stays off throughout.
 */
package com.tellenex.core.view.recycler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockScrollLinearLayoutManagerTest {

    @Test
    public void aListNamingItInItsLayoutGetsItLockedUntilScrollIsAllowed() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(androidx.recyclerview.R.attr.layoutManager, LockScrollLinearLayoutManager.class.getName())
                .build();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), attrs);
        LockScrollLinearLayoutManager manager = (LockScrollLinearLayoutManager) list.getLayoutManager();
        assertFalse(manager.canScrollHorizontally());
        manager.setAllowScroll(true);
        assertTrue(manager.canScrollHorizontally());
        assertFalse(manager.canScrollVertically());
    }
}
