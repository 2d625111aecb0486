/*
 * Lets the user choose two saved people, either by tapping rows in a list or through intent
 * extras, and shows how compatible they are. The result is spread over five pager pages: zodiac,
 * eastern signs, birth-date number, biorhythms and a friendly reading. The selection lives in
 * user1 and user2. List taps, AddUserActivity results and the header image clicks all change those
 * two fields and then call refreshUserViews, which redraws the header and rewires the header
 * clicks through updateSelectButtons. calculateCompatibility needs both users set. It either sends
 * the pair to showFriendCompatibility or fills every page, saves the pair and sets showingResult.
 * goBack and the options menu read showingResult to switch between selection mode and result mode.
 */
package com.tellenex.numerology2.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.facebook.share.model.ShareLinkContent;
import com.google.android.material.tabs.TabLayout;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.adapter.PagesAdapter;
import com.tellenex.numerology2.adapter.UserAdapter;
import com.tellenex.numerology2.model.BioCompatibility;
import com.tellenex.numerology2.model.CompatibilityDescription;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.model.UserPair;
import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.numerology2.util.BioProgressHolder;

import android.app.FragmentManager;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKAccessTokenTracker;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKError;
import com.vk.sdk.dialogs.VKShareDialogBuilder;
import com.facebook.share.widget.ShareDialog;

