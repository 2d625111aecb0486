/*
 * Runs a seven-step palm reading wizard: the user picks a palm form, then one picture each for the
 * life, heart, mind, fate, brak and success lines, and the picks go to PalmistryResultActivity.
 * onCreate builds the screen, fills the ViewPager with seven placeholder pages and draws step 0.
 * The Next and Prev click handlers move the shared step counter and call the show method for the
 * new step. Each show method moves the pager to its page and gives the shared hands_recycler a new
 * HandPreviewAdapter. It then attaches a per-step listener and fires it for item 0.
 * openResultActivity sends the seven int fields as extras and closes this screen.
 */
package com.tellenex.numerology2.view.activity.palmistry;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.view.activity.BaseAppCompatActivity;
import com.tellenex.numerology2.view.activity.ExitHelper;

import app.core.base.adapter.HandPreviewAdapter;
import com.tellenex.numerology2.adapter.PagesAdapter;
import com.tellenex.numerology2.settings.AppSettings;
import app.core.base.view.activity.palmistry.BrakLineListener;
import app.core.base.view.activity.palmistry.FateLineListener;
import app.core.base.view.activity.palmistry.HeartLineListener;
import app.core.base.view.activity.palmistry.LifeLineListener;
import app.core.base.view.activity.palmistry.MindLineListener;
import app.core.base.view.activity.palmistry.SuccessLineListener;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class PalmistryStartActivity extends BaseAppCompatActivity implements HandPreviewAdapter.OnHandItemClickListener {
    /**
     * Opened from the "mysettings" file in onCreate; it receives the computed item size and
     * supplies the FontSize index.
     */
    public SharedPreferences preferences;
    /**
     * Preview item height in pixels, set in onCreate to 15% of the screen height; itemWidth is
     * 0.8287 times it, and both are also written to preferences as strings.
     */
    public float itemHeight;
    public float itemWidth;
    public Toolbar toolbar;
    public TextView titleText;
    public TextView descriptionText;
    public Button nextButton;
    public Button prevButton;
    public ImageView handView;
    public ImageView handImage;
    public ImageView unionImage;

    // Current step of the selection wizard (0 = palm form ... 6 = success line)
    public int step = 0;

    /**
     * 0 selects the layouts, menus and line drawables with the black suffix; any other value
     * selects the light ones. It is read once in onCreate, so a theme change only shows in a new
     * instance of this activity.
     */
    public int themeMode;
    /**
     * Holds seven pages, one per step; while the wizard runs the current page index equals the
     * step value.
     */
    public ViewPager pager;
    /**
     * Index 0 to 6 of the palm form chosen in showPalmForms; it and the six line fields below are
     * sent by openResultActivity under the keys hand, life, heart, mind, fate, brak and success.
     */
    public int handForm;
    /**
     * Public, like most fields here, so any object handed this activity, such as the line
     * listeners built with it, can reach them directly.
     */
    public int lifeLine;
    public int heartLine;
    public int mindLine;
    public int fateLine;
    public int brakLine;
    public int successLine;
    /**
     * Replaced by a new adapter every time a step is shown; its clickListener field is swapped
     * during setup, so the listener in effect is the one assigned last.
     */
    public HandPreviewAdapter handsAdapter;
    public CircleIndicator indicator;

    /**
     * Shows step 1, the life line choices, on pager page 1. Besides the shared sequence it also
     * hides unionImage and shows handImage, undoing what showPalmForms sets. The later show
     * methods leave these two views alone, so they rely on the wizard having passed through this
     * step.
     */
    public static void showLifeLineHands(final PalmistryStartActivity ths) {

        ths.pager.setCurrentItem(1);
        ths.unionImage.setVisibility(View.INVISIBLE);
        ths.handImage.setVisibility(View.VISIBLE);
        ths.descriptionText.setText("");
        ths.handView.setImageDrawable(ths.getResources().
                getDrawable(R.drawable.lifelineforhand1));

        // Seven entries, black variants when themeMode is 0, so the adapter offers positions 0 to
        // 6.
        ArrayList<Drawable> images = new ArrayList<>();
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.lifeline1black : R.drawable.lifeline1));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.lifeline2black : R.drawable.lifeline2));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.lifeline3black : R.drawable.lifeline3));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.lifeline4black : R.drawable.lifeline4));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.lifeline5black : R.drawable.lifeline5));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.lifeline6black : R.drawable.lifeline6));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.lifeline7black : R.drawable.lifeline7));

        // Every show method looks up the same hands_recycler, so all steps reuse one list view
        // with a fresh adapter.
        RecyclerView handsRecycler = ths.findViewById(R.id.hands_recycler);
        // This vertical manager is replaced by the horizontal one after the adapter is attached,
        // so the list ends up scrolling sideways.
        handsRecycler.setLayoutManager(new LinearLayoutManager(ths, RecyclerView.VERTICAL, false));
        ths.handsAdapter = new
                HandPreviewAdapter(ths, images);
        // The activity's own onItemClick is empty, so this call with position 0 changes nothing.
        ths.handsAdapter.clickListener = ths;
        ths.handsAdapter.clickListener.onItemClick(null, 0);
        handsRecycler.setAdapter(ths.handsAdapter);
        handsRecycler.setLayoutManager(new LinearLayoutManager(ths, RecyclerView.HORIZONTAL, false));
        // The step's real listener is given this activity and run once with a null view and
        // position 0. The step therefore opens with the item 0 handling already done, before any
        // tap.
        ths.handsAdapter.clickListener = new LifeLineListener(ths);
        ths.handsAdapter.clickListener.onItemClick(null, 0);
    }

    /**
     * Shows step 2, the heart line: the same sequence as showLifeLineHands on pager page 2 with
     * seven heart line pictures and a HeartLineListener, but without touching unionImage or
     * handImage.
     */
    public static void showHeartLineHands(final PalmistryStartActivity ths) {
        ths.pager.setCurrentItem(2);
        ths.descriptionText.setText("");
        ths.handView.setImageDrawable(ths.getResources().
                getDrawable(R.drawable.heartlineforhand1));

        ArrayList<Drawable> images = new ArrayList<>();
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.heartline1black : R.drawable.heartline1));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.heartline2black : R.drawable.heartline2));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.heartline3black : R.drawable.heartline3));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.heartline4black : R.drawable.heartline4));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.heartline5black : R.drawable.heartline5));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.heartline6black : R.drawable.heartline6));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.heartline7black : R.drawable.heartline7));

        RecyclerView handsRecycler = ths.findViewById(R.id.hands_recycler);
        handsRecycler.setLayoutManager(new LinearLayoutManager(ths, RecyclerView.VERTICAL, false));
        ths.handsAdapter = new
                HandPreviewAdapter(ths, images);
        ths.handsAdapter.clickListener = ths;
        ths.handsAdapter.clickListener.onItemClick(null, 0);
        handsRecycler.setAdapter(ths.handsAdapter);
        handsRecycler.setLayoutManager(new LinearLayoutManager(ths, RecyclerView.HORIZONTAL, false));
        // HeartLineListener is attached last and run for position 0, so it is the listener later
        // taps on the list reach.
        ths.handsAdapter.clickListener = new HeartLineListener(ths);
        ths.handsAdapter.clickListener.onItemClick(null, 0);
    }

    /**
     * Shows step 3, the mind line, on pager page 3 with six pictures, positions 0 to 5, and a
     * MindLineListener.
     */
    public static void showMindLineHands(final PalmistryStartActivity ths) {

        ths.pager.setCurrentItem(3);
        ths.descriptionText.setText("");
        ths.handView.setImageDrawable(ths.getResources().
                getDrawable(R.drawable.linemindforhand1));

        ArrayList<Drawable> images = new ArrayList<>();
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linemind1black : R.drawable.linemind1));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linemind2black : R.drawable.linemind2));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linemind3black : R.drawable.linemind3));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linemind4black : R.drawable.linemind4));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linemind5black : R.drawable.linemind5));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linemind6black : R.drawable.linemind6));

        RecyclerView handsRecycler = ths.findViewById(R.id.hands_recycler);
        handsRecycler.setLayoutManager(new LinearLayoutManager(ths, RecyclerView.VERTICAL, false));
        ths.handsAdapter = new
                HandPreviewAdapter(ths, images);
        ths.handsAdapter.clickListener = ths;
        ths.handsAdapter.clickListener.onItemClick(null, 0);
        handsRecycler.setAdapter(ths.handsAdapter);
        handsRecycler.setLayoutManager(new LinearLayoutManager(ths, RecyclerView.HORIZONTAL, false));
        // The empty activity listener is replaced before the user can tap, and the new one runs
        // once for position 0.
        ths.handsAdapter.clickListener = new MindLineListener(ths);
        ths.handsAdapter.clickListener.onItemClick(null, 0);

    }

    /**
     * Shows step 4, the fate line, on pager page 4 with six pictures and a FateLineListener.
     */
    public static void showFateLineHands(final PalmistryStartActivity ths) {
        ths.pager.setCurrentItem(4);
        ths.descriptionText.setText("");
        ths.handView.setImageDrawable(ths.getResources().
                getDrawable(R.drawable.linefateforhand1));

        ArrayList<Drawable> images = new ArrayList<>();
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linefate1black : R.drawable.linefate1));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linefate2black : R.drawable.linefate2));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linefate3black : R.drawable.linefate3));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linefate4black : R.drawable.linefate4));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linefate5black : R.drawable.linefate5));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linefate6black : R.drawable.linefate6));

        RecyclerView handsRecycler = ths.findViewById(R.id.hands_recycler);
        handsRecycler.setLayoutManager(new LinearLayoutManager(ths, RecyclerView.VERTICAL, false));
        ths.handsAdapter = new
                HandPreviewAdapter(ths, images);
        ths.handsAdapter.clickListener = ths;
        ths.handsAdapter.clickListener.onItemClick(null, 0);
        handsRecycler.setAdapter(ths.handsAdapter);
        handsRecycler.setLayoutManager(new LinearLayoutManager(ths, RecyclerView.HORIZONTAL, false));
        ths.handsAdapter.clickListener = new FateLineListener(ths);
        ths.handsAdapter.clickListener.onItemClick(null, 0);

    }

    /**
     * Shows step 5, the brak line, on pager page 5; only three pictures exist here, so the adapter
     * has positions 0 to 2.
     */
    public static void showBrakLineHands(final PalmistryStartActivity ths) {

        ths.pager.setCurrentItem(5);
        ths.descriptionText.setText("");
        ths.handView.setImageDrawable(ths.getResources().
                getDrawable(R.drawable.linebrakforhand1));

        ArrayList<Drawable> images = new ArrayList<>();
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linebrak1black : R.drawable.linebrak1));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linebrak2black : R.drawable.linebrak2));
        images.add(ths.getResources().getDrawable(ths.themeMode == 0 ? R.drawable.linebrak3black : R.drawable.linebrak3));

        RecyclerView handsRecycler = ths.findViewById(R.id.hands_recycler);
        handsRecycler.setLayoutManager(new LinearLayoutManager(ths, RecyclerView.VERTICAL, false));
        ths.handsAdapter = new
                HandPreviewAdapter(ths, images);
        ths.handsAdapter.clickListener = ths;
        ths.handsAdapter.clickListener.onItemClick(null, 0);
        handsRecycler.setAdapter(ths.handsAdapter);
        handsRecycler.setLayoutManager(new LinearLayoutManager(ths, RecyclerView.HORIZONTAL, false));
        ths.handsAdapter.clickListener = new BrakLineListener(ths);
        ths.handsAdapter.clickListener.onItemClick(null, 0);
    }

    /**
     * Calls ExitHelper.exit() and closes the activity with a custom transition; the toolbar home
     * button also routes here.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.exit();
        finish();
        overridePendingTransition(R.anim.animation_leave2_activity, R.anim.animation_enter2_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is set before super.onCreate and setContentView, so the window carries it
        // from the start. Android then blocks screenshots and shows the content blank in the
        // recents list and on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("mysettings", MODE_PRIVATE);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        double heightScreen = metrics.heightPixels;

        // The height left after removing 55% of the screen, split in three, which is 0.15 of
        // heightPixels. With 2400 px, (2400 − 1320) / 3 = 360, and itemWidth = 360 × 0.8287 ≈
        // 298.3.
        itemHeight = (float) (((heightScreen - (heightScreen * 0.55)) / 3));
        itemWidth = this.itemHeight * 0.8287f;
        // Stored as strings through concatenation, for example "360.0"; apply writes them
        // asynchronously.
        preferences.edit().putString("MyHeight", "" + this.itemHeight)
                .putString("MyWidth", "" + this.itemWidth).apply();
        themeMode = AppSettings.getInstance(this).getThemeMode();
        // Must come before the findViewById calls below, which need the inflated layout to find
        // their views.
        setContentView(themeMode == 0 ? R.layout.activity_second_palmistry_black : R.layout.activity_second_palmistry);
        preferences = getSharedPreferences("mysettings",
                Context.MODE_PRIVATE);
        titleText = findViewById(R.id.text);

        nextButton = findViewById(R.id.Next);
        // Next starts disabled; showPalmForms enables it when it runs its listener for item 0.
        nextButton.setEnabled(false);
        prevButton = findViewById(R.id.prev);
        pager = findViewById(R.id.pager);
        descriptionText = findViewById(R.id.descrTxt);

        // The stored FontSize is an index into font_size_descriptions and must lie within that
        // array, or the lookup throws ArrayIndexOutOfBoundsException. Both texts get the listed
        // size plus 4 dip.
        int fontsize = preferences.getInt("FontSize", 0);
        descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 4 + getResources().getIntArray(R.array.font_size_descriptions)[fontsize]);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 4 + getResources().getIntArray(R.array.font_size_descriptions)[fontsize]);
        handView = findViewById(R.id.handView);
        handImage = findViewById(R.id.hand);

        unionImage = findViewById(R.id.union);
        indicator = findViewById(R.id.indicator);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Both theme branches enable the up arrow and differ only in arrow color and toolbar
        // background.
        if (getSupportActionBar() != null) {
            if (themeMode == 0) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
                toolbar.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar_black_copy));
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
                toolbar.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar_copy));
            }
        }


        // The pager gets its seven pages before showPalmForms moves it to page 0 and draws step 0.
        setupViewPager();
        showPalmForms();
        titleText.setText(getResources().getString(R.string.choose_form_of_palm));
        nextButton.
                setOnClickListener(new View.OnClickListener() {
                    // For steps 0 to 5 each branch disables Next, restores its plain style, shows
                    // the following step, then increments step; at step 6 the picks are sent on.
                    // Because step is incremented after the show call, code run during that call
                    // still sees the old value.
                    @Override
                    public void onClick(View v) {
                        if (step == 0) {
                            nextButton.setEnabled(false);
                            resetNextButtonStyle();
                            showLifeLineHands(PalmistryStartActivity.this);
                            step++;
                            titleText.setText(getResources().getString(R.string.choose_life_line));
                        } else if (step == 1) {
                            nextButton.setEnabled(false);
                            resetNextButtonStyle();
                            showHeartLineHands(PalmistryStartActivity.this);
                            step++;
                            titleText.setText(getResources().getString(R.string.choose1));
                        } else if (step == 2) {
                            nextButton.setEnabled(false);
                            resetNextButtonStyle();
                            showMindLineHands(PalmistryStartActivity.this);
                            step++;
                            titleText.setText(getResources().getString(R.string.choose2));
                        } else if (step == 3) {
                            nextButton.setEnabled(false);
                            resetNextButtonStyle();
                            showFateLineHands(PalmistryStartActivity.this);
                            step++;
                            titleText.setText(getResources().getString(R.string.choose3));

                        } else if (step == 4) {
                            nextButton.setEnabled(false);
                            resetNextButtonStyle();
                            showBrakLineHands(PalmistryStartActivity.this);
                            step++;
                            titleText.setText(getResources().getString(R.string.choose4));
                        } else if (step == 5) {
                            // The success line step is built inline rather than by a static
                            // helper. It follows the same sequence on pager page 6 with seven
                            // pictures and a SuccessLineListener.
                            nextButton.setEnabled(false);
                            resetNextButtonStyle();
                            pager.setCurrentItem(6);
                            descriptionText.setText("");
                            handView.setImageDrawable(getResources().
                                    getDrawable(R.drawable.linesuccessforhand1));

                            // Seven success line pictures, black variants when themeMode is 0.
                            ArrayList<Drawable> images = new ArrayList<>();
                            images.add(getResources().getDrawable(themeMode == 0 ? R.drawable.linesuccess1black : R.drawable.linesuccess1));
                            images.add(getResources().getDrawable(themeMode == 0 ? R.drawable.linesuccess2black : R.drawable.linesuccess2));
                            images.add(getResources().getDrawable(themeMode == 0 ? R.drawable.linesuccess3black : R.drawable.linesuccess3));
                            images.add(getResources().getDrawable(themeMode == 0 ? R.drawable.linesuccess4black : R.drawable.linesuccess4));
                            images.add(getResources().getDrawable(themeMode == 0 ? R.drawable.linesuccess5black : R.drawable.linesuccess5));
                            images.add(getResources().getDrawable(themeMode == 0 ? R.drawable.linesuccess6black : R.drawable.linesuccess6));
                            images.add(getResources().getDrawable(themeMode == 0 ? R.drawable.linesuccess7black : R.drawable.linesuccess7));

                            RecyclerView handsRecycler = findViewById(R.id.hands_recycler);
                            handsRecycler.setLayoutManager(new LinearLayoutManager(PalmistryStartActivity.this, RecyclerView.VERTICAL, false));
                            handsAdapter = new
                                    HandPreviewAdapter(PalmistryStartActivity.this, images);
                            handsAdapter.clickListener = PalmistryStartActivity.this;
                            handsAdapter.clickListener.onItemClick(null, 0);
                            handsRecycler.setAdapter(handsAdapter);
                            handsRecycler.setLayoutManager(new LinearLayoutManager(PalmistryStartActivity.this, RecyclerView.HORIZONTAL, false));
                            handsAdapter.clickListener = new SuccessLineListener(PalmistryStartActivity.this);
                            handsAdapter.clickListener.onItemClick(null, 0);


                            step++;
                            titleText.setText(getResources().getString(R.string.choose5));


                        } else if (step == 6) {
                            openResultActivity();
                        }
                    }
                });
        prevButton.
                setOnClickListener(new View.OnClickListener() {
                    // Each branch lowers step first and then redraws the previous step with its
                    // title, so the step value keeps matching the shown page; at step 0 Prev
                    // closes the activity without results. The show methods run their listener for
                    // position 0 again, just as when the step was first opened.
                    @Override
                    public void onClick(View v) {
                        if (step == 6) {

                            step--;
                            resetNextButtonStyle();
                            showBrakLineHands(PalmistryStartActivity.this);
                            titleText.setText(getResources().getString(R.string.choose4));
                        } else if (step == 5) {

                            step--;
                            resetNextButtonStyle();
                            showFateLineHands(PalmistryStartActivity.this);
                            titleText.setText(getResources().getString(R.string.choose3));
                        } else if (step == 4) {

                            step--;
                            resetNextButtonStyle();
                            showMindLineHands(PalmistryStartActivity.this);
                            titleText.setText(getResources().getString(R.string.choose2));
                        } else if (step == 3) {

                            step--;
                            resetNextButtonStyle();
                            showHeartLineHands(PalmistryStartActivity.this);
                            titleText.setText(getResources().getString(R.string.choose1));

                        } else if (step == 2) {

                            step--;
                            resetNextButtonStyle();
                            showLifeLineHands(PalmistryStartActivity.this);
                            titleText.setText(getResources().getString(R.string.choose_life_line));
                        } else if (step == 1) {

                            step--;
                            resetNextButtonStyle();
                            // Going back to step 0 restores unionImage, hides handImage, and lets
                            // showPalmForms re-enable Next with form 0 chosen.
                            showPalmForms();
                            titleText.setText(getResources().getString(R.string.choose_form_of_palm));

                        } else if (step == 0) {
                            finish();
                        }
                    }
                });
        // The title is set last, after setSupportActionBar above installed the toolbar as the
        // action bar.
        getSupportActionBar().setTitle
                (getResources().getString(R.string.gadanie));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Picks the black or light menu by themeMode; any non-zero value gets the light one.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(themeMode == 0 ?
                R.menu.activity_palmistry_menu_black : R.menu.activity_palmistry_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Home goes through onBackPressed, so the up arrow also calls ExitHelper.exit() and plays the
     * leave animation; palmHelp opens the hills activity. Both cases still fall through to the
     * superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.palmHelp:
                startActivity(new Intent(this, hills.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows step 0 on page 0: the union image instead of the hand image, a theme-dependent shadow
     * picture in handView, and seven palm form pictures that are the same in both themes. Unlike
     * the line steps, its listener is an anonymous class declared here that sets the description,
     * picture and handForm directly.
     */
    public final void showPalmForms() {

        pager.setCurrentItem(0);
        unionImage.setVisibility(View.VISIBLE);
        handImage.setVisibility(View.INVISIBLE);
        descriptionText.setText("");
        if (themeMode == 0) {
            handView.setImageDrawable(getResources().getDrawable(R.drawable.shadow_line_black));
        } else {
            handView.setImageDrawable(getResources().getDrawable(R.drawable.shadow_line));
        }

        ArrayList<Drawable> images = new ArrayList<>();
        images.add(getResources().getDrawable(R.drawable.h11b));
        images.add(getResources().getDrawable(R.drawable.h12b));
        images.add(getResources().getDrawable(R.drawable.h13b));
        images.add(getResources().getDrawable(R.drawable.h14b));
        images.add(getResources().getDrawable(R.drawable.h15b));
        images.add(getResources().getDrawable(R.drawable.h16b));
        images.add(getResources().getDrawable(R.drawable.h17b));

        RecyclerView handsRecycler = findViewById(R.id.hands_recycler);
        handsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        handsAdapter = new
                HandPreviewAdapter(this, images);
        handsAdapter.clickListener = this;
        handsAdapter.clickListener.onItemClick(null, 0);
        handsRecycler.setAdapter(handsAdapter);
        handsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Each position 0 to 6 sets description h11 to h17, the matching picture and handForm to
        // that position, and enables Next; any other position changes nothing. For example a call
        // with position 2 shows h13 and h13b and sets handForm to 2.
        handsAdapter.clickListener = new HandPreviewAdapter.OnHandItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {
                    descriptionText.setText(R.string.h11);
                    handView.setImageDrawable(getResources().getDrawable(R.drawable.h11b));
                    nextButton.setEnabled(true);

                    handForm = 0;

                } else if (position == 1) {
                    descriptionText.setText(R.string.h12);
                    handView.setImageDrawable(getResources().getDrawable(R.drawable.h12b));
                    nextButton.setEnabled(true);

                    handForm = 1;

                } else if (position == 2) {
                    descriptionText.setText(R.string.h13);
                    handView.setImageDrawable(getResources().getDrawable(R.drawable.h13b));
                    nextButton.setEnabled(true);

                    handForm = 2;

                } else if (position == 3) {
                    descriptionText.setText(R.string.h14);
                    handView.setImageDrawable(getResources().getDrawable(R.drawable.h14b));
                    nextButton.setEnabled(true);

                    handForm = 3;

                } else if (position == 4) {
                    descriptionText.setText(R.string.h15);
                    handView.setImageDrawable(getResources().getDrawable(R.drawable.h15b));
                    nextButton.setEnabled(true);

                    handForm = 4;

                } else if (position == 5) {
                    descriptionText.setText(R.string.h16);
                    handView.setImageDrawable(getResources().getDrawable(R.drawable.h16b));
                    nextButton.setEnabled(true);

                    handForm = 5;

                } else if (position == 6) {
                    handView.setImageDrawable(getResources().getDrawable(R.drawable.h17b));
                    descriptionText.setText(R.string.h17);
                    nextButton.setEnabled(true);

                    handForm = 6;

                }


            }
        };
        // Runs the form listener once for position 0, so the step opens with form 0 chosen, its
        // text and picture shown, and Next enabled.
        handsAdapter.clickListener.onItemClick(null, 0);

    }

    /**
     * Empty; the activity only serves as the temporary listener each show method installs before
     * attaching the adapter, so calls through it do nothing.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Inflates seven separate grid_cell views, one per step, and pairs them by index in
     * PagesAdapter with the labels form, life, heart, mind, fate, brak and success. The indicator
     * is bound after the adapter is set so it tracks the pager. Adding or removing a step means
     * changing this list and every setCurrentItem index together.
     */
    public void setupViewPager() {
        List<View> uiPages = new ArrayList<>();
        List<String> myMessages = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        View view1 = layoutInflater.inflate(R.layout.grid_cell, null);
        View view2 = layoutInflater.inflate(R.layout.grid_cell, null);
        View view3 = layoutInflater.inflate(R.layout.grid_cell, null);
        View view4 = layoutInflater.inflate(R.layout.grid_cell, null);
        View view5 = layoutInflater.inflate(R.layout.grid_cell, null);
        View view6 = layoutInflater.inflate(R.layout.grid_cell, null);
        View view7 = layoutInflater.inflate(R.layout.grid_cell, null);
        uiPages.add(view1);
        uiPages.add(view2);
        uiPages.add(view3);
        uiPages.add(view4);
        uiPages.add(view5);
        uiPages.add(view6);
        uiPages.add(view7);

        myMessages.add("form");
        myMessages.add("life");
        myMessages.add("heart");
        myMessages.add("mind");
        myMessages.add("fate");
        myMessages.add("brak");
        myMessages.add("success");

        PagesAdapter pagesAdapter = new PagesAdapter(uiPages, myMessages);
        pager.setAdapter(pagesAdapter);
        indicator.setViewPager(pager);
    }

    /**
     * Sends the seven selections as int extras and finishes, so Back from the result screen does
     * not return to this wizard.
     */
    public void openResultActivity() {
        Intent intentMessage = new Intent(PalmistryStartActivity.this, PalmistryResultActivity.class);
        intentMessage.putExtra("hand", handForm);
        intentMessage.putExtra("life", lifeLine);
        intentMessage.putExtra("heart", heartLine);
        intentMessage.putExtra("mind", mindLine);
        intentMessage.putExtra("fate", fateLine);
        intentMessage.putExtra("brak", brakLine);
        intentMessage.putExtra("success", successLine);
        startActivity(intentMessage);
        finish();
    }

    /**
     * Called before every step change; it restores Next to a transparent background with text
     * color #486acc, while enabling the button is left to the callers.
     */
    public void resetNextButtonStyle() {
        nextButton.setBackgroundResource(android.R.color.transparent);
        nextButton.setTextColor(Color.parseColor("#486acc"));
    }
}
