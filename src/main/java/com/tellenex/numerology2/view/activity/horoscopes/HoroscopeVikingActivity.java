/*
 * Shows the current user's Viking horoscope sign and its description, can pass that description to
 * y.share, and builds the address of a matching audio clip. Every public method loads the user by
 * the id in AppSettings, from UsersDatabaseOld for Russian and UsersDatabaseOldEng otherwise, and
 * reads the sign number through horoscopeZodiac(). AppSettings.isRussian() also decides the label
 * language and whether NameRepository or EnglishTextProvider supplies the text for the key
 * horoscope_viking. onCreate fills audioKey and audioBaseUrl before handing control to the base
 * class.
 */
package com.tellenex.numerology2.view.activity.horoscopes;

import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Numerology;

import com.tellenex.numerology2.repository.EnglishTextProvider;
import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.settings.AppSettings;
import e.i.b.f.x.y;
import com.google.gson.Gson;
import com.tellenex.database.UsersDatabaseOld;
import com.tellenex.database.UsersDatabaseOldEng;
import androidx.preference.PreferenceManager;

public class HoroscopeVikingActivity extends BaseHoroscope {

    /**
     * Updates the sign label, then gives y.share the description for horoscope_viking after a
     * store link and a blank line. The language's text source is assigned here, so this method
     * does not rely on loadContent having set it.
     */
    @Override
    public void shareHoroscope() {
        new Gson();
        Numerology numerology = new Numerology();
        numerology.setId(2);

        // Just one of horoscopeDescriptions and horoscopeSource is set, matching the language, and
        // the share branch below tests isRussian() again to read that same one.
        if (AppSettings.isRussian()) {
            horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        } else {
            horoscopeSource = EnglishTextProvider.Companion.getInstance(this.getApplicationContext());
        }

        // Both databases are opened, but only the one selected by the language is queried. The
        // result of getUser is used without a null check, so the stored user id must resolve to a
        // user.
        UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(this);
        UsersDatabaseOldEng userRepository = UsersDatabaseOldEng.getInstance(this);
        int userId = AppSettings.getInstance(this).getUserId();
        String horoscopeNumber = (AppSettings.isRussian() ? userRepository2.getUser(userId) : userRepository.getUser(userId)).horoscopeZodiac();


        TextView textNumber = findViewById(R.id.p_number);
        TextView textDescription = (TextView) findViewById(R.id.descr);

        String numberMark = "";

        // Turns sign numbers 1 to 12 into fixed names, so "1" yields Один or Odin. Numbers outside
        // that range leave the label blank, and a non-numeric string makes Integer.parseInt throw
        // NumberFormatException.
        if (AppSettings.isRussian()) {
            if (Integer.parseInt(horoscopeNumber) == 1) numberMark = "Один";
            if (Integer.parseInt(horoscopeNumber) == 2) numberMark = "Тор";
            if (Integer.parseInt(horoscopeNumber) == 3) numberMark = "Тир";
            if (Integer.parseInt(horoscopeNumber) == 4) numberMark = "Бальдр";
            if (Integer.parseInt(horoscopeNumber) == 5) numberMark = "Браги";
            if (Integer.parseInt(horoscopeNumber) == 6) numberMark = "Видар";
            if (Integer.parseInt(horoscopeNumber) == 7) numberMark = "Ходер";
            if (Integer.parseInt(horoscopeNumber) == 8) numberMark = "Хермед";
            if (Integer.parseInt(horoscopeNumber) == 9) numberMark = "Хенер";
            if (Integer.parseInt(horoscopeNumber) == 10) numberMark = "Ньерд";
            if (Integer.parseInt(horoscopeNumber) == 11) numberMark = "Локи";
            if (Integer.parseInt(horoscopeNumber) == 12) numberMark = "Вали";
        } else {
            if (Integer.parseInt(horoscopeNumber) == 1) numberMark = "Odin";
            if (Integer.parseInt(horoscopeNumber) == 2) numberMark = "Thor";
            if (Integer.parseInt(horoscopeNumber) == 3) numberMark = "Tyr";
            if (Integer.parseInt(horoscopeNumber) == 4) numberMark = "Balder";
            if (Integer.parseInt(horoscopeNumber) == 5) numberMark = "Bragi";
            if (Integer.parseInt(horoscopeNumber) == 6) numberMark = "Vidar";
            if (Integer.parseInt(horoscopeNumber) == 7) numberMark = "Hoder";
            if (Integer.parseInt(horoscopeNumber) == 8) numberMark = "Heremod";
            if (Integer.parseInt(horoscopeNumber) == 9) numberMark = "Hoenir";
            if (Integer.parseInt(horoscopeNumber) == 10) numberMark = "Njord";
            if (Integer.parseInt(horoscopeNumber) == 11) numberMark = "Loki";
            if (Integer.parseInt(horoscopeNumber) == 12) numberMark = "Vale";
        }
        textNumber.setText("" + numberMark);

        // The %s format leaves the text as built: the store link, two newlines, then the
        // description returned for horoscope_viking and the stored number.
        if (AppSettings.isRussian()) {
            y.share(this, getResources().getString(R.string.app_name),
                    String.format(y.getLocale(this), "%s",
                            new StringBuilder("https://play.google.com/store/apps/details?id=YOUR_APP_ID\n\n").append(horoscopeDescriptions.getDescription("horoscope_viking", horoscopeNumber)).toString())
            );
        } else {
            y.share(this, getResources().getString(R.string.app_name),
                    String.format(y.getLocale(this), "%s",
                            new StringBuilder("https://play.google.com/store/apps/details?id=YOUR_APP_ID\n\n").append(horoscopeSource.getDescription("horoscope_viking", horoscopeNumber)).toString())
            );
        }
    }

