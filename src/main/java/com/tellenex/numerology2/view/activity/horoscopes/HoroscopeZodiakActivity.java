/*
 * Shows the current user's zodiac sign name and description, lets the user share them, and builds
 * an audio link for the sign. Each of share, loadContent and getAudioUri reads the user id from
 * AppSettings and fetches the user record from the database matching AppSettings.isRussian(). Each
 * then takes that record's horoscopeZodiac() string as the sign number, the description key and
 * the audio file stem. loadContent fills p_number and descr and sizes them from the FontSize
 * preference. share repeats the name step and builds the share text. getAudioUri joins the key
 * onto audioBaseUrl, which onCreate assigns before calling the base onCreate.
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

/**
 * Shows and shares the user's zodiac sign. The sign number comes from the user record and the text
 * from a source chosen by language. Russian reads the user from UsersDatabaseOld and the text from
 * NameRepository. Any other language reads from UsersDatabaseOldEng and EnglishTextProvider.
 */
public class HoroscopeZodiakActivity extends BaseHoroscope {

    /**
     * Sets the sign name on p_number, as loadContent does. It then hands y.share the app name and a
     * share text made of the store link, a blank line and the sign description.
     */
    @Override
    public void share() {

        new Gson();

        Numerology numerology = new Numerology();
        numerology.setId(2);

        // Only the field for the current language is assigned here. The later branches read that
        // same field again, so they rely on isRussian() giving the same answer throughout the
        // call.
        if (AppSettings.isRussian()){
            horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        }else{
            horoscopeSource = EnglishTextProvider.Companion.getInstance(getApplicationContext());
        }
        // Instances of both user databases are obtained whatever the language, but only the one
        // picked by isRussian() below is queried.
        UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(HoroscopeZodiakActivity.this);
        UsersDatabaseOldEng userRepository = UsersDatabaseOldEng.getInstance(this);
        AppSettings settings = AppSettings.getInstance(HoroscopeZodiakActivity.this);
        int userId = settings.getUserId();

        // The sign number is also the key into the description base
        String key_knowledge_base = (AppSettings.isRussian()
                ? userRepository2.getUser(userId)
                : userRepository.getUser(userId)).horoscopeZodiac();

        TextView p_number = (TextView) findViewById(R.id.p_number);
        TextView descr = (TextView) findViewById(R.id.descr);

        // The name starts empty, so a key outside 1 to 12 leaves p_number blank, and the += for
        // sign 1 gives just the name.
        String zodiacNames = "";

        // Every test parses the key again, so a null or non-numeric key makes Integer.parseInt
        // throw NumberFormatException before anything is shown. The tests are not chained with
        // else, but the numbers are distinct, so at most one assignment takes effect: key "5"
        // gives "Лев" here and "Leo" in the English branch.
        if (AppSettings.isRussian()) {
            if (Integer.parseInt(key_knowledge_base) == 1)
                zodiacNames += "Овен";
            if (Integer.parseInt(key_knowledge_base) == 2)
                zodiacNames = "Телец";
            if (Integer.parseInt(key_knowledge_base) == 3)
                zodiacNames = "Близнецы";
            if (Integer.parseInt(key_knowledge_base) == 4)
                zodiacNames = "Рак";
            if (Integer.parseInt(key_knowledge_base) == 5)
                zodiacNames = "Лев";
            if (Integer.parseInt(key_knowledge_base) == 6)
                zodiacNames = "Дева";
            if (Integer.parseInt(key_knowledge_base) == 7)
                zodiacNames = "Весы";
            if (Integer.parseInt(key_knowledge_base) == 8)
                zodiacNames = "Скорпион";
            if (Integer.parseInt(key_knowledge_base) == 9)
                zodiacNames = "Стрелец";
            if (Integer.parseInt(key_knowledge_base) == 10)
                zodiacNames = "Козерог";
            if (Integer.parseInt(key_knowledge_base) == 11)
                zodiacNames = "Водолей";
            if (Integer.parseInt(key_knowledge_base) == 12)
                zodiacNames = "Рыбы";
        } else {
            if (Integer.parseInt(key_knowledge_base) == 1)
                zodiacNames += "Aries";
            if (Integer.parseInt(key_knowledge_base) == 2)
                zodiacNames = "Taurus";
            if (Integer.parseInt(key_knowledge_base) == 3)
                zodiacNames = "Gemini";
            if (Integer.parseInt(key_knowledge_base) == 4)
                zodiacNames = "Cancer";
            if (Integer.parseInt(key_knowledge_base) == 5)
                zodiacNames = "Leo";
            if (Integer.parseInt(key_knowledge_base) == 6)
                zodiacNames = "Virgo";
            if (Integer.parseInt(key_knowledge_base) == 7)
                zodiacNames = "Libra";
            if (Integer.parseInt(key_knowledge_base) == 8)
                zodiacNames = "Scorpio";
            if (Integer.parseInt(key_knowledge_base) == 9)
                zodiacNames = "Sagittarius";
            if (Integer.parseInt(key_knowledge_base) == 10)
                zodiacNames = "Capricorn";
            if (Integer.parseInt(key_knowledge_base) == 11)
                zodiacNames = "Aquarius";
            if (Integer.parseInt(key_knowledge_base) == 12)
                zodiacNames = "Pisces";
        }

        p_number.setText(zodiacNames + "");
        if (AppSettings.isRussian()) {
            horoscopeDescriptions.lookup("horoscope_zodiac", key_knowledge_base);
        } else {
            horoscopeSource.lookup("horoscope_zodiac", key_knowledge_base);
        }
        if (AppSettings.isRussian()) {
            // Formatting with "%s" returns the built text unchanged. A null description would be
            // appended as the word null.
            y.share(this, getResources().getString(R.string.app_name), String.format(y.getLocale(this), "%s", new StringBuilder("https://play.google.com/store/apps/details?id=com.tellenex.numerology2\n\n")
                    .append(horoscopeDescriptions.lookup("horoscope_zodiac", key_knowledge_base))
                    .toString()));
        } else {
            y.share(this, getResources().getString(R.string.app_name), String.format(y.getLocale(this), "%s", new StringBuilder("https://play.google.com/store/apps/details?id=com.tellenex.numerology2\n\n")
                    .append(horoscopeSource.lookup("horoscope_zodiac", key_knowledge_base))
                    .toString()));
        }
    }

