/*
 * Shows two tabs of name ratings, male and female, fetched over the network. onCreate closes the
 * screen with a toast when no connection is available. Otherwise it inflates two copies of one
 * list page into a ViewPager with tabs and starts one HoroscopeLoader per list, each with its own
 * callback object. The public load flags, showContentIfLoaded and the static helpers groupRatesOf
 * and showConnectionError let code outside the class report results. The progress bar gives way to
 * the tabs only once both flags are true.
 */
package com.tellenex.numerology2.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.UserRate;

import androidx.appcompat.app.AlertDialog;

import com.tellenex.numerology2.adapter.PagesAdapter;
import com.tellenex.numerology2.loader.HoroscopeLoader;
import com.tellenex.numerology2.settings.AppSettings;
import app.numerology.core.utils.FeatureFlags;
import app.numerology.core.ui.callbacks.FemaleNamesRatingCallback;
import app.numerology.core.ui.callbacks.MaleNamesRatingCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RateNameActivity extends BaseAppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ProgressBar progressBar;
    public ListView maleList;
    public ListView femaleList;

    /**
     * Set by showConnectionError so that a second failure does not toast or finish again.
     */
    public boolean errorShown = false;

    public int theme;

    public boolean firstListLoaded = false;
    public boolean secondListLoaded = false;

    /**
     * Static bridge to groupRates that takes the activity explicitly.
     */
    public static List groupRatesOf(RateNameActivity activity, List list) {
        return activity.groupRates(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // finish() does not end onCreate, so return right after it to skip the layout and both
        // loaders.
        if (!FeatureFlags.instance.isNetworkAvailable(this)) {
            Toast.makeText(this, "Отсутствует интернет соединение", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Theme mode 0 picks the black layout and status style; setTheme precedes setContentView
        // so the style reaches the inflated views.
        theme = AppSettings.getInstance(this).getThemeMode();
        if (theme == 0) {
            setTheme(R.style.black_status);
            setContentView(R.layout.activity_rate_name_black);
        } else
            setContentView(R.layout.activity_rate_name);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (theme == 0)
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            else getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);

        }

        tabLayout = (TabLayout) findViewById(R.id.tbRate);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        progressBar = findViewById(R.id.progressBar);

        LayoutInflater inflater = getLayoutInflater();

        // The same page layout is inflated twice with no parent. Each copy's listView becomes one
        // tab's list, male first, in the same order the titles are added.
        View page1 = inflater.inflate(R.layout.page_rate_name, null, false);
        View page2 = inflater.inflate(R.layout.page_rate_name, null, false);
        maleList = page1.findViewById(R.id.listView);
        femaleList = page2.findViewById(R.id.listView);

        List<View> pageList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add("Мужские");
        titleList.add("Женские");
        pageList.add(page1);
        pageList.add(page2);

        PagesAdapter pagesAdapter = new PagesAdapter(pageList, titleList);
        viewPager.setAdapter(pagesAdapter);
        // Ties the tab strip to the pager so tabs and pages move together.
        tabLayout.setupWithViewPager(viewPager);


        // male
        HoroscopeLoader loader = HoroscopeLoader.forNamesRating(this, 1, "max", 100);
        loader.callback = new MaleNamesRatingCallback(this);
        loader.loadNamesRating();

        // female
        HoroscopeLoader loader2 = HoroscopeLoader.forNamesRating(this, 0, "max", 100);
        loader2.callback = new FemaleNamesRatingCallback(this);
        loader2.loadNamesRating();

    }

    /**
     * Only the first call toasts and finishes; errorShown is set afterwards, so later calls do
     * nothing.
     */
    public static void showConnectionError(RateNameActivity activity) {
        if (!activity.errorShown) {
            Toast.makeText(activity, "Ошибка подключения", Toast.LENGTH_LONG).show();
            activity.finish();
            activity.errorShown = true;
        }
    }

    /**
     * Reveals the pager and tabs in place of the progress bar only when both list flags are true;
     * with one list loaded it does nothing.
     */
    public final void showContentIfLoaded() {
        if (firstListLoaded && secondListLoaded) {
            progressBar.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Merges entries whose names match ignoring case. The first entry seen for each lowercase name
     * is kept, gets capitalizeName, and absorbs later counts through addCount, so the input
     * objects are changed. The result is sorted by count, highest first; ties come out in no fixed
     * order because they come from a HashMap. Example: anna 3, Anna 2, Olga 4 gives anna's entry
     * 5, then Olga 4.
     */
    public final List<UserRate> groupRates(List<UserRate> list) {
        Map<String, UserRate> map = new HashMap<>();
        for (UserRate rate : list) {
            String lowername = rate.getName().toLowerCase();
            if (map.containsKey(lowername)) {
                map.get(lowername).addCount(rate.getCount());
            } else {
                rate.capitalizeName();
                map.put(lowername, rate);
            }
        }

        List<UserRate> rates = new ArrayList<>(map.values());
        Collections.sort(rates, new Comparator<UserRate>() {
            @Override
            public int compare(UserRate o1, UserRate o2) {
                return o2.getCount() - o1.getCount();
            }
        });
        return rates;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        // The dark theme uses the black menu variant.
        if (theme == 0)
            inflater.inflate(R.menu.activity_rare_menu_black, menu);
        else
            inflater.inflate(R.menu.activity_rare_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every item returns true without reaching super. Home closes the screen and help opens a
        // dialog whose OK button only dismisses it.
        switch (id) {
            case android.R.id.home: {
                finish();
                break;
            }
            case R.id.help:
                // The dark theme gives the dialog the rate_dialog_style.
                if (theme == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.rate_dialog_style);
                    builder.setMessage(R.string.rare_help_info);
                    builder.setPositiveButton(R.string.ok, null);
                    builder.create().show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(R.string.rare_help_info);
                    builder.setPositiveButton(R.string.ok, null);
                    builder.create().show();
                }
                break;

        }
        return true;
    }
}
