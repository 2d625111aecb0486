/*
 * A settings screen that restores seven biorhythm notification switches, a theme switch and the
 * label font sizes from AppSettings, and writes each change back. Turning a notification switch on
 * schedules a notification whose time comes from the active user's Bioritm. Turning it off cancels
 * it by the same fixed id. Opening the calendar or font dialog sets the static resultCode, which
 * the home button passes to setResult before resetting it. Leaving, by home or back, relaunches
 * the app's launch activity instead of only finishing this one.
 */
package com.tellenex.numerology2.view.activity.eng;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Bioritm;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.view.activity.BaseAppCompatActivity;
import com.tellenex.numerology2.view.activity.SettingsActivity;

import com.tellenex.numerology2.notification.NotificationScheduler;
import com.tellenex.numerology2.settings.AppSettings;
import e.n.a.l.a.h2.CalendarItemClickListener;
import e.n.a.l.a.h2.OkClickListener;
import com.tellenex.numerology2.FontDialogFragment;

import java.util.Calendar;
import com.tellenex.database.UsersDatabaseOldEng;

/**
 * One instance serves as the listener for every switch, both clickable labels and the font dialog,
 * so each handler switches on the view id to tell sources apart.
 */
public class EngSettingsActivity extends BaseAppCompatActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, FontDialogFragment.FontDialogListener {

    /**
     * Stays null, like bioritm, when there is no active user. The notification switches are then
     * disabled, so the user cannot toggle them into onCheckedChanged, which dereferences bioritm.
     */
    public User user;
    public Bioritm bioritm;

    public TextView notifDescrView, calendarView, fontView;
    public SwitchCompat themeSwitch;
    public SwitchCompat physicSwitch, intellectSwitch, emotionalSwitch, intellectEmotionalSwitch, physicEmotionalSwitch, physicIntellectSwitch, threeSwitch;

    /**
     * titleViews are drawn two dip larger than notifViews; onCreate fills both arrays and sizes
     * them.
     */
    public TextView[] titleViews, notifViews;
    /**
     * Re-read from AppSettings each time the calendar dialog opens and used as its preselected
     * item.
     */
    public int calendarIndex=0;

