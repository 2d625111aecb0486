/*
 * Collects a person's name, birthday and picture, then inserts a new user row or, when the
 * launching intent carries extras, updates the stored user with that id. onCreate wires the views:
 * choosing a name from the autocomplete list sets the picture, the birthday field and the
 * keyboard's done key open the date picker, and the date picker writes into the shared mCalendar
 * through onDateSet and setBirthdayText. The floating button runs checkDataInput and saves the
 * name, the day, month and year read from mCalendar, and the picture's resource name taken from
 * the ImageView tag.
 */
package com.tellenex.numerology2;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import com.tellenex.numerology2.view.custom_view.CustomAutoCompleteTextView;

public class AddUserActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    private CustomAutoCompleteTextView usernameACTV;
    private EditText birthdayEditText;
    /**
     * Stays null in add mode; a non-null value switches the save button from insert to update.
     */
    private User currentUser = null;
    /**
     * The single source for the saved date; only setBirthdayText changes it, so the field text and
     * the saved date stay in step.
     */
    private Calendar mCalendar;
    /**
     * Its tag holds the drawable resource id that gets saved, set by the default lookup, by a list
     * choice or by edit mode.
     */
    private ImageView userpic;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is applied before super.onCreate and setContentView so that the views inflated
        // from the layout use it.
        Themes.setTheme(this, null);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_user);

        final UserDbHelper db = UserDbHelper.getInstance(this);
        final NumerologyDbHelper ndb = NumerologyDbHelper.getInstance(this);

        // get User data if Edit mode
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, so any extras at all put the
            // activity in edit mode and look up that id.
            int currentUserId = extras.getInt("user_id");
            currentUser = db.getUserById(currentUserId);
        }

        //setup custom toolbar
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Starts at the current date, which is where the first date dialog opens in add mode.
        mCalendar = Calendar.getInstance();

        userpic = (ImageView)findViewById(R.id.add_userpic);
        usernameACTV = (CustomAutoCompleteTextView) findViewById(R.id.add_username);
        birthdayEditText = (EditText)findViewById(R.id.add_birthday);

        userpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // set default user pic
        try {
            // Reads the static field through reflection, hence the null receiver; if the lookup
            // fails, the tag stays unset.
            int drawableId = R.drawable.class.getField("user_icon_unknown").getInt(null);
            userpic.setTag(drawableId);
        } catch (Exception ignored) {
        }

        // setup username autocomplete views
        List<HashMap<String, String>> fillMaps = ndb.getAllUserGenderImageAndNames();
        String[] from = new String[] {"image", "name"};

        SimpleAdapter adapter = new SimpleAdapter(this, fillMaps, R.layout.autocomplete_list_item, from,
              new int[] {R.id.autocomplete_list_icon, R.id.autocomplete_list_label});
        usernameACTV.setAdapter(adapter);
        usernameACTV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each list row is a map whose "image" value is a drawable resource id stored as a
                // decimal string, parsed back just below.
                HashMap<String, String> item = (HashMap<String, String>) parent.getAdapter().getItem(position);

                userpic.setImageResource(Integer.valueOf(item.get("image")));
                userpic.setTag(Integer.valueOf(item.get("image")));
                // close soft keyboard and set focus on birthdayEditText
                hideKeyboard();
                birthdayEditText.requestFocus();
            }
        });
        // show date dialog on keyboard done btn pressed if birthday is empty
        usernameACTV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (birthdayEditText.getText().length() < 1) {
                        showDateDialog();
                    }
                }
                // Returning false leaves the action unconsumed, so the default handling of the
                // done key still runs.
                return false;
            }
        });


        // setup birthday edit text views
        birthdayEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // insert or update
                if (checkDataInput()) {
                    // Turns the numeric id into its full resource name, so the stored value can be
                    // matched with getIdentifier in edit mode.
                    String user_icon_name = getResources().getResourceName((Integer) userpic.getTag());
                    if (currentUser == null) {
                        db.insertUser(
                                usernameACTV.getText().toString(),
                                mCalendar.get(Calendar.DAY_OF_MONTH),
                                mCalendar.get(Calendar.MONTH),
                                mCalendar.get(Calendar.YEAR),
                                user_icon_name
                        );
                    } else {
                        db.updateUser(
                                currentUser.getId(),
                                usernameACTV.getText().toString(),
                                mCalendar.get(Calendar.DAY_OF_MONTH),
                                mCalendar.get(Calendar.MONTH),
                                mCalendar.get(Calendar.YEAR),
                                user_icon_name
                        );

                    }
                    // close keyboard and exit
                    hideKeyboard();
                    // Saving happens only when checkDataInput returns true; otherwise the activity
                    // stays open for the user to correct the input.
                    finish();
                }
            }
        });

        setTitle(getResources().getString(R.string.add_user_fragment_title));

        // In edit mode this also loads the stored date into mCalendar and the stored icon into the
        // picture tag, so saving without touching the picker or the name list writes them back.
        if (currentUser != null) {
            usernameACTV.setText(currentUser.getName());
            setBirthdayText(currentUser.getBirthYear(), currentUser.getBirthMonth(), currentUser.getBirthDay());
            // With a full name such as "package:drawable/entry" the type and package arguments may
            // be null; a result of 0 means no match, and the default tag set earlier is kept.
            int storedIcon = getResources().getIdentifier(currentUser.getUserpic(), null, getPackageName());
            if (storedIcon != 0) userpic.setTag(storedIcon);
        }
        usernameACTV.requestFocus();


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }

    /**
     * Takes a zero-based month, as the picker and Calendar use it, and formats the date with the
     * app's current locale, for example "05 March 1990".
     */
    private void setBirthdayText(int year, int monthOfYear, int dayOfMonth) {
        mCalendar.set(year, monthOfYear, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Tools.getCurrentLocale(getApplicationContext()));
        birthdayEditText.setText(sdf.format(mCalendar.getTime()));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Sends the title only to the support action bar, so nothing shows until
        // setSupportActionBar has run.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        setBirthdayText(year, monthOfYear, dayOfMonth);
    }

    private void showDateDialog() {

        // Opens on mCalendar's date, so after a first choice, or in edit mode, the dialog starts
        // at that birthday and not at today.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(AddUserActivity.this, mCalendar.get(Calendar.YEAR),
              mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        Calendar[] highlightDays;
        Calendar mCurrentCalendar = Calendar.getInstance();
        // Highlights today's date as the only marked day.
        highlightDays = new Calendar[] {mCurrentCalendar};
        datePickerDialog.setHighlightedDays(highlightDays);
        datePickerDialog.showYearPickerFirst(true);
        datePickerDialog.show(getSupportFragmentManager(), "datePickerDialog");

    }

    private void hideKeyboard() {
        // The window token comes from the focused view; with nothing focused there is no token and
        // the keyboard is left as it is.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Returns true only when the name passes Tools.isOnlySymbols, is not empty and the birthday
     * field has text; each failing case gives its own feedback instead of saving.
     */
    private boolean checkDataInput() {
        boolean appearErrors = false;

        // if name has bad characters or is empty
        String username = usernameACTV.getText().toString();
        if (!Tools.isOnlySymbols(username)) {
            Toast.makeText(this, getResources().getString(R.string.error_bad_name), Toast.LENGTH_LONG).show();
        }
        // if empty username
        else if (username.length() < 1) {
            // An empty name shows no toast; the hint turns to the alert colour and focus moves
            // back to the name field.
            usernameACTV.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.hint_alert_color));
            usernameACTV.requestFocus();
        // if birthdayEditText not empty
        } else if (birthdayEditText.getText().length() >= 1) {
            appearErrors = true;
        // if empty birthdayEditText
        } else {
            // call datepicker dialog
            showDateDialog();
        }

        // Despite its name, the flag is true when the input is complete and ready to save.
        return  appearErrors;
    }
}
