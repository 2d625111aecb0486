/*
 * Feeds a list view from a list of pairs held by reference: count, items and ids are read straight
 * from that list, and each row is reused when the list view passes one back, otherwise inflated.
 * Row ids are the pairs' own ids, not positions, so the list's order can change without breaking
 * them.
 */
package app.numerology.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.UserPair;

import java.util.List;

/** Rows of the compatibility history: both names and the pair's percent. */
public class UserPairAdapter extends BaseAdapter {

    private final Context context;
    private final List<UserPair> pairs;

    public UserPairAdapter(Context context, List<UserPair> pairs) {
        this.context = context;
        this.pairs = pairs;
    }

    @Override
    public int getCount() {
        return pairs.size();
    }

    @Override
    public UserPair getItem(int position) {
        return pairs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return pairs.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // while the list view adds the row itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_legacy_user_pair, parent, false);
        UserPair pair = pairs.get(position);
        ((TextView) view.findViewById(R.id.pair_names)).setText(pair.getUser1().getName() + " + " + pair.getUser2().getName());
        ((TextView) view.findViewById(R.id.pair_percent)).setText(pair.getPercent() + "%");
        return view;
    }
}
