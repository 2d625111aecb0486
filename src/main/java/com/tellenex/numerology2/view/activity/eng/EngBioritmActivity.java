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

import app.numerology.core.data.DatabaseHelper;
import app.numerology.core.ui.activity.eng.BioritmAxisFormatter;
import app.numerology.core.ui.activity.eng.BioritmChartSelectionListener;
import app.numerology.core.ui.activity.eng.EmotionalValueFormatter;
import app.numerology.core.ui.activity.eng.IntellectValueFormatter;
import app.numerology.core.ui.activity.eng.PhysicValueFormatter;
import app.numerology.core.util.BioritmIndicators;
import app.numerology.core.util.Settings;
import app.numerology.core.util.UserpicTransformation;
import e.d.a.b_2;
import e.d.a.i_2;
import e.d.a.n.m.k_2;
import e.d.a.n.o.e.c_2;
import e.d.a.r.f_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import uk.co.deanwild.flowtextview.FlowTextView;

public class EngBioritmActivity extends BaseAppCompatActivity {
    public e.h.c.a.f.d_2 chartFormatter;
    public TextView nameView, dateOfBirthView;
    public FlowTextView physicDescription, intellectDescription, emotionalDescription;
    public TextView physicIntellectCount, physicEmotionalCount, emotionalIntellectCount, longCycleCount;
    public TextView commonDescription;
    public TextView physicIntellectDate, physicEmotionalDate, emotionalIntellectDate, longCycleDate, veryLongCycleDate;
    public TextView month;
    public ImageView iconView;
    public View mainView;
    public BioritmIndicators biorhythmIndicators;
    public LineChart chart;
    public String[] months;
    public int themeMode21;

    public User user;
    public EngBioritm biorhythm;
    public Calendar openTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        themeMode21=Settings.getInstance(this).getThemeMode();
        // setTheme has to come before setContentView so the inflated views use the dark theme.
        if(themeMode21==0){
        setTheme(R.style.black_status);
        setContentView(R.layout.activity_bioritm_black);}
        else {setContentView(R.layout.activity_bioritm_eng);}
        Toolbar toolbar = findViewById(R.id.toolbar);

        FlowTextView txvNThird = findViewById(R.id.txv_bio_descr_null);
        FlowTextView txvKThird = findViewById(R.id.txv_bio_descr_znak);
        // These two description blocks are never shown on this screen.
        txvNThird.setVisibility(View.GONE);
        txvKThird.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        if (G() != null) {
            G().c(true);
            if(themeMode21==0){
            G().a(R.drawable.baseline_arrow_back_ios_white_24);}
            else {G().a(R.drawable.baseline_arrow_back_ios_black_24);}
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

        if(themeMode21==0){
            physicDescription.setTextColor(Color.WHITE);
            intellectDescription.setTextColor(Color.WHITE);
            emotionalDescription.setTextColor(Color.WHITE);
            chart.getXAxis().f= (Color.WHITE);
        chart.getAxisLeft().f= (Color.WHITE);
        chart.getAxisRight().f= (Color.WHITE);}
        else {
            physicDescription.setColor(Color.rgb(51, 51, 51));
            intellectDescription.setColor(Color.rgb(51, 51, 51));
            emotionalDescription.setColor(Color.rgb(51, 51, 51));
        }
        float scale = this.getResources().getDisplayMetrics().density;
        int size = Settings.getInstance(this).getFontSize();

        // `size` indexes font_size_descriptions directly; a stored setting at or beyond the array
        // length throws ArrayIndexOutOfBoundsException.
        physicDescription.setTextSize(scale * getResources().getIntArray(R.array.font_size_descriptions)[size]);
        intellectDescription.setTextSize(scale * getResources().getIntArray(R.array.font_size_descriptions)[size]);
        emotionalDescription.setTextSize(scale * getResources().getIntArray(R.array.font_size_descriptions)[size]);

        commonDescription.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[size] + 2);

