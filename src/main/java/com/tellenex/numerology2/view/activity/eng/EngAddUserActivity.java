/*
 * Shows a form that creates a new user or edits an existing one, and saves the name fields, birth
 * date, gender and picture into UsersDatabaseOldEng. onCreate loads the edited user when a
 * "user_id" extra is present, binds the views, attaches listeners and fills the form. The save
 * button checks the input, works out a picture name, writes the row, and updates the selected and
 * notified user ids in AppSettings. The picture comes from a crop screen, a gender icon or a name
 * suggestion. Fields such as gender, selectedRes, userpicName and calendar carry state between
 * these steps.
 */
package com.tellenex.numerology2.view.activity.eng;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Bioritm;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.view.custom_view.CustomAutoCompleteTextView;

import com.tellenex.numerology2.repository.EnglishTextProvider;
import com.tellenex.numerology2.loader.HoroscopeLoader;
import com.tellenex.numerology2.notification.AlarmScheduler;
import com.tellenex.numerology2.notification.NotificationScheduler;
import com.tellenex.numerology2.view.dialog.BirthDatePicker;
import com.tellenex.numerology2.settings.AppSettings;
import e.i.b.f.x.y;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import com.tellenex.database.UsersDatabaseOldEng;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class EngAddUserActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Shows the formatted birth date. Empty text means no date was picked yet; the save check and
     * the editor-action handlers test exactly that.
     */
    public EditText birthdayObject;
    public ImageView userpic;
    public CheckBox notify;
    public CheckBox selected;
    public CustomAutoCompleteTextView username;
    public CustomAutoCompleteTextView surname;
    public CustomAutoCompleteTextView last_name;

    /**
     * Holds the chosen birth date. Save reads day, month and year back out of it, with the month
     * zero-based as Calendar keeps it.
     */
    public Calendar calendar;

    /**
     * Counts launches of the crop screen from onClick. Once it is non-zero, selectGender stops
     * swapping the picture for a gender icon, so a user's own picture is not overwritten.
     */
    public int cropAttempts=0;

    public RadioGroup radioGroup;
    public Button fab;

    public AppSettings appSettings;

    /**
     * These three stay -1 until setBirthDate runs. showDatePicker only preloads the picker when
     * birthYearInt is no longer -1.
     */
    public int birthDayInt =-1;
    public int birthMonthInt =-1;
    public int birthYearInt =-1;
    /**
     * Absolute path of the copied cropped picture, or empty when there is none. When it is set,
     * the saved picture name becomes "^" followed by this path.
     */
    public String userpicName="";

    /**
     * Both start at -1, so selectedRes == defaultImageRes means no drawable has been chosen yet.
     * The picture-name logic tests this before calling getResourceName.
     */
    public int selectedRes=-1;
    public int defaultImageRes = -1;


    /**
     * Null in add mode. In edit mode it holds the row loaded in onCreate, and save updates that
     * row instead of inserting one.
     */
    public User editedUser =null;
    /**
     * 1 is male, 0 is female and -1 is unknown. Save refuses to proceed while it is -1.
     */
    public int gender=-1;
    /**
     * Set from the "is_start_eng" extra in bindViews. When true, a successful save also opens the
     * app's launch activity before finishing.
     */
    public boolean isStartEng ;

    /**
     * Suggestion entries keyed "name" and "image". The image value is a drawable id written as a
     * decimal string, because it is parsed with Integer.valueOf and bound by SimpleAdapter.
     */
    public List<HashMap<String,String>> hashMaps=new ArrayList<>();

    /**
     * toggleSoftInput with HIDE_IMPLICIT_ONLY hides the keyboard only if it was shown implicitly.
     * The call is made only while some view has focus.
     */
    public static void hideKeyboard(EngAddUserActivity EngAddUserActivity){

        if (EngAddUserActivity.getCurrentFocus()!=null) {

            InputMethodManager inputManager = (InputMethodManager) EngAddUserActivity.getBaseContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }

    public static void onGenderChecked(final EngAddUserActivity EngAddUserActivity,int i) {
        EngAddUserActivity.selectGender(i);
    }

    /**
     * Linear scan for the first entry whose "name" exactly equals the typed text, case included.
     * For example, with entries "Anna" and "Mark", typing "Mark" gives 1 while "mark" gives -1. A
     * null or empty list also gives -1.
     */
    public final int findTypedNameIndex() {
        if (hashMaps == null || hashMaps.size() == 0) return -1;
        int index = 0;
        for (HashMap<String, String> item : hashMaps) {
            if (item.get("name").equals(username.getText().toString())) return index;
            index++;
        }
        return -1;
    }

    /**
     * Static forwarders let the anonymous listeners below call instance methods through an
     * explicit activity reference.
     */
    public static void setBirthDateStatic(EngAddUserActivity EngAddUserActivity, int year, int monthOfYear, int dayOfMonth) {
        EngAddUserActivity.setBirthDate(year,monthOfYear,dayOfMonth);
    }
    public static int getTypedNameIndex(EngAddUserActivity EngAddUserActivity) {
        return EngAddUserActivity.findTypedNameIndex();
    }

    public static void openDatePicker(EngAddUserActivity EngAddUserActivity){
        EngAddUserActivity.showDatePicker();
    }

    public static void refreshAutoComplete(EngAddUserActivity EngAddUserActivity) {
        EngAddUserActivity.buildAutoCompleteAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_add_eng);
        calendar = Calendar.getInstance();

        appSettings = AppSettings.getInstance(this);
        // The repository is looked up before bindViews because editedUser must exist before
        // setupListeners runs, since the restart checks there read it.
        final UsersDatabaseOldEng userRepository = UsersDatabaseOldEng.getInstance(this);

        this.setTitle("New user");
        Bundle arguments = getIntent().getExtras();
        if(arguments!=null)
        {
            // When extras exist but carry no "user_id", Bundle.getInt returns 0, and that id is
            // looked up.
            editedUser= userRepository.getUser(arguments.getInt("user_id"));
        }

        // Views must be bound before setupListeners and setupToolbar, which attach handlers to
        // them and change them.
        bindViews();
        setupListeners();
        setupToolbar();

        userpic.setOnClickListener(this);

        // Builds the picture name the same way save does. Empty means no drawable chosen; a
        // matching suggestion then supplies its image, a cropped path overrides both as "^path",
        // and the unknown-user icon fills in when nothing else applies.
        String resName9 = selectedRes == defaultImageRes
                ? ""
                : getResources().getResourceName(selectedRes);
        if (selectedRes == defaultImageRes) {
            for (HashMap<String, String> item : hashMaps)
                if (item.get("name").equals(username.getText().toString())) {
                    resName9 = getResources().getResourceName(Integer.valueOf(item.get("image")));
                    break;
                }
        } else for (HashMap<String, String> item : hashMaps)
            if (item.get("name").equals(username.getText().toString())) break;
        if (!userpicName.equals("")) resName9 = "^" + userpicName;
        if (resName9.equals("")) resName9 = getResources().getResourceName(R.drawable.user_icon_unknown);

        if (editedUser!=null)
        {
            username.setText(editedUser.getName());
            last_name.setText(editedUser.getUserSurname());
            surname.setText(editedUser.getUserPatronymic());
            // setBirthDate takes year, month, day in that order, while the User getters are read
            // separately.
            setBirthDate(editedUser.getBirthYear(), editedUser.getBirthMonth(), editedUser.getBirthDay());
            // Each box is checked only when AppSettings already points at this user's id.
            selected.setChecked(editedUser.getId() == appSettings.getSelectedUserId());
            notify.setChecked(editedUser.getId() == appSettings.getNotifyUserId());

            // A stored gender of -1 is guessed from the upper-cased name. If the guess is neither
            // "male" nor "female", gender stays -1 and the radio group stays visible, so the user
            // must pick one before saving.
            if (editedUser.getGender() == -1) {
                String genderStr = EnglishTextProvider.Companion.forContext(this).detect(editedUser.getName().toUpperCase());
                if (genderStr.equals("male")) {
                    // Only the in-memory user is changed here; the guessed value reaches the
                    // database through gender when the form is saved.
                    editedUser.setGender(1);
                    gender = 1;

                    // Loads the male icon into userpic cropped to a circle, with a cross-fade and
                    // a half-size thumbnail shown first. The same request pattern recurs wherever
                    // a picture is shown.
                    RequestBuilder<Drawable> thumbnailRequest = Glide.with(this)
                            .load(R.drawable.user_icon_male);
                    DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                    transitionOptions.crossFade();
                    thumbnailRequest.transition(transitionOptions);
                    thumbnailRequest = thumbnailRequest.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(userpic);
                }
                if (genderStr.equals("female")) {
                    editedUser.setGender(0);
                    gender = 0;

                    RequestBuilder<Drawable> thumbnailRequest = Glide.with(this)
                            .load(R.drawable.user_icon_female);
                    DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                    transitionOptions.crossFade();
                    thumbnailRequest.transition(transitionOptions);
                    thumbnailRequest = thumbnailRequest.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(userpic);
                }
            }
            else
            {
                // A stored gender is trusted, so the choice is hidden. Any value other than 1 is
                // treated as female here.
                radioGroup.setVisibility(View.GONE);
                if (editedUser.getGender() == 1) {
                    gender=1;
                    selectedRes=R.drawable.user_icon_male;

                    RequestBuilder<Drawable> thumbnailRequest = Glide.with(this)
                            .load(R.drawable.user_icon_male);
                    DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                    transitionOptions.crossFade();
                    thumbnailRequest.transition(transitionOptions);
                    thumbnailRequest = thumbnailRequest.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(userpic);

                } else {
                    gender=0;
                    selectedRes=R.drawable.user_icon_female;

                    RequestBuilder<Drawable> thumbnailRequest = Glide.with(this)
                            .load(R.drawable.user_icon_female);
                    DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                    transitionOptions.crossFade();
                    thumbnailRequest.transition(transitionOptions);
                    thumbnailRequest = thumbnailRequest.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(userpic);
                }
            }

            // A suggestion with the same name as the stored user replaces the gender icon and
            // becomes selectedRes.
            for (HashMap<String, String> item : hashMaps) {
                if(item.get("name").equals(editedUser.getName()))
                {
                    userpic.setImageResource(Integer.valueOf(item.get("image")));
                    selectedRes=Integer.valueOf(item.get("image"));
                    break;
                }
            }

            // a leading '^' marks a path to a cropped picture instead of a resource name
            if(editedUser.getUserpic().charAt(0)=='^')
            {
                // Dropping the '^' leaves the file path, for example "^/sdcard/Numerology/p.jpg"
                // gives "/sdcard/Numerology/p.jpg". Keeping it in userpicName makes save write the
                // "^" form back unchanged.
                userpicName=editedUser.getUserpic().substring(1);

                RequestBuilder<Drawable> thumbnailRequest = Glide.with(this)
                        .load(userpicName);
                DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                transitionOptions.crossFade();
                thumbnailRequest.transition(transitionOptions);
                thumbnailRequest = thumbnailRequest.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(userpic);
            }
        }
    }

    public void bindViews(){
        userpic=(ImageView)findViewById(R.id.add_userpic);
        selected =(CheckBox)findViewById(R.id.chbSelected);
        notify =(CheckBox)findViewById(R.id.chbSelectedNotify);
        username = (CustomAutoCompleteTextView)findViewById(R.id.add_username);
        last_name = (CustomAutoCompleteTextView)findViewById(R.id.add_LastName);
        surname = (CustomAutoCompleteTextView)findViewById(R.id.add_user_surname);
        birthdayObject = (EditText) findViewById(R.id.add_birthday);
        radioGroup = (RadioGroup) findViewById(R.id.rg_gender);
        fab = (Button)findViewById(R.id.fab);
        userpic = (ImageView) findViewById(R.id.add_userpic);
        // The start flag is read here, so it is set before any listener or permission callback
        // checks it.
        isStartEng =getIntent().getBooleanExtra("is_start_eng",false);
    }

    public void setupListeners(){
        UsersDatabaseOldEng userRepository=UsersDatabaseOldEng.getInstance(getApplicationContext());


        // Every change of the gender radio buttons goes through selectGender, which sets gender
        // and, before any crop, the icon.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // This will get the radiobutton that has changed in its check state
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onGenderChecked(EngAddUserActivity.this,checkedId);

            }
        });
        username.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View v, final int position,final long id) {
                // The fill uses the text now in the field, not the clicked position, so it only
                // happens when that text exactly matches a suggestion name.
                int typedNameIndex = getTypedNameIndex(EngAddUserActivity.this);
                if (typedNameIndex != -1) fillFromSuggestion(typedNameIndex);
            }
        });

        // With the Done key and no birth date yet, the date picker opens. Returning false lets the
        // default editor action still run.
        username.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (birthdayObject.getText().length() < 1) {

                        showDatePicker();
                    }
                }
                return false;
            }
        });

        // On each edit the adapter is rebuilt, and an exact name match fills picture and gender at
        // once without waiting for a dropdown click.
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                refreshAutoComplete(EngAddUserActivity.this);
                int typedNameIndex = getTypedNameIndex(EngAddUserActivity.this);
                if (typedNameIndex != -1) fillFromSuggestion(typedNameIndex);

            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
        // With no stored users, whether the list is null or empty, both boxes start checked, so
        // the first user created becomes the selected and notified one.
        String databaseName = userRepository.getDatabaseName();
        if (databaseName != null) {
            List<User> users = userRepository.getUsers();
            if (users == null) {
                selected.setChecked(true);
                notify.setChecked(true);
            } else if ( users.size() == 0 ) {
                selected.setChecked(true);
                notify.setChecked(true);
            }
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The else-if chain reports only the first failing check: first the y.isValidName
                // result, then an empty name (hint turns the alert colour and the field takes
                // focus), then a missing birth date (the picker opens), then a missing gender.
                boolean ok=true;

                String typedName = username.getText().toString();
                if(!y.isValidName(typedName))
                {

                    ok=false;
                    Toast.makeText(EngAddUserActivity.this,
                            getResources().getString(R.string.error_bad_name), Toast.LENGTH_LONG).show();
                }
                else if(typedName.length()<1)
                {
                    ok=false;

                    username.setHintTextColor(ContextCompat.getColor(getApplicationContext(),R.color.hint_alert_color));
                    username.requestFocus();
                }
                else if(birthdayObject.getText().length()<1)
                {
                    ok=false;
                    showDatePicker();
                }

                else if(gender==-1)
                {
                    ok=false;
                    Toast.makeText(EngAddUserActivity.this,
                            getResources().getString(R.string.select_gender), Toast.LENGTH_LONG).show();
                }

                if (ok)
                {

                    // For example, a crop at "/x/Numerology/p.jpg" is saved as
                    // "^/x/Numerology/p.jpg". A male pick with no crop is saved as the full
                    // resource name of user_icon_male in package:drawable/name form. With nothing
                    // chosen and no suggestion match, the unknown-user icon name is used.
                    String resName91 = selectedRes == defaultImageRes
                            ? ""
                            : getResources().getResourceName(selectedRes);
                    // stays true when the typed name matches none of the suggestions
                    boolean hash=true;
                    if (selectedRes == defaultImageRes) {
                        for (HashMap<String, String> item : hashMaps)
                            if (item.get("name").equals(username.getText().toString())) {
                                resName91 = getResources().getResourceName(Integer.valueOf(item.get("image")));
                                hash=false;
                                break;
                            }
                    } else for (HashMap<String, String> item : hashMaps)
                        if (item.get("name").equals(username.getText().toString())) { hash=false; break;}
                    if (!userpicName.equals("")) resName91 = "^" + userpicName;
                    if (resName91.equals("")) resName91 = getResources().getResourceName(R.drawable.user_icon_unknown);

                    if(editedUser ==null)
                    {
                        // addUser returns a long id, which is narrowed to int for AppSettings and
                        // User. The month goes in zero-based, straight from calendar.
                        int id_user = (int)userRepository.addUser(
                                username.getText().toString(),
                                last_name.getText().toString(),
                                surname.getText().toString(),
                                calendar.get(Calendar.DAY_OF_MONTH),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.YEAR),
                                resName91,gender);

                        // The load gets the typed name, the gender and the hash flag, which is
                        // false only when the name matched a suggestion.
                        HoroscopeLoader.load(getBaseContext(), username.getText().toString(), gender, hash).start();

                        if(selected.isChecked())
                        {

                            appSettings.setSelectedUserId(id_user);
                        }
                        if(notify.isChecked())
                        {
                            appSettings.setNotifyUserId(id_user);
                            // The notification is built from a User assembled from the same values
                            // just inserted and the new id, rather than from a row read back from
                            // the database.
                            NotificationScheduler.schedule(getBaseContext(),new Bioritm(new User(id_user,
                                    username.getText().toString(),
                                    last_name.getText().toString(),
                                    surname.getText().toString(),
                                    calendar.get(Calendar.DAY_OF_MONTH),
                                    calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.YEAR),
                                    resName91,gender,0)));
                        }

                        List<User> users = userRepository.getUsers();
                        if(users.size()==0 )
                        {
                            selected.setChecked(true);
                            notify.setChecked(true);
                        }
                    }
                    else
                    {
                        // The row keeps its list position; every other field is overwritten from
                        // the form.
                        userRepository.updateUser(editedUser.getId(),
                                username.getText().toString(),
                                last_name.getText().toString(),
                                surname.getText().toString(),
                                calendar.get(Calendar.DAY_OF_MONTH),
                                calendar.get(Calendar.MONTH) ,
                                calendar.get(Calendar.YEAR),
                                resName91,gender,
                                editedUser.getPosition());

                        // Unchecking clears the selected id only if it pointed at this user, with
                        // -1 meaning none; another user's selection is left as it is.
                        if (selected.isChecked()) {
                            appSettings.setSelectedUserId(editedUser.getId());
                        } else {
                            if (appSettings.getSelectedUserId() == editedUser.getId()) {
                                appSettings.setSelectedUserId(-1);
                            }
                        }

                        if(notify.isChecked())
                        {
                            appSettings.setNotifyUserId(editedUser.getId());
                            // The row is read back after updateUser, so the notification and the
                            // alarm see the values just saved.
                            User savedUser = userRepository.getUser(editedUser.getId());
                            NotificationScheduler.schedule(getBaseContext(),new Bioritm(savedUser));
                            AlarmScheduler.schedule(getBaseContext(),new Bioritm(savedUser));
                        }
                        else
                        {
                            // Unchecking clears the notified user and cancels notifications
                            // only when they belonged to this user.
                            if (appSettings.getNotifyUserId() == editedUser.getId()) {
                                appSettings.setNotifyUserId(-1);
                                NotificationScheduler.cancel(getBaseContext());
                            }
                        }
                    }


                    List<User> users = userRepository.getUsers();
                    if(users.size()==0 )
                    {
                        selected.setChecked(true);
                        notify.setChecked(true);
                    }
                    // The keyboard is hidden through the focused view's window token before the
                    // activity closes.
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager inputManager = (InputMethodManager) getBaseContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    // openUsersScreen starts the package's launch activity. setResult(RESULT_OK)
                    // then tells a caller that started this screen for a result that the save
                    // succeeded.
                    if (isStartEng) {
                        openUsersScreen();
                    }
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

        birthdayObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                openDatePicker(EngAddUserActivity.this);
            }
        });

        // Without storage permission, a request is made with code 1 and onRequestPermissionsResult
        // continues the flow. With permission already held and the is_start_eng extra set, both
        // branches start the launch activity and finish. The return means the listeners below are
        // then never attached.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {

            boolean isStart =getIntent().getBooleanExtra("is_start_eng",false);
            if (isStart) {
                if ( y.isOnline(this) && editedUser !=null && userRepository.getUsers().size()>0) {
                    Intent intent = EngAddUserActivity.this.getPackageManager().getLaunchIntentForPackage(EngAddUserActivity.this.getPackageName());
                    startActivity(intent);
                    finish(); // Close current Activity
                    return;
                } else {
                    Intent intent = EngAddUserActivity.this.getPackageManager().getLaunchIntentForPackage(EngAddUserActivity.this.getPackageName());
                    startActivity(intent);
                    finish(); // Close current Activity
                    return;
                }
            }
        }

        // Below API 23, when AppSettings reports the legacy flow, the flag is cleared and the app
        // relaunches whatever the online check says. Both branches do the same and return before
        // the remaining listeners.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && AppSettings.needsLegacyFlow()) {
            if (y.isOnline(EngAddUserActivity.this) && editedUser != null && userRepository.getUsers().size()>0) {
                AppSettings.clearLegacyFlag();
                Intent intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
                startActivity(intent);

                finish(); // Close current Activity
                return;
            } else {
                AppSettings.clearLegacyFlag();
                Intent intent = EngAddUserActivity.this.getPackageManager().getLaunchIntentForPackage(EngAddUserActivity.this.getPackageName());
                startActivity(intent);

                finish(); // Close current Activity
                return;
            }
        }

        // A TextView keeps one editor action listener, so this replaces the Done handler set
        // above. From here on only IME_ACTION_NEXT with an empty birth date opens the picker.
        username.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_NEXT)
                {
                    if(birthdayObject.getText().length()<1)
                    {

                        showDatePicker();
                    }
                }
                return false;
            }
        });
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "a" into an empty field turns it into "A" with the cursor after
                // it. A single "1" is skipped by the isLetter test, and "ab" is left alone because
                // its length is not 1.
                if(s.length()>0)
                {
                    if(!Character.isUpperCase(s.toString().charAt(0)))
                    {
                        if(s.length()==1 && Character.isLetter(s.toString().charAt(0)) && !s.toString().toUpperCase().equals(s.toString()))
                        {
                            // setText re-enters this watcher and the one above. The new text
                            // equals its own upper case, so the check ends the loop. Only a single
                            // typed letter is changed, so pasted text keeps its case.
                            username.setText(s.toString().toUpperCase());
                            username.setSelection(1);
                        }

                    }

                }
            }
        });
        // Same first-letter capitalisation for the last name, without the isLetter test. A digit
        // or symbol still passes through unchanged, because its upper case equals itself.
        last_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0)
                {
                    if(!Character.isUpperCase(s.toString().charAt(0)))
                    {
                        if(s.length()==1 && !s.toString().toUpperCase().equals(s.toString()))
                        {
                            // setText re-enters this watcher, and the now upper-case first
                            // character stops the loop.
                            last_name.setText(s.toString().toUpperCase());
                            last_name.setSelection(1);
                        }

                    }

                }
            }
        });
    }

    /**
     * Attaches the toolbar and shows a back arrow. The arrow is then hidden when no users exist
     * yet, so the first user cannot be skipped. With a null user list the arrow stays as set
     * first.
     */
    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
        }


        this.setSupportActionBar(toolbar);


        List<User> users = UsersDatabaseOldEng.getInstance(this).getUsers();

        ActionBar actionBar = this.getSupportActionBar();

        if (users != null && actionBar != null) {
            if (users.size() == 0) {

                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setHomeButtonEnabled(false);
            } else {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }
        }
    }

    public final void showDatePicker() {
        BirthDatePicker birthDatePicker = new BirthDatePicker(this, getLayoutInflater());
        // The picker reports day, month, year, and setBirthDateStatic is called with them
        // reordered to year, month, day. Both callbacks then hide the keyboard.
        birthDatePicker.listener = new BirthDatePicker.Listener() {
            @Override
            public void onDismiss() {
                hideKeyboard(EngAddUserActivity.this);
            }

            @Override
            public void onDateSet(int day, int month, int year) {
                setBirthDateStatic(EngAddUserActivity.this, year, month, day);
                hideKeyboard(EngAddUserActivity.this);
            }
        };
        // The picker is given birthMonthInt + 1. For example, a stored zero-based month of 2 is
        // passed as 3, while year and day pass unchanged.
        if (birthYearInt != -1) {
            birthDatePicker.setDate(birthYearInt, birthMonthInt + 1, birthDayInt);
        }
        birthDatePicker.show();

        // After the dialog is shown, the soft keyboard is forced up for whatever view still holds
        // focus.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getBaseContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }

    }

    public final void openUsersScreen() {
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
    }

    /**
     * SimpleAdapter sets an ImageView from a string by parsing it as a resource id, so "image"
     * values must be drawable ids. A new adapter is made on each call, and an exact name match is
     * filled at once.
     */
    public final void buildAutoCompleteAdapter() {
        String[] from = {"image", "name"};
        SimpleAdapter adapter = new SimpleAdapter(this, hashMaps,
                R.layout.autocomplete_list_item, from, new int[]{R.id.autocomplete_list_icon, R.id.autocomplete_list_label});
        username.setAdapter(adapter);
        int typedNameIndex = findTypedNameIndex();
        if (typedNameIndex != -1) fillFromSuggestion(typedNameIndex);
    }

    /**
     * A year past the current one is replaced by the current year; month and day are not checked.
     * Because Calendar is lenient by default, an out-of-range day rolls into the next month in the
     * displayed text, while birthDayInt keeps the raw value.
     */
    public final void setBirthDate(int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        if (year > now.get(Calendar.YEAR)) year = now.get(Calendar.YEAR);
        calendar.set(year, month, day);
        birthYearInt = year;
        birthMonthInt = month;
        birthDayInt = day;
        // The text uses a two-digit day, the full month name and a four-digit year, in the locale
        // returned by y.getLocale.
        SimpleDateFormat df = new SimpleDateFormat("dd MMMM yyyy", y.getLocale(getApplicationContext()));
        birthdayObject.setText(df.format(calendar.getTime()));
    }

    /**
     * The male id gives 1 and the female id gives 0; any other id leaves gender unchanged. The
     * icon and selectedRes follow only while cropAttempts is 0.
     */
    public final void selectGender(int checkedId) {
        if (R.id.chbMale == checkedId ) {
            gender=1;
            if (cropAttempts == 0) {
                selectedRes= R.drawable.user_icon_male;

                RequestBuilder<Drawable> thumbnailRequest = Glide.with(this)
                        .load(R.drawable.user_icon_male);
                DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                transitionOptions.crossFade();
                thumbnailRequest.transition(transitionOptions);
                thumbnailRequest = thumbnailRequest.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(userpic);

            }
        }

        if ( R.id.chbFemale== checkedId) {
            gender=0;
            if (cropAttempts == 0) {
                selectedRes=R.drawable.user_icon_female;

                RequestBuilder<Drawable> thumbnailRequest = Glide.with(this)
                        .load(R.drawable.user_icon_female);
                DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                transitionOptions.crossFade();
                thumbnailRequest.transition(transitionOptions);
                thumbnailRequest = thumbnailRequest.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(userpic);
            }

        }
    }
    /**
     * The suggestion's picture is shown only when no cropped path exists, but selectedRes always
     * takes its id. Gender comes from the upper-cased suggestion name: a known result hides the
     * radio group, and an unknown one sets -1 and shows it again so the user must choose.
     */
    public final void fillFromSuggestion(int index) {
        final HashMap<String, String> item = hashMaps.get(index);
        if (userpicName.equals(""))
        {
            userpic.setImageResource(Integer.valueOf(item.get("image")));
        }
        selectedRes=Integer.valueOf(item.get("image"));
        String genderStr = EnglishTextProvider.Companion.forContext(this.getBaseContext()).detect(item.get("name").toUpperCase());
        if ( genderStr.equals("male") ) {
            gender=1;
            radioGroup.setVisibility(View.GONE);
        } else if ( genderStr.equals("female") ) {
            gender=0;
            radioGroup.setVisibility(View.GONE);
        } else {
            gender=-1;
            radioGroup.setVisibility(View.VISIBLE);
        }
        // Moving focus to the birth date field and closing the dropdown hand the user on to the
        // next input.
        birthdayObject.requestFocus();
        username.dismissDropDown();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 203 is the crop screen's request code, 204 its error result
        if (requestCode == 203) {
            // The crop result is read from the "CROP_IMAGE_EXTRA_RESULT" extra, and is null when
            // no data came back.
            CropImage.ActivityResult result = data != null ? (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();

                // If storage is not writable or the copy throws, savePath stays empty. userpicName
                // then becomes empty as well, and save falls back to a drawable.
                String savePath = "";
                try {

                    File sd = Environment.getExternalStorageDirectory();
                    Environment.getDataDirectory();

                    if (sd.canWrite()) {

                        String inputImgPath = resultUri.getPath();
                        File imgFile = new File(inputImgPath);
                        // java.io.File collapses the doubled slashes, so the copy lands at
                        // <external storage>/Numerology/<cropped file name>. mkdirs creates that
                        // folder on first use.
                        String outImgFileName = "//Numerology//" + imgFile.getName();

                        File dst = new File(sd, "Numerology//");
                        if (!dst.exists()) dst.mkdirs();

                        File outImgFile = new File(sd, outImgFileName);


                        // try-with-resources closes both channels even when transferFrom throws.
                        // transferFrom copies input.size() bytes starting at offset 0 of the new
                        // file.
                        try (FileChannel input = new FileInputStream(imgFile).getChannel();
                             FileChannel output = new FileOutputStream(outImgFile).getChannel()) {

                            output.transferFrom(input, 0, input.size());
                        }

                        savePath = outImgFile.getAbsolutePath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                RequestBuilder<Drawable> thumbnailRequest = Glide.with(this)
                        .load(savePath);
                DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                transitionOptions.crossFade();
                thumbnailRequest.transition(transitionOptions);
                thumbnailRequest = thumbnailRequest.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(userpic);

                userpicName = savePath;

            } else if (resultCode == 204) {
                Exception error = result.getError();
                error.printStackTrace();
            }
        }
    }

    /**
     * super.onBackPressed is not called. With the "fromNumberOfPerson" extra the screen finishes,
     * and with no stored users finishAffinity closes the whole task. Otherwise the back press
     * leaves the screen open.
     */
    @Override
    public void onBackPressed() {

        Intent intent=getIntent();
        if (intent.hasExtra("fromNumberOfPerson")) finish();
        final UsersDatabaseOldEng userRepository=UsersDatabaseOldEng.getInstance(getApplicationContext());
        List<User> users;
        if((users =userRepository.getUsers()).size()==0)
        {
            finishAffinity();
        }
    }

    /**
     * Tapping the picture first makes sure both storage and camera permission are held. Whichever
     * are missing are requested with code 357, and onRequestPermissionsResult opens the cropper.
     * Once both are held, an oval crop screen with guidelines starts and cropAttempts goes up by
     * one.
     */
    @Override
    public void onClick(final View v) {
        boolean granted =true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED)
        {
            granted =false;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, 357);
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                granted =false;
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 357);
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    granted =false;
                    ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, 357);
                }
            }
        }
        if (!granted) return;
        CropImage.ActivityBuilder helper = CropImage.activity();

        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.cropShape = CropImageView.CropShape.OVAL;

        helper.setGuidelines(options.guidelines).setCropShape(options.cropShape).start(this);

        cropAttempts++;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        UsersDatabaseOldEng userRepository=UsersDatabaseOldEng.getInstance(getApplicationContext());

        if (357 == requestCode)
        {
            // Only the first result is checked; when both permissions were requested, that is
            // storage. The cropper launched here does not raise cropAttempts, so selectGender can
            // still replace the picture.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                CropImage.ActivityBuilder helper = CropImage.activity();

                CropImageOptions options = new CropImageOptions();
                options.guidelines = CropImageView.Guidelines.ON;
                options.cropShape = CropImageView.CropShape.OVAL;

                helper.setGuidelines(options.guidelines).setCropShape(options.cropShape).start(this);
            }
            else
            {
                Toast.makeText(this, R.string.not_permision_access,Toast.LENGTH_LONG).show();
            }
        }
        // Repeats the startup relaunch rules from setupListeners, now that the storage request has
        // been answered. The legacy branch always relaunches and returns; otherwise a start launch
        // relaunches when storage is granted either in this result or already.
        if (requestCode == 1)
        {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && AppSettings.needsLegacyFlow()) {
                if (y.isOnline(EngAddUserActivity.this) && editedUser != null && userRepository.getUsers().size()>0) {
                    AppSettings.clearLegacyFlag();
                    Intent intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
                    startActivity(intent);
                    finish(); // Close current Activity
                } else {
                    AppSettings.clearLegacyFlag();
                    Intent intent = EngAddUserActivity.this.getPackageManager().getLaunchIntentForPackage(EngAddUserActivity.this.getPackageName());
                    startActivity(intent);
                    finish(); // Close current Activity
                }
                return;
            }

            if (isStartEng && ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED)) {

                if ( y.isOnline(this) && editedUser !=null && userRepository.getUsers().size()>0) {
                    Intent intent = EngAddUserActivity.this.getPackageManager().getLaunchIntentForPackage(EngAddUserActivity.this.getPackageName());
                    startActivity(intent);
                    finish(); // Close current Activity
                } else {
                    Intent intent = EngAddUserActivity.this.getPackageManager().getLaunchIntentForPackage(EngAddUserActivity.this.getPackageName());
                    startActivity(intent);
                    finish(); // Close current Activity
                }
            }
        }
    }


    /**
     * The home arrow finishes the screen. There is no break, so the call still falls through to
     * super, and every other item goes straight to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();

        }
        return super.onOptionsItemSelected(item);
    }

}
