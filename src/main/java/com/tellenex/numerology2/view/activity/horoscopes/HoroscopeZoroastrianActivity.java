/*
 * Shows the current user's Zoroastrian sign name and description, lets the user share them, and
 * builds an audio link for the sign. Each of share, loadContent and getAudioUri reads the user id
 * from AppSettings and fetches the record from UsersDatabaseOld. Each uses that record's
 * horoscopeZoroastrian() string as the sign number, the NameRepository key and the audio file
 * stem. loadContent fills p_number and descr and sizes them from the FontSize preference. share
 * sets the name and builds the share text. getAudioUri joins the key onto audioBaseUrl, which
 * onCreate assigns before calling the base onCreate.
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

/**
 * Shows and shares the user's Zoroastrian sign. There is no language branch: the user always comes
 * from UsersDatabaseOld and the text from NameRepository. The sign names are Russian only.
 */
public class HoroscopeZoroastrianActivity extends BaseHoroscope {

    /**
     * Sets the sign name on p_number, then hands y.share the app name and a share text made of the
     * store link, a blank line and the sign description.
     */
    @Override
    public void share() {

        new Gson();

        Numerology numerology = new Numerology();
        numerology.setId(2);

        // horoscopeDescriptions is assigned on every call, so share and loadContent each work
        // without the other having run first.
        horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(this);
        AppSettings settings = AppSettings.getInstance(this);
        int userId = settings.getUserId();

        // The sign number is also the key into the description base
        String key_knowledge_base = userRepository2.getUser(userId).horoscopeZoroastrian();
        TextView p_number = (TextView) findViewById(R.id.p_number);
        TextView descr = (TextView) findViewById(R.id.descr);

        // The name starts empty, so a key outside 1 to 32 leaves p_number blank, and the += for
        // sign 1 has the same effect as a plain assignment.
        String zodiacNames = "";

            // Every test parses the key again, so a null or non-numeric key throws
            // NumberFormatException here. The tests all run because there is no else, but the 32
            // numbers are distinct, so at most one name is chosen: key "12" gives "Орел".
            if (Integer.parseInt(key_knowledge_base) == 1)
                zodiacNames += "Верблюд";
            if (Integer.parseInt(key_knowledge_base) == 2)
                zodiacNames = "Еж";
            if (Integer.parseInt(key_knowledge_base) == 3)
                zodiacNames = "Лань";
            if (Integer.parseInt(key_knowledge_base) == 4)
                zodiacNames = "Слон";
            if (Integer.parseInt(key_knowledge_base) == 5)
                zodiacNames = "Конь";
            if (Integer.parseInt(key_knowledge_base) == 6)
                zodiacNames = "Гепард";
            if (Integer.parseInt(key_knowledge_base) == 7)
                zodiacNames = "Павлин";
            if (Integer.parseInt(key_knowledge_base) == 8)
                zodiacNames = "Лебедь";
            if (Integer.parseInt(key_knowledge_base) == 9)
                zodiacNames = "Рысь (Соловей)";
            if (Integer.parseInt(key_knowledge_base) == 10)
                zodiacNames = "Осел";
            if (Integer.parseInt(key_knowledge_base) == 11)
                zodiacNames = "Белый медведь";
            if (Integer.parseInt(key_knowledge_base) == 12)
                zodiacNames = "Орел";
            if (Integer.parseInt(key_knowledge_base) == 13)
                zodiacNames = "Лисица";
            if (Integer.parseInt(key_knowledge_base) == 14)
                zodiacNames = "Дельфин";
            if (Integer.parseInt(key_knowledge_base) == 15)
                zodiacNames = "Вепрь";
            if (Integer.parseInt(key_knowledge_base) == 16)
                zodiacNames = "Сова";
            if (Integer.parseInt(key_knowledge_base) == 17)
                zodiacNames = "Сокол";
            if (Integer.parseInt(key_knowledge_base) == 18)
                zodiacNames = "Олень";
            if (Integer.parseInt(key_knowledge_base) == 19)
                zodiacNames = "Баран";
            if (Integer.parseInt(key_knowledge_base) == 20)
                zodiacNames = "Мангуст";
            if (Integer.parseInt(key_knowledge_base) == 21)
                zodiacNames = "Волк";
            if (Integer.parseInt(key_knowledge_base) == 22)
                zodiacNames = "Аист";
            if (Integer.parseInt(key_knowledge_base) == 23)
                zodiacNames = "Паук";
            if (Integer.parseInt(key_knowledge_base) == 24)
                zodiacNames = "Змея";
            if (Integer.parseInt(key_knowledge_base) == 25)
                zodiacNames = "Бобер";
            if (Integer.parseInt(key_knowledge_base) == 26)
                zodiacNames = "Черепаха";
            if (Integer.parseInt(key_knowledge_base) == 27)
                zodiacNames = "Сорока";
            if (Integer.parseInt(key_knowledge_base) == 28)
                zodiacNames = "Белка";
            if (Integer.parseInt(key_knowledge_base) == 29)
                zodiacNames = "Ворон";
            if (Integer.parseInt(key_knowledge_base) == 30)
                zodiacNames = "Петух";
            if (Integer.parseInt(key_knowledge_base) == 31)
                zodiacNames = "Бык";
            if (Integer.parseInt(key_knowledge_base) == 32)
                zodiacNames = "Барсук";


        p_number.setText(zodiacNames + "");
        horoscopeDescriptions.lookup("horoscope_japanese", key_knowledge_base);
        // The share text takes its description from the "horoscope_zoroastrian" category, the same
        // one loadContent shows. Formatting with "%s" passes the built text through unchanged, and
        // a null description is appended as the word null.
        y.share(this, getResources().getString(R.string.app_name), String.format(y.getLocale(this), "%s", new StringBuilder("https://play.google.com/store/apps/details?id=com.tellenex.numerology2\n\n")
                .append(horoscopeDescriptions.lookup("horoscope_zoroastrian", key_knowledge_base))
                .toString()));
    }

