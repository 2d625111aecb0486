/*
 * Shows a month calendar with a haircut description for the chosen day and restyles its views for
 * one of two theme modes. onCreate reads the theme mode, inflates the matching layout, builds a
 * CalendarController and an ExpandablePanel with this activity as their listener, and shows
 * today's entry. Later picks arrive through onDateSelected and go through showDay, which loads the
 * text from NameRepository. The fields themeMode2, selectedDay and expandablePanel tie the
 * callbacks together: onPrepareOptionsMenu, rerun through refreshMenu, restyles the calendar
 * header and builds its "day month" title, while offset and background callbacks reshape the
 * toolbar corners through updateBackgroundCorners.
 */
package com.tellenex.numerology2.view.activity;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.tellenex.numerology2.R;

import e.i.b.f.x.y;
import com.calendar.widget.view.CalendarDisplay;
import com.tellenex.numerology2.repository.NameRepository;
import e.n.a.g.CalendarController;
import e.n.a.g.ExpandablePanel;
import com.tellenex.numerology2.settings.AppSettings;
import e.n.a.l.e.NameSortOrder;

import java.util.Calendar;

import net.cachapa.expandablelayout.ExpandableLayout;

import uk.co.deanwild.flowtextview.FlowTextView;
import com.tellenex.database.UsersDatabaseOld;
import androidx.preference.PreferenceManager;

/**
 * Implements both listener interfaces so the calendar and panel objects built in onCreate report
 * back here; toolbar, calendarController and expandablePanel are assigned there, so callbacks that
 * use them must not run before onCreate has set them.
 */
public class HairCutActivity extends BaseAppCompatActivity implements ExpandablePanel.ExpandableListener, CalendarController.CalendarListener {

