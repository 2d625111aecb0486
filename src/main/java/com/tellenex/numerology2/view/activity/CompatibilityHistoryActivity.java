/*
 * Shows the saved user pairs in a list, choosing the dark or light layout from the stored theme
 * mode before any view lookup. onCreate reads all pairs once from UsersDatabaseOld, wraps them in
 * a UserPairAdapter and hands item taps to a HistoryItemClickListener built with this activity.
 * The toolbar's up arrow closes the screen.
 */
package com.tellenex.numerology2.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.UserPair;

import app.numerology.core.adapter.UserPairAdapter;
import com.tellenex.numerology2.settings.AppSettings;
import app.numerology.core.ui.activity.HistoryItemClickListener;

import java.util.List;
import com.tellenex.database.UsersDatabaseOld;

/**
 * Lists the saved user pairs from UsersDatabaseOld. Tapping an entry is handled by
 * HistoryItemClickListener.
 */
public class CompatibilityHistoryActivity extends BaseAppCompatActivity {

    /**
     * Theme mode read from AppSettings: 0 selects the dark layout, the black_status style and the
     * white back arrow, and any other value selects the light variants.
     */
    public int theme;
    public ListView historyList;
    public List<UserPair> userPairs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = AppSettings.getInstance(this).getThemeMode();
        if (theme == 0) {
            setTheme(R.style.black_status);
            setContentView(R.layout.activity_compatibility_history_black);
        } else {
            setContentView(R.layout.activity_compability_history);
        }


        Toolbar toolbar = findViewById(R.id.toolbar);

        historyList = findViewById(R.id.lvLastCompatibility);
        UsersDatabaseOld userRepository = UsersDatabaseOld.getInstance(this);
        // Read once here, and nothing in this class reloads the pairs while the screen is open.
        userPairs = userRepository.getUserPairs();
        UserPairAdapter userPairAdapter = new UserPairAdapter(this, userPairs);
        historyList.setAdapter(userPairAdapter);

        historyList.setOnItemClickListener(new HistoryItemClickListener(this));

        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it for the up-arrow setup below.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (theme == 0) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
            }
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow closes the screen, but the item is still passed on to the superclass.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