    /**
     * Reads the same key as share and getAudioUri, so all three stay on one sign as long as the
     * user id and language do not change between calls. The name table is duplicated in share, so
     * a renamed sign must be changed in both methods for the screen and the shared text to match.
     */
    @Override
    public void loadContent() {
        new Gson();

        Numerology numerology = new Numerology();
        numerology.setId(2);

        if (AppSettings.isRussian()){
            horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        }else{
            horoscopeSource = EnglishTextProvider.Companion.getInstance(getApplicationContext());
        }
        UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(HoroscopeZodiakActivity.this);
        UsersDatabaseOldEng userRepository = UsersDatabaseOldEng.getInstance(this);
        AppSettings settings = AppSettings.getInstance(HoroscopeZodiakActivity.this);
        int userId = settings.getUserId();

        userRepository2.getUser(userId);
        String key_knowledge_base = (AppSettings.isRussian()
                ? userRepository2.getUser(userId)
                : userRepository.getUser(userId)).horoscopeZodiac();

        TextView p_number = (TextView) findViewById(R.id.p_number);
        TextView descr = (TextView) findViewById(R.id.descr);

        String zodiacNames = "";

        if (AppSettings.isRussian()) {
            if (Integer.parseInt(key_knowledge_base) == 1)
                zodiacNames += "Овен";
            if (Integer.parseInt(key_knowledge_base) == 2)
                zodiacNames = "Телец";
            if (Integer.parseInt(key_knowledge_base) == 3)
                zodiacNames = "Близнецы";
            if (Integer.parseInt(key_knowledge_base) == 4)
                zodiacNames = "Рак";
            if (Integer.parseInt(key_knowledge_base) == 5)
                zodiacNames = "Лев";
            if (Integer.parseInt(key_knowledge_base) == 6)
                zodiacNames = "Дева";
            if (Integer.parseInt(key_knowledge_base) == 7)
                zodiacNames = "Весы";
            if (Integer.parseInt(key_knowledge_base) == 8)
                zodiacNames = "Скорпион";
            if (Integer.parseInt(key_knowledge_base) == 9)
                zodiacNames = "Стрелец";
            if (Integer.parseInt(key_knowledge_base) == 10)
                zodiacNames = "Козерог";
            if (Integer.parseInt(key_knowledge_base) == 11)
                zodiacNames = "Водолей";
            if (Integer.parseInt(key_knowledge_base) == 12)
                zodiacNames = "Рыбы";
        } else {
            if (Integer.parseInt(key_knowledge_base) == 1)
                zodiacNames += "Aries";
            if (Integer.parseInt(key_knowledge_base) == 2)
                zodiacNames = "Taurus";
            if (Integer.parseInt(key_knowledge_base) == 3)
                zodiacNames = "Gemini";
            if (Integer.parseInt(key_knowledge_base) == 4)
                zodiacNames = "Cancer";
            if (Integer.parseInt(key_knowledge_base) == 5)
                zodiacNames = "Leo";
            if (Integer.parseInt(key_knowledge_base) == 6)
                zodiacNames = "Virgo";
            if (Integer.parseInt(key_knowledge_base) == 7)
                zodiacNames = "Libra";
            if (Integer.parseInt(key_knowledge_base) == 8)
                zodiacNames = "Scorpio";
            if (Integer.parseInt(key_knowledge_base) == 9)
                zodiacNames = "Sagittarius";
            if (Integer.parseInt(key_knowledge_base) == 10)
                zodiacNames = "Capricorn";
            if (Integer.parseInt(key_knowledge_base) == 11)
                zodiacNames = "Aquarius";
            if (Integer.parseInt(key_knowledge_base) == 12)
                zodiacNames = "Pisces";
        }

        p_number.setText(zodiacNames + "");
        if (AppSettings.isRussian()) {
            // Concatenating with "" turns a null lookup result into the text "null" instead of
            // throwing.
            descr.setText("" + horoscopeDescriptions.lookup("horoscope_zodiac", key_knowledge_base));
        } else {
            descr.setText("" + horoscopeSource.lookup("horoscope_zodiac", key_knowledge_base));
        }
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // FontSize defaults to 0, the first entry of font_size_descriptions. The stored value is
        // used directly as an array index, so it must be below the array length.
        int fontSize = preferences.getInt("FontSize", 0);
        // Both views get the chosen entry plus 4 dip, so an entry of 14 would give 18 dip text.
        p_number.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontSize] + 4);
        descr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontSize] + 4);

    }

    /**
     * audioKey and audioBaseUrl are assigned before super.onCreate so they already hold this
     * screen's values while the base onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        audioKey = "Зодиакальный_гороскоп";
        audioBaseUrl = "http://audio-files.example/audio/goroscope_zodiac/";
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the key the same way as loadContent but never parses it, so a null key is tolerated
     * here and returns null instead of a Uri. Otherwise key "7" gives audioBaseUrl followed by
     * 7_description.ogg.
     */
    @Override
    public Uri getAudioUri() {
        final UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(this);
        UsersDatabaseOldEng userRepository = UsersDatabaseOldEng.getInstance(this);
        AppSettings settings = AppSettings.getInstance(HoroscopeZodiakActivity.this);
        int userId = settings.getUserId();

        String key_knowledge_base = (AppSettings.isRussian()
                ? userRepository2.getUser(userId)
                : userRepository.getUser(userId)).horoscopeZodiac();
        return (key_knowledge_base == null)
                ? null
                : Uri.parse(audioBaseUrl + key_knowledge_base + "_description.ogg");

    }

}
