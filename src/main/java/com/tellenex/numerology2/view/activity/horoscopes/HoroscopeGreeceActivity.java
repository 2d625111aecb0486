/*
 * Shows the current user's Greek horoscope sign. loadContent picks a user database by the
 * Russian-language setting and reads the user's sign number. It writes the sign's Russian or
 * English name into the p_number view and the text stored under the "horoscope_greek" key into the
 * descr view, then sizes both views from the FontSize preference. shareHoroscope repeats the same
 * lookup, sets the title and sends the description through ShareUtils. getAudioUri builds an .ogg
 * address from the sign number and audioBaseUrl, which onCreate assigns, together with audioKey,
 * before the superclass's onCreate runs.
 */
package com.tellenex.numerology2.view.activity.horoscopes;

import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Numerology;

import e.i.b.f.x.ShareUtils;
import com.tellenex.numerology2.repository.EnglishTextProvider;
import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.database.UsersDatabaseOld;
import com.tellenex.database.UsersDatabaseOldEng;
import com.google.gson.Gson;

/**
 * Every override below reads the user's sign from the database again rather than keeping it, so a
 * change of the current user id is seen on the next call.
 */
public class HoroscopeGreeceActivity extends BaseHoroscope {
    /**
     * Builds the same title as loadContent and then shares the sign's description, passing the app
     * name as the first text argument to ShareUtils.share.
     */
    @Override
    public void shareHoroscope() {
        Gson dataPreloader = new Gson();
        Numerology numerology = new Numerology();
        numerology.setId(2);
        // Only the text source for the current language is assigned here; the share branch at the
        // end tests the same setting, so it reads the field that was just set.
        if (AppSettings.isRussian()){
            horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        } else {
            horoscopeSource = EnglishTextProvider.Companion.getInstance(this.getApplicationContext());
        }
        UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(this);
        UsersDatabaseOldEng userRepo = UsersDatabaseOldEng.getInstance(this);
        AppSettings settings = AppSettings.getInstance(this);
        int userId = settings.getCurrentUserId();
        // The Russian setting reads users from UsersDatabaseOld and the other setting from
        // UsersDatabaseOldEng. The sign is a numeric string such as "3", used both to pick the title
        // and as the key for the description.
        String zodiakN = (AppSettings.isRussian() ? userRepository2.getUser(userId) : userRepo.getUser(userId)).horoscopeZodiac();
        TextView textView = ((TextView) findViewById(R.id.p_number));
        TextView textView2 = ((TextView) findViewById(R.id.descr));
        // s stays empty when the number is outside 1 to 12, so the title view is then set to an
        // empty string instead of keeping an earlier value.
        String s = "";
        if (AppSettings.isRussian()) {
            // Each test parses zodiakN again; a null or non-numeric value makes parseInt throw
            // NumberFormatException, so nothing is shown or shared. For example, "6" matches only
            // the sixth test and gives "Ларец" here or "Precious box" in the English branch.
            if (Integer.parseInt(zodiakN) == 1) {
                s = "Сова";
            }
            if (Integer.parseInt(zodiakN) == 2) {
                s = "Голубь";
            }
            if (Integer.parseInt(zodiakN) == 3) {
                s = "Лира";
            }
            if (Integer.parseInt(zodiakN) == 4) {
                s = "Черепаха";
            }
            if (Integer.parseInt(zodiakN) == 5) {
                s = "Орел";
            }
            if (Integer.parseInt(zodiakN) == 6) {
                s = "Ларец";
            }
            if (Integer.parseInt(zodiakN) == 7) {
                s = "Шлем";
            }
            if (Integer.parseInt(zodiakN) == 8) {
                s = "Волчица";
            }
            if (Integer.parseInt(zodiakN) == 9) {
                s = "Гончие";
            }
            if (Integer.parseInt(zodiakN) == 10) {
                s = "Светильник";
            }
            if (Integer.parseInt(zodiakN) == 11) {
                s = "Павлин";
            }
            if (Integer.parseInt(zodiakN) == 12) {
                s = "Дельфины";
            }
        } else {
            // The English titles are chosen by the same numbers 1 to 12 as the Russian branch
            // above.
            if (Integer.parseInt(zodiakN) == 1) {
                s = "Owl";
            }
            if (Integer.parseInt(zodiakN) == 2) {
                s = "Dove";
            }
            if (Integer.parseInt(zodiakN) == 3) {
                s = "Lyrebird";
            }
            if (Integer.parseInt(zodiakN) == 4) {
                s = "Turtle";
            }
            if (Integer.parseInt(zodiakN) == 5) {
                s = "Eagle";
            }
            if (Integer.parseInt(zodiakN) == 6) {
                s = "Precious box";
            }
            if (Integer.parseInt(zodiakN) == 7) {
                s = "Helmet";
            }
            if (Integer.parseInt(zodiakN) == 8) {
                s = "She-wolf";
            }
            if (Integer.parseInt(zodiakN) == 9) {
                s = "Hounds of venery";
            }
            if (Integer.parseInt(zodiakN) == 10) {
                s = "Candlestick";
            }
            if (Integer.parseInt(zodiakN) == 11) {
                s = "Peacock";
            }
            if (Integer.parseInt(zodiakN) == 12) {
                s = "Dolphins";
            }
        }
        // Appending "" leaves s unchanged, and the view receives the empty string when no number
        // matched.
        textView.setText(s + "");
        if (AppSettings.isRussian()) {
            // String.format with the lone "%s" pattern passes the description through as text;
            // getText gets the same "horoscope_greek" key and sign number that loadContent
            // displays.
            ShareUtils.share(this, this.getResources().getString(R.string.app_name), String.format(ShareUtils.getLocale(this), "%s", horoscopeDescriptions.getText("horoscope_greek", zodiakN)));
        } else {
            ShareUtils.share(this, this.getResources().getString(R.string.app_name), String.format(ShareUtils.getLocale(this), "%s", horoscopeSource.getText("horoscope_greek", zodiakN)));
        }
    }

