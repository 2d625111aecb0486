/*
 * Shows every stored user in a swipeable list and sends the user on to open, edit, add or delete a
 * profile. On each onResume, updateAdapterData rebuilds the list from UserDbHelper, taking text
 * color from the saved theme and text size from the saved font size. A tap opens the launcher
 * screen for that user. A long press or the first swipe action opens AddUserActivity for editing.
 * The second swipe action deletes only after its snackbar closes without UNDO. Back and tap both
 * finish this screen and start the launcher screen again with the stack above it cleared.
 */
package com.tellenex.numerology2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;

public class UsersActivity extends AppCompatActivity {

	private SwipeMenuListView usersListView;

	private UserDbHelper db;
	private SharedPreferences sharedPreferences;
	private PreferencesHelper preferencesHelper;
	private CoordinatorLayout usersActivityCoordinatorLayout;
	/**
	 * Stays 0 when no user_id extra arrives; openMainActivity then sends no extra.
	 */
	private int currentUserId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Theme
		Themes.setTheme(this, null);

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_users);

		db = UserDbHelper.getInstance(this);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			currentUserId = extras.getInt("user_id");
		}

		preferencesHelper = PreferencesHelper.getInstance(this);

		usersActivityCoordinatorLayout = (CoordinatorLayout) findViewById(
				R.id.usersActivityCoordinatorLayout);


		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);

		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openAddUserActivity();
			}
		});

		usersListView = (SwipeMenuListView) findViewById(R.id.userslist);
		usersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View v, int position, long id) {
				// The adapter's getItem returns the User itself, so the list item casts straight
				// to User.
				Object o = usersListView.getItemAtPosition(position);
				User selectedUser = (User) o;
				openMainActivity(selectedUser.getId());
			}
		});

		usersListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, final View v, int position,
										   long id) {
				Object o = usersListView.getItemAtPosition(position);

				User selectedUser = (User) o;
				openEditUserActivity(selectedUser.getId());

				// Returning true consumes the long press, so the ordinary click listener does not
				// also fire.
				return true;
			}
		});

		// create a MenuCreator
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				// create "open" item
				SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
				// set item background
				openItem.setBackground(
						new ColorDrawable(ContextCompat.getColor(getApplicationContext(),
								R.color.swipe_edit_color)));
				// set item width
				openItem.setWidth(Tools.dp2px(getApplicationContext(), 90));
				// set item icon
				openItem.setIcon(R.drawable.ic_action_edit);
				// add to menu
				menu.addMenuItem(openItem);

				// create "delete" item
				SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
				// set item background
				deleteItem.setBackground(
						new ColorDrawable(ContextCompat.getColor(getApplicationContext(),
								R.color.swipe_delete_color)));
				// set item width
				deleteItem.setWidth(Tools.dp2px(getApplicationContext(), 90));
				// set a icon
				deleteItem.setIcon(R.drawable.ic_action_delete);
				// add to menu
				menu.addMenuItem(deleteItem);
			}
		};
		// set creator
		usersListView.setMenuCreator(creator);

		usersListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				Object o = usersListView.getItemAtPosition(position);
				User selectedUser = (User) o;

				// The index follows the order in which the creator added items: 0 is edit, 1 is
				// delete.
				switch (index) {
					case 0:
						openEditUserActivity(selectedUser.getId());
						break;
					case 1:
						// The row is deleted when the snackbar is dismissed, unless UNDO was tapped.
						final int deletedUserId = selectedUser.getId();
						final Snackbar snackbarDelete =
								Snackbar.make(usersActivityCoordinatorLayout, "User is deleted",
										Snackbar.LENGTH_LONG).setAction("UNDO",
										new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												// Only shows a message; nothing needs re-inserting
												// because the row has not been deleted yet.
												Snackbar snackbarRestore =
														Snackbar.make(usersActivityCoordinatorLayout,
																"User is restored!",
																Snackbar.LENGTH_SHORT);
												snackbarRestore.show();
											}
										});
						snackbarDelete.addCallback(new Snackbar.Callback() {
							@Override
							public void onDismissed(Snackbar transientBottomBar, int event) {
								// Tapping UNDO dismisses with DISMISS_EVENT_ACTION, so the row
								// survives. A timeout, a swipe or replacement by another snackbar
								// each deletes the row and reloads the list.
								if (event != DISMISS_EVENT_ACTION) {
									db.deleteUser(deletedUserId);
									updateAdapterData();
								}
							}
						});
						snackbarDelete.show();
						break;
				}
				// false : close the menu; true : not close the menu
				return false;
			}
		});

		// Title
		setTitle(getResources().getString(R.string.user_list_fragment_title));

		// Up navigation
		if (getSupportActionBar() != null)
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void onResume() {
		super.onResume();

		updateAdapterData();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// super.onBackPressed already finishes this activity; the launcher screen is then started
		// again carrying currentUserId.
		openMainActivity(currentUserId);
	}

	@Override
	public void setTitle(CharSequence title) {
		if (getSupportActionBar() != null)
			getSupportActionBar().setTitle(title);
	}

	private void updateAdapterData() {
		ArrayList<User> users = db.getAllUsers();
		if (users != null) {
			int color;
			// Text color follows the saved theme; any value other than THEME_DARK gets the light
			// color.
			if (preferencesHelper.loadTheme() == Themes.THEME_DARK) {
				color = R.color.primary_text_dark;
			} else {
				color = R.color.primary_text_light;
			}
			// The saved FontSize value is used as an index into font_size_titles, and the first
			// entry is used when nothing is saved.
			int size = getResources().getIntArray(
					R.array.font_size_titles)[sharedPreferences.getInt("FontSize", 0)];
			// A new adapter is set on every call, replacing the static list the adapters read. A
			// null from getAllUsers, which it returns on a query error, leaves the old list
			// showing.
			usersListView.setAdapter(
					new UserListAdapter(getApplicationContext(), users, color, size));
			if (users.isEmpty()) {
				Snackbar snackbar = Snackbar.make(usersActivityCoordinatorLayout, "Please add user",
						Snackbar.LENGTH_LONG);
				snackbar.show();
			}
		}
	}

	private void openMainActivity(int selectedUserId) {
		// The old main screen is gone; the app's launcher screen (its main screen today) takes its place.
		Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
		// CLEAR_TOP removes any activities stacked above an existing instance of the launcher
		// screen before that screen receives this intent.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (selectedUserId != 0) {
			intent.putExtra("user_id", selectedUserId);
		}
		startActivity(intent);
		finish();
	}

	private void openAddUserActivity() {
		Intent intent = new Intent(this, AddUserActivity.class);
		startActivity(intent);
	}

	private void openEditUserActivity(int selectedUserId) {
		Intent intent = new Intent(this, AddUserActivity.class);
		// An id of 0 sends no extra, which gives the same intent that openAddUserActivity builds.
		if (selectedUserId != 0) {
			intent.putExtra("user_id", selectedUserId);
		}
		startActivity(intent);
	}
}
