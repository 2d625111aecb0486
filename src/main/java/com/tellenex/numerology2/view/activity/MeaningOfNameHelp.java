/*
 * Shows a help text about name meanings, with a back arrow that closes the screen. onCreate reads
 * the theme index once; 0 selects the dark status style, layout, white arrow and white text, and
 * any other value selects the light variants. The text size is derived from the font size setting
 * and the screen density.
 */
package com.tellenex.numerology2.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tellenex.numerology2.R;

import com.tellenex.numerology2.settings.AppSettings;

public class MeaningOfNameHelp extends BaseAppCompatActivity {
    public int theme;
    public TextView helpText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme= AppSettings.getInstance(this).getTheme();
        // setTheme runs before setContentView so the style applies to the inflated layout.
        if(theme==0) setTheme(R.style.black_status);
        Toolbar toolbar;
        if(theme==0) setContentView(R.layout.activity_meaning_of_name_help_black);
        else setContentView(R.layout.activity_meaning_of_name_help);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//Set true to enable
            if(theme==0) getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            else getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
        }
        helpText=(TextView) findViewById(R.id.txv_help_mean_name);
        helpText.setText(getResources().getString(R.string.txv_help_mean_name));
        if(theme==0) helpText.setTextColor(Color.WHITE);
        else helpText.setTextColor(Color.rgb(51,51,51));

        float scaledDensity = getResources().getDisplayMetrics().density;
        int currentFontSize = AppSettings.getInstance(this).getFontSize();
        // Size is the font-size entry times density minus 10, passed in sp; an entry of 16 at
        // density 2.0 gives 22.
        helpText.setTextSize((getResources().getIntArray(R.array.font_size_descriptions)[currentFontSize]*scaledDensity)-10);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Only the home item closes the screen; every item is reported as handled.
            case android.R.id.home://Respond to the action bar's up button
                finish();
                return true;
            default:
                return true;

        }
    }
}
