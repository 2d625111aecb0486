/*
 * Binds the error dialog layout. inflate builds the view tree with no parent and looks up the
 * options container, divider, message and OK button by id. It then returns a binding holding these
 * with the root ConstraintLayout. If a child is missing, the resource name of the first missing id
 * is reported as an error instead.
 */
package unnamed;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

public final class ErrorDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final LinearLayout optionsContainer;
    public final TextView messageView;
    public final TextView okButton;

    public ErrorDialogBinding(ConstraintLayout rootView, LinearLayout optionsLayout, View dividerView, TextView messageTextView, TextView okTextView) {
        this.root = rootView;
        this.optionsContainer = optionsLayout;
        this.divider = dividerView;
        this.messageView = messageTextView;
        this.okButton = okTextView;
    }

    public static ErrorDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's own XML layout params are dropped and the view is not
        // attached anywhere.
        View rootView = inflater.inflate(R.layout.item_error_dialog, null, false);

        // id always holds the id being looked up, so the failure message names the first child not
        // found.
        int id = R.id.error_dialog_options_container;
        LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.error_dialog_options_container);
        if (optionsLayout != null) {
            id = R.id.line;
            View dividerView = ViewBindings.findChildViewById(rootView, R.id.line);
            if (dividerView != null) {
                id = R.id.message;
                TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.message);
                if (messageTextView != null) {
                    id = R.id.okButton;
                    TextView okTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.okButton);
                    if (okTextView != null) {
                        // The root cast requires the layout's top element to be a
                        // ConstraintLayout.
                        return new ErrorDialogBinding((ConstraintLayout) rootView, optionsLayout, dividerView, messageTextView, okTextView);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        // Reached only if the reporter returns without throwing, in which case the caller gets
        // null.
        return null;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
