package unnamed;

import android.content.Context;

import com.tellenex.numerology2.R;

/** The app's fixed contact values. */
public final class AppConstants {
    private AppConstants() {
    }

    /** The support team's e-mail address (the one the privacy policy names). */
    public static String supportEmail(Context context) {
        return context.getString(R.string.support_email_address);
    }
}
