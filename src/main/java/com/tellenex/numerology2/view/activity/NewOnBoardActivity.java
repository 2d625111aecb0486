/*
 * Runs a nine-page onboarding pager that collects a name, a gender and a birth date, shows a
 * progress page and ends on a subscription offer page. onCreate sets up the window, looks up
 * views, builds the pages, attaches the listeners and then connects a static BillingClient.
 * queryProducts fills the static productDetailsMap, which the offer page reads for its price text
 * and launchPurchase reads to start a purchase. The name watcher and the gender radios write the
 * name, gender and avatar fields, and selecting page 7 copies the picker's date into the birth
 * fields. The close button then hands all of these to saveUser, unless the user skipped.
 */
package com.tellenex.numerology2.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.adapter.CustomViewPager;
import com.tellenex.numerology2.model.Bioritm;
import com.tellenex.numerology2.model.User;

import com.tellenex.numerology2.adapter.PagesAdapter;
import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.notification.AlarmScheduler;
import com.tellenex.numerology2.notification.NotificationScheduler;
import com.tellenex.numerology2.settings.AppSettings;
import app.numerology.core.utils.FeatureFlags;
import app.numerology.core.view.activity.BillingConnectListener;
import app.numerology.core.view.activity.BillingInitListener;
import app.numerology.core.view.activity.ProgressTask;

import e.i.b.f.x.y;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.numerology.core.billing.ProductStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONException;
import org.json.JSONObject;
import com.tellenex.database.UsersDatabaseOld;
import com.tellenex.database.UsersDatabaseOldEng;

/**
 * Its state lives in public fields, and several static helpers take the activity as an argument
 * rather than being instance methods. Page positions are fixed: 1 is the name, 2 the gender, 3 the
 * birth date, 7 the progress page and 8 the offer.
 */
public class NewOnBoardActivity extends AppCompatActivity {



    public CustomViewPager viewPager;
    public CircleIndicator indicator;
    public TextView nextButton, skipButton;
    public ImageView closeButton;
    public AutoCompleteTextView nameEditText;
    public Handler handler;
    /**
     * An empty name means nothing has been entered yet, and it blocks leaving page 1. gender stays
     * null until a name lookup or a radio sets it, and saveUser turns a null gender into "male".
     */
    public String name = "", gender = null;
    /**
     * These are set only when page 7 is selected, from the DatePicker, so birthMonth is the
     * picker's zero-based month (0 for January).
     */
    public int birthDay, birthMonth, birthYear;
    public boolean flag_for_hint;
    /**
     * Used as the database name handed to the copy and AppSettings.setDatabase calls in
     * initServices.
     */
    public String prefsName = "numerology";
    /**
     * This holds a resource id, not the version itself; initServices resolves it with
     * getResources().getInteger.
     */
    public int dbVersion = R.integer.db_version_numerology;
    /**
     * 0 until the skip button sets it to 1. With 1, closing does not call saveUser and page 8
     * shows the generic text instead of the greeting by name.
     */
    public int skipped;




    /**
     * Each map is read by the keys "name", "gender" and "image" in the text watcher.
     */
    public List<HashMap<String, String>> suggestions = new ArrayList<>();
    public TextView aboutNameText, nameSexText, chooseSexText, dateBirthText, finalDescText;
    public RadioButton maleRadio, femaleRadio;
    public String price;
    public String priceCurrencyCode;
    public Button tryFreeButton;
    public SkuDetails trialProduct;
    public User user;


    public ImageView zodiacImage;
    public ProgressBar progressBar;
    public float progress;
    /**
     * Holds a drawable resource id written as a decimal string. saveUser parses it back with
     * Integer.parseInt and stores the resource name it resolves to.
     */
    public String avatarResName;
    public DatePicker datePicker;

    /**
     * Static, so it outlives the activity. Each SKU id maps to its latest details from
     * queryProducts, and an id stays absent until a successful query returns it.
     */
    public static Map<String, SkuDetails> productDetailsMap = new HashMap<>();

    public UsersDatabaseOld dbHelper;
    public UsersDatabaseOldEng calculator;
    public NameRepository database;

    public AppSettings settings;