    /**
     * Static, so one value is shared by all instances and outlives finish(). -1 means nothing to
     * report; 810 is set once a calendar or font dialog has been opened.
     */
    public static int resultCode=-1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_eng);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_black_24);
        }

        notifDescrView = findViewById(R.id.txv_notif_descr_lin);
        // Hidden by default and shown only in the no-active-user branch below.
        notifDescrView.setVisibility(View.GONE);

        physicSwitch = findViewById(R.id.sw_notif_physic);
        intellectSwitch = findViewById(R.id.sw_notif_intellect);
        emotionalSwitch = findViewById(R.id.sw_notif_emotional);
        physicEmotionalSwitch = findViewById(R.id.sw_notif_physic_emotional);
        physicIntellectSwitch = findViewById(R.id.sw_notif_physic_intellect);
        intellectEmotionalSwitch = findViewById(R.id.sw_notif_intellect_emotional);
        threeSwitch = findViewById(R.id.sw_notif_three);

        themeSwitch=findViewById(R.id.sw_theme);

        calendarView = findViewById(R.id.txv_change_calendar);
        fontView= findViewById(R.id.txv_change_font);

        titleViews = new TextView[]{findViewById(R.id.txv_theme), calendarView, fontView, findViewById(R.id.txv_notif_zero), findViewById(R.id.txv_notif_intersect)};
        notifViews = new TextView[]{findViewById(R.id.txv_notif_physic), findViewById(R.id.txv_notif_emotional), findViewById(R.id.txv_notif_intellect),
                findViewById(R.id.txv_notif_physic_emotional), findViewById(R.id.txv_notif_physic_intellect), findViewById(R.id.txv_notif_intellect_emotional),
                findViewById(R.id.txv_notif_three)};

        AppSettings settings = AppSettings.getInstance(this);

        // Always starts unchecked whatever theme is stored. Its handler flips the stored index
        // without reading isChecked, so the switch acts as a one-shot toggle.
        themeSwitch.setChecked(false);

        physicSwitch.setChecked(settings.isPhysicNotificationEnabled());
        intellectSwitch.setChecked(settings.isIntellectNotificationEnabled());
        emotionalSwitch.setChecked(settings.isEmotionalNotificationEnabled());
        physicEmotionalSwitch.setChecked(settings.isPhysicEmotionalNotificationEnabled());
        physicIntellectSwitch.setChecked(settings.isPhysicIntellectNotificationEnabled());
        intellectEmotionalSwitch.setChecked(settings.isIntellectEmotionalNotificationEnabled());
        threeSwitch.setChecked(settings.isThreeNotificationEnabled());

        // Listeners are attached only after the stored states are applied above, so restoring them
        // does not fire onCheckedChanged, which would reschedule notifications and rewrite
        // settings.
        physicSwitch.setOnCheckedChangeListener(this);
        intellectSwitch.setOnCheckedChangeListener(this);
        emotionalSwitch.setOnCheckedChangeListener(this);
        physicEmotionalSwitch.setOnCheckedChangeListener(this);
        physicIntellectSwitch.setOnCheckedChangeListener(this);
        intellectEmotionalSwitch.setOnCheckedChangeListener(this);
        threeSwitch.setOnCheckedChangeListener(this);
        themeSwitch.setOnCheckedChangeListener(this);

        calendarView.setOnClickListener(this);fontView.setOnClickListener(this);

        // -1 marks the absence of an active user; no Bioritm can be built then, so every
        // notification switch is disabled.
        int activeId = AppSettings.getInstance(this).getActiveUserId();
        if(activeId==-1){
            physicSwitch.setEnabled(false);
            intellectSwitch.setEnabled(false);
            emotionalSwitch.setEnabled(false);
            physicEmotionalSwitch.setEnabled(false);
            physicIntellectSwitch.setEnabled(false);
            intellectEmotionalSwitch.setEnabled(false);
            threeSwitch.setEnabled(false);
            notifDescrView.setVisibility(View.VISIBLE);
        }else{
            user=UsersDatabaseOldEng.getInstance(this).getUser(activeId);
            bioritm=new Bioritm(user);
        }

        // The stored index selects an entry of font_size_titles. For example, if that entry is 16,
        // the titles get 18 dip and the notification labels 16. An index outside the array throws.
        int fontSize=AppSettings.getInstance(this).getFontSizeIndex();
        for(TextView view : titleViews){
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_titles)[fontSize]+2);
        }
        for(TextView view : notifViews){
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_titles)[fontSize]);
        }

        getSupportActionBar().setTitle(getResources().getString(R.string.nav_settings));
    }

    @Override
    public void onBackPressed() {
        // Reads the selected user id, not the active id used in onCreate. super.onBackPressed is
        // not called, so leaving happens only through the relaunch below.
        int activeId = AppSettings.getInstance(this).getSelectedUserId();
        if (UsersDatabaseOldEng.getInstance(this).getUser(activeId)==null){
            // No user found for that id: the launch activity starts with request code 1432 and
            // this activity stays in the back stack.
            startActivityForResult(getPackageManager().getLaunchIntentForPackage(getPackageName()), 1432);
        }else {
            Intent startActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // NEW_TASK with CLEAR_TASK drops the current task, this screen included, so the launch
            // activity starts alone.
            startActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(startActivity);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the home item is handled, but true is returned for every item, consuming the click.
        if (id == android.R.id.home) {
            Log.d("numer12314", resultCode+" fff");
            // setResult must come before onBackPressed relaunches the app. Resetting to -1 keeps a
            // later visit from reporting a stale change.
            setResult(resultCode);
            resultCode=-1;
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sw_notif_physic:
                // Each notification case follows one pattern: schedule under a fixed id when on,
                // cancel that same id when off. The two ids in a case must match, or turning the
                // switch off leaves the alarm in place.
                if (buttonView.isChecked()) {
                    // The search for the next time starts from now. The same constant goes to
                    // getNearIntersectOnDay and as the following scheduling argument, so the two
                    // must be changed together.
                    NotificationScheduler.scheduleNotification(this, 489,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 993600000L), 993600000L,
                            getResources().getString(R.string.notify_title_zero), getResources().getString(R.string.notify_message_physic));
                } else {
                    NotificationScheduler.cancelNotification(this, 489);
                }
                // Persisted after scheduling so onCreate can restore the switch state on the next
                // visit.
                AppSettings.getInstance(this).setPhysicNotificationEnabled(buttonView.isChecked());
                break;

            case R.id.sw_notif_emotional:
                if (buttonView.isChecked()) {
                    NotificationScheduler.scheduleNotification(this, 413,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 1209600000L), 1209600000L,
                            getResources().getString(R.string.notify_title_zero), getResources().getString(R.string.notify_message_emotional));
                } else {
                    NotificationScheduler.cancelNotification(this, 413);
                }
                AppSettings.getInstance(this).setEmotionalNotificationEnabled(buttonView.isChecked());
                break;

            case R.id.sw_notif_intellect:
                if (buttonView.isChecked()) {
                    NotificationScheduler.scheduleNotification(this, 123,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 1425600000L), 1425600000L,
                            getResources().getString(R.string.notify_title_zero), getResources().getString(R.string.notify_message_intellect));
                } else {
                    NotificationScheduler.cancelNotification(this, 123);
                }
                AppSettings.getInstance(this).setIntellectNotificationEnabled(buttonView.isChecked());
                break;

            case R.id.sw_notif_physic_intellect:
                if (buttonView.isChecked()) {
                    // The pair and triple switches use the intersect title; the single-rhythm
                    // switches use the zero title.
                    NotificationScheduler.scheduleNotification(this, 43,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 32788800000L), 32788800000L,
                            getResources().getString(R.string.notify_title_intersect), getResources().getString(R.string.notify_message_physic_intellect));
                } else {
                    NotificationScheduler.cancelNotification(this, 43);
                }
                AppSettings.getInstance(this).setPhysicIntellectNotificationEnabled(buttonView.isChecked());
                break;

            case R.id.sw_notif_physic_emotional:
                if (buttonView.isChecked()) {
                    NotificationScheduler.scheduleNotification(this, 12343,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 27820800000L), 27820800000L,
                            getResources().getString(R.string.notify_title_intersect), getResources().getString(R.string.notify_message_physic_emotional));
                } else {
                    NotificationScheduler.cancelNotification(this, 12343);
                }
                AppSettings.getInstance(this).setPhysicEmotionalNotificationEnabled(buttonView.isChecked());
                break;

            case R.id.sw_notif_intellect_emotional:
                if (buttonView.isChecked()) {
                    NotificationScheduler.scheduleNotification(this, 5364,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 39916800000L), 39916800000L,
                            getResources().getString(R.string.notify_title_intersect), getResources().getString(R.string.notify_message_intellect_emotional));
                } else {
                    NotificationScheduler.cancelNotification(this, 5364);
                }
                AppSettings.getInstance(this).setIntellectEmotionalNotificationEnabled(buttonView.isChecked());
                break;

            case R.id.sw_notif_three:
                if (buttonView.isChecked()) {
                    NotificationScheduler.scheduleNotification(this, 876,
                            bioritm.getNearIntersectOnDay(Calendar.getInstance(), 918086400000L), 918086400000L,
                            getResources().getString(R.string.notify_title_intersect), getResources().getString(R.string.notify_message_three));
                } else {
                    NotificationScheduler.cancelNotification(this, 876);
                }
                AppSettings.getInstance(this).setThreeNotificationEnabled(buttonView.isChecked());
                break;
            case R.id.sw_theme:

                AppSettings settings=AppSettings.getInstance(this);

                // Index 0 becomes 1; any other stored value, 1 included, becomes 0.
                if(settings.getThemeIndex()==0) {
                    settings.setThemeIndex(1);
                }else {
                    settings.setThemeIndex(0);
                }

                // Finishing first takes this screen off the back stack, so SettingsActivity
                // replaces it rather than stacking above it.
                finish();
                startActivity(new Intent(EngSettingsActivity.this, SettingsActivity.class));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.txv_change_calendar:
                // The stored value is read again here, so the dialog reflects any earlier choice.
                calendarIndex = AppSettings.getInstance(this).getCalendarIndex();
                AlertDialog.Builder builder = new AlertDialog.Builder(EngSettingsActivity.this);
                builder.setTitle(R.string.nav_calendar_settings)
                        .setSingleChoiceItems(getResources().getStringArray(R.array.calendar_settings_items), calendarIndex, new CalendarItemClickListener(EngSettingsActivity.this))
                        .setPositiveButton(R.string.ok, new OkClickListener(EngSettingsActivity.this));
                builder.create().show();
                // Set only when still -1. Since 810 is the only other value ever assigned, the
                // outcome matches the unconditional assignment in the font branch.
                if(resultCode==-1)resultCode=810;
                break;
            case R.id.txv_change_font:
                // Its result arrives through onFontDialogPositiveClick, since this activity
                // implements FontDialogListener.
                FontDialogFragment dialog = new FontDialogFragment();
                dialog.show(getSupportFragmentManager(), "FontDialogFragment");
                // Set as soon as the dialog is shown, whether or not the user then confirms it.
                resultCode=810;
        }
    }

    /**
     * Left empty: opening the font dialog has already set resultCode to 810, and the home button
     * hands that value to the caller.
     */
    @Override
    public void onFontDialogPositiveClick(DialogFragment dialog) {

    }
}
