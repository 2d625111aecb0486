/*
 * Shows a saved user's horoscope for three days on swipeable tabs and fills those tabs with text
 * fetched from a remote service. onCreate picks a dark or light set of layouts from the stored
 * theme mode and loads the user by the id passed in the intent. It then inflates three identical
 * pages, fills their headers from the user's zodiac number, and starts a HoroscopeLoader with that
 * number. The static showHoroscopeTexts and getZodiacColor take the activity as an argument and
 * read its public fields, so onCreate must assign those fields before the loader starts. The
 * zodiac number is a 1-based numeric string, and the code subtracts one to index the icon arrays
 * and the zodiac name and date arrays.
 */
package com.tellenex.numerology2.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.User;

import com.tellenex.numerology2.adapter.PagesAdapter;
import com.tellenex.numerology2.loader.HoroscopeLoader;
import com.tellenex.numerology2.settings.AppSettings;
import app.numerology.common.ui.listener.HoroscopeLoadListener;
import app.numerology.common.ui.listener.TabSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.tellenex.database.UsersDatabaseOld;

public class HoroscopeActivity extends BaseAppCompatActivity {
    /**
     * Loaded once in onCreate. Its horoscopeZodiac() string must parse as an integer from 1 to 12,
     * or the array lookups below fail.
     */
    public User user;
    public ViewPager viewPager;
    public ProgressBar progressBar;
    public View contentLayout;
    public TabLayout tabLayout;
    /**
     * 0 selects the dark ("black") layouts, style, back arrow and icons, and any other value
     * selects the light set. It is read only in onCreate, so a change of theme applies only when
     * the activity is created again.
     */
    public int themeMode3;

    /**
     * Header views repeated on each of the three pages. onCreate gives all three copies of each
     * view the same value.
     */
    public TextView yesterdayBirthDate, todayBirthDate, tomorrowBirthDate,
            yesterdayToolbarName, todayToolbarName, tomorrowToolbarName;

    /**
     * Body text views, one per page, written only by showHoroscopeTexts.
     */
    public TextView yesterdayText, todayText, tomorrowText;
    public TextView yesterdayName, todayName, tomorrowName;
    public TextView yesterdayDate, todayDate, tomorrowDate;
    public ImageView yesterdayIcon, todayIcon, tomorrowIcon;
    /**
     * Resource arrays indexed by zodiac number minus one, in the same order as the icon arrays.
     */
    public String[] zodiacNames;
    public String[] zodiacDates;


