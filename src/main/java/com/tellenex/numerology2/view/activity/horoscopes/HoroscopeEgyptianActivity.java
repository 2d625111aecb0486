/*
 * Does for the Egyptian sign what the druid screen does for trees: it reads the current user's
 * sign as a numeric string, maps 1–12 to a deity name for p_number, and fetches the long text
 * under horoscope_egyptian. loadContent shows that text in descr and sizes both views from the
 * FontSize preference. share builds a store-page line followed by the text and hands it with the
 * app name to y.share. onCreate fixes the audio key and base URL before the base class starts, and
 * getAudioUri appends the sign and a fixed suffix to that URL.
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

public class HoroscopeEgyptianActivity extends BaseHoroscope {

    /**
     * Writes the deity name into p_number as loadContent does, then builds and passes on the share
     * text.
     */
    @Override
    public void share() {
        new Gson();
        Numerology numerology = new Numerology();
        numerology.setId(2);
        horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        // The current user's id selects the record, and the sign comes back as a digit string such
        // as "3".
        String sfera = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getCurrentUserId()).horoscopeEgyptian();
        TextView mPNumber = findViewById(R.id.p_number);
        TextView mDescr = findViewById(R.id.descr);
        // Sign number to deity name
        String sferaName = "";
        // parseInt throws NumberFormatException on a null or non-numeric sfera. A value outside
        // 1–12 matches no check, which leaves sferaName empty and p_number blank.
        if (Integer.parseInt(sfera) == 1) {
            sferaName = "Нил";
        }
        if (Integer.parseInt(sfera) == 2) {
            sferaName = "Амон-Ра";
        }
        if (Integer.parseInt(sfera) == 3) {
            sferaName = "Мут";
        }
        if (Integer.parseInt(sfera) == 4) {
            sferaName = "Геб";
        }
        if (Integer.parseInt(sfera) == 5) {
            sferaName = "Изида";
        }
        if (Integer.parseInt(sfera) == 6) {
            sferaName = "Осирис";
        }
        if (Integer.parseInt(sfera) == 7) {
            sferaName = "Тот";
        }
        if (Integer.parseInt(sfera) == 8) {
            sferaName = "Гор";
        }
        if (Integer.parseInt(sfera) == 9) {
            sferaName = "Анубис";
        }
        if (Integer.parseInt(sfera) == 10) {
            sferaName = "Сет";
        }
        if (Integer.parseInt(sfera) == 11) {
            sferaName = "Бастет";
        }
        if (Integer.parseInt(sfera) == 12) {
            sferaName = "Секмет";
        }
        mPNumber.setText(sferaName+"");
        horoscopeDescriptions.getDescription("horoscope_egyptian", sfera);
        // The text is the store-page line, a blank line, then the description for this sign, the
        // same layout the druid share builds inline.
        StringBuilder textBuilder = new StringBuilder("https://play.google.com/store/apps/details?id=com.tellenex.numerology2\n\n");
        textBuilder.append(horoscopeDescriptions.getDescription("horoscope_egyptian", sfera));
        // "%s" with a single String argument passes the text through unchanged.
        y.share(this, this.getResources().getString(R.string.app_name), String.format(y.getLocale(this), "%s", textBuilder.toString()));
    }

    /**
     * Fills the screen with the deity name, its description and the chosen font size.
     */
    @Override
    public void loadContent() {
        new Gson();
        Numerology numerology = new Numerology();
        numerology.setId(2);
        horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        String sfera = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getCurrentUserId()).horoscopeEgyptian();
        TextView mPNumber = findViewById(R.id.p_number);
        TextView mDescr = findViewById(R.id.descr);
        // Sign number to deity name
        String sferaName = "";
        if (Integer.parseInt(sfera) == 1) {
            sferaName = "Нил";
        }
        if (Integer.parseInt(sfera) == 2) {
            sferaName = "Амон-Ра";
        }
        if (Integer.parseInt(sfera) == 3) {
            sferaName = "Мут";
        }
        if (Integer.parseInt(sfera) == 4) {
            sferaName = "Геб";
        }
        if (Integer.parseInt(sfera) == 5) {
            sferaName = "Изида";
        }
        if (Integer.parseInt(sfera) == 6) {
            sferaName = "Осирис";
        }
        if (Integer.parseInt(sfera) == 7) {
            sferaName = "Тот";
        }
        if (Integer.parseInt(sfera) == 8) {
            sferaName = "Гор";
        }
        if (Integer.parseInt(sfera) == 9) {
            sferaName = "Анубис";
        }
        if (Integer.parseInt(sfera) == 10) {
            sferaName = "Сет";
        }
        if (Integer.parseInt(sfera) == 11) {
            sferaName = "Бастет";
        }
        if (Integer.parseInt(sfera) == 12) {
            sferaName = "Секмет";
        }
        mPNumber.setText(sferaName+"");
        // Concatenating with "" shows a null description as the text "null" instead of throwing.
        mDescr.setText(horoscopeDescriptions.getDescription("horoscope_egyptian", sfera)+"");

        preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());

        // FontSize indexes font_size_descriptions and defaults to 0 when unset. An index past the
        // end of the array throws ArrayIndexOutOfBoundsException.
        int size = preferences.getInt("FontSize", 0);
        // Both views use the array entry plus 4 dip; for example, an entry of 12 gives 16 dip.
        mPNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[size] + 4);
        mDescr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[size] + 4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both fields are set before super.onCreate, so they are ready while the base class's
        // onCreate runs.
        audioKey = "Египетский_гороскоп";
        audioBaseUrl = "http://media.example/audio/horoscope_egyptian/";
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns null when the record has no Egyptian sign. Otherwise it joins the base URL, the sign
     * and "_description.ogg", so sign "3" gives a path ending in 3_description.ogg.
     */
    @Override
    public Uri getAudioUri(){
        String horoscopeEgyptian = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getCurrentUserId()).horoscopeEgyptian();
        if (horoscopeEgyptian == null){
            return null;
        }
        return Uri.parse(audioBaseUrl + horoscopeEgyptian + "_description.ogg");
    }
}
