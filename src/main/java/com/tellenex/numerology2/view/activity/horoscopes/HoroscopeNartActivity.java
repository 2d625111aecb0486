/*
 * Shows the current user's Nart horoscope sign and its description, and can share that
 * description. It follows the same flow as the Mayan screen, but takes the number from the stored
 * user's horoscopeZodiac() value and maps it to one of twelve names with no day appended.
 * Descriptions come from NameRepository under key "horoscope_nart". getAudioUri turns the same
 * number into an audio address under the base set in onCreate.
 */
package com.tellenex.numerology2.view.activity.horoscopes;

import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Numerology;

import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.settings.AppSettings;
import e.i.b.f.x.y;
import com.google.gson.Gson;
import com.tellenex.database.UsersDatabaseOld;
import androidx.preference.PreferenceManager;

public class HoroscopeNartActivity extends BaseHoroscope {
    /**
     * Sets the sign label as loadContent does, then passes the app name and a share text to
     * y.share: a fixed first line, a blank line, then the "horoscope_nart" description for the
     * user's number.
     */
    @Override
    public void share() {
	new Gson();
	new Numerology().setId(2);
	horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
	// The number comes from horoscopeZodiac(), the same value getAudioUri reads, so label,
	// description and audio all refer to one sign; a null or non-numeric value throws
	// NumberFormatException at the first parse.
	String number = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getUserId()).horoscopeZodiac();
	TextView numberTV = findViewById(R.id.p_number);
	TextView descriptionTV = findViewById(R.id.descr);

	// Nart sign names for numbers 1..12, empty for anything else
	String horoscopeBefore = Integer.parseInt(number) == 1 ? "Уархаг" : "";
	// Each later line overrides only on an exact match, so "3" ends as "Ахсар и ахсартаг" and any
	// value outside 1..12 stays "".
	horoscopeBefore = Integer.parseInt(number) == 2 ? "Борафарныг" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 3 ? "Ахсар и ахсартаг" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 4 ? "Дзерасса" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 5 ? "Сослан" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 6 ? "Шатана" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 7 ? "Уырызмаг" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 8 ? "Хамыц" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 9 ? "Батрадз" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 10 ? "Сырдон" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 11 ? "Ацамац" : horoscopeBefore;
	// The 12 case is checked inline; the "" prefix makes the whole expression a String, so a
	// number such as "13" sets an empty label.
	numberTV.setText("" + (Integer.parseInt(number) == 12 ? "Донбеттыр" : horoscopeBefore));
	horoscopeDescriptions.getDescription("horoscope_nart", number);
	y.share(this, getResources().getString(R.string.app_name), String.format(y.getLocale(this), "%s", new StringBuilder().append("https://play.google.com/store/apps/details?id=YOUR_APP_ID\n\n").append(horoscopeDescriptions.getDescription("horoscope_nart", number)).toString()));
    }

    /**
     * Shows the sign label and description, then sizes both views from the FontSize preference.
     */
    @Override
    public void loadContent() {
	new Gson();
	new Numerology().setId(2);
	horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
	String number = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getUserId()).horoscopeZodiac();
	TextView numberTV = findViewById(R.id.p_number);
	TextView descriptionTV = findViewById(R.id.descr);

	String horoscopeBefore = Integer.parseInt(number) == 1 ? "Уархаг" : "";
	horoscopeBefore = Integer.parseInt(number) == 2 ? "Борафарныг" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 3 ? "Ахсар и ахсартаг" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 4 ? "Дзерасса" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 5 ? "Сослан" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 6 ? "Шатана" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 7 ? "Уырызмаг" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 8 ? "Хамыц" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 9 ? "Батрадз" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 10 ? "Сырдон" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 11 ? "Ацамац" : horoscopeBefore;
	numberTV.setText("" + (Integer.parseInt(number) == 12 ? "Донбеттыр" : horoscopeBefore));
	// A null description from getDescription would appear as the text "null" because of the ""
	// prefix.
	descriptionTV.setText("" + horoscopeDescriptions.getDescription("horoscope_nart", number));
	preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

	// FontSize indexes R.array.font_size_descriptions, with 0 used when the preference was never
	// stored.
	int fontSize = preferences.getInt("FontSize", 0);

	// Each view is sized at the array entry plus 4 dip, e.g. an entry of 16 gives 20dip.
	numberTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontSize]+4);
	descriptionTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontSize]+4);
    }

    /**
     * Both audio fields are set before super.onCreate so they already hold these values while the
     * base class's onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
	audioKey = "Нартский_гороскоп";
	audioBaseUrl = "http://audio-host.example/audio/horoscope_nart/";

	super.onCreate(savedInstanceState);
    }

    /**
     * Appends the zodiac number and "_description.ogg" to audioBaseUrl, so "12" gives a path
     * ending in "12_description.ogg"; a null number returns null without any parsing.
     */
    @Override
    public Uri getAudioUri() {
	int userId = AppSettings.getInstance(this).getUserId();
	String number = UsersDatabaseOld.getInstance(this).getUser(userId).horoscopeZodiac();
	if (number == null) {
	    return null;
	}
	return Uri.parse(audioBaseUrl + number + "_description.ogg");
    }
}