    /**
     * Gives the step label for a pager position: position 8 gives "done" and any other number
     * gives itself, so 3 gives "3".
     */
    public final String formatStep(int position) {
        return position == 8
                ? "done"
                : String.valueOf(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the window lay out under the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        settings  = AppSettings.getInstance(this);

        // language has to be set here because page 8 compares it when choosing the trial product.
        if (AppSettings.isRussian())
            language = "ru";
        else
            language = "en";

        AppSettings.getInstance(this);
        getSharedPreferences("mysettings", MODE_PRIVATE);
        skipped = 0;

        // Clearing only the light-status-bar bit with an AND of its complement keeps every other
        // visibility flag as it was, so the status bar icons are drawn light.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().
                getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorOnBoard));
            getWindow().setNavigationBarColor(this.getResources().getColor(R.color.new_onboard_background_color));
        }
        // The layout must be set before initServices, because that method looks up the pager,
        // indicator and buttons with findViewById.
        setContentView(R.layout.activity_onboard_new);
        initServices();

        // Order matters: setupPages needs the viewPager and indicator from initServices, and
        // setupListeners needs the widgets that setupPages looks up.
        setupPages();
        setupListeners();

        // The purchase listener receives this activity, and pending purchases must be enabled
        // before build.
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        builder.setListener(new BillingInitListener(this));
        billingClient = builder.enablePendingPurchases().build();

        // The connection is asynchronous, so billingClient can be used for queries only once the
        // connect listener is called back.
        BillingConnectListener listener = new BillingConnectListener(this);
        billingClient.startConnection(listener);
    }

    /**
     * Creates the handler that the progress task is posted on, takes the name repository and both
     * user databases as singletons, and finds the navigation views that live in the activity
     * layout rather than in the pages.
     */
    public void initServices() {
        handler = new Handler();
        database = NameRepository.Companion.getInstance(this);
        dbHelper = UsersDatabaseOld.getInstance(this);
        calculator = UsersDatabaseOldEng.getInstance(this);

        viewPager = (CustomViewPager) findViewById(R.id.viewPager_onBoard);
        indicator = (CircleIndicator) findViewById(R.id.indicator);
        nextButton = (TextView) findViewById(R.id.btn_next);
        skipButton = (TextView) findViewById(R.id.propusk);

        String dbName = prefsName;
        int versionRes = dbVersion;
        // The database name and the integer read from the version resource are then registered
        // with AppSettings.
        y.copyBundledDatabase(getBaseContext(), dbName);
        AppSettings.setDatabase(dbName, getResources().getInteger(versionRes));
    }


    /**
     * Inflates the nine page layouts without a parent, sizes each page's picture to the screen,
     * keeps references to the widgets that other methods use, and binds the pages to the pager and
     * the indicator.
     */
    public void setupPages() {
        List<View> pages = new ArrayList<>();
        List<String> titleText = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        View pageZero = layoutInflater.inflate(R.layout.onboard_first_new, null);
        View pageOne = layoutInflater.inflate(R.layout.onboard_second_new, null);
        View pageTwo = layoutInflater.inflate(R.layout.onboard_third_new, null);
        View pageThree = layoutInflater.inflate(R.layout.onboard_fourth_new, null);
        View pageFour = layoutInflater.inflate(R.layout.onboard_fifth_new, null);
        View pageFive = layoutInflater.inflate(R.layout.onboard_six_new, null);
        View pageSix = layoutInflater.inflate(R.layout.onboard_seven_new, null);
        View pageSeven = layoutInflater.inflate(R.layout.onboard_eight_new, null);
        View pageEight = layoutInflater.inflate(R.layout.onboard_sub_screen_new, null);


        // Picture sizes derive from the display size. Each picture takes the full width and a
        // fixed fraction of the height.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        ImageView pic_1 = pageZero.findViewById(R.id.pic);
        ImageView pic_2 = pageOne.findViewById(R.id.pic);
        ImageView pic_3 = pageTwo.findViewById(R.id.pic);
        ImageView pic_4 = pageThree.findViewById(R.id.pic);
        ImageView pic_5 = pageFour.findViewById(R.id.pic);
        ImageView pic_6 = pageFive.findViewById(R.id.pic);
        ImageView pic_7 = pageSix.findViewById(R.id.pic);
        ImageView pic_8 = pageSeven.findViewById(R.id.pic);
        ImageView pic_9 = pageEight.findViewById(R.id.pic);

        // The cast truncates. With a height of 1920 px, 1920 / 1.9 = 1010.5 gives 1010 px here,
        // and 1920 / 4.1 = 468.3 gives 468 px for pic_9.
        pic_1.getLayoutParams().height = (int) (height / 1.9);
        pic_1.getLayoutParams().width = width;

        pic_2.getLayoutParams().height = (int) (height / 2.8);
        pic_2.getLayoutParams().width = width;

        pic_3.getLayoutParams().height = (int) (height / 2.6);
        pic_3.getLayoutParams().width = width;

        pic_4.getLayoutParams().height = (int) (height / 3.4);
        pic_4.getLayoutParams().width = width;

        pic_5.getLayoutParams().height = (int) (height / 1.9);
        pic_5.getLayoutParams().width = width;

        pic_6.getLayoutParams().height = (int) (height / 1.5);
        pic_6.getLayoutParams().width = width;

        pic_7.getLayoutParams().height = (int) (height / 1.5);
        pic_7.getLayoutParams().width = width;

        pic_8.getLayoutParams().height = (int) (height / 1.4);
        pic_8.getLayoutParams().width = width;

        pic_9.getLayoutParams().height = (int) (height / 4.1);
        pic_9.getLayoutParams().width = width;


        // Every lookup is made on its own page view, not on the activity. The pages are not
        // attached yet, and ids such as R.id.pic repeat in each layout, so only a lookup scoped to
        // the page returns the right widget.
        progressBar = pageSeven.findViewById(R.id.progress_2);
        aboutNameText = pageTwo.findViewById(R.id.aboutNameTextView);
        closeButton = (ImageView) pageEight.findViewById(R.id.img_close_on_board);
        nameEditText = (AutoCompleteTextView) pageOne.findViewById(R.id.editText);
        maleRadio = (RadioButton) pageTwo.findViewById(R.id.chbMale);
        femaleRadio = (RadioButton) pageTwo.findViewById(R.id.chbFemale);
        nameSexText = (TextView) pageTwo.findViewById(R.id.txvNameSex);
        chooseSexText = (TextView) pageTwo.findViewById(R.id.txvChooseSexText);

        dateBirthText = pageThree.findViewById(R.id.txvNameUserDateBirth);
        finalDescText = pageEight.findViewById(R.id.txvFinalDescName);
        datePicker = pageThree.findViewById(R.id.datePicker);

        // Today is the maximum, so no future birth date can be picked.
        Calendar calendar = Calendar.getInstance();
        datePicker.setMaxDate(calendar.getTimeInMillis());

        zodiacImage = pageThree.findViewById(R.id.imgImageZodiac);
        tryFreeButton = (Button) pageEight.findViewById(R.id.btn_try_free);


        // The order pages are added in sets the positions that the next button and the page
        // listener test.
        pages.add(pageZero);
        pages.add(pageOne);
        pages.add(pageTwo);
        pages.add(pageThree);
        pages.add(pageFour);
        pages.add(pageFive);
        pages.add(pageSix);
        pages.add(pageSeven);
        pages.add(pageEight);

        titleText.add("Первый");
        titleText.add("Второй");
        titleText.add("Третий");
        titleText.add("Четвертый");
        titleText.add("Пятый");
        titleText.add("Шестой");
        titleText.add("Седьмой");
        titleText.add("Восьмой");
        titleText.add("Девятый");

        // The second list supplies page titles to the adapter. The pager positions depend only on
        // the first list.
        PagesAdapter adapter = new PagesAdapter(pages, titleText);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);

        // Registering the indicator's observer keeps its dots in step if the adapter's data set
        // changes.
        DataSetObserver observer = indicator.getDataSetObserver();
        adapter.registerDataSetObserver(observer);

        Map<String, String> params = new HashMap<>();
        params.put("num", String.valueOf(0));

    }


    /**
     * Wires the navigation, the purchase and close buttons, the page-change logic, the gender
     * radios and the name field.
     */
    public void setupListeners() {

        nameEditText.setOnClickListener((view -> {
            if (name.equals("")) {
            }
        }));

        // On the offer page, closing informs AppSettings, saves the entered user unless the flow
        // was skipped, and replaces this activity with the splash screen.
        closeButton.setOnClickListener((view) -> {

            AppSettings.onOnboardingClosed();

            // After a skip the name, gender and date were never collected, so nothing is saved.
            if (skipped == 0) {
                saveUser();
            }

            JSONObject json = new JSONObject();
            try {
                json.put("horoInHello", "close");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            json.toString();

            openSplash();
        });


        // Skipping jumps three pages and hides itself. From page 1 it lands on page 4, passing the
        // gender and date pages.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCurrentItem fires onPageSelected for the target page, so the per-page setup
                // there still runs.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 3);
                skipped = 1;
                skipButton.setVisibility(View.GONE);
            }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (viewPager.getCurrentItem() != 1 && viewPager.getCurrentItem() != 2)
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

                if (viewPager.getCurrentItem() == 1) {
                    hideKeyboard(NewOnBoardActivity.this);
                    if (name.equals("")) {
                        viewPager.setCurrentItem(1);
                        viewPager.setPagingEnabled(false);
                    } else {
                        viewPager.setPagingEnabled(true);
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                } else if (viewPager.getCurrentItem() == 2) {
                    if (maleRadio.isChecked() || femaleRadio.isChecked()) {
                        viewPager.setPagingEnabled(true);
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else {
                        viewPager.setPagingEnabled(false);
                        viewPager.setCurrentItem(2);
                    }
                }

                if (viewPager.getCurrentItem() == 7) nextButton.setVisibility(View.INVISIBLE);

            }
        });

        // The page may change twice in one tap. From page 0 it first moves to 1, and then the
        // page-1 branch runs, so with a name already entered one tap goes from 0 to 2. With the
        // name empty it stays on 1.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager.getCurrentItem() != 1 && viewPager.getCurrentItem() != 2)
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

                // On page 1 the skip button is shown. An empty name keeps the pager on 1 with
                // swiping disabled; a non-empty name re-enables swiping and advances.
                if (viewPager.getCurrentItem() == 1) {
                    skipButton.setVisibility(View.VISIBLE);
                    hideKeyboard(NewOnBoardActivity.this);
                    if (name.equals("")) {
                        viewPager.setCurrentItem(1);
                        viewPager.setPagingEnabled(false);
                    } else {
                        viewPager.setPagingEnabled(true);
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                } else if (viewPager.getCurrentItem() == 2) {
                    if (maleRadio.isChecked() || femaleRadio.isChecked()) {
                        viewPager.setPagingEnabled(true);
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else {
                        viewPager.setPagingEnabled(false);
                        viewPager.setCurrentItem(2);
                    }
                }

                // The order of these checks matters: the page moves first, so these tests see the
                // page just reached, for example 6 moving to 7.
                if (viewPager.getCurrentItem() == 7) nextButton.setVisibility(View.INVISIBLE);

                if (viewPager.getCurrentItem() == 8) {
                    LinearLayout pager_indicator = findViewById(R.id.navigation_fragment);
                    pager_indicator.setVisibility(View.GONE);
                }
            }
        });

        // Starts the language-dependent trial purchase. Nothing launches if that product's details
        // have not been loaded.
        tryFreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchaseTrial();

                JSONObject json = new JSONObject();
                try {
                    json.put("horoInHello", "btn_try_free");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                json.toString();

            }});

        // Only onPageSelected acts. The scroll callbacks are required by the interface.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // Runs for every newly selected page, whether reached by swipe, the next button or
            // skip.
            @Override
            public void onPageSelected(int position) {
                Map<String, String> params = new HashMap<>();
                params.put("num", formatStep(position));

                // The keyboard from the name field is closed on every page change.
                NewOnBoardActivity.hideKeyboard(NewOnBoardActivity.this);

                // On page 1, swiping is allowed only once a name exists. The name is checked again
                // each time the page is shown.
                if (position == 1) {
                    if (name.equals("")) {
                        viewPager.setPagingEnabled(false);
                    } else
                        viewPager.setPagingEnabled(true);
                }

                // Page 2 shows the name's description (empty outside Russian), greets the user by
                // name, and presents the radios according to whether the lookup already found a
                // gender.
                if (position == 2) {

                    skipButton.setVisibility(View.GONE);
                    aboutNameText.setText(getNameCode());
                    nameSexText.setText(new StringBuilder(" ").append(name).append("!").toString());

                    // With a known gender, only the matching radio is shown and checked. Checking
                    // it fires its listener, which writes the same gender back.
                    if (gender != null) {

                        chooseSexText.setText(getString(R.string.onboard_next_q));

                        if (gender.equals("male")) {
                            femaleRadio.setVisibility(View.GONE);
                            maleRadio.setVisibility(View.VISIBLE);
                            maleRadio.setChecked(true);
                        } else {
                            maleRadio.setVisibility(View.GONE);
                            femaleRadio.setVisibility(View.VISIBLE);
                            femaleRadio.setChecked(true);
                        }

                    } else {
                        chooseSexText.setText(R.string.onboard3choosesex);

                        femaleRadio.setVisibility(View.VISIBLE);
                        maleRadio.setVisibility(View.VISIBLE);
                        femaleRadio.setChecked(false);
                        maleRadio.setChecked(false);
                    }

                    // Swiping past page 2 is allowed only when one radio ends up checked.
                    if (maleRadio.isChecked() || femaleRadio.isChecked()) {
                        viewPager.setPagingEnabled(true);
                    } else {
                        viewPager.setPagingEnabled(false);
                    }
                }

                // Page 3 re-initialises the picker each time it is selected, so a date picked
                // earlier is replaced when the user comes back.
                if (position == 3) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // The default is today's month and day 29 years back. If today is day 10 of
                    // month index 5 in year Y, the picker shows 10, 5, Y - 29. Each later change
                    // redraws the zodiac image.
                    datePicker.init(calendar.get(Calendar.YEAR) - 29, calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                                @Override
                                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    updateZodiac(NewOnBoardActivity.this, dayOfMonth, monthOfYear, year);
                                }
                            });
                    // The zodiac image follows the date the picker shows, not the birth fields.
                    updateZodiac(NewOnBoardActivity.this, datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear());

                    dateBirthText.setText(name + getString(R.string.onboard4desc_title));
                }

                // This is the only place the birth fields are set, so saveUser uses whatever the
                // picker shows when page 7 is reached.
                if (position == 7) {
                    birthDay = datePicker.getDayOfMonth();
                    birthMonth = datePicker.getMonth();
                    birthYear = datePicker.getYear();

                    nextButton.setVisibility(View.INVISIBLE);
                    viewPager.setPagingEnabled(false);

                    progress = 0;
                    indicator.setVisibility(View.INVISIBLE);

                    if (progress < 100) {
                        handler.postDelayed(new ProgressTask(NewOnBoardActivity.this), 20);
                    }
                }

                // On the offer page the navigation row is hidden, the final text depends on
                // skipped, and the button text shows the price when details are available.
                if (position == 8) {
                    indicator.setVisibility(View.GONE);
                    nextButton.setVisibility(View.INVISIBLE);
                    LinearLayout pager_indicator = findViewById(R.id.navigation_fragment);
                    pager_indicator.setVisibility(View.GONE);

                    Map<String, String> subParams = new HashMap<>();
                    subParams.put("TypeSub", AppSettings.isRussian()  ? "ruSub" : "engSub");

                    // Without a skip the text is the name followed by a greeting string. After a
                    // skip it is two fixed strings joined by a space.
                    if (skipped == 0) finalDescText.setText(name + getString(R.string.onboard5hi));
                    else finalDescText.setText(getString(R.string.onboard5hiready_new) + " " + getString(R.string.onboard5hi_new2));

                    // Russian uses new_trial_m_horo and every other case uses new_horo_eng, which
                    // matches the ids purchaseTrial launches.
                    if (AppSettings.isRussian())
                        trialProduct = productDetailsMap.get("new_trial_m_horo");
                    else if (!AppSettings.isRussian() || language.equals("en"))
                        trialProduct = productDetailsMap.get("new_horo_eng");

                    // The price text is written only when FeatureFlags is enabled and the details
                    // were loaded. Otherwise the button keeps its layout text.
                    if (FeatureFlags.INSTANCE.isEnabled(getApplicationContext()) && trialProduct != null) {
                        price = trialProduct.getPrice();

                        priceCurrencyCode = trialProduct.getPriceCurrencyCode();

                        System.out.println(new StringBuilder("price").append(price).toString());
                        String free_day = getResources().getString(R.string.onboard_free_day).toUpperCase();
                        String price1 = getResources().getString(R.string.on_price1);
                        String price2 = getResources().getString(R.string.on_price2);

                        // The text is built as upper-cased free-day text, a space, price1, a
                        // space, then the price with price2 attached directly after it.
                        tryFreeButton.setText(free_day + " " + price1 + " " + price + price2);
                    }

                } else {
                    indicator.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each radio sets gender only when it becomes checked. Unchecking never clears gender.
        maleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    gender = "male";
            }
        });

        femaleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    gender = "female";
            }
        });

        nameEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        nameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        // The watcher drives the gender and avatar lookup from the typed name and forces the first
        // letter to upper case.
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only edits that insert characters (count > 0) and leave an upper-case first
                // character refresh name and run the lookup.
                if (count > 0) {
                    if (Character.isUpperCase(s.toString().charAt(0))) {
                        name = nameEditText.getText().toString();
                        // The query is the whole current text. Only an exact match on "name" takes
                        // that entry's gender and image; partial matches leave the previous values
                        // in place.
                        suggestions = database.findNames(s.toString());
                        if (suggestions.size() > 0) {
                            for (int i = 0; i <= suggestions.size() - 1; i++) {
                                if (name.equals(suggestions.get(i).get("name"))) {
                                    gender = suggestions.get(i).get("gender");
                                    avatarResName = suggestions.get(i).get("image");
                                    break;
                                }
                            }
                        }
                        // Only an empty result resets gender to null. avatarResName keeps its last
                        // value in that case.
                        if (suggestions.size() == 0) gender = null;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {
                    // A single lower-case letter is replaced by its upper-case form. setText runs
                    // the watcher again, but the letter is upper case by then, so it does not
                    // loop, and the lookup above now runs. A letter without case is left as typed.
                    if (!Character.isUpperCase(s.toString().charAt(0)) && s.length() == 1) {
                        if (Character.isLetter(s.toString().charAt(0)) && !s.toString().toUpperCase().equals(s.toString())) {
                            nameEditText.setText(s.toString().toUpperCase());
                            nameEditText.setSelection(1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilds activity.user from the given date and shows the matching zodiac image. month is the
     * picker's zero-based month.
     */
    public static void updateZodiac(NewOnBoardActivity activity, int day, int month, int year) {
        activity.user = new User(1, activity.name, null, null, day, month, year, Integer.toString(R.drawable.user_icon_unknown), 1, 0);

        // The twelve drawables run from aries to pisces, indexed by horoscopeZodiac minus one, so
        // a value of 1 shows aries and 12 shows pisces.
        activity.zodiacImage.setImageResource(new int[]{
                R.drawable.new_aries, R.drawable.new_taurus,
                R.drawable.new_gemeni, R.drawable.new_cancer,
                R.drawable.new_leo, R.drawable.new_virgo,
                R.drawable.new_libra, R.drawable.new_scorpio,
                R.drawable.new_sagittarius, R.drawable.new_carpicon,
                R.drawable.new_aquarius, R.drawable.new_pisces}[Integer.parseInt(activity.user.horoscopeZodiac()) - 1]
        );
    }

    /**
     * Hides the soft keyboard for the focused view. When nothing has focus, a new View is used so
     * that getWindowToken has an object to be called on.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Static access to formatStep for callers that hold the activity.
     */
    public static String getStepLabel(NewOnBoardActivity activity, int position) {
        return activity.formatStep(position);
    }

    public String language;
    /**
     * Built in onCreate and shared statically. launchPurchase and queryProducts use it, so both
     * need onCreate to have run first.
     */
    public static BillingClient billingClient;

    /**
     * Starts the billing flow for a SKU id whose details are in productDetailsMap, so
     * queryProducts must already have returned that id.
     */
    public static void launchPurchase(String productId, Activity context) {
        // The current billing client refuses launch parameters without product details, where
        // the older one answered with an error code: without details (no store) nothing starts.
        if (productDetailsMap.get(productId) == null) return;
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        builder.setSkuDetails(productDetailsMap.get(productId));
        BillingFlowParams flowParams = builder.build();
        billingClient.launchBillingFlow(context, flowParams);
    }

    /**
     * Picks the same SKU as page 8 for the current language: new_trial_m_horo for Russian and
     * new_horo_eng for everything else.
     */
    public final void purchaseTrial(){
        if (AppSettings.isRussian()) {
            launchPurchase("new_trial_m_horo", this);
        } else if (!AppSettings.isRussian()) {
            launchPurchase("new_horo_eng", this);
        }
    }

    public static void purchaseTrialFrom(NewOnBoardActivity activity) {
        activity.purchaseTrial();
    }

    /**
     * Returns true when at least one purchase passes the order-id check and its first SKU is one
     * of the listed paid products. An empty purchase list returns false straight away.
     */
    public boolean hasPaidProduct() {
        List<Purchase> purchases = getPurchases();

        if (purchases.isEmpty()) return false;

        int paidProducts = 0;
        int size = purchases.size();

        for (int i = 0; i < size; i++) {
            // Only the first SKU of each purchase is compared. A listed id that appears later in
            // the same purchase is not counted.
            if (y.j(purchases.get(i).getOrderId()))
                switch (purchases.get(i).getSkus().get(0)) {
                    case "trial_m_horo":
                    case "horoscope_subscription":
                    case "new_trial_m_horo":
                    case "sub_month":
                    case "sub_month_high":
                    case "sub_6month":
                    case "sub_6month_high":
                    case "purchase_forever_low":
                    case "purchase_forever_high":
                    case "horo_eng":
                    case "new_horo_eng":
                    case "en_purchase_forever_high":
                        paidProducts++;
                }
        }
        return 0 < paidProducts;
    }

    public static void queryProductsFrom(NewOnBoardActivity activity) {
        activity.queryProducts();
    }


    /**
     * Builds a new list that is never null, holding the purchases ProductStore reports when it has
     * any.
     */
    public final List<Purchase> getPurchases(){
        List<Purchase> subPurchases = ProductStore.Companion.getInstance(this).getPurchases();
        List<Purchase> inAppPurchases = new ArrayList<>();
        List<Purchase> purchases = new ArrayList<>();
        if (subPurchases != null && !subPurchases.isEmpty()) {
            purchases.addAll(subPurchases);
        }
        List<Purchase> purchasesInAppList = inAppPurchases;
        if (purchasesInAppList != null && !purchasesInAppList.isEmpty()) {
            purchases.addAll(inAppPurchases);
        }
        return purchases;
    }

    /**
     * Requests details for four subscription SKUs. The answer arrives asynchronously, so
     * productDetailsMap may still be missing them when page 8 is shown.
     */
    public final void queryProducts(){
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        List<String> productList = new ArrayList<>();

        productList.add("new_trial_m_horo");
        productList.add("trial_m_horo");
        productList.add("horo_eng");
        productList.add("new_horo_eng");
        builder.setSkusList(productList);
        builder.setType("subs");
        billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // 0 is the billing "OK" response code
                if (billingResult.getResponseCode() == 0) {
                    // On success, each returned SKU's details replace any earlier entry under the
                    // same id. Any other response leaves the map unchanged.
                    for (SkuDetails details : skuDetailsList) {
                        String productId = details.getSku();
                        NewOnBoardActivity.productDetailsMap.put(productId, details);
                    }

                }


            }
        });
    }


    /**
     * Looks up the upper-cased name in the repository, for Russian only. In every other case, and
     * on any exception, the result stays an empty string.
     */
    public final String getNameCode(){
        String nameResult = "";
        try {
            if (AppSettings.isRussian())
                nameResult = database.getNameInfo(name.toUpperCase());
        }
        catch(Exception e) {
            // the name code is optional, an error leaves it empty
        }
        return nameResult;
    }


    /**
     * finish removes the onboarding, so going back from the splash screen does not return here.
     */
    public void openSplash() {

        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Stores the collected user in the database for the current language and makes it the current,
     * main and active user. Notification and alarm schedules are set up from the same data.
     */
    public void saveUser(){
        int id_user;

        // A missing gender defaults to male here, and that also changes the field for the rest of
        // the activity.
        if (gender == null){
            gender = "male";
        }

        // Without an avatar from the name lookup, the male or female default icon id is used,
        // written as a string like the lookup's value.
        if (avatarResName == null)
        {
            if (gender.equals("male")) avatarResName = Integer.toString(R.drawable.user_icon_male);
            else avatarResName = Integer.toString(R.drawable.user_icon_female);
        }

        // Russian users go to dbHelper and all others to calculator. Both take the same arguments,
        // with gender as 1 for male and 0 otherwise.
        if (AppSettings.isRussian()) {


            // The avatar is stored as the full resource name resolved from its id, and the id that
            // addUser returns is narrowed from long to int.
            id_user = (int) (dbHelper.addUser(name, null, null, birthDay, birthMonth, birthYear, getResources().getResourceName(Integer.parseInt(avatarResName)), gender.equals("male") ? 1 : 0));

            settings.setUserId(id_user);
            settings.setMainUserId(id_user);

            // The schedulers get a User with the new id and no avatar, built from the same name,
            // date and gender flag.
            NotificationScheduler.schedule(getBaseContext(), new Bioritm(new User(id_user, name, null, null, birthDay, birthMonth, birthYear, null, gender.equals("male") ? 1 : 0, 0)));

            AlarmScheduler.schedule(getBaseContext(), new Bioritm(new User(id_user, name, null, null, birthDay, birthMonth, birthYear, null, gender.equals("male") ? 1 : 0, 0)));

        }else{

            int id = (int) (calculator.addUser(name, null, null, birthDay, birthMonth, birthYear, getResources().getResourceName(Integer.parseInt(avatarResName)), gender.equals("male") ? 1 : 0));

            id_user = id;
            settings.setUserId(id_user);
            settings.setMainUserId(id_user);

            NotificationScheduler.schedule(getBaseContext(), new Bioritm(new User(id_user, name, null, null, birthDay, birthMonth, birthYear, null, gender.equals("male") ? 1 : 0, 0)));

            AlarmScheduler.schedule(getBaseContext(), new Bioritm(new User(id_user, name, null, null, birthDay, birthMonth, birthYear, null, gender.equals("male") ? 1 : 0, 0)));

        }

        AppSettings appSettings  = AppSettings.getInstance(this);
        // Set after either branch, so the active user id matches the user and main user ids set
        // above.
        appSettings.setActiveUserId(id_user);
    }

    /**
     * Each start applies the language, then shows or hides the gift depending on whether 30 days
     * have passed since the saved time.
     */
    @Override
    public void onStart(){
        super.onStart();

        y.applyLanguage(this);

        if (AppSettings.isGiftTimerEnabled()){

            // 30 days in milliseconds is 2,592,000,000, which exceeds the int maximum of
            // 2,147,483,647. The L suffixes keep the whole product in long.
            long gift_period = 30L * 24L * 60L * 60L * 1000L;
            SharedPreferences prefs = getSharedPreferences("gift_timer", Context.MODE_PRIVATE);
            // A missing saved time reads as 0. Since 0 + 2,592,000,000 is far below the current
            // time, the gift period is ended and the gift hidden.
            long start_time = prefs.getLong("savedtime", 0);
            Calendar calendar = Calendar.getInstance();
            long sinceTime = calendar.getTimeInMillis();

            // Still within 30 days of the saved time
            if (start_time + gift_period >= sinceTime) {
                AppSettings.startGiftPeriod();
                AppSettings.showGift();

            }
            else {
                AppSettings.endGiftPeriod();
                AppSettings.hideGift();
            }
        }
    }
}
