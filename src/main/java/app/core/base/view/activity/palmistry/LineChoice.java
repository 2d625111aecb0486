package app.core.base.view.activity.palmistry;

import android.graphics.Color;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.view.activity.palmistry.PalmistryStartActivity;

/**
 * What choosing a line in the palmistry wizard does: the line's text (texts database, table
 * "palmistry_" + line, value = the option's number) is shown and Next becomes active.
 */
final class LineChoice {

    private LineChoice() {
    }

    static void show(PalmistryStartActivity activity, String line, int position) {
        activity.descriptionText.setText(NameRepository.Companion.getInstance(activity)
                .getText("palmistry_" + line, String.valueOf(position)));
        activity.nextButton.setEnabled(true);
        activity.nextButton.setBackgroundResource(R.drawable.palmistry_next_active);
        activity.nextButton.setTextColor(Color.WHITE);
    }
}
