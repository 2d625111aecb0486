/*
 * Builds the edit screen for one stored user, whose id arrives in the fragment arguments under
 * ARG_USER_ID. The user is loaded from UserDbHelper once in onCreateView to fill the icon, name
 * and birthday. The same autocomplete, date picker and validation flow as the add screen then lets
 * those values change. The save button writes them back with updateUser, and the remove button
 * asks for confirmation in an AlertDialog before calling deleteUser. Both paths hide the keyboard
 * and return to the user list through ActivityMain.
 */
package com.tellenex.numerology2;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class EditUserFragment extends Fragment implements DatePickerFragment.Listener {

	/**
	 * The caller must store the user id under this key in the arguments before the fragment is
	 * shown.
	 */
	public static final String ARG_USER_ID = "user_id";
	private static final String TAG_DATE_PICKER = "DATE_PICKER";
	
	private UserDbHelper db;

	private EditText birthdayEditText;
	private CustomAutoCompleteTextView usernameACTV;
	private Button editUserButton;
	private Button removeUserButton;	
	private ImageView userpic;

	/**
	 * Birth date parts in Calendar form with a zero-based month; they are filled from the stored
	 * user, then replaced by returnData after each pick.
	 */
	private int userBirthDay;
	private int userBirthMonth;
	private int userBirthYear;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_user_edit, container, false);
		
		// Bundle.getInt gives 0 when the key is missing, so the id has to be supplied in the
		// arguments.
		final int user_id = getArguments().getInt(ARG_USER_ID);
		
		userpic = (ImageView) rootView.findViewById(R.id.edit_userpic);
		usernameACTV = (CustomAutoCompleteTextView) rootView.findViewById(R.id.edit_username);
		birthdayEditText = (EditText) rootView.findViewById(R.id.edit_birthday);
		editUserButton = (Button) rootView.findViewById(R.id.edit_editUserButton);
		removeUserButton = (Button) rootView.findViewById(R.id.edit_removeUserButton);
		
		userpic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}			
		});
		
		//Set elements for autocomplete textview
		NumerologyDbHelper ndb = new NumerologyDbHelper(getActivity().getBaseContext());

        //Get user names from db for autocompletetextview
		List<HashMap<String, String>> namesList = ndb.getAllUserGenderImageAndNames();

        //Keys used in Hashmap
        String[] from = { "image","name" };

        //Ids of views in autocomplete_list_item
        int[] to = { R.id.autocomplete_list_icon, R.id.autocomplete_list_label };

        //Instantiating an adapter to store each items
        SimpleAdapter adapter = new SimpleAdapter(getActivity().getBaseContext(), namesList, R.layout.autocomplete_list_item, from, to);
		
        // The database is closed once the names are fetched; the adapter works from the returned
        // list.
        if (ndb != null) {
        	ndb.close();
        }
        
        usernameACTV.setAdapter(adapter);
        usernameACTV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	@Override
        	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        		//Get the selected item
        		HashMap<String, String> hm = (HashMap<String, String>) arg0.getAdapter().getItem(position);
        		
        		//Getting the current icon
        		userpic.setImageResource(Integer.valueOf(hm.get("image")));
        		// The save reads the tag, so picking a name replaces both the shown icon and the
        		// stored id; "image" holds a resource id as text.
        		userpic.setTag(Integer.valueOf(hm.get("image")));
        		
        		hideKeyboard();
        		birthdayEditText.requestFocus();
        	}
       });
        
        //Add event when user presses "done" on keyboard (IME_ACTION_DONE (value 6))
        usernameACTV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		        // Unlike the add screen, Done only hides the keyboard, because the birthday is
		        // already filled from the stored user.
		        if(actionId == EditorInfo.IME_ACTION_DONE) hideKeyboard();
				return false;
			}
		});

		//Open date picker on click
		birthdayEditText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDateDialog();
			}			
		});
		
		db = UserDbHelper.getInstance(getActivity().getBaseContext());
		
		//Get User from database by id 
		User user = new User ();
		user = db.getUserById(user_id);

		final String uri = user.getUserpic();

		// The stored userpic is a full resource name, as written by getResourceName, so
		// getIdentifier is called with a null type and resolves it in this package; it returns 0
		// when no such resource exists.
		int resId = getActivity().getBaseContext().getResources().getIdentifier(uri, null, getActivity().getBaseContext().getPackageName());
		userpic.setImageResource(resId);
		userpic.setTag(resId);
		
		usernameACTV.setText(user.getName());
		
		userBirthDay = user.getBirthDay();
		userBirthMonth = user.getBirthMonth();
		userBirthYear = user.getBirthYear();
		// Filling the birthday text here means checkDataInput's empty-birthday branch only fires
		// if the text has been cleared.
		updateBirthdayText();
		
		editUserButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if (checkDataInput()) {
					db = UserDbHelper.getInstance(getActivity().getBaseContext());
					int iconId = (Integer) userpic.getTag ();
					// A tag of 0 means the stored name did not resolve, so the original name is
					// written back unchanged instead of looking up a name for id 0.
					String user_icon_name = iconId != 0 ? getResources().getResourceName(iconId) : uri;
					db.updateUser(user_id, usernameACTV.getText().toString(), userBirthDay, userBirthMonth, userBirthYear, user_icon_name);
			        
			        hideKeyboard();
			        ((ActivityMain) getActivity()).showUserListFragment();
				}
			}
		});
		
		removeUserButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Holo light or dark dialog theme and a matching warning icon are picked to fit
				// the app theme.
				int alertDialogTheme;
				int alertDialogIcon;
				//Theme 1 is the dark theme
				if (Themes.getCurrentTheme() != 1) {
					alertDialogTheme = AlertDialog.THEME_HOLO_LIGHT;
					alertDialogIcon = R.drawable.ic_action_warning_light;
				} else {
					alertDialogTheme = AlertDialog.THEME_HOLO_DARK;
					alertDialogIcon = R.drawable.ic_action_warning_dark;
				}
				
				// The positive button deletes the user by id and returns to the list; the negative
				// button has no listener, so it only dismisses the dialog.
				new AlertDialog.Builder(getActivity(), alertDialogTheme)
			     .setIcon(alertDialogIcon)
			     .setTitle(R.string.delete_dialog_title)
			     .setPositiveButton(R.string.delete_dialog_yes, new DialogInterface.OnClickListener() {

			        @Override
			        public void onClick(DialogInterface dialog, int which) {
			        	db = UserDbHelper.getInstance(getActivity().getBaseContext());
			        	db.deleteUser(user_id);
			        	
			        	hideKeyboard();
			        	((ActivityMain) getActivity()).showUserListFragment();
			        }
			     })
			    .setNegativeButton(R.string.delete_dialog_no, null).show();
			}
		});
		
		final ActionBar actionBar = getActivity().getActionBar();
		String title = getResources().getString(R.string.edit_user_fragment_title);
		actionBar.setTitle(title);
		actionBar.setSubtitle(null);
	
		return rootView;
	}
	
	public void showDateDialog() {
		FragmentManager fm = getFragmentManager();
		// Each call builds a new picker seeded with the current date fields and registers this
		// fragment so returnData receives the choice.
		DatePickerFragment picker = new DatePickerFragment(userBirthDay, userBirthMonth, userBirthYear);
		picker.setListener(this);
		picker.show(fm, TAG_DATE_PICKER);
}
	
