/*
 * Runs the natal chart screen. It collects a birth date, a birth time and a location. When the
 * start control is tapped, it checks the date and time and hands them to a ChartCalculationTask,
 * whose ChartResultCallback receives this activity. The public fields birthDate, birthTime and
 * location are the shared input state: the text watchers and the key listener attached in onCreate
 * are built with this activity, and the static helpers read those fields to decide whether the
 * start control is shown. startChartAnimation rotates the zodiac wheel while a
 * ChartAnimationListener is given an off-screen canvas, planet icons and positions to draw, and
 * tapping a planet title toggles that planet's description panel.
 */
package com.tellenex.numerology2.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.tools.CustomEditText;
import com.tellenex.numerology2.view.custom_view.CustomAutoCompleteTextView;

import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.settings.AppSettings;
import e.n.a.l.a.ChartResultCallback;
import e.n.a.l.a.ChartAnimationListener;
import e.n.a.l.a.GenderSelectionListener;
import e.n.a.l.a.BirthdayTextWatcher;
import e.n.a.l.a.BirthTimeTextWatcher;
import e.n.a.l.a.LocationKeyListener;
import e.n.a.l.a.LocationTextWatcher;
import e.n.a.l.e.NatalChartData;
import e.n.a.l.e.ChartCalculationTask;
import e.n.a.l.e.PlanetPositions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cachapa.expandablelayout.ExpandableLayout;
import com.tellenex.database.UsersDatabaseOld;
import com.bumptech.glide.Glide;

/**
 * Implements View.OnClickListener so a single onClick can dispatch taps on the planet title views
 * by id.
 */
