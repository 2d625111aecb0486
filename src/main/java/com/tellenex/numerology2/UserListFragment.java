/*
 * Shows all stored users in a list with a floating add button. onCreateView builds the button
 * inside the fragment's frame layout and loads every user through the shared UserDbHelper into a
 * UserListAdapter. It routes actions to the hosting ActivityMain: the button opens the add-user
 * screen, a tap opens the readings for that user's id, and a long press opens the edit screen for
 * it. It also resets the action bar to a fixed title.
 */
package com.tellenex.numerology2;

import android.app.ActionBar;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;

public class UserListFragment extends Fragment {
	ListView usersListView;


	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_user_list,
				container, false);

		/* get fab button color */
		int fab_color;
		// Theme id 1 picks the dark button color; any other value picks the light one.
		if (Themes.getCurrentTheme() != 1) {
			fab_color = getResources().getColor(R.color.fab_button_light);
		} else {
			fab_color = getResources().getColor(R.color.fab_button_dark);
		}
		/* create fab button */
		FloatingActionButton fabButton = new FloatingActionButton.Builder(
				getActivity(), (FrameLayout) rootView
						.findViewById(R.id.UserListFrameLayout))
				.withDrawable(
						getResources().getDrawable(R.drawable.ic_action_new))
				.withButtonColor(fab_color).withGravity(Gravity.BOTTOM | Gravity.END)
				.withMargins(0, 0, 24, 24).create();

		fabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((ActivityMain) getActivity()).showAddUserFragment();
			}
		});

		usersListView = (ListView) rootView.findViewById(R.id.userslist);

		// get all users from DB and show them in list
		UserDbHelper db = UserDbHelper.getInstance(getActivity().getBaseContext());
		ArrayList<User> users;
		// The list is read once each time the view is created; nothing in this fragment refreshes
		// it afterwards.
		users = db.getAllUsers();
		usersListView.setAdapter(new UserListAdapter(getActivity()
				.getBaseContext(), users));

		usersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// show the numerology list for the selected user
				Object o = usersListView.getItemAtPosition(position);
				User selectedUser = (User) o;
				((ActivityMain) getActivity()).showNumerologyListFragment(selectedUser.getId());
			}
		});
		
		usersListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				Object o = usersListView.getItemAtPosition(position);
				User selectedUser = (User) o;
				((ActivityMain) getActivity()).showEditUserFragment(selectedUser.getId());
				// Returning true consumes the long press, so the tap handler does not also open
				// the readings.
				return true;
			}
		});
		/* set actionbar text */
		ActionBar abar = getActivity().getActionBar();
		String title = getResources().getString(R.string.user_list_fragment_title);
		abar.setTitle(title);
		// Clears the subtitle, such as the birthday that the readings list puts there.
		abar.setSubtitle(null);
		return rootView;
	}


}
