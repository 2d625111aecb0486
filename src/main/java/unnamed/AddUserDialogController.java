/*
 * Builds and shows an alert dialog around a profile form, used to add or edit another user. The
 * constructor inflates the layout once, hands the form its callbacks and links the close and
 * action views to listeners, then creates the dialog around the root view. showAddOther and
 * showEdit fill the form, set its mode and labels, then call dismissDialog, which attaches dismiss
 * and cancel listeners and shows the dialog from the bottom. release drops the dialog and binding
 * unless the form is kept as a city picker; after that the show methods do nothing until inflate
 * runs again.
 */
package unnamed;

import com.tellenex.core.model.OtherUserModel;
import com.tellenex.core.component.adduser.AddUserMode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.form.ProfileFormLayout;
import com.tellenex.numerology2.R;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AlertDialog;

public final class AddUserDialogController {
    /**
     * Built with this controller and given to the form in inflate, so the form can start a city
     * pick through it.
     */
    public final BindingProvider cityLauncher;

    /**
     * Not final, so another callback can be put in place; it starts as a dispatcher built with
     * mode 1.
     */
    public ValueFunction dismissCallback;

    public AlertDialog dialog;
    public final Context context;
    public AddUserDialogBinding binding;
    public final BindingProvider profile;
    public final ThreeArgFunction navigator;

    public AddUserDialogController(Context activity, BindingProvider profile, ThreeArgFunction map) {
        this.cityLauncher = new DialogCityLauncher(this);
        this.dismissCallback = new DatabaseActionDispatcher((byte) 1);
        this.context = activity;
        this.profile = profile;
        this.navigator = map;
        // Inflating here means binding and dialog already exist before any show call, unless a
        // required view was missing.
        this.inflate();
    }

    /**
     * Sets the heading and the action text together: true gives edit and save, false gives
     * add_user on both views; with no binding it does nothing.
     */
    public final void updateTitle(boolean edit) {
        int title;
        int button;
        if (edit) {
            title = R.string.edit;
        } else {
            title = R.string.add_user;
        }

        AddUserDialogBinding current = this.binding;
        if (current != null) {
            ((TextView) current.okButton).setText(title);
        }

        if (edit) {
            button = R.string.save;
        } else {
            button = R.string.add_user;
        }

        current = this.binding;
        if (current != null) {
            ((TextView) current.cancelButton).setText(button);
        }

    }

    /**
     * Each part is guarded, so the binding is built only when null and the dialog only when null;
     * calling it twice reuses both.
     */
    public final void inflate() {
        if (this.binding == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            View view = inflater.inflate(R.layout.item_add_user_dialog, null, false);
            int id = R.id.imgClose;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(view, R.id.imgClose);
            if (imgClose == null) {
                // The first missing child view is reported by resource name and the method returns
                // at once, so neither the binding nor the dialog is created.
                ErrorReporter.report("Missing required view with ID: " + view.getResources().getResourceName(id));
                return;
            } else {
                id = R.id.profile_form;
                ProfileFormLayout line = (ProfileFormLayout) ViewBindings.findChildViewById(view, R.id.profile_form);
                if (line == null) {
                    ErrorReporter.report("Missing required view with ID: " + view.getResources().getResourceName(id));
                    return;
                } else {
                    id = R.id.profile_form_cta;
                    TextView okButton = (TextView) ViewBindings.findChildViewById(view, R.id.profile_form_cta);
                    if (okButton == null) {
                        ErrorReporter.report("Missing required view with ID: " + view.getResources().getResourceName(id));
                        return;
                    } else {
                        id = R.id.profile_form_title;
                        TextView titleProfile = (TextView) ViewBindings.findChildViewById(view, R.id.profile_form_title);
                        if (titleProfile == null) {
                            ErrorReporter.report("Missing required view with ID: " + view.getResources().getResourceName(id));
                            return;
                        } else {
                            // Reached only after all four required views were found.
                            this.binding = new AddUserDialogBinding((ConstraintLayout) view, imgClose, line, okButton, titleProfile, (byte) 0);
                            ProfileFormLayout form = (ProfileFormLayout) this.binding.line;
                            ProfileDialogListener listener = new ProfileDialogListener(this, (byte) 1);
                            form.setDialogOwnerCallback(listener);
                            form.setCityLauncher(this.cityLauncher);
                            // The form is extended only when a profile provider was passed in; a
                            // null provider leaves it in the short form.
                            boolean extended = false;
                            if (this.profile != null) {
                                extended = true;
                            }

                            form.setExtended(extended);
                            AddUserDialogBinding current = this.binding;
                            if (current != null) {
                                ImageView closeView = (ImageView) current.lineSecond;
                                // A click on the close image goes to the listener with mode 2.
                                ViewClicks.onClick(closeView, new ProfileDialogListener(this, (byte) 2));
                            }

                            current = this.binding;
                            if (current != null) {
                                ((TextView) current.cancelButton).setText(R.string.add_user);
                            }

                            current = this.binding;
                            if (current != null) {
                                TextView ctaView = (TextView) current.cancelButton;
                                // A click on the action view goes to the listener with mode 3; its
                                // label starts as add_user until updateTitle changes it.
                                ViewClicks.onClick(ctaView, new ProfileDialogListener(this, (byte) 3));
                            }
                        }
                    }
                }
            }
        }

        // Also reached when the binding already existed, so a dialog cleared by release can be
        // rebuilt around the kept views.
        if (this.dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            AddUserDialogBinding current = this.binding;
            // getClass acts as a null check: it throws if there is no binding, instead of building
            // a dialog with no view.
            current.getClass();
            builder.setView((ConstraintLayout) current.rootLayout);
            this.dialog = builder.create();
        }

    }

