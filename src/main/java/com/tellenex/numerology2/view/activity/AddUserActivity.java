/*
 * Collects a person's name, surname, patronymic, birth date, gender and avatar, then writes the
 * person to UsersDatabaseOld and moves on to another screen. onCreate picks the layout from the
 * theme and loads the edited user when a "user_id" extra is given. It starts a background load of
 * the name list and a rating load, wires the listeners and pre-fills the form. The name list
 * drives the autocomplete: picking a name sets the avatar and gender from NameRepository. The
 * fields userpicPath, avatarResId, photoPickCount and gender are shared by the crop result, gender
 * changes and the save handler, which builds the stored userpic string from them. Permission
 * results come back under request code 1 (start-up storage) or 357 (avatar picking).
 */
package com.tellenex.numerology2.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.loader.HoroscopeLoader;
import com.tellenex.numerology2.model.Bioritm;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.model.UserRate;
import com.tellenex.numerology2.notification.AlarmScheduler;
import com.tellenex.numerology2.notification.NotificationScheduler;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.numerology2.view.custom_view.CustomAutoCompleteTextView;
import com.tellenex.numerology2.view.dialog.BirthDatePicker;
import com.tellenex.numerology2.view.listener.BirthdayClickListener;
import com.tellenex.numerology2.view.listener.NameEditorActionListener;
import com.tellenex.numerology2.view.listener.NameRatingLoadCallback;
import com.tellenex.numerology2.view.listener.NameTextWatcher;
import com.tellenex.numerology2.view.listener.NavigationClickListener;
import com.tellenex.numerology2.view.listener.PatronymicTextWatcher;
import com.tellenex.numerology2.view.listener.SearchItemClickListener;
import com.tellenex.numerology2.view.listener.SurnameTextWatcher;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import e.i.b.f.x.y;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import com.tellenex.database.UsersDatabaseOld;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Screen for adding a user, or editing one given by "user_id". It validates the name, birthday and
 * gender, saves through UsersDatabaseOld, updates the selected and notify user ids, and chooses the
 * next screen from the extras it was started with.
 */
