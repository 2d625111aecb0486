/*
 * Runs a nine-page onboarding pager that collects a name, a gender and a birth date, plays a
 * progress page, then offers a subscription and finally stores the user and opens the splash
 * screen. onCreate binds the views, inflates the pages, wires the listeners, then builds a
 * BillingClient and starts its connection. Product details reach the static productMap through the
 * loadProducts callback, and the offer page and the purchase buttons read from that map. The page
 * listeners share the activity fields name, gender, iconRes, day, month, year and skipMode: the
 * name watcher fills name and may set gender and icon from NameRepository matches, the radios set
 * gender, and page 7 copies the picker date. Closing the offer page saves the user unless the
 * profile pages were skipped, then moves to SplashActivity.
 */
package com.tellenex.numerology2.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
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
import e.app.core.view.onboard.BillingConnectionListener;
import e.app.core.view.onboard.ProgressRunnable;
import e.app.core.view.onboard.PurchaseListener;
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
 * Fields are public, and the activity itself is handed to ProgressRunnable, PurchaseListener and
 * BillingConnectionListener, which live in another package.
 */
public class OnBoardActivity extends AppCompatActivity {

    public LinearLayout skipLayout;
    public TextView nextButton, nextButton2, skipButton, dateNameText, finalNameText, priceText, chooseSexText, sexNameText, avatarText;
    public ConstraintLayout bottomLayout;
    public AutoCompleteTextView nameInput;
    public RadioButton maleRadio, femaleRadio;
    public DatePicker datePicker;
    public ImageView zodiacImage, avatarImage, closeButton;
    public RoundCornerProgressBar progressBar;

    public User user;
    /**
     * Keyed by product id and filled only by the loadProducts callback. It stays empty until a
     * query answers with code 0; until then the offer page shows the connection-error text and
     * launchPurchase returns without starting anything.
     */
    public static Map<String, SkuDetails> productMap = new HashMap<>();
    /**
     * Static, and replaced each time onCreate runs, so launchPurchase always uses the client of
     * the latest activity instance.
     */
    public static BillingClient billingClient;
    /**
     * Reset to 0 each time page 7 is selected, just before ProgressRunnable is posted.
     */
    public float progress;
    public AppSettings appSettings;
    /**
     * Result of nameRepo.findNames. Each map is read by its "name", "gender" and "image" keys in
     * the text watcher.
     */
    public List<HashMap<String, String>> matches = new ArrayList<>();
    /**
     * An empty name means none entered yet. gender is null while unknown, otherwise "male" or
     * "female". iconRes holds a drawable id written as decimal text, which saveUser parses back
     * with Integer.parseInt.
     */
    public String name = "", gender = null, iconRes, price, currency, lang;
    /**
     * Copied from the DatePicker only when page 7 is selected, with month zero-based as getMonth
     * gives it (0 to 11). Before that they keep their previous values.
     */
    public int day, month, year;
    public NameRepository nameRepo;
    /**
     * Russian-locale storage, chosen in saveUser by AppSettings.isRussianLocale; userRepo below is
     * used for every other locale.
     */
    public UsersDatabaseOld userRepo2;
    public UsersDatabaseOldEng   userRepo;
    public CustomViewPager viewPager;
    public CircleIndicator indicator;
    public Button tryFreeButton;
    public TextView titleText;
    /**
     * Picked on page 8 by locale from productMap. It stays null when the map lacks that id.
     */
    public SkuDetails product;
    public boolean active;
    public int skipMode;
    /**
     * Created in bindViews during onCreate, so it belongs to the main thread; page 7 uses it to
     * delay ProgressRunnable.
     */
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appSettings = AppSettings.getInstance(this);

