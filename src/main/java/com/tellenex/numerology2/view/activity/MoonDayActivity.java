/*
 * Shows one moon day's readings in five tabbed pages, with a week calendar, a month calendar that
 * slides over the pages, and an audio player for the day. A date picked in either calendar goes
 * through changeDay to applyDay, which reloads moonday from NameRepository, tells each page
 * fragment to update, then moves both calendars to that date. The activity serves the MoonDayHost
 * contract through getMoonday and answers AudioPlayer.Host calls through getAudioUri, getTabTitle
 * and getMoonDayTitle. The calendarExpanded flag and the player panel's expanded state drive
 * updateCornerRadii, which reshapes the rounded backgrounds when the app bar scrolls, when the
 * player toggles and when the configuration changes.
 */
package com.tellenex.numerology2.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.calendar.widget.style.builder.CalendarStyleBuilder;
import com.calendar.widget.view.CalendarDisplay;
import com.calendar.widget.view.MonthCalendar;
import com.example.numerology.adapter.MoonDayPagerAdapter;
import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.settings.AppSettings;
import com.example.numerology.ui.fragment.moonday.MoonDayBusinessFragment;
import com.example.numerology.ui.fragment.moonday.MoonDayHealthFragment;
import com.example.numerology.ui.fragment.moonday.MoonDayHomeFragment;
import com.example.numerology.ui.fragment.moonday.MoonDayLoveFragment;
import com.example.numerology.ui.fragment.moonday.MoonDaySummaryFragment;
import com.example.numerology.ui.fragment.moonday.contract.MoonDayHost;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.material.appbar.AppBarLayout;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Moonday;
import com.tellenex.numerology2.view.custom_view.tabs.TabLayout;

import e.i.b.f.x.y;

import java.util.Calendar;

import net.cachapa.expandablelayout.ExpandableLayout;
import e.n.a.g.AudioPlayer;
import e.n.a.h.ErrorDialogs;

/**
 * Acts as host for both the moon day page fragments and the audio player, so those components read
 * the current day and its audio from this one instance.
 */
