/*
 * Shows one of the user's numerology numbers, picked by the table_name intent extra, with its
 * description and an optional audio reading. onCreate loads the current user from the online or
 * offline user store, depending on AppSettings.isOnlineMode(). It then computes numberValue for
 * that table, sets the layout for themeMode and fills the number and description views. The pair
 * tableName and numberValue then drives the description lookup, the audio URI the player asks for
 * and the shared text. The toolbar's player item expands or collapses the player controls, and
 * onPrepareOptionsMenu redraws that item's icon each time the toggle or a player callback calls
 * invalidateOptionsMenu.
 */
package com.tellenex.numerology2.view.activity.numberof;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.material.appbar.AppBarLayout;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.view.activity.BaseAppCompatActivity;

import com.tellenex.numerology2.repository.EnglishTextProvider;
import com.tellenex.numerology2.repository.NameRepository;
import e.n.a.h.ErrorDialogs;
import e.n.a.g.AudioPlayer;
import com.tellenex.numerology2.settings.AppSettings;
import e.i.b.f.x.y;

import net.cachapa.expandablelayout.ExpandableLayout;
import com.tellenex.database.UsersDatabaseOld;
import com.tellenex.database.UsersDatabaseOldEng;
import androidx.preference.PreferenceManager;
import com.tellenex.numerology2.view.activity.ExitHelper;

/**
 * The AudioPlayer built in onCreate is handed this activity; onPlayerUpdated and onPlayerError are
 * where it reports back.
 */
public class NumberOfActivity extends BaseAppCompatActivity implements AudioPlayer.Callback  {

    /**
     * A value of 0 selects the dark layout, menu, back arrow, headset icon and bar colors; any
     * other value selects the light ones.
     */
    public  int themeMode;
    public TextView toolbarTitle;
    public TextView numberView;//number
    /*table*/ /*number*/ /*title*/
    public String tableName, numberValue, screenTitle;

    public Toolbar toolbar;
    public AppBarLayout appBar;


    /**
     * Локальные настройки пользователя
     */
    public AppSettings userSettings;

    /**
     * Read from AppSettings in onCreate and used to fetch the user from whichever user store
     * matches the current mode.
     */
    public int userId;
    public User user;


    /**
     * Used when AppSettings.isOnlineMode() is true, both for the text on screen and for the shared
     * text; offlineDescriptions is used otherwise.
     */
    public NameRepository onlineDescriptions;
    public EnglishTextProvider offlineDescriptions;
    /**
     * The online and offline user stores are chosen by the same mode check as the description
     * sources.
     */
    public UsersDatabaseOld onlineUserRepository;
    public UsersDatabaseOldEng offlineUserRepository;

    public SharedPreferences prefs;
    /**
     * Used only in the player toggle, to call showAd just before playback starts.
     */
    public AppSettings settings;

    public AudioPlayer playerController;
    public ExpandableLayout playerControlsLayout;
    /**
     * While true, onBackPressed returns at once, so neither the back key nor the toolbar home item
     * closes the screen.
     */
    public boolean locked = false;
    /**
     * Once set by onBackPressed, the player toggle can still expand the controls but skips showAd
     * and play.
     */
    public boolean closing = false;

    @Override
    public void onPlayerUpdated() {
        // Rebuilding the menu lets onPrepareOptionsMenu switch the headset icon to match the
        // player state.
        invalidateOptionsMenu();
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Wrapped in runOnUiThread so the Toast, the collapse and the error dialog run on the main
        // thread, whatever thread reports the error.
        runOnUiThread(() -> {
            Toast.makeText(NumberOfActivity.this, R.string.connection_error, Toast.LENGTH_SHORT).show();
            if (playerControlsLayout != null) {
                // Collapsing the controls and rebuilding the menu puts the headset icon back to
                // its idle, theme-colored form.
                playerControlsLayout.collapse();
                invalidateOptionsMenu();
            }
            ErrorDialogs.getInstance(NumberOfActivity.this).show(this, getRequestCode());
        });
    }

    @Override
    public int getRequestCode() {
        return 1001;
    }

    @Override
    public String getHeader() {
        return null;
    }

    @Override
    public String getFooter() {
        return null;
    }

    @Override
    public Uri getAudioUri() {
        // numberValue is set in onCreate before the player is built; once it is set, the path is
        // made from tableName and numberValue, so number_of_fate with 7 ends in
        // number_of_fate/7_description.ogg.
        if (numberValue == null) return null;
        return Uri.parse("http://media.example/audio/" + tableName + "/" + numberValue + "_description" + ".ogg");
    }

