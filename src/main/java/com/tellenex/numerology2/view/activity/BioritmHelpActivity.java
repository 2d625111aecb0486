/*
 * Shows fixed explanatory texts for the Bioritm screen, plus a panel with the three values for a
 * single date. The date comes from the "time" extra, which BioritmActivity sets to the time its
 * screen was filled, and defaults to now. The user comes from the "userId" extra. onCreate does
 * all the work: it picks the layout by theme mode, fills the string resources, and computes the
 * panel values with the same numbers 23, 33 and 28 as the chart screen. It then colors and sizes
 * the text.
 */
package com.tellenex.numerology2.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Bioritm;
import com.tellenex.numerology2.model.User;

import com.tellenex.numerology2.settings.AppSettings;
import app.numerology.common.util.BioritmPanel;

import java.util.Calendar;

import uk.co.deanwild.flowtextview.FlowTextView;
import com.tellenex.database.UsersDatabaseOld;

public class BioritmHelpActivity extends BaseAppCompatActivity {

    public View mainView;
    public int blackTheme;
    public FlowTextView physicDescription;
    public FlowTextView emotionalDescription;
    public FlowTextView intellectDescription;

    public FlowTextView nullDescription;
    public FlowTextView signDescription;
    
    public BioritmPanel bioritmView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blackTheme = AppSettings.getInstance(this).getThemeMode();

        // Mode 0 selects the dark style and layout. setTheme comes before setContentView so the
        // inflated views use that style.
        if (blackTheme == 0) {
            setTheme(R.style.black_status);
            setContentView(R.layout.activity_bioritm_help_black);
        } else setContentView(R.layout.activity_bioritm_help);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (blackTheme == 0)
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            else getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
        }

        physicDescription = (FlowTextView) findViewById(R.id.txvPhysicDescription);
        emotionalDescription = (FlowTextView) findViewById(R.id.txvEmotionalDescription);
        intellectDescription = (FlowTextView) findViewById(R.id.txvIntellectDescription);
        
        nullDescription = (FlowTextView)findViewById(R.id.txv_bio_descr_null);
        signDescription = (FlowTextView)findViewById(R.id.txv_bio_descr_znak);

        mainView = findViewById(R.id.main);

        // The panel wraps the root view. It is filled and refreshed below, once the user is
        // loaded.
        bioritmView = new BioritmPanel(mainView);

        physicDescription.setText(getResources().getString(R.string.physic_description));
        emotionalDescription.setText(getResources().getString(R.string.emotional_description));
        intellectDescription.setText(getResources().getString(R.string.intellect_description));
        nullDescription.setText(getResources().getString(R.string.descr_common_bio_null));
        signDescription.setText(getResources().getString(R.string.descr_common_bio_znak));

        // Falls back to the current time when the extra is missing, so the screen still shows
        // today's values.
        long time = getIntent().getLongExtra("time", System.currentTimeMillis());
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time);

        int userId = getIntent().getIntExtra("userId", -1);
        // Falls back to -1 when the extra is absent. The user is passed straight to Bioritm, so
        // callers must send an id the database holds.
        User user = UsersDatabaseOld.getInstance(this).getUser(userId);
        Bioritm bioritm = new Bioritm(user);

        // Each call gets its own clone, so date stays the same for the next value.
        bioritmView.physic = bioritm.getBioritmOnDay((Calendar)date.clone(), 23);
        bioritmView.intellect = bioritm.getBioritmOnDay((Calendar)date.clone(), 33);
        bioritmView.emotional = bioritm.getBioritmOnDay((Calendar)date.clone(), 28);

        // Unlike updateDisplay in BioritmActivity, this sets only the values and the Bioritm, not
        // the panel's day, before calling refresh.
        bioritmView.bioritm = bioritm;
        bioritmView.refresh();
        
        if (blackTheme == 0) {
            physicDescription.setTextColor(Color.WHITE);
            emotionalDescription.setTextColor(Color.WHITE);
            intellectDescription.setTextColor(Color.WHITE);
            
            nullDescription.setTextColor(Color.WHITE);
            signDescription.setTextColor(Color.WHITE);
        } else {
            // Light mode gives all five views dark grey, RGB 51,51,51. It uses setColor on the
            // three cycle descriptions and setTextColor on the other two.
            physicDescription.setColor(Color.rgb(51, 51, 51));
            emotionalDescription.setColor(Color.rgb(51, 51, 51));
            intellectDescription.setColor(Color.rgb(51, 51, 51));
            nullDescription.setTextColor(Color.rgb(51, 51, 51));
            signDescription.setTextColor(Color.rgb(51, 51, 51));
        }

        float scaledDensity = getResources().getDisplayMetrics().density;
        int sizeIndex = AppSettings.getInstance(this).getFontSizeIndex();
        // The density is multiplied first and 2 is added afterwards, so an entry of 16 at density
        // 2.0 gives 34 for every flow view on this screen.
        physicDescription.setTextSize(getResources().getIntArray(R.array.font_size_descriptions)[sizeIndex]*scaledDensity+2);
        emotionalDescription.setTextSize(getResources().getIntArray(R.array.font_size_descriptions)[sizeIndex]*scaledDensity+2);
        intellectDescription.setTextSize(getResources().getIntArray(R.array.font_size_descriptions)[sizeIndex]*scaledDensity+2);
        
        nullDescription.setTextSize(getResources().getIntArray(R.array.font_size_descriptions)[sizeIndex]*scaledDensity+2);
        signDescription.setTextSize(getResources().getIntArray(R.array.font_size_descriptions)[sizeIndex]*scaledDensity+2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home arrow does anything, closing the screen. The method returns true for any
        // item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }
}
