/*
 * Each click opens the Facebook share dialog with a link-only content for the fixed store address.
 * It then logs an "fb" share event at once, with no result callback. The same flow runs from
 * another page of the screen as the second listener.
 */
package common.numerology.app.ui.activity.compatibility;

import android.net.Uri;
import android.view.View;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.tellenex.numerology2.view.activity.eng.EngCompatibilityActivity;

/** Shares the app's store page on Facebook from a page of the English compatibility screen. */
public class ShareThirdClickListener implements View.OnClickListener {

    private final EngCompatibilityActivity activity;

    public ShareThirdClickListener(EngCompatibilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.tellenex.numerology2"))
                .build();
        ShareDialog.show(activity, content);
        // Logged right after show returns, whatever the user then does in the dialog.
        EngCompatibilityActivity.trackShareEvent(activity, "fb");
    }
}