    @Override
    public void onBackPressed() {
        // The toolbar home item also routes here, so a locked screen ignores it as well.
        if (locked) return;
        // Set before finish so that a later player toggle does not start the player.
        closing = true;
        finish();
        ExitHelper.exitApp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // table_name is a precondition: tableName is dereferenced by equals further down without a
        // null check. screen_title is only passed on to the AudioPlayer.
        screenTitle = getIntent().getStringExtra("screen_title");
        tableName = getIntent().getStringExtra("table_name");


        /**
         * настройки
         */
        setSupportActionBar(findViewById(R.id.toolbar));
        settings = AppSettings.get(this);


        onlineDescriptions = NameRepository.Companion.get(getApplicationContext());
        offlineDescriptions = EnglishTextProvider.Companion.get(getApplicationContext());

        /**
         * Данные пользователя
         */
        onlineUserRepository = UsersDatabaseOld.get(this); //Онлайн
        offlineUserRepository = UsersDatabaseOldEng.get(this); //Оффлайн

        userSettings = AppSettings.get(this);
        userId = userSettings.getUserId();

        //Режим получения данных о пользователе
        if (AppSettings.isOnlineMode()) {
            // The user must exist for userId, because its number methods are called on it right
            // after.
            user = onlineUserRepository.getUser(userId);
        }
        else {
            user = offlineUserRepository.getUser(userId);
        }

        //Значения
        numberValue = String.valueOf(user.numberOfBirthday());

        // These are separate ifs, not else-ifs; since the names differ, at most one matches, and
        // it replaces the default.
        if (tableName.equals("number_of_birthday")) {
            numberValue = String.valueOf(user.numberOfBirthday());
        }

        if (tableName.equals("number_of_fate")) {
            numberValue = String.valueOf(user.numberOfFate());
        }

        if (tableName.equals("number_of_name")) {
            numberValue = String.valueOf(user.numberOfName());
        }

        if (tableName.equals("number_of_person")) {
            numberValue = String.valueOf(user.numberOfPerson(this));
        }

        if (tableName.equals("number_of_soul")) {
            // Comparing the decimal strings matches exactly when numberOfSoul() returns 0.
            if (String.valueOf((user.numberOfSoul())).equals(String.valueOf(0))) {
                // Для числа души 0 используется описание числа 1
                numberValue = String.valueOf(1);
            } else {
                numberValue = String.valueOf(user.numberOfSoul());
            }
        }

        // This must be read before setContentView, because it picks which layout is inflated.
        themeMode = AppSettings.get(this).getThemeMode();

        /**
         * layout
         */
        if (themeMode == 0) {
            setContentView(R.layout.content_number_of_person_black);
        } else {
            setContentView(R.layout.content_number_of_person);
        }

        //AppBar
        appBar = findViewById(R.id.appBar);

        /**
         * Toolbar
         */
        toolbarTitle = findViewById(R.id.toolbar_title);

        /**
         * Значение
         */
        numberView = findViewById(R.id.p_number);

        /**
         * Toolbar
         */
        toolbar = findViewById(R.id.toolbar);
        // Binds the toolbar from the layout just set as the action bar, which the home-as-up
        // settings below need.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            if (themeMode == 0) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
            }
        }

        TextView description = findViewById(R.id.descr);

        numberView.setText("" + numberValue);

        /**
         * Режим онлайн/оффлайн
         */
        if (AppSettings.isOnlineMode()) {
            // The description is looked up by the same tableName and numberValue that the audio
            // URI and the shared text use, so all three point to one entry.
            description.setText("" + onlineDescriptions.getDescription(tableName, numberValue));
        } else {
            description.setText("" + offlineDescriptions.getDescription(tableName, numberValue));
        }

        /**
         * Используем размер текста на основе выбранного пользователем
         */
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // FontSize is an index into the font_size_descriptions array, 0 (the first entry) when
        // unset; a stored index past the array's end throws here.
        int selectedFontSize = prefs.getInt("FontSize", 0);

        final int size = getResources().getIntArray(R.array.font_size_descriptions)[selectedFontSize];

        // Both views get the chosen entry plus 4 dip; for example, an entry of 16 gives 20 dip.
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size + 4);
        description.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size + 4);

        /**
         * Плеер для озвученных текстов
         */
        playerControlsLayout = findViewById(R.id.moonday_player_controls_container);

        AudioPlayer.Options options = new AudioPlayer.Options();
        options.autoPlay = true;

        // The player gets playerControlsLayout, the container the menu toggle expands and
        // collapses, and the screen_title extra.
        playerController = new AudioPlayer(
            this,
            playerControlsLayout,
            NumberOfActivity.this,
            options,
            screenTitle
        );

        /**
         * Заголовок в тулбаре
         */
        if (tableName.equals("number_of_birthday")) {
            toolbarTitle.setText(getResources().getString(R.string.title_activity_number_of_birthday));
        }
        if (tableName.equals("number_of_fate")) {
            toolbarTitle.setText(getResources().getString(R.string.title_activity_number_of_fate));
        }
        if (tableName.equals("number_of_name")) {
            toolbarTitle.setText(getResources().getString(R.string.title_activity_number_of_name));
        }
        if (tableName.equals("number_of_person")) {
            toolbarTitle.setText(getResources().getString(R.string.title_activity_number_of_person));
        }
        if (tableName.equals("number_of_soul")) {
            toolbarTitle.setText(getResources().getString(R.string.title_activity_number_of_soul));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        // Both menu resources must contain personal_number, because onPrepareOptionsMenu calls
        // setIcon on it without a null check.
        if (themeMode == 0)
            inflater.inflate(R.menu.activity_number_of_person_black, menu);
        else
            inflater.inflate(R.menu.activity_number_of_person, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Tears down the player built in onCreate before the base class runs its own teardown.
        playerController.release();
        if (playerController != null) {
            playerController.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Share and unknown items return through super. Home collapses the player and goes back.
        // The player item (personal_number) falls through to the player toggle below.
        if (itemId != android.R.id.home) {
            //Вдоавляем функциональность Кнопки «поделиться»
            if (itemId == R.id.menu_item_share) {

                // The shared text is the store link, a blank line and the description from the
                // current mode's source; formatting with a single %s leaves the string as built.
                if (AppSettings.isOnlineMode()) {

                    y.share(
                        NumberOfActivity.this,
                        getResources().getString(R.string.app_name),
                        String.format(
                            y.getLocale(NumberOfActivity.this),
                            "%s",
                            "https://play.google.com/store/apps/details?id=YOUR_APP_ID\n\n"
                                + onlineDescriptions.getDescription(tableName, numberValue)
                        )
                    );

                } else {

                    y.share(
                        NumberOfActivity.this,
                        getResources().getString(R.string.app_name),
                        String.format(
                            y.getLocale(NumberOfActivity.this),
                            "%s",
                            "https://play.google.com/store/apps/details?id=YOUR_APP_ID" + "\n\n"
                                + offlineDescriptions.getDescription(tableName, numberValue)
                        )
                    );

                }

                // After handing off the text, share still returns through super, so the result is
                // whatever the base class reports for this item.
                return super.onOptionsItemSelected(item);
            }

            if (itemId != R.id.personal_number) {
                return super.onOptionsItemSelected(item);
            }
        } else {

            // Home goes through onBackPressed, so on a locked screen the player still collapses
            // but the screen stays open.
            if (playerControlsLayout.isExpanded()) {
                playerControlsLayout.collapse();
            }

            // Кастомная стрелка в тулбаре
            onBackPressed();
            return true;
        }

        // Показ и скрытие плеера
        if (playerControlsLayout.isExpanded()) {
            // Collapsing restores the theme's idle app bar color and rounded toolbar background,
            // then pauses and stops playback.
            if (themeMode == 0) {
                appBar.setBackgroundColor(Color.parseColor("#21232d"));
                toolbar.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar_black_copy));
            } else {
                appBar.setBackgroundColor(Color.parseColor("#ffffff"));
                toolbar.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar_copy));
            }
            playerControlsLayout.collapse();
            playerController.pause();
            playerController.stop();
        }
        else {
            // Expanding switches the app bar and toolbar to the highlighted colors for the theme
            // before the controls open.
            if (themeMode == 0) {
                appBar.setBackgroundColor(Color.parseColor("#4d4d4d"));
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbarBlack));
            } else {
                appBar.setBackgroundColor(Color.parseColor("#e8e8e8"));
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbar));
            }

            playerControlsLayout.expand();
            playerController.resume();
            // An ad is shown and playback starts only when the player is ready and the screen is
            // not closing; otherwise the tap just opens the controls after resume.
            if (playerController.isReady() && !closing) {
                settings.showAd();
                playerController.play();
            }
        }
        // The rebuild lets onPrepareOptionsMenu turn the headset icon blue while the controls are
        // expanded.
        invalidateOptionsMenu();
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the player whenever the screen returns to the foreground, whether or not its
        // controls are expanded.
        if (playerController != null) {
            playerController.resume();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem itemPlayer = menu.findItem(R.id.personal_number);

        // In offline mode the player item is hidden on every rebuild, though its icon is still set
        // below.
        if (!AppSettings.isOnlineMode()) {
            itemPlayer.setVisible(false);
        }

        // A blue headset marks expanded controls; otherwise the icon follows the theme.
        if (playerController != null && playerControlsLayout != null && playerControlsLayout.isExpanded()) {
            itemPlayer.setIcon(R.drawable.player_headset_blue);
        } else {
            itemPlayer.setIcon(themeMode == 0 ? R.drawable.player_headset_white : R.drawable.player_headset_black);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