@Override
public void returnData(Calendar c) {
	userBirthYear = c.get(Calendar.YEAR);
	userBirthMonth = c.get(Calendar.MONTH);
	userBirthDay = c.get(Calendar.DAY_OF_MONTH);
	updateBirthdayText();
}

private void updateBirthdayText() {	
	Calendar c = Calendar.getInstance();
	// Builds the display text from the three fields; for example year 1990, month 4, day 7 in an
	// English locale gives "07 May 1990".
	c.set(userBirthYear, userBirthMonth, userBirthDay);
	Locale currentLocale = getResources().getConfiguration().locale;
	SimpleDateFormat simpleDate = new SimpleDateFormat("dd MMMM yyyy", currentLocale);
	String formattedDate = simpleDate.format(c.getTime());
	birthdayEditText.setText(formattedDate);
}
	
	/**
	 * Hides the soft keyboard using the focused view's window token, and does nothing when no view
	 * has focus.
	 */
	private void hideKeyboard() {
		View view = getActivity().getCurrentFocus();
		if (view != null) {
			getActivity().getBaseContext();
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);    
		}
	}
	
	/**
	 * Checks stop at the first failure, in this order: invalid characters show a toast, an empty
	 * name reddens the hint and refocuses it, and an empty birthday opens the picker. It returns
	 * true only when all three pass.
	 */
	private boolean checkDataInput() {
		
		boolean isOk = false;
		
		String username = usernameACTV.getText().toString();
		if(!isOnlySymbols(username)) {
			Toast.makeText(getActivity(), getResources().getString(R.string.error_bad_name), Toast.LENGTH_LONG).show();
		} else if (username.length() < 1) {
			usernameACTV.setHintTextColor(getResources().getColor(R.color.hint_alert_color));
			usernameACTV.requestFocus();
		} else if (birthdayEditText.getText().length() < 1) {
			showDateDialog();
		} else {
			//Everything ok
			isOk = true;
		}
		
		return isOk;
	}
	
    /**
     * True when every character is a letter or an apostrophe, including for an empty name, which
     * checkDataInput then rejects by length.
     */
    public boolean isOnlySymbols(String name) {
    	boolean isOK = false;
	    char[] chars = name.toCharArray();
	    for(char c : chars) {
	        if(!Character.isLetter(c) && c != '\'') {
	            return isOK;
	        }
	    }
	    isOK = true;
	    return isOK;
	}
    
}