public class AddUserActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Null while adding a new person; set in onCreate from the "user_id" extra, and it switches
     * the save handler from insert to update.
     */
    public User editedUser = null;
    public UsersDatabaseOld userDb;
    public AppSettings appSettings;
    public ImageView avatarView;
    /**
     * Resource id of the avatar now shown. The save handler compares it with defaultAvatarResId to
     * decide where the stored userpic name comes from.
     */
    public  int avatarResId;

    public CustomAutoCompleteTextView nameInput, surnameInput, patronymicInput;
    public EditText birthdayInput;

    public RadioGroup genderGroup;
    public CheckBox selectedCheckBox, notifyCheckBox;
    public TextView statisticTitle;
    public LinearLayout countInfoLayout;
    public TextView statisticCount;

    /**
     * Collects "CheckAddUser_id" and "CheckAddUser" during save and is returned through setResult
     * before the screen closes.
     */
    public Intent resultIntent;
    /**
     * Copied from the "is_start" extra. When true, the save handler starts the launch intent
     * itself and skips the second start in its last branch.
     */
    public boolean launchedAtStart = false;
    public Calendar birthCalendar;
    /**
     * Birth fields stay -1 until setBirthDate runs; the month uses Calendar numbering, so January
     * is 0. showDatePicker presets the picker only once birthYear is not -1.
     */
    public int birthDay = -1, birthMonth = -1, birthYear = -1;
    /**
     * Absolute path of a cropped photo copied in onActivityResult, or "" when none. A non-empty
     * value wins over any resource avatar at save time and stops selectUserAt from replacing the
     * image.
     */
    public String userpicPath = "";
    /**
     * Theme default avatar found by field name in onCreate. If themeMode is neither 0 nor 1, it
     * and avatarResId both stay 0 and still compare equal.
     */
    public int defaultAvatarResId;
    /**
     * -1 means not chosen and blocks saving; 1 is set for male and 0 for female by
     * onGenderChanged, selectUserAt and the edit pre-fill.
     */
    public int gender = -1;
    /**
     * Each map holds a "name" and an "image" resource id kept as a decimal string; read by the
     * autocomplete adapter, by the name lookups and by the save handler.
     */
    public List<HashMap<String, String>> userMaps;
    /**
     * Ratings are appended by fetchUserRates and never cleared here, so repeated loads add
     * duplicates that updateCountFromRates simply walks past.
     */
    public ArrayList<UserRate> userRates = new ArrayList<>();
    /**
     * Counts crop launches started from onClick. While it is 0, a gender change may swap the
     * avatar for the gender icon.
     */
    public int photoPickCount;
    public Button saveButton;
    /**
     * 0 selects the black layout, status style and back arrow; 1 selects the other layout and
     * default avatar.
     */
    public int themeMode;
    public AddUserActivity() {
        // Starts empty so that name lookups run before the background load finishes find nothing
        // instead of failing on null.
        userMaps = new ArrayList<HashMap<String, String>>();
        resultIntent = new Intent();
    }

    /**
     * Forwards to the instance method so code that holds only the activity can reach it; the other
     * static helpers below follow the same pattern.
     */
    public static int findUserIndexOf(AddUserActivity activity) {
        return activity.findUserIndexByName();
    }

    public static void changeGender(AddUserActivity activity, int checkedId) {
        activity.onGenderChanged(checkedId);
    }

    public static void applyBirthDate(AddUserActivity activity, int year, int month, int day) {
        activity.setBirthDate(year, month, day);
    }

    /**
     * Toggles the keyboard only when some view has focus, so nothing happens when the date dialog
     * is closed with nothing focused.
     */
    public static void toggleSoftKeyboard(AddUserActivity activity) {
        if (activity.getCurrentFocus() != null) {
            activity.getBaseContext();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    public static void openDatePicker(AddUserActivity activity) {
        activity.showDatePicker();
    }

    public static void reloadAutoComplete(AddUserActivity activity) {
        activity.refreshAutoComplete();
    }

    /**
     * Returns the position of the first map whose "name" equals the typed text exactly, case
     * included, or -1 for an empty list or no match. For example, typing "Anna" matches "Anna" but
     * not "anna".
     */
    public final int findUserIndexByName() {
        int index = 0;
        if(userMaps == null || userMaps.size() == 0) { return -1; }
        for(HashMap<String, String> user : userMaps) {
            if(user.get("name").equals(nameInput.getText().toString())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Picks the word form of the title from the digits of the count text and shows the count block
     * only once at least two characters are typed.
     */
    public void updateStatisticTitle() {
        countInfoLayout.setVisibility(View.VISIBLE);

        // Worked cases: "21" ends in '1', giving the raz title. "23" ends in '3', giving the raza
        // title. "12" has '1' as its tens digit, so it takes the raz title even though it ends in
        // '2'. A lone "9" matches neither branch and leaves the title unchanged.
        String tempCountText = statisticCount.getText().toString();
        char lastCharacter = tempCountText.substring(tempCountText.length() - 1).charAt(0);
        String stringSurename20 = getResources().getString(R.string.raz);
        String stringSurename21_24 = getResources().getString(R.string.raza);
        String stringName = getResources().getString(R.string.interest_name);

        String statisticTitleSurename20 = stringSurename20 + " " + stringName;
        String statisticTitleSurename21_24 = stringSurename21_24 + " " + stringName;
            if (lastCharacter == '0' || lastCharacter == '1' || lastCharacter == '5' || lastCharacter == '6' || lastCharacter == '7' || lastCharacter == '8' || (lastCharacter == '9' && tempCountText.length() > 1)
                    || (tempCountText.length() > 1 && tempCountText.charAt(tempCountText.length() - 2) == '1')) {
                statisticTitle.setText(statisticTitleSurename20);
                statisticCount.setVisibility(View.VISIBLE);
            } else if (lastCharacter == '2' || lastCharacter == '3' || lastCharacter == '4') {
                statisticTitle.setText(statisticTitleSurename21_24);
                statisticCount.setVisibility(View.VISIBLE);
            }
        // A count of exactly "0" replaces the title with the you_are_first text and hides the
        // number itself.
        if (tempCountText.length() == 1) {
            if (lastCharacter == '0') {
                statisticTitle.setText(getResources().getString(R.string.you_are_first));
                statisticCount.setVisibility(View.GONE);
            }
        }
        // This visibility check runs last, so it overrides the VISIBLE set at the top of the
        // method. A name shorter than two characters always hides the block.
        if(nameInput.length() < 2) {
            countInfoLayout.setVisibility(View.GONE);
        } else {
            countInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Seeds the count with "21", which ends in '1' and so always picks the raz title. This runs in
     * onCreate before any rating for the typed name is known.
     */
    public void showDefaultStatistic() {
        statisticCount.setText("21");
        countInfoLayout.setVisibility(View.VISIBLE);

        String tempCountText = statisticCount.getText().toString();
        char lastCharacter = tempCountText.substring(tempCountText.length() - 1).charAt(0);

        String stringSurename20 = getResources().getString(R.string.raz);
        String stringSurename21_24 = getResources().getString(R.string.raza);
        String stringName = getResources().getString(R.string.interest_name);

        String statisticTitleSurename20 = stringSurename20 + " " + stringName;
        String statisticTitleSurename21_24 = stringSurename21_24 + " " + stringName;
        // Unlike updateStatisticTitle, there is no tens-digit check here; the fixed "21" never
        // needs it.
        if (lastCharacter == '0' || lastCharacter == '1' || lastCharacter == '5' || lastCharacter == '6' || lastCharacter == '7' || lastCharacter == '8' || (lastCharacter == '9' && tempCountText.length() > 1)) {
            statisticTitle.setText(statisticTitleSurename20);
            statisticCount.setVisibility(View.VISIBLE);
        } else if (lastCharacter == '2' || lastCharacter == '3' || lastCharacter == '4') {
            statisticTitle.setText(statisticTitleSurename21_24);
            statisticCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks HoroscopeLoader for ratings and parses the body with Gson into a list of UserRate. Each
     * entry is marked "male" and appended to userRates, and the count is then refreshed for the
     * typed name.
     */
    public final void fetchUserRates() {
        try {
            HoroscopeLoader loaderRates = HoroscopeLoader.create(AddUserActivity.this, 0, "max", 100);
            loaderRates.callback = new HoroscopeLoader.NameRatingCallback() {
                @Override
                public void onResult(String body) {
                    List<UserRate> userRatesList;
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic element type, so Gson builds UserRate
                    // objects rather than plain maps.
                    Type listType = new TypeToken<ArrayList<UserRate>>() {}.getType();
                    try {
                        userRatesList = (List<UserRate>) gson.fromJson(body, listType);
                    } catch (Exception ex) {
                        statisticCount.setText("0");
                        return;
                    }

                    for (UserRate userRate : userRatesList) {
                        userRate.setGender("male");
                    }
                    userRates.addAll(userRatesList);
                    updateCountFromRates();
                }

                @Override
                public void onNoData() {
                    statisticCount.setText("0");
                }
            };
            // The result arrives later through the callback above, so the count is not updated
            // when this method returns.
            loaderRates.load();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Looks for a case-insensitive match of the typed name. The first match shows its count and
     * stops. Each mismatch before it writes "0", so a name with no match ends with "0", and an
     * empty list leaves the text untouched.
     */
    public final void updateCountFromRates() {
        for (int i = 0; i < userRates.size(); i++) {
            if (userRates.get(i).getName().toLowerCase().equals(nameInput.getText().toString().toLowerCase())) {
                statisticCount.setText(String.valueOf(userRates.get(i).getCount()));
                return;
            } else {
                statisticCount.setText("0");
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        appSettings = AppSettings.getInstance(AddUserActivity.this);
        // The theme must be set before setContentView, or the black status style would not apply
        // to the inflated layout.
        themeMode = AppSettings.getInstance(AddUserActivity.this).getThemeMode();
        if(themeMode == 0) {
            setTheme(R.style.black_status);
            setContentView(R.layout.activity_add_user_black_new);
        } else {
            setContentView(R.layout.activity_add_user);
        }
        userDb = UsersDatabaseOld.getInstance(this);
        NameRepository.Companion.getInstance(this);

        launchedAtStart = getIntent().getBooleanExtra("is_start", false);

        Bundle args = getIntent().getExtras();
        if(args != null) {
            // Only ids of 0 and above load a user. A missing extra gives -1 and keeps the screen
            // in add mode.
            int userId = args.getInt("user_id", -1);
            if(userId > -1) {
                editedUser = userDb.getById(userId);
            }
        }


        // The name list loads off the main thread. Until the field is replaced, userMaps is the
        // empty list made in the constructor.
        LoadUsersTask userFetchTask = new LoadUsersTask();
        userFetchTask.execute();

        AppSettings.instance.preferences.edit().putBoolean("from_church_activity", true).apply();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if(themeMode == 0) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
            }
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        avatarView = findViewById(R.id.add_userpic);
        selectedCheckBox = findViewById(R.id.chbSelected);
        notifyCheckBox = findViewById(R.id.chbSelectedNotify);

        nameInput = findViewById(R.id.add_username);
        surnameInput = findViewById(R.id.add_user_surname);
        patronymicInput = findViewById(R.id.add_patronymic);
        birthdayInput = findViewById(R.id.add_birthday);

        genderGroup = findViewById(R.id.rg_gender);

        countInfoLayout = findViewById(R.id.countInfo);
        statisticTitle = findViewById(R.id.title_statistic_1);
        TextView statisticTitle1 = findViewById(R.id.title_statistic_2);
        statisticCount = findViewById(R.id.count_statistic);

        saveButton = findViewById(R.id.saveUser);

        // birthCalendar starts at the current moment. Saving is still blocked until the birthday
        // field has text, which only setBirthDate fills.
        birthCalendar = Calendar.getInstance();
        statisticCount.setText("0");
        countInfoLayout.setVisibility(View.GONE);
        avatarView.setOnClickListener(this);

        try {
            // This rating load uses first argument 1 and hands its result to
            // NameRatingLoadCallback, while fetchUserRates uses 0 with its own inline callback.
            HoroscopeLoader loaderRates = HoroscopeLoader.create(AddUserActivity.this, 1, "max", 100);
            loaderRates.callback = new NameRatingLoadCallback(AddUserActivity.this);
            loaderRates.load();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Seeds the "21" statistic. The later updateStatisticTitle call then hides the block again
        // while the name field holds fewer than two characters.
        showDefaultStatistic();

        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onGenderChanged(checkedId);
            }
        });

        // The default avatar ids are looked up by field name
        try {
            if(themeMode == 1) {
                // getInt(null) reads the static int of the named field in R.drawable. A missing
                // field throws, is caught below and leaves both ids at 0.
                defaultAvatarResId = R.drawable.class.getField("krug_epta").getInt(null);
                avatarResId = defaultAvatarResId;
            }
            if(themeMode == 0) {
                defaultAvatarResId = R.drawable.class.getField("krug_epta_black").getInt(null);
                avatarResId = defaultAvatarResId;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Builds the adapter over the list userMaps holds right now. Once the background task
        // replaces the list, the adapter has to be rebuilt (reloadAutoComplete) to show the loaded
        // names.
        refreshAutoComplete();

        nameInput.setOnItemClickListener(new SearchItemClickListener(this));
        nameInput.setOnEditorActionListener(new NameEditorActionListener(AddUserActivity.this));
        updateStatisticTitle();

        nameInput.addTextChangedListener(new NameTextWatcher(this));
        surnameInput.addTextChangedListener(new SurnameTextWatcher(this));
        patronymicInput.addTextChangedListener(new PatronymicTextWatcher(this));
        birthdayInput.setOnClickListener(new BirthdayClickListener(this));

        // With no stored users, whether getAll gives null or an empty list, both boxes start
        // checked, so the first person saved becomes both the selected and the notify user.
        if (userDb.getDatabaseName() != null) {
            List<User> users = userDb.getAll();
            if (users == null) {
                selectedCheckBox.setChecked(true);
                notifyCheckBox.setChecked(true);
            } else {
                if (users.size() == 0) {
                    selectedCheckBox.setChecked(true);
                    notifyCheckBox.setChecked(true);
                }
            }
        }

        // The checks form an else-if chain, so only the first one that fails acts. The order is:
        // the y name check with its toast, an empty name that turns the hint red, a missing
        // birthday that opens the picker, then a missing gender toast.
        saveButton.setOnClickListener(view -> {
            String enteredName = nameInput.getText().toString();
            boolean v = true;
            if(!y.isValidName(enteredName)) {
                String message = getResources().getString(R.string.error_bad_name);
                Toast.makeText(AddUserActivity.this, message, Toast.LENGTH_LONG).show();
                v = false;
            } else if (enteredName.length() < 1) {
                nameInput.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.hint_alert_color));
                nameInput.requestFocus();
                v = false;
            } else if (birthdayInput.getText().length() < 1) {
                showDatePicker();
                v = false;
            } else if(gender == -1) {
                Toast.makeText(AddUserActivity.this, getResources().getString(R.string.select_gender), Toast.LENGTH_LONG).show();
                v = false;
            }

            if (v) {
                // fetchNewData ends up true whenever the typed name is not in userMaps. The flag
                // is passed to HoroscopeLoader.createForName for new users only.
                boolean fetchNewData = false;
                int id = -1;
                String userpicPath = "";

                // The default avatar means no gender icon or list image was chosen. The name's
                // list image is then stored by resource name; with no list entry the path stays
                // "".
                if(avatarResId == defaultAvatarResId) {
                    String avatarResName = "";
                    boolean found = false;
                    for (HashMap<String, String> user : userMaps) {
                        if(user.get("name").equals(nameInput.getText().toString())) {
                            avatarResName = getResources().getResourceName(Integer.valueOf(user.get("image")));
                            found = true;
                            break;
                        }
                    }
                    if(!found) {
                        fetchNewData = true;
                    }
                    userpicPath = avatarResName;
                } else {
                    // A gender icon or list image is stored by its full resource name, such as a
                    // package:drawable/name string, rather than by its id, which can change
                    // between builds.
                    userpicPath = getResources().getResourceName(avatarResId);
                    boolean found = false;
                    for (HashMap<String, String> user : userMaps) {
                        if(user.get("name").equals(nameInput.getText().toString())) {
                            found = true;
                            break;
                        }
                    }
                    if(!found) {
                        fetchNewData = true;
                    }
                }
                // A picked photo overrides the resource name. The '^' prefix marks a file path,
                // and the edit pre-fill strips it again when reading the userpic.
                if(!this.userpicPath.equals("")) {
                    userpicPath = "^" + this.userpicPath;
                }
                // Last fallback: a name not in the list with the default avatar and no photo is
                // stored as the theme's default drawable name.
                if(userpicPath.equals("")) {
                    if (themeMode == 0) {
                        userpicPath = getResources().getResourceName(R.drawable.krug_epta_black);
                    }
                    if (themeMode == 1) {
                        userpicPath = getResources().getResourceName(R.drawable.krug_epta);
                    }
                }

                if (editedUser == null) {
                    // The month comes from Calendar and is 0-based. The returned row id becomes
                    // the new person's id for the settings and notification steps below.
                    id = (int) userDb.insert(nameInput.getText().toString(),
                            surnameInput.getText().toString(),
                            patronymicInput.getText().toString(),
                            birthCalendar.get(Calendar.DAY_OF_MONTH),
                            birthCalendar.get(Calendar.MONTH),
                            birthCalendar.get(Calendar.YEAR),
                            userpicPath,
                            gender);


                    resultIntent.putExtra("CheckAddUser_id", id);
                    HoroscopeLoader loaderRates = HoroscopeLoader.createForName(getBaseContext(), nameInput.getText().toString(), gender, fetchNewData);
                    loaderRates.load();

                    if (selectedCheckBox.isChecked()) {
                        appSettings.setSelectedUserId(id);
                    }

                    if (notifyCheckBox.isChecked()) {
                        appSettings.setNotifyUserId(id);
                        // The User for the notification is built from the form values, since the
                        // new row is not read back here; the trailing 0 is passed as given.
                        NotificationScheduler.schedule(getBaseContext(), new Bioritm(new User(id,
                                nameInput.getText().toString(),
                                surnameInput.getText().toString(),
                                patronymicInput.getText().toString(),
                                birthCalendar.get(Calendar.DAY_OF_MONTH),
                                birthCalendar.get(Calendar.MONTH),
                                birthCalendar.get(Calendar.YEAR),
                                userpicPath, gender, 0)));
                    }

                    // Evaluated after the insert, so the list is normally non-empty at this point
                    // and the boxes are left as they are.
                    if (userDb.getAll().size() == 0) {
                        selectedCheckBox.setChecked(true);
                        notifyCheckBox.setChecked(true);
                    }
                } else {
                    // The update keeps the stored position of the edited person. Its return value,
                    // not the person id, is what goes into "CheckAddUser_id".
                    int oid = userDb.update(editedUser.getId(),
                            nameInput.getText().toString(),
                            surnameInput.getText().toString(),
                            patronymicInput.getText().toString(),
                            birthCalendar.get(Calendar.DAY_OF_MONTH),
                            birthCalendar.get(Calendar.MONTH),
                            birthCalendar.get(Calendar.YEAR),
                            userpicPath, gender, editedUser.getPosition());

                    resultIntent.putExtra("CheckAddUser_id", oid);

                    // Unchecking clears the selected id only when it belonged to this person, so
                    // another person's selection is never reset here.
                    if (selectedCheckBox.isChecked()) {
                        appSettings.setSelectedUserId(editedUser.getId());
                    } else if(appSettings.getSelectedUserId() == editedUser.getId()) {
                        appSettings.setSelectedUserId(-1);
                    }

                    // The person is read back after the update so both schedulers see the saved
                    // values. Unchecking cancels notifications only when this person held the
                    // notify slot.
                    if (notifyCheckBox.isChecked()) {
                        appSettings.setNotifyUserId(editedUser.getId());
                        User updatedUser = userDb.getUser(editedUser.getId());
                        NotificationScheduler.schedule(getBaseContext(), new Bioritm(updatedUser));
                        AlarmScheduler.schedule(getBaseContext(), new Bioritm(updatedUser));
                    } else if (appSettings.getNotifyUserId() == editedUser.getId()) {
                        appSettings.setNotifyUserId(-1);
                        NotificationScheduler.cancel(getBaseContext());
                    }

                    if (userDb.getAll().size() == 0) {
                        selectedCheckBox.setChecked(true);
                        notifyCheckBox.setChecked(true);
                    }
                }
                View view1 = getCurrentFocus();
                if (view1 != null) {
                    getBaseContext();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // With "is_start", the launch screen is started here, and the last branch below
                // skips its own start to avoid opening it twice.
                if (launchedAtStart) {
                    startActivity(AddUserActivity.this.getPackageManager().getLaunchIntentForPackage(AddUserActivity.this.getPackageName()));

                }

                String checkAddUser = "other";
                try {
                    // getStringExtra returns null when the extra is absent, so the returned
                    // "CheckAddUser" may be null rather than "other".
                    checkAddUser = getIntent().getStringExtra("CheckAddUser");
                } catch (Exception ex) {
                }
                resultIntent.putExtra("CheckAddUser", checkAddUser);
                setResult(RESULT_OK, resultIntent);

                // Coming from a number-of-person screen, the task is cleared and restarted from
                // the launch activity, so no older screen stays behind the new one.
                if (getIntent().hasExtra("fromNumberOfPerson") || getIntent().hasExtra("fromNumberOfPersonSurename")) {
                    Intent mainActivity = AddUserActivity.this.getPackageManager().getLaunchIntentForPackage(AddUserActivity.this.getPackageName());
                    mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mainActivity);
                    finish();
                    return;
                }

                if (getIntent().hasExtra("select_name_by_names")) {
                    finish();
                    return;
                }

                // A caller that passed "CheckAddUser" gets the result intent back; otherwise the
                // launch activity is opened, unless it was already started above.
                if (getIntent().hasExtra("CheckAddUser")) {
                    finish();
                } else {
                    Intent intent = AddUserActivity.this.getPackageManager().getLaunchIntentForPackage(AddUserActivity.this.getPackageName());
                    if (!launchedAtStart) {
                        startActivity(intent);
                    }
                    finish();
                }
            }
        });

        setTitle(getResources().getString(R.string.add_user_fragment_title));

        if (editedUser != null) {
            nameInput.setText(editedUser.getName());
            surnameInput.setText(editedUser.getUserSurname());
            patronymicInput.setText(editedUser.getUserPatronymic());

            // setBirthDate takes the year first and the day last, the reverse of the stored day,
            // month, year order.
            setBirthDate(editedUser.getBirthYear(),
                    editedUser.getBirthMonth(),
                    editedUser.getBirthDay());

            selectedCheckBox.setChecked(editedUser.getId() == appSettings.getSelectedUserId());
            notifyCheckBox.setChecked(editedUser.getId() == appSettings.getNotifyUserId());

            String userGender;
            // A stored gender of -1 is resolved from the upper-cased name. A name that is neither
            // "male" nor "female" leaves gender at -1, so the radio group must be used before
            // saving.
            if (editedUser.getGender() == -1) {
                userGender = NameRepository.Companion.getInstance(this).getGenderByName(editedUser.getName().toUpperCase());
                if (userGender.equals("male")) {
                    editedUser.setGender(1);
                    gender = 1;
                    genderGroup.setVisibility(View.GONE);
                    RequestBuilder<Drawable> rq = Glide.with(this).load(Integer.valueOf(R.drawable.user_icon_male));
                    DrawableTransitionOptions transition = new DrawableTransitionOptions();
                    transition.crossFade();
                    rq.transition(transition);
                    getApplicationContext();
                    RequestBuilder<Drawable> rounded = rq.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    rounded.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(avatarView);
                } else if (userGender.equals("female")) {
                    editedUser.setGender(0);
                    gender = 0;
                    genderGroup.setVisibility(View.GONE);
                    RequestBuilder<Drawable> rq = Glide.with(this).load(Integer.valueOf(R.drawable.user_icon_female));
                    DrawableTransitionOptions transition = new DrawableTransitionOptions();
                    transition.crossFade();
                    rq.transition(transition);
                    getApplicationContext();
                    RequestBuilder<Drawable> rounded = rq.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    rounded.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(avatarView);
                }
            } else {
                // A known gender hides the choice; the "edituser" extra shows it again so it can
                // be changed. Any stored value other than 1 is treated as female.
                genderGroup.setVisibility(View.GONE);
                if (getIntent().hasExtra("edituser")) {
                    genderGroup.setVisibility(View.VISIBLE);
                }
                if (editedUser.getGender() == 1) {
                    gender = 1;
                    avatarResId = R.drawable.user_icon_male;
                    RequestBuilder<Drawable> rq = Glide.with(this).load(Integer.valueOf(R.drawable.user_icon_male));
                    DrawableTransitionOptions transition = new DrawableTransitionOptions();
                    transition.crossFade();
                    rq.transition(transition);
                    getApplicationContext();
                    RequestBuilder<Drawable> rounded = rq.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    rounded.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(avatarView);
                } else {
                    gender = 0;
                    avatarResId = R.drawable.user_icon_female;
                    RequestBuilder<Drawable> rq = Glide.with(this).load(Integer.valueOf(R.drawable.user_icon_female));
                    DrawableTransitionOptions transition = new DrawableTransitionOptions();
                    transition.crossFade();
                    rq.transition(transition);
                    getApplicationContext();
                    RequestBuilder<Drawable> rounded = rq.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    rounded.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(avatarView);
                }
            }

            // A name found in the list overrides the gender icon just loaded, both on screen and
            // in avatarResId. On the first pass this list may still be the empty one.
            for (HashMap<String, String> user : userMaps) {
                if(user.get("name").equals(editedUser.getName())) {
                    avatarView.setImageResource(Integer.valueOf(user.get("image")));
                    avatarResId = Integer.valueOf(user.get("image"));
                    break;
                }
            }
            // A userpic starting with '^' is a path to a file picked by the user
            if(editedUser.getUserpic().charAt(0) == '^') {
                // The field is set without the '^', so saving unchanged adds the prefix back and
                // keeps the same file.
                userpicPath = editedUser.getUserpic().substring(1);
                RequestBuilder<Drawable> rq = Glide.with(this).load(userpicPath);
                DrawableTransitionOptions transition = new DrawableTransitionOptions();
                transition.crossFade();
                rq.transition(transition);
                getApplicationContext();
                RequestBuilder<Drawable> rounded = rq.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                rounded.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(avatarView);
            }
        }

        // The screen opened for a missing surname or patronymic puts the cursor straight into that
        // field.
        if (getIntent().hasExtra("fromNumberOfPerson")) {
            patronymicInput.requestFocus();
        } else if (getIntent().hasExtra("fromNumberOfPersonSurename")) {
            surnameInput.requestFocus();
        } else {
            nameInput.requestFocus();
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Запрос разрешений с основного потока
        boolean startedNext = false;
        // A missing storage permission defers navigation to onRequestPermissionsResult under
        // request code 1. With it already held, a screen started with "is_start" leaves at once;
        // both branches start the launch intent and finish.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // если все разрешения выданы, то стартуем activity
            if(getIntent().getBooleanExtra("is_start", false)) {
                if(y.isOnline(this) && editedUser != null && userDb.getAll().size() > 0) {
                    startActivity(AddUserActivity.this.getPackageManager().getLaunchIntentForPackage(AddUserActivity.this.getPackageName()));
                    finish();
                } else {
                    startActivity(AddUserActivity.this.getPackageManager().getLaunchIntentForPackage(AddUserActivity.this.getPackageName()));
                    finish();
                }
                startedNext = true;
            }
        }
        // Before API 23, permissions are granted at install, so the check above passes.
        // startedNext keeps this pending auto-start from opening a second launch screen when the
        // "is_start" path has already done so.
        if (!startedNext && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && AppSettings.isAutoStartPending()) {
            if (y.isOnline(getApplicationContext()) && editedUser != null && userDb.getAll().size() > 0) {
                // The pending flag is cleared before the start in both branches, so the auto-start
                // happens once.
                AppSettings.clearAutoStartPending();
                Context applicationContext = getApplicationContext();
                startActivity(applicationContext.getPackageManager().getLaunchIntentForPackage(applicationContext.getPackageName()));
                finish();
            } else {
                AppSettings.clearAutoStartPending();
                startActivity(AddUserActivity.this.getPackageManager().getLaunchIntentForPackage(AddUserActivity.this.getPackageName()));
                finish();
            }
        }

        // Shown on every creation of the screen; the second toast only for the number-of-person
        // entry point.
        String message = "Поля необходимо заполнять только кириллицей";
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();

        if (getIntent().hasExtra("fromNumberOfPerson")) {
            String message1 = "Для расчета числа личности необходимо указать фамилию и отчество";
            Toast.makeText(this, message1, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Maps the "image" key to the row icon and "name" to the label. If the typed text already
     * equals a listed name, that entry is applied at once.
     */
    public final void refreshAutoComplete() {
        String[] from = {"image", "name"};
        int[] to = {R.id.autocomplete_list_icon, R.id.autocomplete_list_label};
        SimpleAdapter autoCompleteAdapter = new SimpleAdapter(this, userMaps, R.layout.autocomplete_list_item, from, to);
        nameInput.setAdapter(autoCompleteAdapter);
        int userIndex = findUserIndexByName();
        if(userIndex != -1) {
            selectUserAt(userIndex);
        }
    }

    /**
     * Years later than the current year are clamped: for example, 2099 becomes the current year
     * while day and month stay as given. The field shows "dd MMMM yyyy" in the locale returned by
     * y.getLocale.
     */
    public final void setBirthDate(int yearBirth, int monthBirth, int dayBirth) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int year = yearBirth > currentYear ? currentYear : yearBirth;
        birthCalendar.set(year, monthBirth, dayBirth);
        birthYear = year;
        birthMonth = monthBirth;
        birthDay = dayBirth;
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", y.getLocale(getApplicationContext()));
        birthdayInput.setText(sdf.format(birthCalendar.getTime()));
    }

    /**
     * Ids other than chbMale and chbFemale change nothing. The avatar becomes the gender icon only
     * while no crop has been started.
     */
    public final void onGenderChanged(int genderButtonId) {
        if (R.id.chbMale == genderButtonId) {
            gender = 1;
            if(photoPickCount == 0) {
                avatarResId = R.drawable.user_icon_male;
                RequestBuilder<Drawable> rq = Glide.with(this).load(Integer.valueOf(R.drawable.user_icon_male));
                DrawableTransitionOptions transition = new DrawableTransitionOptions();
                transition.crossFade();
                rq.transition(transition);
                getApplicationContext();
                RequestBuilder<Drawable> rounded = rq.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                rounded.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(avatarView);
            }
        } else if (R.id.chbFemale == genderButtonId) {
            gender = 0;
            if(photoPickCount == 0) {
                avatarResId = R.drawable.user_icon_female;
                RequestBuilder<Drawable> rq = Glide.with(this).load(Integer.valueOf(R.drawable.user_icon_female));
                DrawableTransitionOptions transition = new DrawableTransitionOptions();
                transition.crossFade();
                rq.transition(transition);
                getApplicationContext();
                RequestBuilder<Drawable> rounded = rq.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                rounded.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(avatarView);
            }
        }
    }

    /**
     * Applies a list entry: the image is shown only when no photo was picked, though avatarResId
     * always takes the entry's image. The gender comes from NameRepository, and an unknown result
     * resets it to -1 and shows the radio group.
     */
    public final void selectUserAt(int userIndex) {
        HashMap<String, String> user = userMaps.get(userIndex);
        if(this.userpicPath.equals(""))  {
            avatarView.setImageResource(Integer.valueOf(user.get("image")));
        }
        avatarResId = Integer.valueOf(user.get("image"));
        String userGender = NameRepository.Companion.getInstance(getBaseContext()).getGenderByName(user.get("name").toUpperCase());
        if (userGender.equals("male")) {
            gender = 1;
            genderGroup.setVisibility(View.GONE);
        } else if (userGender.equals("female")) {
            gender = 0;
            genderGroup.setVisibility(View.GONE);
        } else {
            gender = -1;
            genderGroup.setVisibility(View.VISIBLE);
        }
        // After that, the count is refreshed for the name, focus moves to the birthday and the
        // suggestion list closes.
        updateCountFromRates();
        birthdayInput.requestFocus();
        nameInput.dismissDropDown();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * On confirm, the date goes through setBirthDate and the keyboard is toggled; cancelling only
     * toggles the keyboard.
     */
    public final void showDatePicker() {
        BirthDatePicker birthDatePicker = new BirthDatePicker(AddUserActivity.this, getLayoutInflater());
        birthDatePicker.listener = new BirthDatePicker.OnDateSetListener() {
                                        @Override
                                        public void onDateSet(int day, int month, int year) {
                                            setBirthDate(year, month, day);
                                            toggleSoftKeyboard(AddUserActivity.this);
                                        }

                                        @Override
                                        public void onCancel() {
                                            toggleSoftKeyboard(AddUserActivity.this);
                                        }
                                    };
        if (birthYear != -1) {
            // The stored month is 0-based and the picker is given month + 1, so a January date (0)
            // is passed as 1.
            birthDatePicker.setDate(birthYear, birthMonth + 1, birthDay);

        }

        birthDatePicker.show();
        // Показать клавиатуру, если курсор еще там
        View view = getCurrentFocus();
        if (view != null) {
            getBaseContext();
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }

    }

    @Override
    public void setTitle(CharSequence title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void onBackPressed() {
        // When none of these extras is set, the outcome depends only on the stored users: with
        // none, finishAffinity closes every activity of the task; otherwise the screen finishes.
        if (getIntent().hasExtra("fromNumberOfPerson") || getIntent().hasExtra("fromNumberOfPersonSurename") || getIntent().hasExtra("select_name_by_names")) {
            finish();
        }
        UsersDatabaseOld userDb = UsersDatabaseOld.getInstance(getApplicationContext());
        List<User> users = userDb.getAll();

        if ((users == null) || (users.size() == 0)) {
            finishAffinity();
        }
        if (users != null && userDb.getAll().size() > 0) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 203 is handled. The crop result is read from the
        // "CROP_IMAGE_EXTRA_RESULT" extra of the returned intent.
        CropImage.ActivityResult result = null;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203) {
            if (data != null) {
                result = (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();

                String copyResult;
                try {
                    // The copy goes to the app's external files directory so the stored '^' path
                    // still points to a file after the crop output is gone.
                    File avatarDir = getExternalFilesDir(null);
                    Environment.getDataDirectory();

                    if (avatarDir.canWrite()) {
                        String currentAvatarPath = resultUri.getPath();
                        File sourceAvatarFile = new File(currentAvatarPath);
                        // The doubled separators are normalised by File, so the copy ends up as
                        // Numerology/<crop file name> inside that directory.
                        String avatarName = "//Numerology//"+ sourceAvatarFile.getName();
                        File avatarSDPath = new File(avatarDir, "Numerology//");
                        // Проверяем и создаем папку "Numerology", если еще не существует
                        if (!avatarSDPath.exists()) {
                            avatarSDPath.mkdirs();
                        }
                        File avatarCopyPath = new File(avatarDir, avatarName);
                        // try-with-resources closes both channels even when transferFrom throws;
                        // the exception is then caught below and the path becomes "".
                        try (FileChannel src = new FileInputStream(sourceAvatarFile).getChannel();
                             FileChannel dst = new FileOutputStream(avatarCopyPath).getChannel()) {
                            dst.transferFrom(src, 0, src.size());
                        }
                        copyResult = avatarCopyPath.getAbsolutePath();
                    } else {
                        copyResult = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    copyResult = "";
                }
                // An empty path also clears userpicPath, so a failed copy falls back to a resource
                // avatar when the person is saved.
                RequestBuilder<Drawable> rb = Glide.with(this).load(copyResult);
                DrawableTransitionOptions transition = new DrawableTransitionOptions();
                transition.crossFade();
                rb.transition(transition);
                getApplicationContext();
                RequestBuilder<Drawable> rounded = rb.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                rounded.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(avatarView);
                userpicPath = copyResult;

            } else if (resultCode == 204) {
                result.getError();
            }
        }
    }

    @Override
    public void onClick(View v) {
        boolean hasPermission = false;
        // Both permissions missing are asked for together, else whichever one is missing. Every
        // request uses code 357, and its grant starts the crop in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 357);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 357);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 357);
        } else {
            hasPermission = true;
        }
        // If permission is granted call method.
        if (hasPermission) {
            // The crop screen uses guidelines and an oval shape. Its result returns through
            // onActivityResult, and only this launch path increments photoPickCount.
            CropImage.ActivityBuilder cropBuilder = CropImage.activity();
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.ON;
            options.cropShape = CropImageView.CropShape.OVAL;
            cropBuilder.setGuidelines(options.guidelines).setCropShape(options.cropShape).start(this);
            photoPickCount++;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads the name maps from NameRepository on a background thread, writing the shared userMaps
     * field directly. onPostExecute only calls super and does not refresh the adapter.
     */
    public class LoadUsersTask extends AsyncTask<Void, Void, List<HashMap<String, String>>> {

        @Override
        protected List<HashMap<String, String>> doInBackground(Void... params) {
            NameRepository nameDb = NameRepository.Companion.getInstance(AddUserActivity.this);
            userMaps = nameDb.getNameMaps();
            return userMaps;
        }

        @Override
        protected void onPostExecute(List<HashMap<String, String>> maps) {
            super.onPostExecute(maps);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        UsersDatabaseOld userDb = UsersDatabaseOld.getInstance(getApplicationContext());
        switch (requestCode) {
            // Only the first result is checked; when both permissions were asked for together,
            // that entry is storage.
            case 357: {
                // Если запрос отменен - получаем пустые массивы
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CropImage.ActivityBuilder cropBuilder = CropImage.activity();
                    CropImageOptions options = new CropImageOptions();
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.cropShape = CropImageView.CropShape.OVAL;
                    cropBuilder.setGuidelines(options.guidelines).setCropShape(options.cropShape).start(this);
                } else {
                    // если нет разрешения, показываем алерт

                    Toast.makeText(AddUserActivity.this, R.string.not_permision_access, Toast.LENGTH_LONG).show();
                }
                // Returning here keeps a 357 result from reaching the request-code-1 navigation
                // below.
                return;
            }
        }
        // On API levels below 23 with auto-start pending, navigation happens whatever was granted.
        // Otherwise it happens only on a screen started with "is_start", and only if storage is
        // now granted, either by this result or already held.
        if (requestCode == 1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && AppSettings.isAutoStartPending()) {
                if (y.isOnline(getApplicationContext()) && editedUser != null && userDb.getAll().size() > 0) {
                    AppSettings.clearAutoStartPending();
                    startActivity(getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName()));
                    finish();
                } else {
                    AppSettings.clearAutoStartPending();
                    startActivity(AddUserActivity.this.getPackageManager().getLaunchIntentForPackage(AddUserActivity.this.getPackageName()));
                    finish();
                }
            } else {
                // Если запрос отменен - получаем пустые массивы
                if (getIntent().getBooleanExtra("is_start", false) && (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    // если все разрешения выданы, то стартуем activity

                    if (y.isOnline(this) && editedUser != null && userDb.getAll().size() > 0) {
                        Intent intent = AddUserActivity.this.getPackageManager().getLaunchIntentForPackage(AddUserActivity.this.getPackageName());
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(AddUserActivity.this.getPackageManager().getLaunchIntentForPackage(AddUserActivity.this.getPackageName()));
                        finish();
                    }
                }
            }
        }
    }
}
