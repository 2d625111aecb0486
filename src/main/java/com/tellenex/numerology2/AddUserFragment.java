/*
 * Builds a screen for adding a user. The name field autocompletes from NumerologyDbHelper entries,
 * and each entry carries an icon id that becomes the userpic. The birthday field opens a
 * DatePickerFragment, and the picked date comes back through returnData into three int fields,
 * which also seed the next picker. The userpic tag carries the chosen drawable id from the
 * autocomplete handler to the save. On the add button, checkDataInput gates the save; the icon's
 * resource name and the fields then go to UserDbHelper.insertUser, and ActivityMain shows the user
 * list.
 */
package com.tellenex.numerology2;

import android.app.ActionBar;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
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

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AddUserFragment extends Fragment implements DatePickerFragment.Listener {

	private static final String TAG_DATE_PICKER = "DATE_PICKER";
	
	private UserDbHelper db;

	private EditText birthdayEditText;
	private CustomAutoCompleteTextView usernameACTV;
	private Button addUserButton;
	private ImageView userpic;

	/**
	 * Birth date parts are kept in Calendar form, so the month is zero-based (0 is January), both
	 * as read from Calendar.MONTH and as passed to DatePickerFragment.
	 */
	private int userBirthDay;
	private int userBirthMonth;
	private int userBirthYear;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_user_add, container, false);
		
		userpic = (ImageView) rootView.findViewById(R.id.add_userpic);
		usernameACTV = (CustomAutoCompleteTextView) rootView.findViewById(R.id.add_username);
		birthdayEditText = (EditText) rootView.findViewById(R.id.add_birthday);
		addUserButton = (Button) rootView.findViewById(R.id.add_addUserButton);
		
		userpic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}			
		});
		
		//By default set user icon to unknown gender icon
		try {
		    // The unknown-gender drawable id is looked up by field name through reflection; if the
		    // lookup throws, the exception is swallowed and the tag stays unset.
		    Field field = R.drawable.class.getField("user_icon_unknown");
		    int user_icon_unknown = field.getInt(null);
			userpic.setTag(user_icon_unknown);
		} catch (Exception e) {
		}
				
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
		
        // The database is closed once the list has been fetched; the adapter works from the
        // returned list.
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
        		// The save reads the tag, not the image, so both must be set together; the map's
        		// "image" value is a resource id held as text and parsed with Integer.valueOf.
        		userpic.setTag(Integer.valueOf(hm.get("image")));
        		
        		hideKeyboard();
        		birthdayEditText.requestFocus();
        	}
       });
        
        //Add event when user presses "done" on keyboard (IME_ACTION_DONE (value 6))
        usernameACTV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Done opens the picker only while no birthday has been chosen; returning false
				// leaves the event unconsumed, so the default editor handling still runs.
				if ((actionId == EditorInfo.IME_ACTION_DONE) && (birthdayEditText.getText().length() < 1)) showDateDialog();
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
		
		//Setting up default birthdate - current date
		Calendar c = Calendar.getInstance();
		// Today's date is only the picker's starting point; the birthday text stays empty until
		// returnData runs, so checkDataInput still forces a pick.
		userBirthYear = c.get(Calendar.YEAR);
		userBirthMonth = c.get(Calendar.MONTH);
		userBirthDay = c.get(Calendar.DAY_OF_MONTH);
		
		addUserButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if (checkDataInput()) {
					db = UserDbHelper.getInstance(getActivity().getBaseContext());
					// Stores the full resource name of the icon rather than its numeric id;
					// EditUserFragment turns that name back into an id with getIdentifier.
					String user_icon_name = getResources().getResourceName((Integer) userpic.getTag ());
					db.insertUser(usernameACTV.getText().toString(), userBirthDay, userBirthMonth, userBirthYear, user_icon_name);
				
					hideKeyboard();
					((ActivityMain) getActivity()).showUserListFragment();
				}
			}
		});
				
		final ActionBar actionBar = getActivity().getActionBar();
		String title = getResources().getString(R.string.add_user_fragment_title);
		actionBar.setTitle(title);
		actionBar.setSubtitle(null);
		
		//Set focus to username field
		usernameACTV.requestFocus();
		
		return rootView;
	}

	public void showDateDialog() {
			FragmentManager fm = getFragmentManager();
			// Each call builds a new picker seeded with the current day, month and year, and
			// registers this fragment so returnData receives the choice.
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
		// The fields are zero-based-month Calendar values; for example year 1990, month 4, day 7
		// in an English locale gives "07 May 1990".
		c.set(userBirthYear, userBirthMonth, userBirthDay);
		Locale currentLocale = getResources().getConfiguration().locale;
		SimpleDateFormat simpleDate = new SimpleDateFormat("dd MMMM yyyy", currentLocale);
		String formattedDate = simpleDate.format(c.getTime());
		birthdayEditText.setText(formattedDate);
	}
	
	/**
	 * Hides the soft keyboard using the window token of whichever view has focus, and does nothing
	 * when no view is focused; HIDE_NOT_ALWAYS leaves it shown if the user opened it explicitly.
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
	 * Checks run in order and stop at the first failure. A name with any character other than a
	 * letter or apostrophe shows a toast; an empty name turns the hint red and refocuses the
	 * field; an empty birthday opens the picker. Only when all three pass does it return true.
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
     * Returns false at the first character that is neither a letter nor an apostrophe, and true
     * otherwise. An empty string has no characters and returns true, so checkDataInput tests the
     * length separately. Example: "O'Neil" gives true, "Ann-Marie" gives false.
     */
    public boolean isOnlySymbols(String name) {
    	boolean isOK = false;
	    char[] chars = name.toCharArray();
	    for (char c : chars) {
	        if(!Character.isLetter(c) && c != '\'') {
	            return isOK;
	        }
	    }
	    isOK = true;
	    return isOK;
	}

}
