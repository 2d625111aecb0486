/*
 * Shows the activity's "sent" message when the server answers and its error message when the
 * request fails. The response body is never read. It implements the name-rating callback type, so
 * it plugs into any loader call that takes one.
 */
package app.numerology.core.ui.listener;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.loader.HoroscopeLoader;
import com.tellenex.numerology2.view.activity.MeaningOfNameActivity;

/** Tells whether the request for a name's meaning reached the server. */
public class SubmitListener implements HoroscopeLoader.NameRatingCallback {

    private final MeaningOfNameActivity activity;

    public SubmitListener(MeaningOfNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body) {
        activity.showMessage(R.string.your_review_send);
    }

    @Override
    public void onFailure() {
        activity.showMessage(R.string.your_review_send_error);
    }
}
