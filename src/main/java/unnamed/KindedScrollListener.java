/*
 * One RecyclerView scroll listener whose kind picks both the behaviour and the type the target is
 * cast to: 0 is a CalendarView, 1 a ScrollbarState, 2 a SwipeLayout. Kind 2 reacts when dragging
 * starts and kind 0 when scrolling returns to idle. Kind 1 recomputes scrollbar visibility and
 * thumb geometry on every scroll.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alexandrius.accordionswipelayout.library.SwipeLayout;
import com.kizitonwose.calendarview.CalendarView;

import java.util.WeakHashMap;

public final class KindedScrollListener extends ScrollListenerBase {

	public KindedScrollListener(Object target, byte kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	private final void ignoreScroll(RecyclerView rv, int dx, int dy) {}

	@Override
	public void onScrollStateChanged(RecyclerView rv, int newState) {
		switch (kind) {
			case 2: {
				var x = (SwipeLayout) target;
				// When dragging starts and the layout's view o has a non-zero translationX,
				// i(true) is called on the layout.
				if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
					var o = (View) x.o;
					WeakHashMap views = ViewRegistry.views;
					if (o.getTranslationX() != 0) {
			         x.i(true);
					}
				}
				return;
			}
			case 0: {
				var calendarView = (CalendarView) target;
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			      CalendarView.o0(calendarView).r();
				}
				return;
			}
			default: {
				return;
			}
		}
	}

	@Override
	public void onScrolled(RecyclerView rv, int dx, int dy) {
		switch (kind) {
			case 0: {
				return;
			}
			case 1: {
				var scrollbar = (ScrollbarState) target;
				int horizontalOffset = rv.computeHorizontalScrollOffset();
				int verticalOffset = rv.computeVerticalScrollOffset();
				int minExtent = scrollbar.minExtent;
				int vRange = scrollbar.recyclerView.computeVerticalScrollRange();
				// A bar shows only when the content range exceeds the viewport and the viewport is
				// at least minExtent; with a non-negative minExtent this also keeps the range
				// divided by below positive.
				scrollbar.verticalVisible = vRange - scrollbar.height > 0 &&
						scrollbar.height >= minExtent;
				var hRange = scrollbar.recyclerView.computeHorizontalScrollRange();
				scrollbar.horizontalVisible = hRange - scrollbar.width > 0 &&
						scrollbar.width >= minExtent;
				if (scrollbar.verticalVisible || scrollbar.horizontalVisible) {
					if (scrollbar.verticalVisible) {
						int h = scrollbar.height;
						// Thumb position and size scale with viewport over range: h=100,
						// offset=200, range=400 gives thumbY=100*(50+200)/400=62 and
						// thumbHeight=min(100, 10000/400)=25.
						scrollbar.thumbY = ((int) ((((float) h) * (((float) h) / 2.0f + ((float) verticalOffset))) / vRange));
						scrollbar.thumbHeight = Math.min(h, (h * h) / vRange);
					}
					if (scrollbar.horizontalVisible) {
						int w = scrollbar.width;
						scrollbar.thumbX = ((int) ((((float) w) * (((float) w) / 2.0f + ((float) horizontalOffset))) / hRange));
						scrollbar.thumbWidth = Math.min(w, (w * w) / hRange);
					}
					// setState(1) is reached only from visibility 0 or 1; any other visibility is
					// left as it is.
					if (!(scrollbar.visibility == 0 || scrollbar.visibility == 1)) {
						return;
					}
				} else {
					if (scrollbar.visibility != 0) {
						scrollbar.setState(0);
					}
					return;
				}
				scrollbar.setState(1);
				return;
			}
			default: {
				return;
			}
		}
	}

	public final byte kind;
	public final Object target;
}
