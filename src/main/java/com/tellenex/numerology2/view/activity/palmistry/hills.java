/*
 * Shows the static help layout under the palmistry title with an up arrow. onCreate applies the
 * theme before inflating, and the home item just finishes the activity, going back to whichever
 * screen started it.
 */
package com.tellenex.numerology2.view.activity.palmistry;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.numerology2.view.activity.BaseAppCompatActivity;

/** The palmistry wizard's help page (its menu's help item). */
public class hills extends BaseAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings.applyTheme(this);
        setContentView(R.layout.activity_palmistry_help);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.gadanie);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
