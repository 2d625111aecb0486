/*
 * Shows the user's personal numbers for day, month and year on three swipeable tabs, each with a
 * number image and a description, plus an audio reading of the day number. onCreate loads the user
 * from the online user store and builds three pages from one item layout. It fills them from
 * NameRepository and picks each number image by building a drawable name at runtime. The menu's
 * player item expands or collapses the AudioPlayer controls, and the share item sends the
 * description for whichever tab is selected. onPrepareOptionsMenu keeps the player item visible
 * only on the first tab and swaps in a fresh tab listener on every menu rebuild.
 */
package com.tellenex.numerology2.view.activity.numberof;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.view.activity.BaseAppCompatActivity;

import com.tellenex.numerology2.adapter.PagesAdapter;
import com.tellenex.numerology2.repository.NameRepository;
import e.n.a.h.ErrorDialogs;
import e.n.a.g.AudioPlayer;
import com.tellenex.numerology2.settings.AppSettings;
import app.numerology.core.ui.activity.tabs.TabSelectionListener;
import e.i.b.f.x.y;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import uk.co.deanwild.flowtextview.FlowTextView;
import com.tellenex.database.UsersDatabaseOld;
import androidx.preference.PreferenceManager;
import com.tellenex.numerology2.view.activity.ExitHelper;

/**
 * This activity is passed to its AudioPlayer; the audio always follows the day number, whichever
 * tab is selected.
 */
public class PersonalNumberOfTheDayActivity extends BaseAppCompatActivity implements AudioPlayer.Callback {

    /**
     * Each image is set in onCreate from a drawable looked up by name.
     */
    public ImageView dayImage, monthImage, yearImage;

    public FlowTextView dayText, monthText, yearText; //Текст

    /**
     * These hold the user's day, month and year numbers as text; month and year are capped at 9 in
     * onCreate before they are used for lookups.
     */
    public String dayValue;
    public String monthValue;
    public String yearValue;

    public Toolbar toolbar;
    public AppBarLayout appBar;

    public AppSettings userSettings;
    public User user;
    /**
     * Only the online user store is used on this screen, whatever AppSettings.isOnlineMode()
     * returns.
     */
    public UsersDatabaseOld userRepository;

    /**
     * This is the only description source here; share fetches it again before use.
     */
    public NameRepository onlineDescriptions;

    public SharedPreferences prefs;
    /**
     * Used only in the player toggle, to call showAd before playback starts.
     */
    public AppSettings appSettings;

