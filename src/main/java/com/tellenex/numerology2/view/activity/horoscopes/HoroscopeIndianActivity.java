/*
 * Shows the current user's Indian horoscope. It reads the stored sign number for the user chosen
 * in AppSettings from UsersDatabaseOld and maps 1 to 27 onto a Russian label for the p_number
 * view. It then pulls the description text from NameRepository under the "horoscope_indian" key.
 * loadContent fills the screen and scales both views by the saved FontSize preference, while
 * shareHoroscope repeats the same lookup and sends a link plus the description through ShareUtils.
 * onCreate sets the audio key and base URL before the base class starts, and getAudioUri joins
 * that base URL with the sign number to name the narration file.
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
import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.database.UsersDatabaseOld;
import com.google.gson.Gson;

/**
 * Plugs into BaseHoroscope only through the overridden hooks; horoscopeDescriptions, preferences,
 * audioKey and audioBaseUrl are inherited fields that the methods here write before use.
 */
public class HoroscopeIndianActivity extends BaseHoroscope {

    /**
     * Rebuilds the same data as loadContent because the two methods share no cached result. It
     * also resets the label on screen, then hands a text made of link and description to
     * ShareUtils.
     */
    @Override
    public void shareHoroscope() {
        new Gson();
        new Numerology().setId(2);
        // horoscopeDescriptions is reassigned on each call, so sharing does not depend on
        // loadContent having run first.
        horoscopeDescriptions = NameRepository.Companion.get(getApplicationContext());
        UsersDatabaseOld user = UsersDatabaseOld.get(this);
        long userId = AppSettings.get(this).getUserId();
        // The stored value must be a decimal integer string, since every comparison below calls
        // Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
        String horoscopeIndian = user.getUser(userId).horoscopeIndian();

        TextView horoscopeNumberView = (TextView) findViewById(R.id.p_number);
        TextView horoscopeTextView = (TextView) findViewById(R.id.descr);

        String horoscopeNumber = "";

        // Each check is independent and at most one can match, so their order does not matter. A
        // value outside 1 to 27 leaves horoscopeNumber empty and the view shows a blank label; for
        // example "4" selects the fourth label.
        if (Integer.parseInt(horoscopeIndian) == 1) {
            horoscopeNumber = "Ашвини";
        }
        if (Integer.parseInt(horoscopeIndian) == 2) {
            horoscopeNumber = "Бхарани";
        }
        if (Integer.parseInt(horoscopeIndian) == 3) {
            horoscopeNumber = "Криттика";
        }
        if (Integer.parseInt(horoscopeIndian) == 4) {
            horoscopeNumber = "Рохини";
        }
        if (Integer.parseInt(horoscopeIndian) == 5) {
            horoscopeNumber = "Мригасира";
        }
        if (Integer.parseInt(horoscopeIndian) == 6) {
            horoscopeNumber = "Ардра";
        }
        if (Integer.parseInt(horoscopeIndian) == 7) {
            horoscopeNumber = "Пунарвасу";
        }
        if (Integer.parseInt(horoscopeIndian) == 8) {
            horoscopeNumber = "Пушиа";
        }
        if (Integer.parseInt(horoscopeIndian) == 9) {
            horoscopeNumber = "Ашлеша";
        }
        if (Integer.parseInt(horoscopeIndian) == 10) {
            horoscopeNumber = "Магха";
        }
        if (Integer.parseInt(horoscopeIndian) == 11) {
            horoscopeNumber = "Пурва Фалгуни";
        }
        if (Integer.parseInt(horoscopeIndian) == 12) {
            horoscopeNumber = "Уттара Фалгуни";
        }
        if (Integer.parseInt(horoscopeIndian) == 13) {
            horoscopeNumber = "Хаста";
        }
        if (Integer.parseInt(horoscopeIndian) == 14) {
            horoscopeNumber = "Читра";
        }
        if (Integer.parseInt(horoscopeIndian) == 15) {
            horoscopeNumber = "Свати";
        }
        if (Integer.parseInt(horoscopeIndian) == 16) {
            horoscopeNumber = "Вишаха";
        }
        if (Integer.parseInt(horoscopeIndian) == 17) {
            horoscopeNumber = "Анурада";
        }
        if (Integer.parseInt(horoscopeIndian) == 18) {
            horoscopeNumber = "Йешта";
        }
        if (Integer.parseInt(horoscopeIndian) == 19) {
            horoscopeNumber = "Мула";
        }
        if (Integer.parseInt(horoscopeIndian) == 20) {
            horoscopeNumber = "Пурва Ашадха";
        }
        if (Integer.parseInt(horoscopeIndian) == 21) {
            horoscopeNumber = "Уттара Ашадха";
        }
        if (Integer.parseInt(horoscopeIndian)==22) {
            horoscopeNumber = "Шравана";
        }
        if (Integer.parseInt(horoscopeIndian)==23) {
            horoscopeNumber = "Дханишта";
        }
        if (Integer.parseInt(horoscopeIndian)==24) {
            horoscopeNumber = "Шатабхишак";
        }
        if (Integer.parseInt(horoscopeIndian)==25) {
            horoscopeNumber = "Пурва Бхатра";
        }
        if (Integer.parseInt(horoscopeIndian)==26) {
            horoscopeNumber = "Уттара Бхатра";
        }
        if (Integer.parseInt(horoscopeIndian)==27) {
            horoscopeNumber = "Ревати";
        }

        horoscopeNumberView.setText("" + horoscopeNumber);

        horoscopeDescriptions.get("horoscope_indian", horoscopeIndian);

        // The share subject is the app name. String.format fills the placeholders of
        // ShareUtils.getFormat in order: first the literal "%s", then the link, a blank line and
        // the description fetched again under the same key and sign number.
        ShareUtils.share(
                this,
                getResources().getString(R.string.app_name),
                String.format(ShareUtils.getFormat(this), "%s",
                        new StringBuilder("https://play.google.com/store/apps/details?id=com.tellenex.numerology2" + "\n\n")
                                .append(horoscopeDescriptions.get("horoscope_indian", horoscopeIndian))
                                .toString()));
    }