public class NatalChartActivity extends AppCompatActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public TextView startAnimButton;
    /**
     * Birth date digits. The start control only appears when this is exactly 8 characters. It
     * starts as an empty string rather than null, so the length checks work before any input
     * arrives.
     */
    public String birthDate = "";
    /**
     * Birth time digits. The start control only appears when this is exactly 4 characters.
     */
    public String birthTime = "";
    /**
     * Typed location. It must be longer than 2 characters before the start control is shown, but
     * it is not passed to the calculation task.
     */
    public String location = "";
    public ImageView zodiacWheel;
    /**
     * Rows for the location dropdown. Each map supplies values under the keys image and name. The
     * adapter built in setupLocationSuggestions keeps this same list object, so rows must be
     * changed in place rather than by assigning a new list.
     */
    public List<HashMap<String, String>> suggestions = new ArrayList<>();
    public CustomAutoCompleteTextView locationInput;
    /**
     * One collapsible description panel per planet. They are bound at the end of onCreate and
     * toggled from onClick, and they are null until onCreate has run.
     */
    public ExpandableLayout sunExpandableLayout;
    public ExpandableLayout moonExpandableLayout;
    public ExpandableLayout mercuryExpandableLayout;
    public ExpandableLayout venusExpandableLayout;
    public ExpandableLayout marsExpandableLayout;
    public ExpandableLayout jupiterExpandableLayout;
    public ExpandableLayout saturnExpandableLayout;
    public ExpandableLayout uranExpandableLayout;
    public ExpandableLayout neptuneExpandableLayout;
    public ExpandableLayout plutoExpandableLayout;

    /**
     * Delegates to reorderDate on the given activity. For example, 05.03.1990 becomes 03051990.
     */
    public static String formatDate(NatalChartActivity natalChartActivity, String date) {
        return natalChartActivity.reorderDate(date);
    }


    /**
     * Shows the start control only when the date has 8 characters, the time has 4 and the location
     * has at least 3. For example, a 7-character date hides it. Both branches hide the result
     * panel, so any change that reaches this method clears a previously shown result.
     */
    public static void updateStartButtonVisibility(NatalChartActivity natalChartActivity) {
        if (natalChartActivity.birthDate.length() != 8 || natalChartActivity.birthTime.length() != 4 || natalChartActivity.location.length() <= 2) {
            natalChartActivity.startAnimButton.setVisibility(View.GONE);
            natalChartActivity.resultLayout.setVisibility(View.GONE);
            return;
        }
        natalChartActivity.startAnimButton.setVisibility(View.VISIBLE);
        natalChartActivity.resultLayout.setVisibility(View.GONE);
    }


    /**
     * Makes a transparent ARGB bitmap the size of the coordinator view and computes planet
     * positions from the chart data. It then rotates the zodiac wheel from 0 to rotationAngle over
     * 2.5 seconds, while ChartAnimationListener receives the canvas, icons, paint, positions and
     * target view. The coordinator must already be laid out, because Bitmap.createBitmap throws
     * IllegalArgumentException when the width or height is zero.
     */
    public static void startChartAnimation(NatalChartActivity natalChartActivity, NatalChartData natalChartData) {

        List<Bitmap> bitmaps = natalChartActivity.loadPlanetBitmaps();

        ImageView coord = (ImageView) natalChartActivity.findViewById(R.id.coordinator);

        Bitmap chartBitmap = Bitmap.createBitmap(coord.getWidth(), coord.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas tempCanvas = new Canvas(chartBitmap);

        int transparentColor = natalChartActivity.getResources().getColor(android.R.color.transparent);
        // Fills the whole canvas with transparent, so any pixel the listener does not draw stays
        // see-through.
        tempCanvas.drawColor(transparentColor);

        // Black, 3-pixel, anti-aliased stroke paint, handed to the listener for its drawing.
        Paint p = new Paint();
        p.setColor(Color.BLACK);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(3);
        p.setAntiAlias(true);

        // Every size comes from the coordinator width. For a 1000-pixel-wide view this passes
        // 1000, then 400 (width times 0.4, truncated), then 125 (width / 8). The listener later
        // receives the same width / 8 value.
        PlanetPositions planetPositions = new PlanetPositions(natalChartData, coord.getWidth(), (int) (coord.getWidth() * 0.4), coord.getWidth() / 8);
        // Maps each planet name to its position object. All eleven keys are distinct, so the map
        // ends with eleven entries.
        Map bounds = new HashMap<>();
        bounds.put("Sun", planetPositions.sun);
        bounds.put("Moon", planetPositions.moon);
        bounds.put("Mercury", planetPositions.mercury);
        bounds.put("Venus", planetPositions.venus);
        bounds.put("Mars", planetPositions.mars);
        bounds.put("Jupiter", planetPositions.jupiter);
        bounds.put("Saturn", planetPositions.saturn);
        bounds.put("Uranus", planetPositions.uranus);
        bounds.put("Neptune", planetPositions.neptune);
        bounds.put("Pluto", planetPositions.pluto);
        bounds.put("Node", planetPositions.node);

        Collection bitmapValues = bounds.values();
        ArrayList images = new ArrayList<>(bitmapValues);

        // The pivot is given in absolute pixels as half the wheel's width and height, using
        // integer division. An 801 by 800 wheel therefore turns about (400, 400).
        Animation animation = new RotateAnimation(0.0F, planetPositions.rotationAngle,
                natalChartActivity.zodiacWheel.getWidth() / 2,
                natalChartActivity.zodiacWheel.getHeight() / 2);

        animation.setAnimationListener(new ChartAnimationListener(natalChartActivity, tempCanvas, bitmaps, coord.getWidth() / 8, images, p, chartBitmap, coord, natalChartData, planetPositions));
        animation.setDuration(2500L);
        // Keeps the wheel at its final angle once the animation ends, instead of snapping back to
        // 0 degrees.
        animation.setFillAfter(true);
        natalChartActivity.zodiacWheel.startAnimation(animation);
    }

    /**
     * Decodes eleven drawable icons on every call and returns a new list. Indices 0 to 10 hold
     * Sun, Moon, Mercury, Venus, Mars, Jupiter, Saturn, Neptune, Pluto, Uranus and Node, so any
     * consumer that reads by index depends on this order.
     */
    public List<Bitmap> loadPlanetBitmaps(){

        Bitmap bitmapMoon = BitmapFactory.decodeResource(getResources(), R.drawable.moon);
        Bitmap bitmapJupiter = BitmapFactory.decodeResource(getResources(), R.drawable.jupiter);
        Bitmap bitmapMars = BitmapFactory.decodeResource(getResources(), R.drawable.mars);
        Bitmap bitmapMercury = BitmapFactory.decodeResource(getResources(), R.drawable.mercury);
        Bitmap bitmapNeptun = BitmapFactory.decodeResource(getResources(), R.drawable.neptune);
        Bitmap bitmapPluton = BitmapFactory.decodeResource(getResources(), R.drawable.pluto);
        Bitmap bitmapSaturn = BitmapFactory.decodeResource(getResources(), R.drawable.saturn);
        Bitmap bitmapSun = BitmapFactory.decodeResource(getResources(), R.drawable.sun);
        Bitmap bitmapUranus = BitmapFactory.decodeResource(getResources(), R.drawable.uranus);
        Bitmap bitmapVenus = BitmapFactory.decodeResource(getResources(), R.drawable.venus);
        Bitmap bitmapNode = BitmapFactory.decodeResource(getResources(), R.drawable.node);

        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(bitmapSun);
        bitmaps.add(bitmapMoon);
        bitmaps.add(bitmapMercury);
        bitmaps.add(bitmapVenus);
        bitmaps.add(bitmapMars);
        bitmaps.add(bitmapJupiter);
        bitmaps.add(bitmapSaturn);
        bitmaps.add(bitmapNeptun);
        bitmaps.add(bitmapPluton);
        bitmaps.add(bitmapUranus);
        bitmaps.add(bitmapNode);

        return bitmaps;
    }

    /**
     * Binds suggestions to the location field. The image value goes to the icon view and the name
     * value to the label view, and the dark row layout is chosen when the theme mode is 0. The
     * adapter is created once here, so later row changes have to go through the same suggestions
     * list.
     */
    public final void setupLocationSuggestions() {
        String[] from = {"image", "name"};
        int[] to = {R.id.autocomplete_list_icon_nc, R.id.autocomplete_list_label_nc};
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, suggestions, AppSettings.getInstance(this).getThemeMode() == 0 ? R.layout.autocomplete_list_item_natalchart_black : R.layout.autocomplete_list_item_natalchart, from, to);
        locationInput.setAdapter(simpleAdapter);

    }

    /**
     * Resizes by computing separate x and y factors and applying them through a Matrix with
     * filtering off. For example, 200x100 to 50x50 gives factors 0.25 and 0.5. A source dimension
     * of zero makes its factor infinite. The input bitmap is recycled, so callers must use only
     * the returned bitmap afterwards.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();
        return scaledBitmap;
    }

    /**
     * Takes color resource ids, not color values, and resolves them with getColor. Only on API 23
     * and above does it act: it adds the light-status-bar flag, which requests dark status bar
     * icons, and sets both bar colors. On lower versions the call changes nothing.
     */
    public final void applySystemBarColors(int statusBarColor, int navigationBarColor) {
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(flags);
            getWindow().setStatusBarColor(getColor(statusBarColor));
            getWindow().setNavigationBarColor(getColor(navigationBarColor));

        }
    }

    /**
     * Creates a new Typeface from the bundled font asset on each call and applies it to the given
     * view.
     */
    public final void applyCustomFont(TextView textView) {
        Typeface robotoRegular = Typeface.createFromAsset(getAssets(), "fonts/rb_light.ttf");
        textView.setTypeface(robotoRegular);
    }

    /**
     * Maps an uppercase two-letter sign code to a Russian "in that sign" phrase, for example LE to
     * во Льве. Matching is case-sensitive and unknown codes return null. A null argument throws
     * NullPointerException, because a switch on a String calls hashCode.
     */
    public final String getSignPhrase(String sign) {
        switch (sign) {
            case "AR":
                return "в Овне";
            case "TA":
                return "в Тельце";
            case "GE":
                return "в Близнецах";
            case "CN":
                return "в Раке";
            case "LE":
                return "во Льве";
            case "VI":
                return "в Деве";
            case "LI":
                return "в Весах";
            case "SC":
                return "в Скорпионе";
            case "SG":
                return "в Стрельце";
            case "CP":
                return "в Козероге";
            case "AQ":
                return "в Водолее";
            case "PI":
                return "в Рыбах";
            default:
                return null;
        }
    }

    /**
     * Passes both arguments unchanged to getText on the NameRepository singleton for this context.
     */
    public final String translate(String str1, String str2) {
        return NameRepository.Companion.getInstance(this).getText(str1, str2);
    }

    /**
     * Takes color values, unlike applySystemBarColors, which takes resource ids. It builds a
     * square-cornered, left-to-right gradient running from color2 to color1. On API 21 and above
     * it makes both system bars transparent and sets the gradient as the window background, so the
     * gradient shows behind the bars. The draws-system-bar-backgrounds flag is needed for the bar
     * color calls to take effect.
     */
    public void applyGradientBackground(int color1, int color2) {
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{color2, color1});
        gradient.setCornerRadius(0f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(gradient);
        }
    }

    /**
     * Assigned in onCreate only when the theme mode is 0; otherwise it stays null.
     */
    public RelativeLayout mainLayout;


    /**
     * Looks up the code case-insensitively in two parallel arrays, where index i of signIds pairs
     * with index i of signNames. For example, sc or SC returns Скорпион. Unknown codes, and null,
     * fall back to Овен instead of returning null, since equalsIgnoreCase(null) is false.
     */
    public final String getSignName(String sign) {
        String[] signIds = {"AR", "TA", "GE", "CN", "LE", "VI", "LI", "SC", "SG", "CP", "AQ", "PI"};
        String[] signNames = {"Овен", "Телец", "Близнецы", "Рак", "Лев", "Дева", "Весы", "Скорпион", "Стрелец", "Козерог", "Водолей", "Рыбы"};
        for (int i = 0; i < signIds.length; i++) {
            if (signIds[i].equalsIgnoreCase(sign)) {
                return signNames[i];
            }
        }
        return "Овен";
    }

    /**
     * Panel that shows the computed result. updateStartButtonVisibility hides it whenever that
     * method runs.
     */
    public LinearLayout resultLayout;

    /**
     * Rearranges a day-first string by fixed positions: the day comes from indices 0 and 1, the
     * month from 3 and 4, and the year from 6 to 9. The characters at 2 and 5 are dropped, so
     * 25/12/1980 becomes 12251980. The input must have at least 10 characters, or substring throws
     * StringIndexOutOfBoundsException.
     */
    public final String reorderDate(String s) {
        String day = s.substring(0, 2);
        String month = s.substring(3, 5);
        String year = s.substring(6, 10);
        if (month.length() == 1) {
            month = String.format("0%s", month);
        }
        if (day.length() == 1) {
            day = String.format("0%s", day);
        }
        return String.format("%s%s%s", month, day, year);
    }

    /**
     * Toggles the panel whose title was tapped, based on its current isExpanded state, so a second
     * tap collapses what the first opened. A view id not listed here does nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id)
        {
            case R.id.jupiterTitleTextView:
                if (!jupiterExpandableLayout.isExpanded()) {
                    jupiterExpandableLayout.expand();
                } else {
                    jupiterExpandableLayout.collapse();
                }
                break;

            case R.id.marsTitleTextView:
                if (!marsExpandableLayout.isExpanded()) {
                    marsExpandableLayout.expand();
                } else {
                    marsExpandableLayout.collapse();
                }
                break;

            case R.id.mercuryTitleTextView:
                if (!mercuryExpandableLayout.isExpanded()) {
                    mercuryExpandableLayout.expand();
                } else {
                    mercuryExpandableLayout.collapse();
                }
                break;

            case R.id.moonTitleTextView:
                if (!moonExpandableLayout.isExpanded()) {
                    moonExpandableLayout.expand();
                } else {
                    moonExpandableLayout.collapse();
                }
                break;

            case R.id.neptuneTitleTextView:
                if (!neptuneExpandableLayout.isExpanded()) {
                    neptuneExpandableLayout.expand();
                } else {
                    neptuneExpandableLayout.collapse();
                }
                break;

            case R.id.plutonTitleTextView:
                if (!plutoExpandableLayout.isExpanded()) {
                    plutoExpandableLayout.expand();
                } else {
                    plutoExpandableLayout.collapse();
                }
                break;

            case R.id.saturnTitleTextView:
                if (!saturnExpandableLayout.isExpanded()) {
                    saturnExpandableLayout.expand();
                } else {
                    saturnExpandableLayout.collapse();
                }
                break;

            case R.id.sunTitleTextView:
                if (!sunExpandableLayout.isExpanded()) {
                    sunExpandableLayout.expand();
                } else {
                    sunExpandableLayout.collapse();
                }
                break;

            case R.id.uranTitleTextView:
                if (!uranExpandableLayout.isExpanded()) {
                    uranExpandableLayout.expand();
                } else {
                    uranExpandableLayout.collapse();
                }
                break;

            case R.id.venusTitleTextView:
                if (!venusExpandableLayout.isExpanded()) {
                    venusExpandableLayout.expand();
                } else {
                    venusExpandableLayout.collapse();
                }
                break;
        }
    }

    /**
     * Order matters here. Window flags and colors are set before setContentView, and every
     * findViewById comes after it. The theme-0 branch applies dark colors over the default purple
     * ones set just before. The selected user id from AppSettings is passed to
     * UsersDatabaseOld.selectUser before any view is wired.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE prevents screenshots and screen recording of this window, and hides its
        // content in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Default purple bar and background colors; they are replaced below when the theme mode is
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            applyGradientBackground(getResources().getColor(R.color.mball_purple_nav_bar), getResources().getColor(R.color.mball_purple_status_bar));
        } else {
            applySystemBarColors(R.color.mball_purple_nav_bar, R.color.mball_purple_status_bar);
        }
        setContentView(R.layout.natal_chart_activity);

        int userId = AppSettings.getInstance(this).getSelectedUserId();
        UsersDatabaseOld.getInstance(this).selectUser(userId);

        if (AppSettings.getInstance(this).getThemeMode() == 0) {
            mainLayout = findViewById(R.id.main_layout);
            mainLayout.setBackground(getResources().getDrawable(R.drawable.natal_chart_background_black));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                applyGradientBackground(getResources().getColor(R.color.mball_purple_nav_bar_black), getResources().getColor(R.color.mball_purple_status_bar_black));
            } else {
                applySystemBarColors(R.color.mball_purple_nav_bar_black, R.color.mball_purple_status_bar_black);
            }
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enables the back arrow. Its tap arrives in onOptionsItemSelected as android.R.id.home,
        // where it closes the screen.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
        }

        startAnimButton = findViewById(R.id.start_anim);
        // Stays hidden until updateStartButtonVisibility finds complete input.
        startAnimButton.setVisibility(View.GONE);

        resultLayout = findViewById(R.id.resultLayout);
        zodiacWheel = findViewById(R.id.koleso_zodiakov);
        // Loads through the application context, so the request is tied to the application's
        // lifecycle rather than this activity's.
        Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.chart_back)).into(zodiacWheel);

        // Checks the current fields before any calculation. The date must be 8 digits, the month
        // 01 to 12, the day from 01 up to that month's limit, and the year 1900 to 2030 with a
        // non-zero first digit. The time must be 4 digits with hours up to 23 and minutes up to
        // 59. If every check passes, the task starts; otherwise a long toast asks the user to
        // follow the date and time format.
        startAnimButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Date is expected as MMDDYYYY, time as HHMM
                String date = NatalChartActivity.this.birthDate;
                String time = NatalChartActivity.this.birthTime;
                boolean isValid = false;
                if (date.length() == 8) {
                    int dateValid = 1;
                    int i = 0;
                    while (true) {
                        if (i < date.length()) {
                            // Every character must be a digit, so the Integer.parseInt calls below
                            // cannot throw NumberFormatException.
                            if (!Character.isDigit(date.substring(i, i + 1).charAt(0))) {
                                dateValid = 0;
                                break;
                            }
                            i++;
                        } else {
                            break;
                        }
                    }
                    // A month of 00 is rejected here. Months above 12 get through this step and
                    // fail in the switch default. For example, 07 parses to 7.
                    if (dateValid == 1 && !date.substring(0, 2).equals("00")) {
                        int month = date.substring(0, 1).equals("0") ? Integer.parseInt(date.substring(1, 2)) : Integer.parseInt(date.substring(0, 2));
                        // A day of 00 is rejected. Otherwise a day such as 31 passes or fails
                        // later, depending on the month.
                        if (!date.substring(2, 4).equals("00")) {
                            int day = date.substring(2, 3).equals("0") ? Integer.parseInt(date.substring(3, 4)) : Integer.parseInt(date.substring(2, 4));
                            // A year starting with 0 is rejected outright. Any other year outside
                            // the range is caught by the 1900 to 2030 check below.
                            if (!date.substring(4, 5).equals("0")) {
                                int year = Integer.parseInt(date.substring(4, 8));
                                // Per-month day limits. February accepts 29 in every year, and any
                                // month outside 1 to 12 marks the date invalid. For example,
                                // 02301995 gives month 2, day 30, and fails.
                                switch (month) {
                                    case 1:
                                        if (day > 31) {
                                            dateValid = 0;
                                        }
                                        break;
                                    case 2:
                                        if (day > 29) {
                                            dateValid = 0;
                                        }
                                        break;
                                    case 3:
                                        if (day > 31) {
                                            dateValid = 0;
                                        }
                                        break;
                                    case 4:
                                        if (day > 30) {
                                            dateValid = 0;
                                        }
                                        break;
                                    case 5:
                                        if (day > 31) {
                                            dateValid = 0;
                                        }
                                        break;
                                    case 6:
                                        if (day > 30) {
                                            dateValid = 0;
                                        }
                                        break;
                                    case 7:
                                        if (day > 31) {
                                            dateValid = 0;
                                        }
                                        break;
                                    case 8:
                                        if (day > 31) {
                                            dateValid = 0;
                                        }
                                        break;
                                    case 9:
                                        if (day > 30) {
                                            dateValid = 0;
                                        }
                                        break;
                                    case 10:
                                        if (day > 31) {
                                            dateValid = 0;
                                        }
                                        break;
                                    case 11:
                                        if (day > 30) {
                                            dateValid = 0;
                                        }
                                        break;
                                    case 12:
                                        if (day > 31) {
                                            dateValid = 0;
                                        }
                                        break;
                                    default:
                                        dateValid = 0;
                                        break;
                                }
                                // Both bounds are inclusive, so 1900 and 2030 are accepted and
                                // 1899 is not.
                                if (year < 1900 || year > 2030) {
                                    dateValid = 0;
                                }
                                // The time is checked only after the date passes. A time of the
                                // wrong length leaves isValid false, which leads to the toast.
                                if (dateValid == 1 && time.length() == 4) {
                                    int timeValid = 1;
                                    int i2 = 0;
                                    while (true) {
                                        if (i2 < time.length()) {
                                            if (!Character.isDigit(time.substring(i2, i2 + 1).charAt(0))) {
                                                timeValid = 0;
                                                break;
                                            }
                                            i2++;
                                        } else {
                                            break;
                                        }
                                    }
                                    if (timeValid == 1) {
                                        // Hours and minutes come from the two digit pairs, so 0745
                                        // gives 7 and 45. 2400 fails because 24 is above 23, and
                                        // 1260 fails on its minutes.
                                        int hours = time.substring(0, 2).equals("00") ? 0 : time.substring(0, 1).equals("0") ? Integer.parseInt(time.substring(1, 2)) : Integer.parseInt(time.substring(0, 2));
                                        int minutes = time.substring(2, 4).equals("00") ? 0 : time.substring(2, 3).equals("0") ? Integer.parseInt(time.substring(3)) : Integer.parseInt(time.substring(2));
                                        if (hours <= 23 && minutes <= 59) {
                                            isValid = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (isValid) {
                    // Passes the raw 8-digit date and 4-digit time to the task, and the callback
                    // holds this activity. The return skips the error toast below.
                    new ChartCalculationTask(NatalChartActivity.this.getApplicationContext(), new ChartResultCallback(NatalChartActivity.this)).execute(new String[]{NatalChartActivity.this.birthDate, NatalChartActivity.this.birthTime});
                    return;
                }
                Toast.makeText(NatalChartActivity.this.getApplicationContext(), "Неверные данные! Пожалуйста, соблюдайте формат времени и даты!", Toast.LENGTH_LONG).show();
            }
        });


        locationInput = findViewById(R.id.user_location_txt);

        // Must run after locationInput is bound, because the adapter is set on that view.
        setupLocationSuggestions();
        ImageView shadow1 = findViewById(R.id.back1);
        ImageView shadow2 = findViewById(R.id.back2);
        ImageView shadow3 = findViewById(R.id.back3);
        Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.shadow_for_back_bio_natal_chart)).into(shadow1);
        Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.shadow_for_back_bio_natal_chart)).into(shadow2);
        Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.shadow_for_back_bio_natal_chart)).into(shadow3);

        // Index 0 is the female option and index 1 the male option. Index 0 is selected at start,
        // and selection changes go to GenderSelectionListener.
        String[] genders = {"женский", "мужской"};
        Spinner spinner = findViewById(R.id.genders);
        // Rounded popup background in the dark variant when the theme mode is 0, otherwise the
        // light variant.
        spinner.setPopupBackgroundDrawable(AppSettings.getInstance(this).getThemeMode() == 0 ? getResources().getDrawable(R.drawable.natal_chart_background_black_rounded) : getResources().getDrawable(R.drawable.natal_chart_background_rounded));
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.custom_spinner_dropdown, genders);
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new GenderSelectionListener(this));
        spinner.setSelection(0);


        // The watchers and the key listener are built with this activity, which gives them access
        // to its public input fields and static helpers.
        CustomEditText birthday = findViewById(R.id.user_birthday);
        birthday.addTextChangedListener(new BirthdayTextWatcher(this, birthday));
        CustomEditText birthtime = findViewById(R.id.user_birthtime);
        birthtime.addTextChangedListener(new BirthTimeTextWatcher(this, birthtime));
        locationInput.setOnKeyListener(new LocationKeyListener(this));
        locationInput.addTextChangedListener(new LocationTextWatcher(this));


        // onClick dereferences all ten panels, so each must be bound here before any title tap is
        // handled.
        sunExpandableLayout = findViewById(R.id.sunExpandableLayout);
        moonExpandableLayout = findViewById(R.id.moonExpandableLayout);
        mercuryExpandableLayout = findViewById(R.id.mercuryExpandableLayout);
        venusExpandableLayout = findViewById(R.id.venusExpandableLayout);
        marsExpandableLayout = findViewById(R.id.marsExpandableLayout);
        jupiterExpandableLayout = findViewById(R.id.jupiterExpandableLayout);
        saturnExpandableLayout = findViewById(R.id.saturnExpandableLayout);
        uranExpandableLayout = findViewById(R.id.uranExpandableLayout);
        neptuneExpandableLayout = findViewById(R.id.neptuneExpandableLayout);
        plutoExpandableLayout = findViewById(R.id.plutonExpandableLayout);
    }

    /**
     * The toolbar back arrow arrives as android.R.id.home and finishes this screen. Every item,
     * home included, is also passed to the superclass, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
