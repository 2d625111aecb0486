/*
 * Builds the result list at runtime. onCreate reads the intent extras, looks up each text and
 * appends a title and body TextView pair to palm_result_list through add(). Nothing is saved, so a
 * recreated activity rebuilds the whole list from the same intent.
 */
package com.tellenex.numerology2.view.activity.palmistry;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.numerology2.view.activity.BaseAppCompatActivity;

/**
 * The palm reading of the wizard's choices (extras "hand" 0..6 and "life", "heart", "mind",
 * "fate", "brak", "success"): the palm form's text, then each line's text from the texts database
 * (table "palmistry_" + line, value = the chosen option).
 */
public class PalmistryResultActivity extends BaseAppCompatActivity {

    /**
     * The "hand" extra is the index into this array.
     */
    static final int[] HAND_TEXTS = {R.string.h11, R.string.h12, R.string.h13, R.string.h14, R.string.h15, R.string.h16, R.string.h17};
    /**
     * LINES and LINE_TITLES are parallel: entry i gives both the extra name and table suffix, and
     * the heading for it. They must keep the same length and order.
     */
    static final String[] LINES = {"life", "heart", "mind", "fate", "brak", "success"};
    static final int[] LINE_TITLES = {R.string.palm_result_life, R.string.palm_result_heart, R.string.palm_result_mind,
            R.string.palm_result_fate, R.string.palm_result_brak, R.string.palm_result_success};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView so the dark style is in place when the layout inflates.
        AppSettings.applyTheme(this);
        setContentView(R.layout.activity_palmistry_result);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.gadanie);
        }
        LinearLayout list = findViewById(R.id.palm_result_list);
        int hand = getIntent().getIntExtra("hand", 0);
        // The index is clamped to 0..6 so a bad extra never throws. For example, hand = 9 gives
        // h17 and hand = -2 gives h11.
        add(list, getString(R.string.palm_result_hand), getString(HAND_TEXTS[Math.max(0, Math.min(HAND_TEXTS.length - 1, hand))]));
        NameRepository texts = NameRepository.Companion.getInstance(this);
        for (int i = 0; i < LINES.length; i++) {
            // A missing line extra defaults to 0, so with no "fate" extra, value "0" is looked up
            // in table palmistry_fate.
            add(list, getString(LINE_TITLES[i]), texts.getText("palmistry_" + LINES[i], String.valueOf(getIntent().getIntExtra(LINES[i], 0))));
        }
    }

    private void add(LinearLayout list, String title, String text) {
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(18);
        // Padding values are raw pixels: 24 above the title and 8 below it. The text size of 18 is
        // in sp.
        titleView.setPadding(0, 24, 0, 8);
        list.addView(titleView);
        TextView textView = new TextView(this);
        textView.setText(text);
        list.addView(textView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
