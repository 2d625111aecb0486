/*
 * Base ConstraintLayout that pads its toolbar and content for the system bars when attached.
 * onAttachedToWindow reads top and bottom insets from the activity's root window insets, falling
 * back to a status_bar_height dimension and AppHelpers.getNavBarHeight when none are available. It
 * then grows the toolbar and calls applyInsets, which subclasses can override. Subclasses supply
 * the content root and toolbar, and a view tagged noninsettable skips all of this.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tellenex.numerology2.R;

public abstract class InsetsConstraintLayout extends ConstraintLayout {
	public abstract View getClientContentRootView();
	public abstract ToolbarNotchLayout getToolbar();
	private final View getFixedToBottom() {
		return findViewById(R.id.nfc_fixed_content);
	}
	public void applyInsets(int top, int bottom) {
		View clientContentRootView = getClientContentRootView();
		if (clientContentRootView != null) {
			clientContentRootView.setPadding(clientContentRootView.getPaddingLeft(), top, clientContentRootView.getPaddingRight(), bottom);
		}
		View fixedToBottom = getFixedToBottom();
		// Only an nfc_fixed_content view tagged fixed_bottom_insets also receives the bottom
		// inset.
		if (fixedToBottom == null || !ViewClicks.hasTag(fixedToBottom, "fixed_bottom_insets")) {
			return;
		}
		View fixedToBottom2 = getFixedToBottom();
		if (fixedToBottom2 != null) {
			ViewClicks.applyPadding(fixedToBottom2, null, bottom, 7);
		}
	}
	public void onContentReady() {
	}
	@Override
	public final void onAttachedToWindow() {
		Insets insets;
		int top;
		int bottom;
		super.onAttachedToWindow();
		if (ViewClicks.hasTag(this, "noninsettable")) {
			return;
		}
		Activity activity = ViewClicks.findActivity(this);
		if (activity != null) {
			WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
			// If the decor view has no insets yet, insets stays null and the fallbacks below are
			// used.
			insets = rootInsets != null ? rootInsets.getInsets(535) : null;
		} else {
			insets = null;
		}
		if (insets != null) {
			top = insets.top;
		} else {
			Context context = getContext();
			context.getClass();
			top = AppHelpers.getDimensionOrDefault(context, "status_bar_height", new DeferredFactory((byte) 0));
		}
		if (insets != null) {
			bottom = insets.bottom;
		} else {
			Context context = getContext();
			context.getClass();
			bottom = AppHelpers.getNavBarHeight(context);
		}
		ToolbarNotchLayout toolbar = getToolbar();
		if (toolbar != null) {
			toolbar.setPadding(toolbar.getPaddingLeft(), top, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
			// Height is the menu height plus the top inset, so a 56 px menu and a 24 px status bar
			// give 80 px and the menu stays below the status bar.
			ViewClicks.setHeight(toolbar, toolbar.getResources().getDimensionPixelSize(R.dimen.nav_bar_menu_height) + top);
		}
		applyInsets(top, bottom);
	}
	public InsetsConstraintLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}
	public void setImmersive(final boolean z) {
	}
	public void onHostEvent(String str, ActionFunction actionFunction) {
	}
}