    @Override
    public void onBackPressed() {
        // Finishes first and then overrides the transition, so the custom exit animation replaces
        // the default one.
        finish();
        overridePendingTransition(R.anim.animation_leave2_activity, R.anim.animation_enter2_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the window out of screenshots and off non-secure displays. It is set before
        // super.onCreate so the window carries the flag from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);

        themeMode3 = AppSettings.getInstance(HoroscopeActivity.this).getThemeMode();

        // setTheme has to come before setContentView so the dark style applies to the views being
        // inflated.
        if (themeMode3 == 0) {

            setTheme(R.style.black_status);
            setContentView(R.layout.activity_horoscope_black);

        } else {

            setContentView(R.layout.activity_horoscope);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Guards against a missing action bar. The back arrow is white in dark mode and black
        // otherwise.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (themeMode3 == 0) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
            }

        }

        // The id comes from the launching intent, with -1 when the extra is absent. The code below
        // uses user with no null check, so the caller must pass a valid userId.
        user = UsersDatabaseOld.getInstance(this).getUser(getIntent().getIntExtra("userId", -1));

        tabLayout = findViewById(R.id.tbCompatibility);
        viewPager = findViewById(R.id.viewPager);
        progressBar = findViewById(R.id.progressBar);
        contentLayout = findViewById(R.id.lnlContent);

        zodiacNames = getResources().getStringArray(R.array.zodiacs);
        zodiacDates = getResources().getStringArray(R.array.zodiacs_date);

        List<View> pages = new ArrayList<>();
        List<String> names = new ArrayList<>();

        LayoutInflater li = getLayoutInflater();
        View page0;
        View page1;
        View page2;
        // One page each for yesterday, today and tomorrow
        if (themeMode3 == 0) {
            // Each page inflates its own copy of the same layout, so the lookups below return
            // separate views for each page even though the ids repeat.
            page0 = li.inflate(R.layout.compatibility_text_black, null);
            page1 = li.inflate(R.layout.compatibility_text_black, null);
            page2 = li.inflate(R.layout.compatibility_text_black, null);
        } else {
            page0 = li.inflate(R.layout.compatibility_text, null);
            page1 = li.inflate(R.layout.compatibility_text, null);
            page2 = li.inflate(R.layout.compatibility_text, null);
        }

        pages.add(page0);
        pages.add(page1);
        pages.add(page2);
        // Titles are kept parallel to pages, one per page in the same order, when both lists are
        // handed to the adapter.
        names.add("Вчера");
        names.add("Сегодня");
        names.add("Завтра");
        final PagesAdapter pagerAdapter = new PagesAdapter(pages, names);

        yesterdayText = page0.findViewById(R.id.txvContent);
        todayText = page1.findViewById(R.id.txvContent);
        tomorrowText = page2.findViewById(R.id.txvContent);

        yesterdayName = page0.findViewById(R.id.txv_horo_name_user);
        todayName = page1.findViewById(R.id.txv_horo_name_user);
        tomorrowName = page2.findViewById(R.id.txv_horo_name_user);

        yesterdayDate = page0.findViewById(R.id.txv_horo_date_user);
        todayDate = page1.findViewById(R.id.txv_horo_date_user);
        tomorrowDate = page2.findViewById(R.id.txv_horo_date_user);

        yesterdayBirthDate = page0.findViewById(R.id.txv_horo_datebirth_user);
        todayBirthDate = page1.findViewById(R.id.txv_horo_datebirth_user);
        tomorrowBirthDate = page2.findViewById(R.id.txv_horo_datebirth_user);

        yesterdayToolbarName = page0.findViewById(R.id.txv_name_toolbar_horoscope);
        todayToolbarName = page1.findViewById(R.id.txv_name_toolbar_horoscope);
        tomorrowToolbarName = page2.findViewById(R.id.txv_name_toolbar_horoscope);

        yesterdayIcon = page0.findViewById(R.id.img_horo_icon_toolbar);
        todayIcon = page1.findViewById(R.id.img_horo_icon_toolbar);
        tomorrowIcon = page2.findViewById(R.id.img_horo_icon_toolbar);

        RelativeLayout yesterdayShare = page0.findViewById(R.id.share_r);
        RelativeLayout todayShare = page1.findViewById(R.id.share_r);
        RelativeLayout tomorrowShare = page2.findViewById(R.id.share_r);

        // The share row in the page layout is hidden on all three pages.
        yesterdayShare.setVisibility(View.GONE);
        todayShare.setVisibility(View.GONE);
        tomorrowShare.setVisibility(View.GONE);

        viewPager.setAdapter(pagerAdapter);
        // The tabs follow the pager's pages. The extra listener is given this activity.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        // Start on the "today" page
        viewPager.setCurrentItem(1);

        // Integer.parseInt throws NumberFormatException if horoscopeZodiac() is not numeric. The
        // parsed number goes back into a string as the sign parameter, so "5" is sent as "5".
        int zodiac = Integer.parseInt(user.horoscopeZodiac());

        // baseUrl is static, so this assignment is shared by every HoroscopeLoader in the process.
        // It must be set before the loader is built and started.
        HoroscopeLoader.baseUrl = "https://horoscope-api.example/mobile";
        HashMap<String, String> urlPostParams = new HashMap<>();
        urlPostParams.put("sign", String.valueOf(zodiac));

        // The loader starts only after every page view, the progress bar and the content layout
        // are looked up, because showHoroscopeTexts writes to them.
        HoroscopeLoader horoscopeLoader = new HoroscopeLoader(this, urlPostParams);
        horoscopeLoader.loadListener = new HoroscopeLoadListener(this);
        horoscopeLoader.load();
        // Twelve light icons in sign order 1 to 12. iconsAll2 holds the dark variants in the same
        // order, so one index serves both.
        int[] iconsAll = {R.drawable.aries, R.drawable.taurus, R.drawable.twins, R.drawable.crayfish, R.drawable.lion, R.drawable.virgo, R.drawable.libra, R.drawable.scorpio, R.drawable.sagittarius, R.drawable.capricorn, R.drawable.aquarius, R.drawable.fish};
        int[] iconsAll2 = {R.drawable.aries_black, R.drawable.taurus_black, R.drawable.twins_black, R.drawable.crayfish_black, R.drawable.lion_black, R.drawable.virgo_black, R.drawable.libra_black, R.drawable.scorpio_black, R.drawable.sagittarius_black, R.drawable.capricorn_black, R.drawable.aquarius_black, R.drawable.fish_black};


        // Worked example: horoscopeZodiac() "1" gives index 0, the first name, date and icon. "12"
        // gives index 11, the last icon.
        yesterdayToolbarName.setText(zodiacNames[Integer.parseInt(user.horoscopeZodiac()) - 1]);
        todayToolbarName.setText(zodiacNames[Integer.parseInt(user.horoscopeZodiac()) - 1]);
        tomorrowToolbarName.setText(zodiacNames[Integer.parseInt(user.horoscopeZodiac()) - 1]);

        if (themeMode3 == 0) {

            yesterdayIcon.setImageResource(iconsAll2[Integer.parseInt(user.horoscopeZodiac()) - 1]);
            todayIcon.setImageResource(iconsAll2[Integer.parseInt(user.horoscopeZodiac()) - 1]);
            tomorrowIcon.setImageResource(iconsAll2[Integer.parseInt(user.horoscopeZodiac()) - 1]);

        } else {

            yesterdayIcon.setImageResource(iconsAll[Integer.parseInt(user.horoscopeZodiac()) - 1]);
            todayIcon.setImageResource(iconsAll[Integer.parseInt(user.horoscopeZodiac()) - 1]);
            tomorrowIcon.setImageResource(iconsAll[Integer.parseInt(user.horoscopeZodiac()) - 1]);
        }

        yesterdayName.setText(user.getName());
        todayName.setText(user.getName());
        tomorrowName.setText(user.getName());

        yesterdayDate.setText(zodiacDates[Integer.parseInt(user.horoscopeZodiac()) - 1]);
        todayDate.setText(zodiacDates[Integer.parseInt(user.horoscopeZodiac()) - 1]);
        tomorrowDate.setText(zodiacDates[Integer.parseInt(user.horoscopeZodiac()) - 1]);

        yesterdayBirthDate.setText(user.getStringFullBirthday(getBaseContext()));
        todayBirthDate.setText(user.getStringFullBirthday(getBaseContext()));
        tomorrowBirthDate.setText(user.getStringFullBirthday(getBaseContext()));

    }

