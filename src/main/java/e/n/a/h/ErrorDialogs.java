package e.n.a.h;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.tellenex.numerology2.R;

/** The connection error dialog of the older screens. */
public class ErrorDialogs {

    private static ErrorDialogs instance;

    private ErrorDialogs() {
    }

    public static synchronized ErrorDialogs getInstance(Context context) {
        if (instance == null) {
            instance = new ErrorDialogs();
        }
        return instance;
    }

    /** Tells that the content could not be loaded; requestCode says which screen asked. */
    public void show(Activity activity, int requestCode) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.connection_error)
                .setMessage(R.string.connection_error_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The same dialog, as the lunar-day screen asks for it when its audio cannot be loaded. */
    public void onConnectionError(Activity activity, int requestCode) {
        show(activity, requestCode);
    }
}
