/*
 * Shows one numerology result passed in through intent extras: a title, a detail line, an optional
 * square grid of cell values, a description and two colours used for a gradient header. The share
 * button sends the detail and the description as plain text through Tools.shareContent. When grid
 * data is present, a three- or four-column GridView is sized to match and its cells are coloured
 * by position and theme; otherwise the grid and its headings are hidden.
 */
package com.tellenex.numerology2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailsActivity extends AppCompatActivity {

    /**
     * Intent extra keys; callers must use these exact constants when they build the intent.
     */
    public static final String ARG_TITLE = "numerology_title";
    public static final String ARG_MATRIX_DETAIL = "numerology_matrix_detail";
    public static final String ARG_MATRIX_GRID_DATA = "numerology_matrix_grid_data";
    public static final String ARG_DETAIL = "numerology_detail";
    public static final String ARG_DESCRIPTION = "numerology_description";
    public static final String ARG_START_COLOR = "numerology_start_color";
    public static final String ARG_END_COLOR = "numerology_end_color";
    private Context mContext;
    private String shareBody;
    private String shareSubject;
    private SharedPreferences sharedPreferences;
    /**
     * Set once when the grid is built and read by the adapter's getView to choose the colouring
     * scheme.
     */
    private int columnsCount;
    ArrayAdapter<String> adp;
    

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Runs before super.onCreate so the layout set next is inflated with the chosen theme.
        Themes.setTheme(this, null);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String numerology_title = extras.getString(ARG_TITLE);
            String numerology_matrix_detail = extras.getString(ARG_MATRIX_DETAIL);
            String[] numerology_matrix_grid_data = extras.getStringArray(ARG_MATRIX_GRID_DATA);
            String numerology_detail = extras.getString(ARG_DETAIL);
            String numerology_description = extras.getString(ARG_DESCRIPTION);
            // Color.parseColor expects a colour string such as "#RRGGBB" or a known colour name
            // and throws IllegalArgumentException for anything else.
            int backgroundStartColor = Color.parseColor(extras.getString(ARG_START_COLOR));
            int backgroundEndColor = Color.parseColor(extras.getString(ARG_END_COLOR));

            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {backgroundStartColor, backgroundEndColor});
            gradientDrawable.setCornerRadius(0f);
            toolbarLayout.setBackground(gradientDrawable);

            // Joins the two strings with a dash, for example "Title - Detail"; it is used as the
            // share subject.
            shareSubject = String.format(Tools.getCurrentLocale(getApplicationContext()), "%s - %s", numerology_title, numerology_detail);
            shareBody = numerology_description;

            FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tools.shareContent(mContext, shareSubject, shareBody);
                }
            });

            TextView titleTextView = (TextView) findViewById(R.id.numerologyDetailsTitleTextView);
            TextView matrixDetailTextView = (TextView) findViewById(R.id.numerologyDetailsMatrixDetailTextView);
            TextView matrixTitleTextView = (TextView) findViewById(R.id.numerologyDetailsMatrixTitleTextView);

            GridView grid = (GridView) findViewById(R.id.numerologyDetailsGridView);

            TextView descriptionTextView = (TextView) findViewById(R.id.numerologyDetailsDescriptionTextView);

            titleTextView.setText(numerology_detail);

            if (numerology_matrix_detail != null) { matrixDetailTextView.setText(numerology_matrix_detail); }
            else { matrixDetailTextView.setVisibility(View.GONE);}

            if (numerology_matrix_grid_data != null) {
                List<String> gridList = new ArrayList<>();
                Collections.addAll(gridList, numerology_matrix_grid_data);

                // Fewer than 16 values gives a 3-column grid, for example nine values in 3 × 3; 16
                // or more gives 4 columns.
                if (gridList.size() < 16) {
                    columnsCount = 3;
                } else {
                    columnsCount = 4;
                }

                grid.setNumColumns(columnsCount);

                ViewGroup.LayoutParams params = grid.getLayoutParams();
                // Assumes as many rows as columns at 60dp each: 3 columns give 180dp and 4 columns
                // give 240dp, converted to pixels.
                params.height = columnsCount * convertDpToPixels(60, getApplicationContext());
                grid.setLayoutParams(params);
                adp = new ArrayAdapter<String>(this,
                        R.layout.grid_cell, gridList) {
                    @NonNull
                    @Override
                    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                        View view = super.getView(position,convertView,parent);
                        int bgColor1, bgColor2;
                        // theme 1 is the dark theme
                        if (Themes.getCurrentTheme() == 1) {
                            bgColor1 = ContextCompat.getColor(getApplicationContext(), R.color.matrix_pyphagores_cell_dark);
                            bgColor2 = ContextCompat.getColor(getApplicationContext(), R.color.matrix_alexandrov_cell_dark);
                        } else {
                            bgColor1 = ContextCompat.getColor(getApplicationContext(), R.color.matrix_pyphagores_cell_light);
                            bgColor2 = ContextCompat.getColor(getApplicationContext(), R.color.matrix_alexandrov_cell_light);
                        }
                        // In a 3-column grid every cell gets the first colour.
                        if (columnsCount == 3) {
                            view.setBackgroundColor(bgColor1);
                        } else {
                            switch (position) {
                                case 0: case 1: case 2:
                                case 4: case 5: case 6:
                                case 8: case 9: case 10:
                                // In a 4 × 4 grid the top-left 3 × 3 block (positions 0–2, 4–6 and
                                // 8–10) and the last cell, 15, get the first colour; the right
                                // column and the bottom row up to 14 get the second.
                                case 15:
                                    view.setBackgroundColor(bgColor1);
                                    break;
                                default:
                                    view.setBackgroundColor(bgColor2);
                                    break;
                            }
                        }
                        return view;
                    }
                };

                grid.setAdapter(adp);
            }
            else {
                // Without grid data the detail line is hidden too, even if it was set above.
                matrixDetailTextView.setVisibility(View.GONE);
                matrixTitleTextView.setVisibility(View.GONE);
                grid.setVisibility(View.GONE);
            }

            descriptionTextView.setText(numerology_description);
            // The title is set on the toolbar before it becomes the support action bar.
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitle(numerology_title);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    public static int convertDpToPixels(float dp, Context mContext) {
        Resources resources = mContext.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Multiplies by the screen density, and the cast below truncates: 60dp at density 1.5 is
        // 90px, and at 2.0 it is 120px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return (int) px;
    }

    @Override protected void onResume() {

        super.onResume();
    }
}
