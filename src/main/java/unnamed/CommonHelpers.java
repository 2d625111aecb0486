/*
 * Shows a dialog for choosing a reminder time, and holds the session product ids. The dialog code
 * hides the keyboard, inflates the reminder layout and looks up each required child view in turn.
 * When every view is found, it wraps them in a binding, builds an AlertDialog and wires the
 * cancel, delete and install buttons. It then sets the picker's starting time, attaches a dismiss
 * listener and shows the dialog. If any view is missing, nothing is shown and the missing view's
 * resource name is reported instead.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.databinding.ItemReminderDialogBinding;
import com.tellenex.core.ext.FragmentExtKt;
import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.numerology2.R;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Static helpers shared across the app: the session products' ids and the reminder-time dialog.
 */
public abstract class CommonHelpers {

    /**
     * Four session product ids, ordered by length: 10, 20, 30, then 60 minutes.
     */
    public static final String[] SESSION_PRODUCT_IDS = {"numerology_10_minute_session", "numerology_20_minute_session",
            "numerology_30_minute_session", "numerology_60_minute_session"};






    /**
     * onDelete may be null. A null onDelete, or deleteAlarm set to false, hides the delete button.
     * initialHour and initialMinute go straight to the time picker.
     */
    public static void showReminderDialog(Context context,
            int initialHour, int initialMinute,
            TwoArgFunction onInstall, ActionFunction onDelete, boolean deleteAlarm) {

        // Activities and plain contexts go through different keyboard-hiding calls before
        // inflation.
        if (context instanceof Activity)
            FragmentExtKt.hideKeyboard((Activity) context);
        else
            FragmentExtKt.hideKeyboard(context, null);

        // Inflated with no parent and without attaching, so the root stands alone; it is later
        // cast to ConstraintLayout for both the binding and the dialog view.
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_reminder_dialog, null, false);

        // i is set to each id just before that id is looked up. When a lookup returns null, i
        // still names the view that failed. For example, if btn_delete is absent, the chain falls
        // through with i equal to R.id.btn_delete, and the report names it.
        int i = R.id.btn_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
        ItemReminderDialogBinding profilesBinding;
        if (textView != null) {
            i = R.id.btn_delete;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_delete);
            if (textView2 != null) {
                i = R.id.btn_install;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_install);
                if (textView3 != null) {
                    i = R.id.dialog_title;
                    // The title is required to be present, but it is not kept or passed to the
                    // binding.
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_title)) != null) {
                        i = R.id.firstLine;
                        View firstLine = ViewBindings.findChildViewById(inflate, R.id.firstLine);
                        if (firstLine != null) {
                            i = R.id.secondLine;
                            View secondLine = ViewBindings.findChildViewById(inflate, R.id.secondLine);
                            if (secondLine != null) {
                                i = R.id.thirdLine;
                                View thirdLine = ViewBindings.findChildViewById(inflate, R.id.thirdLine);
                                if (thirdLine != null) {
                                    i = R.id.timePicker;
                                    TimePickerView timePickerView = (TimePickerView) ViewBindings.findChildViewById(inflate, R.id.timePicker);
                                    if (timePickerView != null) {
                                        // Reached only after all seven lookups succeed, so no
                                        // field of the binding is null.
                                        profilesBinding = new ItemReminderDialogBinding((ConstraintLayout) inflate,
                                                textView,
                                                textView2,
                                                textView3,
                                                firstLine, secondLine, thirdLine,
                                                timePickerView);
                                        AlertDialog.Builder buildDailoagBuilder = new AlertDialog.Builder(context);
                                        buildDailoagBuilder.setView((ConstraintLayout) inflate);
                                        AlertDialog build = buildDailoagBuilder.create();


                                        // Both the delete button and the line view that goes with
                                        // it are hidden. For example, a non-null onDelete with
                                        // deleteAlarm false still hides them.
                                        if (onDelete == null || !deleteAlarm) {
                                            //삭제 관련 UI 숨김
                                            textView2.setVisibility(View.GONE);
                                            thirdLine.setVisibility(View.GONE);
                                        }

                                        ViewClicks.setClickListener(textView,
                                                new DismissClickListener(build, (byte) 9));

                                        // This listener is attached even when the button was
                                        // hidden above; it gets onDelete, which may be null.
                                        ViewClicks.setClickListener(textView2, new ClickHandler(
                                                onDelete,
                                                build,
                                                (byte) 18));

                                        // The install listener gets onInstall together with the
                                        // binding, which holds the time picker, and the dialog.
                                        ViewClicks.setClickListener(textView3,
                                                new MultiActionLambda(onInstall, profilesBinding, build, (byte) 12)::invoke);

                                        // This runs before the dialog is shown, so the picker
                                        // opens at the given time rather than at its default.
                                        timePickerView.setTime(initialHour, initialMinute);

                                        DialogUtils.setDismissListener(build, new TaggedLambda(profilesBinding, (byte) 24));
                                        DialogUtils.showDialogCentered(build, true, 2);

                                        // Returning here skips the missing-view report below.
                                        return;

                                    }

                                }
                            }
                        }
                    }
                }
            }
        }

        //레이아웃에 필요한 뷰가 누락되었을 때 오류를 기록함.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources()
                .getResourceName(i)));
    }
}