    /**
     * Fills the title and description views for the current user's sign and then applies the font
     * size. The sign table and text lookup are duplicated in shareHoroscope, so a change to a sign
     * name has to be made in both places.
     */
    @Override
    public void loadContent() {
        Gson dataPreloader = new Gson();
        Numerology numerology = new Numerology();
        numerology.setId(2);
        if (AppSettings.isRussian()){
            horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        } else {
            horoscopeSource = EnglishTextProvider.Companion.getInstance(this.getApplicationContext());
        }
        UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(this);
        UsersDatabaseOldEng userRepo = UsersDatabaseOldEng.getInstance(this);
        AppSettings settings = AppSettings.getInstance(this);
        int userId = settings.getCurrentUserId();
        // A null sign is handed to parseInt below, which throws NumberFormatException before any
        // view is filled.
        String zodiakN = (AppSettings.isRussian() ? userRepository2.getUser(userId) : userRepo.getUser(userId)).horoscopeZodiac();
        TextView textView = ((TextView) findViewById(R.id.p_number));
        TextView textView2 = ((TextView) findViewById(R.id.descr));
        String s = "";
        if (AppSettings.isRussian()) {
            if (Integer.parseInt(zodiakN) == 1) {
                s = "Сова";
            }
            if (Integer.parseInt(zodiakN) == 2) {
                s = "Голубь";
            }
            if (Integer.parseInt(zodiakN) == 3) {
                s = "Лира";
            }
            if (Integer.parseInt(zodiakN) == 4) {
                s = "Черепаха";
            }
            if (Integer.parseInt(zodiakN) == 5) {
                s = "Орел";
            }
            if (Integer.parseInt(zodiakN) == 6) {
                s = "Ларец";
            }
            if (Integer.parseInt(zodiakN) == 7) {
                s = "Шлем";
            }
            if (Integer.parseInt(zodiakN) == 8) {
                s = "Волчица";
            }
            if (Integer.parseInt(zodiakN) == 9) {
                s = "Гончие";
            }
            if (Integer.parseInt(zodiakN) == 10) {
                s = "Светильник";
            }
            if (Integer.parseInt(zodiakN) == 11) {
                s = "Павлин";
            }
            if (Integer.parseInt(zodiakN) == 12) {
                s = "Дельфины";
            }
        } else {
            if (Integer.parseInt(zodiakN) == 1) {
                s = "Owl";
            }
            if (Integer.parseInt(zodiakN) == 2) {
                s = "Dove";
            }
            if (Integer.parseInt(zodiakN) == 3) {
                s = "Lyrebird";
            }
            if (Integer.parseInt(zodiakN) == 4) {
                s = "Turtle";
            }
            if (Integer.parseInt(zodiakN) == 5) {
                s = "Eagle";
            }
            if (Integer.parseInt(zodiakN) == 6) {
                s = "Precious box";
            }
            if (Integer.parseInt(zodiakN) == 7) {
                s = "Helmet";
            }
            if (Integer.parseInt(zodiakN) == 8) {
                s = "She-wolf";
            }
            if (Integer.parseInt(zodiakN) == 9) {
                s = "Hounds of venery";
            }
            if (Integer.parseInt(zodiakN) == 10) {
                s = "Candlestick";
            }
            if (Integer.parseInt(zodiakN) == 11) {
                s = "Peacock";
            }
            if (Integer.parseInt(zodiakN) == 12) {
                s = "Dolphins";
            }
        }
        textView.setText(s + "");
        // The "" prefix converts getText's result to a string, so a null result appears as the
        // text "null".
        textView2.setText("" + (AppSettings.isRussian() ? horoscopeDescriptions.getText("horoscope_greek", zodiakN) :
                horoscopeSource.getText("horoscope_greek", zodiakN)));

        // preferences is an inherited field and is reassigned on every call.
        preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // FontSize is an index into font_size_descriptions and defaults to 0 when nothing is
        // saved; an index past the array's end throws ArrayIndexOutOfBoundsException.
        int fontsize = preferences.getInt("FontSize", 0);
        // Both views get the array entry plus 4 dip; if the entry at that index were 14, the text
        // would be 18 dip.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.getResources().getIntArray(R.array.font_size_descriptions)[fontsize] + 4);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.getResources().getIntArray(R.array.font_size_descriptions)[fontsize] + 4);
    }

