/*
 * Shows the stored meaning of the current user's name, or a form for sending a new name when none
 * is stored. onCreate loads the current user through AppSettings and UsersDatabaseOld and asks
 * NameRepository whether it holds the upper-cased name. The answer picks the layout and sets
 * hasMeaning. hasMeaning then decides whether onPrepareOptionsMenu shows the share item and
 * whether onOptionsItemSelected shares the text. A theme value of 0 selects the dark layouts, menu
 * and white back arrow wherever theme is read.
 */
package com.tellenex.numerology2.view.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.User;

import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.loader.HoroscopeLoader;
import com.tellenex.numerology2.settings.AppSettings;
import app.numerology.core.ui.listener.SubmitListener;
import e.i.b.f.x.y;
import com.tellenex.database.UsersDatabaseOld;
import androidx.preference.PreferenceManager;
import androidx.core.content.ContextCompat;

/**
 * Класс, описывающий активность, отображающую значение имени или предлагающий пользователю добавить значение
 * для нового имени.
 */

public class MeaningOfNameActivity extends  BaseAppCompatActivity {
    public UsersDatabaseOld userStore;
    public User user;
    public TextView nameText, descriptionText;
    public NameRepository meaningOfNames;
    public SharedPreferences preferences;
    /**
     * Theme index read once in onCreate; 0 picks the black layouts, menu and arrow, and any other
     * value picks the light ones.
     */
    public int theme;
    public AppSettings settings;
    public int userId;
    /**
     * Set only in onCreate: true when the description layout is shown, false when the submit form
     * is shown; nameText and descriptionText are bound only in the true case.
     */
    public boolean hasMeaning;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        meaningOfNames = NameRepository.Companion.getInstance(getApplicationContext());
        userStore = UsersDatabaseOld.getInstance(this);
        settings = AppSettings.getInstance(this);
        userId = settings.getCurrentUserId();
        user = userStore.getUser(userId);
        // If the first lookup returns null, the user is fetched again for the same current user id
        // through fresh singleton calls.
        if (user==null) user= UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getCurrentUserId());
        theme = AppSettings.getInstance(this).getTheme();
        // Names are compared upper-cased, so "anna" and "ANNA" match the same entry; getMeaning
        // here and in the share handler uses the same upper-casing.
        if(meaningOfNames.containsName(user.getName().toUpperCase())){
            if(theme==0) setContentView(R.layout.content_number_of_person_black);
            else setContentView(R.layout.content_number_of_person);
            nameText = (TextView) findViewById(R.id.p_number);
           descriptionText = (TextView) findViewById(R.id.descr);
            user=userStore.getUser(userId);
            nameText.setText(user.getName());
            descriptionText.setText(meaningOfNames.getMeaning(user.getName().toUpperCase()));

            preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            //теперь задаём размер шрифта
            int size = preferences.getInt("FontSize", 0);
            // The FontSize preference indexes R.array.font_size_descriptions and 4 dip is added;
            // with the default 0 and a first entry of 14, both views get 18 dip.
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[size] + 4);
            descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[size] + 4);


            hasMeaning=true;

        }
        else {
            if (theme == 0)
                setContentView(R.layout.activity_new_word_black);
            else
                setContentView(R.layout.activity_new_word);
            // The form is wired only in this branch because its views exist only in the new-word
            // layouts.
            setupSubmitForm();
            hasMeaning=false;
        }
        // Runs after setContentView in both branches, so both layouts are expected to contain
        // R.id.toolbar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setHomeButtonEnabled(true);//Set true to enable
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if(theme==0)
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            else
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
        }

    }

    @Override
    public void onBackPressed() {
        // The activity is closed with finish() after ExitHelper.handleBack runs;
        // super.onBackPressed is not called.
        ExitHelper.handleBack();
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        // The menu resource follows the same theme choice as the layout.
        if(theme==0) inflater.inflate(R.menu.activity_meaninng_black, menu);
        else inflater.inflate(R.menu.activity_meaninng, menu);
        return true;
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem shareIcon=menu.findItem(R.id.menu_item_share);
        // Runs before the menu is shown and again after invalidateOptionsMenu; the share item is
        // hidden while the submit form is shown.
        if(hasMeaning==true)
            shareIcon.setVisible(true);
        else shareIcon.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_item_share:
                // The user and meaning are re-read so the shared text matches the current store,
                // and the two views are refreshed with it. The shared body is a fixed link, a
                // blank line, then the description.
                if(hasMeaning==true){
                    user=userStore.getUser(userId);
                    nameText.setText(user.getName());
                    String shareDescription =  meaningOfNames.getMeaning(user.getName().toUpperCase());
                    String shareTitle = getResources().getString(R.string.app_name);
                    descriptionText.setText(shareDescription);
                    y.share(this, shareTitle, String.format(y.getLocale(this), "%s", "https://store.example/apps/details?id=com.example.app" + "\n\n" + shareDescription));

                }
                        // Runs for the share item whether or not anything was shared, which makes
                        // onPrepareOptionsMenu run again.
                        invalidateOptionsMenu();
                return true;

            default:
                break;
        }

        // Home reaches this line after finish(); other items are passed straight to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds the submit button. An empty name field shows a toast and sends nothing; otherwise a
     * report is built and handed to HoroscopeLoader together with the email field text.
     */
    public void setupSubmitForm() {
        user=userStore.getUser(userId);
        final EditText nameInput = (EditText) findViewById(R.id.edt_name);
        final EditText emailInput = (EditText) findViewById(R.id.edt_email);

        final Button submitButton = (Button) findViewById(R.id.but_submit);
        submitButton.setOnClickListener(view -> {
            // Only an exactly empty string is rejected; a name made only of spaces passes.
            if (nameInput.getText().toString().equals("")) {
                Toast.makeText(this, R.string.enter_new_name, Toast.LENGTH_LONG).show();
                return;
            }
            // Collects diagnostic flags that are appended after the requested name, for example ";
            // Разрешения: запись доступна; База доступна; Описания нет;".
            StringBuilder subject = new StringBuilder();
            subject.append("; ");
            // 0 означает, что разрешение на запись выдано
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)
                subject.append("Разрешения: " + "запись доступна; ");
            else subject.append("Разрешения: " + "запись не доступна; ");
            if (meaningOfNames == null) subject.append("База не доступна; ");
            else subject.append("База доступна; ");
            // Unlike the lookup in onCreate, the description is fetched under "meaning_of_name"
            // with the name as stored, not upper-cased.
            String description = NameRepository.Companion.getInstance(this).getDescription("meaning_of_name", user.getName());
            if (description != null
                    && !description.equals(""))
                subject.append("Описания есть;");
            else subject.append("Описания нет;");

            // The message holds the current name, the requested name, the flags and a fixed code
            // number and version name.
            HoroscopeLoader sumitSender = HoroscopeLoader.create(this, "Новое имя", emailInput.getText().toString(), (new StringBuilder()
                    .append("Текущее имя:").append(user.getName()).append(" Добавьте имя: ").append(nameInput.getText().toString())
                    .append(subject.toString())
                    .append("\nВерсия кода: ").append(186)
                    .append("; Имя версии: ").append("1.98.6")
            ).toString());
            // The listener is attached before send() is called, and finish() follows immediately.
            sumitSender.listener = new SubmitListener(this);
            sumitSender.send();
            finish();
        });
    }
    /**
     * Shows a long toast for the given string resource id.
     */
    public final void showMessage(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_LONG).show();
    }
}
