/*
 * Shows and shares the current user's Slavic sign and description, choosing the data set by
 * AppSettings.isRussianLanguage(). share and loadContent each pick a text source by that test and
 * read the horoscopeSlavic() number from the matching user database. They then map the number to
 * one of twelve names in that language and look up the "horoscope_slavic" description. The
 * language test is repeated at each step rather than stored, so the steps of one call agree only
 * while the setting stays the same. onCreate sets a language-dependent audioKey with a shared
 * audioBaseUrl, and getAudioUri builds the audio address from the same number.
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
 * Shows a Slavic sign name and its description in one of two languages. The Russian path uses
 * NameRepository and UsersDatabaseOld. Any other language uses EnglishTextProvider and
 * UsersDatabaseOldEng.
 */
public class HoroscopeSlavicActivity extends BaseHoroscope {
    /**
     * Sets the sign label in the current language, then passes the app name and a share text to
     * y.share.
     */
    @Override
    public void share() {
	new Gson();
	new Numerology().setId(2);

	// Only the field for the current language is assigned: horoscopeDescriptions on the Russian
	// path, horoscopeSource otherwise. The branch at the end of this method repeats the same test,
	// so it reads the field set here.
	if (AppSettings.isRussianLanguage()) {
	    horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
	} else {
	    horoscopeSource = EnglishTextProvider.Companion.getInstance(getApplicationContext());
	}

	// Both user databases are obtained, but only the one matching the language is queried for the
	// user id below.
	UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(this);
	UsersDatabaseOldEng userRepository = UsersDatabaseOldEng.getInstance(this);
	int userId = AppSettings.getInstance(this).getUserId();

	// The language test picks which database's User supplies horoscopeSlavic(); a null or
	// non-numeric number throws NumberFormatException at the first parse below.
	String number = (AppSettings.isRussianLanguage() ? userRepository2.getUser(userId) : userRepository.getUser(userId)).horoscopeSlavic();
	TextView numberTV = findViewById(R.id.p_number);
	TextView descriptionTV = findViewById(R.id.descr);

	// Slavic sign names for numbers 1..12, empty for anything else
	if (AppSettings.isRussianLanguage()) {

	    String horoscopeBefore = "";
	    // These are independent ifs, each setting the name only on an exact match, so one number
	    // sets at most one name: "4" gives "Горностай", while 0 or 13 leave "".
	    if (Integer.parseInt(number) == 1) {
		horoscopeBefore = "Медведь";
	    }
	    if (Integer.parseInt(number) == 2) {
		horoscopeBefore = "Росомаха";
	    }
	    if (Integer.parseInt(number) == 3) {
		horoscopeBefore = "Ворон";
	    }
	    if (Integer.parseInt(number) == 4) {
		horoscopeBefore = "Горностай";
	    }
	    if (Integer.parseInt(number) == 5) {
		horoscopeBefore = "Жаба";
	    }
	    if (Integer.parseInt(number) == 6) {
		horoscopeBefore = "Кузнечик";
	    }
	    if (Integer.parseInt(number) == 7) {
		horoscopeBefore = "Хомяк";
	    }
	    if (Integer.parseInt(number) == 8) {
		horoscopeBefore = "Равлик";
	    }
	    if (Integer.parseInt(number) == 9) {
		horoscopeBefore = "Муравей";
	    }
	    if (Integer.parseInt(number) == 10) {
		horoscopeBefore = "Хрущ";
	    }
	    if (Integer.parseInt(number) == 11) {
		horoscopeBefore = "Бобер";
	    }
	    if (Integer.parseInt(number) == 12) {
		horoscopeBefore = "Пес";
	    }
	    // A number outside 1..12 leaves the label empty rather than failing.
	    numberTV.setText(horoscopeBefore);


	} else {

	    String horoscopeSourceBefore = "";
	    // The English names follow the same numbering as the Russian list, so "8" gives "Snail"
	    // here and "Равлик" on the Russian path.
	    if (Integer.parseInt(number) == 1) {
		horoscopeSourceBefore = "Bear";
	    }
	    if (Integer.parseInt(number) == 2) {
		horoscopeSourceBefore = "Wolvarine";
	    }
	    if (Integer.parseInt(number) == 3) {
		horoscopeSourceBefore = "Raven";
	    }
	    if (Integer.parseInt(number) == 4) {
		horoscopeSourceBefore = "Stout";
	    }
	    if (Integer.parseInt(number) == 5) {
		horoscopeSourceBefore = "Toad";
	    }
	    if (Integer.parseInt(number) == 6) {
		horoscopeSourceBefore = "Grasshopper";
	    }
	    if (Integer.parseInt(number) == 7) {
		horoscopeSourceBefore = "Hamster";
	    }
	    if (Integer.parseInt(number) == 8) {
		horoscopeSourceBefore = "Snail";
	    }
	    if (Integer.parseInt(number) == 9) {
		horoscopeSourceBefore = "Ant";
	    }
	    if (Integer.parseInt(number) == 10) {
		horoscopeSourceBefore = "Chafer";
	    }
	    if (Integer.parseInt(number) == 11) {
		horoscopeSourceBefore = "Beaver";
	    }
	    if (Integer.parseInt(number) == 12) {
		horoscopeSourceBefore = "Dog";
	    }
	    numberTV.setText(horoscopeSourceBefore);

	}

	// The share text is a fixed first line, a blank line, then the description from the source
	// chosen at the top of this method; both sources are asked with key "horoscope_slavic" and the
	// same number.
	if (AppSettings.isRussianLanguage()) {
	    y.share(this, getResources().getString(R.string.app_name), String.format(y.getLocale(this), "%s", new StringBuilder().append("https://play.google.com/store/apps/details?id=YOUR_APP_ID\n\n").append(horoscopeDescriptions.getDescription("horoscope_slavic", number)).toString()));
	} else {
	    y.share(this, getResources().getString(R.string.app_name), String.format(y.getLocale(this), "%s", new StringBuilder().append("https://play.google.com/store/apps/details?id=YOUR_APP_ID\n\n").append(horoscopeSource.getDescription("horoscope_slavic", number)).toString()));
	}
    }

