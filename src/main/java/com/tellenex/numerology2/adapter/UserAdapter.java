/*
 * Binds users to list rows that show the full name, the birthday and a check mark for the selected
 * state, reusing rows the list view passes back.
 */
package com.tellenex.numerology2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.User;

import java.util.List;

/** The users to pick from on the compatibility screens; a picked user is marked. */
public class UserAdapter extends BaseAdapter {

    /**
     * The list is public so callers can change it in place; the list view shows those changes
     * after notifyDataSetChanged.
     */
    public final List<User> users;
    private final Context context;

    public UserAdapter(Context context, List<User> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the user's own id, not the position.
        return users.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_legacy_user, parent, false);
        User user = users.get(position);
        // A null or empty surname shows the name alone; otherwise the name and surname are joined
        // by one space.
        String surname = user.getUserSurname();
        ((TextView) view.findViewById(R.id.user_item_name)).setText(
                surname == null || surname.isEmpty() ? user.getName() : user.getName() + " " + surname);
        ((TextView) view.findViewById(R.id.user_item_birthday)).setText(user.getStringFullBirthday(context));
        ImageView check = view.findViewById(R.id.user_item_check);
        // INVISIBLE rather than GONE keeps the row layout the same whether or not the user is
        // picked.
        check.setVisibility(user.isSelected() ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
