/*
 * Opens the English compatibility screen for a tapped history row, passing the pair's id and its
 * first user's id. The position indexes the activity's list field directly, so that list must
 * match the shown rows in content and order. Otherwise another pair opens or the lookup goes out
 * of range.
 */
package app.numerology.core.ui.activity.eng;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tellenex.numerology2.model.UserPair;
import com.tellenex.numerology2.view.activity.eng.EngCompatibilityActivity;
import com.tellenex.numerology2.view.activity.eng.EngCompatibilityHistoryActivity;

/** Opens the compatibility of a pair picked in the English history. */
public class CompatibilityHistoryClickListener implements AdapterView.OnItemClickListener {

    private final EngCompatibilityHistoryActivity activity;

    public CompatibilityHistoryClickListener(EngCompatibilityHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserPair pair = activity.list.get(position);
        activity.startActivity(new Intent(activity, EngCompatibilityActivity.class)
                .putExtra("id", pair.getId())
                .putExtra("USER_ID", pair.getUser1().getId()));
    }
}
