/*
 * Reads and writes the activity's firstUser and secondUser slots directly, and matches users by
 * getId() rather than by object identity. After any slot change, it flips the tapped user's
 * selected flag, redraws the pair views, then refreshes the list so row highlights follow.
 */
package common.numerology.app.ui.activity.compatibility;

import android.view.View;
import android.widget.AdapterView;

import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.view.activity.eng.EngCompatibilityActivity;

/**
 * A tapped user fills the first empty slot of the English compatibility pair, or empties the slot
 * it already holds; with both slots taken by others nothing changes.
 */
public class UserItemClickListener implements AdapterView.OnItemClickListener {

    private final EngCompatibilityActivity activity;

    public UserItemClickListener(EngCompatibilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the activity's userAdapter; a null item ends the click with nothing
        // changed.
        User selected = (User) activity.userAdapter.getItem(position);
        if (selected == null) {
            return;
        }
        // With a free slot, a user already in the second slot is removed; otherwise the empty
        // first slot is filled; otherwise the tap removes a matching first user or fills the
        // second slot. Example: first=A, second=null: tapping B gives second=B, and tapping A
        // gives first=null.
        if (activity.firstUser == null || activity.secondUser == null) {
            if (activity.secondUser != null && activity.secondUser.getId() == selected.getId()) {
                activity.secondUser = null;
            } else if (activity.firstUser == null) {
                activity.firstUser = selected;
            } else if (activity.firstUser.getId() == selected.getId()) {
                activity.firstUser = null;
            } else {
                activity.secondUser = selected;
            }
        } else if (activity.firstUser.getId() == selected.getId()) {
            activity.firstUser = null;
        } else if (activity.secondUser.getId() == selected.getId()) {
            activity.secondUser = null;
        } else {
            // Both slots hold other users, so the click returns before the flag is flipped or
            // views are redrawn.
            return;
        }
        // Reached only after exactly one slot was filled or emptied.
        selected.changeSelected();
        activity.refreshUserViews();
        activity.userAdapter.notifyDataSetChanged();
    }
}
