/*
 * Shows one user's Bioritm screen. onCreate picks a dark or light layout from the stored theme
 * mode and loads the user named by the "userId" extra. It then shows the name, birth date and a
 * round icon, and fills a line chart with three series covering six months before and after now.
 * updateDisplay fills the day panel, the text descriptions and the intersection dates and counts,
 * all from the Bioritm object built in onCreate. The help menu item opens BioritmHelpActivity with
 * the same user id and the time recorded at the end of onCreate.
 */
package com.tellenex.numerology2.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.BioCompatibility;
import com.tellenex.numerology2.model.Bioritm;
import com.tellenex.numerology2.model.User;

import com.tellenex.numerology2.settings.AppSettings;
import app.numerology.common.util.BioritmPanel;
import app.numerology.common.ui.chart.PhysicValueFormatter;
import app.numerology.common.ui.chart.EmotionalValueFormatter;
import app.numerology.common.ui.chart.IntellectValueFormatter;
import app.numerology.common.ui.chart.DayAxisFormatter;
import app.numerology.common.ui.chart.BioritmChartSelectionListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import uk.co.deanwild.flowtextview.FlowTextView;
import com.tellenex.database.UsersDatabaseOld;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class BioritmActivity extends BaseAppCompatActivity {

    public User user;
    public Bioritm bioritm;
    /**
     * Read again from AppSettings in onCreate. 0 selects the dark layout, the white icons and
     * text, and the dark menu.
     */
    public int blackTheme;

    public TextView nameText;
    public TextView birthDateText;
    public ImageView userIcon;
    public View mainView;

    public LineChart chart;
    public BioritmPanel bioritmView;

    public TextView statDescription;
    public TextView progDescription;
    public TextView monthText;
    public TextView commonDescription;

    public FlowTextView physicDescription;
    public FlowTextView intellectDescription;
    public FlowTextView emotionalDescription;

    /**
     * Set once at the end of onCreate and sent to the help screen as its "time" extra, so both
     * screens show the same moment.
     */
    public Calendar updateTime;

    public String[] monthNames;

    public ValueFormatter valueFormatter;
    public TextView physicIntellectDate;
    public TextView physicEmotionalDate;
    public TextView emotionalIntellectDate;
    public TextView longCycleDate;
    public TextView secondLongCycleDate;

    public TextView physicIntellectCount;
    public TextView physicEmotionalCount;
    public TextView emotionalIntellectCount;
    public TextView longCycleCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blackTheme = AppSettings.getInstance(this).getThemeMode();

        if (blackTheme == 0) {
            // setTheme comes after super.onCreate but before setContentView, so the style is in
            // place when the dark layout is inflated.
            setTheme(R.style.black_status);
            setContentView(R.layout.activity_bioritm_black);
        } else {
            setContentView(R.layout.activity_bioritm);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (blackTheme == 0)
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            else getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
        }

        FlowTextView descNullBioritm = (FlowTextView)findViewById(R.id.txv_bio_descr_null);
        FlowTextView descZnakBioritm = (FlowTextView)findViewById(R.id.txv_bio_descr_znak);

        // These two flow views hold the general explanations that BioritmHelpActivity fills in.
        // This screen hides them.
        descNullBioritm.setVisibility(View.GONE);
        descZnakBioritm.setVisibility(View.GONE);

        physicIntellectCount = (TextView)findViewById(R.id.txv_num_phis_intel);
        physicEmotionalCount = (TextView)findViewById(R.id.txv_num_phis_emotic);
        emotionalIntellectCount = (TextView)findViewById(R.id.txv_num_emotic_intell);
        longCycleCount = (TextView)findViewById(R.id.textView13);

        physicIntellectDate = (TextView)findViewById(R.id.txv_date_phis_intel);
        physicEmotionalDate = (TextView)findViewById(R.id.txv_date_phis_emotic);
        emotionalIntellectDate = (TextView)findViewById(R.id.txv_date_emotic_intell);

        longCycleDate = (TextView)findViewById(R.id.textView13_1);
        secondLongCycleDate = (TextView)findViewById(R.id.textView24);

        monthNames = getResources().getStringArray(R.array.months);

        mainView = findViewById(R.id.main);

        nameText = (TextView) findViewById(R.id.txvName);
        birthDateText = (TextView) findViewById(R.id.txvDateBirth);
        userIcon = (ImageView) findViewById(R.id.imgIcon);
        chart = (LineChart) findViewById(R.id.chart);

        ProgressBar physicBar = (ProgressBar) findViewById(R.id.pbPhysic);
        ProgressBar intellectBar = (ProgressBar) findViewById(R.id.pbIntellect);
        ProgressBar emotionalBar = (ProgressBar) findViewById(R.id.pbEmotional);

        ProgressBar physicBarCur = (ProgressBar) findViewById(R.id.pbPhysicCur);
        ProgressBar intellectBarCur = (ProgressBar) findViewById(R.id.pbIntellectCur);
        ProgressBar emotionalBarCur = (ProgressBar) findViewById(R.id.pbEmotionalCur);

        physicDescription = (FlowTextView) findViewById(R.id.txvPhysicDescription);
        intellectDescription = (FlowTextView) findViewById(R.id.txvIntellectDescription);
        emotionalDescription = (FlowTextView) findViewById(R.id.txvEmotionalDescription);

        TextView physicText = (TextView) findViewById(R.id.txvPhysic);
        TextView intellectText = (TextView) findViewById(R.id.txvIntellect);
        TextView emotionalText = (TextView) findViewById(R.id.txvEmotional);

        TextView physicTextCur = (TextView) findViewById(R.id.txvPhysicCur);
        TextView intellectTextCur = (TextView) findViewById(R.id.txvIntellectCur);
        TextView emotionalTextCur = (TextView) findViewById(R.id.txvEmotionalCur);

        statDescription = (TextView) findViewById(R.id.txvStatDesc);
        progDescription = (TextView) findViewById(R.id.txvProgDesc);
        monthText = (TextView) findViewById(R.id.txvMonth);
        commonDescription = (TextView) findViewById(R.id.txvDescCommon);

        // The panel wraps the root view. updateDisplay later sets its values, Bioritm and day,
        // then calls refresh.
        bioritmView = new BioritmPanel(mainView);

        if (blackTheme == 0) {
            physicDescription.setTextColor(Color.WHITE);
            intellectDescription.setTextColor(Color.WHITE);
            emotionalDescription.setTextColor(Color.WHITE);
            chart.getXAxis().setTextColor(Color.WHITE);
            chart.getAxisLeft().setTextColor(Color.WHITE);
            chart.getAxisRight().setTextColor(Color.WHITE);
        } else {
            physicDescription.setColor(Color.rgb(51, 51, 51));
            intellectDescription.setColor(Color.rgb(51, 51, 51));
            emotionalDescription.setColor(Color.rgb(51, 51, 51));
        }

        // sizeIndex picks one entry of font_size_descriptions. Each flow view first gets that
        // entry times the display density, so an entry of 16 at density 2.0 gives 32.
        float scaledDensity = getResources().getDisplayMetrics().density;
        int sizeIndex = AppSettings.getInstance(this).getFontSizeIndex();
        physicDescription.setTextSize(getResources().getIntArray(R.array.font_size_descriptions)[sizeIndex]*scaledDensity);
        intellectDescription.setTextSize(getResources().getIntArray(R.array.font_size_descriptions)[sizeIndex]*scaledDensity);
        emotionalDescription.setTextSize(getResources().getIntArray(R.array.font_size_descriptions)[sizeIndex]*scaledDensity);
        // The common description takes the entry plus 2 in dip units, so an entry of 16 becomes 18
        // dip.
        commonDescription.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[sizeIndex]+2);

        // scaleText works as a unit converter. Its size is set in dip as the entry plus 4, and
        // getTextSize returns pixels: 20 dip at density 2.0 gives 40. That pixel value then
        // replaces the sizes set on the three flow views just above.
        TextView scaleText = (TextView) findViewById(R.id.forSize);
        scaleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[sizeIndex]+4);

        float scale = scaleText.getTextSize();
        physicDescription.setTextSize(scale);
        intellectDescription.setTextSize(scale);
        emotionalDescription.setTextSize(scale);

        // Falls back to -1 when the extra is absent. The returned user is used straight away, so
        // callers must pass an id the database holds.
        int userId = getIntent().getIntExtra("userId", -1);
        user = UsersDatabaseOld.getInstance(this).getUser(userId);
        bioritm = new Bioritm(user);

        nameText.setText(user.getName() + " " + user.getUserSurname());
        // One is added to the stored month, so a stored 0 prints as 01, giving for example
        // 05.01.1990.
        birthDateText.setText(String.format("%02d.%02d.%04d", user.getBirthDay(), user.getBirthMonth() + 1, user.getBirthYear()));

        String userIconKey = user.getUserpic();
        // a leading '^' marks a path or url, otherwise the key names a drawable resource
        if (userIconKey.charAt(0) == '^') {
            // substring(1) drops the '^' marker, and Glide loads the rest as the source.
            RequestBuilder<Drawable> iconRequest = Glide.with(this).load(userIconKey.substring(1));
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade();
            iconRequest.transition(transitionOptions);
            getApplicationContext();
            RequestBuilder<Drawable> transformedRequest = iconRequest.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            // Both branches apply the same cross-fade, circle crop, full disk caching and
            // half-size thumbnail. Only the load source differs.
            transformedRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(userIcon);
        } else {
            // With a null type argument, the key must carry its own type, for example in
            // "type/name" form. getIdentifier returns 0 when nothing matches.
            int drawableId = getResources().getIdentifier(userIconKey, null, getPackageName());
            RequestBuilder<Drawable> iconRequest = Glide.with(this).load(Integer.valueOf(drawableId));
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade();
            iconRequest.transition(transitionOptions);
            getApplicationContext();
            RequestBuilder<Drawable> transformedRequest = iconRequest.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            transformedRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(userIcon);
        }

        Calendar dateFrom = Calendar.getInstance();

        chart.getXAxis().setGridColor(Color.rgb(225, 225, 225));
        chart.getAxisRight().setGridColor(Color.rgb(225, 225, 225));
        chart.getAxisRight().setAxisLineColor(Color.rgb(225, 225, 225));
        chart.getAxisLeft().setGridColor(Color.rgb(225, 225, 225));

        Calendar dateTo = Calendar.getInstance();
        // The chart spans six months on either side of now. dateFrom is also the origin passed to
        // the axis formatter and the selection listener.
        dateFrom.add(Calendar.MONTH,-6);
        dateTo.add(Calendar.MONTH,6);

        // Each series passes its own number to getBioritmOnDays: 23 for the physical series, 33
        // for the intellectual one and 28 for the emotional one. The help screen uses the same
        // three numbers. Passing a clone keeps dateFrom unchanged for the formatter and listener,
        // whatever the callee does with its argument. dateTo is shared by all three calls.
        List<Entry> physicList = bioritm.getBioritmOnDays((Calendar)dateFrom.clone(), dateTo, 23);
        List<Entry> intellectList = bioritm.getBioritmOnDays((Calendar)dateFrom.clone(), dateTo, 33);
        List<Entry> emotionalList = bioritm.getBioritmOnDays((Calendar)dateFrom.clone(), dateTo, 28);

        LineDataSet physicSet = new LineDataSet(physicList, "Физический");
        physicSet.setColor(getResources().getColor(R.color.colorPhysic));
        physicSet.setCircleColor(getResources().getColor(R.color.colorPhysic));

        LineDataSet emotionalSet = new LineDataSet(emotionalList, "Эмоциональный");
        emotionalSet.setColor(getResources().getColor(R.color.colorEmotional));
        emotionalSet.setCircleColor(getResources().getColor(R.color.colorEmotional));

        LineDataSet intellectSet = new LineDataSet(intellectList, "Интеллектаульный");
        intellectSet.setColor(getResources().getColor(R.color.colorIntellect));
        intellectSet.setCircleColor(getResources().getColor(R.color.colorIntellect));

        physicSet.setDrawHorizontalHighlightIndicator(false);
        emotionalSet.setDrawHorizontalHighlightIndicator(false);
        intellectSet.setDrawHorizontalHighlightIndicator(false);

        physicSet.setValueTextSize(14f);
        physicSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        physicSet.setValueFormatter(new PhysicValueFormatter(this));

        emotionalSet.setValueTextSize(14f);
        emotionalSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        emotionalSet.setValueFormatter(new EmotionalValueFormatter(this));

        intellectSet.setValueTextSize(14f);
        intellectSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        intellectSet.setValueFormatter(new IntellectValueFormatter(this));

        LineData data = new LineData();
        physicSet.setDrawCircles(false);
        intellectSet.setDrawCircles(false);
        emotionalSet.setDrawCircles(false);

        // The order of insertion fixes the data set indexes: physical is 0, emotional is 1 and
        // intellectual is 2. The final highlight relies on index 0 being the physical series.
        data.addDataSet(physicSet);
        data.addDataSet(emotionalSet);
        data.addDataSet(intellectSet);

        physicSet.setHighLightColor(Color.RED);
        intellectSet.setHighLightColor(Color.RED);
        emotionalSet.setHighLightColor(Color.RED);

        physicSet.setLineWidth(1.5f);
        intellectSet.setLineWidth(1.5f);
        emotionalSet.setLineWidth(1.5f);

        data.setValueTextSize(14f);

        chart.setData(data);

        chart.getXAxis().setTextSize(14f);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // The axis labels are computed from dateFrom, the same start that the currentPosition
        // arithmetic below counts days from.
        chart.getXAxis().setValueFormatter(new DayAxisFormatter(this, dateFrom));

        chart.getAxisRight().setTextSize(14f);
        chart.getAxisLeft().setTextSize(14f);

        // At most 25 x units are visible at once. Because scaling is turned off further down, the
        // user pans through the year instead of zooming.
        chart.setVisibleXRangeMaximum(25);

        chart.getXAxis().setGranularityEnabled(true);
        // On the x axis, labels are kept at least 2 units apart. Both y axes step by 50 with about
        // five labels.
        chart.getXAxis().setGranularity(2f);

        chart.getXAxis().setLabelCount(15, false);

        chart.getXAxis().setDrawAxisLine(false);

        chart.getAxisRight().setGranularityEnabled(true);
        chart.getAxisRight().setGranularity(50f);
        chart.getAxisRight().setLabelCount(5, false);
        chart.getAxisLeft().setGranularityEnabled(true);
        chart.getAxisLeft().setGranularity(50f);
        chart.getAxisLeft().setLabelCount(5, false);

        chart.setMaxVisibleValueCount(10);

        Calendar nowCal = Calendar.getInstance();
        // days since the start of the chart, minus a few to keep today in view
        long currentPosition = (nowCal.getTimeInMillis() - dateFrom.getTimeInMillis())/(1000*60*60*24)-5;

        // Integer division counts whole elapsed days. For example, 183 days and a few hours since
        // dateFrom gives 183, and subtracting 5 gives 178. The divisor, 86,400,000, fits in an
        // int. The same number is used as an index into the physical entries and as the x to
        // scroll to.
        Entry e = physicSet.getEntryForIndex((int) currentPosition);

        int i = physicSet.getValues().indexOf(e);

        chart.highlightValue(e.getX(), i);

        // moveViewToX puts the left edge of the viewport at currentPosition. Today lies five units
        // further right, so it shows near the left of the 25-unit window.
        chart.moveViewToX(currentPosition);

        Description description = new Description();
        // An empty text blanks the chart's description label.
        description.setText("");

        if (blackTheme == 0) {
            chart.getLegend().setTextColor(Color.WHITE);
        } else chart.getLegend().setTextColor(Color.rgb(108,108,108));

        chart.getLegend().setTypeface(Typeface.SANS_SERIF);
        chart.setDescription(description);

        // The listener gets the same dateFrom, so selected x values map back to dates from the
        // same origin as the axis labels.
        chart.setOnChartValueSelectedListener(new BioritmChartSelectionListener(this, dateFrom));

        chart.setScaleEnabled(false);
        // This later highlight targets today's x, which is currentPosition plus 5, on data set 0,
        // the physical series.
        chart.highlightValue(currentPosition + 5, 0);

        // The first fill uses the current time.
        updateDisplay(Calendar.getInstance());

        // Recorded after the first fill, then handed to the help screen.
        updateTime = Calendar.getInstance();
    }

    /**
     * Fills everything that depends on a date. The panel values, descriptions and common verdict
     * use the today argument. The intersection dates and counts use Calendar.getInstance, whatever
     * today is.
     */
    public final void updateDisplay(Calendar today) {
        BioCompatibility.DescriptionCompatibility description = bioritm.getDescription(today, this);

        bioritmView.physic = description.valuePhysic;
        bioritmView.intellect = description.valueIntellect;
        bioritmView.emotional = description.valueEmotional;

        // The common text appears only when all three values are strictly beyond ±75. For example,
        // 80, 90 and 76 show the all-plus text, and -80, -90 and -76 show the all-minus text. A
        // mix such as 80, 90 and 75 hides the view, because 75 is not above 75.
        if (description.valueEmotional > 75 &&
                description.valueIntellect > 75 &&
                description.valuePhysic > 75) {

            commonDescription.setText(R.string.bio_common_all_plus);
            commonDescription.setVisibility(View.VISIBLE);

        } else if (description.valueEmotional < -75 &&
                description.valueIntellect < -75 &&
                description.valuePhysic < -75) {

            commonDescription.setText(R.string.bio_common_all_minus);
            commonDescription.setVisibility(View.VISIBLE);
        } else commonDescription.setVisibility(View.GONE);

        bioritmView.bioritm = bioritm;
        // A clone, so later changes to the caller's Calendar do not reach the panel.
        bioritmView.day = (Calendar)today.clone();
        bioritmView.refresh();

        physicDescription.setText(description.physicDesc);
        emotionalDescription.setText(description.emotionalDesc);
        intellectDescription.setText(description.intellectDesc);

        Calendar day = Calendar.getInstance();

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

        // Each long constant names one pairing. getNearIntersectOnDay gives the nearest
        // intersection date for it, and getCountFullByDay below gives the count passed up to now.
        // Each call gets its own clone of day, so the calls cannot affect one another through a
        // shared Calendar. The second long-cycle constant is exactly twice the first.
        Calendar iph = bioritm.getNearIntersectOnDay((Calendar)day.clone(), 32788800000l);
        Calendar ipc = bioritm.getNearIntersectOnDay((Calendar)day.clone(), 27820800000l);
        Calendar ihc = bioritm.getNearIntersectOnDay((Calendar)day.clone(), 39916800000l);
        Calendar pihc = bioritm.getNearIntersectOnDay((Calendar)day.clone(), 918086400000l);

        Calendar pihc2 = bioritm.getNearIntersectOnDay((Calendar)day.clone(), 1836172800000l);

        physicIntellectDate.setText(dateFormat.format((iph).getTime()));
        physicEmotionalDate.setText(dateFormat.format(ipc.getTime()));
        emotionalIntellectDate.setText(dateFormat.format(ihc.getTime()));
        longCycleDate.setText(dateFormat.format(pihc.getTime()));
        secondLongCycleDate.setText(dateFormat.format(pihc2.getTime()));

        progDescription.setText("Ближайшие пересечения:\n");
        statDescription.setText("Количество прожитых пересечений:");

        // The counts reuse the same constants as the dates above, in the same order. The second
        // long-cycle constant has a date but no count.
        physicIntellectCount.setText(String.valueOf(bioritm.getCountFullByDay((Calendar)day.clone(), 32788800000l)));
        physicEmotionalCount.setText(String.valueOf(bioritm.getCountFullByDay((Calendar)day.clone(), 27820800000l)));
        emotionalIntellectCount.setText(String.valueOf(bioritm.getCountFullByDay((Calendar)day.clone(), 39916800000l)));

        longCycleCount.setText(String.valueOf(bioritm.getCountFullByDay((Calendar)day.clone(), 918086400000l)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The menu resource follows the theme, like the layout and the back arrow do.
        if (blackTheme == 0)
            inflater.inflate(R.menu.activity_rare_menu_black, menu);
        else inflater.inflate(R.menu.activity_rare_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The method returns true for every item, so even items not handled here count as
        // consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.help:
                Intent intent = new Intent(this, BioritmHelpActivity.class);
                // The help screen receives updateTime rather than the time it is opened, so its
                // panel shows the moment this screen was first filled.
                intent.putExtra("time", updateTime.getTimeInMillis());
                intent.putExtra("userId", user.getId());
                startActivity(intent);
                break;
        }

        return true;
    }
}
