/*
 * Shows the current user's Indian horoscope sign. It follows the same flow as the Greek screen but
 * uses its own twelve sign names, the "horoscope_indean" text key and its own audio address.
 * loadContent picks the user database by the Russian-language setting and reads the sign number.
 * It writes the sign's name to p_number and its description to descr, then sizes both views from
 * the FontSize preference. shareHoroscope repeats the lookup, sets the title and shares an
 * app-store link, a blank line and the description through ShareUtils. getAudioUri joins
 * audioBaseUrl, which onCreate sets, with the sign number to form an .ogg address.
 */
package com.tellenex.numerology2.view.activity.horoscopes;

import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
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
 * Declares no fields of its own; the text sources, preferences and audio values it uses are
 * inherited, and they are assigned by the methods below or by onCreate.
 */
public class HoroscopeIndeanActivity extends BaseHoroscope {

    /**
     * Builds the title exactly as loadContent does and then shares text that starts with a fixed
     * link before the description.
     */
    @Override
    public void shareHoroscope() {
        Gson dataPreloader = new Gson();
        Numerology numerology = new Numerology();
        numerology.setId(2);
        // Only the text source for the chosen language is assigned; the share branch at the end
        // tests the same setting, so it reads the field set here.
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
        // UsersDatabaseOldEng. The sign is a numeric string such as "5", used both to choose the title
        // and as the key for the description.
        String zodiakn = (AppSettings.isRussian() ? userRepository2.getUser(userId) : userRepo.getUser(userId)).horoscopeZodiac();

        TextView textView = ((TextView) findViewById(R.id.p_number));
        TextView textView2 = ((TextView) findViewById(R.id.descr));
        // If the number is outside 1 to 12, no test matches, s stays empty and the title view is
        // cleared.
        String s = "";
        if (AppSettings.isRussian()) {
            // zodiakn is parsed again for every test; a null or non-numeric value throws
            // NumberFormatException before anything is shown or shared. For example, "9" matches
            // only the ninth test and yields "Черепаха" here or "Turtle" in the English branch.
            if (Integer.parseInt(zodiakn) == 1) {
                s = "Ястреб";
            }
            if (Integer.parseInt(zodiakn) == 2) {
                s = "Бобер";
            }
            if (Integer.parseInt(zodiakn) == 3) {
                s = "Лань";
            }
            if (Integer.parseInt(zodiakn) == 4) {
                s = "Бабочка";
            }
            if (Integer.parseInt(zodiakn) == 5) {
                s = "Самка Лосося";
            }
            if (Integer.parseInt(zodiakn) == 6) {
                s = "Заяц";
            }
            if (Integer.parseInt(zodiakn) == 7) {
                s = "Ворон";
            }
            if (Integer.parseInt(zodiakn) == 8) {
                s = "Лягушка";
            }
            if (Integer.parseInt(zodiakn) == 9) {
                s = "Черепаха";
            }
            if (Integer.parseInt(zodiakn) == 10) {
                s = "Гусь (Гусыня)";
            }
            if (Integer.parseInt(zodiakn) == 11) {
                s = "Сова";
            }
            if (Integer.parseInt(zodiakn) == 12) {
                s = "Змей";
            }
        } else {
            // The English names are picked by the same numbers 1 to 12 as the Russian names above.
            if (Integer.parseInt(zodiakn) == 1) {
                s = "Hawk";
            }
            if (Integer.parseInt(zodiakn) == 2) {
                s = "Beaver";
            }
            if (Integer.parseInt(zodiakn) == 3) {
                s = "Fallow Deer";
            }
            if (Integer.parseInt(zodiakn) == 4) {
                s = "Butterfly";
            }
            if (Integer.parseInt(zodiakn) == 5) {
                s = "Female Salmon";
            }
            if (Integer.parseInt(zodiakn) == 6) {
                s = "Hare";
            }
            if (Integer.parseInt(zodiakn) == 7) {
                s = "Raven";
            }
            if (Integer.parseInt(zodiakn) == 8) {
                s = "Frog";
            }
            if (Integer.parseInt(zodiakn) == 9) {
                s = "Turtle";
            }
            if (Integer.parseInt(zodiakn) == 10) {
                s = "Goose";
            }
            if (Integer.parseInt(zodiakn) == 11) {
                s = "Owl";
            }
            if (Integer.parseInt(zodiakn) == 12) {
                s = "Serpent";
            }
        }
        textView.setText(s + "");
        if (AppSettings.isRussian()) {
            // The shared text is a StringBuilder that joins the link, two line breaks and the
            // "horoscope_indean" description; String.format with "%s" passes that string through
            // unchanged, and the app name goes in as the first text argument.
            ShareUtils.share(this, this.getResources().getString(R.string.app_name), String.format(ShareUtils.getLocale(this), "%s",
                    new StringBuilder("https://play.google.com/store/apps/details?id=YOUR_APP_ID\n\n").append(horoscopeDescriptions.getText("horoscope_indean", zodiakn)).toString()));
        } else {
            ShareUtils.share(this, this.getResources().getString(R.string.app_name), String.format(ShareUtils.getLocale(this), "%s",
                    new StringBuilder("https://play.google.com/store/apps/details?id=YOUR_APP_ID\n\n").append(horoscopeSource.getText("horoscope_indean", zodiakn)).toString()));
        }
    }

