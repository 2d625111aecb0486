/*
 * Lists the stored user pairs from UsersDatabaseOldEng through a UserPairAdapter, and a
 * CompatibilityHistoryClickListener built with this activity handles taps on rows. Theme mode 0
 * picks the dark layout and white back arrow, and any other value picks the light ones.
 */
package com.tellenex.numerology2.view.activity.eng;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.UserPair;
import com.tellenex.numerology2.view.activity.BaseAppCompatActivity;

import app.numerology.core.adapter.UserPairAdapter;
import app.numerology.core.ui.activity.eng.CompatibilityHistoryClickListener;

import java.util.List;
import com.tellenex.database.UsersDatabaseOldEng;
import com.tellenex.numerology2.settings.AppSettings;

public class EngCompatibilityHistoryActivity extends BaseAppCompatActivity {

    public ListView listView;
    public int themeMode22;
    /**
     * Holds the same list the adapter displays, loaded once in onCreate.
     */
    public List<UserPair> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("History");
        themeMode22=AppSettings.getInstance(this).getThemeMode();
        if(themeMode22==0){
        // The theme must be set before setContentView so the dark style applies to the inflated
        // layout.
        setTheme(R.style.black_status);
        setContentView(R.layout.activity_compatibility_history_black);}
        else {setContentView(R.layout.activity_compability_history);}
        Toolbar toolbar = findViewById(R.id.toolbar);
        listView = findViewById(R.id.lvLastCompatibility);

        list = UsersDatabaseOldEng.getInstance(this).getUserPairs();

        UserPairAdapter adapter = new UserPairAdapter(this, list);
        listView.setAdapter(adapter);

        // The listener is given this activity.
        listView.setOnItemClickListener(new CompatibilityHistoryClickListener(this));

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if(themeMode22==0){
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);}
            else {getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);}
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Home finishes the screen, and every item, including home, is then passed on to the
            // superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
