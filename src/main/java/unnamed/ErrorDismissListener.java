package unnamed;

import android.app.Activity;

/**
 * Dismissal of the error dialog: lets the next error dialog show, and finishes the activity when
 * the dialog was shown with shouldFinish. The first flag is passed false by every caller in the app
 * (or forced false by the flag bits), so no action is tied to it here.
 */
public final class ErrorDismissListener implements ValueFunction {
    public final Activity activity;
    public final boolean firstFlag;
    public final boolean shouldFinish;

    public ErrorDismissListener(Activity activity, boolean firstFlag, boolean shouldFinish) {
        this.activity = activity;
        this.firstFlag = firstFlag;
        this.shouldFinish = shouldFinish;
    }

    @Override
    public Object invoke(Object dialog) {
        DialogUtils.dialogShown = false;
        if (shouldFinish) {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
