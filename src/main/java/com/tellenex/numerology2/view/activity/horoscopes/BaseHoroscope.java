/*
 * Provides the shared screen for horoscope pages. onCreate picks a dark or light layout from the
 * saved theme, sets up the toolbar, lets the subclass fill in the text through loadContent, then
 * builds the audio player inside a collapsible container. A subscribe banner is shown or hidden
 * from the purchase manager's subscription state, and its button opens the purchase screen. The
 * headset menu item expands or collapses the player and recolors the bars, and
 * onPrepareOptionsMenu shows that state in the icon. Subclasses must set audioKey before calling
 * super.onCreate, since initPlayer reads it.
 */
package com.tellenex.numerology2.view.activity.horoscopes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.material.appbar.AppBarLayout;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.view.activity.BaseAppCompatActivity;
import com.tellenex.numerology2.view.activity.UniversalPurchaseScreenActivity;


import e.i.b.f.x.y;
import e.n.a.e.PurchaseManager;
import com.tellenex.numerology2.repository.EnglishTextProvider;
import com.tellenex.numerology2.repository.NameRepository;
import e.n.a.g.AudioPlayer;
import e.n.a.h.ErrorDialogs;
import com.tellenex.numerology2.settings.AppSettings;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;
import com.android.billingclient.api.Purchase;
import androidx.lifecycle.Observer;
import com.tellenex.numerology2.view.activity.ExitHelper;

public abstract class BaseHoroscope extends BaseAppCompatActivity implements AudioPlayer.Listener {
    /**
     * Base address a subclass puts in front of its audio file name; it stays empty until a
     * subclass sets it.
     */
    public String audioBaseUrl = "";
    /**
     * Handed to the AudioPlayer constructor in initPlayer, so it only takes effect if it is set
     * before onCreate runs.
     */
    public String audioKey = "";

    public ExpandableLayout playerControlsContainer;
    /**
     * While true, onBackPressed ignores the back press; no code in this class sets it.
     */
    public boolean loading = false;
    public boolean exiting = false;
    /**
     * 0 selects the dark layout, menu, icons and colors; any other value selects the light ones.
     */
    public int theme;
    public AppBarLayout appBarLayout;
    @Override
    public String getHeaderTitle() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    public AudioPlayer audioPlayer;

    public AppSettings appSettings;
    public SharedPreferences preferences;

    public TextView subScribeButton;
    public PurchaseManager purchaseManager;
    public Toolbar toolbar;
    public LinearLayout subScribeLayout;
    /**
     * Called from onCreate after setContentView and setupToolbar, so views can be found. It runs
     * before initPlayer, so audioPlayer is still null inside it.
     */
    public abstract void loadContent();
    /**
     * Needs the layout already set, since it looks up the player container. The player draws its
     * controls into that container and reports back to this activity as its listener.
     */
    public void initPlayer() {
        playerControlsContainer = (ExpandableLayout) findViewById(R.id.moonday_player_controls_container);
        AudioPlayer.Config config = new AudioPlayer.Config();
        config.showControls = true;
        audioPlayer = new AudioPlayer(
                this,
                playerControlsContainer,
                this,
                config,
                audioKey
        );
    }

    public EnglishTextProvider horoscopeSource;
    public NameRepository horoscopeDescriptions;