    /**
     * Shows the sign's name and description and then applies the font size. The name table is
     * duplicated in shareHoroscope, so an edit to one list needs the same edit in the other.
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
        // A null sign is not caught here; parseInt below throws NumberFormatException and neither
        // view is filled.
        String zodiakn = (AppSettings.isRussian() ? userRepository2.getUser(userId) : userRepo.getUser(userId)).horoscopeZodiac();

        TextView textView = ((TextView) findViewById(R.id.p_number));
        TextView textView2 = ((TextView) findViewById(R.id.descr));
        String s = "";
        if (AppSettings.isRussian()) {
            if (Integer.parseInt(zodiakn) == 1) {
                s = "Ястреб";
            }
            if (Integer.parseInt(zodiakn) == 2) {
                s = "Бобер";
            }
            if (Integer.parseInt(zodiakn) == 3) {
                s = "Лань";
            }
            if (Integer.parseInt(zodiakn) == 4) {
                s = "Бабочка";
            }
            if (Integer.parseInt(zodiakn) == 5) {
                s = "Самка Лосося";
            }
            if (Integer.parseInt(zodiakn) == 6) {
                s = "Заяц";
            }
            if (Integer.parseInt(zodiakn) == 7) {
                s = "Ворон";
            }
            if (Integer.parseInt(zodiakn) == 8) {
                s = "Лягушка";
            }
            if (Integer.parseInt(zodiakn) == 9) {
                s = "Черепаха";
            }
            if (Integer.parseInt(zodiakn) == 10) {
                s = "Гусь (Гусыня)";
            }
            if (Integer.parseInt(zodiakn) == 11) {
                s = "Сова";
            }
            if (Integer.parseInt(zodiakn) == 12) {
                s = "Змей";
            }
        } else {
            if (Integer.parseInt(zodiakn) == 1) {
                s = "Hawk";
            }
            if (Integer.parseInt(zodiakn) == 2) {
                s = "Beaver";
            }
            if (Integer.parseInt(zodiakn) == 3) {
                s = "Fallow Deer";
            }
            if (Integer.parseInt(zodiakn) == 4) {
                s = "Butterfly";
            }
            if (Integer.parseInt(zodiakn) == 5) {
                s = "Female Salmon";
            }
            if (Integer.parseInt(zodiakn) == 6) {
                s = "Hare";
            }
            if (Integer.parseInt(zodiakn) == 7) {
                s = "Raven";
            }
            if (Integer.parseInt(zodiakn) == 8) {
                s = "Frog";
            }
            if (Integer.parseInt(zodiakn) == 9) {
                s = "Turtle";
            }
            if (Integer.parseInt(zodiakn) == 10) {
                s = "Goose";
            }
            if (Integer.parseInt(zodiakn) == 11) {
                s = "Owl";
            }
            if (Integer.parseInt(zodiakn) == 12) {
                s = "Serpent";
            }
        }
        textView.setText(s + "");
        // Concatenating with "" turns getText's result into a string, so a null result appears as
        // the word "null".
        textView2.setText("" + (AppSettings.isRussian() ? horoscopeDescriptions.getText("horoscope_indean", zodiakn) :
                horoscopeSource.getText("horoscope_indean", zodiakn)));

        // preferences is inherited and is reassigned on every call.
        preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // FontSize is an index into font_size_descriptions, 0 when never saved; a stored index
        // past the array's end throws ArrayIndexOutOfBoundsException.
        int fontsize = preferences.getInt("FontSize", 0);
        // Both views use the array entry plus 4 dip; if the entry at that index were 16, the text
        // would be 20 dip.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.getResources().getIntArray(R.array.font_size_descriptions)[fontsize] + 4);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.getResources().getIntArray(R.array.font_size_descriptions)[fontsize] + 4);
    }

    /**
     * Returns null when the user has no sign. Otherwise it appends the number and
     * "_description.ogg" to audioBaseUrl, so sign "12" gives the base address followed by
     * "12_description.ogg". No range check is made on the number.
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
     * audioKey follows the language setting; both it and audioBaseUrl are set before
     * super.onCreate, so they already hold these values while the superclass's onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (AppSettings.isRussian()) {
            audioKey = "Индейский_гороскоп";
        } else {
            audioKey = "Indean_horoscope";
        }
        audioBaseUrl = "http://media.example/audio/horoscope_indean/";
        super.onCreate(savedInstanceState);
    }
}
