/*
 * Shows the current user's Mayan horoscope sign and its description, and can share that
 * description. loadContent and share each look up the stored user by the AppSettings user id and
 * take the number from horoscopeMayan(). They turn that number into a sign name followed by the
 * day in parentheses for the p_number view, and fetch the text for key "horoscope_mayan" from
 * NameRepository. loadContent also puts that text in the descr view and sizes both views from the
 * FontSize preference. getAudioUri turns the same number into an audio address under the
 * audioBaseUrl set in onCreate.
 */
package com.tellenex.numerology2.view.activity.horoscopes;

import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Numerology;
import com.tellenex.numerology2.model.User;

import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.settings.AppSettings;
import e.i.b.f.x.y;
import com.google.gson.Gson;
import com.tellenex.database.UsersDatabaseOld;
import androidx.preference.PreferenceManager;

public class HoroscopeMayanActivity extends BaseHoroscope {
    /**
     * Rebuilds the on-screen sign label the same way loadContent does, then passes the app name
     * and a share text to y.share; the text is a fixed first line, a blank line, and the
     * description for key "horoscope_mayan" and the user's number.
     */
    @Override
    public void share() {
	new Gson();
	new Numerology().setId(2);
	// horoscopeDescriptions is an inherited field; it is assigned on every call before use, so
	// share does not depend on loadContent having run first.
	horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
	User user = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getUserId());
	// The number is kept as a string and parsed again at each comparison, so a null or non-numeric
	// value makes the first Integer.parseInt throw NumberFormatException before anything is shown.
	String number = user.horoscopeMayan();
	TextView numberTV = findViewById(R.id.p_number);
	TextView descriptionTV = findViewById(R.id.descr);

	// Mayan sign names for numbers 1..20, empty for anything else
	String horoscopeBefore = Integer.parseInt(number) == 1 ? "Крокодил" : "";
	// Each line keeps the previous value unless the number equals its own case, so at most one
	// name survives: for "7" the lines for 2 to 6 keep "", the 7 line sets "Олень", and every
	// later line keeps it.
	horoscopeBefore = Integer.parseInt(number) == 2 ? "Ветер" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 3 ? "Ночь" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 4 ? "Ящерица" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 5 ? "Змей" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 6 ? "Смерть" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 7 ? "Олень" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 8 ? "Кролик" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 9 ? "Вода" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 10 ? "Собака" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 11 ? "Обезьяна" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 12 ? "Дорога" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 13 ? "Маис" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 14 ? "Ягуар" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 15 ? "Орел" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 16 ? "Гриф" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 17 ? "Благовоние" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 18 ? "Кремень" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 19 ? "Гроза" : horoscopeBefore;
	// The 20 case is decided inline; a number outside 1..20 leaves an empty name, so with a day
	// value d the label reads " (d)", while "20" gives "Предки (d)".
	numberTV.setText(new StringBuilder().append(Integer.parseInt(number) == 20 ? "Предки" : horoscopeBefore).append(" (").append(user.horoscopeMayanDay()).append(")").toString());
	horoscopeDescriptions.getDescription("horoscope_mayan", number);
	// The description is looked up again here to build the share text, using the same key and
	// number as the on-screen text in loadContent.
	y.share(this, getResources().getString(R.string.app_name), String.format(y.getLocale(this), "%s", new StringBuilder().append("https://play.google.com/store/apps/details?id=YOUR_APP_ID\n\n").append(horoscopeDescriptions.getDescription("horoscope_mayan", number)).toString()));

    }

    /**
     * Fills both views the same way share builds the label, adds the description, then applies the
     * user's chosen text size.
     */
    @Override
    public void loadContent() {

	new Gson();
	new Numerology().setId(2);
	horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
	User user = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getUserId());
	String number = user.horoscopeMayan();
	TextView numberTV = findViewById(R.id.p_number);
	TextView descriptionTV = findViewById(R.id.descr);

	String horoscopeBefore = Integer.parseInt(number) == 1 ? "Крокодил" : "";
	horoscopeBefore = Integer.parseInt(number) == 2 ? "Ветер" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 3 ? "Ночь" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 4 ? "Ящерица" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 5 ? "Змей" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 6 ? "Смерть" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 7 ? "Олень" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 8 ? "Кролик" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 9 ? "Вода" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 10 ? "Собака" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 11 ? "Обезьяна" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 12 ? "Дорога" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 13 ? "Маис" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 14 ? "Ягуар" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 15 ? "Орел" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 16 ? "Гриф" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 17 ? "Благовоние" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 18 ? "Кремень" : horoscopeBefore;
	horoscopeBefore = Integer.parseInt(number) == 19 ? "Гроза" : horoscopeBefore;
	numberTV.setText(new StringBuilder().append(Integer.parseInt(number) == 20 ? "Предки" : horoscopeBefore).append(" (").append(user.horoscopeMayanDay()).append(")").toString());
	// Prefixing "" turns the getDescription result into a String for setText; a null result would
	// appear as the text "null".
	descriptionTV.setText("" + horoscopeDescriptions.getDescription("horoscope_mayan", number));

	// preferences is inherited and re-read on each load, so a FontSize value stored elsewhere
	// takes effect the next time content loads.
	preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

	// FontSize is an index into R.array.font_size_descriptions and defaults to 0 when it has never
	// been stored.
	int fontSize = preferences.getInt("FontSize", 0);

	// Both views get the array entry plus 4 in dip: if the entry at the chosen index were 14, each
	// view would be set to 18dip.
	numberTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontSize]+4);
	descriptionTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontSize]+4);
    }

    /**
     * audioKey and audioBaseUrl are assigned before super.onCreate, so they already hold these
     * values while the base class's onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
	audioKey = "Гороскоп_Майя";
	audioBaseUrl = "http://audio-host.example/audio/horoscope_mayan/";

	super.onCreate(savedInstanceState);
    }

    /**
     * Builds the address from audioBaseUrl, the user's Mayan number and "_description.ogg", so
     * number "7" gives a path ending in "7_description.ogg"; returns null when horoscopeMayan()
     * returns null.
     */
    @Override
    public Uri getAudioUri() {
	int userId = AppSettings.getInstance(this).getUserId();
	String number = UsersDatabaseOld.getInstance(this).getUser(userId).horoscopeMayan();
	if (number == null) {
	    return null;
	}
	return Uri.parse(audioBaseUrl + number + "_description.ogg");
    }
}