public class MoonDayActivity extends BaseAppCompatActivity
        implements MoonDayHost, AudioPlayer.Host {
    /**
     * The day being shown. Each loadDay call replaces it, and getMoonday, getMoonDayTitle and
     * getAudioUri read it.
     */
    public Moonday moonday;
    /**
     * Panel holding the audio controls. Its expanded state sets the corner shapes in
     * updateCornerRadii and the headset icon in onPrepareOptionsMenu.
     */
    public ExpandableLayout playerContainer;
    public AudioPlayer playerController;
    public MonthCalendar expandedCalendar;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Latest vertical offset from the app bar listener. It is 0 when the bar is fully expanded and
     * falls to minus the total scroll range when the bar is fully collapsed.
     */
    public int appBarOffset;
    public AppSettings preferences;
    /**
     * 0 selects the black layouts, menus and drawables, and every other value selects the light
     * ones. onPrepareOptionsMenu alone also tests for 1, so any other value leaves its colours
     * unchanged.
     */
    public int themeMode;
    /**
     * audioTabIndex is the tab whose audio getAudioUri chose last. savedTabIndex is the tab that
     * was selected when playback last started from idle.
     */
    public int audioTabIndex, savedTabIndex;
    /**
     * True while the month calendar covers the pages. Only showExpandedCalendar sets it, and
     * hideExpandedCalendar clears it.
     */
    public boolean calendarExpanded = false;

    public NameRepository repository;

    public MoonDayPagerAdapter pagerAdapter;

    /**
     * Indexed by tab position, so its order must match the five pages added in setupViewPager:
     * summary, love, home, health, business.
     */
    public String[] categories = {"all", "love", "home", "health", "business"};

    public CalendarDisplay calendarFragment;

    /**
     * Chooses the day id for the given date and loads moonday from the repository singleton. It
     * touches no views, so the pages only change when applyDay follows it.
     */
    public final void loadDay(Calendar day) {
        int dayId;

        Calendar today = Calendar.getInstance();

        // The day id from the intent is used only when the requested date is today's date.
        // Otherwise the id is computed from the date.
        if (getIntent().hasExtra("day") && today.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR))
            dayId = getIntent().getIntExtra("day", y.moonDay(day));
        else
            dayId = y.moonDay(day);

        // The repository is assigned here rather than in onCreate, so it is only set once loadDay
        // has run.
        repository = NameRepository.Companion.getInstance(this);
        moonday = repository.getMoonday(dayId);
    }

    /**
     * Order matters: loadDay runs first so each fragment's updateContent sees the new moonday, and
     * then both calendars move to the date. force only reaches the week calendar's selectDate, and
     * the listeners in onCreate always pass false.
     */
    public final void applyDay(Calendar day, boolean force) {
        // Calendar.MONTH is zero-based, so the printed month is one less than the usual number;
        // March prints as 2.
        System.out.println("MOONDAY changeDay " + day.get(Calendar.DAY_OF_MONTH) + "." + day.get(Calendar.MONTH) + "." + day.get(Calendar.YEAR));
        loadDay(day);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            pagerAdapter.fragments.get(i).updateContent();
        }

        calendarFragment.selectDate(day, false, force);
        expandedCalendar.selectDate(day);
    }

    @Override
    public Moonday getMoonday() {
        return moonday;
    }

    /**
     * Builds a fresh adapter holding new instances of the five pages, links the tabs to the pager,
     * and connects the app bar offset to updateCornerRadii. It runs from onCreate and again on
     * every configuration change.
     */
    public final void setupViewPager() {
        pagerAdapter = new MoonDayPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(new MoonDaySummaryFragment());
        pagerAdapter.titles.add(getString(R.string.moonday_summary));
        pagerAdapter.fragments.add(new MoonDayLoveFragment());
        pagerAdapter.titles.add(getString(R.string.moonday_love));
        pagerAdapter.fragments.add(new MoonDayHomeFragment());
        pagerAdapter.titles.add(getString(R.string.moonday_home));
        pagerAdapter.fragments.add(new MoonDayHealthFragment());
        pagerAdapter.titles.add(getString(R.string.moonday_health));
        pagerAdapter.fragments.add(new MoonDayBusinessFragment());
        pagerAdapter.titles.add(getString(R.string.moonday_business));

        viewPager = findViewById(R.id.moonday_view_pager);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.moonday_tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Leaving any tab while the month calendar is open collapses the calendar, so the pages
        // show again after the switch.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (calendarExpanded) collapseCalendar(MoonDayActivity.this);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        appBarLayout = findViewById(R.id.appBar);
        // Each scroll step of the app bar stores the offset and recomputes the radii, so the
        // rounding of the tab strip's bottom tracks how far the bar has collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                appBarOffset = i;
                updateCornerRadii();
            }
        });
    }

    /**
     * Redraws the week calendar at its current selected date, then rebuilds the pager while
     * keeping the selected tab position.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if(calendarFragment != null) {
            calendarFragment.resetViews();
            calendarFragment.selectDate(calendarFragment.getSelectedDate(), true, false);
        }

        // The tab position is read before setupViewPager replaces the adapter, because the rebuild
        // would lose it. It stays 0 if the tabs don't exist yet.
        int tabIndex = 0;

        if(tabLayout != null)
            tabIndex = tabLayout.getSelectedTabPosition();

        setupViewPager();
        tabLayout.selectTab(tabLayout.getTabAt(tabIndex));

        updateCornerRadii();
    }

    /**
     * Recomputes the bottom-corner rounding of the tab strip, the calendar containers, the month
     * day header and the player panel. It uses appBarOffset, the player's expanded state and
     * calendarExpanded. Each background is mutated first, so reshaping it does not change other
     * views that share the same drawable resource.
     */
    public final void updateCornerRadii() {
        appBarLayout.getTotalScrollRange();
        getResources().getDimension(R.dimen.round_background_radius);
        float density = getResources().getDisplayMetrics().density;

        GradientDrawable tabBackground = (GradientDrawable) tabLayout.getBackground().mutate();
        // the radius is used truncated to whole pixels
        float radius = (int) getResources().getDimension(R.dimen.round_background_radius);

        {
            // Example with a radius of 24 and a scroll range of 100: fully collapsed (offset -100)
            // gives t = 100 - 100 + 24 - 6 = 18, and fully expanded (offset 0) gives -82.
            float t = -appBarOffset - appBarLayout.getTotalScrollRange() + radius - 6;

            // An open player panel or an open month calendar overrides the scroll-based value and
            // squares the tab corners.
            if(playerContainer != null && playerContainer.isExpanded())
                t = 0;

            if(calendarExpanded)
                t = 0;

            tabLayout.setRoundingRadius((int) t);
            // setCornerRadii takes x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the two bottom corners get t.
            tabBackground.setCornerRadii(new float[]{0, 0, 0, 0, t, t, t, t});
            tabBackground.mutate();
        }

        // The instanceof check skips a plain colour background, such as the one setBackgroundColor
        // gives the toolbar in onCreate.
        if (toolbar.getBackground() instanceof GradientDrawable) {
            GradientDrawable background = (GradientDrawable) toolbar.getBackground().mutate();
            background.setCornerRadii(new float[]{0, 0, 0, 0, 0,0,0,0});
            background.mutate();
        }

        // With the player open, the week calendar parts get square corners; otherwise their bottom
        // corners use radius. Both branches reset calendary_week_layout to a fresh theme drawable
        // before reshaping it.
        if(playerContainer != null && playerContainer.isExpanded()) {
            GradientDrawable background = (GradientDrawable) findViewById(R.id.calendar_container).getBackground().mutate();
            background.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});


            background = (GradientDrawable) findViewById(R.id.calendary_week_horizontal_calendar).getBackground().mutate();
            background.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});

            // Theme 0 picks the black drawable. Calling mutate on the newly loaded drawable keeps
            // the reshaping local to this view.
            int id = R.drawable.rounded_list_bottom_toolbar_copy;

            if(themeMode == 0)
                id = R.drawable.rounded_list_bottom_toolbar_black_copy;

            findViewById(R.id.calendary_week_layout).setBackground(getResources().getDrawable(id).mutate());

            background = (GradientDrawable) findViewById(R.id.calendary_week_layout).getBackground().mutate();
            background.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        } else {
            GradientDrawable background = (GradientDrawable) findViewById(R.id.calendar_container).getBackground().mutate();
            background.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});


            background = (GradientDrawable) findViewById(R.id.calendary_week_horizontal_calendar).getBackground().mutate();
            background.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});

            int id = R.drawable.rounded_list_bottom_toolbar_copy;

            if(themeMode == 0)
                id = R.drawable.rounded_list_bottom_toolbar_black_copy;


            findViewById(R.id.calendary_week_layout).setBackground(getResources().getDrawable(id).mutate());

            background = (GradientDrawable) findViewById(R.id.calendary_week_layout).getBackground().mutate();
            background.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        }


        {
            // The month day-of-week header is rounded only while the month calendar is expanded.
            float daysRadius = calendarExpanded ? radius : 0;
            GradientDrawable background = (GradientDrawable) findViewById(R.id.calendary_month_days_of_week).getBackground().mutate();
            background.setCornerRadii(new float[]{0, 0, 0, 0, daysRadius,daysRadius,daysRadius,daysRadius});
        }


        // The player panel keeps rounded bottom corners whether it is open or closed.
        GradientDrawable background = (GradientDrawable) playerContainer.getBackground().mutate();
        background.setCornerRadii(new float[]{0, 0, 0, 0, radius,radius,radius,radius});
    }

    /**
     * Slides the month calendar up by the full screen height in 50 ms and sets it GONE only when
     * the animation ends. It then re-expands the app bar and shows the pages. calendarExpanded is
     * cleared at once, not after the animation.
     */
    public final void hideExpandedCalendar() {
        findViewById(R.id.calendar_expanded_container).animate()
                .translationY(-getResources().getDisplayMetrics().heightPixels)
                .setDuration(50)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        findViewById(R.id.calendar_expanded_container).setVisibility(View.GONE);
                    }
                });

        {
            AppBarLayout layout = findViewById(R.id.appBar);
            layout.setExpanded(true, true);
        }

        viewPager.setVisibility(View.VISIBLE);

        calendarExpanded = false;
    }

    /**
     * Slides the month calendar back to zero translation and makes it visible as the animation
     * starts. It then hides the pages and opens the month containing date. It is reached through
     * expandCalendar from the week calendar's expand listener.
     */
    public final void showExpandedCalendar(Calendar date) {
        System.out.println("Calendary Expand to " + date);
        findViewById(R.id.calendar_expanded_container).animate()
                .translationY(0)
                .setDuration(50)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationEnd(animation);
                        findViewById(R.id.calendar_expanded_container).setVisibility(View.VISIBLE);
                    }
                });

        viewPager.setVisibility(View.GONE);

        expandedCalendar.showMonth(date);

        calendarExpanded = true;
    }

    /**
     * Static forwarders used by the calendar listeners in onCreate and by the tab listener. Each
     * one calls the matching instance method on the given activity.
     */
    public static void expandCalendar(MoonDayActivity activity, Calendar date) {
        activity.showExpandedCalendar(date);
    }

    public static void collapseCalendar(MoonDayActivity activity) {
        activity.hideExpandedCalendar();
    }

    public static void changeDay(MoonDayActivity activity, Calendar date, boolean updatePage) {
        activity.applyDay(date, updatePage);
    }

    /**
     * Order: read the theme, set the layout, then call loadDay so moonday exists before any view
     * or fragment setup. After that come the toolbar, the pager, both calendar fragments and
     * finally the audio player.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = AppSettings.getInstance(this);
        themeMode = AppSettings.getInstance(this).getThemeMode();
        if (themeMode == 0) {
            setContentView(R.layout.activity_moonday_black);
        } else {
            setContentView(R.layout.activity_moonday);
        }
        loadDay(Calendar.getInstance());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (themeMode == 0) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbarBlack));
            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbar));
            }
        }

        /* Pager inflating */
        {
            setupViewPager();
        }

        {
            // Both calendars start on today's date, matching the loadDay call above.
            Calendar today = Calendar.getInstance();
            calendarFragment = CalendarDisplay.Companion.newInstance(today);
            expandedCalendar = MonthCalendar.Companion.newInstance(today);

            // one builder is shared: the expanded calendar reuses the week calendar's values
            CalendarStyleBuilder settings = new CalendarStyleBuilder();
            if (themeMode == 0) {
                settings.toolbarColor = R.color.colorToolbarBlack;
                settings.listBackground = R.drawable.rounded_black_list;
                settings.unselectedDayBackground = R.drawable.calendar_week_unselected_black;
                settings.titleTextColor = R.color.text_content_black;
                settings.dayTextColor = R.color.text_content_black;
            } else {
                settings.toolbarColor = R.color.colorToolbar;
                settings.listBackground = R.drawable.rounded_white_list;
                settings.unselectedDayBackground = R.drawable.calendar_week_unselected;
                settings.titleTextColor = R.color.text_content;
                settings.dayTextColor = R.color.text_content;
            }
            // Both calendars are added in one transaction. commit schedules the transaction
            // instead of running it at once, and the listener and style calls below act on the
            // fragment objects directly.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.calendar_container, calendarFragment);
            transaction.add(R.id.calendar_expanded_container, expandedCalendar);
            transaction.commit();

            calendarFragment.setOnExpandListener(date -> expandCalendar(this, date));

            // These values are the last ones set before the first build(), so the week calendar's
            // style includes the week background and day text colour.
            if (themeMode == 0) {
                settings.setWeekBackground(R.drawable.rounded_list_bottom_toolbar_black_copy);
                settings.dayTextColor = R.color.text_content_black;
            } else {
                settings.setWeekBackground(R.drawable.rounded_list_bottom_toolbar_copy);
                settings.dayTextColor = R.color.text_content;
            }
            calendarFragment.setStyle(settings.build());

            // Date picks from both calendars go through changeDay with force false.
            calendarFragment.setOnDateChangedListener(date -> changeDay(this, date, false));

            expandedCalendar.setOnDateSelectedListener(date -> changeDay(this, date, false));

            expandedCalendar.setOnCollapseListener(() -> collapseCalendar(this));

            // The transparent background and month background are set after the week style was
            // built, so only the expanded calendar's build() picks them up.
            settings.setBackgroundColor(android.R.color.transparent);
            if (themeMode == 0) {
                settings.setMonthBackground(R.drawable.rounded_list_bottom_toolbar_black_copy);
                settings.unselectedDayBackground = R.drawable.calendar_week_unselected_black;
            } else {
                settings.setMonthBackground(R.drawable.rounded_list_bottom_toolbar_copy);
                settings.unselectedDayBackground = R.drawable.calendar_week_unselected;
            }
            expandedCalendar.setStyle(settings.build());
            // Starts hidden: this moves the month calendar off screen and leaves calendarExpanded
            // false.
            hideExpandedCalendar();
        }


        // The player is created last in onCreate, so playerController stays null until here;
        // onResume and onPrepareOptionsMenu check for that null.
        playerContainer = (ExpandableLayout) findViewById(R.id.moonday_player_controls_container);
        AudioPlayer.Options settings = new AudioPlayer.Options();
        settings.autoStart = true;
        playerController = new AudioPlayer(this, playerContainer, this, settings, "Лунный_день");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();
        // Theme 0 inflates the black menu variant; any other value inflates the light one.
        if (themeMode == 0) {
            menuInflater.inflate(R.menu.activity_moonday_black, menu);
        } else {
            menuInflater.inflate(R.menu.activity_moonday, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Toggles the player panel. Collapsing pauses and stops playback. Expanding refreshes
            // the player and starts playback only when it is idle, recording the play in
            // preferences first. Corners are recomputed because the player state changes the tab
            // and calendar shapes.
            case R.id.moonday_player:
                if (playerContainer.isExpanded()) {
                    playerContainer.collapse();
                    playerController.pause();
                    playerController.stop();
                    updateCornerRadii();
                } else {
                    playerContainer.expand();
                    playerController.refresh();
                    updateCornerRadii();

                    if (playerController.isIdle()) {
                        preferences.registerAudioPlay();
                        playerController.play();
                    }
                }

                // Invalidating the menu makes onPrepareOptionsMenu run again, which swaps the
                // headset icon to match the panel.
                invalidateOptionsMenu();
                return true;
            // Home goes through onBackPressed, so an open month calendar closes instead of the
            // activity leaving; the case then falls through to super.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs each time the menu is invalidated, so its click listeners and theme colours are applied
     * again on every player toggle or refreshMenu call. It also writes today's day of month and a
     * month name into dateText.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        LinearLayout weekLayoutSuka = findViewById(R.id.calendary_week_layout_suka);
        LinearLayout weekLayout = findViewById(R.id.calendary_week_layout);
        TextView weekTitle = findViewById(R.id.calendary_week_title);
        TextView dateText = findViewById(R.id.calendary_blya);
        ImageView weekCalendaryImage = findViewById(R.id.calendaryIndicator);
        ImageView weekCalendaryImageBlya = findViewById(R.id.calendaryIndicator_blya);

        MenuItem marker2 = menu.findItem(R.id.select_name_church_display_settings);
        MenuItem marker = menu.findItem(R.id.select_name_church_menu_search2);

        // Tapping the week indicator image acts as a tap on the week title.
        weekCalendaryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weekTitle.callOnClick();
            }
        });

        weekCalendaryImageBlya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (themeMode == 0) {
            dateText.setTextColor(Color.parseColor("#ffffff"));
            weekCalendaryImageBlya.setImageResource(R.drawable.baseline_close_white_24);
        }
        if (themeMode == 1) {
            dateText.setTextColor(Color.parseColor("#000000"));
            weekCalendaryImageBlya.setImageResource(R.drawable.baseline_close_black_24);
        }

        // The day number is today's, not the selected date's, while the month comes from whatever
        // the week title currently shows.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        String mon = weekTitle.getText().toString();
        String month = weekTitle.getText().toString();
        // month name in the nominative case to its index
        int monthIndex;
        switch (month) {
            case "Январь":
                monthIndex = 0;
                break;
            case "Февраль":
                monthIndex = 1;
                break;
            case "Март":
                monthIndex = 2;
                break;
            case "Апрель":
                monthIndex = 3;
                break;
            case "Май":
                monthIndex = 4;
                break;
            case "Июнь":
                monthIndex = 5;
                break;
            case "Июль":
                monthIndex = 6;
                break;
            case "Август":
                monthIndex = 7;
                break;
            case "Сентябрь":
                monthIndex = 8;
                break;
            case "Октябрь":
                monthIndex = 9;
                break;
            case "Ноябрь":
                monthIndex = 10;
                break;
            case "Декабрь":
                monthIndex = 11;
                break;
            default:
                monthIndex = -1;
                break;
        }
        // A title matching none of the twelve names gives -1, which this switch ignores, so mon
        // keeps the raw title text. Index 2 picks the third form, for example.
        switch (monthIndex) {
            case 0:
                mon = "Января";
                break;
            case 1:
                mon = "Февраля";
                break;
            case 2:
                mon = "Марта";
                break;
            case 3:
                mon = "Апреля";
                break;
            case 4:
                mon = "Мая";
                break;
            case 5:
                mon = "Июня";
                break;
            case 6:
                mon = "Июля";
                break;
            case 7:
                mon = "Августа";
                break;
            case 8:
                mon = "Сентября";
                break;
            case 9:
                mon = "Октября";
                break;
            case 10:
                mon = "Ноября";
                break;
            case 11:
                mon = "Декабря";
                break;
        }
        dateText.setText(day + " " + mon);

        if (themeMode == 0) {
            weekCalendaryImage.setImageResource(R.drawable.ic_action_date_dark);
            weekLayoutSuka.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar_black));
            weekLayout.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar_black));
            weekTitle.setTextColor(Color.parseColor("#ffffff"));

        }
        if (themeMode == 1) {
            weekCalendaryImage.setImageResource(R.drawable.ic_action_date);
            weekLayoutSuka.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar));
            weekLayout.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar));
            weekTitle.setTextColor(Color.parseColor("#000000"));
        }

        MenuItem marker3 = menu.findItem(R.id.moonday_player);

        // The headset turns blue only while the player exists and its panel is expanded; otherwise
        // it follows the theme.
        if (playerController != null && playerContainer != null && playerContainer.isExpanded())
            marker3.setIcon(R.drawable.player_headset_blue);
        else
            marker3.setIcon(themeMode == 0
                    ? R.drawable.player_headset_white
                    : R.drawable.player_headset_black);

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Player cleanup happens before super.onDestroy, while the activity is still intact.
     */
    @Override
    public void onDestroy() {
        playerController.release();

        if (playerController != null)
            playerController.stop();

        super.onDestroy();
    }

    /**
     * Back first closes an open month calendar and stays on this screen. Only a press with the
     * calendar closed finishes the activity with the custom exit animation.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.onExit();

        if(calendarExpanded) {
            hideExpandedCalendar();
            return;
        }

        finish();
        overridePendingTransition(R.anim.animation_leave2_activity, R.anim.animation_enter2_activity);
    }

    /**
     * Refreshes the player each time the activity returns to the foreground. The null check guards
     * the field, which is assigned only at the end of onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (playerController != null)
            playerController.refresh();
    }

    /**
     * Returns the moonday_tabs entry for the tab whose audio getAudioUri chose last. It returns
     * null when that index is outside the tab range, such as -1 after a chain that didn't start on
     * summary, or 5 after business.
     */
    @Override
    public String getTabTitle() {
        if (audioTabIndex < 0 || audioTabIndex >= tabLayout.getTabCount())
            return null;

        String[] names = getResources().getStringArray(R.array.moonday_tabs);
        return names[audioTabIndex];
    }

    /**
     * Chooses which tab's audio to stream and records it in audioTabIndex. From idle it uses the
     * selected tab; while playing it continues the sequence that began on summary.
     */
    @Override
    public Uri getAudioUri() {
        int selectedTabIndex = tabLayout.getSelectedTabPosition();

        // when playback started from the summary tab, the following tabs are played in turn
        if (playerController.isIdle()) {
            savedTabIndex = selectedTabIndex;
        } else {
            // Worked chain: start idle on tab 0, so savedTabIndex is 0 and the file is all. Each
            // later call adds one, giving love, home, health and business, and then 5, which fails
            // the bound below and returns null. Starting idle on tab 2 plays home, and the next
            // call gives -1 and null.
            if (savedTabIndex == 0)
                selectedTabIndex = audioTabIndex + 1;
            else
                selectedTabIndex = -1;
        }

        audioTabIndex = selectedTabIndex;

        String prefix = null;

        // The bound is the tab count, five here, which matches the length of categories.
        if (selectedTabIndex >= 0 && selectedTabIndex < tabLayout.getTabCount())
            prefix = "_" + categories[selectedTabIndex].toLowerCase();

        if (prefix == null)
            return null;

        // The file name is the moon day id followed by the category suffix; for example, id 12 on
        // the love tab ends in 12_love.ogg.
        return Uri.parse("http://media.example/audio/moon_day/" + getMoonday().getId() + prefix + ".ogg");
    }

    /**
     * Puts the day id before the localized moonday string, separated by a space.
     */
    @Override
    public String getMoonDayTitle() {
        String formedString = getResources().getString(R.string.moonday);

        return moonday.getId() + " " + formedString;
    }

    /**
     * Passed to ErrorDialogs in onPlaybackError as the request code.
     */
    @Override
    public int getRequestCode() {
        return 1001;
    }

    /**
     * Lets the player ask for the menu to be redrawn, which reruns onPrepareOptionsMenu and
     * updates the headset icon.
     */
    @Override
    public void refreshMenu() {
        invalidateOptionsMenu();
    }

    /**
     * Posted to the UI thread because the toast, the panel collapse and the dialog all touch
     * views. After a failure the panel closes, so the headset icon returns to its idle look, and
     * ErrorDialogs handles the connection error.
     */
    @Override
    public void onPlaybackError(ExoPlaybackException error) {
        runOnUiThread(() -> {
            Toast.makeText(this, R.string.connection_error, Toast.LENGTH_SHORT).show();

            if (playerContainer != null) {
                playerContainer.collapse();
                invalidateOptionsMenu();
            }

            ErrorDialogs manager = ErrorDialogs.getInstance(this);
            manager.onConnectionError(this, getRequestCode());
        });
    }
}