import e.i.b.f.x.y;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.flowtextview.FlowTextView;
import com.tellenex.database.UsersDatabaseOld;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CompatibilityActivity extends BaseAppCompatActivity implements View.OnClickListener{

    /**
     * Request code for AddUserActivity. Both header images and the addUser menu item use it, and
     * it is the only code that the user-placing branch of onActivityResult tests.
     */
    private static final int ADD_USER_REQUEST_CODE = 825;
    /**
     * Request code for the history screen. onActivityResult has no branch for it, so that result
     * only reaches the VK check and the superclass.
     */
    private static final int COMPATIBILITY_HISTORY_REQUEST_CODE = 283;
    /**
     * horoscopeText, dateText, friendText and numberText are looked up in the inflated pager pages
     * in onCreate, not in the activity layout. dateText and numberText both sit on the date page.
     */
    public TextView horoscopeText;
    public TextView percentText;
    public TextView dateText;
    public TextView friendText;
    public TextView chinaPercentText;
    public View chinaCircle;
    public TextView name1Text;
    public TextView name2Text;
    public TextView surname1Text;
    public TextView surname2Text;
    public TextView friendTitleText;
    public TextView friendDescText;
    public TextView numberText;
    public TextView chinaDescText;
    /**
     * The five minus and five plus rows of the eastern page. onCreate uses these fields only to
     * set font size. calculateCompatibility looks up the same ids again as locals in chinaView, so
     * both reach the same views.
     */
    public TextView minusText1;
    public TextView minusText2;
    public TextView minusText3;
    public TextView minusText4;
    public TextView minusText5;
    public TextView plusText1;
    public TextView plusText2;
    public TextView plusText3;
    public TextView plusText4;
    public TextView plusText5;
    public ImageView leftImage;
    public ImageView rightImage;
    public ImageView fbShareButton;
    public ImageView vkShareFriendButton;
    public Button vkButton;
    public View contentLayout;
    public View percentLayout;
    public ScrollView friendScroll;
    public ListView userList;
    public View compatibilityCircle;
    public TextView chooseUserText;
    /**
     * Set only by onCreateOptionsMenu, and only when the screen was not opened from extras.
     */
    public Menu menu;
    public View divider;
    public View questionIcon;
    public View calcButton;
    public ImageView closeButton;
    /**
     * mainPage, compatibilityPage and chinaPage are the three areas that the show*Page methods
     * cross-fade between.
     */
    public View mainPage;
    public View compatibilityPage;
    public View chinaPage;
    public View friendPage;
    public View chinaView;
    public ProgressBar compatibilityProgress;
    public ProgressBar chinaProgress;
    public ExpandableLayout vkExpandLayout;
    public RelativeLayout allButtonsLayout;
    public ImageView rateButton;
    public RelativeLayout selectUserLayout;
    public RelativeLayout progressLayout;

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public PagesAdapter pagerAdapter;
    /**
     * Pager pages in this order: zodiac, eastern, date, bio, friend. The titles added later must
     * follow the same order, index by index.
     */
    public List<View> pageViews;
    public UserAdapter userAdapter;
    /**
     * The list shown in userList. It is reloaded from UsersDatabaseOld and replaced together with
     * a new UserAdapter whenever the selection screen is rebuilt.
     */
    public List<User> users;
    /**
     * Description text size in dp: the font_size_descriptions entry for the saved font index, plus
     * 2.
     */
    public int descFontSize;
    /**
     * Left and right selection slots; null means the slot is empty. Every compatibility method
     * reads both without a null check, so both must be set before it runs.
     */
    public User user1;
    public User user2;
    /**
     * Created first with the activity and then replaced in onCreate by one built from the bio
     * page. Only the second one is used by calculateCompatibility.
     */
    public BioProgressHolder bioProgressHolder;
    public TextView physicValueText;
    public TextView intellectValueText;
    public TextView emotionalValueText;
    public ProgressBar physicProgress;
    public ProgressBar intellectProgress;
    public ProgressBar emotionalProgress;
    public FlowTextView physicDescView;
    public FlowTextView intellectDescView;
    public FlowTextView emotionalDescView;
    /**
     * True while a result is on screen. goBack uses it to return to selection instead of
     * finishing, and onCreateOptionsMenu uses it to hide the addUser item.
     */
    public boolean showingResult = false;
    /**
     * Set when the pair came from intent extras. The screen then acts as a read-only result: back
     * finishes the activity and no menu is inflated.
     */
    public boolean openedFromExtras = false;
    /**
     * Passed on to RateCompabilityActivity when the rate button is clicked.
     */
    public int rateUserId;
    public boolean autoStartVk = true;
    /**
     * Theme read from AppSettings. 0 selects the black status theme, the *_black layouts and menu,
     * and white icons and text. Any other value selects the regular layouts with dark text.
     */
    public int themeMode18;
    /**
     * Zodiac names from resources. The code indexes it with horoscopeZodiac() minus 1, so a sign
     * string of "3" maps to index 2.
     */
    public String[] zodiacNames;
    /**
     * Permission scopes passed to every VKSdk.login call in this class.
     */
    public static final String[] PERMISSIONS = {"friends", "photos", "nohttps", "wall"};

    /**
     * Static helper used by the click handlers. It only records the share type through logShare.
     */
    public static void shareVia(CompatibilityActivity obj, String type) {
        obj.logShare(type);
    }
    /**
     * Static helper that forwards to the instance notifyShared with the same status string.
     */
    public static void notifyShared(CompatibilityActivity obj, String type) {
        obj.notifyShared(type);
    }

    /**
     * Once tracking has started, a VK token that changes to null triggers a new login with the
     * same scopes. Tracking only starts from the vkButton handler, when the user is already logged
     * in.
     */
    public VKAccessTokenTracker authCallback = new VKAccessTokenTracker() {
        @Override
        public void onVKAccessTokenChanged(VKAccessToken oldToken, VKAccessToken newToken) {
            if (newToken == null) {
                VKSdk.login(CompatibilityActivity.this, PERMISSIONS);
            }
        }
    };

    /**
     * Everything here runs once. It inflates the themed layout, looks up views, builds the pager
     * pages, wires the share and selection handlers and applies font sizes. If extras name a pair,
     * it computes the result straight away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme has to come before setContentView, or the black status style would not apply to
        // the inflated layout.
        themeMode18 = AppSettings.getInstance(this).getThemeMode();
        if(themeMode18 == 0){
            setTheme(R.style.black_status);
            setContentView(R.layout.activity_compability_black);
        }else {
            setContentView(R.layout.activity_compability);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The up arrow is white on the black theme and black on the regular one, so it stays
        // visible against the toolbar.
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if(themeMode18 == 0){
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            }else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
            }
        }
        // The close image behaves like back, so it respects the result or selection mode handled
        // in goBack.
        closeButton = (ImageView) findViewById(R.id.krest);
        vkButton = (Button) findViewById(R.id.vk_button);
        zodiacNames = getResources().getStringArray(R.array.zodiacs);
        vkShareFriendButton = (ImageView) findViewById(R.id.vk_share_friend_comp);
        fbShareButton = (ImageView) findViewById(R.id.fb_share);
        vkExpandLayout = (ExpandableLayout) findViewById(R.id.vk_expand);

        allButtonsLayout = (RelativeLayout) findViewById(R.id.allBtn);
        divider = findViewById(R.id.divider);
        calcButton = findViewById(R.id.btn_calc);
        leftImage = findViewById(R.id.img_left_compatibility);
        rightImage = findViewById(R.id.img_right_compatibility);
        userList = findViewById(R.id.lvUser);
        chooseUserText = findViewById(R.id.txv_choose_user);

        percentText = findViewById(R.id.txvPercent);
        chinaPercentText = findViewById(R.id.txvchinaPercent);

        compatibilityCircle = findViewById(R.id.vCompatibility);
        chinaCircle = findViewById(R.id.vchinaCompatibility);

        mainPage = findViewById(R.id.mains);
        chinaPage = findViewById(R.id.chinacompatibility);
        compatibilityPage = findViewById(R.id.compatibility);
        compatibilityProgress = findViewById(R.id.pbCompatibility);
        chinaProgress = findViewById(R.id.pbchinaCompatibility);


        physicProgress = findViewById(R.id.pbPhysicMain);
        intellectProgress = findViewById(R.id.pbIntellectMain);
        emotionalProgress = findViewById(R.id.pbEmotionalMain);

        contentLayout = findViewById(R.id.lnlContent);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tbCompatibility);
        name1Text = findViewById(R.id.txvName1);
        name2Text = findViewById(R.id.txvName2);
        surname1Text = findViewById(R.id.txvSurname1);
        surname2Text = findViewById(R.id.txvSurname2);
        percentLayout = findViewById(R.id.txvPercentLayout);
        friendTitleText = findViewById(R.id.txvFriendCompTitle);
        friendDescText = findViewById(R.id.txvFriendCompDesc);
        friendScroll = findViewById(R.id.scFriendComp);
        questionIcon = findViewById(R.id.img_question);
        friendPage = findViewById(R.id.img_friend_comp);
        selectUserLayout = (RelativeLayout) findViewById(R.id.select_user_lay);
        rateButton = (ImageView) findViewById(R.id.rate_comb);
        // Rate clicks go to this activity's onClick, which tells them apart from the calculate
        // button by view id.
        rateButton.setOnClickListener(CompatibilityActivity.this);

        // The dark rate icon goes with the regular, non-zero theme, and the plain icon with the
        // black theme.
        if(themeMode18 != 0){
            rateButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dark));
        }else {
            rateButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate));
        }

        bioProgressHolder = new BioProgressHolder(CompatibilityActivity.this);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });


        // The calculate button is only visible once both slots are filled, as refreshUserViews
        // ensures. Its click goes through onClick to calculateCompatibility.
        calcButton.setOnClickListener(this);

        users = UsersDatabaseOld.getInstance(this).getUsers();
        userAdapter = new UserAdapter(this, users);
        userList.setAdapter(userAdapter);
        // Turns taps on list rows into changes to the two slots, then redraws both the header and
        // the row marks.
        userList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                User selectedUser = (User) userAdapter.getItem(i);

                if (selectedUser != null) {
                    // With both slots full, a tap on a third person returns before changeSelected,
                    // so that person's row mark and the slots stay as they are.
                    if (user1 != null && user2 != null && user1.getId() != selectedUser.getId() && user2.getId() != selectedUser.getId()) {
                        return;
                    }
                    selectedUser.changeSelected();
                    // An empty left slot takes the tapped user; otherwise the right slot does.
                    // Tapping a user who already holds a slot empties that slot. With both
                    // slots full, a tap on a third user leaves the slots and marks unchanged.
                    if (user1 == null || user2 == null) {
                        if(user1 == null){
                            // The left slot is empty and the tapped user already holds the right
                            // slot, so the tap empties the right slot instead of putting the same
                            // person in both. For example, with user1 null and user2 = B, tapping
                            // B leaves both slots null.
                            if (user2 != null && user2.getId() == selectedUser.getId()) {
                                user2 = null;
                            } else {
                                user1 = selectedUser;
                            }
                        } else {
                            // The left slot is full and the right one empty. Tapping the left user
                            // empties the left slot; anyone else fills the right one. For example,
                            // with user1 = A, tapping B gives A and B, and tapping A gives null
                            // and null.
                            if(user1.getId() == selectedUser.getId()){
                                user1 = null;
                            } else {
                                user2 = selectedUser;
                            }
                        }

                    } else {
                        if(user1.getId() == selectedUser.getId()){
                            user1 = null;
                        } else {
                            if (user2.getId() == selectedUser.getId()){
                                user2 = null;
                            }
                        }

                    }
                    // refreshUserViews updates names, images and the calculate button.
                    // notifyDataSetChanged is also needed so the list redraws the mark that
                    // changeSelected changed.
                    refreshUserViews();
                    userAdapter.notifyDataSetChanged();
                }
            }
        });
        // First draw with no one picked: the left image shows the add icon, the right image a
        // placeholder, and the calculate button is hidden.
        refreshUserViews();

        pageViews = new ArrayList<>();

        List<String> pageTitles = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();

        View pageZodiac;
        View pageDate;
        View pageBio;
        View pageFriend;

        // The three text pages share one layout resource per theme, and each inflation makes a
        // separate view tree. The bio page uses the same layout in both themes.
        if (themeMode18 == 0) {

            pageZodiac = inflater.inflate(R.layout.compatibility_text_black, null);
            pageDate = inflater.inflate(R.layout.compatibility_text_black, null);
            pageBio = inflater.inflate(R.layout.page_bio_compatibility, null);
            pageFriend = inflater.inflate(R.layout.compatibility_text_black, null);
            chinaView = inflater.inflate(R.layout.chineese_cmb_black, null);

        }else {
            pageZodiac = inflater.inflate(R.layout.compatibility_text, null);
            pageDate = inflater.inflate(R.layout.compatibility_text, null);
            pageFriend = inflater.inflate(R.layout.compatibility_text, null);
            pageBio = inflater.inflate(R.layout.page_bio_compatibility, null);
            chinaView = inflater.inflate(R.layout.chineese_cmb, null);
        }

        pageViews.add(pageZodiac);
        pageViews.add(chinaView);
        pageViews.add(pageDate);
        pageViews.add(pageBio);
        pageViews.add(pageFriend);

        // Each text page layout holds a rel_for_horo block, which is hidden on all three pages
        // here.
        RelativeLayout relHoroByZodiac = pageZodiac.findViewById(R.id.rel_for_horo);
        RelativeLayout relHoroByCh = pageDate.findViewById(R.id.rel_for_horo);
        RelativeLayout relHoroByFrind = pageFriend.findViewById(R.id.rel_for_horo);

        relHoroByZodiac.setVisibility(View.GONE);
        relHoroByCh.setVisibility(View.GONE);
        relHoroByFrind.setVisibility(View.GONE);

        // The share buttons are looked up inside each page. The ones named China come from
        // pageDate, not from chinaView.
        final ImageView vkShareZodiacButton = (ImageView) pageZodiac.findViewById(R.id.vk_share_friend_comp);
        final ImageView vkShareChinaButton = (ImageView) pageDate.findViewById(R.id.vk_share_friend_comp);
        final ImageView vkShareCharButton = (ImageView) pageFriend.findViewById(R.id.vk_share_friend_comp);
        final ImageView fbShareZodiacButton = (ImageView) pageZodiac.findViewById(R.id.fb_share);
        final ImageView fbShareChinaButton = (ImageView) pageDate.findViewById(R.id.fb_share);
        final ImageView fbShareCharButton = (ImageView) pageFriend.findViewById(R.id.fb_share);

        Bitmap imageBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // When VK is logged in, the share dialog opens and the share is logged. Otherwise the
        // share is logged and a VK login starts; its result comes back through
        // VKSdk.onActivityResult in onActivityResult, which opens SyncFromVKActivity on success.
        vkShareZodiacButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VKSdk.isLoggedIn()){
                    showShareDialog(getFragmentManager());
                    logShare("vk");
                } else {
                    shareVia(CompatibilityActivity.this, "vk");
                    VKSdk.login(CompatibilityActivity.this, PERMISSIONS);
                }
            }
        });
        vkShareChinaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VKSdk.isLoggedIn()){
                    showShareDialog(getFragmentManager());
                    logShare("vk");
                } else {
                    shareVia(CompatibilityActivity.this, "vk");
                    VKSdk.login(CompatibilityActivity.this, PERMISSIONS);
                }
            }
        });
        vkShareCharButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VKSdk.isLoggedIn()){
                    showShareDialog(getFragmentManager());
                    logShare("vk");
                } else {
                    shareVia(CompatibilityActivity.this, "vk");
                    VKSdk.login(CompatibilityActivity.this, PERMISSIONS);
                }
            }
        });

        // Builds Facebook link content that points at the app's store listing and shows the share
        // dialog from this activity. The three page handlers and fbShareButton build the same
        // content.
        fbShareZodiacButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                builder.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.tellenex.numerology2"));
                ShareLinkContent content = builder.build();
                ShareDialog.show(CompatibilityActivity.this, content);
                logShare("fb");
            }
        });
        fbShareChinaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                builder.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.tellenex.numerology2"));
                ShareLinkContent content = builder.build();
                ShareDialog.show(CompatibilityActivity.this, content);
                logShare("fb");
            }
        });
        fbShareCharButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                builder.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.tellenex.numerology2"));
                ShareLinkContent content = builder.build();
                ShareDialog.show(CompatibilityActivity.this, content);
                logShare("fb");
            }
        });

        // Text targets on the pages, looked up in the page roots and filled later by
        // calculateCompatibility.
        dateText = pageDate.findViewById(R.id.txvContent);

        horoscopeText = pageZodiac.findViewById(R.id.txvContent);
        friendText = pageFriend.findViewById(R.id.txvContent);
        numberText = pageDate.findViewById(R.id.txvNum);

        chinaDescText = chinaView.findViewById(R.id.descr);
        minusText1 = chinaView.findViewById(R.id.minusText1);
        minusText2 = chinaView.findViewById(R.id.minusText2);
        minusText3 = chinaView.findViewById(R.id.minusText3);
        minusText4 = chinaView.findViewById(R.id.minusText4);
        minusText5 = chinaView.findViewById(R.id.minusText5);
        plusText1 = chinaView.findViewById(R.id.plusText1);
        plusText2 = chinaView.findViewById(R.id.plusText2);
        plusText3 = chinaView.findViewById(R.id.plusText3);
        plusText4 = chinaView.findViewById(R.id.plusText4);
        plusText5 = chinaView.findViewById(R.id.plusText5);

        // Rebinds the holder to the bio page so that the markers and update() in
        // calculateCompatibility act on the pager's bio view.
        bioProgressHolder = new BioProgressHolder(pageBio);
        physicValueText = pageBio.findViewById(R.id.txvPhysicCur);
        intellectValueText = pageBio.findViewById(R.id.txvIntellectCur);
        emotionalValueText = pageBio.findViewById(R.id.txvEmotionalCur);

        ProgressBar physicCurProgress = (ProgressBar) pageBio.findViewById(R.id.pbPhysicCur);
        ProgressBar intellectCurProgress = (ProgressBar) pageBio.findViewById(R.id.pbIntellectCur);
        ProgressBar emotionalCurProgress = (ProgressBar) pageBio.findViewById(R.id.pbEmotionalCur);

        physicDescView = pageBio.findViewById(R.id.txvPhysicDescription);
        intellectDescView = pageBio.findViewById(R.id.txvIntellectDescription);
        emotionalDescView = pageBio.findViewById(R.id.txvEmotionalDescription);

        // Both descriptions on the bio page are hidden. The cast to FlowTextView compiles against
        // RelativeLayout because FlowTextView is a RelativeLayout.
        RelativeLayout txtNull = (FlowTextView) pageBio.findViewById(R.id.txv_bio_descr_null);
        RelativeLayout txtZnak = (FlowTextView) pageBio.findViewById(R.id.txv_bio_descr_znak);
        txtNull.setVisibility(View.GONE);
        txtZnak.setVisibility(View.GONE);

        // On the black theme only the bio FlowTextViews get white text. On other themes they get a
        // dark gray through setColor, and the date, zodiac, friend and number texts get the same
        // gray through setTextColor.
        if (themeMode18 == 0) {
            physicDescView.setTextColor(Color.WHITE);
            intellectDescView.setTextColor(Color.WHITE);
            emotionalDescView.setTextColor(Color.WHITE);
        }else {
            int color = Color.rgb(51,51,51);
            physicDescView.setColor(color);
            intellectDescView.setColor(color);
            emotionalDescView.setColor(color);
            dateText.setTextColor(color);
            horoscopeText.setTextColor(color);
            friendText.setTextColor(color);
            numberText.setTextColor(color);
        }

        // Tab titles in the same order as pageViews. Reordering one list without the other would
        // put the wrong title on a page.
        pageTitles.add("По зодиаку");
        pageTitles.add("По восточному");
        pageTitles.add("По дате");
        pageTitles.add("биоритмы");
        pageTitles.add("дружеская");
        pagerAdapter = new PagesAdapter(pageViews, pageTitles);
        viewPager.setAdapter(pagerAdapter);
        // Scrollable tab mode lets all five titles fit without squeezing. setupWithViewPager
        // builds the tabs from the adapter's titles.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Title font size for the saved font index, set with the single-argument setTextSize in
        // sp. Later calls with COMPLEX_UNIT_DIP overwrite it for dateText, horoscopeText and
        // numberText, so only the friend text and the eastern page texts keep this size.
        int fontSize = getResources().getIntArray(R.array.font_size_titles)[AppSettings.getInstance(this).getFontSizeIndex()];
        dateText.setTextSize(fontSize);
        horoscopeText.setTextSize(fontSize);
        friendText.setTextSize(fontSize);
        chinaDescText.setTextSize(fontSize);
        minusText1.setTextSize(fontSize);
        minusText2.setTextSize(fontSize);
        minusText3.setTextSize(fontSize);
        minusText4.setTextSize(fontSize);
        minusText5.setTextSize(fontSize);
        plusText1.setTextSize(fontSize);
        plusText2.setTextSize(fontSize);
        plusText3.setTextSize(fontSize);
        plusText4.setTextSize(fontSize);
        plusText5.setTextSize(fontSize);
        UsersDatabaseOld userRep = UsersDatabaseOld.getInstance(this);

        // A saved pair id, where -1 means the extra is absent. The pair's users fill both slots
        // and the result is computed at once, with the button strip hidden and back set to finish.
        int userId = getIntent().getIntExtra("id", -1);
        if (userId != -1) {
            UserPair userPair = userRep.getUserPair(userId);
            allButtonsLayout.setVisibility(View.GONE);
            user1 = userPair.getUser1();
            user2 = userPair.getUser2();
            openedFromExtras = true;
            refreshUserViews();
            calculateCompatibility();
        }

        // The dp size is turned into pixels for the bio FlowTextViews by multiplying by the
        // display density. For example, an entry of 14 gives 16 dp, and on a density 2.0 screen
        // that is 32.0 px. The plain TextViews get the dp value directly.
        descFontSize = getResources().getIntArray(R.array.font_size_descriptions)[AppSettings.getInstance(this).getFontSizeIndex()] + 2;
        float desiredFontSize = descFontSize * getResources().getDisplayMetrics().density;

        friendDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, descFontSize);
        dateText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, descFontSize);
        horoscopeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, descFontSize);
        numberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, descFontSize);
        physicDescView.setTextSize(desiredFontSize);
        intellectDescView.setTextSize(desiredFontSize);
        emotionalDescView.setTextSize(desiredFontSize);


        UsersDatabaseOld userRep1 = UsersDatabaseOld.getInstance(this);

        // A second way in, with "idcurrent" and "idparent" naming the two users. It also hides the
        // rate button and the selection layout before computing the result.
        int userId1 = getIntent().getIntExtra("idcurrent", -1);
        int userId2 = getIntent().getIntExtra("idparent", -1);
        if (userId1 != -1) {
            rateButton.setVisibility(View.GONE);
            selectUserLayout.setVisibility(View.GONE);
            user1 = userRep1.getUser(userId1);
            user2 = userRep1.getUser(userId2);
            allButtonsLayout.setVisibility(View.GONE);
            openedFromExtras = true;
            refreshUserViews();
            calculateCompatibility();
        }

        selectUserLayout = (RelativeLayout) findViewById(R.id.select_user_lay);
        // The progress overlay starts hidden. onClick shows it when the rate screen opens, and
        // onResume hides it again on return.
        progressLayout = (RelativeLayout) findViewById(R.id.layout_progress);
        progressLayout.setVisibility(View.GONE);

        // getIntExtra gives 0 when "USER_ID" is absent.
        rateUserId = getIntent().getIntExtra("USER_ID", 0);


        imageBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // The VK share button on the activity layout, with the same logged-in and logged-out
        // behaviour as the page buttons.
        vkShareFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VKSdk.isLoggedIn()){
                    showShareDialog(getFragmentManager());
                    logShare("vk");
                } else {
                    shareVia(CompatibilityActivity.this, "vk");
                    VKSdk.login(CompatibilityActivity.this, PERMISSIONS);
                }
            }
        });
        // Same Facebook content as the page buttons. It logs through the static shareVia, which
        // ends in the same logShare call.
        fbShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                builder.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.tellenex.numerology2"));
                ShareLinkContent content = builder.build();
                ShareDialog.show(CompatibilityActivity.this, content);
                shareVia(CompatibilityActivity.this, "fb");
            }
        });
        // Both branches start a VK login. When already logged in, it first starts token tracking,
        // so that a later loss of the token triggers a new login through authCallback.
        vkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject tagValue = new JSONObject();
                try {
                    tagValue.put("vk_click", "compatibility");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (VKSdk.isLoggedIn()){
                    authCallback.startTracking();
                    VKSdk.login(CompatibilityActivity.this, PERMISSIONS);
                } else {
                    VKSdk.login(CompatibilityActivity.this, PERMISSIONS);
                }
            }
        });

        // The VK banner opens on start while the stored count is below 4. A missing preference
        // reads as 0, so the banner opens.
        SharedPreferences sharedPreferences = getSharedPreferences("vk_banner_show_counter", MODE_PRIVATE);
        int vkCounter = sharedPreferences.getInt("count", 0);

        if (vkCounter < 4) {
            vkExpandLayout.expand();
        }

    }

    /**
     * Hardware back follows the same rules as the toolbar up arrow and the close image.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Finishes the activity when the pair came from extras or when no result is showing. When a
     * result is showing, it restores the selection screen instead: list, button strip and question
     * icon visible, result and friend views hidden.
     */
    public final void goBack() {
        if (openedFromExtras) {
            finish();
            overridePendingTransition(R.anim.animation_leave2_activity, R.anim.animation_enter2_activity);
        } else if (showingResult) {
            allButtonsLayout.setVisibility(View.VISIBLE);
            userList.setVisibility(View.VISIBLE);
            percentLayout.setVisibility(View.GONE);
            compatibilityCircle.setVisibility(View.GONE);
            compatibilityPage.setVisibility(View.GONE);
            mainPage.setVisibility(View.GONE);
            chinaPage.setVisibility(View.GONE);
            questionIcon.setVisibility(View.VISIBLE);
            friendPage.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            calcButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.INVISIBLE);
            // The prompt text is reset to the select-user string and then hidden here.
            // refreshUserViews decides later whether it shows.
            chooseUserText.setText(getResources().getString(R.string.select_user));
            chooseUserText.setVisibility(View.GONE);
            friendDescText.setVisibility(View.GONE);
            friendScroll.setVisibility(View.GONE);
            friendTitleText.setVisibility(View.GONE);
            showingResult = false;
            // Rebuilds the menu so that onCreateOptionsMenu, now seeing showingResult false, shows
            // the addUser item again.
            invalidateOptionsMenu();
        } else {
            finish();
            overridePendingTransition(R.anim.animation_leave2_activity, R.anim.animation_enter2_activity);
        }
    }

    /**
     * Rewires the header image clicks to match the slot state. Listeners stay attached from
     * earlier calls, so setEnabled decides which image responds. When both slots are empty, the
     * right image's listener and enabled state are left unchanged.
     */
    public void updateSelectButtons() {
        if (user1 == null && user2 == null) {
            leftImage.setEnabled(true);
            leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(CompatibilityActivity.this, AddUserActivity.class);
                    i.putExtra("CheckAddUser", "left");
                    startActivityForResult(i, ADD_USER_REQUEST_CODE);
                }
            });
        }
        // Only the right slot is filled: the left image opens AddUserActivity tagged "left", and
        // the right image stops responding.
        if (user1 == null && user2 != null) {
            leftImage.setEnabled(true);
            leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(CompatibilityActivity.this, AddUserActivity.class);
                    i.putExtra("CheckAddUser", "left");
                    startActivityForResult(i, ADD_USER_REQUEST_CODE);
                }
            });
            rightImage.setEnabled(false);
        }

        // Only the left slot is filled: the right image opens AddUserActivity tagged "right".
        // Tapping the left image reloads the list with a fresh adapter and empties the left slot.
        if (user1 != null && user2 == null) {
            rightImage.setEnabled(true);
            rightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(CompatibilityActivity.this, AddUserActivity.class);
                    i.putExtra("CheckAddUser", "right");
                    startActivityForResult(i, ADD_USER_REQUEST_CODE);
                }
            });
            leftImage.setEnabled(true);
            leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UsersDatabaseOld repository = UsersDatabaseOld.getInstance(getApplicationContext());
                    users = repository.getUsers();
                    userAdapter = new UserAdapter(getApplicationContext(), users);
                    userList.setAdapter(userAdapter);
                    user1 = null;
                    refreshUserViews();
                    userAdapter.notifyDataSetChanged();
                }
            });
        }

        // Both slots are filled: only the right image responds. It reloads the list, marks user1's
        // row and empties the right slot.
        if (user1 != null && user2 != null) {
            leftImage.setEnabled(false);
            rightImage.setEnabled(true);
            rightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UsersDatabaseOld repository = UsersDatabaseOld.getInstance(getApplicationContext());
                    users = repository.getUsers();
                    userAdapter = new UserAdapter(getApplicationContext(), users);
                    userList.setAdapter(userAdapter);
                    // The row is found as user1's id minus 1, so id 3 marks the third row. Ids
                    // outside the list are skipped by the bounds check.
                    int positon = user1.getId()-1;
                    if (positon >= 0 && positon < users.size()) {
                        users.get(positon).changeSelected();
                    }
                    user2 = null;
                    refreshUserViews();
                    userAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Clears all four name fields first, so an empty slot never shows a stale name, and then fills
     * them from whichever slots are set.
     */
    public final void refreshUserViews() {
        name1Text.setText("");
        name2Text.setText("");
        surname1Text.setText("");
        surname2Text.setText("");
        if(user1 == null){
            leftImage.setImageResource(R.drawable.icon_add);
            if(user2 == null){
                rightImage.setImageResource(R.drawable.user_02);
            } else {
                name2Text.setText(user2.getName());
                surname2Text.setText(user2.getUserSurname());
            }

        } else {
            if(user2 == null){
                rightImage.setImageResource(R.drawable.icon_add);
                loadImage(user1.getUserpic(), leftImage);
                name1Text.setText(user1.getName());
                surname1Text.setText(user1.getUserSurname());
            } else {
                loadImage(user1.getUserpic(), leftImage);
                loadImage(user2.getUserpic(), rightImage);
                name1Text.setText(user1.getName());
                surname1Text.setText(user1.getUserSurname());
                name2Text.setText(user2.getName());
                surname2Text.setText(user2.getUserSurname());
            }
        }
        // The calculate button appears only when both slots are filled. The prompt, divider, rate
        // button and selection layout show in every other state.
        if (user1 != null && user2 != null) {
            calcButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.INVISIBLE);
            chooseUserText.setVisibility(View.GONE);
            rateButton.setVisibility(View.GONE);
            selectUserLayout.setVisibility(View.GONE);

        } else {
            calcButton.setVisibility(View.INVISIBLE);
            divider.setVisibility(View.VISIBLE);
            chooseUserText.setVisibility(View.VISIBLE);
            rateButton.setVisibility(View.VISIBLE);
            selectUserLayout.setVisibility(View.VISIBLE);
        }
        // Called last so the header click handlers match the slot state that was just drawn.
        updateSelectButtons();
    }

    /**
     * Fades the compatibility area in and the main area out. The fade-out listener then hides main
     * and eastern together, so neither stays visible under the new page.
     */
    public final void showZodiacPage() {
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mainPage.setVisibility(View.GONE);
                chinaPage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        compatibilityPage.setVisibility(View.VISIBLE);
        compatibilityPage.startAnimation(fadeIn);
        mainPage.startAnimation(fadeOut);
    }

    /**
     * Reverse of the zodiac switch: the main area fades in, and the compatibility and eastern
     * areas are hidden when the fade-out ends.
     */
    public final void showBioPage() {
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                compatibilityPage.setVisibility(View.GONE);
                chinaPage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mainPage.setVisibility(View.VISIBLE);
        mainPage.startAnimation(fadeIn);
        compatibilityPage.startAnimation(fadeOut);
    }

    /**
     * Shows the eastern area with its score and colour band. Scores below 50 use the base colour,
     * 50 to 74 the _50 colour and 75 or more the _75 colour. For example, an average of 50 falls
     * in the middle band.
     */
    public final void showChinaPage() {
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                compatibilityPage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        chinaPage.setVisibility(View.VISIBLE);
        int progress = averageCompatibility();
        if (progress < 50) {
            chinaProgress.getProgressDrawable().setColorFilter(getResources().getColor(R.color.color_compatibility), PorterDuff.Mode.SRC_IN);
            chinaCircle.setBackgroundResource(R.drawable.circle_compatibility);
        } else if (progress < 75) {
            chinaProgress.getProgressDrawable().setColorFilter(getResources().getColor(R.color.color_compatibility_50), PorterDuff.Mode.SRC_IN);
            chinaCircle.setBackgroundResource(R.drawable.circle_compatibility_50);
        } else {
            chinaProgress.getProgressDrawable().setColorFilter(getResources().getColor(R.color.color_compatibility_75), PorterDuff.Mode.SRC_IN);
            chinaCircle.setBackgroundResource(R.drawable.circle_compatibility_75);
        }
        chinaProgress.setProgress(progress);
        // averageCompatibility runs again here, so the four scores are fetched a second time for
        // the text.
        chinaPercentText.setText(averageCompatibility() + "");
        chinaPage.startAnimation(fadeIn);
        compatibilityPage.startAnimation(fadeOut);
    }

    public final void showCompatibilityPage() {
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mainPage.setVisibility(View.GONE);
                chinaPage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        compatibilityPage.setVisibility(View.VISIBLE);
        compatibilityPage.startAnimation(fadeIn);
        mainPage.startAnimation(fadeOut);
    }

    /**
     * Fades the compatibility area in and the eastern area out, and hides main and eastern when
     * the fade-out ends.
     */
    public final void showCompatibilityResult() {
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mainPage.setVisibility(View.GONE);
                chinaPage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        compatibilityPage.setVisibility(View.VISIBLE);
        compatibilityPage.startAnimation(fadeIn);
        chinaPage.startAnimation(fadeOut);
    }

    /**
     * Works out the two genders, using a stored value or a lookup by the upper-cased name.
     * Same-gender pairs go to the friend view. When a lookup gives no answer, a toast appears and
     * the method returns. Otherwise it fills the zodiac, date, bio and eastern pages and saves the
     * pair.
     */
    public final void calculateCompatibility() {
        NameRepository nameRepo = NameRepository.Companion.getInstance(this);
        String gender = "";
        // Gender -1 means unknown, and the name lookup returns "" when it finds nothing. For
        // example, two names that both look up as "female" go to the friend view, while a "" for
        // either name shows the toast.
        if (user1.getGender() == -1 && user2.getGender() == -1) {
            String name1 = nameRepo.getGenderByName(user1.getName().toUpperCase());
            String name2 = nameRepo.getGenderByName(user2.getName().toUpperCase());
            gender = name1;
            if (!name1.equals("") && name1.equals(name2)) {
                showFriendCompatibility(nameRepo);
                return;
            } else if (gender.equals("") || name2.equals("")) {
                Toast.makeText(this, R.string.error_not_gender, Toast.LENGTH_LONG).show();
                return;
            }
        } else if (user1.getGender() == -1) {
            gender = nameRepo.getGenderByName(user1.getName().toUpperCase());
            String gender2 = user2.getGender() == 1 ? "male" : "female";
            if (gender.equals(gender2)) {
                showFriendCompatibility(nameRepo);
                return;
            } else if (gender.equals("") || gender2.equals("")) {
                Toast.makeText(this, R.string.error_not_gender, Toast.LENGTH_LONG).show();
                return;
            }
        } else if (user2.getGender() == -1) {
            gender = user1.getGender() == 1 ? "male" : "female";
            String name2 = nameRepo.getGenderByName(user2.getName().toUpperCase());
            if (gender.equals(name2)) {
                showFriendCompatibility(nameRepo);
                return;
            } else if (gender.equals("") || name2.equals("")) {
                Toast.makeText(this, R.string.error_not_gender, Toast.LENGTH_LONG).show();
                return;
            }
        } else if (user2.getGender() == user1.getGender()) {
            showFriendCompatibility(nameRepo);
            return;
        }

        CompatibilityDescription description;
        // The user treated as female goes first in the lookup: user1 when its looked-up gender is
        // "female" or its stored gender is 0, otherwise user2. The sign string is 1-based, so "5"
        // becomes zodiacNames[4].
        if (gender.equals("female") || user1.getGender() == 0) {
            description = nameRepo.getCompatibilityDescription("horoscope_compatibility",
                    zodiacNames[Integer.parseInt(user1.horoscopeZodiac()) - 1],
                    zodiacNames[Integer.parseInt(user2.horoscopeZodiac()) - 1]
            );
        } else {
            description = nameRepo.getCompatibilityDescription("horoscope_compatibility",
                    zodiacNames[Integer.parseInt(user2.horoscopeZodiac()) - 1],
                    zodiacNames[Integer.parseInt(user1.horoscopeZodiac()) - 1]
            );
        }

        // With no stored description for these two signs, the method stops before anything on the
        // result screen is filled.
        if (description == null) {
            return;
        }

        // The friend text on the friend page uses the upper-cased sign names in user1 then user2
        // order, whatever the gender order above.
        String short_description = nameRepo.getFriendDescription(
                zodiacNames[Integer.parseInt(user1.horoscopeZodiac()) - 1].toUpperCase(),
                zodiacNames[Integer.parseInt(user2.horoscopeZodiac()) - 1].toUpperCase()
        );

        // A number built from the two birth dates. It is shown as label, dash, number, for example
        // "… - 7", and also used as the key for the date page's description.
        int number = user1.numberOfDateOfBirthForTwo(user2);
        numberText.setText(String.format("%s - %d",
                getResources().getString(R.string.number_of_compatibility),
                number)
        );
        numberText.setVisibility(View.VISIBLE);
        dateText.setText(nameRepo.getDescription("horoscope_compatibility_date", String.valueOf(number)));
        friendText.setText(short_description);
        // getPercent must hold a whole number as text, because it is parsed with Integer.parseInt
        // for the saved pair and again for the progress bar.
        percentText.setText(description.getPercent());

        horoscopeText.setText(description.getDescription());

        UsersDatabaseOld repository = UsersDatabaseOld.getInstance(this);
        // Every successful calculation adds the pair to UsersDatabaseOld together with its
        // percent.
        repository.addUserPair(new UserPair(user1, user2, Integer.parseInt(description.getPercent())));

        int progress = Integer.parseInt(description.getPercent());
        // Same colour bands as the eastern page: below 50, 50 to 74, and 75 or more. For example,
        // 62 gets the _50 colour and circle.
        if (progress < 50) {
            compatibilityProgress.getProgressDrawable().setColorFilter(getResources().getColor(R.color.color_compatibility), PorterDuff.Mode.SRC_IN);
            compatibilityCircle.setBackgroundResource(R.drawable.circle_compatibility);
        } else if (progress < 75) {
            compatibilityProgress.getProgressDrawable().setColorFilter(getResources().getColor(R.color.color_compatibility_50), PorterDuff.Mode.SRC_IN);
            compatibilityCircle.setBackgroundResource(R.drawable.circle_compatibility_50);
        } else {
            compatibilityProgress.getProgressDrawable().setColorFilter(getResources().getColor(R.color.color_compatibility_75), PorterDuff.Mode.SRC_IN);
            compatibilityCircle.setBackgroundResource(R.drawable.circle_compatibility_75);
        }

        compatibilityProgress.setProgress(progress);
        // Switches from selection to result: the list hides, the percent circle and content show,
        // and the question icon and calculate button are hidden.
        userList.setVisibility(View.GONE);
        percentLayout.setVisibility(View.VISIBLE);
        compatibilityCircle.setVisibility(View.VISIBLE);
        compatibilityPage.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        questionIcon.setVisibility(View.INVISIBLE);
        calcButton.setVisibility(View.INVISIBLE);

        // Stores the three biorhythm values in the holder. Every marker view in the twelve marker
        // arrays is hidden before update() runs, and null entries in the arrays are skipped.
        BioCompatibility.DescriptionCompatibility descCompatibility = BioCompatibility
                .computeBioCompatibility(this.user1, this.user2, this);
        bioProgressHolder.physic = descCompatibility.valuePhysic;
        bioProgressHolder.emotional = descCompatibility.valueEmotional;
        bioProgressHolder.intellect = descCompatibility.valueIntellect;
        for (ImageView imageView : bioProgressHolder.markers1) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        for (ImageView imageView : bioProgressHolder.markers2) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        for (ImageView imageView : bioProgressHolder.markers3) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        for (ImageView imageView : bioProgressHolder.markers4) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        for (ImageView imageView : bioProgressHolder.markers5) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        for (ImageView imageView : bioProgressHolder.markers6) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        for (ImageView imageView : bioProgressHolder.markers7) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        for (ImageView imageView : bioProgressHolder.markers8) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        for (ImageView imageView : bioProgressHolder.markers9) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        for (ImageView imageView : bioProgressHolder.markers10) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        for (ImageView imageView : bioProgressHolder.markers11) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        for (ImageView imageView : bioProgressHolder.markers12) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        bioProgressHolder.update();
        // The values are rounded to whole numbers for both the text and the bars. For example,
        // 72.5 shows as 73 and 72.4 as 72.
        physicValueText.setText(String.valueOf(Math.round(descCompatibility.valuePhysic)));
        intellectValueText.setText(String.valueOf(Math.round(descCompatibility.valueIntellect)));
        emotionalValueText.setText(String.valueOf(Math.round(descCompatibility.valueEmotional)));

        // The descriptions may contain HTML markup, so they are passed through Html.fromHtml
        // before display.
        physicDescView.setText(Html.fromHtml(descCompatibility.physicDesc));
        emotionalDescView.setText(Html.fromHtml(descCompatibility.emotionalDesc));
        intellectDescView.setText(Html.fromHtml(descCompatibility.intellectDesc));

        physicProgress.setProgress(Math.round(descCompatibility.valuePhysic));
        intellectProgress.setProgress(Math.round(descCompatibility.valueIntellect));
        emotionalProgress.setProgress(Math.round(descCompatibility.valueEmotional));

        // The locals user1 and user2 copy the fields. The view lookups below find the same
        // eastern-page views that the fields already hold, because view is chinaView.
        Context context = getApplicationContext();
        View view = chinaView;
        User user1 = this.user1;
        User user2 = this.user2;
        NameRepository chinaRepo = NameRepository.Companion.getInstance(context);

        // Four separate scores from the repository, each written to a bar and its label.
        int love = chinaRepo.getLoveCompatibility(user1, user2, context);
        int marry = chinaRepo.getMarriageCompatibility(user1, user2, context);
        int bad = chinaRepo.getBadCompatibility(user1, user2, context);
        int friend = chinaRepo.getFriendCompatibility(user1, user2, context);

        ProgressBar progressbarLove = view.findViewById(R.id.pbLove);
        ProgressBar progressBarMarry = view.findViewById(R.id.pbMarry);
        ProgressBar progressBarBad = view.findViewById(R.id.pbBad);
        ProgressBar progressBarFriend = view.findViewById(R.id.pbFriend);
        TextView textviewLove = view.findViewById(R.id.txtProgressLove);
        TextView textviewMarry = view.findViewById(R.id.txtProgressMarry);
        TextView textviewBad = view.findViewById(R.id.txtProgressBad);
        TextView textviewFriend = view.findViewById(R.id.txtProgressFriend);
        ImageView sign1Image = view.findViewById(R.id.sign1);
        ImageView sign2Image = view.findViewById(R.id.sign2);
        TextView sign1 = view.findViewById(R.id.name1);
        TextView sign2 = view.findViewById(R.id.name2);
        TextView year1 = view.findViewById(R.id.year1);
        TextView year2 = view.findViewById(R.id.year2);
        TextView znak1 = view.findViewById(R.id.znak1);
        TextView znak2 = view.findViewById(R.id.znak2);
        TextView descr = view.findViewById(R.id.descr);
        TextView minusText1 = view.findViewById(R.id.minusText1);
        TextView minusText2 = view.findViewById(R.id.minusText2);
        TextView minusText3 = view.findViewById(R.id.minusText3);
        TextView minusText4 = view.findViewById(R.id.minusText4);
        TextView minusText5 = view.findViewById(R.id.minusText5);
        TextView plusText1 = view.findViewById(R.id.plusText1);
        TextView plusText2 = view.findViewById(R.id.plusText2);
        TextView plusText3 = view.findViewById(R.id.plusText3);
        TextView plusText4 = view.findViewById(R.id.plusText4);
        TextView plusText5 = view.findViewById(R.id.plusText5);
        ImageView imageMinus1 = view.findViewById(R.id.ball24);
        ImageView imageMinus2 = view.findViewById(R.id.ball4);
        ImageView imagePlus1 = view.findViewById(R.id.ball25);
        ImageView imagePlus2 = view.findViewById(R.id.ball5);
        textviewLove.setText(love + "");
        textviewMarry.setText(marry + "");
        textviewBad.setText(bad + "");
        textviewFriend.setText(friend + "");
        progressbarLove.setProgress(love);
        progressBarMarry.setProgress(marry);
        progressBarBad.setProgress(bad);
        progressBarFriend.setProgress(friend);
        sign1.setText(user1.getName());
        sign2.setText(user2.getName());
        // The month is stored zero-based, so 1 is added. Day and month get a leading zero when
        // they have one digit. For example, day 5 with month index 2 gives "05.03." followed by
        // the year.
        String date1 = String.valueOf(user1.getBirthDay());
        String date2 = String.valueOf(user2.getBirthDay());
        String monthOfYear1 = String.valueOf(user1.getBirthMonth()+1);
        String monthOfYear2 = String.valueOf(user2.getBirthMonth()+1);
        if (date1.length() == 1) {
            date1 = "0" + date1;
        }
        if (date2.length() == 1) {
            date2 = "0" + date2;
        }
        if (monthOfYear1.length() == 1) {
            monthOfYear1 = "0" + monthOfYear1;
        }
        if (monthOfYear2.length() == 1) {
            monthOfYear2 = "0" + monthOfYear2;
        }
        year1.setText(date1 + "." + monthOfYear1 +  "." + user1.getBirthYear());
        year2.setText(date2 + "." + monthOfYear2 + "." + user2.getBirthYear());

        sign1Image.setImageDrawable(context.getResources().getDrawable(y.chineseZodiacIcon(y.chineseZodiacName(user1, context), context)));
        sign2Image.setImageDrawable(context.getResources().getDrawable(y.chineseZodiacIcon(y.chineseZodiacName(user2, context), context)));
        znak1.setText(y.chineseZodiacName(user1, context));
        znak2.setText(y.chineseZodiacName(user2, context));
        // The two sign names are joined in both orders because the table row may store either
        // order. Each query matches SINGS against both strings and reads only the first row.
        String name1 = new StringBuilder().append(y.chineseZodiacName(user1, context)).append(" и ").append(y.chineseZodiacName(user2, context)).toString();
        String name2 = new StringBuilder().append(y.chineseZodiacName(user2, context)).append(" и ").append(y.chineseZodiacName(user1, context)).toString();

        // Each of the three queries opens its own cursor and closes it in finally. A null
        // database, no rows or any exception leaves the default: null for the description, "" for
        // minuses and pluses.
        String decr = null;
        Cursor cursorDescr = null;
        try {
            SQLiteDatabase mDatabase = chinaRepo.getDatabase();
            if (mDatabase != null) {
                cursorDescr = mDatabase.rawQuery("select DESCRIPTION from china_compatibility where SINGS = ? or SINGS = ?", new String[]{name1, name2});
            }
            if (cursorDescr != null && cursorDescr.getCount() > 0) {
                cursorDescr.moveToFirst();
                decr = cursorDescr.getString(cursorDescr.getColumnIndex("DESCRIPTION"));
            }
        } catch (Exception e) {

        } finally {
            if(cursorDescr != null) {
                cursorDescr.close();
            }
        }


        descr.setText(decr);

        String minus = "";
        Cursor cursorMinus = null;
        try {
            SQLiteDatabase mDatabase2 = chinaRepo.getDatabase();
            if (mDatabase2 != null) {
                cursorMinus = mDatabase2.rawQuery("select MINUSES from china_compatibility where SINGS = ? or SINGS = ?", new String[]{name1, name2});
            }

            if (cursorMinus != null && cursorMinus.getCount() > 0) {
                cursorMinus.moveToFirst();
                minus = cursorMinus.getString(cursorMinus.getColumnIndex("MINUSES"));
            }
        } catch (Exception e) {

        } finally {
            if(cursorMinus != null) {
                cursorMinus.close();
            }
        }


        // Handles only arrays of 5, 4 or 3 items. With 4, the fifth minus row and the ball5 image
        // hide while ball4 shows. Any other length leaves the rows as the previous result set
        // them.
        String[] minusArray = y.splitLines(minus);
        if (minusArray != null) {
            if (minusArray.length == 5) {
                imagePlus2.setVisibility(View.VISIBLE);
                imageMinus2.setVisibility(View.VISIBLE);
                minusText5.setVisibility(View.VISIBLE);
                minusText4.setVisibility(View.VISIBLE);
                minusText1.setText(minusArray[0]);
                minusText2.setText(minusArray[1]);
                minusText3.setText(minusArray[2]);
                minusText4.setText(minusArray[3]);
                minusText5.setText(minusArray[4]);
            }
            if (minusArray.length == 4) {
                imagePlus2.setVisibility(View.GONE);
                imageMinus2.setVisibility(View.VISIBLE);
                minusText5.setVisibility(View.GONE);
                minusText4.setVisibility(View.VISIBLE);
                minusText1.setText(minusArray[0]);
                minusText2.setText(minusArray[1]);
                minusText3.setText(minusArray[2]);
                minusText4.setText(minusArray[3]);
            }
            if (minusArray.length == 3) {
                imagePlus2.setVisibility(View.GONE);
                imageMinus2.setVisibility(View.GONE);
                minusText5.setVisibility(View.GONE);
                minusText4.setVisibility(View.GONE);
                minusText1.setText(minusArray[0]);
                minusText2.setText(minusArray[1]);
                minusText3.setText(minusArray[2]);
            }
        }

        String plus = "";
        Cursor cursorPlus = null;
        try {
            SQLiteDatabase mDatabase3 = chinaRepo.getDatabase();
            if (mDatabase3 != null) {
                cursorPlus = mDatabase3.rawQuery("select PROSES from china_compatibility where SINGS = ? or SINGS = ?", new String[]{name1, name2});
            }
            if (cursorPlus != null && cursorPlus.getCount() > 0) {
                cursorPlus.moveToFirst();
                plus = cursorPlus.getString(cursorPlus.getColumnIndex("PROSES"));
            }
        } catch (Exception e) {

        } finally {
            if(cursorPlus != null) {
                cursorPlus.close();
            }
        }


        // The plus side mirrors the minus side but toggles ball25 and ball24. Because it runs
        // after the minus block, ball24 ends up set by the plus count.
        String[] plusArray = y.splitLines(plus);
        if (plusArray != null) {
            if (plusArray.length == 5) {
                imagePlus1.setVisibility(View.VISIBLE);
                imageMinus1.setVisibility(View.VISIBLE);
                plusText5.setVisibility(View.VISIBLE);
                plusText4.setVisibility(View.VISIBLE);
                plusText1.setText(plusArray[0]);
                plusText2.setText(plusArray[1]);
                plusText3.setText(plusArray[2]);
                plusText4.setText(plusArray[3]);
                plusText5.setText(plusArray[4]);
            }
            if (plusArray.length == 4) {
                imagePlus1.setVisibility(View.GONE);
                imageMinus1.setVisibility(View.VISIBLE);
                plusText5.setVisibility(View.GONE);
                plusText4.setVisibility(View.VISIBLE);
                plusText1.setText(plusArray[0]);
                plusText2.setText(plusArray[1]);
                plusText3.setText(plusArray[2]);
                plusText4.setText(plusArray[3]);
            }
            if (plusArray.length == 3) {
                imagePlus1.setVisibility(View.GONE);
                imageMinus1.setVisibility(View.GONE);
                plusText5.setVisibility(View.GONE);
                plusText4.setVisibility(View.GONE);
                plusText1.setText(plusArray[0]);
                plusText2.setText(plusArray[1]);
                plusText3.setText(plusArray[2]);
            }
        }
        // Marks result mode and rebuilds the menu, so the addUser item hides and back returns to
        // selection.
        showingResult = true;
        invalidateOptionsMenu();
    }

    /**
     * Sums the four scores and divides with integer division, which drops any remainder. For
     * example, 70 + 65 + 40 + 80 = 255, and 255 / 4 = 63.
     */
    public final int averageCompatibility() {
        NameRepository nameRepo = NameRepository.Companion.getInstance(getApplicationContext());
        int i = 0;
        i += Integer.valueOf(nameRepo.getLoveCompatibility(user1, user2, getApplicationContext()));
        i += Integer.valueOf(nameRepo.getMarriageCompatibility(user1, user2, getApplicationContext()));
        i += Integer.valueOf(nameRepo.getBadCompatibility(user1, user2, getApplicationContext()));
        i += Integer.valueOf(nameRepo.getFriendCompatibility(user1, user2, getApplicationContext()));
        return i / 4;
    }

    /**
     * Shown for same-gender pairs. It shows the friend description for the two signs in user1 then
     * user2 order, saves the pair with percent 0 and sets showingResult, without filling the pager
     * pages.
     */
    public final void showFriendCompatibility(NameRepository nameRepo) {
        String desc = nameRepo.getFriendDescription(zodiacNames[Integer.parseInt(user1.horoscopeZodiac()) - 1].toUpperCase(),
                zodiacNames[Integer.parseInt(user2.horoscopeZodiac()) - 1].toUpperCase());
        userList.setVisibility(View.GONE);

        UsersDatabaseOld repository = UsersDatabaseOld.getInstance(this);
        repository.addUserPair(new UserPair(user1, user2, 0));

        questionIcon.setVisibility(View.INVISIBLE);
        calcButton.setVisibility(View.INVISIBLE);
        friendTitleText.setVisibility(View.VISIBLE);
        friendDescText.setVisibility(View.VISIBLE);
        friendScroll.setVisibility(View.VISIBLE);
        friendPage.setVisibility(View.VISIBLE);
        friendDescText.setText(desc);
        showingResult = true;
        invalidateOptionsMenu();
    }

    /**
     * path must hold at least one character because charAt(0) is read. A path like "^/x/pic.jpg"
     * loads "/x/pic.jpg". Any other path is resolved with getIdentifier, which needs a "type/name"
     * form such as "drawable/user_02" and returns 0 when nothing matches. Both branches load with
     * a cross-fade, a circle crop, full disk caching and a half-size thumbnail.
     */
    public final void loadImage(String path, ImageView destination) {
        // A leading '^' marks a path that is loaded as is; otherwise the path names a drawable resource.
        if (path.charAt(0) == '^') {
            RequestBuilder<Drawable> request = Glide.with(this).load(path.substring(1));
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade();
            request.transition(transitionOptions);
            getApplicationContext();
            RequestBuilder<Drawable> transformedRequest = request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            transformedRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(destination);
        } else {
            int viewId = getResources().getIdentifier(path, null, getPackageName());
            RequestBuilder<Drawable> request = Glide.with(this).load(Integer.valueOf(viewId));
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade();
            request.transition(transitionOptions);
            getApplicationContext();
            RequestBuilder<Drawable> transformedRequest = request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            transformedRequest.diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5F).into(destination);
        }
    }

    /**
     * Known share names are stored under the "Compatibilities" key, so an unknown name leaves the
     * event empty. The event is then wrapped under "referrerEvent", and a JSONException in either
     * step is printed and skipped.
     */
    public final void logShare(String name) {
        JSONObject event = new JSONObject();
        try {
            if (name.equals("vk")) {
                event.put("Compatibilities", "vk");
            }
            if (name.equals("fb")) {
                event.put("Compatibilities", "fb");
            }
            if (name.equals("ok")) {
                event.put("Compatibilities", "ok");
            }
            if (name.equals("vk_send")) {
                event.put("Compatibilities", "vk_send");
            }
            if (name.equals("fb_send")) {
                event.put("Compatibilities", "fb_send");
            }
            if (name.equals("ok_send")) {
                event.put("Compatibilities", "ok_send");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject referrer = new JSONObject();
        try {
            referrer.put("referrerEvent", event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * After a successful add, it reloads the users and marks the current slot holders. Only a
     * "left" or "right" result with a valid "CheckAddUser_id" places the new user, using the same
     * slot rules as a list tap. A "menu" result only refreshes the list. Every result then goes to
     * VKSdk, which consumes its own login results.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ADD_USER_REQUEST_CODE == requestCode) {
            if (resultCode == RESULT_OK) {
                users = UsersDatabaseOld.getInstance(this).getUsers();
                for (int i = 0; i < users.size(); i++) {
                    if (user1 != null) {
                        if (user1.getId() == users.get(i).getId()) {
                            users.get(i).changeSelected();
                        }
                    }
                    if (user2 != null) {
                        if (user2.getId() == users.get(i).getId()) {
                            users.get(i).changeSelected();
                        }
                    }
                }
                userAdapter = new UserAdapter(this, users);
                userList.setAdapter(userAdapter);
                // RESULT_OK must come with data carrying "CheckAddUser". A missing extra or a
                // missing Intent would fail here.
                String checkStartActivity = data.getStringExtra("CheckAddUser");
                if (checkStartActivity.equalsIgnoreCase("right") || checkStartActivity.equalsIgnoreCase("left")) {
                    int id = data.getIntExtra("CheckAddUser_id", -1);
                    if (id > -1) {
                        int position = -1;
                        // The position is looked up in the adapter's users but then used to index
                        // users, so both lists must keep the same order.
                        for (User user : userAdapter.users) {
                            if (user.getId() == id) {
                                position = userAdapter.users.indexOf(user);
                                break;
                            }
                        }
                        if (position > -1) {
                            // Both slots are taken and the added user is neither of them: keep the selection
                            if (user1 != null) {
                                if (user2 != null) {

                                    if (user1.getId() != users.get(position).getId()) {
                                        if (user2.getId() != users.get(position).getId()) {
                                            return;
                                        }
                                    }

                                }
                            }
                            // The new user fills whichever slot is empty. If it already holds one
                            // slot, that slot is emptied instead, and if it holds either slot
                            // while both are full, that slot is emptied.
                            if (user1 == null) {
                                if (user2 != null) {
                                    if (user2.getId() != users.get(position).getId()) {
                                        user1 = users.get(position);
                                    } else {
                                        user2 = null;
                                    }
                                } else {
                                    user1 = users.get(position);
                                }
                            } else {
                                if (user2 == null) {
                                    if (user1.getId() != users.get(position).getId()) {
                                        user2 = users.get(position);
                                    } else {
                                        user1 = null;
                                    }
                                } else {
                                    if (user1.getId() == users.get(position).getId()) {
                                        user1 = null;
                                    } else if (user2.getId() == users.get(position).getId()) {
                                        user2 = null;
                                    }
                                }
                            }
                            users.get(position).changeSelected();
                            refreshUserViews();
                            userAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
        // When VKSdk handles the result, the method returns. A successful login opens
        // SyncFromVKActivity with a flag extra, and errors are ignored.
        if(VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            @Override
            public void onError(VKError error) {
            }

            @Override
            public void onResult(VKAccessToken result) {

                Intent intent = new Intent(CompatibilityActivity.this, SyncFromVKActivity.class);
                intent.putExtra("vk_click_compatibility","compatibility");
                startActivity(intent);
            }
        })) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the VK share dialog with preset text and an app link attachment.
     * CompatibilityShareListener receives this activity, and the fragment tag is
     * "VK_SHARE_DIALOG".
     */
    public void showShareDialog(FragmentManager manager) {
        VKShareDialogBuilder l = new VKShareDialogBuilder();
        l.setText("Смотри, тут можно узнать всю правду о себе и своих друзьях!\n\n" +
                "Версия для iOS:\n" +
                "https://clck.ru/JUfwz\n\n" +
                "Версия для Android:");
        String linkTitle = "Нумерология";
        l.setAttachmentLink(linkTitle, "https://play.google.com/store/apps/details?id=com.tellenex.numerology2");
        l.setShareDialogListener(new CompatibilityShareListener(this));
        l.show(manager, "VK_SHARE_DIALOG");
    }

    public final void notifyShared(String status) {
    }

    /**
     * Calculate hides the button strip before computing the result. Rate shows the progress
     * overlay and opens the rating screen with rateUserId, and onResume hides the overlay on
     * return.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_calc) {
            allButtonsLayout.setVisibility(View.GONE);
            calculateCompatibility();
        } else if (v.getId() == rateButton.getId()) {
            progressLayout.setVisibility(View.VISIBLE);
            Intent intent = new Intent(CompatibilityActivity.this, RateCompabilityActivity.class);
            intent.putExtra("USER_ID", rateUserId);
            startActivity(intent);
        }
    }


    /**
     * Returns without inflating when the screen was opened from extras, so that view shows no menu
     * items. Otherwise the themed menu is used, and addUser shows only in selection mode.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (openedFromExtras) {
            return true;
        }
        MenuInflater menuInflater = getMenuInflater();
        this.menu = menu;
        if(themeMode18 == 0){
            menuInflater.inflate(R.menu.activity_compability_black, menu);
        }else {
            menuInflater.inflate(R.menu.activity_compability_menu, menu);
        }
        if (showingResult) {
            menu.findItem(R.id.addUser).setVisible(false);
        } else {
            menu.findItem(R.id.addUser).setVisible(true);
        }
        return true;
    }

    /**
     * addUser is tagged "menu", so onActivityResult reloads the list but places no one in a slot.
     * vkAuth toggles the banner and rebuilds the menu, so onPrepareOptionsMenu refreshes the icon.
     * Every case still reaches the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.addUser:
                Intent i = new Intent(this, AddUserActivity.class);
                i.putExtra("CheckAddUser", "menu");
                startActivityForResult(i, ADD_USER_REQUEST_CODE);
                break;
            case R.id.history:
                startActivityForResult(new Intent(this, CompatibilityHistoryActivity.class), COMPATIBILITY_HISTORY_REQUEST_CODE);
                break;
            case R.id.vkAuth:
                if (vkExpandLayout.isExpanded()) {
                    vkExpandLayout.collapse();
                } else {
                    vkExpandLayout.expand();
                }
                invalidateOptionsMenu();
                break;
            case android.R.id.home:
                goBack();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Skipped when the intent has "fromRate". The VK item shows the blue icon while the banner is
     * open and the themed icon otherwise. The null check covers menus where the item was not
     * inflated.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (!getIntent().hasExtra("fromRate")) {
            MenuItem vkButton = menu.findItem(R.id.vkAuth);
            if (vkExpandLayout != null && vkExpandLayout.isExpanded()) {
                if (vkButton != null)
                    vkButton.setIcon(R.drawable.vk_blue);
            } else {
                int resDrawable = themeMode18 == 0 ? R.drawable.ic_vk_icon_white : R.drawable.ic_vk_icon;
                if (vkButton != null) {
                    vkButton.setIcon(resDrawable);
                }
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Hides the progress overlay that onClick showed before opening the rating screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        progressLayout.setVisibility(View.GONE);

    }
}