        // Only page 8 reads lang, as an extra condition when choosing the product.
        lang = (AppSettings.isRussianLocale()) ? "ru" : "en";
        AppSettings.getInstance(this);
        getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        skipMode = 0; // 1 once the user skips the profile pages
        // Clearing the light-status-bar flag makes the status bar icons draw light over the
        // onboard colour set below.
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        // Window status and navigation bar colours exist only from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorOnBoard));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorOnBoard));
        }

        // The order matters. findViewById needs the layout, setupPages needs the pager and
        // indicator found by bindViews, and setListeners needs the widgets that setupPages pulls
        // out of the inflated pages; any other order leaves null fields.
        setContentView(R.layout.activity_onboard);
        bindViews();
        setupPages();
        setListeners();
        BillingClient.Builder builder;
        builder = BillingClient.newBuilder(this);
        // Purchase results from launchBillingFlow are delivered to this listener.
        builder.setListener(new PurchaseListener(this)); // listener
        // The Play Billing library requires enablePendingPurchases before build.
        OnBoardActivity.billingClient = builder.enablePendingPurchases().build();
        // The connection is asynchronous. productMap stays empty until loadProducts has run
        // against a connected client and its callback has answered.
        OnBoardActivity.billingClient.startConnection(new BillingConnectionListener(this)); //listener

    }



    /**
     * Besides finding views, it creates the handler and the three repositories, so it must run
     * after setContentView and before anything that uses them.
     */
    public void bindViews() {
        handler = new Handler();
        nameRepo = NameRepository.Companion.getInstance(this);
        userRepo2 = UsersDatabaseOld.getInstance(this);
        userRepo = UsersDatabaseOldEng.getInstance(this);
        viewPager = findViewById(R.id.viewPager_onBoard);
        indicator = findViewById(R.id.indicator);
        nextButton = findViewById(R.id.btn_next);
        nextButton2 = findViewById(R.id.btn_next2);
        skipButton = findViewById(R.id.propusk);
        skipLayout = findViewById(R.id.linPropusk_Next);
        tryFreeButton = findViewById(R.id.btn_try_free);
        titleText = findViewById(R.id.textView7);
    }


    /**
     * The order of the pages list fixes the indices the listeners test: 1 name, 2 gender, 3 birth
     * date, 7 progress and 8 offer. Inserting or removing a page shifts every one of those checks.
     */
    public void setupPages() {

        List<View> pages = new ArrayList<>();

        List<String> texts;

        texts = new ArrayList<>();

        LayoutInflater inflater = this.getLayoutInflater();

        // Pages are inflated without a parent; the pager attaches them through PagesAdapter.
        View first = inflater.inflate(R.layout.onboard_first, null);

        View second = inflater.inflate(R.layout.onboard_second, null);

        View third = inflater.inflate(R.layout.onboard_third, null);

        View fourth = inflater.inflate(R.layout.onboard_fourth, null);

        View fifth = inflater.inflate(R.layout.onboard_fifth, null);

        View sixth = inflater.inflate(R.layout.onboard_six, null);

        View seventh = inflater.inflate(R.layout.onboard_seven, null);

        View eighth = inflater.inflate(R.layout.onboard_eight, null);

        View eightone = inflater.inflate(R.layout.onboard_sub_screen, null);

        // The widgets are looked up on their own page views, because the pages are not attached to
        // the activity yet and the activity's findViewById would not reach them.
        progressBar = (RoundCornerProgressBar) eighth.findViewById(R.id.progress_2);
        closeButton = (ImageView) eightone.findViewById(R.id.img_close_on_board);
        nameInput = (AutoCompleteTextView) second.findViewById(R.id.editText);
        maleRadio = (RadioButton) third.findViewById(R.id.chbMale);
        femaleRadio = (RadioButton) third.findViewById(R.id.chbFemale);
        sexNameText = (TextView) third.findViewById(R.id.txvNameSex);
        chooseSexText = (TextView) third.findViewById(R.id.txvChooseSexText);
        dateNameText = (TextView) fourth.findViewById(R.id.txvNameUserDateBirth);
        finalNameText = (TextView) eightone.findViewById(R.id.txvFinalDescName);
        datePicker = (DatePicker) fourth.findViewById(R.id.datePicker);
        // Capping the picker at the current moment rules out future birth dates.
        Calendar max = Calendar.getInstance();
        datePicker.setMaxDate(max.getTimeInMillis());
        zodiacImage = (ImageView) fourth.findViewById(R.id.imgImageZodiac);
        avatarImage = (ImageView) eightone.findViewById(R.id.imageView8);
        avatarText = (TextView) eightone.findViewById(R.id.textView112);
        priceText = (TextView) eightone.findViewById(R.id.textView11);
        bottomLayout = eightone.findViewById(R.id.constraintLayout);
        pages.add(first);
        pages.add(second);
        pages.add(third);
        pages.add(fourth);
        pages.add(fifth);
        pages.add(sixth);
        pages.add(seventh);
        pages.add(eighth);
        pages.add(eightone);

        // One label per page, in the same order as pages, passed to PagesAdapter together with
        // them.
        texts.add("Первый");
        texts.add("Второй");
        texts.add("Третий");
        texts.add("Четвертый");
        texts.add("Пятый");
        texts.add("Шестой");
        texts.add("Седьмой");
        texts.add("Восьмой");
        texts.add("Девятый");

        PagesAdapter pagesAdapter = new PagesAdapter(pages, texts);
        viewPager.setAdapter(pagesAdapter);
        indicator.setViewPager(viewPager);
        // Registering the indicator's observer keeps the dots in step if the adapter's data set
        // changes.
        pagesAdapter.registerDataSetObserver(indicator.getDataSetObserver());
        Map<String, String> keysEvent = new HashMap<>();
        keysEvent.put("num", String.valueOf(0));
    }

    // true when the queried purchases contain at least one entry
    public boolean hasProducts() {
        return !collectPurchases().isEmpty();
    }



    /**
     * Never returns null: it yields an empty list when ProductStore gives null or no purchases.
     * inappResult is created empty here, so only the ProductStore entries contribute.
     */
    public final List<Purchase> collectPurchases() {
        List<Purchase> purchases = new ArrayList<>();

        List<Purchase> subsResult = ProductStore.Companion.getInstance(this).getPurchases();
        List<Purchase> inappResult = new ArrayList<>();

        if (subsResult != null && !subsResult.isEmpty())
            purchases.addAll(subsResult);

        if (inappResult != null && !inappResult.isEmpty())
            purchases.addAll(inappResult);

        return purchases;
    }

    /**
     * Asks the billing client for subscription details of four ids. The call needs a connected
     * client, and the answer arrives later on the callback.
     */
    public final void loadProducts() {

        SkuDetailsParams.Builder b2 = SkuDetailsParams.newBuilder();

        List<String> skuList = new ArrayList<>();

        skuList.add("new_trial_m_horo");
        skuList.add("trial_m_horo");
        skuList.add("horo_eng");
        skuList.add("new_horo_eng");

        b2.setSkusList(skuList);
        b2.setType("subs");

        billingClient.querySkuDetailsAsync(b2.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Code 0 is BillingClient's OK response. On any other code the map keeps its old
                // entries, and the list, which may then be null, is never iterated.
                if (billingResult.getResponseCode() == 0) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        // A repeated query overwrites the entry for the same id instead of adding
                        // a duplicate.
                        productMap.put(skuDetails.getSku(), skuDetails);
                    }
                }
            }
        });
    }

    public void setListeners() {

        nameInput.setOnClickListener(view -> name.equals(""));

        // When skipMode is 0 the profile was filled in and is saved; after a skip no user record
        // is written. openSplash then finishes this activity.
        closeButton.setOnClickListener(view -> {
            AppSettings.markOnBoardClosed();
            if (skipMode == 0)
                saveUser();
            JSONObject msg = new JSONObject();
            try {
                msg.put("horoInHello", "close");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            msg.toString();
            openSplash();
        });
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The skip link is shown on the name page (1), so a tap lands on page 4 and passes
                // the gender and date pages. skipMode 1 then changes the final greeting and stops
                // the close button from saving.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 3);
                skipMode = 1;
            }
        });
        nextButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Pages 1 and 2 move on only after validation, and every other page advances by
                // one at once. The checks below read the new current item. For example, from page
                // 0 with name empty, the pager moves to 1, the page-1 branch keeps it there and
                // locks swiping; with a name already typed, the same click carries on to page 2.
                if (viewPager.getCurrentItem() != 1 && viewPager.getCurrentItem() != 2) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }

                // Only one of the two branches runs per click, because the current item is read
                // once by this if/else-if.
                if (viewPager.getCurrentItem() == 1) {
                    hideKeyboard(OnBoardActivity.this);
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
                // On the progress page (7) the button hides; onPageSelected also locks paging
                // there.
                if (viewPager.getCurrentItem() == 7) nextButton2.setVisibility(View.INVISIBLE);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same navigation as nextButton2, plus the skip row. The row is shown only while
                // the name page is current and hidden after any other step.
                if (viewPager.getCurrentItem() != 1 && viewPager.getCurrentItem() != 2) {
                    skipLayout.setVisibility(View.INVISIBLE);
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }

                if (viewPager.getCurrentItem() == 1) {
                    skipLayout.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    hideKeyboard(OnBoardActivity.this);
                    if (name.equals("")) {
                        viewPager.setCurrentItem(1);
                        viewPager.setPagingEnabled(false);
                    } else {
                        viewPager.setPagingEnabled(true);
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

                    }

                } else if (viewPager.getCurrentItem() == 2) {
                    skipLayout.setVisibility(View.INVISIBLE);
                    if (maleRadio.isChecked() || femaleRadio.isChecked()) {
                        viewPager.setPagingEnabled(true);
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else {
                        viewPager.setPagingEnabled(false);
                        viewPager.setCurrentItem(2);
                    }

                }

                if (viewPager.getCurrentItem() == 7) {
                    nextButton.setVisibility(View.INVISIBLE);
                }
                // On the offer page the avatar and its text appear only for the Russian locale,
                // the same rule onPageSelected applies to the other pages.
                if (viewPager.getCurrentItem() == 8) {
                    if (!AppSettings.isRussianLocale()) {
                        avatarImage.setVisibility(View.GONE);
                        avatarText.setVisibility(View.GONE);
                    } else {
                        avatarImage.setVisibility(View.VISIBLE);
                        avatarText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        tryFreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the same locale-based purchase as the bottom layout; only the label put
                // in msg differs.
                startPurchase();
                JSONObject msg = new JSONObject();
                try {
                    msg.put("horoInHello", "btn_try_free");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                msg.toString();
            }
        });

        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the offer block also starts the purchase.
                startPurchase();
                JSONObject msg = new JSONObject();
                try {
                    msg.put("horoInHello", "btn_month_access");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                msg.toString();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {

                Map<String, String> keysEvent = new HashMap<>();
                keysEvent.put("num", stepName(position));

                hideKeyboard(OnBoardActivity.this);

                if (position == 0) {

                    // skip buttons

                    skipLayout.setVisibility(View.INVISIBLE);
                }

                // Swiping off the name page stays locked while name is empty. It is unlocked again
                // only here or by a next-button click once a name exists.
                if (position == 1) {

                    if (name.equals("")) {
                        viewPager.setPagingEnabled(false);
                    } else {
                        viewPager.setPagingEnabled(true);
                    }

                    skipLayout.setVisibility(View.VISIBLE);

                }

                if (position == 2) {

                    skipLayout.setVisibility(View.INVISIBLE);
                    sexNameText.setText(name + ",");

                    // If the gender is known from a name match or an earlier choice, only that
                    // radio is shown and checked. Checking it fires its listener, which writes the
                    // same value back. If it is unknown, both radios are shown and cleared;
                    // clearing never resets gender, because the listeners act only on checked
                    // true.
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

                    // Swiping past the gender page is allowed only once a radio is checked.
                    if (maleRadio.isChecked() || femaleRadio.isChecked()) {
                        viewPager.setPagingEnabled(true);
                    } else {
                        viewPager.setPagingEnabled(false);
                    }


                }

                if (position == 3) {

                    skipLayout.setVisibility(View.INVISIBLE);

                    // Uses the stored fields, which hold a picker date only after page 7 has
                    // copied one. The picker is then reset to today's day and month 29 years back
                    // each time this page is selected, so an earlier pick is replaced.
                    updateUser(OnBoardActivity.this, day, month, year);

                    Calendar today = Calendar.getInstance();
                    today.setTimeInMillis(System.currentTimeMillis());

                    datePicker.init(today.get(Calendar.YEAR) - 29,
                            today.get(Calendar.MONTH),
                            today.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                                @Override
                                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    // Every date change rebuilds the preview user and redraws the
                                    // zodiac image.
                                    updateUser(OnBoardActivity.this, dayOfMonth, monthOfYear, year);
                                }
                            });
                    dateNameText.setText(name + getString(R.string.onboard4desc));

                }

                // The date read here is what saveUser later stores. The skip path reaches this
                // page too and reads whatever the picker holds.
                if (position == 7) {
                    day = datePicker.getDayOfMonth();
                    month = datePicker.getMonth();
                    year = datePicker.getYear();

                    skipLayout.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);

                    // Swipes and the indicator are turned off while the progress page runs;
                    // ProgressRunnable is posted with a 20 ms delay and receives the activity.
                    viewPager.setPagingEnabled(false);

                    progress = 0.0f;

                    progressBar.setProgressColor(R.drawable.progress_gradient);
                    indicator.setVisibility(View.INVISIBLE);

                    if (progress < 100.0f) {
                        progressBar.setProgressColor(Color.parseColor("#486ACC"));
                        handler.postDelayed(new ProgressRunnable(OnBoardActivity.this), 20L);
                    }

                }
                if (position == 8) {
                    skipLayout.setVisibility(View.INVISIBLE);
                    indicator.setVisibility(View.GONE);
                    nextButton.setVisibility(View.INVISIBLE);
                    tryFreeButton.setVisibility(View.VISIBLE);
                    titleText.setVisibility(View.VISIBLE);

                    Map<String, String> key_params = new HashMap<String, String>();
                    if (AppSettings.isRussianLocale())
                        key_params.put("TypeSub", "ruSub");
                    else
                        key_params.put("TypeSub", "engSub");

                    // skipMode 0 greets the user by name; after a skip no name was collected, so a
                    // generic text is used.
                    if (skipMode == 0) {

                        finalNameText.setText(getString(R.string.onboard5hiready) + " " + name + getString(R.string.onboard5hi));
                    } else {
                        finalNameText.setText(getString(R.string.onboard5hiready_new) + " " + getString(R.string.onboard5hi_new2));

                    }


                    // These are the same ids startPurchase launches, so the price shown matches
                    // the product that is bought.
                    if (AppSettings.isRussianLocale()) {
                        product = productMap.get("new_trial_m_horo");
                    } else if (!AppSettings.isRussianLocale() || lang.equals("en"))
                        product = productMap.get("new_horo_eng");

                    // The price appears only when the feature flag is on and the product details
                    // have loaded, as on_price1, price, currency code and on_price2 joined with
                    // spaces. The return leaves onPageSelected early; in every other case the
                    // connection-error text is shown instead.
                    if (FeatureFlags.INSTANCE.isAvailable(getApplicationContext())) {
                        if (product != null) {
                            price = product.getPrice();
                            currency = product.getPriceCurrencyCode();
                            System.out.println("price"+price);

                            String priceone = getResources().getString(R.string.on_price1);
                            String pricetwo = getResources().getString(R.string.on_price2);

                            priceText.setText(priceone + " " + price + " " + currency + pricetwo);
                            return;
                        }
                    }
                    priceText.setText(getResources().getString(R.string.conn_err));

                } else {

                    // Runs for every page other than 8, after that page's own branch above, so
                    // these visibility settings are the ones that take effect last.
                    if (!AppSettings.isRussianLocale()) {
                        avatarImage.setVisibility(View.GONE);
                        avatarText.setVisibility(View.GONE);
                    } else {
                        avatarImage.setVisibility(View.VISIBLE);
                        avatarText.setVisibility(View.VISIBLE);
                    }

                    skipLayout.setVisibility(View.INVISIBLE);
                    indicator.setVisibility(View.VISIBLE);
                    tryFreeButton.setVisibility(View.INVISIBLE);
                    titleText.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);
                }

            }
        });

        maleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a change to checked sets gender; unchecking leaves the earlier value in
                // place.
                if (b) {
                    String male = "male";
                    gender = male;
                }
            }
        });

        femaleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    String female = "female";
                    gender = female;
                }
            }
        });

        nameInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

        nameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });

        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // name and the matches are refreshed only when text is inserted (count above 0)
                // and the text starts with a capital letter.
                if (count > 0) {
                    String mystring = s.toString();
                    if (Character.isUpperCase(mystring.charAt(0))) {
                        name = nameInput.getText().toString();
                        // The first entry whose "name" equals the typed text exactly supplies
                        // gender and icon. A non-empty list with no exact entry keeps the previous
                        // gender and icon, and an empty list clears gender so the gender page asks
                        // again.
                        matches = nameRepo.findNames(s.toString());

                        // a known name brings its gender and icon
                        if (matches.size() > 0) {
                            for (int i = 0; i <= matches.size() - 1; i++) {
                                if (name.equals(matches.get(i).get("name"))) {
                                    gender = matches.get(i).get("gender");
                                    iconRes = matches.get(i).get("image");
                                    break;
                                }
                            }

                        }
                        if (matches.size() == 0) {
                            gender = null;
                        }


                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // capitalize the first typed letter
                if (editable.length() >= 1 && !Character.isUpperCase(editable.toString().charAt(0))
                        &&  editable.length() == 1 && Character.isLetter(editable.toString().charAt(0))
                        && !editable.toString().toUpperCase().equals(editable.toString())) {
                    // setText calls this watcher again, but the new first letter is uppercase, so
                    // the condition fails and nothing loops. The re-entry through onTextChanged is
                    // what lets a name typed with a lowercase first letter reach the name and
                    // lookup branch.
                    nameInput.setText(editable.toString().toUpperCase());
                    // Puts the caret after the single replaced letter so typing continues at the
                    // end.
                    nameInput.setSelection(1);

                }
            }
        });

    }

    /**
     * The offer page (8) becomes "done"; every other index is returned as its number in text, for
     * example 3 becomes "3".
     */
    public final String stepName(int position) {
        switch (position) {
            default:
                return String.valueOf(position);
            case 8:
                return "done";
        }
    }

    public void saveUser() {

    	// An unknown gender is stored as male, and the default icon follows the final gender.
    	if (gender == null) gender = "male";
        if (iconRes == null)
            if (gender.equals("male"))
                iconRes = Integer.toString(R.drawable.user_icon_male);
            else iconRes = Integer.toString(R.drawable.user_icon_female);

        int id;
        if (AppSettings.isRussianLocale()) {
            // iconRes must be numeric text, because Integer.parseInt throws otherwise;
            // getResourceName turns the id into the full resource name that is stored. The
            // returned row id, cast to int, becomes the main and selected user.
            id = (int) userRepo2.addUser(name, null, null, day, month, year,
                    OnBoardActivity.this.getResources().getResourceName(Integer.parseInt(iconRes)),
                    (gender.equals("male")) ? 1 : 0);

            appSettings.setMainUserId(id);
            appSettings.setSelectedUserId(id);

            // The same User, with gender 1 for male and 0 for female, is given to both the
            // notification and the alarm scheduler.
            NotificationScheduler.schedule(OnBoardActivity.this.getBaseContext(),
                    new Bioritm(new User(id, name, null, null, day, month, year,
                            null, (gender.equals("male")) ? 1 : 0, 0)));

            AlarmScheduler.schedule(OnBoardActivity.this.getBaseContext(),
                    new Bioritm(new User(id, name, null, null
                            , day, month, year, null, (gender.equals("male")) ? 1 : 0, 0)));

        } else {
            id = (int) userRepo.addUser(name, null, null, day, month, year,
                    OnBoardActivity.this.getResources().getResourceName(Integer.parseInt(iconRes)),
                    (gender.equals("male")) ? 1 : 0);

            appSettings.setMainUserId(id);
            appSettings.setSelectedUserId(id);

            NotificationScheduler.schedule(OnBoardActivity.this.getBaseContext(),
                    new Bioritm(new User(id, name, null, null, day, month, year,
                            null, (gender.equals("male")) ? 1 : 0, 0)));

            AlarmScheduler.schedule(OnBoardActivity.this.getBaseContext(),
                    new Bioritm(new User(id, name, null, null
                            , day, month, year, null, (gender.equals("male")) ? 1 : 0, 0)));

        }

        // The new id is also set as the current user, after the locale-specific storage above.
        AppSettings.getInstance(this).setCurrentUserId(id);

    }

    public void openSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        // Finishing removes onboarding from the back stack, so Back from the splash screen does
        // not return here.
        finish();
    }

    /**
     * The Russian locale buys "new_trial_m_horo" and every other locale "new_horo_eng".
     */
    public final void startPurchase() {
        if (AppSettings.isRussianLocale()) {
            launchPurchase("new_trial_m_horo", this);
        } else if (!AppSettings.isRussianLocale()) {
            launchPurchase("new_horo_eng", this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        y.applyLanguage(this);

        if (AppSettings.isGiftTimerEnabled()) {
            SharedPreferences preferences = this.getSharedPreferences("gift_timer", MODE_PRIVATE);
            // A missing key reads as 0. The window is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms,
            // so with no saved time the gift is switched off for any current clock.
            long timer = preferences.getLong("savedtime", 0);
            long now = Calendar.getInstance().getTimeInMillis();
            // gift lasts 30 days from the saved time
            if (timer + (30L * 24 * 60 * 60 * 1000) >= now) {
                AppSettings.enableGiftPremium();
                AppSettings.enableGiftFeatures();
            } else {
                AppSettings.disableGiftPremium();
                AppSettings.disableGiftFeatures();
            }
        }
    }


    /**
     * Builds a preview User with id 1, male gender and the unknown icon, only to choose the zodiac
     * picture. horoscopeZodiac must yield text from 1 to 12, which maps to indices 0 to 11 from
     * aries4 to pisces4; any other value throws.
     */
    public static void updateUser(OnBoardActivity activity, int day, int month, int year) {
        activity.user = new User(1, activity.name, null, null, day, month, year, Integer.toString(R.drawable.user_icon_unknown), 1, 0);

        activity.zodiacImage.setImageResource(new int[]{
                R.drawable.aries4, R.drawable.taurus4, R.drawable.gemini4,
                R.drawable.cancer4, R.drawable.leo4, R.drawable.virgo4,
                R.drawable.libra4, R.drawable.scorpio4, R.drawable.sagittarius4,
                R.drawable.capricorn4, R.drawable.aquarius4, R.drawable.pisces4}[
                Integer.parseInt(activity.user.horoscopeZodiac()) - 1]);

    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm =  (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if(view == null) {
            view = new View(activity);
        }
        // Flag 0 asks for the keyboard to be hidden without extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void launchPurchase(String id, Activity context) {
        // The current billing client refuses launch parameters without product details, where
        // the older one answered with an error code: without details (no store) nothing starts.
        if (productMap.get(id) == null) return;
        BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
        paramsBuilder.setSkuDetails(productMap.get(id));
        BillingFlowParams purchaseParams = paramsBuilder.build();
        // The returned BillingResult is not checked; the outcome is delivered to the
        // PurchaseListener registered on this client in onCreate.
        billingClient.launchBillingFlow(context, purchaseParams);
    }

}