    /**
     * Hides the spinner, doubles each line break so paragraphs are separated by a blank line
     * ("a\nb" becomes "a\n\nb"), and then reveals the content. The three strings go to the
     * yesterday, today and tomorrow pages in that order. Each must be non-null, because replace is
     * called on it.
     */
    public static void showHoroscopeTexts(HoroscopeActivity activity, final String text, final String text2, final String text3) {
        activity.progressBar.setVisibility(View.GONE);
        activity.yesterdayText.setText(text.replace("\n", "\n\n"));
        activity.todayText.setText(text2.replace("\n", "\n\n"));
        activity.tomorrowText.setText(text3.replace("\n", "\n\n"));
        activity.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the user's zodiac number 1 to 12 to the tab colour resource with the same number. Any
     * other number keeps the sign-1 colour set as the default: 7 gives tab_layout_sign_7, while 0
     * or 13 gives tab_layout_sign_1.
     */
    public static int getZodiacColor(HoroscopeActivity activity) {
        int color = activity.getResources().getColor(R.color.tab_layout_sign_1);
        switch (Integer.parseInt(activity.user.horoscopeZodiac())) {
            case 1:
                color = activity.getResources().getColor(R.color.tab_layout_sign_1);
                break;
            case 2:
                color = activity.getResources().getColor(R.color.tab_layout_sign_2);
                break;
            case 3:
                color = activity.getResources().getColor(R.color.tab_layout_sign_3);
                break;
            case 4:
                color = activity.getResources().getColor(R.color.tab_layout_sign_4);
                break;
            case 5:
                color = activity.getResources().getColor(R.color.tab_layout_sign_5);
                break;
            case 6:
                color = activity.getResources().getColor(R.color.tab_layout_sign_6);
                break;
            case 7:
                color = activity.getResources().getColor(R.color.tab_layout_sign_7);
                break;
            case 8:
                color = activity.getResources().getColor(R.color.tab_layout_sign_8);
                break;
            case 9:
                color = activity.getResources().getColor(R.color.tab_layout_sign_9);
                break;
            case 10:
                color = activity.getResources().getColor(R.color.tab_layout_sign_10);
                break;
            case 11:
                color = activity.getResources().getColor(R.color.tab_layout_sign_11);
                break;
            case 12:
                color = activity.getResources().getColor(R.color.tab_layout_sign_12);
                break;
        }
        return color;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow exits the same way as back. Returning true marks every item as
        // handled, not only home.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.animation_leave2_activity, R.anim.animation_enter2_activity);
        }
        return true;
    }
}
