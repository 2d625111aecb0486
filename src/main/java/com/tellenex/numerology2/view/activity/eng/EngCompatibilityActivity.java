/*
 * Lets the user pick two stored users and shows how well they match, under a forced English
 * locale. onCreate binds every view, builds four tab pages and, when the intent names a pair or
 * two user ids, fills firstUser and secondUser and calculates at once. calculateCompatibility
 * decides by gender whether to show only friendship text (showFriendCompatibility) or the full
 * result: a percentage, zodiac, date-number and friendly texts and a biorhythm chart. The full
 * result is also saved as a pair. The resultShown and finishOnBack flags decide whether back and
 * home reset the screen to user selection or close it.
 */
package com.tellenex.numerology2.view.activity.eng;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.CompatibilityDescription;
import com.tellenex.numerology2.model.EngBioCompatibility;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.model.UserPair;
import com.tellenex.numerology2.view.activity.BaseAppCompatActivity;
import com.tellenex.numerology2.view.activity.RateCompabilityActivity;

import com.tellenex.numerology2.adapter.PagesAdapter;
import com.tellenex.numerology2.repository.EnglishTextProvider;
import common.numerology.app.ui.activity.compatibility.ShareFirstClickListener;
import common.numerology.app.ui.activity.compatibility.ShareSecondClickListener;
import common.numerology.app.ui.activity.compatibility.ShareThirdClickListener;
import common.numerology.app.ui.activity.compatibility.TabSelectedListener;
import common.numerology.app.ui.activity.compatibility.UserItemClickListener;
import com.tellenex.numerology2.settings.AppSettings;
import common.numerology.app.util.BioRhythmViews;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

import uk.co.deanwild.flowtextview.FlowTextView;
import com.tellenex.database.UsersDatabaseOldEng;
import com.tellenex.numerology2.adapter.UserAdapter;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Most view fields are bound once in onCreate and read by the calculation and reset methods, so
 * onCreate must finish binding before any of them runs.
 */
