/*
 * Custom view that inflates item_watch_add_or_sub into itself and checks for three child views: a
 * blur view and two text views. If all three are found, it builds a binding from the two text
 * views, requests focus and becomes clickable. If any is missing, it reports the resource name of
 * the first missing ID and fails with a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.tellenex.core.databinding.ItemWatchAddOrSubBinding;
import com.tellenex.core.view.custom.blurview.NumerologyRealtimeBlurView;
import com.tellenex.numerology2.R;

public final class WatchAddOrSubView extends ConstraintLayout {
	public final ItemWatchAddOrSubBinding binding;
	public WatchAddOrSubView(AppCompatActivity context) {
		super(context, null);
		// Passing this as the root attaches the children to this view, so the lookups below search
		// inside it.
		LayoutInflater.from(context).inflate(R.layout.item_watch_add_or_sub, this);
		// i always holds the ID being looked up, so the error names the first missing view.
		int i = R.id.blurView;
		NumerologyRealtimeBlurView numerologyRealtimeBlurView = (NumerologyRealtimeBlurView) ViewBindings.findChildViewById(this, R.id.blurView);
		if (numerologyRealtimeBlurView != null) {
			i = R.id.magicBallText;
			TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.magicBallText);
			if (textView != null) {
				i = R.id.unlock_forever_btn;
				TextView textView2 = (TextView) ViewBindings.findChildViewById(this, R.id.unlock_forever_btn);
				if (textView2 != null) {
					// The blur view only has to exist; the binding takes just the root and the two
					// text views.
					binding = new ItemWatchAddOrSubBinding(this, textView, textView2);
					requestFocus();
					// A clickable view consumes touches, so they do not reach the views beneath
					// it.
					setClickable(true);
					return;
				}
			}
		}
		String resourceName = getResources().getResourceName(i);
		ErrorReporter.report("Missing required view with ID: ".concat(resourceName));
		// Throwing null raises a NullPointerException, so no instance is ever created without all
		// three views.
		throw null;
	}
	public final ItemWatchAddOrSubBinding getBinding() {
		return binding;
	}
}
