package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an e-mail to an address with a subject (the settings screen's "write to us"): first in an e-mail
 * app (mailto), else through the share sheet.
 */
public final class EmailSender {
    private EmailSender() {
    }

    /** Opens the e-mail in an app that handles mailto; false when there is none. */
    public static boolean trySend(Activity activity, String subject, String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Offers the e-mail to any app that sends messages, through the chooser. */
    public static void send(Activity activity, String subject, String address) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
