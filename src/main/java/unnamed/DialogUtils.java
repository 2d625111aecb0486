/*
 * Builds and shows styled error dialogs for an activity, each with a message, an OK button and
 * optional option rows, and also offers small stream, capacity and text helpers. The error entry
 * points resolve a string, apply bit-mask defaults and end in showDialogWithMessage. That method
 * inflates the binding, adds option rows through addOptionViews, links every PendingAction to the
 * created dialog, then shows it centered through showDialog. Two static flags are shared:
 * dialogShown makes showDialogWithMessage return null, and dialogSuppressed makes showDialog skip
 * showing unless forced.
 */
package unnamed;

import android.view.Gravity;
import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;

public abstract class DialogUtils {

    public static final Object LOCK = new Object();

    /**
     * Byte tag: 17 from the no-argument constructor, or whatever the byte constructor receives.
     */
    public final byte kind;

    public DialogUtils() {
        kind = 17;
        new ConcurrentHashMap<>();
    }

    /**
     * Sizes the start buffer at the larger of 8192 and available(), so available 20000 gives
     * 20000; the copy still reads until end of stream, since available() is only a hint.
     */
    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        int initialCapacity = Math.max(8192, inputStream.available());
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(initialCapacity);
        copyStream(inputStream, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * checkConnection is passed as the third argument and isOptionsVisible as shouldFinish, and
     * both reach ErrorDismissListener; mask 8 has bit 2 clear, so checkConnection is kept
     * unchanged.
     */
    public static final Pair showConnectionErrorDialog(Activity optionsResource, boolean isOptionsVisible, boolean checkConnection) {
        String connectionErrorMessage = optionsResource.getString(R.string.get_internet_connection_error);
        PendingAction[] options = new PendingAction[0];
        return showMessageErrorDialog(optionsResource, connectionErrorMessage, checkConnection, isOptionsVisible, options, 8);
    }

    public static void showDataErrorDialog(AppCompatActivity context, int i) {
        // Only bit 1 matters: i of 1 or 3 finishes on dismiss, 0 or 2 does not.
        boolean shouldFinish = (i & 1) != 0;
        String second = context.getString(R.string.get_data_error);
        PendingAction[] options = new PendingAction[0];
        showMessageErrorDialog(context, second, false, shouldFinish, options, 8);
    }

    /**
     * Does nothing while dialogSuppressed is set unless animateView forces it; every Throwable is
     * swallowed, so callers get no signal when showing fails.
     */
    public static final void showDialog(AlertDialog optionsView, int i, boolean animateView, ValueFunction first) {
        try {
            if (!DialogUtils.dialogSuppressed || animateView) {
                Window currentWindow = optionsView.getWindow();
                if (currentWindow != null) {
                    // Color 0 is fully transparent, so only the inflated layout's own background
                    // shows around the content.
                    ColorDrawable colorDrawable = new ColorDrawable(0);
                    currentWindow.setBackgroundDrawable(colorDrawable);
                }
                // The callback is installed before show() so it is already attached when the
                // dialog appears.
                ShowListenerWrapper showListener = new ShowListenerWrapper(first);
                optionsView.setOnShowListener(showListener);
                optionsView.show();
                // Gravity and layout are applied after show().
                Window actualWindow = optionsView.getWindow();
                if (actualWindow != null) {
                    actualWindow.setGravity(i);
                }
                Window newWindow = optionsView.getWindow();
                if (newWindow != null) {
                    // Full width with content height, applied to the window after gravity has been
                    // set.
                    newWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static final Pair showDialogFromResource(Activity activity, int message, boolean title, boolean shouldFinish, int animateView, boolean first, PendingAction... options) {
        String optionsValue = activity.getString(message);
        // Copies the varargs array so the callee receives its own array.
        return showDialogWithMessage(activity, optionsValue, title, shouldFinish, animateView, first, Arrays.copyOf(options, options.length));
    }

    /**
     * Returns the binding and dialog as a Pair, or null when a dialog was already shown or any
     * Exception occurs while building it.
     */
    public static final Pair showDialogWithMessage(Activity message, String title, boolean optionsContainer, boolean shouldFinish, int styleResId, boolean optionsItem, PendingAction... optionsList) {
        if (!DialogUtils.dialogShown) {
            try {
                LayoutInflater layoutInflater = message.getLayoutInflater();
                final ErrorDialogBinding binding = ErrorDialogBinding.inflate(layoutInflater);
                addOptionViews(message, binding, Arrays.copyOf(optionsList, optionsList.length));
                // styleResId is used as the dialog theme, R.style.ErrorDialog for every caller
                // shown here.
                AlertDialog.Builder builder = new AlertDialog.Builder(message, styleResId);
                ConstraintLayout rootView = binding.root;
                builder.setView(rootView);
                AlertDialog optionsDialog = builder.create();
                int iterations = 0;
                int size = optionsList.length;
                // Each option gets the dialog as its callback. The rows added above hold the
                // option objects themselves, so assigning after create() still reaches their click
                // handlers.
                while (iterations < size) {
                    PendingAction option = optionsList[iterations];
                    option.callback = optionsDialog;
                    ++iterations;
                }
                binding.messageView.setText(title);
                // The OK button dismisses through DismissClick with tag 1.
                ViewClicks.setOnClick(binding.okButton, new DismissClick(optionsDialog, (byte) 1));
                ErrorDismissListener dismissListener = new ErrorDismissListener(message, optionsContainer, shouldFinish);
                setDismissListener(optionsDialog, dismissListener);
                // Mask 2 leaves bit 1 clear, so optionsItem passes through as the force flag.
                showDialogCentered(optionsDialog, optionsItem, 2);
                // showDialog catches its own errors, so this flag is set whenever building
                // succeeded, even if nothing was displayed.
                DialogUtils.dialogShown = true;
                return new Pair(binding, optionsDialog);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static Pair showResourceErrorDialog(Activity activity, int i, boolean z, boolean z2, PendingAction[] pendingActionArr, int i2) {
        // Bit 2 forces z to false and bit 4 forces z2 to true: i2 = 6 gives false and true, while
        // i2 = 0 keeps both arguments.
        boolean isOptionsNameVisible = (i2 & 2) != 0 ? false : z;
        boolean isDelete = (i2 & 4) != 0 ? true : z2;
        return showDialogFromResource(activity, i, isOptionsNameVisible, isDelete, R.style.ErrorDialog, false, pendingActionArr);
    }

    public static Pair showMessageErrorDialog(Activity message, String title, boolean optionsContainer, boolean shouldFinish, PendingAction[] optionsList, int optionsItem) {
        // Bit 2 forces optionsContainer to false; shouldFinish and the options pass through, and
        // the dialog is never forced.
        boolean optionsContainer1 = (optionsItem & 2) != 0 ? false : optionsContainer;
        return showDialogWithMessage(message, title, optionsContainer1, shouldFinish, R.style.ErrorDialog, false, optionsList);
    }

    public static void showDialogBottom(AlertDialog optionsView, ValueFunction optionsContainer, int i) {
        // Bit 2 replaces the given callback with DispatchFunction tag 12, so callers may pass null
        // in that case.
        ValueFunction callback = (i & 2) != 0 ? new DispatchFunction((byte) 12) : optionsContainer;
        showDialog(optionsView, Gravity.BOTTOM, false, callback);
    }

    public static void showDialogCentered(AlertDialog optionsView, boolean showSkeleton, int showDataErrorDialog) {
        // Bit 1 clears the force flag.
        boolean showCustomFormsDialog = (showDataErrorDialog & 1) != 0 ? false : showSkeleton;
        // The show callback is always DispatchFunction tag 14.
        ValueFunction first = new DispatchFunction((byte) 14);
        showDialog(optionsView, Gravity.CENTER, showCustomFormsDialog, first);
    }

    public DialogUtils(byte b) {
        this.kind = b;
    }

    /**
     * When true, showDialog shows only forced dialogs.
     */
    public static boolean dialogSuppressed;
    /**
     * Once true, showDialogWithMessage builds nothing and returns null.
     */
    public static boolean dialogShown;

    /**
     * Copies in 8192-byte chunks until read returns -1 and returns the byte total as a long; a
     * read of 0 keeps looping, and neither stream is closed.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        long totalCopied = 0L;
        int readCount = inputStream.read(buffer);
        while (readCount >= 0) {
            outputStream.write(buffer, 0, readCount);
            totalCopied += readCount;
            readCount = inputStream.read(buffer);
        }
        return totalCopied;
    }

    /**
     * Assumes min <= max: clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

    public static int growCapacity(final int currentCapacity, final int minCapacity) {
        // A negative minimum means the requested size overflowed int; 0 is returned only if
        // ArgumentChecks.fail returns.
        if (minCapacity < 0) {
            String errorMessage = "cannot store more than Integer.MAX_VALUE elements";
            ArgumentChecks.fail(errorMessage);
            return 0;
        }

        if (minCapacity > currentCapacity) {
            // Grows by half plus one: capacity 10 becomes 16.
            int newCapacity = currentCapacity + (currentCapacity >> 1) + 1;
            int maxCapacity = Integer.MAX_VALUE;
            if (newCapacity < minCapacity) {
                // If that is still short, rounds up to a power of two: current 10, minimum 100
                // gives highestOneBit(99) = 64, shifted to 128.
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // The shifts can wrap past Integer.MAX_VALUE into a negative value, which is capped at
            // Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = maxCapacity;
            }
            return newCapacity;
        }
        return currentCapacity;
    }

    public static final String unsavableMessage(Object obj) {
        // String concatenation turns a null obj into "null" instead of throwing.
        return "" + obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    public static final void addOptionViews(Activity setOptionsAdapter, ErrorDialogBinding binding, PendingAction... options) {
        ViewGroup optionsContainer = binding.optionsContainer;
        // 16 dp converted to pixels, used as the margin on all four sides of every option row.
        int padding = (int) DimenUtils.dpToPx(16.0F);
        for (PendingAction option : options) {
            {
                // A 1 dp separator at 0.67 alpha is added before each row, including the first.
                View optionOverlay = new View(setOptionsAdapter, null, 0, R.style.Separator_ErrorDialogOption);
                optionOverlay.setAlpha(0.67F);
                LinearLayout.LayoutParams prams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DimenUtils.dpToPx(1.0F));
                TextView optionView = new TextView(setOptionsAdapter, null, 0, R.style.NumiaTextAppearance_ErrorDialogOption);
                optionView.setText(option.key);
                optionView.setTextSize(18.0F);
                DispatchingCallback clickListener = new DispatchingCallback(option, (byte) 13);
                // Clicks go through DispatchingCallback tag 13, which holds the option itself.
                ViewClicks.setOnClick(optionView, clickListener::invoke);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DimenUtils.dpToPx(40.0F));
                // Both relative and absolute margins are set, so spacing holds in either layout
                // direction.
                params.setMarginEnd(padding);
                params.setMarginStart(padding);
                params.leftMargin = padding;
                params.rightMargin = padding;
                params.topMargin = padding;
                params.bottomMargin = padding;
                optionsContainer.addView(optionOverlay, prams);
                optionsContainer.addView(optionView, params);
            }
        }
    }

    public static void findHintParent(EditorInfo outAttrs, InputConnection inputConnection, TextView textView) {
        // Acts only when a connection exists and no hint has been set yet.
        if (inputConnection != null && outAttrs.hintText == null) {
            // Walks up the view hierarchy without acting on any parent.
            ViewParent viewParent = textView.getParent();
            while (viewParent instanceof View) {
                viewParent = viewParent.getParent();
            }
        }
    }

    public static String regionMatchesImpl(String text) {
        if (text != null) {
            // Locale.ROOT keeps the result independent of the device locale; null gives the empty
            // string.
            return text.toLowerCase(Locale.ROOT);
        }
        return "";
    }

    public static String normalizeText(String text) {
        // Lowercases first, then trims, so null also yields the empty string.
        return regionMatchesImpl(text).trim();
    }

    public static final void setDismissListener(AlertDialog addUserDialog, kotlin.jvm.functions.Function1 callback) {
        // Replaces any dismiss listener already on the dialog with one that forwards to the Kotlin
        // function.
        DismissListenerWrapper dismissListener = new DismissListenerWrapper(callback);
        addUserDialog.setOnDismissListener(dismissListener);
    }
}
