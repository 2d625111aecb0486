/*
 * Opens the compatibility screen for a tapped history row. The row position indexes the activity's
 * own pair list, so that list must hold the same pairs in the same order as the rows shown.
 */
package app.numerology.core.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tellenex.numerology2.model.UserPair;
import com.tellenex.numerology2.view.activity.CompatibilityActivity;
import com.tellenex.numerology2.view.activity.CompatibilityHistoryActivity;

/** Opens the compatibility of a pair picked in the history. */
public class HistoryItemClickListener implements AdapterView.OnItemClickListener {

    private final CompatibilityHistoryActivity activity;

    public HistoryItemClickListener(CompatibilityHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserPair pair = activity.userPairs.get(position);
        // Only the pair's id and its first user's id are passed. The second user is reachable only
        // through the pair.
        activity.startActivity(new Intent(activity, CompatibilityActivity.class)
                .putExtra("id", pair.getId())
                .putExtra("USER_ID", pair.getUser1().getId()));
    }
}