    /**
     * Fills the screen for the stored sign: the label goes into p_number, the description into
     * descr, and then both views are sized from the FontSize preference.
     */
    @Override
    public void loadContent() {
        new Gson();
        new Numerology().setId(2);
        horoscopeDescriptions = NameRepository.Companion.get(getApplicationContext());
        UsersDatabaseOld user = UsersDatabaseOld.get(this);
        long userId = AppSettings.get(this).getUserId();
        // Same source and the same parse precondition as in shareHoroscope; the value read here
        // drives the label, the description and nothing else.
        String horoscopeIndian = user.getUser(userId).horoscopeIndian();

        TextView horoscopeNumberView = (TextView) findViewById(R.id.p_number);
        TextView horoscopeTextView = (TextView) findViewById(R.id.descr);

        String horoscopeNumber = "";

        if (Integer.parseInt(horoscopeIndian) == 1) {
            horoscopeNumber = "Ашвини";
        }
        if (Integer.parseInt(horoscopeIndian) == 2) {
            horoscopeNumber = "Бхарани";
        }
        if (Integer.parseInt(horoscopeIndian) == 3) {
            horoscopeNumber = "Криттика";
        }
        if (Integer.parseInt(horoscopeIndian) == 4) {
            horoscopeNumber = "Рохини";
        }
        if (Integer.parseInt(horoscopeIndian) == 5) {
            horoscopeNumber = "Мригасира";
        }
        if (Integer.parseInt(horoscopeIndian) == 6) {
            horoscopeNumber = "Ардра";
        }
        if (Integer.parseInt(horoscopeIndian) == 7) {
            horoscopeNumber = "Пунарвасу";
        }
        if (Integer.parseInt(horoscopeIndian) == 8) {
            horoscopeNumber = "Пушиа";
        }
        if (Integer.parseInt(horoscopeIndian) == 9) {
            horoscopeNumber = "Ашлеша";
        }
        if (Integer.parseInt(horoscopeIndian) == 10) {
            horoscopeNumber = "Магха";
        }
        if (Integer.parseInt(horoscopeIndian) == 11) {
            horoscopeNumber = "Пурва Фалгуни";
        }
        if (Integer.parseInt(horoscopeIndian) == 12) {
            horoscopeNumber = "Уттара Фалгуни";
        }
        if (Integer.parseInt(horoscopeIndian) == 13) {
            horoscopeNumber = "Хаста";
        }
        if (Integer.parseInt(horoscopeIndian) == 14) {
            horoscopeNumber = "Читра";
        }
        if (Integer.parseInt(horoscopeIndian) == 15) {
            horoscopeNumber = "Свати";
        }
        if (Integer.parseInt(horoscopeIndian) == 16) {
            horoscopeNumber = "Вишаха";
        }
        if (Integer.parseInt(horoscopeIndian) == 17) {
            horoscopeNumber = "Анурада";
        }
        if (Integer.parseInt(horoscopeIndian) == 18) {
            horoscopeNumber = "Йешта";
        }
        if (Integer.parseInt(horoscopeIndian) == 19) {
            horoscopeNumber = "Мула";
        }
        if (Integer.parseInt(horoscopeIndian) == 20) {
            horoscopeNumber = "Пурва Ашадха";
        }
        if (Integer.parseInt(horoscopeIndian) == 21) {
            horoscopeNumber = "Уттара Ашадха";
        }
        if (Integer.parseInt(horoscopeIndian)==22) {
            horoscopeNumber = "Шравана";
        }
        if (Integer.parseInt(horoscopeIndian)==23) {
            horoscopeNumber = "Дханишта";
        }
        if (Integer.parseInt(horoscopeIndian)==24) {
            horoscopeNumber = "Шатабхишак";
        }
        if (Integer.parseInt(horoscopeIndian)==25) {
            horoscopeNumber = "Пурва Бхатра";
        }
        if (Integer.parseInt(horoscopeIndian)==26) {
            horoscopeNumber = "Уттара Бхатра";
        }
        if (Integer.parseInt(horoscopeIndian)==27) {
            horoscopeNumber = "Ревати";
        }

        horoscopeNumberView.setText("" + horoscopeNumber);

        // The description is looked up by category key and the raw sign string, for example
        // ("horoscope_indian", "12") for the twelfth sign.
        horoscopeTextView.setText("" + horoscopeDescriptions.get("horoscope_indian", horoscopeIndian));

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // FontSize is an index into font_size_descriptions and defaults to 0 when unset; a stored
        // index past the array end throws ArrayIndexOutOfBoundsException on the next line.
        int FONT_SIZE = preferences.getInt("FontSize", 0);
        // Both views get the same size, the selected array entry plus 4 dip, so an entry of 14
        // gives 18 dip text.
        horoscopeNumberView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,getResources().getIntArray(R.array.font_size_descriptions)[FONT_SIZE]+4);
        horoscopeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,getResources().getIntArray(R.array.font_size_descriptions)[FONT_SIZE]+4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the inherited fields already hold these values when
        // BaseHoroscope's onCreate runs.
        audioKey = "Индийский_гороскоп";
        audioBaseUrl = "http://audio-host.example/audio/horoscope_indian/";
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides the personal_number item on this screen, then lets the base class finish preparing
        // the menu. findItem must find that id in the inflated menu, or setVisible is called on
        // null.
        menu.findItem(R.id.personal_number).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public Uri getAudioUri() {
        UsersDatabaseOld user = UsersDatabaseOld.get(this);
        long userId = AppSettings.get(this).getUserId();
        String horoscopeIndian = user.getUser(userId).horoscopeIndian();

        // A missing sign yields no audio URI rather than a link built from the text "null".
        if(horoscopeIndian==null){
            return null;
        }else {
            // The file name is the sign number plus a fixed suffix, so sign "7" gives audioBaseUrl
            // followed by 7_description.ogg.
            String link = audioBaseUrl + horoscopeIndian + "_description.ogg";
            return Uri.parse(link);
        }
    }

}
