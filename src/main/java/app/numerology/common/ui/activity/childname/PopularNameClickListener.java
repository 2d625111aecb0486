/*
 * On a tap, copies the ids and ratings of adapter.names, the list as currently shown and possibly
 * filtered, in row order, and opens SelectedNamesDetailsActivity with them, the tapped position
 * and the type of the current sort order. Because the ids come from the same list the adapter
 * shows, the position points at the tapped name within them.
 */
package app.numerology.common.ui.activity.childname;

import android.view.View;

import app.numerology.common.adapter.NameListAdapter;

import com.tellenex.numerology2.model.NameSelection;
import com.tellenex.numerology2.view.activity.childname.SelectNamePopular;
import com.tellenex.numerology2.view.activity.childname.SelectedNamesDetailsActivity;

import java.util.ArrayList;

/** A tapped popular name opens the names in their shown order, at that name, in the same order. */
public class PopularNameClickListener implements NameListAdapter.OnNameClickListener {

    private final SelectNamePopular activity;
    private final int userId;

    public PopularNameClickListener(SelectNamePopular activity, int userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onNameClick(View view, int position) {
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<Integer> ratings = new ArrayList<>();
        for (NameSelection name : activity.adapter.names) {
            ids.add(name.getId());
            ratings.add(name.getRating());
        }
        activity.startActivity(SelectedNamesDetailsActivity.createIntent(activity, ids, ratings, position,
                SelectNamePopular.getSortOrder(activity).type));
    }
}
