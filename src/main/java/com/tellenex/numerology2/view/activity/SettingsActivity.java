/*
 * Shows the settings screen. onCreate picks a dark or light layout from the stored theme mode,
 * loads every switch from AppSettings, and only then attaches this activity as the listener, so
 * restoring saved states schedules nothing. Turning a notification switch on or off schedules or
 * cancels its reminder and writes the flag back to AppSettings. Toggling the theme flips the
 * stored mode and relaunches this activity with a circular reveal centred on the switch. The
 * static pendingResultCode is shared by every instance, is raised when the calendar or font dialog
 * opens, and is returned as the result when the toolbar home button is pressed, after which
 * onBackPressed relaunches the app.
 */
package com.tellenex.numerology2.view.activity;

import android.animation.Animator;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Bioritm;
import com.tellenex.numerology2.model.User;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tellenex.numerology2.notification.AlarmScheduler;
import com.tellenex.numerology2.notification.NotificationScheduler;
import com.tellenex.numerology2.settings.AppSettings;
import app.numerology.core.ui.activity.DarkCalendarChoiceListener;
import app.numerology.core.ui.activity.DarkCalendarOkListener;
import app.numerology.core.ui.activity.LightCalendarChoiceListener;
import app.numerology.core.ui.activity.LightCalendarOkListener;
import com.tellenex.numerology2.FontDialogFragment;

import java.util.Calendar;
import com.tellenex.database.UsersDatabaseOld;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Класс для настроек.
 */
public class SettingsActivity extends BaseAppCompatActivity implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener, FontDialogFragment.FontDialogListener {
    /**
     * Static, so a code set before a theme relaunch is still seen by the new instance. -1 means no
     * code is pending, and 810 is set when the calendar or font dialog is opened.
     * onOptionsItemSelected hands it to setResult and then resets it to -1.
     */
    public static int pendingResultCode = -1;
    /**
     * Set in onCreate only when a current user id exists. With id -1, user and bioritm both stay
     * null, and the notification cases of onCheckedChanged depend on those switches being disabled
     * then.
     */
    public User user;
    public Bioritm bioritm;
    public SwitchCompat switchPhysic, switchIntellect, switchEmotional, switchPhysicEmotional,
            switchPhysicIntellect, switchIntellectEmotional, switchThree, switchTheme, switchBirthday,
            switchHoros, switchPersonalNumber;
    /**
     * Grouped so onCreate can apply the chosen font size in one loop per array. Large views get
     * the size plus 2 sp, and small ones get the size itself.
     */
    public TextView[] largeTextViews, smallTextViews;
    public TextView changeCalendarView, changeFontView, notifDescriptionView;
    /**
     * Re-read from AppSettings on each click of the calendar item, so the dialog preselects the
     * stored choice.
     */
    public int calendarType = 0;
    public int themeMode7; //0-black, 1-other
    //for animation
    public int revealX;
    public int revealY;
    public LinearLayout container;

    /**
     * Grows the container from radius zero at the given point to 1.1 times its larger side, so the
     * circle also covers the corners. For example, a 1080 by 1920 container gives 1920 × 1.1 =
     * 2112 px. Width and height are zero before layout, which is why onCreate calls this from a
     * global layout listener. onCreate hides the container only on Lollipop and later, and this
     * method shows it again on those same versions, so the container is never left invisible.
     */
    public void startCircularReveal(int revealX, int revealY) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            double finalRadius = Math.max(container.getWidth(), container.getHeight());
            finalRadius *= 1.1;

