package com.tellenex.core.view.custom.scrolls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OverscrollNestedScrollViewTest {

    @Test
    public void belowAToolbarAChildAtItsEdgeStillHandsOnTheOverscroll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // A toolbar-like view puts the scroll view 100 px below the window's top.
        root.addView(new View(activity), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        OverscrollNestedScrollView scroll = new OverscrollNestedScrollView(activity);
        scroll.setReactOnChildrenEdgeScrolling(true);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content);
        // A nested scroll view whose short content leaves it at both of its edges.
        FixNestedScrollView child = new FixNestedScrollView(activity);
        child.addView(new View(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
        content.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        content.addView(new View(activity), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        // The finger goes down on the child, 10 px into the scroll view.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        scroll.onInterceptTouchEvent(down);
        down.recycle();
        // The child, already at its bottom, leaves 30 px unconsumed: the outer view scrolls on.
        scroll.onNestedScroll(child, 0, 0, 0, 30, ViewCompat.TYPE_TOUCH, new int[2]);
        assertEquals(30, scroll.getScrollY());
    }
}