    public AudioPlayer playerController;
    public ExpandableLayout playerControlsLayout;
    public boolean locked = false;
    public boolean closing = false;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * A TextView from a page layout whose size is set in dip and then read back in pixels, to size
     * all three FlowTextViews alike.
     */
    public TextView sizeText;
    public  int themeMode;
    /**
     * Added in onPrepareOptionsMenu and kept so the next rebuild can remove it before adding a new
     * one that holds the new menu item.
     */
    private TabLayout.OnTabSelectedListener playerTabListener;
    @Override
    public void onPlayerUpdated() {
        // Rebuilding the menu lets onPrepareOptionsMenu update the headset icon and its
        // visibility.
        invalidateOptionsMenu();
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Wrapped in runOnUiThread so the Toast, the collapse and the error dialog run on the main
        // thread, whatever thread reports the error.
        runOnUiThread(() -> {
            Toast.makeText(this, R.string.connection_error, Toast.LENGTH_SHORT).show();
            if (playerControlsLayout != null) {
                playerControlsLayout.collapse();
                invalidateOptionsMenu();
            }
            ErrorDialogs.getInstance(this).show(PersonalNumberOfTheDayActivity.this, getRequestCode());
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
        // The audio path always uses the uncapped day number; a day number of 5 gives a path
        // ending in number_of_day/5_description.ogg. user must already be loaded by onCreate.
        String numberDay = String.valueOf(user.numberOfDay());
        if (numberDay == null) return null;
        return Uri.parse("http://media.example/audio/number_of_day/" + numberDay + "_description" + ".ogg");
    }

    @Override
    public void onBackPressed() {
        // The toolbar home item also routes here, so a locked screen ignores it as well.
        if (locked) return;
        // Set before finish so that a later player toggle does not play or show an ad.
        closing = true;
        finish();
        ExitHelper.exitApp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * Настройки
         */
        setSupportActionBar(findViewById(R.id.toolbar));
        appSettings = AppSettings.get(this);
        // This must be read before setContentView, because it picks which layout is inflated.
        themeMode = AppSettings.get(this).getThemeMode();
        /**
         * layout
         */
        if (themeMode == 0) {
            setContentView(R.layout.activity_personal_number_black);
        } else {
            setContentView(R.layout.activity_personal_number);
        }
        /**
         * Данные пользователя
         */
        onlineDescriptions = NameRepository.Companion.get(getApplicationContext());

        userRepository = UsersDatabaseOld.get(this);

        userSettings = AppSettings.get(this);
        int userId = userSettings.getUserId();

        /**
         * Данные и значения
         */
        user = userRepository.getUser(userId);
        // The user must exist for userId; these are the raw values, and month and year are capped
        // further down.
        dayValue = String.valueOf(user.numberOfDay());
        monthValue = String.valueOf(user.numberOfMonth());
        yearValue = String.valueOf(user.numberOfYear());

        /**
         * Toolbar
         */
        toolbar = findViewById(R.id.toolbar);
        // Binds the toolbar from the layout just set, which the home-as-up settings below and the
        // title at the end of onCreate need.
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

        playerControlsLayout = findViewById(R.id.moonday_player_controls_container);

        AudioPlayer.Options options = new AudioPlayer.Options();
               options.autoPlay = true;

        // The player title is fixed for this screen rather than taken from an intent extra, and
        // the player gets the container the toggle expands.
        playerController = new AudioPlayer(
            this,
            playerControlsLayout,
            this,
            options,
            "Персональное_число"
        );

        tabLayout = (TabLayout) findViewById(R.id.tbCompatibility);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        findViewById(R.id.lnlContent);
        List<View> pageViews = new ArrayList<View>();
        List<String> pageTitles = new ArrayList<String>();
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflatedLayout1;
        View inflatedLayout2;
        View inflatedLayout3;
        // All three pages inflate the same layout, so each has its own descr, p_number and forSize
        // views, found through that page's root. The pages are inflated without a parent and then
        // handed to PagesAdapter.
        if (themeMode == 0) {
           inflatedLayout1 = layoutInflater.inflate(R.layout.personal_number_text_black, null);
           inflatedLayout2 = layoutInflater.inflate(R.layout.personal_number_text_black, null);
           inflatedLayout3 = layoutInflater.inflate(R.layout.personal_number_text_black, null);
        } else {
           inflatedLayout1 = layoutInflater.inflate(R.layout.personal_number_text, null);
           inflatedLayout2 = layoutInflater.inflate(R.layout.personal_number_text, null);
           inflatedLayout3 = layoutInflater.inflate(R.layout.personal_number_text, null);
        }
        // Pages go in the order day, month, year; tab positions 0, 1 and 2 in share and
        // onPrepareOptionsMenu depend on this order.
        pageViews.add(inflatedLayout1);
        pageViews.add(inflatedLayout2);
        pageViews.add(inflatedLayout3);
        pageTitles.add("Дня");
        pageTitles.add("Месяца");
        pageTitles.add("Года");
        PagesAdapter pagerAdapter = new PagesAdapter(pageViews, pageTitles);
        //для авто-перехода текста
        dayText = (FlowTextView) inflatedLayout1.findViewById(R.id.descr); //Текст dayText
        monthText = (FlowTextView) inflatedLayout2.findViewById(R.id.descr); //Текст monthText
        yearText = (FlowTextView) inflatedLayout3.findViewById(R.id.descr); //Текст yearText
        // Only the last of these assignments takes effect, leaving sizeText on the year page's
        // forSize view; it serves only as a size reference.
        sizeText = (TextView) inflatedLayout3.findViewById(R.id.forSize);
        sizeText = (TextView) inflatedLayout2.findViewById(R.id.forSize);
        sizeText = (TextView) inflatedLayout3.findViewById(R.id.forSize);
        // FlowTextView colors are set in code, white for the dark theme and black otherwise.
        if (themeMode == 0) {
            dayText.setTextColor(Color.parseColor("#ffffff"));
            monthText.setTextColor(Color.parseColor("#ffffff"));
            yearText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            dayText.setTextColor(Color.parseColor("#000000"));
            monthText.setTextColor(Color.parseColor("#000000"));
            yearText.setTextColor(Color.parseColor("#000000"));
        }
        dayImage = (ImageView) inflatedLayout1.findViewById(R.id.p_number); //Иконка
        monthImage = (ImageView) inflatedLayout2.findViewById(R.id.p_number); //Иконка
        yearImage = (ImageView) inflatedLayout3.findViewById(R.id.p_number); //Иконка
        // The adapter is set before setupWithViewPager so the tabs can be built from its pages and
        // titles.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        // This starts on the day tab, which is also the only tab where the player item is shown.
        viewPager.setCurrentItem(0);

        /**
         * Числа месяца и года больше 9 заменяются на 9
         */
        if (user.numberOfMonth() > 9) {
            monthValue = "9";
        }

        if (user.numberOfYear() > 9) {
            yearValue = "9";
        }

        // The day value is used uncapped, while month and year use the capped strings; a month
        // number of 11 looks up number_of_month with "9".
        dayText.setText(this.onlineDescriptions.getDescription("number_of_day", dayValue));
        monthText.setText(this.onlineDescriptions.getDescription("number_of_month", monthValue));
        yearText.setText(this.onlineDescriptions.getDescription("number_of_year", yearValue));

        // Drawable names are built as prefix_value, for example trivial_number_black_9 for the
        // dark theme and value 9. getIdentifier returns 0 when no drawable has that name, so every
        // possible value needs a matching resource.
        String resourceNameDay = "";

        if (themeMode == 0) {
            resourceNameDay = "trivial_number_black";
        } else {
            resourceNameDay = "trivial_number";
        }

        resourceNameDay = resourceNameDay +
                "_" +
                dayValue;

        int resIdDay = getResources().getIdentifier(
            resourceNameDay,
            "drawable",
            getPackageName()
        );

        dayImage.setImageDrawable(getResources().getDrawable(resIdDay)); //Иконка дня

        // This uses the same naming as the day image, built from the capped month value.
        String resourceNameMonth = "";
        if (themeMode == 0) {
            resourceNameMonth = "trivial_number_black";
        } else {
            resourceNameMonth = "trivial_number";
        }
        resourceNameMonth = resourceNameMonth +
                "_" +
                monthValue;
        int resIdMonth = getResources().getIdentifier(
            resourceNameMonth,
            "drawable",
            getPackageName()
        );

        monthImage.setImageDrawable(getResources().getDrawable(resIdMonth)); //Иконка месяца

        // This uses the same naming again, built from the capped year value.
        String resourceNameYear = "";
        if (themeMode == 0) {
            resourceNameYear = "trivial_number_black";
        } else {
            resourceNameYear = "trivial_number";
        }
        resourceNameYear = resourceNameYear +
                "_" +
                yearValue;
        int resIdYear = getResources().getIdentifier(
            resourceNameYear,
            "drawable",
            getPackageName()
        );

        yearImage.setImageDrawable(getResources().getDrawable(resIdYear)); //Иконка года

        /**
         * Используем размер текста на основе выбранного пользователем
         */
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // FontSize is an index into font_size_descriptions, 0 when unset; a stored index past the
        // array's end throws.
        int selectedFontSize = prefs.getInt("FontSize", 0);

        final int size = getResources().getIntArray(R.array.font_size_descriptions)[selectedFontSize];

        // The size is set in dip on the helper view, then getTextSize returns it in pixels for
        // each FlowTextView. For example, entry 16 gives 20 dip, which is 60 px at density 3.
        sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size + 4);


        dayText.setTextSize(sizeText.getTextSize());
        monthText.setTextSize(sizeText.getTextSize());
        yearText.setTextSize(sizeText.getTextSize());

        // appBar is looked up only here and is used only by the player toggle.
        appBar = findViewById(R.id.appBar);

        // getSupportActionBar is called here without a null check, so the toolbar bound above must
        // be present.
        getSupportActionBar().setTitle(getResources().getString(R.string.personal_number));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        // Both menu resources must contain personal_number, because onPrepareOptionsMenu calls
        // setIcon on it without a null check.
        if (themeMode == 0)
            inflater.inflate(R.menu.activity_personal_number_of_the_day_black, menu);
        else
            inflater.inflate(R.menu.activity_personal_number_of_the_day, menu);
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

    /**
     * Настраиваем Toolbar (Шеринг, меню и т.д.)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId != android.R.id.home)
        {
            if (itemId == R.id.menu_item_share) {

                // Share loads the description source, settings and user again before building the
                // text, instead of using the fields filled in onCreate.
                this.onlineDescriptions = NameRepository.Companion.get(getApplicationContext());
                UsersDatabaseOld repository = UsersDatabaseOld.get(this);
                this.userSettings = AppSettings.get(this);
                int userId = userSettings.getUserId();
                user = repository.getUser(userId);
                // It starts from the day key and value, which tab 0 and any other position keep.
                // Tabs 1 and 2 switch the key and cap the value with Math.min, as onCreate does,
                // so a year number of 12 shares number_of_year with "9".
                String value = String.valueOf(user.numberOfDay());
                String key = "number_of_day";

                if (tabLayout.getSelectedTabPosition() == 0) {
                    value = String.valueOf(user.numberOfDay());
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    key = "number_of_month";
                    value = String.valueOf(Math.min(user.numberOfMonth(), 9));
                } else if (tabLayout.getSelectedTabPosition() == 2) {
                    key = "number_of_year";
                    value = String.valueOf(Math.min(user.numberOfYear(), 9));
                }

                // The shared text is the store link, a blank line and the description for the
                // selected tab; a single %s leaves it as built.
                y.share(
                    PersonalNumberOfTheDayActivity.this,
                    getResources().getString(R.string.app_name),
                    String.format(
                        y.getLocale(PersonalNumberOfTheDayActivity.this),
                        "%s",
                        "https://play.google.com/store/apps/details?id=YOUR_APP_ID\n\n"
                            + this.onlineDescriptions.getDescription(key, value)
                    )
                );

                // After handing off the text, share still returns through super, so the result is
                // whatever the base class reports.
                return super.onOptionsItemSelected(item);
            }

            // Items other than home and the player toggle (personal_number) return through super.
            // The toggle falls through to the code below.
            if (itemId != R.id.personal_number) {
                return super.onOptionsItemSelected(item);
            }
        } else {

            // кастомная стрелка в тулбаре
            if (playerControlsLayout.isExpanded()) {
                playerControlsLayout.collapse();
            }
            // This takes the same route as the back key, so on a locked screen the player
            // collapses but the screen stays open.
            onBackPressed();
            return true;
        }

        // Показ и скрытие плеера
        if (playerControlsLayout.isExpanded()) {
            // In both branches the toolbar gets the theme's toolbar color; only the app bar color
            // shows whether the player is open.
            if (themeMode == 0) {
                appBar.setBackgroundColor(Color.parseColor("#21232d"));
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbarBlack));
            } else {
                appBar.setBackgroundColor(Color.parseColor("#ffffff"));
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbar));
            }
            // The controls collapse first, then playback is paused and stopped.
            playerControlsLayout.collapse();
            playerController.pause();
            playerController.stop();
        }
        else {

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
            // not closing; otherwise the tap just opens the controls.
            if (playerController.isReady() && !closing) {
                appSettings.showAd();
                playerController.play();
            }
        }
        // The rebuild lets onPrepareOptionsMenu turn the headset icon blue and reattach the tab
        // listener.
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

        // A blue headset marks expanded controls; otherwise the icon follows the theme.
        if (playerController != null && playerControlsLayout != null && playerControlsLayout.isExpanded()) {
            itemPlayer.setIcon(R.drawable.player_headset_blue);
        } else {
            itemPlayer.setIcon(themeMode == 0 ? R.drawable.player_headset_white : R.drawable.player_headset_black);
        }
        // Кнопка плеера видна только на первой вкладке
        itemPlayer.setVisible(tabLayout.getSelectedTabPosition() == 0);
        // Each rebuild removes the previous listener before adding a new one; otherwise listeners
        // holding stale menu items would pile up on tabLayout.
        if (playerTabListener != null) {
            tabLayout.removeOnTabSelectedListener(playerTabListener);
        }
        playerTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is the day page, the number the audio reads; this shows or hides the item
                // captured in this rebuild.
                if (tab.getPosition() == 0) {
                    itemPlayer.setVisible(true);
                } else {
                    itemPlayer.setVisible(false);
                }
            }
        };
        tabLayout.addOnTabSelectedListener(playerTabListener);

        // The base class result is returned after the icon, visibility and listener are in place.
        return super.onPrepareOptionsMenu(menu);
    }
}