    /**
     * Uses the same language split as share, but also fills the description view and applies the
     * FontSize preference.
     */
    @Override
    public void loadContent() {
	new Gson();
	new Numerology().setId(2);

	if (AppSettings.isRussianLanguage()) {
	    horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
	} else {
	    horoscopeSource = EnglishTextProvider.Companion.getInstance(getApplicationContext());
	}
	UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(this);
	UsersDatabaseOldEng userRepository = UsersDatabaseOldEng.getInstance(this);
	int userId = AppSettings.getInstance(this).getUserId();

	String number = (AppSettings.isRussianLanguage() ? userRepository2.getUser(userId) : userRepository.getUser(userId)).horoscopeSlavic();
	TextView numberTV = findViewById(R.id.p_number);
	TextView descriptionTV = findViewById(R.id.descr);

	if (AppSettings.isRussianLanguage()) {

	    // The 1 case starts the chain as a ternary instead of an if; every number still yields the
	    // same name as in share.
	    String horoscopeBefore = Integer.parseInt(number) == 1 ? "Медведь" : "";
	    if (Integer.parseInt(number) == 2) {
		horoscopeBefore = "Росомаха";
	    }
	    if (Integer.parseInt(number) == 3) {
		horoscopeBefore = "Ворон";
	    }
	    if (Integer.parseInt(number) == 4) {
		horoscopeBefore = "Горностай";
	    }
	    if (Integer.parseInt(number) == 5) {
		horoscopeBefore = "Жаба";
	    }
	    if (Integer.parseInt(number) == 6) {
		horoscopeBefore = "Кузнечик";
	    }
	    if (Integer.parseInt(number) == 7) {
		horoscopeBefore = "Хомяк";
	    }
	    if (Integer.parseInt(number) == 8) {
		horoscopeBefore = "Равлик";
	    }
	    if (Integer.parseInt(number) == 9) {
		horoscopeBefore = "Муравей";
	    }
	    if (Integer.parseInt(number) == 10) {
		horoscopeBefore = "Хрущ";
	    }
	    if (Integer.parseInt(number) == 11) {
		horoscopeBefore = "Бобер";
	    }
	    if (Integer.parseInt(number) == 12) {
		horoscopeBefore = "Пес";
	    }
	    numberTV.setText(horoscopeBefore);


	} else {

	    // Same numbering as the Russian chain above, so "1" gives "Bear" and an unmatched number
	    // leaves "".
	    String horoscopeSourceBefore = Integer.parseInt(number) == 1 ? "Bear" : "";
	    if (Integer.parseInt(number) == 2) {
		horoscopeSourceBefore = "Wolvarine";
	    }
	    if (Integer.parseInt(number) == 3) {
		horoscopeSourceBefore = "Raven";
	    }
	    if (Integer.parseInt(number) == 4) {
		horoscopeSourceBefore = "Stout";
	    }
	    if (Integer.parseInt(number) == 5) {
		horoscopeSourceBefore = "Toad";
	    }
	    if (Integer.parseInt(number) == 6) {
		horoscopeSourceBefore = "Grasshopper";
	    }
	    if (Integer.parseInt(number) == 7) {
		horoscopeSourceBefore = "Hamster";
	    }
	    if (Integer.parseInt(number) == 8) {
		horoscopeSourceBefore = "Snail";
	    }
	    if (Integer.parseInt(number) == 9) {
		horoscopeSourceBefore = "Ant";
	    }
	    if (Integer.parseInt(number) == 10) {
		horoscopeSourceBefore = "Chafer";
	    }
	    if (Integer.parseInt(number) == 11) {
		horoscopeSourceBefore = "Beaver";
	    }
	    if (Integer.parseInt(number) == 12) {
		horoscopeSourceBefore = "Dog";
	    }
	    numberTV.setText(horoscopeSourceBefore);

	}

	// The description comes from whichever source this call assigned; the "" prefix turns a null
	// description into the text "null".
	descriptionTV.setText("" + (AppSettings.isRussianLanguage() ? horoscopeDescriptions.getDescription("horoscope_slavic", number) : horoscopeSource.getDescription("horoscope_slavic", number)));

	preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	// FontSize indexes R.array.font_size_descriptions and defaults to 0 when it has never been
	// stored.
	int fontSize = preferences.getInt("FontSize", 0);

	// Both views get the array entry plus 4 in dip: an entry of 14 at the chosen index gives
	// 18dip.
	numberTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontSize]+4);
	descriptionTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontSize]+4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	// audioKey depends on the language while audioBaseUrl is the same for both; both are set
	// before super.onCreate so they hold these values during the base class's onCreate.
	if (AppSettings.isRussianLanguage()) {
	    audioKey = "Славянский_гороскоп";
	} else {
	    audioKey = "Slavic_horoscope";
	}
	audioBaseUrl = "http://audio-host.example/audio/horoscope_slavic/";

	super.onCreate(savedInstanceState);
    }

    /**
     * Reads the number from the database for the current language, so the audio follows the same
     * sign as the label: "12" gives a path ending in "12_description.ogg". A null number returns
     * null and nothing is parsed.
     */
    @Override
    public Uri getAudioUri() {
	UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(this);
	UsersDatabaseOldEng userRepository = UsersDatabaseOldEng.getInstance(this);
	int userId = AppSettings.getInstance(this).getUserId();
	String number = (AppSettings.isRussianLanguage() ? userRepository2.getUser(userId) : userRepository.getUser(userId)).horoscopeSlavic();
	if (number == null) {
	    return null;
	}
	return Uri.parse(audioBaseUrl + number + "_description.ogg");
    }
}