    /**
     * Returns null when the user has no sign. Otherwise it appends the sign number and
     * "_description.ogg" to audioBaseUrl, so sign "3" gives the base address followed by
     * "3_description.ogg". The number is not checked against the 1 to 12 range.
     */
    @Override
    public Uri getAudioUri() {
        UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(this);
        UsersDatabaseOldEng userRepo = UsersDatabaseOldEng.getInstance(this);
        AppSettings settings = AppSettings.getInstance(this);
        int userId = settings.getCurrentUserId();
        String zodiakN = (AppSettings.isRussian() ? userRepository2.getUser(userId) : userRepo.getUser(userId)).horoscopeZodiac();
        if (zodiakN == null) {
            return null;
        }
        return Uri.parse(audioBaseUrl + zodiakN + "_description" + ".ogg");
    }

    /**
     * Hides the personal_number item on this screen and then returns whatever the superclass's
     * menu preparation returns.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.personal_number).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Chooses the audio name by language and sets the base address before super.onCreate, so both
     * fields already hold these values while the superclass's onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (AppSettings.isRussian()) {
            audioKey = "Греческий_гороскоп";
        } else {
            audioKey = "Greece_horoscope";
        }
        audioBaseUrl = "http://media.example/audio/horoscope_greece/";
        super.onCreate(savedInstanceState);
    }
}