    /**
     * Shows an up arrow whose color follows the theme: white for theme 0, black otherwise. The
     * home press it produces is handled in onOptionsItemSelected.
     */
    public void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (theme == 0){
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            } else getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
        }
    }

    /**
     * Both banner helpers do nothing until onCreate has looked up the layout.
     */
    public void hideSubscription(){
        if (subScribeLayout != null){
            subScribeLayout.setVisibility(View.GONE);
        }
    }
    public void showSubscription(){
        if (subScribeLayout != null){
            subScribeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getRequestCode() {
        // The error dialog in onPlayerError is shown with this same code, 1001.
        return 1001;
    }

    /** Shares the screen's text; screens override it under one of its three names. */
    public void shareContent() {
        share();
    }

    public void share() {
        shareHoroscope();
    }

    /**
     * Does nothing by default, so on a screen that overrides none of the three share methods the
     * share item has no effect.
     */
    public void shareHoroscope() {
    }

    /** The recording of the screen's text; screens override it under one of its three names. */
    @Override
    public Uri getAudioUri() {
        return buildAudioUri();
    }

    public Uri buildAudioUri() {
        return getFlowerAudioUri();
    }

    public Uri getFlowerAudioUri() {
        // Null by default, so a screen that overrides none of the three audio methods has no
        // audio.
        return null;
    }

    @Override
    public void refreshMenu() {
        // Rebuilds the menu so onPrepareOptionsMenu applies the headset icon again.
        invalidateOptionsMenu();
    }

    public void openPurchaseScreen(){
        // Texts are chosen by language, Russian or English. Code 500 is sent both as an extra and
        // as the request code, so the result comes back under 500.
        final boolean isRussian = AppSettings.isRussian();
        String title = isRussian ? "Персональный гороскоп" : "Personal horoscope";
        String firstText = isRussian ? "Получайте персональный гороскоп каждый день" : "Get your personal horoscope every day";
        String text = isRussian ? "Получайте персональный гороскоп каждый день" : "Get your personal horoscope every day";

        Intent intent = new Intent(this, UniversalPurchaseScreenActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("firsttext", firstText);
        intent.putExtra("text", text);
        intent.putExtra("requestCode", 500);
        startActivityForResult(intent, 500);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error)  {
        // Player errors may arrive off the main thread, so the toast, collapse and dialog are
        // posted to it. Collapsing also refreshes the menu so the headset icon goes back to its
        // idle look.
        runOnUiThread(() -> {
            Toast.makeText(this, R.string.connection_error, Toast.LENGTH_SHORT).show();
            if (playerControlsContainer != null) {
                playerControlsContainer.collapse();
                invalidateOptionsMenu();
            }
            ErrorDialogs.getInstance(this).show(this, 1001);
        });
    }

    @Override
    public void onBackPressed() {
        if (loading) {
            return;
        }

        // Set before finish so that a later headset toggle does not restart playback.
        exiting = true;
        finish();
        ExitHelper.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        purchaseManager = PurchaseManager.Companion.init(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        appSettings = AppSettings.getInstance(this);
        // The theme has to be known before setContentView and setupToolbar, because both branch on
        // it.
        theme = AppSettings.getInstance(this).getTheme();
        if (theme == 0){
            setContentView(R.layout.content_number_of_person_with_buy_black);
        } else setContentView(R.layout.content_number_of_person_with_buy);

        setupToolbar();
        // The order matters: the content is loaded first, then the player is built from audioKey.
        loadContent();
        initPlayer();


        appBarLayout = findViewById(R.id.appBar);
        AppSettings.getInstance(this);
        subScribeButton = findViewById(R.id.btnSubsqw);
        subScribeLayout = findViewById(R.id.linearSubLayout);
        subScribeLayout.setVisibility(View.VISIBLE);

        subScribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPurchaseScreen();
            }
        });

        // a subscription counts as active when any valid purchase has one of the subscription ids
        PurchaseManager manager = purchaseManager;
        List<Purchase> purchases = manager.getPurchases();
        boolean subscribed = false;
        if (!purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                // Only the first product of each purchase is checked, and the purchase must also
                // pass y.j on its order id. One match is enough, and later purchases cannot clear
                // it.
                if (y.j(purchase.getOrderId()) && manager.subscriptionIds.contains(purchase.getProducts().get(0))) {
                    subscribed = true;
                }
            }
        }
        // The computed state is stored before the observer is attached, so the observer has a
        // value to apply.
        manager.subscriptionState.setValue(Boolean.valueOf(subscribed));
        purchaseManager.subscriptionState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean item) {
                if (item == null) {
                    return;
                }

                // True hides the banner, false shows it; a null value leaves it as it is.
                if ((Boolean) item) {
                    hideSubscription();
                } else {
                    showSubscription();
                }
            }
        });

        // At create time this hides the banner for premium Russian users, whatever the
        // subscription state.
        if (AppSettings.isPremium() && AppSettings.isRussian()){
            subScribeLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();
        if (theme == 0){
            menuInflater.inflate(R.menu.activity_number_of_person_black, menu);
        } else menuInflater.inflate(R.menu.activity_number_of_person, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_item_share:
                shareContent();
                // Shares first, then lets the superclass finish handling the item.
                return super.onOptionsItemSelected(item);

            case android.R.id.home : {
                // Closes the player view before the screen finishes.
                if (playerControlsContainer.isExpanded()) {
                    playerControlsContainer.collapse();
                }
                onBackPressed();
                return true;
            }
            // The headset item switches the player between open and closed, and recolors the app
            // bar and toolbar to match.
            case R.id.personal_number: {
                if (playerControlsContainer.isExpanded()) {
                    if (theme == 0){
                        appBarLayout.setBackgroundColor(Color.parseColor("#21232d"));
                        toolbar.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar_black_copy));
                    } else {
                        appBarLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                        toolbar.setBackground(getResources().getDrawable(R.drawable.rounded_list_bottom_toolbar_copy));
                    }
                    // Closing stops playback and resets the player, so the next open starts fresh.
                    playerControlsContainer.collapse();
                    audioPlayer.stopPlayback();
                    audioPlayer.reset();
                } else {
                    if (theme == 0){
                        appBarLayout.setBackgroundColor(Color.parseColor("#4d4d4d"));
                        toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbarBlack));
                    } else {
                        appBarLayout.setBackgroundColor(Color.parseColor("#e8e8e8"));
                        toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbar));
                    }

                    playerControlsContainer.expand();
                    audioPlayer.pausePlayback();
                    // Once the player is open, playback starts and the play count goes up only if
                    // the player still reports playing and the screen is not exiting.
                    if (audioPlayer.isPlaying() && !exiting) {
                        appSettings.incrementPlayCount();
                        audioPlayer.startPlayback();
                    }
                }

                // Refreshes the menu so the headset icon matches the new open or closed state.
                invalidateOptionsMenu();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.personal_number);
        // The blue icon marks an open player. The null checks keep this working when the player or
        // its container is not set yet.
        if (audioPlayer != null && playerControlsContainer != null && playerControlsContainer.isExpanded()) {
            item.setIcon(R.drawable.player_headset_blue);
        } else {
            item.setIcon(theme == 0 ? R.drawable.player_headset_white : R.drawable.player_headset_black);
        }

        // The headset item is hidden unless the app is in Russian.
        if (!AppSettings.isRussian()) {
            item.setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        audioPlayer.release();
        if (audioPlayer != null) {
            audioPlayer.reset();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen pauses any playback instead of resuming it.
        if (audioPlayer != null) {
            audioPlayer.pausePlayback();
        }
    }
}