    /**
     * Repeats the key and name steps of share, then shows the description and applies the font
     * size. The 32-name table is duplicated in share, so a renamed sign must be changed in both
     * methods to keep the screen and the shared text alike.
     */
    @Override
    public void loadContent() {
        new Gson();

        Numerology numerology = new Numerology();
        numerology.setId(2);

        horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(this);
        AppSettings settings = AppSettings.getInstance(this);
        int userId = settings.getUserId();

        // The key is parsed below without a null check. Of the three readers of this key, only
        // getAudioUri tolerates null.
        String key_knowledge_base = userRepository2.getUser(userId).horoscopeZoroastrian();
        TextView p_number = (TextView) findViewById(R.id.p_number);
        TextView descr = (TextView) findViewById(R.id.descr);

        String zodiacNames = "";

        if (Integer.parseInt(key_knowledge_base) == 1)
            zodiacNames += "Верблюд";
        if (Integer.parseInt(key_knowledge_base) == 2)
            zodiacNames = "Еж";
        if (Integer.parseInt(key_knowledge_base) == 3)
            zodiacNames = "Лань";
        if (Integer.parseInt(key_knowledge_base) == 4)
            zodiacNames = "Слон";
        if (Integer.parseInt(key_knowledge_base) == 5)
            zodiacNames = "Конь";
        if (Integer.parseInt(key_knowledge_base) == 6)
            zodiacNames = "Гепард";
        if (Integer.parseInt(key_knowledge_base) == 7)
            zodiacNames = "Павлин";
        if (Integer.parseInt(key_knowledge_base) == 8)
            zodiacNames = "Лебедь";
        if (Integer.parseInt(key_knowledge_base) == 9)
            zodiacNames = "Рысь (Соловей)";
        if (Integer.parseInt(key_knowledge_base) == 10)
            zodiacNames = "Осел";
        if (Integer.parseInt(key_knowledge_base) == 11)
            zodiacNames = "Белый медведь";
        if (Integer.parseInt(key_knowledge_base) == 12)
            zodiacNames = "Орел";
        if (Integer.parseInt(key_knowledge_base) == 13)
            zodiacNames = "Лисица";
        if (Integer.parseInt(key_knowledge_base) == 14)
            zodiacNames = "Дельфин";
        if (Integer.parseInt(key_knowledge_base) == 15)
            zodiacNames = "Вепрь";
        if (Integer.parseInt(key_knowledge_base) == 16)
            zodiacNames = "Сова";
        if (Integer.parseInt(key_knowledge_base) == 17)
            zodiacNames = "Сокол";
        if (Integer.parseInt(key_knowledge_base) == 18)
            zodiacNames = "Олень";
        if (Integer.parseInt(key_knowledge_base) == 19)
            zodiacNames = "Баран";
        if (Integer.parseInt(key_knowledge_base) == 20)
            zodiacNames = "Мангуст";
        if (Integer.parseInt(key_knowledge_base) == 21)
            zodiacNames = "Волк";
        if (Integer.parseInt(key_knowledge_base) == 22)
            zodiacNames = "Аист";
        if (Integer.parseInt(key_knowledge_base) == 23)
            zodiacNames = "Паук";
        if (Integer.parseInt(key_knowledge_base) == 24)
            zodiacNames = "Змея";
        if (Integer.parseInt(key_knowledge_base) == 25)
            zodiacNames = "Бобер";
        if (Integer.parseInt(key_knowledge_base) == 26)
            zodiacNames = "Черепаха";
        if (Integer.parseInt(key_knowledge_base) == 27)
            zodiacNames = "Сорока";
        if (Integer.parseInt(key_knowledge_base) == 28)
            zodiacNames = "Белка";
        if (Integer.parseInt(key_knowledge_base) == 29)
            zodiacNames = "Ворон";
        if (Integer.parseInt(key_knowledge_base) == 30)
            zodiacNames = "Петух";
        if (Integer.parseInt(key_knowledge_base) == 31)
            zodiacNames = "Бык";
        if (Integer.parseInt(key_knowledge_base) == 32)
            zodiacNames = "Барсук";


        p_number.setText(zodiacNames + "");
        // Because of the string concatenation, a null lookup result is shown as the text "null".
        descr.setText("" + horoscopeDescriptions.lookup("horoscope_zoroastrian", key_knowledge_base));
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The stored FontSize defaults to 0. It is used straight as an index into
        // font_size_descriptions and must be below the array length.
        int fontSize = preferences.getInt("FontSize", 0);
        // Each view gets that entry plus 4 dip, so an entry of 16 becomes 20 dip.
        p_number.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontSize] + 4);
        descr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[fontSize] + 4);

    }

    /**
     * audioKey and audioBaseUrl are set before super.onCreate so they already hold this screen's
     * values while the base onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        audioKey = "Зороастрийский_гороскоп";
        audioBaseUrl = "http://audio-files.example/audio/horoscope_zoroastrian/";
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the key without parsing it, so a null key returns null rather than throwing. Otherwise
     * key "3" gives audioBaseUrl followed by 3_description.ogg.
     */
    @Override
    public Uri getAudioUri() {
        UsersDatabaseOld userRepository2 = UsersDatabaseOld.getInstance(this);
        AppSettings settings = AppSettings.getInstance(this);
        int userId = settings.getUserId();

        String key_knowledge_base = userRepository2.getUser(userId).horoscopeZoroastrian();

        return (key_knowledge_base == null)
                ? null
                : Uri.parse(audioBaseUrl + key_knowledge_base + "_description.ogg");

    }

}
