/*
 * Shows one user's biorhythms: onCreate loads the user named by the "userId" extra from
 * UsersDatabaseOldEng, builds an EngBioritm from it, fills the header with name, birth date and
 * round avatar, and plots physical, emotional and intellectual curves on a LineChart over a window
 * from six months back to six months ahead. It then highlights today and calls updateForDate,
 * which fills the indicators, text descriptions, next cycle crossing dates and counts. The chart
 * selection listener receives this activity and the window start date. Theme mode 0 picks a dark
 * layout and white text, and any other value picks the light layout.
 */
package com.tellenex.numerology2.view.activity.eng;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.EngBioCompatibility;
import com.tellenex.numerology2.model.EngBioritm;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.view.activity.BaseAppCompatActivity;
import com.tellenex.numerology2.view.activity.BioritmHelpActivity;

import app.numerology.core.ui.activity.eng.BioritmAxisFormatter;
import app.numerology.core.ui.activity.eng.BioritmChartSelectionListener;
import app.numerology.common.ui.chart.EmotionalValueFormatter;
import app.numerology.common.ui.chart.IntellectValueFormatter;
import app.numerology.common.ui.chart.PhysicValueFormatter;
import app.numerology.core.util.BioritmIndicators;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import uk.co.deanwild.flowtextview.FlowTextView;
import com.tellenex.database.UsersDatabaseOldEng;
import com.tellenex.numerology2.settings.AppSettings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class EngBioritmActivity extends BaseAppCompatActivity {
    public ValueFormatter chartFormatter;
    public TextView nameView, dateOfBirthView;
    public FlowTextView physicDescription, intellectDescription, emotionalDescription;
    public TextView physicIntellectCount, physicEmotionalCount, emotionalIntellectCount, longCycleCount;
    public TextView commonDescription;
    public TextView physicIntellectDate, physicEmotionalDate, emotionalIntellectDate, longCycleDate, veryLongCycleDate;
    public TextView month;
    public ImageView iconView;
    public View mainView;
    /**
     * Built over the root view; updateForDate writes its three values, bioritm and date fields and
     * only then calls update().
     */
    public BioritmIndicators biorhythmIndicators;
    public LineChart chart;
    public String[] months;
    /**
     * 0 selects the black status style, the dark layout and white text; any other value keeps the
     * light layout.
     */
    public int themeMode21;

    public User user;
    public EngBioritm biorhythm;
    /**
     * Set at the end of onCreate and sent to the help screen as the "time" extra in milliseconds.
     */
    public Calendar openTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView so the inflated views use the dark
        // style.
        themeMode21=AppSettings.getInstance(this).getThemeMode();
        if(themeMode21==0){
        setTheme(R.style.black_status);
        setContentView(R.layout.activity_bioritm_black);}
        else {setContentView(R.layout.activity_bioritm_eng);}
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Both layouts contain these two description blocks, which this screen never fills, so
        // they are removed from the layout.
        FlowTextView txvNThird = findViewById(R.id.txv_bio_descr_null);
        FlowTextView txvKThird = findViewById(R.id.txv_bio_descr_znak);
        txvNThird.setVisibility(View.GONE);
        txvKThird.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if(themeMode21==0){
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);}
            else {getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);}
        }

        months = getResources().getStringArray(R.array.months);

        mainView = findViewById(R.id.main);

        nameView = (TextView) findViewById(R.id.txvName);
        dateOfBirthView = (TextView) findViewById(R.id.txvDateBirth);
        iconView = (ImageView) findViewById(R.id.imgIcon);
        chart = (LineChart) findViewById(R.id.chart);
        ProgressBar physicSlow = (ProgressBar) findViewById(R.id.pbPhysic);
        ProgressBar intellectSlow = (ProgressBar) findViewById(R.id.pbIntellect);
        ProgressBar emotionalSlow = (ProgressBar) findViewById(R.id.pbEmotional);

        ProgressBar physicFast = (ProgressBar) findViewById(R.id.pbPhysicCur);
        ProgressBar intellectFast = (ProgressBar) findViewById(R.id.pbIntellectCur);
        ProgressBar emotionalFast = (ProgressBar) findViewById(R.id.pbEmotionalCur);

        physicDescription = (FlowTextView) findViewById(R.id.txvPhysicDescription);
        intellectDescription = (FlowTextView) findViewById(R.id.txvIntellectDescription);
        emotionalDescription = (FlowTextView) findViewById(R.id.txvEmotionalDescription);


        TextView physicSlowTxv = (TextView) findViewById(R.id.txvPhysic);
        TextView intellectSlowTxv = (TextView) findViewById(R.id.txvIntellect);
        TextView emotionalSlowTxv = (TextView) findViewById(R.id.txvEmotional);

        TextView physicFastTxv = (TextView) findViewById(R.id.txvPhysicCur);
        TextView intellectFastTxv = (TextView) findViewById(R.id.txvIntellectCur);
        TextView emotionalFastTxv = (TextView) findViewById(R.id.txvEmotionalCur);


        TextView statDescription = (TextView) findViewById(R.id.txvStatDesc);
        TextView progDescription = (TextView) findViewById(R.id.txvProgDesc);


        month = (TextView) findViewById(R.id.txvMonth);
        commonDescription = (TextView) findViewById(R.id.txvDescCommon);

        biorhythmIndicators = new BioritmIndicators(mainView);

        physicIntellectCount = (TextView) findViewById(R.id.txv_num_phis_intel);
        physicEmotionalCount = (TextView) findViewById(R.id.txv_num_phis_emotic);
        emotionalIntellectCount = (TextView) findViewById(R.id.txv_num_emotic_intell);
        longCycleCount = (TextView) findViewById(R.id.textView13);

        physicIntellectDate = (TextView) findViewById(R.id.txv_date_phis_intel);
        physicEmotionalDate = (TextView) findViewById(R.id.txv_date_phis_emotic);
        emotionalIntellectDate = (TextView) findViewById(R.id.txv_date_emotic_intell);
        longCycleDate = (TextView) findViewById(R.id.textView13_1);
        veryLongCycleDate = (TextView) findViewById(R.id.textView24);

        ConstraintLayout rl_bio = (ConstraintLayout) findViewById(R.id.constr_1);
        ImageView img = (ImageView) findViewById(R.id.img_phis_intel);

        // The dark theme needs white text on the descriptions and chart axes; the light theme uses
        // dark grey (51, 51, 51) through FlowTextView's setColor.
        if(themeMode21==0){
            physicDescription.setTextColor(Color.WHITE);
            intellectDescription.setTextColor(Color.WHITE);
            emotionalDescription.setTextColor(Color.WHITE);
            chart.getXAxis().setTextColor(Color.WHITE);
        chart.getAxisLeft().setTextColor(Color.WHITE);
        chart.getAxisRight().setTextColor(Color.WHITE);}
        else {
            physicDescription.setColor(Color.rgb(51, 51, 51));
            intellectDescription.setColor(Color.rgb(51, 51, 51));
            emotionalDescription.setColor(Color.rgb(51, 51, 51));
        }
        // size indexes font_size_descriptions, so the stored setting must lie within that array's
        // bounds.
        float scale = this.getResources().getDisplayMetrics().density;
        int size = AppSettings.getInstance(this).getFontSize();

        physicDescription.setTextSize(scale * getResources().getIntArray(R.array.font_size_descriptions)[size]);
        intellectDescription.setTextSize(scale * getResources().getIntArray(R.array.font_size_descriptions)[size]);
        emotionalDescription.setTextSize(scale * getResources().getIntArray(R.array.font_size_descriptions)[size]);

        // The general description is drawn 2 dip larger than the array value for the chosen size.
        commonDescription.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[size] + 2);

        // forSize converts "array value + 4 dip" to pixels; getTextSize returns pixels, and the
        // descriptions below take that value in place of the density-scaled size set above. For
        // example, an array value of 14 at density 2 gives 18 dip, so the descriptions receive 36.
        TextView forSize = (TextView) findViewById(R.id.forSize);
        forSize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[size] + 4);

        float txvSize = forSize.getTextSize();
        physicDescription.setTextSize(txvSize);
        intellectDescription.setTextSize(txvSize);
        emotionalDescription.setTextSize(txvSize);

        int userId = getIntent().getIntExtra("userId", -1);

        user = UsersDatabaseOldEng.getInstance(this).getUser(userId);
        biorhythm = new EngBioritm(user);
        nameView.setText(user.getName() + " " + user.getUserSurname());
        // Birth month is stored zero-based as in Calendar, hence the +1: day 5, month index 2,
        // year 1990 prints "05.03.1990".
        dateOfBirthView.setText(String.format("%02d.%02d.%04d", user.getBirthDay(), user.getBirthMonth() + 1, user.getBirthYear()));

        String userPic = user.getUserpic();

        // userPic must be non-empty because its first character is read; a leading '^' marks a
        // path that Glide loads directly, and any other value is treated as a resource name.
        if (userPic.charAt(0) == '^') {
            // stored image path follows the '^' marker
            RequestBuilder<Drawable> request = Glide.with(this).load(userPic.substring(1));
            DrawableTransitionOptions transition = new DrawableTransitionOptions();
            transition.crossFade();
            request.transition(transition);
            getApplicationContext();
            // CircleCrop makes the avatar round, DiskCacheStrategy.ALL caches both source and
            // transformed images, and thumbnail(0.5F) shows a half-size version while the full
            // image loads.
            RequestBuilder<Drawable> transformed = request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            transformed.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(iconView);
        } else {
            // image from drawables
            Resources res = getResources();
            // With a null type argument the name itself must carry the type, such as
            // "drawable/name"; getIdentifier returns 0 when nothing matches.
            int resId = res.getIdentifier(userPic, null, getPackageName());

            RequestBuilder<Drawable> request = Glide.with(this).load(Integer.valueOf(resId));
            DrawableTransitionOptions transition = new DrawableTransitionOptions();
            transition.crossFade();
            request.transition(transition);
            getApplicationContext();
            RequestBuilder<Drawable> transformed = request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            transformed.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(iconView);
        }

        Calendar date = Calendar.getInstance();
        chart.getXAxis().setGridColor(Color.rgb(225, 225, 225));
        chart.getAxisRight().setGridColor(Color.rgb(225, 225, 225));
        chart.getAxisRight().setAxisLineColor(Color.rgb(225, 225, 225));
        chart.getAxisLeft().setGridColor(Color.rgb(225, 225, 225));

        // graph spans from six months ago to six months ahead
        Calendar graphGroupFirst = Calendar.getInstance();
        // date becomes the window start and the chart's origin; graphGroupFirst becomes the window
        // end.
        date.add(Calendar.MONTH, -6);
        graphGroupFirst.add(Calendar.MONTH, 6);


        // physic - 23 days, emotional - 28, intellect - 33
        List<Entry> entries_physic = biorhythm.getBioritmOnDays((Calendar) date.clone(), graphGroupFirst, 23);
        // Each call gets its own clone, so date stays at the window start for the axis formatter
        // and selection listener that receive it below.
        List<Entry> entries_intellect = biorhythm.getBioritmOnDays((Calendar) date.clone(), graphGroupFirst, 33);
        List<Entry> entries_emotional = biorhythm.getBioritmOnDays((Calendar) date.clone(), graphGroupFirst, 28);


        LineDataSet set1;
        // Data sets are added as physical, emotional, intellectual, so physical is data set index
        // 0, which the final highlight uses; the labels do not appear because the legend is turned
        // off further down.
        set1 = new LineDataSet(entries_physic, "Physical");
        set1.setColor(getResources().getColor(R.color.colorPhysic));
        set1.setCircleColor(getResources().getColor(R.color.colorPhysic));

        LineDataSet set2;
        set2 = new LineDataSet(entries_emotional, "Emotional");
        set2.setColor(getResources().getColor(R.color.colorEmotional));
        set2.setCircleColor(getResources().getColor(R.color.colorEmotional));

        LineDataSet set3;
        set3 = new LineDataSet(entries_intellect, "Intellectual");
        set3.setColor(getResources().getColor(R.color.colorIntellect));
        set3.setCircleColor(getResources().getColor(R.color.colorIntellect));

        // Only the vertical highlight line is drawn, marking the selected day across all three
        // curves.
        set1.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHorizontalHighlightIndicator(false);
        set3.setDrawHorizontalHighlightIndicator(false);

        set1.setValueTextSize(14f);
        // Cubic Bezier mode draws smooth curves through the daily points, and each formatter
        // labels the values of its own cycle.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setValueFormatter(new PhysicValueFormatter(this));

        set2.setValueTextSize(14f);
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set2.setValueFormatter(new EmotionalValueFormatter(this));

        set3.setValueTextSize(14f);
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set3.setValueFormatter(new IntellectValueFormatter(this));

        LineData data = new LineData();

        // Point circles are turned off so a year of daily entries shows as plain lines.
        set1.setDrawCircles(false);
        set3.setDrawCircles(false);
        set2.setDrawCircles(false);

        data.addDataSet(set1);
        data.addDataSet(set2);
        data.addDataSet(set3);

        set1.setHighLightColor(Color.RED);
        set3.setHighLightColor(Color.RED);
        set2.setHighLightColor(Color.RED);

        data.setValueTextSize(14f);

        // Data is attached before the viewport and axis settings below, since the visible range
        // and scrolling depend on loaded data.
        chart.setData(data);


        chart.getXAxis().setTextSize(14f);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // The axis formatter is given the window start, which it needs to turn x values into date
        // labels.
        chart.getXAxis().setValueFormatter(new BioritmAxisFormatter(this, date));

        chart.getAxisRight().setTextSize(14f);
        chart.getAxisLeft().setTextSize(14f);

        // At most 25 x units are shown at once, so the year-long data scrolls horizontally.
        chart.setVisibleXRangeMaximum(25f);

        chart.getXAxis().setGranularityEnabled(true);
        // x labels are at least 2 units apart with up to 15 of them; both y axes keep labels at
        // least 50 apart with up to 5 labels.
        chart.getXAxis().setGranularity(2f);
        chart.getXAxis().setLabelCount(15, false);
        chart.getXAxis().setDrawAxisLine(false);

        chart.getAxisRight().setGranularityEnabled(true);
        chart.getAxisRight().setGranularity(50f);
        chart.getAxisRight().setLabelCount(5, false);

        chart.getAxisLeft().setGranularityEnabled(true);
        chart.getAxisLeft().setGranularity(50f);
        chart.getAxisLeft().setLabelCount(5, false);


        // Limits how many point value labels the chart will draw.
        chart.setMaxVisibleValueCount(10);

        Calendar dateToday = Calendar.getInstance();
        long diffTimeInMs;

         diffTimeInMs = dateToday.getTimeInMillis() - date.getTimeInMillis();

        // Whole days from window start to now, minus 5; integer division drops any partial day. If
        // the window began 182 days ago, numOfDays is 177.
        long numOfDays = diffTimeInMs / (24 * 60 *60 * 1000) - 5;

        Entry e = set1.getEntryForIndex((int) numOfDays);

        chart.highlightValue(e.getX(), set1.getValues().indexOf(e));

        // Scrolls so the left edge sits at x = numOfDays; with 177 that is five units before x =
        // 182.
        chart.moveViewToX(numOfDays);

        // An empty description text hides the chart's corner caption.
        Description descr = new Description();
        descr.setText("");

        if(themeMode21==0){
            chart.getLegend().setTextColor(Color.WHITE);}
        else {
        chart.getLegend().setTextColor(Color.rgb(108, 108, 108));}

        chart.getLegend().setTypeface(Typeface.SANS_SERIF);

        chart.getLegend().setEnabled(false);

        chart.setDescription(descr);

        // The listener gets the same uncloned window start that the axis formatter holds.
        chart.setOnChartValueSelectedListener(new BioritmChartSelectionListener(this, date));

        // With scaling off the 25-unit window stays fixed, and the user can only drag sideways.
        chart.setScaleEnabled(false);
        // Highlights x = numOfDays + 5, the whole-day count from window start to now (182 in the
        // example above), on data set 0.
        chart.highlightValue(numOfDays + 5, 0);

        // The screen first shows data for the current moment.
        updateForDate(Calendar.getInstance());

        openTime = Calendar.getInstance();

        setTitle("Biorhythms");
    }

    /**
     * Recomputes everything tied to a chosen day. The indicators, descriptions and general message
     * follow the date argument, but the crossing dates and counts are always taken from the
     * current time in tmp, so they do not change with the selected date.
     */
    public final void updateForDate(Calendar date) {

        EngBioCompatibility.DescriptionCompatibility sum = biorhythm.getDescription(date, this);
        biorhythmIndicators.physicValue = sum.valuePhysic;
        biorhythmIndicators.intellectValue = sum.valueIntellect;
        biorhythmIndicators.emotionalValue = sum.valueEmotional;

        // The message shows only when all three values pass the limit strictly; for example,
        // physical 80, intellect 90 and emotional 70 hide it, and so does exactly 75.
        if (sum.valueEmotional > 75 && sum.valueIntellect > 75 && sum.valuePhysic > 75) {
            commonDescription.setText(R.string.bio_common_all_plus);
            commonDescription.setVisibility(View.VISIBLE);
        } else if (sum.valueEmotional < -75 && sum.valueIntellect < -75 && sum.valuePhysic < -75) {
            commonDescription.setText(R.string.bio_common_all_minus);
            commonDescription.setVisibility(View.VISIBLE);
        } else {
            commonDescription.setVisibility(View.GONE);
        }

        biorhythmIndicators.bioritm = biorhythm;
        // The indicators keep their own copy, so the caller's Calendar can change later without
        // affecting them.
        biorhythmIndicators.date = (Calendar) date.clone();
        biorhythmIndicators.update();

        physicDescription.setText(sum.physicDesc);
        emotionalDescription.setText(sum.emotionalDesc);
        intellectDescription.setText(sum.intellectDesc);


        Calendar tmp = Calendar.getInstance();

        // Uses the device's default locale for the day, month and year fields.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

        // periods in ms: half the product of the paired cycle lengths in days; the last one is the full product
        Calendar phisIntel = biorhythm.getNearIntersectOnDay((Calendar) tmp.clone(), 32788800000L);
        Calendar phiscEmotion = biorhythm.getNearIntersectOnDay((Calendar) tmp.clone(), 27820800000L);
        Calendar emotionIntell = biorhythm.getNearIntersectOnDay((Calendar) tmp.clone(), 39916800000L);
        Calendar firstBig = biorhythm.getNearIntersectOnDay((Calendar) tmp.clone(), 918086400000L);
        Calendar secondBig = biorhythm.getNearIntersectOnDay((Calendar) tmp.clone(), 1836172800000L);

        physicIntellectDate.setText(dateFormat.format(phisIntel.getTime()));
        physicEmotionalDate.setText(dateFormat.format(phiscEmotion.getTime()));
        emotionalIntellectDate.setText(dateFormat.format(emotionIntell.getTime()));
        longCycleDate.setText(dateFormat.format(firstBig.getTime()));
        // The trailing spaces add padding after the last date.
        veryLongCycleDate.setText(dateFormat.format(secondBig.getTime()) + "      ");

        // Counts are shown for the three pair periods and the half-product period only; the
        // full-product period has a date but no count.
        physicIntellectCount.setText(String.valueOf(biorhythm.getCountFullByDay((Calendar) tmp.clone(), 32788800000L)));
        physicEmotionalCount.setText(String.valueOf(biorhythm.getCountFullByDay((Calendar) tmp.clone(), 27820800000L)));
        emotionalIntellectCount.setText(String.valueOf(biorhythm.getCountFullByDay((Calendar) tmp.clone(), 39916800000L)));
        longCycleCount.setText(String.valueOf(biorhythm.getCountFullByDay((Calendar) tmp.clone(), 918086400000L)));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // The help screen receives the time this screen opened and the user's id.
            case R.id.help:
                Intent intent = new Intent(EngBioritmActivity.this, BioritmHelpActivity.class);
                intent.putExtra("time", openTime.getTimeInMillis());
                intent.putExtra("userId", user.getId());
                startActivity(intent);
                break;
        }
        return true;
    }
}
