/*
 * Shows how far the user is toward a referral reward and lets them share an invite link. onCreate
 * wires the views and asks a HoroscopeLoader for the count of friends joined under this
 * installation's device id. The result picks one of three states: no friends, one friend, or two
 * or more, which sets rewarded. While rewarded, the close button, the main button and Back store a
 * gift timestamp and restart the app's launch activity in a fresh task. Otherwise they close the
 * screen or share the link.
 */
package com.tellenex.numerology2.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.ReferallModel;

import e.i.b.f.x.y;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.tellenex.numerology2.loader.HoroscopeLoader;
import com.tellenex.numerology2.settings.AppSettings;

import java.lang.reflect.Type;
import java.util.Calendar;
import com.bumptech.glide.Glide;

public class ReferralLinkActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public boolean rewarded = false;
    public boolean firstFriendJoined = false;
    /**
     * Screen density used to turn dp into pixels; onCreate replaces this starting value with the
     * device's own.
     */
    public float density = 3.0f;

    public ReferallModel referral;

    public Button actionButton;
    public FrameLayout closeButton;
    public ImageView firstFriendImage, secondFriendImage;
    public TextView mainText, descrText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_link);

        // Status and navigation bar colors are set only on Android 6.0 and later, where
        // Context.getColor(int) exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getColor(R.color.sonnik_status_bar));
            getWindow().setNavigationBarColor(getColor(R.color.sonnik_nav_bar));
        }

        closeButton = (FrameLayout) findViewById(R.id.btn_close);
        actionButton = (Button) findViewById(R.id.button);
        firstFriendImage = (ImageView) findViewById(R.id.img_first_friend);
        secondFriendImage = (ImageView)  findViewById(R.id.img_second_friend);
        ImageView images = (ImageView) findViewById(R.id.image_content);
        mainText = (TextView) findViewById(R.id.main_text);
        descrText = (TextView) findViewById(R.id.main_descr);

        closeButton.setOnClickListener(this);
        firstFriendImage.setOnClickListener(this);
        secondFriendImage.setOnClickListener(this);
        actionButton.setOnClickListener(this);

        density = getResources().getDisplayMetrics().density;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Move the close button to the top and the title 26dp down
            RelativeLayout.LayoutParams layoutCourch = (RelativeLayout.LayoutParams) findViewById(R.id.btn_close).getLayoutParams();
            RelativeLayout.LayoutParams layoutCourchMain = (RelativeLayout.LayoutParams) findViewById(R.id.main_text).getLayoutParams();
            layoutCourch.topMargin = 0;
            // 26dp in pixels: at density 2.0 this is 52.
            layoutCourchMain.topMargin = (int)(26 * density) + 0;
            findViewById(R.id.btn_close).setLayoutParams(layoutCourch);
            findViewById(R.id.main_text).setLayoutParams(layoutCourchMain);
        }
        loadReferralStatus();
    }

    @Override
    public void onBackPressed() {
        // Restarting from the launch intent with NEW_TASK and CLEAR_TASK removes this screen and
        // every other activity of the task. ExitHelper.onExit runs in either branch.
        if(rewarded) {
            saveGiftTimestamp();
            Intent mIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mIntent);
        } else {
            finish();
        }
        ExitHelper.onExit();
    }

    /**
     * The callback parses the JSON reply into a ReferallModel and branches on its data count. Any
     * parse failure or other exception is swallowed, and onError does nothing, so the screen keeps
     * its inflated texts.
     */
    public void loadReferralStatus() {
        HoroscopeLoader loader = HoroscopeLoader.forReferral(this, AppSettings.getInstance(this).getDeviceId());
        loader.callback = new HoroscopeLoader.NameRatingCallback() {
            @Override
            public void onLoaded(String value) {
                Gson jsonParser = new Gson();
                Type type = new TypeToken<ReferallModel>() {
                }.getType();

                try {
                    ReferallModel model = (ReferallModel) jsonParser.fromJson(value, type);

                    // referral keeps a fresh copy of the count and status.
                    referral = new ReferallModel(model.getData(), model.getStatus());


                    // Example: data 2 or more sets rewarded and shows the congratulations state.
                    // Data 1 shows the invite state and marks only the first friend as joined. Any
                    // smaller value shows the plain invite state.
                    if (model.getData() >= 2) {
                        rewarded = true;
                        AppSettings.markReferralRewarded();
                        showCongratsState();
                    } else if (model.getData() == 1) {
                        AppSettings.markReferralNotRewarded();
                        showInviteState();
                        // firstFriendJoined stops taps on the first friend image from sharing
                        // again.
                        firstFriendJoined = true;
                        Glide.with(getApplicationContext())
                                .load(Integer.valueOf(R.drawable.icon_ok_referral))
                                .into((ImageView) findViewById(R.id.img_first_friend));
                    } else {
                        AppSettings.markReferralNotRewarded();
                        showInviteState();
                    }

                    closeButton.setOnClickListener(ReferralLinkActivity.this);
                    firstFriendImage.setOnClickListener(ReferralLinkActivity.this);
                    secondFriendImage.setOnClickListener(ReferralLinkActivity.this);
                    actionButton.setOnClickListener(ReferralLinkActivity.this);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError() {
            }
        };

        loader.loadReferralCount();
    }

    /**
     * Switches the texts and the main picture to the reward state and marks both friend slots with
     * the ok icon.
     */
    public final void showCongratsState() {
        Glide.with(this).load(Integer.valueOf(R.drawable.gift_icon_finish))
                .into((ImageView) findViewById(R.id.image_content));
        mainText.setText(getResources().getString(R.string.congrat));
        descrText.setText(getResources().getString(R.string.congrat_descr));
        actionButton.setText(getResources().getString(R.string.congrat_button));

        Glide.with(this).load(Integer.valueOf(R.drawable.icon_ok_referral))
                .into((ImageView) findViewById(R.id.img_first_friend));

        Glide.with(this).load(Integer.valueOf(R.drawable.icon_ok_referral))
                .into((ImageView) findViewById(R.id.img_second_friend));
    }

    /**
     * Sets the invitation texts and picture; the friend icons are left as they are.
     */
    public final void showInviteState() {
        Glide.with(this).load(Integer.valueOf(R.drawable.gift_icon_big))
                .into((ImageView) findViewById(R.id.image_content));
        mainText.setText(getResources().getString(R.string.share_with_friends));
        descrText.setText(getResources().getString(R.string.invite_friends));
        actionButton.setText(getResources().getString(R.string.invite_friends_button));
    }

    @Override
    public void onClick(View view) {
        // With rewarded set, close and the main button claim the gift exactly as Back does. Before
        // that, close just finishes and the main button shares the link. Each friend image shares
        // only while the reward is not reached; the first also needs firstFriendJoined to be
        // false.
        switch (view.getId()) {
            case R.id.btn_close:
                if(rewarded) {
                    saveGiftTimestamp();
                    Intent mIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mIntent);
                } else {
                    finish();
                }
                break;

            case R.id.button:
                if(rewarded) {
                    saveGiftTimestamp();
                    Intent mIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mIntent);
                } else {
                    shareReferralLink();
                }
                break;
            case R.id.img_first_friend:
                if(!rewarded && !firstFriendJoined) {
                    shareReferralLink();
                }
                break;
            case R.id.img_second_friend:
                if(!rewarded) {
                    shareReferralLink();
                }
                break;
        }
    }

    /**
     * Stores the current time in milliseconds under savedtime in the private gift_timer
     * preferences, written asynchronously by apply. It then tells AppSettings to start the gift
     * timer and mark the gift claimed.
     */
    public void saveGiftTimestamp() {
        Calendar c = Calendar.getInstance();
        SharedPreferences sharedPref = getSharedPreferences("gift_timer",0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong("savedtime", c.getTimeInMillis());
        editor.apply();
        AppSettings.startGiftTimer();
        AppSettings.markGiftClaimed();

    }

    /**
     * Builds a share link whose target is the store page with this installation's id appended as
     * the device parameter.
     */
    public final void shareReferralLink() {
        String message = getResources().getString(R.string.referral_mesage);

        Bundle builderParameters = new Bundle(), linkParameters = new Bundle();

        // With an installation id "abc" the target ends in "&device=abc".
        Uri uri = Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=com.tellenex.numerology2&device=")
                .append(AppSettings.getInstance(this).getDeviceId()).append("").toString());
        // The store link sits under the key link next to apn and amv, and each entry becomes a
        // query parameter of the final URL.
        linkParameters.putParcelable("link", uri);

        String domain = "https://referral-links.example";
        // The domain key is added only when the domain matches one of the two host patterns;
        // domainUriPrefix below is set regardless.
        if (domain.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") || domain.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
            String hostname = domain.replace("https://", "");
            builderParameters.putString("domain", hostname);
        }

        domain = "https://referral-links.example";
        // domainUriPrefix supplies the scheme, host and path that the final link is built on.
        builderParameters.putString("domainUriPrefix", domain);

        Bundle parameters = new Bundle();
        parameters.putString("apn", "com.tellenex.numerology2");
        parameters.putInt("amv", 150);

        linkParameters.putAll(parameters);

        builderParameters.putBundle("parameters", linkParameters);
        Bundle parameters1 = builderParameters;

        // No dynamicLink entry is ever put into the bundle, so this is null and the link is always
        // assembled here.
        Uri link = (Uri) parameters1.getParcelable("dynamicLink");
        if (link == null) {
            Uri.Builder uriBuilder = new Uri.Builder();
            Uri prefixUri = Uri.parse(parameters1.getString("domainUriPrefix"));
            uriBuilder.scheme(prefixUri.getScheme());
            uriBuilder.authority(prefixUri.getAuthority());
            uriBuilder.path(prefixUri.getPath());
            Bundle parameterBundle = parameters1.getBundle("parameters");

            // Each non-null value is added with appendQueryParameter, which percent-encodes it.
            // The store URL therefore appears encoded inside the link parameter, as in
            // ...?link=https%3A%2F%2F...&apn=com.tellenex.numerology2&amv=150, though the key
            // order follows the bundle.
            for (String key : parameterBundle.keySet()) {
                Object parameter = parameterBundle.get(key);
                if (parameter != null) {
                    uriBuilder.appendQueryParameter(key, parameter.toString());
                }
            }

            link = uriBuilder.build();
        }

        y.share(this, message, link.toString());
    }
}