            Animator reveal = ViewAnimationUtils.createCircularReveal(
                    container, revealX, revealY, 0, (float) finalRadius);
            reveal.setDuration(400L);
            reveal.setInterpolator(new AccelerateInterpolator());
            // onCreate left the container INVISIBLE to hide the content, so it must be shown right
            // before the animation starts.
            container.setVisibility(View.VISIBLE);
            reveal.start();
        }
    }

    /**
     * Starts a fresh SettingsActivity carrying the centre of the given view as reveal extras. The
     * theme switch uses this so the new instance inflates the layout for the new mode. The centre
     * is the view's position in its parent plus half its size, using integer division. For
     * example, x = 100 and width = 41 give 100 + 20 = 120.
     */
    public void presentActivity(View view) {
        ActivityOptionsCompat transitionActivityOptions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the tapped view is shared under the name "transition". Earlier
            // versions get basic options, and onCreate then shows the container without a reveal.
            transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "transition");
        } else {
            transitionActivityOptions = ActivityOptionsCompat.makeBasic();
        }
        int revealX = (int) (view.getX() + view.getWidth() / 2);
        int revealY = (int) (view.getY() + view.getHeight() / 2);

        Intent intent = new Intent(this, SettingsActivity.class);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", revealX);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", revealY);

        ContextCompat.startActivity(this, intent, transitionActivityOptions.toBundle());
    }

    /**
     * Does not call super, so Back never simply finishes this screen; it relaunches the app's
     * launch intent instead. If no user is stored under the active user id, that intent is started
     * for result with request code 1432. Otherwise the flags NEW_TASK and CLEAR_TASK clear the
     * current task, so the launch screen starts over and this screen is removed.
     */
    @Override
    public void onBackPressed() {
        User currentU = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getActiveUserId());

        if (currentU == null) {
            startActivityForResult(getPackageManager().getLaunchIntentForPackage(getPackageName()), 1432);
        } else {
            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    /**
     * This only runs for changes made after onCreate attaches the listeners: user toggles, or
     * setChecked calls made later. Each reminder case schedules when checked and cancels under the
     * same id when unchecked, then stores the checked state in AppSettings.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sw_notif_emotional:

                if (buttonView.isChecked()) {
                    // The same long constant goes to getNearIntersectOnDay, which computes the
                    // first trigger from the current time, and is passed again as the next
                    // argument to schedule. The id 413 must match the cancel call below, or the
                    // reminder could not be removed.
                    NotificationScheduler.schedule(this, 413,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 1209600000L), 1209600000L,
                            getResources().getString(R.string.notify_title_zero),
                            getResources().getString(R.string.notify_message_emotional));
                } else {
                    NotificationScheduler.cancel(this, 413);
                }
                AppSettings.getInstance(this).setEmotionalNotificationEnabled(buttonView.isChecked());

                break;
            case R.id.sw_notif_intellect_emotional:
                if (buttonView.isChecked()) {
                    // The intersection cases use notify_title_intersect, while the single-rhythm
                    // cases use notify_title_zero. Each case keeps its own id for both schedule
                    // and cancel.
                    NotificationScheduler.schedule(this, 5364,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 39916800000L),
                            39916800000L,
                            getResources().getString(R.string.notify_title_intersect),
                            getResources().getString(R.string.notify_message_intellect_emotional));
                } else {
                    NotificationScheduler.cancel(this, 5364);
                }
                AppSettings.getInstance(this).setIntellectEmotionalNotificationEnabled(buttonView.isChecked());

                break;
            case R.id.sw_notif_intellect:
                if (buttonView.isChecked()) {
                    NotificationScheduler.schedule(this, 123,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 1425600000L),
                            1425600000L,
                            getResources().getString(R.string.notify_title_zero),
                            getResources().getString(R.string.notify_message_intellect));
                } else {
                    NotificationScheduler.cancel(this, 123);
                }
                AppSettings.getInstance(this).setIntellectNotificationEnabled(buttonView.isChecked());

                break;
            case R.id.sw_notif_physic:
                if (buttonView.isChecked()) {
                    NotificationScheduler.schedule(this, 489,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 993600000L), 993600000L,
                            getResources().getString(R.string.notify_title_zero),
                            getResources().getString(R.string.notify_message_physic));
                } else {
                    NotificationScheduler.cancel(this, 489);
                }
                AppSettings.getInstance(this).setPhysicNotificationEnabled(buttonView.isChecked());

                break;
            case R.id.sw_notif_physic_emotional:
                if (buttonView.isChecked()) {
                    NotificationScheduler.schedule(this, 12343,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 27820800000L),
                            27820800000L,
                            getResources().getString(R.string.notify_title_intersect),
                            getResources().getString(R.string.notify_message_physic_emotional));
                } else {
                    NotificationScheduler.cancel(this, 12343);
                }
                AppSettings.getInstance(this).setPhysicEmotionalNotificationEnabled(buttonView.isChecked());

                break;
            case R.id.sw_notif_physic_intellect:
                if (buttonView.isChecked()) {
                    NotificationScheduler.schedule(this, 43,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 32788800000L),
                            32788800000L,
                            getResources().getString(R.string.notify_title_intersect),
                            getResources().getString(R.string.notify_message_physic_intellect));
                } else {
                    NotificationScheduler.cancel(this, 43);
                }
                AppSettings.getInstance(this).setPhysicIntellectNotificationEnabled(buttonView.isChecked());

                break;
            case R.id.sw_notif_three:
                if (buttonView.isChecked()) {
                    NotificationScheduler.schedule(this, 876,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 918086400000L),
                            918086400000L,
                            getResources().getString(R.string.notify_title_intersect),
                            getResources().getString(R.string.notify_message_three));
                } else {
                    NotificationScheduler.cancel(this, 876);
                }
                AppSettings.getInstance(this).setThreeNotificationEnabled(buttonView.isChecked());

                break;
            case R.id.sw_notif_birthday_today:
                if (buttonView.isChecked()) {
                    // Sets two yearly alarms, one for the birthday itself and one for the day
                    // before, each under its own id. Both are cancelled together when the switch
                    // is turned off, so the two ids must stay paired. The text is built from
                    // user.getName(), so this case needs a loaded user.
                    AlarmScheduler.schedule(this, 1488, bioritm.getUserBirthdayToday(993600000L), AlarmScheduler.YEARLY,
                            "Вся нумерология", new StringBuilder("У ").append(user.getName()).append(" сегодня день рождения\uD83C\uDF89").toString());
                    AlarmScheduler.schedule(this, 14891, bioritm.getUserBirthdayTomorrow(993600000L), AlarmScheduler.YEARLY,
                            "Вся нумерология", new StringBuilder("У ").append(user.getName()).append(" завтра день рождения\uD83C\uDF89").toString());
                } else {
                    AlarmScheduler.cancel(this, 1488);
                    AlarmScheduler.cancel(this, 14891);
                }
                AppSettings.getInstance(this).setBirthdayNotificationEnabled(buttonView.isChecked());

                break;
            // The horoscope and personal number switches only store their flag. Nothing is
            // scheduled or cancelled for them here.
            case R.id.sw_notif_horos:
                AppSettings.getInstance(this).setHorosNotificationEnabled(buttonView.isChecked());
                break;
            case R.id.sw_notif_personal_number:
                AppSettings.getInstance(this).setPersonalNumberNotificationEnabled(buttonView.isChecked());
                break;
            // The new mode is written before presentActivity runs, so the relaunched instance
            // reads it in onCreate and inflates the matching layout.
            case R.id.sw_theme:
                AppSettings appSetting = AppSettings.getInstance(this);
                if (appSetting.getThemeMode() == 0) {
                    appSetting.setThemeMode(1);
                    presentActivity(switchTheme);
                } else {
                    appSetting.setThemeMode(0);
                    presentActivity(switchTheme);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onFontDialogPositiveClick(DialogFragment dialog) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dark builder uses R.style.dialog_style, and the light one uses the default
            // style. Each choice and OK listener receives this activity.
            case R.id.txv_change_calendar:
                calendarType = AppSettings.getInstance(this).getCalendarType();
                if (themeMode7 == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog_style);
                    builder.setTitle(R.string.nav_calendar_settings);
                    builder.setSingleChoiceItems(getResources().getStringArray(R.array.calendar_settings_items), calendarType,
                            new DarkCalendarChoiceListener(this));
                    builder.setPositiveButton(R.string.ok, new DarkCalendarOkListener(this));
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.nav_calendar_settings);
                    builder.setSingleChoiceItems(getResources().getStringArray(R.array.calendar_settings_items), calendarType,
                            new LightCalendarChoiceListener(this));
                    builder.setPositiveButton(R.string.ok, new LightCalendarOkListener(this));
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
                // The code is raised only while it is still -1, so an earlier pending code is
                // kept. The font case below sets 810 unconditionally.
                if (SettingsActivity.pendingResultCode == -1) {
                    SettingsActivity.pendingResultCode = 810;
                }
                break;
            case R.id.txv_change_font:
                FontDialogFragment fontDialogFragment = new FontDialogFragment();
                fontDialogFragment.show(getSupportFragmentManager(), "FontDialogFragment");
                SettingsActivity.pendingResultCode = 810;
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView because setTheme only affects views inflated after it is
        // called.
        themeMode7 = AppSettings.getInstance(this).getThemeMode();
        if (themeMode7 == 0) {
            setTheme(R.style.black_status);
            setContentView(R.layout.activity_settings_black);
        } else {
            setContentView(R.layout.activity_settings);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (themeMode7 == 0)
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
            else getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);

        }

        container = (LinearLayout) findViewById(R.id.container);

        notifDescriptionView = (TextView) findViewById(R.id.txv_notif_descr_lin);
        notifDescriptionView.setVisibility(View.GONE);
        switchPhysic = (SwitchCompat) findViewById(R.id.sw_notif_physic);
        switchIntellect = (SwitchCompat) findViewById(R.id.sw_notif_intellect);
        switchEmotional = (SwitchCompat) findViewById(R.id.sw_notif_emotional);
        switchPhysicEmotional = (SwitchCompat) findViewById(R.id.sw_notif_physic_emotional);
        switchPhysicIntellect = (SwitchCompat) findViewById(R.id.sw_notif_physic_intellect);
        switchIntellectEmotional = (SwitchCompat) findViewById(R.id.sw_notif_intellect_emotional);
        switchThree = (SwitchCompat) findViewById(R.id.sw_notif_three);
        switchTheme = (SwitchCompat) findViewById(R.id.sw_theme);
        switchTheme.jumpDrawablesToCurrentState();
        switchBirthday = (SwitchCompat) findViewById(R.id.sw_notif_birthday_today);
        switchHoros = (SwitchCompat) findViewById(R.id.sw_notif_horos);
        switchPersonalNumber = (SwitchCompat) findViewById(R.id.sw_notif_personal_number);
        changeCalendarView = (TextView) findViewById(R.id.txv_change_calendar);
        changeFontView = (TextView) findViewById(R.id.txv_change_font);

        largeTextViews = new TextView[]{(TextView) findViewById(R.id.txv_theme),
                changeCalendarView, changeFontView, (TextView) findViewById(R.id.txv_notif_zero),
                (TextView) findViewById(R.id.txv_notif_intersect), (TextView) findViewById(R.id.txv_notif_birthday),
                (TextView) findViewById(R.id.txv_notif_horos),
                (TextView) findViewById(R.id.txv_notif_personal_number)};
        smallTextViews = new TextView[]{(TextView) findViewById(R.id.txv_notif_physic),
                (TextView) findViewById(R.id.txv_notif_emotional),
                (TextView) findViewById(R.id.txv_notif_intellect),
                (TextView) findViewById(R.id.txv_notif_physic_emotional),
                (TextView) findViewById(R.id.txv_notif_physic_intellect),
                (TextView) findViewById(R.id.txv_notif_intellect_emotional),
                (TextView) findViewById(R.id.txv_notif_three)};
        AppSettings appSettings = AppSettings.getInstance(this);
        // The switch states are restored here, before the listeners are attached further down. If
        // the listeners were attached first, opening the screen would reschedule or cancel every
        // reminder just by loading the switches.
        switchTheme.setChecked(appSettings.getThemeMode() == 0);
        switchPhysic.setChecked(appSettings.isPhysicNotificationEnabled());
        switchIntellect.setChecked(appSettings.isIntellectNotificationEnabled());
        switchEmotional.setChecked(appSettings.isEmotionalNotificationEnabled());
        switchPhysicEmotional.setChecked(appSettings.isPhysicEmotionalNotificationEnabled());
        switchPhysicIntellect.setChecked(appSettings.isPhysicIntellectNotificationEnabled());
        switchIntellectEmotional.setChecked(appSettings.isIntellectEmotionalNotificationEnabled());
        switchThree.setChecked(appSettings.isThreeNotificationEnabled());
        switchBirthday.setChecked(appSettings.isBirthdayNotificationEnabled());
        switchHoros.setChecked(AppSettings.isHorosNotificationEnabled());
        switchPersonalNumber.setChecked(AppSettings.isPersonalNumberNotificationEnabled());
        switchPhysic.setOnCheckedChangeListener(this);
        switchIntellect.setOnCheckedChangeListener(this);
        switchEmotional.setOnCheckedChangeListener(this);
        switchPhysicEmotional.setOnCheckedChangeListener(this);
        switchPhysicIntellect.setOnCheckedChangeListener(this);
        switchIntellectEmotional.setOnCheckedChangeListener(this);
        switchThree.setOnCheckedChangeListener(this);
        switchBirthday.setOnCheckedChangeListener(this);
        switchHoros.setOnCheckedChangeListener(this);
        switchPersonalNumber.setOnCheckedChangeListener(this);
        switchTheme.setOnCheckedChangeListener(this);
        changeCalendarView.setOnClickListener(this);
        changeFontView.setOnClickListener(this);
        int currentUId = AppSettings.getInstance(this).getCurrentUserId();
        // Without a current user, every notification switch is disabled and the description text
        // is shown. The theme switch and both dialogs stay usable.
        if (currentUId == -1) {
            switchPhysic.setEnabled(false);
            switchIntellect.setEnabled(false);
            switchEmotional.setEnabled(false);
            switchPhysicEmotional.setEnabled(false);
            switchPhysicIntellect.setEnabled(false);
            switchIntellectEmotional.setEnabled(false);
            switchThree.setEnabled(false);
            switchBirthday.setEnabled(false);
            switchHoros.setEnabled(false);
            switchPersonalNumber.setEnabled(false);
            notifDescriptionView.setVisibility(View.VISIBLE);
        } else {
            user = UsersDatabaseOld.getInstance(this).getUser(currentUId);
            bioritm = new Bioritm(user);
        }

        // The stored index selects an entry of font_size_titles and must be within that array's
        // range. For example, an entry of 16 gives large views 18 sp and small views 16 sp.
        int fontSize = AppSettings.getInstance(this).getFontSizeIndex();
        for (TextView textView : largeTextViews)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getIntArray(R.array.font_size_titles)[fontSize] + 2);
        for (TextView textView : smallTextViews)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getIntArray(R.array.font_size_titles)[fontSize]);
        getSupportActionBar().setTitle(getResources().getString(R.string.nav_settings));

        Intent intent = getIntent();
        // The reveal runs only on first creation, from Lollipop on, and only when both extras from
        // presentActivity are present. Recreation or a plain launch shows the container at once.
        if (savedInstanceState == null &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X") &&
                intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")) {
            container.setVisibility(View.INVISIBLE);

            revealX = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0);
            revealY = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0);

            ViewTreeObserver viewTreeObserver = container.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        startCircularReveal(revealX, revealY);
                        // The listener is removed after its first call, so the reveal plays once
                        // and not on every later layout pass.
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true for every item, so all menu items are consumed, but only home does anything.
     * For home, the pending code is passed to setResult and reset to -1 so the next visit starts
     * clean, and then onBackPressed relaunches the app.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Log.d("numer12314", SettingsActivity.pendingResultCode + " fff");
                setResult(SettingsActivity.pendingResultCode);
                SettingsActivity.pendingResultCode = -1;
                onBackPressed();
        }
        return true;
    }
}