    /**
     * The language-dependent audioKey and the Viking folder address are stored before
     * super.onCreate, so both are set by the time the base class's onCreate executes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (AppSettings.isRussian()) {
            audioKey = "Гороскоп_викингов";
        } else {
            audioKey = "Viking_horoscope";
        }
        audioBaseUrl = "http://media-host.example/audio/horoscope_viking/";
        super.onCreate(savedInstanceState);
    }

    /**
     * Repeats shareHoroscope's lookup and label mapping. It then writes the description into its
     * view and sizes both texts from the saved font preference.
     */
    @Override
    public void loadContent() {
        new Gson();
        Numerology numerology = new Numerology();
        numerology.setId(2);

        if (AppSettings.isRussian()) {
            horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        } else {
            horoscopeSource = EnglishTextProvider.Companion.getInstance(this.getApplicationContext());
        }

        UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(this);
        UsersDatabaseOldEng userRepository = UsersDatabaseOldEng.getInstance(this);
        int userId = AppSettings.getInstance(this).getUserId();
        String horoscopeNumber = (AppSettings.isRussian() ? userRepository2.getUser(userId) : userRepository.getUser(userId)).horoscopeZodiac();


        TextView textNumber = findViewById(R.id.p_number);
        TextView textDescription = (TextView) findViewById(R.id.descr);

        String numberMark = "";

        if (AppSettings.isRussian()) {
            if (Integer.parseInt(horoscopeNumber) == 1) numberMark = "Один";
            if (Integer.parseInt(horoscopeNumber) == 2) numberMark = "Тор";
            if (Integer.parseInt(horoscopeNumber) == 3) numberMark = "Тир";
            if (Integer.parseInt(horoscopeNumber) == 4) numberMark = "Бальдр";
            if (Integer.parseInt(horoscopeNumber) == 5) numberMark = "Браги";
            if (Integer.parseInt(horoscopeNumber) == 6) numberMark = "Видар";
            if (Integer.parseInt(horoscopeNumber) == 7) numberMark = "Ходер";
            if (Integer.parseInt(horoscopeNumber) == 8) numberMark = "Хермед";
            if (Integer.parseInt(horoscopeNumber) == 9) numberMark = "Хенер";
            if (Integer.parseInt(horoscopeNumber) == 10) numberMark = "Ньерд";
            if (Integer.parseInt(horoscopeNumber) == 11) numberMark = "Локи";
            if (Integer.parseInt(horoscopeNumber) == 12) numberMark = "Вали";
        } else {
            if (Integer.parseInt(horoscopeNumber) == 1) numberMark = "Odin";
            if (Integer.parseInt(horoscopeNumber) == 2) numberMark = "Thor";
            if (Integer.parseInt(horoscopeNumber) == 3) numberMark = "Tyr";
            if (Integer.parseInt(horoscopeNumber) == 4) numberMark = "Balder";
            if (Integer.parseInt(horoscopeNumber) == 5) numberMark = "Bragi";
            if (Integer.parseInt(horoscopeNumber) == 6) numberMark = "Vidar";
            if (Integer.parseInt(horoscopeNumber) == 7) numberMark = "Hoder";
            if (Integer.parseInt(horoscopeNumber) == 8) numberMark = "Heremod";
            if (Integer.parseInt(horoscopeNumber) == 9) numberMark = "Hoenir";
            if (Integer.parseInt(horoscopeNumber) == 10) numberMark = "Njord";
            if (Integer.parseInt(horoscopeNumber) == 11) numberMark = "Loki";
            if (Integer.parseInt(horoscopeNumber) == 12) numberMark = "Vale";
        }
        textNumber.setText("" + numberMark);



        // Concatenating with an empty string shows a null description as the text "null" rather
        // than handing null to setText.
        textDescription.setText("" + (AppSettings.isRussian() ? horoscopeDescriptions.getDescription("horoscope_viking", horoscopeNumber) : horoscopeSource.getDescription("horoscope_viking", horoscopeNumber)));

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The FontSize preference is an index into font_size_descriptions, 0 if never saved. A
        // stored index beyond the array's length throws ArrayIndexOutOfBoundsException.
        int fontSize = preferences.getInt("FontSize", 0);

        // Sizes are in dip and equal the array entry plus 4, so an entry of 16 produces 20 dip for
        // both views.
        textNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontSize] + 4);
        textDescription.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontSize] + 4);

    }

    /**
     * Builds the clip location from audioBaseUrl, set in onCreate, and the number returned by
     * horoscopeZodiac(). It returns null if that number is absent.
     */
    @Override
    public Uri buildAudioUri() {
        UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(this);
        UsersDatabaseOldEng userRepository = UsersDatabaseOldEng.getInstance(this);
        int userId = AppSettings.getInstance(this).getUserId();

        String viking_numerology = (AppSettings.isRussian() ? userRepository2.getUser(userId) : userRepository.getUser(userId)).horoscopeZodiac();

        if (viking_numerology == null)
            return null;

        // For a stored value of 11 the result is audioBaseUrl followed by 11_description.ogg.
        return Uri.parse(audioBaseUrl + viking_numerology + "_description" + ".ogg");
    }
}
