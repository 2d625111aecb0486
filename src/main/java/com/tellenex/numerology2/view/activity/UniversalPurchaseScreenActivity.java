/*
 * Runs a paywall screen that sells either a subscription or a one-time "forever" product through
 * the Play Billing library. onCreate reads the caller's intent extras (texts, image, and a
 * requestCode kept as sourceCode) and lays out the screen. It binds product prices from
 * ProductStore LiveData and opens a BillingClient whose purchase listener sets RESULT_OK and
 * finishes once a known product is bought. Button taps move selectedPlan between subscription (1)
 * and forever (2) and redraw through updatePlanButtons; a second tap on the already selected
 * option, or a tap on btnSubs, calls launchPurchase, which starts the billing flow only if the
 * product's SkuDetails are loaded. Source codes 506 and 507 switch the screen to a single one-time
 * product, and the locale picks Russian-market or global product ids throughout.
 */
package com.tellenex.numerology2.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.numerology.core.billing.ProductStore;
import com.tellenex.numerology2.settings.AppSettings;
import com.numerology.core.view.observer.ForeverPriceObserver;
import com.numerology.core.view.observer.SubsPriceObserver;
import com.tellenex.numerology2.R;

import e.i.b.f.x.y;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import com.android.billingclient.api.BillingResult;

/**
 * Activity that implements its own click handling; every clickable view registered in onCreate is
 * routed to onClick by view id.
 */
public class UniversalPurchaseScreenActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * One-time product ids; launchPurchase maps each one to a ProductStore LiveData, and the
     * purchase listener maps each to a positionTab1 slot.
     */
    private static final String KEY_PURCHASE_MAIN = "purchase_forever_high";
    private static final String KEY_PURCHASE_MAIN_LOW = "purchase_forever_low";
    private static final String KEY_PURCHASE_GLOBAL_MAIN = "en_purchase_forever_high";

    /**
     * Subscription product ids; the two global ids are used outside the Russian locale, and
     * KEY_GET_SUB is the one the buttons launch in it.
     */
    private static final String KEY_GET_SUB_GLOBAL = "new_horo_eng";
    private static final String KEY_GET_SUB = "new_trial_m_horo";

    private static final String KEY_GET_SUB_MONTH_TRIAL = "trial_m_horo";
    private static final String KEY_GET_SUB_MONTH_ENG = "horo_eng";

    /**
     * Single-product ids sold when sourceCode is 506 (KEY_SONNIK_23) or 507 (KEY_SONNIK_3), in the
     * Russian locale only.
     */
    private static final String KEY_SONNIK_23 = "sonnik_23";
    private static final String KEY_SONNIK_3 = "sonnik_3";

    public TextView firstTextView;
    public int purchaseLogCount = 0;
    public int purchasedOnce = 0;
    /**
     * Placeholder until onCreate reads the display's real density; it scales the dp margins
     * applied there.
     */
    public float density = 3;
    public Point screenSize = new Point();
    /**
     * The caller's "requestCode" extra; 506 and 507 reduce the screen to one forever product, and
     * every code from 501 to 507 selects the referrerEvent label in the purchase JSON.
     */
    public int sourceCode = 0;
    /**
     * 1 highlights the subscription option, 2 the forever option, any other value neither; it
     * starts at 1, so the subscription is preselected.
     */
    public int selectedPlan = 1;
    public BillingClient billingClient;
    public ProductStore productStore;
    public AppSettings prefs ;
    public Observer<SkuDetails> foreverListener = null;
    public Observer<SkuDetails> subsListener = null;
    public MaterialShowcaseView tooltip ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.setStatusBarColor is older, but Context.getColor(int) needs API 23, so both color
        // calls sit behind this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().setStatusBarColor(getColor(R.color.topColorStatusBar));
            getWindow().setNavigationBarColor(getColor(R.color.botColorStatusBar));
        }
        // The shared ProductStore holds the SkuDetails LiveData and the purchase list that the
        // listeners and launchPurchase read.
        productStore = ProductStore.Companion.getInstance(this);
        setContentView(R.layout.subscription_maket);
        firstTextView = (TextView) findViewById(R.id.textView_text_12);
        firstTextView.setText(getIntent().getStringExtra("firsttext"));
        density = getResources().getDisplayMetrics().density;

        getWindowManager().getDefaultDisplay().getSize(screenSize);
        int x = screenSize.x;
        int y = screenSize.y;
        Glide.with(this).load(R.drawable.fon_b_test).into((ImageView)findViewById(R.id.fon_iv));
        // get sourceCode
        sourceCode = getIntent().getIntExtra("requestCode", 0);
        // get title and text
        String titleText = getIntent().getStringExtra("title");
        String mainText = getIntent().getStringExtra("text");
        // Only a non-empty extra replaces the text that the layout already shows.
        if (titleText.length() > 0) {
            ((TextView) findViewById(R.id.textView_wellcome_title)).setText(titleText);
        }
        if (mainText.length() > 0) {
            ((TextView) findViewById(R.id.textView_wellcome_text)).setText(mainText);
        }
        // get and set content image
        Glide.with(this).load(getIntent().getIntExtra("imageIcon", R.drawable.ic_personal_horoscope)).into((ImageView)findViewById(R.id.image_content));

        //Добавление отступа
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These casts depend on the parent layout types in subscription_maket; moving the
            // views to a different parent type throws ClassCastException here.
            FrameLayout.LayoutParams frameLP = (FrameLayout.LayoutParams) findViewById(R.id.btn_close).getLayoutParams();
            LinearLayout.LayoutParams layoutLP = (LinearLayout.LayoutParams) findViewById(R.id.textView_wellcome_title).getLayoutParams();
            RelativeLayout.LayoutParams relLP = (RelativeLayout.LayoutParams) findViewById(R.id.image_gift).getLayoutParams();
            frameLP.topMargin = 0;
            float topOffset = 0;
            // The 26 dp margin becomes pixels through density, so on a density-3 screen the title
            // and gift image each get a top margin of 78 px.
            layoutLP.topMargin = (int) (26 * density + topOffset);
            findViewById(R.id.btn_close).setLayoutParams(frameLP);
            findViewById(R.id.textView_wellcome_title).setLayoutParams(layoutLP);
            relLP.topMargin = (int) (26 * density + topOffset);
            findViewById(R.id.image_gift).setLayoutParams(relLP);
        }

        // The gift image, and its showcase highlight, appear only in the Russian locale, and only
        // while the gift is not both received and used and the screen is not the 506/507
        // single-product variant.
        if(AppSettings.isRuLocale()) {
            if ((AppSettings.isGiftReceived() && AppSettings.isGiftUsed()) || sourceCode == 506 || sourceCode == 507) {
                findViewById(R.id.image_gift).setVisibility(View.GONE);
            }else {
                findViewById(R.id.image_gift).setVisibility(View.VISIBLE);
                MaterialShowcaseView.Builder eBuilder = new MaterialShowcaseView.Builder(this);
                eBuilder.setTarget(findViewById(R.id.image_gift));
                eBuilder.setMaskColour(Color.parseColor("#60F9DB5F"));
                eBuilder.setContentTextColor(Color.parseColor("#60F9DB5F"));
                eBuilder.setContentText("");
                // The showcase closes on a touch anywhere except the gift image itself, so a tap
                // on the gift still reaches onClick.
                eBuilder.setDismissOnTargetTouch(false);
                eBuilder.setDismissOnTouch(true);
                tooltip = eBuilder.show();
                NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scroll);
                // View.setOnScrollChangeListener exists from API 23; on older devices the
                // highlight stays until it is touched.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // Скрытие подсказки при прокрутке
                            tooltip.hide();
                        }
                    });
                }
            }
        }else{
            findViewById(R.id.image_gift).setVisibility(View.GONE);
        }
        prefs = AppSettings.getInstance(this);
        // Draws the preselected plan (1) before any price is known.
        updatePlanButtons();

        foreverListener = new ForeverPriceObserver(this);
        subsListener = new SubsPriceObserver(this);

        // Each price label is filled at once from the cached value, if the store already has one,
        // and the observer, bound to this activity's lifecycle, receives later values as the store
        // loads or changes them.
        if (AppSettings.isRuLocale()) {
            // The forever price comes from sonnik3Sku for 507, from sonnik23Sku for 506, from
            // foreverHighSku for other Russian-locale codes, and from enForeverHighSku in every
            // other locale.
            if (507 == sourceCode) {
                SkuDetails skuDetails = productStore.sonnik3Sku.getValue();
                if (skuDetails != null)
                    ((TextView) findViewById(R.id.textView_price_forever)).setText(skuDetails.getPrice());
                productStore.sonnik3Sku.observe(this, foreverListener);
            } else if (506 == sourceCode) {
                SkuDetails skuDetails = productStore.sonnik23Sku.getValue();
                if (skuDetails != null)
                    ((TextView) findViewById(R.id.textView_price_forever)).setText(skuDetails.getPrice());
                productStore.sonnik23Sku.observe(this, foreverListener);
            } else {
                SkuDetails skuDetails = productStore.foreverHighSku.getValue();
                if (skuDetails != null)
                    ((TextView) findViewById(R.id.textView_price_forever)).setText(skuDetails.getPrice());
                productStore.foreverHighSku.observe(this, foreverListener);
            }
        }
        else {
            SkuDetails skuDetails = productStore.enForeverHighSku.getValue();
            if (skuDetails != null)
                ((TextView) findViewById(R.id.textView_price_forever)).setText(skuDetails.getPrice());
            productStore.enForeverHighSku.observe(this, foreverListener);
        }

        // The subscription price follows the same product that btnSubs and btn_free_day launch:
        // newTrialMonthSku in the Russian locale, newHoroEngSku elsewhere.
        if (AppSettings.isRuLocale()) {
            SkuDetails skuDetails = productStore.newTrialMonthSku.getValue();
            if (skuDetails != null)
                ((TextView) findViewById(R.id.textView_price_subs)).setText(skuDetails.getPrice());
            productStore.newTrialMonthSku.observe(this, subsListener);
        }
        else {
            SkuDetails skuDetails = productStore.newHoroEngSku.getValue();
            if (skuDetails != null)
                ((TextView) findViewById(R.id.textView_price_subs)).setText(skuDetails.getPrice());
            productStore.newHoroEngSku.observe(this, subsListener);
        }
        // Purchases
        BillingClient.Builder externalBillingClientBuilder = BillingClient.newBuilder(this);
        // Called by the billing client after a billing flow ends or purchases change; it acts only
        // on a successful result.
        externalBillingClientBuilder.setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

                // Response code 0 is BillingResponseCode.OK; a null list is skipped as well.
                if (billingResult.getResponseCode() == 0 && purchases != null) {
                    // The loop runs over ProductStore's purchase list rather than the purchases
                    // passed in, so it handles whatever the store holds at this moment.
                    List<Purchase> listPurchase = productStore.getPurchases();

                    for (int i = 0; i < listPurchase.size(); i++) {
                        // A stored purchase is handled only when y.j returns true for its order
                        // id.
                        if(e.i.b.f.x.y.j(listPurchase.get(i).getOrderId())) {

                            // Only the first product id of the purchase is used to classify it.
                            String idPurchase = listPurchase.get(i).getSkus().get(0);
                            int positionTab2 = -1;
                            Purchase purchase = listPurchase.get(i);

                            // subscriptions
                            switch (idPurchase) {
                                case KEY_GET_SUB_GLOBAL:
                                    positionTab2 = 3;
                                    break;
                                case KEY_GET_SUB:
                                    positionTab2 = 0;
                                    break;
                                case KEY_GET_SUB_MONTH_TRIAL:
                                    positionTab2 = 1;
                                    break;
                                case KEY_GET_SUB_MONTH_ENG:
                                    positionTab2 = 2;
                                    break;
                            }
                            if (positionTab2 != -1) {
                                // The JSON is nested as referrerEvent, then horoInApp, then
                                // TypeSub and referrerEvent, followed by the purchase's own
                                // fields; for example, code 501 in the Russian locale gives
                                // TypeSub "ruSub" and referrerEvent "horoscope".
                                JSONObject jsonFromSourceCode = new JSONObject();
                                try {
                                    if (AppSettings.isRuLocale())
                                        jsonFromSourceCode.put("TypeSub", "ruSub");
                                    else
                                        jsonFromSourceCode.put("TypeSub", "engSub");
                                    if (sourceCode == 506)
                                        jsonFromSourceCode.put("referrerEvent", "sonnik");
                                    if (sourceCode == 507)
                                        jsonFromSourceCode.put("referrerEvent", "natalchart");
                                    if (sourceCode == 501)
                                        jsonFromSourceCode.put("referrerEvent", "horoscope");
                                    if (sourceCode == 503)
                                        jsonFromSourceCode.put("referrerEvent", "haircut_calendar");
                                    if (sourceCode == 502)
                                        jsonFromSourceCode.put("referrerEvent", "palmistry");
                                    if (sourceCode == 504)
                                        jsonFromSourceCode.put("referrerEvent", "news");
                                    if (sourceCode == 505)
                                        jsonFromSourceCode.put("referrerEvent", "childname");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                JSONObject json2 = new JSONObject();
                                try {
                                    json2.put("horoInApp", jsonFromSourceCode);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                JSONObject jo = new JSONObject();
                                try {
                                    jo.put("referrerEvent", json2);
                                    jo.put("autoRenewing", purchase.isAutoRenewing());
                                    jo.put("orderId", purchase.getOrderId());
                                    jo.put("packageName", purchase.getPackageName());
                                    jo.put("productId", purchase.getSkus().get(0));
                                    jo.put("purchaseTime", purchase.getPurchaseTime());

                                    jo.put("purchaseToken", purchase.getPurchaseToken());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (purchaseLogCount == 0) {
                                    jo.toString();
                                    purchaseLogCount++;
                                }
                                // Marks the app as purchased in settings before the screen closes,
                                // whether or not the SkuDetails below are loaded.
                                prefs.setPurchased(true);
                                SkuDetails skuDetails = null;
                                if(positionTab2 == 0){
                                    skuDetails = productStore.newTrialMonthSku.getValue();
                                }else if(positionTab2 == 1){
                                    skuDetails = productStore.trialMonthSku.getValue();
                                }else if(positionTab2 == 2){
                                    skuDetails = productStore.horoEngSku.getValue();
                                }else if (positionTab2 == 3){
                                    skuDetails = productStore.newHoroEngSku.getValue();
                                }

                                if (skuDetails != null) {
                                    if (purchasedOnce == 0) {
                                        purchasedOnce++;
                                    }
                                }
                                // Returns the caller's own intent with RESULT_OK so the caller can
                                // read it back, including its requestCode extra.
                                setResult(RESULT_OK, getIntent());
                                finish();
                            }

                            // one-time purchases
                            int positionTab1 = -1;
                            switch (idPurchase) {
                                case KEY_PURCHASE_MAIN_LOW:
                                    positionTab1 = 3;
                                    break;
                                case KEY_PURCHASE_MAIN:
                                    positionTab1 = 0;
                                    break;
                                case KEY_SONNIK_23:
                                    positionTab1 = 1;
                                    break;
                                case KEY_SONNIK_3:
                                    positionTab1 = 2;
                                    break;
                                case KEY_PURCHASE_GLOBAL_MAIN:
                                    positionTab1 = 4;
                                    break;
                            }
                            if (positionTab1 != -1) {
                                JSONObject jsonFromSourceCode = new JSONObject();
                                try {
                                    if (AppSettings.isRuLocale())
                                        jsonFromSourceCode.put("TypeSub", "ruSub");
                                    else
                                        jsonFromSourceCode.put("TypeSub", "engSub");
                                    if (sourceCode == 501)
                                        jsonFromSourceCode.put("referrerEvent", "horoscope");
                                    if (sourceCode == 503)
                                        jsonFromSourceCode.put("referrerEvent", "haircut_calendar");
                                    if (sourceCode == 502)
                                        jsonFromSourceCode.put("referrerEvent", "palmistry");
                                    if (sourceCode == 504)
                                        jsonFromSourceCode.put("referrerEvent", "news");
                                    if (sourceCode == 505)
                                        jsonFromSourceCode.put("referrerEvent", "childname");
                                    if (sourceCode == 506)
                                        jsonFromSourceCode.put("referrerEvent", "sonnik");
                                    if (sourceCode == 507)
                                        jsonFromSourceCode.put("referrerEvent", "natalchart");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                JSONObject json2 = new JSONObject();
                                try {
                                    json2.put("horoInApp", jsonFromSourceCode);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                JSONObject jo = new JSONObject();
                                try {
                                    jo.put("referrerEvent", json2);
                                    jo.put("autoRenewing", purchase.isAutoRenewing());
                                    jo.put("orderId", purchase.getOrderId());
                                    jo.put("packageName", purchase.getPackageName());
                                    jo.put("productId", purchase.getSkus().get(0));
                                    jo.put("purchaseTime", purchase.getPurchaseTime());
                                    jo.put("purchaseToken", purchase.getPurchaseToken());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (purchaseLogCount == 0) {
                                    jo.toString();
                                    purchaseLogCount++;
                                }

                                prefs.setPurchased(true);

                                SkuDetails skuDetails = null;
                                if(positionTab1 == 0){
                                    skuDetails = productStore.foreverHighSku.getValue();
                                }else if(positionTab1 == 1){
                                    skuDetails = productStore.sonnik23Sku.getValue();
                                }else if(positionTab1 == 2){
                                    skuDetails = productStore.sonnik3Sku.getValue();
                                }else if (positionTab1 == 3) {
                                    skuDetails = productStore.foreverLowSku.getValue();
                                }else if(positionTab1 == 4){
                                    skuDetails = productStore.enForeverHighSku.getValue();
                                }

                                if (skuDetails != null) {
                                    if (purchasedOnce == 0) {
                                        purchasedOnce++;
                                    }

                                }
                                setResult(RESULT_OK, getIntent());
                                finish();
                            }
                        }

                    }
                }
            }
        });

        // The library requires pending purchases to be enabled before build().
        billingClient = externalBillingClientBuilder.enablePendingPurchases().build();
        // Starts the asynchronous connection that launchPurchase uses; the setup callbacks perform
        // no action.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }
        });
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_full_access).setOnClickListener(this);
        findViewById(R.id.btn_free_day).setOnClickListener(this);
        // For the single-product variants, the free option and its texts are hidden and the title
        // is set for the product. performClick on btn_full_access runs onClick while selectedPlan
        // is still 1, so it only switches to plan 2 and redraws, and it does not start a purchase.
        if(sourceCode == 506 || sourceCode ==507){
            findViewById(R.id.btn_free_day).setVisibility(View.GONE);
            findViewById(R.id.description).setVisibility(View.GONE);
            findViewById(R.id.textView7).setVisibility(View.GONE);
            ((TextView)findViewById(R.id.textView111)).setText(sourceCode ==506?"Доступ к соннику навсегда":"Доступ к натальной карте навсегда");
            findViewById(R.id.btn_full_access).performClick();
        }
        findViewById(R.id.btnSubs).setOnClickListener(this);
        findViewById(R.id.image_gift).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                JSONObject jsonClose = new JSONObject();
                try {
                    // The close label reflects the variant: 507 and 506 get their own labels, and
                    // all other codes use plain "close".
                    if (sourceCode == 507)
                        jsonClose.put("horoInApp", "close_natalchart");
                    else if (sourceCode == 506)
                        jsonClose.put("horoInApp", "close_sonnik");
                    else
                        jsonClose.put("horoInApp", "close");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonClose.toString();
                // The caller gets RESULT_CANCELED; onBackPressed then closes the activity.
                setResult(RESULT_CANCELED);
                onBackPressed();
                break;
            case R.id.btnSubs:
                JSONObject jsonSubs = new JSONObject();
                try {
                    jsonSubs.put("horoInApp", "btn_try_free");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonSubs.toString();
                // Plans 0 and 1 both buy the subscription, so the subscription is bought even when
                // neither option is highlighted; any other value, such as 2, buys the forever
                // product for the current locale and source code.
                if(selectedPlan == 0 || selectedPlan == 1){
                    if (AppSettings.isRuLocale()) {
                        launchPurchase(KEY_GET_SUB, this);

                    } else {
                        launchPurchase(KEY_GET_SUB_GLOBAL, this);
                    }
                }else{
                    if (AppSettings.isRuLocale()) {
                        if (sourceCode == 507)
                            launchPurchase(KEY_SONNIK_3, this);
                        else if (sourceCode == 506)
                            launchPurchase(KEY_SONNIK_23, this);
                        else
                            launchPurchase(KEY_PURCHASE_MAIN, this);
                    } else {
                        launchPurchase(KEY_PURCHASE_GLOBAL_MAIN, this);
                    }
                }
                break;
            case R.id.btn_full_access:
                JSONObject jsonFull = new JSONObject();
                try {
                    jsonFull.put("horoInApp", "btn_full_access");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonFull.toString();
                // A tap when forever is already selected buys it, picking the same product as
                // btnSubs does for plan 2; otherwise the tap only selects plan 2.
                if(selectedPlan == 2){
                    if (AppSettings.isRuLocale()) {
                        if (sourceCode == 507)
                            launchPurchase(KEY_SONNIK_3, this);
                        else if (sourceCode == 506)
                            launchPurchase(KEY_SONNIK_23, this);
                        else
                            launchPurchase(KEY_PURCHASE_MAIN, this);
                    } else {
                        launchPurchase(KEY_PURCHASE_GLOBAL_MAIN, this);
                    }
                }else{
                    selectedPlan = 2;
                    updatePlanButtons();
                }
                break;
            case R.id.btn_free_day:
                JSONObject jsonSubs2 = new JSONObject();
                try {
                    jsonSubs2.put("horoInApp", "btn_month_access");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonSubs2.toString();
                // The same two-tap rule for the subscription option: buy when plan 1 is already
                // selected, otherwise select it.
                if(selectedPlan == 1){
                    if (!AppSettings.isRuLocale()) {
                        launchPurchase(KEY_GET_SUB_GLOBAL, this);

                    } else {
                        launchPurchase(KEY_GET_SUB, this);
                    }
                }else{
                    selectedPlan = 1;
                    updatePlanButtons();
                }
                break;
            case R.id.image_gift:
                JSONObject jsonGift = new JSONObject();
                try {
                    jsonGift.put("from", "sub_screen");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonGift.toString();
                // The cancel result is set, but this activity stays open under the referral
                // screen, so the result is delivered only when it finishes later.
                setResult(RESULT_CANCELED);
                startActivity(new Intent(this, ReferralLinkActivity.class));
                break;
        }
    }

    /**
     * Looks up the cached SkuDetails for a known product id and opens the purchase sheet over the
     * given activity. It returns quietly if the id is unknown or the details are not loaded yet,
     * so a tap before the prices arrive does nothing. The result arrives later in the purchase
     * listener set up in onCreate.
     */
    public void launchPurchase(String productId, Activity activity) {
        SkuDetails skuDetails = null;
        switch (productId) {
            case KEY_PURCHASE_MAIN_LOW: skuDetails = productStore.foreverLowSku.getValue(); break;
            case KEY_PURCHASE_MAIN: skuDetails = productStore.foreverHighSku.getValue(); break;
            case KEY_PURCHASE_GLOBAL_MAIN: skuDetails = productStore.enForeverHighSku.getValue(); break;

            case KEY_SONNIK_23: skuDetails = productStore.sonnik23Sku.getValue(); break;
            case KEY_SONNIK_3: skuDetails = productStore.sonnik3Sku.getValue(); break;

            case KEY_GET_SUB: skuDetails = productStore.newTrialMonthSku.getValue(); break;
            case KEY_GET_SUB_MONTH_ENG: skuDetails = productStore.horoEngSku.getValue(); break;
            case KEY_GET_SUB_GLOBAL: skuDetails = productStore.newHoroEngSku.getValue(); break;
            case KEY_GET_SUB_MONTH_TRIAL: skuDetails = productStore.trialMonthSku.getValue(); break;
        }
        if (skuDetails == null) {
            return;
        }
        // The flow is built from the SkuDetails object itself, so the product type and price shown
        // come from the store's data, not from the id string.
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        builder.setSkuDetails(skuDetails);
        BillingFlowParams flowParams = builder.build();
        billingClient.launchBillingFlow(activity, flowParams);
    }


    /**
     * Sets the check background on the selected option and the matching btnSubs label; any value
     * other than 1 or 2 unchecks both options and keeps the free-trial label, matching onClick,
     * which treats plan 0 as a subscription.
     */
    public void updatePlanButtons(){
        switch (selectedPlan){
            case 1:
                findViewById(R.id.btn_full_access).setBackgroundResource(R.drawable.round15rect1whitealpha);
                findViewById(R.id.btn_free_day).setBackgroundResource(R.drawable.round15rect1whitealpha_check);
                ((TextView) findViewById(R.id.btnSubs)).setText(R.string.try_for_free);
                break;
            case 2:
                findViewById(R.id.btn_full_access).setBackgroundResource(R.drawable.round15rect1whitealpha_check);
                findViewById(R.id.btn_free_day).setBackgroundResource(R.drawable.round15rect1whitealpha);
                ((TextView) findViewById(R.id.btnSubs)).setText(R.string.get_forever);
                break;
            default:
                findViewById(R.id.btn_full_access).setBackgroundResource(R.drawable.round15rect1whitealpha);
                findViewById(R.id.btn_free_day).setBackgroundResource(R.drawable.round15rect1whitealpha);
                ((TextView) findViewById(R.id.btnSubs)).setText(R.string.try_for_free);
                break;
        }
    }
}