    public CalendarController calendarController;
    public FlowTextView descriptionView;
    public int month;
    /**
     * Theme mode from AppSettings: 0 loads the _black layout with white text and light icons, 1
     * the plain layout with black text; for any other value setWeekDayTextColors and both theme
     * checks in onPrepareOptionsMenu leave the layout's own colors in place.
     */
    public int themeMode2;
    public SharedPreferences preferences;
    public NameRepository dataSource;
    public Toolbar toolbar;
    public ExpandablePanel expandablePanel;
    /**
     * Scroll offset compared against the app bar's scroll range in updateBackgroundCorners; this
     * class never assigns it, so it stays 0 unless other code sets it.
     */
    public int verticalOffset;
    /**
     * Starts as today's day of month and is replaced by each showDay call; onPrepareOptionsMenu
     * reads it for the header title, so showDay must run before the menu is prepared for the title
     * to match the pick.
     */
    private int selectedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);


    /**
     * Looks up all seven weekday header labels on every call and paints them white for mode 0 or
     * black for mode 1.
     */
    public void setWeekDayTextColors() {
        TextView calendaryMonday = (TextView) findViewById(R.id.calendary_week_day_header_monday);
        TextView calendaryTuesday = (TextView) findViewById(R.id.calendary_week_day_header_tuesday);
        TextView calendaryWednesday = (TextView) findViewById(R.id.calendary_week_day_header_wednesday);
        TextView calendaryThursday = (TextView) findViewById(R.id.calendary_week_day_header_thursday);
        TextView calendaryFriday = (TextView) findViewById(R.id.calendary_week_day_header_friday);
        TextView calendarySaturday = (TextView) findViewById(R.id.calendary_week_day_header_saturday);
        TextView calendarySunday = (TextView) findViewById(R.id.calendary_week_day_header_sunday);
        if (themeMode2 == 0) {
            calendaryMonday.setTextColor(Color.parseColor("#ffffff"));
            calendaryTuesday.setTextColor(Color.parseColor("#ffffff"));
            calendaryWednesday.setTextColor(Color.parseColor("#ffffff"));
            calendaryThursday.setTextColor(Color.parseColor("#ffffff"));
            calendaryFriday.setTextColor(Color.parseColor("#ffffff"));
            calendarySaturday.setTextColor(Color.parseColor("#ffffff"));
            calendarySunday.setTextColor(Color.parseColor("#ffffff"));
        }
        if (themeMode2 == 1) {
            calendaryMonday.setTextColor(Color.parseColor("#000000"));
            calendaryTuesday.setTextColor(Color.parseColor("#000000"));
            calendaryWednesday.setTextColor(Color.parseColor("#000000"));
            calendaryThursday.setTextColor(Color.parseColor("#000000"));
            calendaryFriday.setTextColor(Color.parseColor("#000000"));
            calendarySaturday.setTextColor(Color.parseColor("#000000"));
            calendarySunday.setTextColor(Color.parseColor("#000000"));
        }
    }


    /**
     * Rounds only the toolbar's bottom corners: setCornerRadii takes four x/y pairs in the order
     * top-left, top-right, bottom-right, bottom-left, so the first four zeros keep the top square.
     * The radius is def1 while the panel is expanded and 0 otherwise. The cast needs the toolbar
     * background to be a GradientDrawable, which onCreate installs from a drawable resource;
     * anything else throws ClassCastException.
     */
    public final void updateBackgroundCorners() {
        AppBarLayout appBar = (AppBarLayout) findViewById(R.id.appBar);
        int def1 = (int) getResources().getDimension(R.dimen.round_background_radius);
        int distance = appBar.getTotalScrollRange();

        float borderRadiusToolbar;
        if (expandablePanel != null && expandablePanel.isExpanded()) {

            float borderRadiusAppBar = getResources().getDimension(R.dimen.round_background_radius)
                    * getResources().getDisplayMetrics().density;
            // Both branches give the toolbar the same def1 radius; they differ only in which
            // fallback color they would choose, and since the outer test already found the panel
            // expanded, each sets the container to expandable_container.
            if (verticalOffset <= -appBar.getTotalScrollRange() + borderRadiusAppBar) {
                borderRadiusToolbar = def1;
                int color = 0;
                if (expandablePanel != null && expandablePanel.isExpanded()) {
                    color = R.color.expandable_container;
                } else {
                    color = R.color.colorBackground;
                }
                findViewById(R.id.select_name_church_expandable_container).setBackgroundColor
                        (getResources().getColor(color));

            } else {
                borderRadiusToolbar = def1;
                int color = 0;
                if (expandablePanel != null && expandablePanel.isExpanded()) {
                    color = R.color.expandable_container;
                } else {
                    color = R.color.colorToolbar;
                }
                findViewById(R.id.select_name_church_expandable_container).setBackgroundColor
                        (getResources().getColor(color));

            }

        } else {
            if (expandablePanel == null || !expandablePanel.isExpanded()) {
                boolean c2 = calendarController.expanded;
            }
            // A collapsed or absent panel leaves the toolbar with square bottom corners.
            borderRadiusToolbar = 0;
        }

        ((GradientDrawable) toolbar.getBackground()).setCornerRadii(new
                float[]{0, 0, 0, 0, borderRadiusToolbar, borderRadiusToolbar, borderRadiusToolbar, borderRadiusToolbar});

    }

    /**
     * Each panel offset change recomputes the toolbar corners, so the shape tracks the panel as it
     * opens and closes.
     */
    @Override
    public void onPanelOffsetChanged(float offset) {
        updateBackgroundCorners();
    }

    @Override
    public void onPanelEventChanged(NameSortOrder event) {

    }

    @Override
    public void onItemSelected(String itemId, String juy) {

    }


    /**
     * Records the picked day in selectedDay and month, fetches that day's description and styles
     * the text. It re-fetches the repository, preferences and views on every call.
     */
    public final void showDay(Calendar calendar) {
        y.moonDay(calendar);
        month=calendar.get(Calendar.MONTH);
        int day=calendar.get(Calendar.DAY_OF_MONTH);
        selectedDay=day;
        // Calendar months run from 0, the repository's from 1: 15 March gives MONTH 2, so the
        // lookup uses month 3, day 15.
        int monthFromDB=month+1;
        dataSource = NameRepository.Companion.getInstance(this);
        descriptionView = (FlowTextView) findViewById(R.id.flowDescr);
        preferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        int fontIndex = preferences.getInt("FontSize", 0);
        TextView forSize=(TextView) findViewById(R.id.forSize);
        // The stored FontSize index, 0 when unset, selects an entry of font_size_descriptions, and
        // 4 is added before applying it in dip; an index past the array's end throws.
        forSize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontIndex]+4);
        // getTextSize returns pixels, so the dip size is converted through the helper view: an
        // entry of 14 gives 18dip, which is 36px at density 2, and that pixel value goes to the
        // FlowTextView.
        float fontSize=forSize.getTextSize();
        descriptionView.setTextSize(fontSize);
        // A day with no stored description shows a fixed Russian placeholder instead; otherwise
        // the repository is queried a second time for the text.
        if(dataSource.getDescription(monthFromDB, day)==null){
            descriptionView.setText("стрижка на этот день будет добавлена в следующем обновлении");
        }
        else{
            descriptionView.setText (dataSource.getDescription(monthFromDB, day));
        }
        // Unlike the header methods, any mode other than 1 gets white text here.
        if (themeMode2 == 1) {
            descriptionView.setTextColor(Color.parseColor("#000000"));
        } else {
            descriptionView.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Calendar listener callback; onlyMonth is ignored, so month changes also reload the
     * description for the date passed.
     */
    @Override
    public void onDateSelected(Calendar calendar, boolean onlyMonth) {
        showDay(calendar);

    }
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.animation_leave2_activity, R.anim.animation_enter2_activity);

    }

    /**
     * After a configuration change the calendar views are rebuilt and the controller's current
     * date is reselected so the highlighted day survives.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        if (calendarController != null) {
            CalendarDisplay display = calendarController.calendarDisplay;
            if (display != null) {
                display.resetViews();
                calendarController.calendarDisplay.selectDate(calendarController.currentDate, true, false);
            }


        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE stops screenshots and screen recording of this window; it is set before
        // super.onCreate and the layout are inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);

        UsersDatabaseOld.getInstance(this);
        AppSettings.getInstance(this);
        // The mode must be known before setContentView, since it chooses the layout and, below,
        // the toolbar drawables.
        themeMode2 = AppSettings.getInstance(this).getThemeMode();
        if (themeMode2 == 0) {
            setContentView(R.layout.activity_haircut_black);
        }
        else{
            setContentView(R.layout.activity_haircut);
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            if (themeMode2 == 0) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
                toolbar.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar_black_copy));

            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
                toolbar.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar_copy));

            }
        }

        // The controller is built after the toolbar, because its callbacks can reach
        // updateBackgroundCorners, which reads the toolbar's background.
        calendarController = new CalendarController(this, this, R.id.calendar_container, R.id.calendar_expanded_container);
        calendarController.setDate(Calendar.getInstance());
        ExpandableLayout expLayout = (ExpandableLayout) findViewById(R.id.expLayout);
        // The panel is created after the controller; updateBackgroundCorners guards against it
        // being null, but onPrepareOptionsMenu reads it directly.
        expandablePanel = new ExpandablePanel(this, this, expLayout, 1);
        LinearLayout wordCheckBox = (LinearLayout) findViewById(R.id.word_checkbox);
        wordCheckBox.setVisibility(View.GONE);
        LinearLayout roundCorner=(LinearLayout)findViewById(R.id.round_corn1);
        roundCorner.setVisibility(View.GONE);
        // Loads today's description so the screen is filled before the user picks a date.
        showDay(Calendar.getInstance());


    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's home button closes the screen with the same transition as back.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.animation_leave2_activity, R.anim.animation_enter2_activity);

        }
        return super.onOptionsItemSelected(item);
    }




    @Override
    public void onPause() {
        super.onPause();
        if (expandablePanel != null) {
            expandablePanel.onPause();
        }

        // y.backupUserDatabases(this) runs only while WRITE_EXTERNAL_STORAGE is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            y.backupUserDatabases(this);
        }
    }



    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is invalidated through refreshMenu, so the header views are
        // restyled and their click listeners replaced every time.
        LinearLayout roundCorner=(LinearLayout)findViewById(R.id.round_corn1);
        roundCorner.setRotation(180);
        setWeekDayTextColors();
        LinearLayout caledaryWeekLayoutSuka = (LinearLayout) findViewById(R.id.calendary_week_layout_suka);
        LinearLayout calendaryWeekLayout = (LinearLayout) findViewById(R.id.calendary_week_layout);
        TextView calendaryWeekTitle = (TextView) findViewById(R.id.calendary_week_title);
        TextView calendaryBlya = (TextView) findViewById(R.id.calendary_blya);
        ImageView calendaryIndicator = (ImageView) findViewById(R.id.calendaryIndicator);
        ImageView calendaryIndicatorBlya = (ImageView) findViewById(R.id.calendaryIndicator_blya);
        // Tapping the calendar icon forwards the tap to the month title view.
        calendaryIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendaryWeekTitle.callOnClick();
            }
        });
        calendaryIndicatorBlya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        calendaryBlya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        if (themeMode2 == 0) {
            calendaryBlya.setTextColor(Color.parseColor("#ffffff"));
            calendaryIndicatorBlya.setImageResource(R.drawable.baseline_close_white_24);

        }
        if (themeMode2 == 1) {
            calendaryBlya.setTextColor(Color.parseColor("#000000"));
            calendaryIndicatorBlya.setImageResource(R.drawable.baseline_close_black_24);

        }
      // The day number is the selected date's. The month comes from the displayed title.
      int numDay=selectedDay;

        // Titles matching none of the cases keep the text as shown.
        String textToTitle=calendaryWeekTitle.getText().toString();
        String textToTitleFin=textToTitle;

        // month name in the genitive case for the "day month" title
        switch (calendaryWeekTitle.getText().toString()) {
            case "Январь":
                textToTitleFin="Января";
                break;
            case "Февраль":
                textToTitleFin="Февраля";
                break;
            case "Март":
                textToTitleFin="Марта";
                break;
            case "Апрель":
                textToTitleFin="Апреля";
                break;
            case "Май":
                textToTitleFin="Мая";
                break;
            case "Июнь":
                textToTitleFin="Июня";
                break;
            case "Июль":
                textToTitleFin="Июля";
                break;
            case "Август":
                textToTitleFin="Августа";
                break;
            case "Сентябрь":
                textToTitleFin="Сентября";
                break;
            case "Октябрь":
                textToTitleFin="Октября";
                break;
            case "Ноябрь":
                textToTitleFin="Ноября";
                break;
            case "Декабрь":
                textToTitleFin="Декабря";
                break;
        }
        // With selectedDay 5 and title "Март" the label becomes "5 Марта".
        calendaryBlya.setText(numDay+ " " + textToTitleFin);

        // An expanded panel turns the home indicator into a close icon; collapsed, the week header
        // is recolored for the theme and the back arrow returns.
        if (expandablePanel.isExpanded()) {
            roundCorner.setVisibility(View.GONE);
            int nav = R.drawable.baseline_close_black_24;

            if (themeMode2 == 0) {
                nav = R.drawable.baseline_close_white_24;
            }

            getSupportActionBar().setHomeAsUpIndicator(nav);
        } else {
            roundCorner.setVisibility(View.GONE);
            if (themeMode2 == 0) {
                calendaryIndicator.setImageResource(R.drawable.ic_action_date_dark);
                caledaryWeekLayoutSuka.setBackgroundColor(Color.parseColor("#2c2d2f"));
                calendaryWeekLayout.setBackgroundColor(Color.parseColor("#2c2d2f"));
                calendaryWeekTitle.setTextColor(Color.parseColor("#ffffff"));
            }
            if (themeMode2 == 1) {
                calendaryIndicator.setImageResource(R.drawable.ic_action_date);
                caledaryWeekLayoutSuka.setBackgroundColor(Color.parseColor("#F8F7FF"));
                calendaryWeekLayout.setBackgroundColor(Color.parseColor("#F8F7FF"));
                calendaryWeekTitle.setTextColor(Color.parseColor("#000000"));
            }
            int drawable = R.drawable.baseline_arrow_back_ios_black_24;


            if (themeMode2 == 0) {
                drawable = R.drawable.baseline_arrow_back_ios_white_24;
            }

            getSupportActionBar().setHomeAsUpIndicator(drawable);

        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (expandablePanel != null) {
            expandablePanel.onResume();
        }

    }

    /**
     * Listener callback answering with no view; callers get null.
     */
    @Override
    public View getCalendarView() {
        return null;
    }


    @Override
    public void refreshBackground() {
        updateBackgroundCorners();
    }


    /**
     * Forces onPrepareOptionsMenu to run again so the header title and icons follow the latest
     * date and panel state.
     */
    @Override
    public void refreshMenu() {
        invalidateOptionsMenu();
    }

    @Override
    public int getThemeMode() {
        return themeMode2;
    }

    /**
     * Expands the app bar with animation and recomputes the toolbar corners at once rather than
     * waiting for an offset callback.
     */
    @Override
    public void expandAppBar() {
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBar);
        appBarLayout.setExpanded(true, true);
        updateBackgroundCorners();
    }


}