        TextView forSize = (TextView) findViewById(R.id.forSize);
        forSize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[size] + 4);

        float txvSize = forSize.getTextSize();
        // getTextSize returns pixels, so the descriptions end up at the table value + 4 dp,
        // replacing the sizes set above. Example: table value 14 at density 2 gives (14 + 4) × 2 =
        // 36 px.
        physicDescription.setTextSize(txvSize);
        intellectDescription.setTextSize(txvSize);
        emotionalDescription.setTextSize(txvSize);

        int userId = getIntent().getIntExtra("userId", -1);

        user = DatabaseHelper.getInstance(this).getUser(userId);
        biorhythm = new EngBioritm(user);
        nameView.setText(user.getName() + " " + user.getUserSurname());
        // Birth month is zero-based like Calendar.MONTH, hence +1. A stored 0 prints as 01.
        dateOfBirthView.setText(String.format("%02d.%02d.%04d", user.getBirthDay(), user.getBirthMonth() + 1, user.getBirthYear()));

        String userPic = user.getUserpic();

        // An empty userpic string throws StringIndexOutOfBoundsException here, and a null one
        // throws NullPointerException. A leading '^' marks a file path, anything else a resource
        // name.
        if (userPic.charAt(0) == '^') {
            // stored image path follows the '^' marker
            i_2<Drawable> request = b_2.a(this).a(userPic.substring(1));
            c_2 transition = new c_2();
            transition.c();
            request.a(transition);
            getApplicationContext();
            i_2<Drawable> transformed = request.a(f_2.a(new UserpicTransformation()));
            e.b.b.a.a.a(k_2.a_4, transformed, 0.5F).a(iconView);
        } else {
            // image from drawables
            Resources res = getResources();
            // With a null type, userPic must be a qualified "type/name" (optionally with
            // "package:"); an unknown name yields 0.
            int resId = res.getIdentifier(userPic, null, getPackageName());

            i_2<Drawable> request = b_2.a(this).a(Integer.valueOf(resId));
            c_2 transition = new c_2();
            transition.c();
            request.a(transition);
            getApplicationContext();
            i_2<Drawable> transformed = request.a(f_2.a(new UserpicTransformation()));
            e.b.b.a.a.a(k_2.a_4, transformed, 0.5F).a(iconView);
        }

        Calendar date = Calendar.getInstance();
        chart.getXAxis().h= (Color.rgb(225, 225, 225));
        chart.getAxisRight().h= (Color.rgb(225, 225, 225));
        chart.getAxisRight().j= (Color.rgb(225, 225, 225));
        chart.getAxisLeft().h= (Color.rgb(225, 225, 225));

        // graph spans from six months ago to six months ahead
        Calendar graphGroupFirst = Calendar.getInstance();
        // From here on `date` is the chart's first day (six months back). Entry x values, the axis
        // formatter, the selection listener and numOfDays all count from it, so it must not move
        // after this.
        date.add(Calendar.MONTH, -6);
        graphGroupFirst.add(Calendar.MONTH, 6);


        // physic - 23 days, emotional - 28, intellect - 33
        List<Entry> entries_physic = biorhythm.getBioritmOnDays((Calendar) date.clone(), graphGroupFirst, 23);
        List<Entry> entries_intellect = biorhythm.getBioritmOnDays((Calendar) date.clone(), graphGroupFirst, 33);
        List<Entry> entries_emotional = biorhythm.getBioritmOnDays((Calendar) date.clone(), graphGroupFirst, 28);


        LineDataSet set1;
        set1 = new LineDataSet(entries_physic, "Physical");
        set1.c(getResources().getColor(R.color.colorPhysic));
        set1.e(getResources().getColor(R.color.colorPhysic));

        LineDataSet set2;
        set2 = new LineDataSet(entries_emotional, "Emotional");
        set2.c(getResources().getColor(R.color.colorEmotional));
        set2.e(getResources().getColor(R.color.colorEmotional));

        LineDataSet set3;
        set3 = new LineDataSet(entries_intellect, "Intellectual");
        set3.c(getResources().getColor(R.color.colorIntellect));
        set3.e(getResources().getColor(R.color.colorIntellect));

        set1.x = false;
        set2.x = false;
        set3.x = false;

        set1.a(14f);
        set1.F = (LineDataSet.Mode.CUBIC_BEZIER);
        set1.a(new PhysicValueFormatter(this));

        set2.a(14f);
        set2.F = (LineDataSet.Mode.CUBIC_BEZIER);
        set2.a(new EmotionalValueFormatter(this));

        set3.a(14f);
        set3.F = (LineDataSet.Mode.CUBIC_BEZIER);
        set3.a(new IntellectValueFormatter(this));

        LineData data = new LineData();

        set1.N=false;
        set3.N=false;
        set2.N=false;

        data.a(set1);
        data.a(set2);
        data.a(set3);

        set1.v=Color.RED;
        set3.v=Color.RED;
        set2.v=Color.RED;

        data.a(14f);

        chart.setData(data);


        chart.getXAxis().a(14f);
        chart.getXAxis().O=XAxis.XAxisPosition.BOTTOM;
        // Receives the chart's first day so that x index 0 is labelled as that date.
        chart.getXAxis().a(new BioritmAxisFormatter(this, date));

        chart.getAxisRight().a(14f);
        chart.getAxisLeft().a(14f);

        // At most 25 x units, one per day, are shown at once. Scaling is disabled below, so this
        // window size holds.
        chart.setVisibleXRangeMaximum(25f);

        chart.getXAxis().r=(true);
        chart.getXAxis().b(2f);
        chart.getXAxis().a(15, false);
        chart.getXAxis().u=(false);

        chart.getAxisRight().r=(true);
        chart.getAxisRight().b(50f);
        chart.getAxisRight().a(5, false);

        chart.getAxisLeft().r=(true);
        chart.getAxisLeft().b(50f);
        chart.getAxisLeft().a(5, false);


        chart.setMaxVisibleValueCount(10);

        Calendar dateToday = Calendar.getInstance();
        long diffTimeInMs;

         diffTimeInMs = dateToday.getTimeInMillis() - date.getTimeInMillis();

        long numOfDays = diffTimeInMs / (24 * 60 *60 * 1000) - 5;

        Entry e = set1.d((int) numOfDays);

        chart.a(e.d(), set1.q.indexOf(e));

        chart.a(numOfDays);

        Description descr = new Description();
        descr.g="";

        if(themeMode21==0){
            chart.getLegend().f=(Color.WHITE);}
        else {
        chart.getLegend().f=(Color.rgb(108, 108, 108));}

        chart.getLegend().d=(Typeface.SANS_SERIF);

        chart.getLegend().a_4=(false);

        chart.setDescription(descr);

        // Gets the same start date as the axis formatter, so a selected x maps to the same day as
        // its label.
        chart.setOnChartValueSelectedListener(new BioritmChartSelectionListener(this, date));

        chart.setScaleEnabled(false);
        chart.a(numOfDays + 5, 0);

        // The indicators and descriptions start on today rather than on the chart's first day.
        updateForDate(Calendar.getInstance());

        // Recorded after setup; the help screen receives it as "time".
        openTime = Calendar.getInstance();

        setTitle("Biorhythms");
    }

    public final void updateForDate(Calendar date) {

        EngBioCompatibility.DescriptionCompatibility sum = biorhythm.getDescription(date, this);
        biorhythmIndicators.physicValue = sum.valuePhysic;
        biorhythmIndicators.intellectValue = sum.valueIntellect;
        biorhythmIndicators.emotionalValue = sum.valueEmotional;

        // Thresholds are strict: a value of exactly 75 or -75 does not count. Mixed signs hide the
        // common text.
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
        // The indicators get their own copy, so later changes to the caller's Calendar do not
        // reach them.
        biorhythmIndicators.date = (Calendar) date.clone();
        biorhythmIndicators.update();

        physicDescription.setText(sum.physicDesc);
        emotionalDescription.setText(sum.emotionalDesc);
        intellectDescription.setText(sum.intellectDesc);


        // Intersection dates and counts are taken from the current moment, not from the date
        // argument, so they stay the same whichever day was selected.
        Calendar tmp = Calendar.getInstance();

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
        veryLongCycleDate.setText(dateFormat.format(secondBig.getTime()) + "      ");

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
            case R.id.help:
                Intent intent = new Intent(EngBioritmActivity.this, BioritmHelpActivity.class);
                // The help screen is given the open time and the user's id, not the date currently
                // selected on the chart.
                intent.putExtra("time", openTime.getTimeInMillis());
                intent.putExtra("userId", user.getId());
                startActivity(intent);
                break;
        }
        // Every item, handled or not, is reported as consumed.
        return true;
    }
}
