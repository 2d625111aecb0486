/*
 * Shows a bottom dialog of message actions. It inflates the layout, checks that every required
 * child view exists, then wires the resend, remove and cancel clicks to the built AlertDialog
 * before showing it. If any required view is missing, it reports the first missing ID instead and
 * shows no dialog.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import com.tellenex.core.model.MessageModel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.tellenex.core.ext.FragmentExtKt;

public final class MessageOptionsDialog {
    public static void showOptionsDialog(
        Fragment owner, AppCompatActivity activity, MessageModel message, AppIdStore appIdStore) {

        // Hides the keyboard before any view is inflated.
        FragmentExtKt.hideKeyboard(owner);

        // Inflating from the activity gives the dialog layout the activity's theme.
        LayoutInflater layoutInflater = LayoutInflater.from(activity);

        // With no parent, the root is inflated without layout params, and
        // AlertDialog.Builder.setView attaches it later.
        View root = layoutInflater.inflate(R.layout.item_message_options_dialog, null, false);

        // Each required child is looked up in turn; missingId names the first one not found
        int missingId = R.id.btn_cancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(root, R.id.btn_cancel);
        if (btnCancel != null) {
            missingId = R.id.dialog_title;
            // The title and the two line views are only checked for presence, and nothing else
            // uses them.
            if ((TextView) ViewBindings.findChildViewById(root, R.id.dialog_title) != null) {
                missingId = R.id.option_remove;
                View optionRemove = (TextView) ViewBindings.findChildViewById(root, R.id.option_remove);
                if (optionRemove != null) {
                    missingId = R.id.option_resend;
                    TextView optionResend = (TextView) ViewBindings.findChildViewById(root, R.id.option_resend);
                    if (optionResend != null) {
                        missingId = R.id.secondLine;
                        if (ViewBindings.findChildViewById(root, R.id.secondLine) != null) {
                            missingId = R.id.thirdLine;
                            if (ViewBindings.findChildViewById(root, R.id.thirdLine) != null) {
                                // The cast assumes the layout's root element is a
                                // ConstraintLayout.
                                ConstraintLayout constraintLayout = (ConstraintLayout) root;

                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setView(constraintLayout);
                                AlertDialog mCustomDialog = builder.create();

                                // The click handler gets the dialog so it can act on it once the
                                // option is chosen.
                                ViewClicks.setOnClick(optionResend, new MessageOptionClick(appIdStore, message, mCustomDialog, (byte) 0));

                                // A sending status of exactly 4 hides the remove option. A null
                                // status or any other value shows it.
                                boolean failed = message.getSendingStatus() != null && message.getSendingStatus() == 4;
                                optionRemove.setVisibility(failed ? View.GONE : View.VISIBLE);
                                // The click is wired even when the option is hidden, but a GONE
                                // view receives no taps.
                                ViewClicks.setOnClick(optionRemove, new MessageOptionClick(appIdStore, message, mCustomDialog, (byte) 1));

                                ViewClicks.setOnClick(btnCancel, new DismissClick(mCustomDialog, (byte) 5));

                                // The dismiss listener is set before showing, so it covers every
                                // way the dialog closes.
                                DialogUtils.setDismissListener(mCustomDialog, new MultiActionCallback((byte) 29));
                                DialogUtils.showDialogBottom(mCustomDialog, null, 3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. missingId names the first missing view, for example
        // R.id.option_remove if cancel and title exist but remove does not.
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
