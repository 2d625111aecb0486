/*
 * Adapts a list of User objects to user_list_item rows, each showing a name, the full birthday
 * text and a picture looked up by resource name. Rows are recycled through a ViewHolder stored as
 * the view tag, so the text color and size given to the constructor are set only once, when a row
 * is first inflated.
 */
package com.tellenex.numerology2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class UserListAdapter extends BaseAdapter {
	private LayoutInflater l_Inflater;
	/**
	 * Static, so every adapter instance reads the list passed to the most recently constructed
	 * adapter.
	 */
	private static ArrayList<User> userDetailsArrayList;
	int color;
	int size;
	Context context;

	UserListAdapter(Context context, ArrayList<User> results, int color, int size) {
		this.color = color;
		this.size = size;
		this.context = context;
		userDetailsArrayList = results;
		l_Inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return userDetailsArrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return userDetailsArrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id is not tied to a user when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.user_list_item, parent, false);
			holder = new ViewHolder();

			TextView viL = (TextView) convertView.findViewById(R.id.list_label);
			TextView viD = (TextView) convertView.findViewById(R.id.list_detail);

			viL.setTextColor(context.getResources().getColor(color));
			viL.setTextSize(size);

			viD.setTextColor(context.getResources().getColor(color));
			viD.setTextSize(size);

			holder.userName = viL;
			holder.userBirthday = viD;
			holder.userImage = (ImageView) convertView.findViewById(R.id.list_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.userName.setText(userDetailsArrayList.get(position).getName());
		holder.userBirthday.setText(
				userDetailsArrayList.get(position).getStringFullBirthday(context));

		String uri = userDetailsArrayList.get(position).getUserpic();
		// The stored picture string is used as a full resource name with no default type;
		// getIdentifier returns 0 when no such resource exists.
		int imageResource = context.getResources().getIdentifier(uri, null, context.getPackageName());
		holder.userImage.setImageResource(imageResource);

		return convertView;
	}


	private static class ViewHolder {
		TextView userName;
		TextView userBirthday;
		ImageView userImage;
	}
}
