/*
 * Shows one numerology result, or a form to suggest a new name when no description arrives, and
 * manages a personal horoscope subscription offer. onCreate reads the intent extras and picks dark
 * or light layouts from the theme mode. It then fills the title, the optional matrix grid and the
 * description, sets up the toolbar and connects a static BillingClient. Once billing is ready,
 * refreshSkuDetails caches subscription details in a shared static map, and
 * updateHoroscopeVisibility hides or shows the offer from the purchases returned by loadPurchases.
 * In form mode, onClick sends a report through HoroscopeLoader and closes the screen; in detail
 * mode, the share item sends the title, detail name and description.
 */
package com.tellenex.numerology2.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.tellenex.numerology2.R;

import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.loader.HoroscopeLoader;
import com.tellenex.numerology2.settings.AppSettings;
import app.numerology.core.ui.activity.GridCellAdapter;
import e.i.b.f.x.y;
import com.numerology.core.billing.ProductStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

public class DetailsActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * 0 selects the dark layouts, the black_status style and the white back arrow; other values
     * select the light ones.
     */
    public int themeMode;
    public String title;
    public String detailName;
    public String[] categoryNames = new String[]{"Характер", "Здоровье", "Удача", "Энергия", "Логика", "Долг", "Интерес", "Труд", "Память"};
    public int gridColumns;
    public Context context;
    /**
     * Set when the description extra is missing or empty, and onCreateOptionsMenu then inflates no
     * menu.
     */
    public boolean newWordMode = false;
    public TextView versionView;
    public EditText nameInput;
    public EditText emailInput;
    public SharedPreferences prefs;
    /**
     * The subject is the title and detail name joined by " - ", and the text is a fixed first
     * line, a blank line, then the description. Both are set only in detail mode and are used only
     * by the share item.
     */
    public String shareSubject;
    public String shareText;
    /**
     * Static, so each onCreate replaces the client held for every instance, and refreshSkuDetails
     * queries through whichever client was built last.
     */
    public static BillingClient billingClient;
    public ArrayAdapter<String> gridAdapter;
    public String[] gridLabels = new String[]{"Характер", "Здоровье", "Удача", "", "Энергия", "Логика", "Долг", "", "Интерес", "Труд", "Память", ""};
    public LinearLayout personalHoroscopeLayout;
    /**
     * Static cache of SKU details keyed by SKU id, filled by refreshSkuDetails and shared across
     * instances.
     */
    public static Map<String, SkuDetails> skuDetailsById = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        AppSettings.getInstance(this);

        super.onCreate(savedInstanceState);
        themeMode = AppSettings.getInstance(this).getThemeMode();

        Bundle extras = getIntent().getExtras();
        // With no extras, onCreate returns here: no layout is set, and no toolbar or billing
        // client is created.
        if (extras == null) return;

        title = extras.getString("numerology_title");
        String matrixDetail = extras.getString("numerology_matrix_detail");
        String[] matrixData = extras.getStringArray("numerology_matrix_grid_data");
        detailName = extras.getString("numerology_detail");

        String detailDescription = extras.getString("numerology_description");
        // A non-null, non-empty description selects detail mode; anything else falls through to
        // the new-name form.
        if (detailDescription != null && !detailDescription.equals("")) {
            if (themeMode == 0) {
                setTheme(R.style.black_status);
                setContentView(R.layout.activity_details_black);
            } else {
                setContentView(R.layout.activity_details);
            }

            shareSubject = String.format(
                    y.getLocale(getApplicationContext()),
                    "%s - %s",
                    title,
                    detailName
            );
            shareText = "https://play.google.com/store/apps/details?id=com.tellenex.numerology2\n\n" + detailDescription;


            // The FontSize preference is an index into font_size_descriptions, defaulting to 0.
            // Each text size is that entry plus 4 dp, so an entry of 14 gives 18 dp. The stored
            // index must lie within the array.
            int fontScale = prefs.getInt("FontSize", 0);
            final TextView titleTV = findViewById(R.id.numerologyDetailsTitleTextView);
            final TextView matrixDetailTV = findViewById(R.id.numerologyDetailsMatrixDetailTextView);
            final TextView matrixTitleTV = findViewById(R.id.numerologyDetailsMatrixTitleTextView);
            final GridView matrixGrid = findViewById(R.id.numerologyDetailsGridView);
            final TextView detailDescriptionTV = findViewById(R.id.numerologyDetailsDescriptionTextView);
            detailDescriptionTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontScale] + 4);
            matrixTitleTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontScale] + 4);
            matrixDetailTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontScale] + 4);
            titleTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontScale] + 4);
            titleTV.setText(detailName);

            if (matrixDetail != null) {
                matrixDetailTV.setText(matrixDetail);
            } else {
                matrixDetailTV.setVisibility(View.GONE);
            }

            if (matrixData != null) {
                final List<String> gridData = new ArrayList<String>();
                Collections.addAll(gridData, matrixData);

                // Fewer than 16 cells gives 3 columns, otherwise 4. The height is columns times 60
                // dp, so 9 cells give 3 columns and 180 dp, and 16 cells give 4 columns and 240
                // dp.
                if (gridData.size() < 16) {
                    gridColumns = 3;
                } else {
                    gridColumns = 4;
                }
                matrixGrid.setNumColumns(gridColumns);
                ViewGroup.LayoutParams gPars = matrixGrid.getLayoutParams();
                gPars.height = gridColumns * (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getApplicationContext().getResources().getDisplayMetrics());
                matrixGrid.setLayoutParams(gPars);

                // The same list is passed for both data arguments of GridCellAdapter.
                gridAdapter = new GridCellAdapter(this, this, R.layout.grid_cell, gridData, gridData);
                matrixGrid.setAdapter(gridAdapter);
            } else {
                // Without grid data the whole matrix block is hidden, including the detail text
                // even when matrixDetail was supplied.
                matrixDetailTV.setVisibility(View.GONE);
                matrixTitleTV.setVisibility(View.GONE);
                matrixGrid.setVisibility(View.GONE);
            }

            detailDescriptionTV.setText(detailDescription);


            TextView btnSubs = findViewById(R.id.btnSubs);

            this.personalHoroscopeLayout = findViewById(R.id.personal_horoscope_layout);

            // Opens the purchase screen with the horoscope title and description strings; 502 is
            // passed both as an extra and as the request code.
            personalHoroscopeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(DetailsActivity.this, UniversalPurchaseScreenActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.horos));
                    intent.putExtra("firsttext", getResources().getString(R.string.main_desc_horo));
                    intent.putExtra("text", getResources().getString(R.string.main_desc_horo));
                    intent.putExtra("requestCode", 502);
                    startActivityForResult(intent, 502);
                }
            });

            // The offer starts visible only when the lower-cased title contains "гороскоп".
            // updateHoroscopeVisibility can later change this either way once billing connects and
            // stored purchases exist.
            if ( title.toLowerCase().contains("гороскоп")) {
                personalHoroscopeLayout.setVisibility(View.VISIBLE);
            } else {
                personalHoroscopeLayout.setVisibility(View.GONE);
            }

        } else {
            if (themeMode == 0) {
                setTheme(R.style.black_status);
                setContentView(R.layout.activity_new_word_black);
            } else {
                setContentView(R.layout.activity_new_word);
            }

            versionView = findViewById(R.id.version);
            prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
            int fontScale = prefs.getInt("FontSize", 0);
            versionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontScale] + 4);
            // This activity itself handles the submit button in onClick.
            findViewById(R.id.but_submit).setOnClickListener(this);
            nameInput = findViewById(R.id.edt_name);
            emailInput = findViewById(R.id.edt_email);
            newWordMode = true;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(title);

        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (themeMode == 0) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
            }
        }

        BillingClient.Builder builder = BillingClient.newBuilder(this);
        builder.setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, final List<Purchase> purchases) {
                // Response code 0 is the billing library's OK code. The listener then re-reads the
                // stored purchases through loadPurchases instead of the passed list. For each
                // purchase whose order id y.j accepts, any of the three horoscope SKUs hides the
                // offer.
                if (billingResult.getResponseCode() == 0 && purchases != null) {
                    List<Purchase> subs = loadPurchases();
                    for (int i = 0; i < subs.size(); ++i) {
                        if (y.j(subs.get(i).getOrderId())) {
                            String subsName = subs.get(i).getSkus().get(0);
                            final Purchase item = subs.get(i);
                            if (subs.get(i).getSkus().get(0).equals("trial_m_horo")) {
                                personalHoroscopeLayout.setVisibility(View.GONE);
                            }
                            if (subs.get(i).getSkus().get(0).equals("horoscope_subscription")) {
                                personalHoroscopeLayout.setVisibility(View.GONE);
                            }
                            if (subs.get(i).getSkus().get(0).equals("new_trial_m_horo")) {
                                personalHoroscopeLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
        // The billing library requires enablePendingPurchases before build.
        DetailsActivity.billingClient = builder.enablePendingPurchases().build();
        DetailsActivity.billingClient.startConnection(new BillingClientStateListener() {

            @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    int responseCode = billingResult.getResponseCode();
                    // After a successful setup, SKU details are fetched and the offer's visibility
                    // is set from stored purchases. A disconnect is ignored and not retried.
                    if (responseCode == 0) {
                        refreshSkuDetails();
                        updateHoroscopeVisibility();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Form mode inflates nothing, so the share item does not exist there.
        if (newWordMode) {
            return true;
        }
        MenuInflater inflater = getMenuInflater();
        // Theme 0 inflates activity_detail_menu, and any other value inflates the _black variant.
        if (themeMode == 0) {
            inflater.inflate(R.menu.activity_detail_menu, menu);
        } else {
            inflater.inflate(R.menu.activity_detail_menu_black, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sharing uses shareSubject and shareText, which only detail mode fills.
        if (item.getItemId() == R.id.share) {
            y.share(context, this.shareSubject, this.shareText);
        }

        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // Every item is reported as handled, so the superclass never sees it.
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.but_submit) {
            // An empty name stops here with a toast, and the screen stays open.
            if (nameInput.getText().toString().equals("")) {
                Toast.makeText(this, R.string.enter_new_name, Toast.LENGTH_LONG).show();
                return;
            }
            String network;

            // The report suffix is built in three parts: the write-storage permission state,
            // whether findName finds the upper-cased detail name in meaning_of_name, and whether
            // getDescription returns a non-empty description for the name as given.
            int writePermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (writePermission == PackageManager.PERMISSION_GRANTED) {
                network = "; Разрешения: запись доступна; ";
            } else {
                network = "; Разрешения: запись не доступна; ";
            }
            String meaningName = NameRepository.Companion.getInstance(this).findName("meaning_of_name", detailName.toUpperCase());
            if (meaningName != null && meaningName.length() != 0) {
                network +=  "База доступна; ";
            } else {
                network +=  "База не доступна; ";
            }
            String meaningDesc = NameRepository.Companion.getInstance(this).getDescription("meaning_of_name", detailName);
            if (meaningDesc != null && !meaningDesc.equals("")) {
                network +=  "Описания есть";
            } else {
                network +=  "Описания нет";
            }

            // The arguments are a fixed subject, the email as typed, and a body holding the
            // current name, the requested name, the diagnostics suffix and fixed version values.
            HoroscopeLoader request = HoroscopeLoader.create(
                    this,
                    "Новое имя",
                    emailInput.getText().toString(),
                    "Текущее имя:"+ detailName + " Добавьте имя: "+ nameInput.getText().toString() + network + "\nВерсия кода: " + 186 + " Имя версии: " + "1.98.6");
            // Both callbacks only show a toast; the returned string is not used.
            request.callback = new HoroscopeLoader.NameRatingCallback() {
                @Override
                public void onSuccess(final String horoscope) {
                    showToast(R.string.your_review_send);
                }

                @Override
                public void onError() {
                    showToast(R.string.your_review_send_error);
                }
            };
            request.send();

            // The screen closes right after send, without waiting for either callback.
            this.finish();
        }
    }

    /* === HOROSCOPE === */

    // Hides the horoscope offer when any known subscription or purchase is active.
    public boolean updateHoroscopeVisibility() {
        // With no stored purchases, this returns false without touching visibility, leaving the
        // title-based state from onCreate.
        List<Purchase> subs = loadPurchases();
        if (subs.isEmpty()) {
            return false;
        }
        boolean hasSubs = false;
        for (int i = 0; i < subs.size(); ++i) {
            // Only purchases whose order id y.j accepts are counted, and only the first SKU of
            // each is checked.
            if (y.j(subs.get(i).getOrderId())) {
                String subsName = subs.get(i).getSkus().get(0);

                // Any of these nine SKUs marks the user as covered, and other SKUs are ignored.
                // Several matches just keep hasSubs true.
                switch (subsName) {
                    case "trial_m_horo":
                    case "horoscope_subscription":
                    case "sub_month":
                    case "sub_month_high":
                    case "sub_6month":
                    case "sub_6month_high":
                    case "purchase_forever_low":
                    case "purchase_forever_high":
                    case "new_trial_m_horo":
                        hasSubs = true;
                        break;
                }
            }
        }
        if (hasSubs) {
            // The layout is looked up only in detail mode, so in form mode it stays null and no
            // visibility is changed.
            if (this.personalHoroscopeLayout != null) {
                this.personalHoroscopeLayout.setVisibility(View.GONE);
            }
        } else {
            if (this.personalHoroscopeLayout != null) {
                // When stored purchases exist but none match, the offer is shown even for titles
                // without "гороскоп".
                this.personalHoroscopeLayout.setVisibility(View.VISIBLE);
            }
        }
        return hasSubs;
    }

    /**
     * Returns a new list that is never null, holding the ProductStore purchases. It is empty when
     * the store returns null or nothing.
     */
    public final List<Purchase> loadPurchases() {
        final List<Purchase> subscriptions = ProductStore.Companion.getInstance(this).getPurchases();
        final List<Purchase> purchases = new ArrayList<>();
        final List<Purchase> subs = new ArrayList<>();

        if (subscriptions != null && !subscriptions.isEmpty())
            subs.addAll(subscriptions);
        if (purchases != null && !purchases.isEmpty())
            subs.addAll(purchases);

        return subs;
    }

    public final void refreshSkuDetails() {
        // Queries only the three horoscope subscription SKUs, as type subs. It needs a connected
        // client, which is why onCreate calls it only after a successful setup.
        SkuDetailsParams.Builder skuQuery = SkuDetailsParams.newBuilder();
        List<String> skuList = new ArrayList<>();
        skuList.add("horoscope_subscription");
        skuList.add("new_trial_m_horo");
        skuList.add("trial_m_horo");
        skuQuery.setSkusList(skuList);
        skuQuery.setType("subs");

        billingClient.querySkuDetailsAsync(skuQuery.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails) {
                // Results are stored by SKU id, so a later response overwrites earlier entries,
                // and a failed response leaves the cache unchanged.
                if (billingResult.getResponseCode() == 0) {
                    for (SkuDetails skuDetail : skuDetails) {
                        skuDetailsById.put(skuDetail.getSku(), skuDetail);
                    }
                }
            }
        });
    }

    /**
     * Long toast on this activity, used by the report callbacks for success and failure messages.
     */
    public final void showToast(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_LONG).show();
    }
}