    /**
     * While the form is kept as a city picker, both the dialog and the binding stay, so the same
     * dialog can return after the pick; otherwise the form's validators are attached and both
     * references are dropped.
     */
    public final void release() {
        AddUserDialogBinding current = this.binding;
        if (current == null || !((ProfileFormLayout) current.line).getKeptAsCityPicker()) {
            this.dialog = null;
            current = this.binding;
            if (current != null) {
                ((ProfileFormLayout) current.line).attachValidators();
            }

            this.binding = null;
        }

    }

    /**
     * Clears the form by binding a null profile; true selects ADD_OTHER and false selects
     * ADD_OTHER_OPTIONAL_FIELDS, then the labels switch to add mode.
     */
    public final void showAddOther(boolean second) {
        AddUserMode mode;
        AddUserDialogBinding current = this.binding;
        if (current != null) {
            ProfileFormLayout vpl = (ProfileFormLayout) current.line;
            vpl.bindProfile((OtherUserModel) null);
            if (second) {
                mode = AddUserMode.ADD_OTHER;
            } else {
                mode = AddUserMode.ADD_OTHER_OPTIONAL_FIELDS;
            }

            vpl.setMode(mode);
            this.updateTitle(false);
        }

        // Runs even with no binding, so an existing dialog is still shown with its old contents.
        this.dismissDialog(true);
    }

    /**
     * user must be non-null, since getClass throws on null; the dialog is then shown with false as
     * its flag.
     */
    public final void showEdit(OtherUserModel user, AddUserMode mode) {
        user.getClass();
        AddUserDialogBinding current = this.binding;
        if (current != null) {
            ProfileFormLayout vpl = (ProfileFormLayout) current.line;
            vpl.bindProfile(user);
            vpl.setMode(mode);
            this.updateTitle(true);
        }

        this.dismissDialog(false);
    }

    /**
     * Attaches a new dismiss listener (mode 0) and a cancel listener on every call, then shows the
     * dialog from the bottom with an action that carries the flag; with no dialog nothing happens.
     */
    public final void dismissDialog(boolean updates) {
        AlertDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            DialogUtils.setDismissListener(currentDialog, new ProfileDialogListener(this, (byte) 0));
            currentDialog.setOnCancelListener(new CancelListener(this, (byte) 0));
            DialogAction action = new DialogAction((byte) 0, this, updates);
            DialogUtils.showDialogBottom(currentDialog, action, 1);
        }

    }
}