public class EngCompatibilityActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * zodiacNamesEng is indexed for the friendly-text lookup and upper-cased there; zodiacNames is
     * indexed for the horoscope lookup. Both use the user's zodiac number minus one.
     */
    public String[] zodiacNamesEng, zodiacNames;
    public RelativeLayout allButtonsLayout;
    public TextView name1Text, name2Text, surname1Text, surname2Text, percentText;
    public ImageView leftAvatar, rightAvatar;
    public View dividerView, percentLayout, circleView, mainPanel, compatibilityPanel,
            calculateButton, contentLayout;
    public ListView userListView;
    public LinearLayout addUserLayout;
    public ProgressBar compatibilityProgress, physicProgressMain, intellectProgressMain, emotionalProgressMain;
    public TextView dateNumberText, dateContentText, zodiacContentText, friendlyContentText;
    public FlowTextView physicDescText, intellectDescText, emotionalDescText;
    public TextView physicValueText, intellectValueText, emotionalValueText;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Replaced in onCreate by an instance built on the biorhythm page; calculateCompatibility
     * writes values into this field and redraws it.
     */
    public BioRhythmViews biorhythmView;
    public TextView chooseUserText, friendTitleText, friendDescText;
    public RelativeLayout selectUserLayout, progressLayout;
    /**
     * Reloaded from UsersDatabaseOldEng in onCreate and again after a user is added (request 825);
     * userAdapter is rebuilt with each reload.
     */
    public List<User> users;
    public UserAdapter userAdapter;
    /**
     * Both must be non-null before calculateCompatibility runs, because it reads their gender,
     * name, zodiac and birth data without null checks.
     */
    public User firstUser, secondUser;
    public ScrollView friendScroll;
    /**
     * theme 0 selects the black layouts, status style and white description text; any other value
     * selects the light layouts and grey text.
     */
    public int theme, descriptionTextSize;
    public ImageView questionImage, friendImage;
    /**
     * True while either the full result or the friendship result is on screen;
     * handleBackNavigation and the home button read it to decide between resetting and finishing.
     */
    public boolean resultShown = false;
    public ImageView rateButton;
    public TextView goText;
    /**
     * Holds the last showcase shown on the calculate button, so later code can hide it when a
     * result appears or a user slot is empty.
     */
    public MaterialShowcaseView spotlight;
    public int selectedUserId;
    /**
     * Set when the screen is opened for a ready pair through the "id" or "idcurrent" extras; back
     * then closes the activity instead of returning to user selection.
     */
    public boolean enabled = true;
    public boolean finishOnBack = false;

    /**
     * Static entry points that forward to the instance methods, so code holding only an activity
     * reference can reach them.
     */
    public static void trackShareEvent(EngCompatibilityActivity engCompatibilityActivity, String str) {
        engCompatibilityActivity.sendShareEvent(str);
    }

    public static void notifyShareResult(EngCompatibilityActivity engCompatibilityActivity, String str) {
        engCompatibilityActivity.handleShareResult(str);
    }

    /**
     * Overrides the resource locale with the given language code, so strings and layouts resolved
     * afterwards come from that language's resources. onCreate calls it before setContentView for
     * this reason.
     */
    public void setLocale(String lang) {
        Locale locale = new Locale(lang);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        resources.updateConfiguration(conf, displayMetrics);
    }

    /**
     * Handles only request 825 (adding a user) when resultCode is -1, which is Activity.RESULT_OK;
     * other results, including the history screen's 283, pass through unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (825 == requestCode && -1 == resultCode) {
            this.users = UsersDatabaseOldEng.getInstance(this).getUsers();
            // The list is read fresh from the database, so changeSelected is applied to each entry
            // whose id equals the current first or second user. If both users share one id, that
            // entry gets the call twice.
            for (int i2 = 0; i2 < this.users.size(); i2++) {
                if (this.firstUser != null && this.firstUser.getId() == this.users.get(i2).getId()) {
                    this.users.get(i2).changeSelected();
                }
                if (this.secondUser != null && this.secondUser.getId() == this.users.get(i2).getId()) {
                    this.users.get(i2).changeSelected();
                }
            }
            // A new adapter is set instead of updating the old one, because users now refers to a
            // different list object.
            this.userAdapter = new UserAdapter(this, this.users);
            this.userListView.setAdapter(this.userAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        handleBackNavigation();
    }

    /**
     * Chooses between three outcomes. With finishOnBack set, the activity always closes. With a
     * result shown, the screen returns to selection while keeping both chosen users. Otherwise it
     * closes.
     */
    public final void handleBackNavigation() {
        if (this.finishOnBack) {
            finish();
        } else if (this.resultShown) {
            this.allButtonsLayout.setVisibility(View.VISIBLE);
            this.addUserLayout.setVisibility(View.VISIBLE);
            this.userListView.setVisibility(View.VISIBLE);
            this.percentLayout.setVisibility(View.GONE);
            this.circleView.setVisibility(View.GONE);
            this.compatibilityPanel.setVisibility(View.GONE);
            this.mainPanel.setVisibility(View.GONE);
            this.questionImage.setVisibility(View.VISIBLE);
            this.friendImage.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.GONE);
            // Same showcase setup as the end of refreshUserViews; it cannot be dismissed by touch
            // and stays until spotlight.hide() is called.
            MaterialShowcaseView.Builder showcaseBuilder = new MaterialShowcaseView.Builder(this);
            showcaseBuilder.setTarget(findViewById(R.id.constr_q));
            showcaseBuilder.setMaskColour(Color.parseColor("#10486ACC"));
            showcaseBuilder.setContentTextColor(Color.parseColor("#10486ACC"));
            showcaseBuilder.setContentText("");
            showcaseBuilder.setDismissOnTouch(false);
            showcaseBuilder.setDismissOnTargetTouch(false);
            this.spotlight = showcaseBuilder.show();
            this.goText.setVisibility(View.VISIBLE);
            this.questionImage.setImageResource(R.drawable.circle_blue_x2);
            this.chooseUserText.setText(getResources().getString(R.string.select_user));
            this.friendDescText.setVisibility(View.GONE);
            this.friendScroll.setVisibility(View.GONE);
            this.friendTitleText.setVisibility(View.GONE);
            // Clearing the flag here means a second back press goes to the final branch and
            // finishes.
            this.resultShown = false;
            // Requests a rebuild of the options menu, since menu state may depend on resultShown.
            invalidateOptionsMenu();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.constr_q) {
            // A tap with one or both users missing does nothing; refreshUserViews has already
            // shown the prompt to select users.
            if (this.firstUser == null || this.secondUser == null) {

            } else {
                calculateCompatibility();
            }
        } else if (v.getId() == R.id.rate_comb) {
            // The progress overlay stays until onResume hides it after the rating screen returns.
            this.progressLayout.setVisibility(View.VISIBLE);
            Intent intent3 = new Intent(this, RateCompabilityActivity.class);
            intent3.putExtra("USER_ID", this.selectedUserId);
            startActivity(intent3);
        }
        // Checked separately from the chain above; the result code 825 is the one onActivityResult
        // matches.
        if (v.getId() == R.id.add_user_in_compatibility) {
            startActivityForResult(new Intent(this, EngAddUserActivity.class), 825);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The locale and theme must be set before setContentView so the inflated layout uses
        // English resources and the black style.
        setLocale("en");
        setTitle("Compatibility");
        this.theme = AppSettings.getInstance(this).getThemeMode();
        // theme 0 uses the black layout and status style; every other value uses the English light
        // layout.
        if (this.theme == 0) {
            setTheme(R.style.black_status);
            setContentView(R.layout.activity_compability_black);
        } else {
            setContentView(R.layout.activity_compability_eng);
        }
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (this.theme == 0) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
            }
        }
        // Both arrays are later indexed with a zodiac number minus one, so a zodiac of "1" reads
        // index 0.
        this.zodiacNamesEng = getResources().getStringArray(R.array.zodiacs_eng);
        this.zodiacNames = getResources().getStringArray(R.array.zodiacs);
        allButtonsLayout = (RelativeLayout) findViewById(R.id.allBtn);
        this.dividerView = findViewById(R.id.divider);
        this.leftAvatar = (ImageView) findViewById(R.id.img_left_compatibility);
        this.rightAvatar = (ImageView) findViewById(R.id.img_right_compatibility);
        this.userListView = (ListView) findViewById(R.id.lvUser);
        this.chooseUserText = (TextView) findViewById(R.id.txv_choose_user);
        this.percentText = (TextView) findViewById(R.id.txvPercent);
        this.circleView = findViewById(R.id.vCompatibility);
        this.mainPanel = findViewById(R.id.mains);
        this.compatibilityPanel = findViewById(R.id.compatibility);
        this.compatibilityProgress = (ProgressBar) findViewById(R.id.pbCompatibility);
        this.physicProgressMain = (ProgressBar) findViewById(R.id.pbPhysicMain);
        this.intellectProgressMain = (ProgressBar) findViewById(R.id.pbIntellectMain);
        this.emotionalProgressMain = (ProgressBar) findViewById(R.id.pbEmotionalMain);
        this.contentLayout = findViewById(R.id.lnlContentEng);
        this.viewPager = (ViewPager) findViewById(R.id.viewPagerEng);
        this.tabLayout = (TabLayout) findViewById(R.id.tbCompatibilityEng);
        this.name1Text = (TextView) findViewById(R.id.txvName1);
        this.name2Text = (TextView) findViewById(R.id.txvName2);
        this.surname1Text = (TextView) findViewById(R.id.txvSurname1);
        this.surname2Text = (TextView) findViewById(R.id.txvSurname2);
        this.percentLayout = findViewById(R.id.txvPercentLayout);
        this.friendTitleText = (TextView) findViewById(R.id.txvFriendCompTitle);
        this.friendDescText = (TextView) findViewById(R.id.txvFriendCompDesc);
        this.friendScroll = (ScrollView) findViewById(R.id.scFriendComp);
        this.questionImage = (ImageView) findViewById(R.id.img_question);
        // The question image only shows state; taps are handled by calculateButton (constr_q).
        this.questionImage.setClickable(false);
        this.friendImage = (ImageView) findViewById(R.id.img_friend_comp);
        this.selectUserLayout = (RelativeLayout) findViewById(R.id.select_user_lay);
        this.rateButton = (ImageView) findViewById(R.id.rate_comb);
        this.rateButton.setOnClickListener(this);
        this.goText = (TextView) findViewById(R.id.txv_go);
        this.calculateButton = findViewById(R.id.constr_q);
        if (this.theme != 0) {
            this.rateButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dark));
        } else {
            this.rateButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate));
        }
        // A first instance is built on the activity; the one built on the biorhythm page further
        // down replaces it before any calculation uses the field.
        biorhythmView = new BioRhythmViews(this);
        this.addUserLayout = (LinearLayout) findViewById(R.id.add_user_in_compatibility);
        addUserLayout.setOnClickListener(this);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha_butt_compat);
        questionImage.startAnimation(animation);
        calculateButton.setOnClickListener(this);
        // The list must be loaded and the item listener attached before refreshUserViews runs, and
        // the views it touches are all bound above.
        this.users = UsersDatabaseOldEng.getInstance(this).getUsers();
        this.userAdapter = new UserAdapter(this, this.users);
        this.userListView.setAdapter(this.userAdapter);
        this.userListView.setOnItemClickListener(new UserItemClickListener(this));
        // At this point both users are usually null, so this shows add icons and the select
        // prompt. The intent branches below call it again after filling the users.
        refreshUserViews();
        List<View> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        View horoscope, sign, friendly, biorhythm;
        // The three text pages share one layout, so every lookup by R.id.txvContent or
        // R.id.fb_share below is scoped to the page view it was inflated into.
        if (this.theme == 0) {
            horoscope = layoutInflater.inflate(R.layout.compatibility_text_black, null);
            sign = layoutInflater.inflate(R.layout.compatibility_text_black, null);
            biorhythm = layoutInflater.inflate(R.layout.page_bio_compatibility, null);
            friendly = layoutInflater.inflate(R.layout.compatibility_text_black, null);
        } else {
            horoscope = layoutInflater.inflate(R.layout.compatibility_text, null);
            sign = layoutInflater.inflate(R.layout.compatibility_text, null);
            friendly = layoutInflater.inflate(R.layout.compatibility_text, null);
            biorhythm = layoutInflater.inflate(R.layout.page_bio_compatibility, null);
        }
        // The page order here (zodiac, date, biorhythm, friendly) matches the order of the titles
        // added below.
        pages.add(horoscope);
        pages.add(sign);
        pages.add(biorhythm);
        pages.add(friendly);

            RelativeLayout horoscopeRel = horoscope.findViewById(R.id.rel_for_horo);
            RelativeLayout signRel = sign.findViewById(R.id.rel_for_horo);
            RelativeLayout friendRel = friendly.findViewById(R.id.rel_for_horo);

        // The rel_for_horo block of each text page is hidden on this screen.
        horoscopeRel.setVisibility(View.GONE);
        signRel.setVisibility(View.GONE);
        friendRel.setVisibility(View.GONE);

        ImageView horoscopeVK;
        ImageView signVK;
        ImageView friendlyVK;
        ImageView horoscopeFB;
        ImageView signFB;
        ImageView friendlyFB;
        horoscopeVK = horoscope.findViewById(R.id.vk_share_friend_comp);
        signVK = sign.findViewById(R.id.vk_share_friend_comp);
        friendlyVK = friendly.findViewById(R.id.vk_share_friend_comp);
        horoscopeFB = horoscope.findViewById(R.id.fb_share);
        signFB = sign.findViewById(R.id.fb_share);
        friendlyFB = friendly.findViewById(R.id.fb_share);
        // The vk_share_friend_comp buttons are hidden; only the fb_share buttons get listeners,
        // with the zodiac page using ShareThirdClickListener, the date page
        // ShareFirstClickListener and the friendly page ShareSecondClickListener.
        horoscopeVK.setVisibility(View.GONE);
        signVK.setVisibility(View.GONE);
        friendlyVK.setVisibility(View.GONE);
        horoscopeFB.setOnClickListener(new ShareThirdClickListener(this));
        signFB.setOnClickListener(new ShareFirstClickListener(this));
        friendlyFB.setOnClickListener(new ShareSecondClickListener(this));
        this.dateContentText = sign.findViewById(R.id.txvContent);
        this.zodiacContentText = horoscope.findViewById(R.id.txvContent);
        this.friendlyContentText = friendly.findViewById(R.id.txvContent);
        this.dateNumberText = sign.findViewById(R.id.txvNum);
        // This instance is bound to the biorhythm page, so the marker arrays and drawChart that
        // calculateCompatibility uses refer to that page's views.
        biorhythmView = new BioRhythmViews(biorhythm);
        this.physicValueText = (TextView) biorhythm.findViewById(R.id.txvPhysicCur);
        this.intellectValueText = (TextView) biorhythm.findViewById(R.id.txvIntellectCur);
        this.emotionalValueText = (TextView) biorhythm.findViewById(R.id.txvEmotionalCur);
        ProgressBar progressBar = (ProgressBar) biorhythm.findViewById(R.id.pbPhysicCur);
        ProgressBar progressBar2 = (ProgressBar) biorhythm.findViewById(R.id.pbIntellectCur);
        ProgressBar progressBar3 = (ProgressBar) biorhythm.findViewById(R.id.pbEmotionalCur);
        this.physicDescText = (FlowTextView) biorhythm.findViewById(R.id.txvPhysicDescription);
        this.intellectDescText = (FlowTextView) biorhythm.findViewById(R.id.txvIntellectDescription);
        this.emotionalDescText = (FlowTextView) biorhythm.findViewById(R.id.txvEmotionalDescription);
        RelativeLayout txvBioDesNull = (FlowTextView) biorhythm.findViewById(R.id.txv_bio_descr_null);
        RelativeLayout txvBioDesc = (FlowTextView) biorhythm.findViewById(R.id.txv_bio_descr_znak);
        txvBioDesNull.setVisibility(View.GONE);
        txvBioDesc.setVisibility(View.GONE);
        // The black theme only whitens the three FlowTextViews; the light theme sets all page
        // texts to the same grey (51, 51, 51).
        if (this.theme == 0) {
            this.physicDescText.setTextColor(Color.WHITE);
            this.intellectDescText.setTextColor(Color.WHITE);
            this.emotionalDescText.setTextColor(Color.WHITE);
        } else {
            this.physicDescText.setColor(Color.rgb(51, 51, 51));
            this.intellectDescText.setColor(Color.rgb(51, 51, 51));
            this.emotionalDescText.setColor(Color.rgb(51, 51, 51));
            this.dateContentText.setTextColor(Color.rgb(51, 51, 51));
            this.zodiacContentText.setTextColor(Color.rgb(51, 51, 51));
            this.friendlyContentText.setTextColor(Color.rgb(51, 51, 51));
            this.dateNumberText.setTextColor(Color.rgb(51, 51, 51));
        }
        titles.add("By zodiac");
        titles.add("By date");
        titles.add("Biorhythms");
        titles.add("Friendly");
        // Tabs are created from the adapter by setupWithViewPager, and TabSelectedListener
        // receives later tab changes.
        this.viewPager.setAdapter(new PagesAdapter(pages, titles));
        this.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        // The font-size index from settings picks one entry of font_size_titles. The friendly text
        // keeps this size, because the later reset to descriptionTextSize skips
        // friendlyContentText.
        int i2 = AppSettings.getInstance(this).getFontSizeIndex();
        int size = getResources().getIntArray(R.array.font_size_titles)[i2];
        this.dateContentText.setTextSize((float) size);
        this.zodiacContentText.setTextSize((float) size);
        this.friendlyContentText.setTextSize((float) size);
        UsersDatabaseOldEng repository = UsersDatabaseOldEng.getInstance(this);
        // A pair id in "id" loads both users of a saved pair and shows its result at once, so back
        // closes the screen instead of resetting it.
        int intExtra = getIntent().getIntExtra("id", -1);
        if (intExtra != -1) {
            UserPair pair = repository.getPair(intExtra);
            this.firstUser = pair.getUser1();
            this.secondUser = pair.getUser2();
            this.finishOnBack = true;
            refreshUserViews();
            calculateCompatibility();
        }
        // Description size is the font_size_descriptions entry at the same settings index plus 4;
        // an entry of 14 gives 18.
        descriptionTextSize = (this.getResources().getIntArray(R.array.font_size_descriptions))[AppSettings.getInstance(this).getFontSizeIndex()] + 4;

        // FlowTextView.setTextSize is given pixels, so the dip value is multiplied by screen
        // density. At density 2.0, 18 becomes 36.
        float f = this.getResources().getDisplayMetrics().density;
        this.friendDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, descriptionTextSize);
        this.dateContentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, descriptionTextSize);
        this.zodiacContentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, descriptionTextSize);
        this.dateNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, descriptionTextSize);
        this.physicDescText.setTextSize(descriptionTextSize * f);
        this.intellectDescText.setTextSize(descriptionTextSize * f);
        this.emotionalDescText.setTextSize(descriptionTextSize * f);

        UsersDatabaseOldEng userRepository = UsersDatabaseOldEng.getInstance(this);
        // "idcurrent" and "idparent" name two users directly. When both this and "id" are present,
        // this branch runs second and its users replace the pair's.
        int intExtra2 = getIntent().getIntExtra("idcurrent", -1);
        int intExtra3 = getIntent().getIntExtra("idparent", -1);
        if (intExtra2 != -1) {
            this.firstUser = userRepository.getUser(intExtra2);
            this.secondUser = userRepository.getUser(intExtra3);
            this.finishOnBack = true;
            refreshUserViews();
            calculateCompatibility();
        }

        selectUserLayout = (RelativeLayout) findViewById(R.id.select_user_lay);
        // The progress overlay starts hidden; only the rate button shows it.
        progressLayout = (RelativeLayout) findViewById(R.id.layout_progress);
        progressLayout.setVisibility(View.GONE);
        // selectedUserId is passed on to the rating screen. getIntExtra gives 0 when "USER_ID"
        // is absent.
        selectedUserId = getIntent().getIntExtra("USER_ID", 0);
    }

    /**
     * Genders of -1 are guessed from upper-cased names through genderByName. Whenever the two
     * genders end up equal, only friendship text is shown and nothing is saved. Otherwise the
     * percentage, three texts and biorhythms are filled, the pair is stored, and the screen
     * switches to the result.
     */
    public final void calculateCompatibility() {
        String horoscopeFriendly;
        EnglishTextProvider textProvider = EnglishTextProvider.Companion.getInstance(this);
        if (this.firstUser.getGender() == -1 && this.secondUser.getGender() == -1) {
            horoscopeFriendly = textProvider.genderByName(this.firstUser.getName().toUpperCase());
            String str2 = textProvider.genderByName(this.secondUser.getName().toUpperCase());
            // Both genders are guessed from names here. If neither name is recognised, both
            // strings are "", and the pair goes to the error toast instead of the friendship
            // view.
            if (!horoscopeFriendly.equals("") && (horoscopeFriendly.equals(str2) || str2.equals(horoscopeFriendly))) {
                showFriendCompatibility(textProvider);
                return;
            } else if (horoscopeFriendly.equals("") || str2.equals("")) {
                Toast.makeText(this, R.string.error_not_gender, Toast.LENGTH_LONG).show();
                return;
            }
        } else if (this.firstUser.getGender() == -1) {
            horoscopeFriendly = textProvider.genderByName(this.firstUser.getName().toUpperCase());
            String str2 = this.secondUser.getGender() == 1 ? "male" : "female";
            if (horoscopeFriendly.equals(str2)) {
                showFriendCompatibility(textProvider);
                return;
            } else if (horoscopeFriendly.equals("") || str2.equals("")) {
                Toast.makeText(this, R.string.error_not_gender, Toast.LENGTH_LONG).show();
                return;
            }
        } else if (this.secondUser.getGender() == -1) {
            // Here horoscopeFriendly is the first user's mapped gender, not a guess; it decides
            // the argument order below.
            horoscopeFriendly = this.firstUser.getGender() == 1 ? "male" : "female";
            String str3 = textProvider.genderByName(this.secondUser.getName().toUpperCase());
            if (horoscopeFriendly.equals(str3) || str3.equals(horoscopeFriendly)) {
                showFriendCompatibility(textProvider);
                return;
            } else if (horoscopeFriendly.equals("") || str3.equals("")) {
                Toast.makeText(this, R.string.error_not_gender, Toast.LENGTH_LONG).show();
                return;
            }
        } else if (this.secondUser.getGender() == this.firstUser.getGender()) {
            showFriendCompatibility(textProvider);
            return;
        } else {
            horoscopeFriendly = "";
        }
        CompatibilityDescription horoscope;
        // The first user's zodiac goes first when that user is female by guess or by mapping, or
        // has gender code 0; otherwise the second user's goes first. For example, a first user
        // with gender 1 and a second with gender 0 pass the second user's sign first.
        if (horoscopeFriendly.equals("female") || this.firstUser.getGender() == 0) {
            horoscope = textProvider.getCompatibility("horoscope_compatibility", this.zodiacNames[Integer.parseInt(this.firstUser.horoscopeZodiac()) - 1], this.zodiacNames[Integer.parseInt(this.secondUser.horoscopeZodiac()) - 1]);
        } else {
            horoscope = textProvider.getCompatibility("horoscope_compatibility", this.zodiacNames[Integer.parseInt(this.secondUser.horoscopeZodiac()) - 1], this.zodiacNames[Integer.parseInt(this.firstUser.horoscopeZodiac()) - 1]);
        }
        // A missing description returns before any view changes, so the screen stays on selection
        // and no pair is saved.
        if (horoscope == null) {
            return;
        }

        // The friendly text is keyed by upper-cased English sign names in fixed first-then-second
        // order, unlike the horoscope lookup above.
        String friendly = textProvider.getFriendlyCompatibility(this.zodiacNamesEng[Integer.parseInt(this.firstUser.horoscopeZodiac()) - 1].toUpperCase(), this.zodiacNamesEng[Integer.parseInt(this.secondUser.horoscopeZodiac()) - 1].toUpperCase());
        int numberOfDateOfBirthForTwo = this.firstUser.numberOfDateOfBirthForTwo(this.secondUser);

        // Shows the label and the shared birth-date number, such as "<label> - 7"; the same
        // number, as a string, is the key for the date text.
        this.dateNumberText.setText(String.format("%s - %d", getResources().getString(R.string.number_of_compatibility), numberOfDateOfBirthForTwo));
        this.dateNumberText.setVisibility(View.VISIBLE);
        this.dateContentText.setText(textProvider.getText("horoscope_compatibility_date", String.valueOf(numberOfDateOfBirthForTwo)));
        this.friendlyContentText.setText(friendly);

        // The percent string is shown as-is and parsed as an int twice, so it must hold plain
        // digits; any other text throws NumberFormatException after the texts above are already
        // set.
        this.percentText.setText(horoscope.getPercent());
        this.zodiacContentText.setText(horoscope.getDescription());
        // Every full calculation stores the pair with its percentage; friendship results return
        // earlier and are never stored.
        UsersDatabaseOldEng.getInstance(this).addPair(new UserPair(this.firstUser, this.secondUser, Integer.parseInt(horoscope.getPercent())));

        int compPercent = Integer.parseInt(horoscope.getPercent());
        // Picks one of three colour sets: below 50, 50 to 74, and 75 or above. A value of 60 gets
        // the _50 colour and circle.
        if (compPercent < 50) {
            this.compatibilityProgress.getProgressDrawable().setColorFilter(getResources().getColor(R.color.color_compatibility), PorterDuff.Mode.SRC_IN);
            this.circleView.setBackgroundResource(R.drawable.circle_compatibility);
        } else if (compPercent < 75) {
            this.compatibilityProgress.getProgressDrawable().setColorFilter(getResources().getColor(R.color.color_compatibility_50), PorterDuff.Mode.SRC_IN);
            this.circleView.setBackgroundResource(R.drawable.circle_compatibility_50);
        } else {
            this.compatibilityProgress.getProgressDrawable().setColorFilter(getResources().getColor(R.color.color_compatibility_75), PorterDuff.Mode.SRC_IN);
            this.circleView.setBackgroundResource(R.drawable.circle_compatibility_75);
        }
        this.compatibilityProgress.setProgress(compPercent);
        // Swaps the selection views for the result views; handleBackNavigation reverses each of
        // these changes.
        this.userListView.setVisibility(View.GONE);
        this.percentLayout.setVisibility(View.VISIBLE);
        this.circleView.setVisibility(View.VISIBLE);
        this.compatibilityPanel.setVisibility(View.VISIBLE);
        this.contentLayout.setVisibility(View.VISIBLE);
        this.questionImage.setVisibility(View.INVISIBLE);
        this.goText.setVisibility(View.GONE);
        this.addUserLayout.setVisibility(View.GONE);
        if (this.spotlight != null) {
            this.spotlight.hide();
        }
        this.questionImage.setImageResource(R.drawable.question);
        // The three biorhythm values are stored on the chart object before drawChart, which draws
        // from those fields.
        EngBioCompatibility.DescriptionCompatibility computeBioCompatibility = EngBioCompatibility.computeBioCompatibility(this.firstUser, this.secondUser, this);
        BioRhythmViews bioViews = this.biorhythmView;
        bioViews.physicValue = computeBioCompatibility.valuePhysic;
        bioViews.emotionalValue = computeBioCompatibility.valueEmotional;
        bioViews.intellectValue = computeBioCompatibility.valueIntellect;
        // Hide every marker before the chart is drawn again.
        for (ImageView marker : bioViews.physicMarksTop) {
            if (marker != null) {
                marker.setVisibility(View.GONE);
            }
        }
        for (ImageView marker : bioViews.physicMarksHigh) {
            if (marker != null) {
                marker.setVisibility(View.GONE);
            }
        }
        for (ImageView marker : bioViews.physicMarksLow) {
            if (marker != null) {
                marker.setVisibility(View.GONE);
            }
        }
        for (ImageView marker : bioViews.physicMarksBottom) {
            if (marker != null) {
                marker.setVisibility(View.GONE);
            }
        }
        for (ImageView marker : bioViews.intellectMarksTop) {
            if (marker != null) {
                marker.setVisibility(View.GONE);
            }
        }
        for (ImageView marker : bioViews.intellectMarksHigh) {
            if (marker != null) {
                marker.setVisibility(View.GONE);
            }
        }
        for (ImageView marker : bioViews.intellectMarksLow) {
            if (marker != null) {
                marker.setVisibility(View.GONE);
            }
        }
        for (ImageView marker : bioViews.intellectMarksBottom) {
            if (marker != null) {
                marker.setVisibility(View.GONE);
            }
        }
        for (ImageView marker : bioViews.emotionalMarksTop) {
            if (marker != null) {
                marker.setVisibility(View.GONE);
            }
        }
        for (ImageView marker : bioViews.emotionalMarksHigh) {
            if (marker != null) {
                marker.setVisibility(View.GONE);
            }
        }
        for (ImageView marker : bioViews.emotionalMarksLow) {
            if (marker != null) {
                marker.setVisibility(View.GONE);
            }
        }
        for (ImageView marker : bioViews.emotionalMarksBottom) {
            if (marker != null) {
                marker.setVisibility(View.GONE);
            }
        }
        // Drawing runs after every marker is hidden, so only the markers the chart sets visible
        // remain.
        this.biorhythmView.drawChart();
        // Math.round turns each float value into an int for the text and progress bars; 72.6 shows
        // as 73.
        this.physicValueText.setText(String.valueOf(Math.round(computeBioCompatibility.valuePhysic)));
        this.intellectValueText.setText(String.valueOf(Math.round(computeBioCompatibility.valueIntellect)));
        this.emotionalValueText.setText(String.valueOf(Math.round(computeBioCompatibility.valueEmotional)));
        this.physicDescText.setText(Html.fromHtml(computeBioCompatibility.physicDesc));
        this.emotionalDescText.setText(Html.fromHtml(computeBioCompatibility.emotionalDesc));
        this.intellectDescText.setText(Html.fromHtml(computeBioCompatibility.intellectDesc));
        this.physicProgressMain.setProgress(Math.round(computeBioCompatibility.valuePhysic));
        this.intellectProgressMain.setProgress(Math.round(computeBioCompatibility.valueIntellect));
        this.emotionalProgressMain.setProgress(Math.round(computeBioCompatibility.valueEmotional));
        // resultShown is set last, so a back press during setup still sees the selection state.
        chooseUserText.setText("Result");
        this.resultShown = true;
        invalidateOptionsMenu();
    }

    /**
     * Name texts are cleared first so a slot that became empty shows no stale name. Each empty
     * slot gets an add icon, except that with both empty the right side shows user_02.
     */
    public final void refreshUserViews() {
        this.name1Text.setText("");
        this.name2Text.setText("");
        this.surname1Text.setText("");
        this.surname2Text.setText("");
        if (this.firstUser == null) {
            this.leftAvatar.setImageResource(R.drawable.icon_add);
            if (this.secondUser == null) {
                this.rightAvatar.setImageResource(R.drawable.user_02);
            } else {
                this.name2Text.setText(this.secondUser.getName());
                this.surname2Text.setText(this.secondUser.getUserSurname());
            }
        } else if (this.secondUser == null) {
            this.rightAvatar.setImageResource(R.drawable.icon_add);
            loadUserPicture(this.firstUser.getUserpic(), this.leftAvatar);
            this.name1Text.setText(this.firstUser.getName());
            this.surname1Text.setText(this.firstUser.getUserSurname());
        } else {
            loadUserPicture(this.firstUser.getUserpic(), this.leftAvatar);
            loadUserPicture(this.secondUser.getUserpic(), this.rightAvatar);
            this.name1Text.setText(this.firstUser.getName());
            this.surname1Text.setText(this.firstUser.getUserSurname());
            this.name2Text.setText(this.secondUser.getName());
            this.surname2Text.setText(this.secondUser.getUserSurname());
        }
        // With a user missing, the spotlight is hidden and the select prompt shown, and the method
        // returns early. Only a complete pair reaches the showcase and "go" text below.
        if (this.firstUser == null || this.secondUser == null) {
            this.dividerView.setVisibility(View.VISIBLE);
            if (this.spotlight != null) {
                this.spotlight.hide();
            }
            this.questionImage.setImageResource(R.drawable.question);
            this.goText.setVisibility(View.GONE);
            this.chooseUserText.setVisibility(View.VISIBLE);
            this.selectUserLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.goText.setVisibility(View.VISIBLE);
        MaterialShowcaseView.Builder showcaseBuilder = new MaterialShowcaseView.Builder(this);
        showcaseBuilder.setTarget(findViewById(R.id.constr_q));
        showcaseBuilder.setMaskColour(Color.parseColor("#10486ACC"));
        showcaseBuilder.setContentTextColor(Color.parseColor("#10486ACC"));
        showcaseBuilder.setContentText("");
        showcaseBuilder.setDismissOnTouch(false);
        showcaseBuilder.setDismissOnTargetTouch(false);
        // Each call builds and shows a new showcase, replacing the reference held in spotlight.
        this.spotlight = showcaseBuilder.show();
        this.questionImage.setImageResource(R.drawable.circle_blue_x2);
    }

    /**
     * Fades mainPanel in and compatibilityPanel out; the outgoing panel is set GONE only when its
     * fade ends, so it stays visible while fading.
     */
    public final void showMainPanel() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                EngCompatibilityActivity.this.compatibilityPanel.setVisibility(View.GONE);
            }
        });
        this.mainPanel.setVisibility(View.VISIBLE);
        this.mainPanel.startAnimation(animation);
        this.compatibilityPanel.startAnimation(animation2);
    }

    /**
     * Mirror of showMainPanel with the panels swapped: compatibilityPanel fades in and mainPanel
     * is hidden when its fade-out ends.
     */
    public final void showCompatibilityPanel() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                EngCompatibilityActivity.this.mainPanel.setVisibility(View.GONE);
            }
        });
        this.compatibilityPanel.setVisibility(View.VISIBLE);
        this.compatibilityPanel.startAnimation(animation);
        this.mainPanel.startAnimation(animation2);
    }

    /**
     * Shows only the friendly zodiac text in the friend views. No percentage, biorhythms or saved
     * pair are produced, but resultShown is still set so back returns to selection.
     */
    public final void showFriendCompatibility(EnglishTextProvider textProvider) {
        String friendlyText = textProvider.getFriendlyCompatibility(this.zodiacNamesEng[Integer.parseInt(this.firstUser.horoscopeZodiac()) - 1].toUpperCase(), this.zodiacNamesEng[Integer.parseInt(this.secondUser.horoscopeZodiac()) - 1].toUpperCase());
        this.userListView.setVisibility(View.GONE);
        this.questionImage.setVisibility(View.INVISIBLE);
        this.goText.setVisibility(View.GONE);
        this.addUserLayout.setVisibility(View.GONE);
        this.questionImage.setImageResource(R.drawable.question);
        if (this.spotlight != null) {
            this.spotlight.hide();
        }
        this.friendTitleText.setVisibility(View.VISIBLE);
        this.friendDescText.setVisibility(View.VISIBLE);
        this.friendScroll.setVisibility(View.VISIBLE);
        this.friendImage.setVisibility(View.VISIBLE);
        this.friendDescText.setText(friendlyText);
        this.resultShown = true;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like back only while a result is shown; otherwise it closes directly. Add-user
        // and history screens are started for results 825 and 283.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (this.resultShown) {
                    handleBackNavigation();
                } else {
                    finish();
                }
                break;
            case R.id.addUser:
                startActivityForResult(new Intent(this, EngAddUserActivity.class), 825);
                break;
            case R.id.history:
                startActivityForResult(new Intent(this, EngCompatibilityHistoryActivity.class), 283);
                break;
        }
        // The superclass call runs for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The path must be non-empty, since charAt(0) on "" throws. A leading '^' marks a loadable
     * location: "^abc" loads "abc". Any other value is a resource name.
     */
    public final void loadUserPicture(String path, ImageView imageView) {
        if (path.charAt(0) == '^') {
            RequestBuilder<Drawable> request = Glide.with(this).load(path.substring(1));
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade();
            request.transition(transitionOptions);
            getApplicationContext();
            // Both branches crop the image to a circle, cross-fade it in, load a half-size
            // thumbnail first and cache all versions on disk.
            RequestBuilder<Drawable> transformed = request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            transformed.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(imageView);
            return;
        }
        // With a null type, getIdentifier needs the type in the name, as in "drawable/name"; it
        // returns 0 when nothing matches, and 0 is then passed to Glide.
        int identifier = getResources().getIdentifier(path, null, getPackageName());
        RequestBuilder<Drawable> request2 = Glide.with(this).load(Integer.valueOf(identifier));
        DrawableTransitionOptions transitionOptions2 = new DrawableTransitionOptions();
        transitionOptions2.crossFade();
        request2.transition(transitionOptions2);
        getApplicationContext();
        RequestBuilder<Drawable> transformed2 = request2.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        transformed2.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(imageView);
    }


    public final void handleShareResult(String social) {
    }

    // The share event is built but not sent anywhere.
    public final void sendShareEvent(String s) {
        // Only the four known values set "Compatibilities"; any other string leaves the inner
        // object empty, which is still wrapped under "referrerEvent". A null s throws
        // NullPointerException at the first equals.
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            if (s.equals("vk")) {
                jSONObject.put("Compatibilities", "vk");
            }
            if (s.equals("fb")) {
                jSONObject.put("Compatibilities", "fb");
            }
            if (s.equals("vk_send")) {
                jSONObject.put("Compatibilities", "vk_send");
            }
            if (s.equals("fb_send")) {
                jSONObject.put("Compatibilities", "fb_send");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jSONObject2.put("referrerEvent", jSONObject);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        jSONObject2.toString();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Hides the overlay that the rate button shows before starting the rating screen, so it is
        // gone when the user comes back.
        progressLayout.setVisibility(View.GONE);
    }
}
