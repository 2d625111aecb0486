/*
 * Shows and shares the current user's flower horoscope, reading a flower number kept as a string
 * in one of two user databases chosen by AppSettings.isRussian(). loadContent maps that number (1
 * to 36) to a localized flower name for the title view, fetches the description keyed by
 * "horoscope_flower" and the number, and sizes both views from the stored font preference.
 * shareHoroscope repeats the same lookup, then hands the app name and a composed text to y.share.
 * getFlowerAudioUri turns the same number into an .ogg URI under audioBaseUrl, which onCreate
 * sets, together with audioKey, before the base class's onCreate runs. The inherited text-source
 * fields are filled by loadContent or shareHoroscope, and every read goes through the same
 * language check that chose which field to fill.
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
 * Fills in the hooks of BaseHoroscope for the flower horoscope; the base class's inherited fields
 * (horoscopeDescriptions, horoscopeSource, preferences, audioKey, audioBaseUrl) are the only state
 * it touches.
 */
public class HoroscopeFlowersActivity extends BaseHoroscope {

    /**
     * Builds the whole screen in one pass: pick the text source, look up the user's flower number,
     * set the name and description, then apply the font size; the views must already exist in the
     * layout, since findViewById is called without a null check.
     */
    @Override
    public void loadContent() {
        new Gson();
        new Numerology().setId(2);
        // Only one of the two inherited sources is assigned per language, so the other keeps its
        // earlier value; the later reads use the same isRussian() test, which keeps the read
        // matched to the write as long as the language setting does not change mid-call.
        if (AppSettings.isRussian()) {
            horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        } else {
            horoscopeSource = EnglishTextProvider.Companion.getInstance(getApplicationContext());
        }

        // Both database instances are obtained, but only the one matching the current language is
        // queried below.
        UsersDatabaseOld crud = UsersDatabaseOld.getInstance(this);

        UsersDatabaseOldEng crudEng = UsersDatabaseOldEng.getInstance(this);

        String p;

        // The flower number comes from the record of the user whose id AppSettings stores; the
        // Russian and English databases each hold their own copy, so the same user may be looked
        // up in either.
        if (AppSettings.isRussian()) {
            p = crud.findById(AppSettings.getInstance(this).getUserId()).horoscopeFlower();
        } else {
            p = crudEng.findById(AppSettings.getInstance(this).getUserId()).horoscopeFlower();
        }

        // Both views are found by id in the activity's current layout, which the base class is
        // expected to have set before loadContent runs.
        TextView pNumberView = (TextView) findViewById(R.id.p_number);
        TextView descrView = (TextView) findViewById(R.id.descr);

        // Map the flower number to its display name
        String pName = "";
        // Each branch re-parses p for every comparison; a value that parses but is outside 1 to 36
        // leaves pName empty, so the title shows blank text, while a null or non-numeric p makes
        // Integer.parseInt throw NumberFormatException before any view is updated.
        if (AppSettings.isRussian()) {
            if (Integer.parseInt(p) == 1)
                pName = "Горечавка желтая";
            if (Integer.parseInt(p) == 2)
                pName = "Чертополох";
            if (Integer.parseInt(p) == 3)
                pName = "Бессмертник";
            if (Integer.parseInt(p) == 4)
                pName = "Омела";
            if (Integer.parseInt(p) == 5)
                pName = "Красавка";
            if (Integer.parseInt(p) == 6)
                pName = "Мимоза";
            if (Integer.parseInt(p) == 7)
                pName = "Мак";
            if (Integer.parseInt(p) == 8)
                pName = "Лилия";
            if (Integer.parseInt(p) == 9)
                pName = "Наперстянка";
            if (Integer.parseInt(p) == 10)
                pName = "Магнолия";
            if (Integer.parseInt(p) == 11)
                pName = "Гортензия";
            if (Integer.parseInt(p) == 12)
                pName = "Георгин";
            if (Integer.parseInt(p) == 13)
                pName = "Ландыш";
            if (Integer.parseInt(p) == 14)
                pName = "Портулак";
            if (Integer.parseInt(p) == 15)
                pName = "Ромашка";
            if (Integer.parseInt(p) == 16)
                pName = "Колокольчик";
            if (Integer.parseInt(p) == 17)
                pName = "Тюльпан";
            if (Integer.parseInt(p) == 18)
                pName = "Маргаритка";
            if (Integer.parseInt(p) == 19)
                pName = "Кувшинка";
            if (Integer.parseInt(p) == 20)
                pName = "Фиалка";
            if (Integer.parseInt(p) == 21)
                pName = "Шиповник";
            if (Integer.parseInt(p) == 22)
                pName = "Подсолнух";
            if (Integer.parseInt(p) == 23)
                pName = "Роза";
            if (Integer.parseInt(p) == 24)
                pName = "Дельфиниум";
            if (Integer.parseInt(p) == 25)
                pName = "Гвоздика";
            if (Integer.parseInt(p) == 26)
                pName = "Астра";
            if (Integer.parseInt(p) == 27)
                pName = "Вереск";
            if (Integer.parseInt(p) == 28)
                pName = "Камелия";
            if (Integer.parseInt(p) == 29)
                pName = "Сирень";
            if (Integer.parseInt(p) == 30)
                pName = "Фрезия";
            if (Integer.parseInt(p) == 31)
                pName = "Орхидея";
            if (Integer.parseInt(p) == 32)
                pName = "Пион";
            if (Integer.parseInt(p) == 33)
                pName = "Гладиолус";
            if (Integer.parseInt(p) == 34)
                pName = "Одуванчик";
            if (Integer.parseInt(p) == 35)
                pName = "Лотос";
            if (Integer.parseInt(p) == 36)
                pName = "Эдельвейс";
        } else {
            // The English names follow the same numbering as the Russian list above, so the number
            // from the database is the only key linking a name to its description.
            if (Integer.parseInt(p) == 1)
                pName = "Yellow gentian";
            if (Integer.parseInt(p) == 2)
                pName = "Thistle";
            if (Integer.parseInt(p) == 3)
                pName = "Strawflower";
            if (Integer.parseInt(p) == 4)
                pName = "Mistletoe";
            if (Integer.parseInt(p) == 5)
                pName = "Great morel";
            if (Integer.parseInt(p) == 6)
                pName = "Mimosa";
            if (Integer.parseInt(p) == 7)
                pName = "Poppy";
            if (Integer.parseInt(p) == 8)
                pName = "Lily";
            if (Integer.parseInt(p) == 9)
                pName = "Finger-flower";
            if (Integer.parseInt(p) == 10)
                pName = "Magnolia";
            if (Integer.parseInt(p) == 11)
                pName = "Hortensia";
            if (Integer.parseInt(p) == 12)
                pName = "Dahlia";
            if (Integer.parseInt(p) == 13)
                pName = "May lily";
            if (Integer.parseInt(p) == 14)
                pName = "Portulaca";
            if (Integer.parseInt(p) == 15)
                pName = "Camomile";
            if (Integer.parseInt(p) == 16)
                pName = "Bellflower";
            if (Integer.parseInt(p) == 17)
                pName = "Tulip";
            if (Integer.parseInt(p) == 18)
                pName = "Daisy";
            if (Integer.parseInt(p) == 19)
                pName = "Pond lily";
            if (Integer.parseInt(p) == 20)
                pName = "Violet";
            if (Integer.parseInt(p) == 21)
                pName = "Rosa canina";
            if (Integer.parseInt(p) == 22)
                pName = "Sunflower";
            if (Integer.parseInt(p) == 23)
                pName = "Rose";
            if (Integer.parseInt(p) == 24)
                pName = "Delphinium";
            if (Integer.parseInt(p) == 25)
                pName = "Dianthus";
            if (Integer.parseInt(p) == 26)
                pName = "Aster";
            if (Integer.parseInt(p) == 27)
                pName = "Heather";
            if (Integer.parseInt(p) == 28)
                pName = "Camelia";
            if (Integer.parseInt(p) == 29)
                pName = "Lilac";
            if (Integer.parseInt(p) == 30)
                pName = "Freesia";
            if (Integer.parseInt(p) == 31)
                pName = "Orchid";
            if (Integer.parseInt(p) == 32)
                pName = "Peony";
            if (Integer.parseInt(p) == 33)
                pName = "Gladiolus";
            if (Integer.parseInt(p) == 34)
                pName = "Dandelion";
            if (Integer.parseInt(p) == 35)
                pName = "Lotus";
            if (Integer.parseInt(p) == 36)
                pName = "Edelweiss";
        }

        // Concatenating with "" turns the name into a plain String; the description lookup below
        // uses the raw string p, not the parsed int, so a value such as "07" would pass the name
        // mapping as 7 but be looked up under the text "07".
        pNumberView.setText("" + pName);
        String descr;
        // The description comes from the language-matched source under the category
        // "horoscope_flower" with the flower number as key, e.g. number "23" gives the text stored
        // for Rose or Роза.
        if (AppSettings.isRussian()) {
            descr = horoscopeDescriptions.getText("horoscope_flower", p);
        } else {
            descr = horoscopeSource.getText("horoscope_flower", p);
        }
        descrView.setText("" + descr);

        // The preferences field is refreshed on each call, so a font size changed in settings
        // takes effect the next time the content is loaded.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // FontSize is an index into the font_size_descriptions array, defaulting to 0 (the first
        // entry) when never set; an index past the end of that array would throw
        // ArrayIndexOutOfBoundsException.
        int fontSize = preferences.getInt("FontSize", 0);

        // Title and description get the same size: the array entry plus 4, in dip; for example an
        // entry of 14 gives 18 dip for both views.
        pNumberView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                getResources().getIntArray(R.array.font_size_descriptions)[fontSize] + 4
        );
        descrView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                getResources().getIntArray(R.array.font_size_descriptions)[fontSize] + 4
        );


    }


    /**
     * Repeats the lookup from loadContent so it can run even if the text-source fields were never
     * assigned for the current language, then builds the text to share from the same flower
     * description.
     */
    @Override
    public void shareHoroscope() {

        new Gson();
        new Numerology().setId(2);
        // Assigning the source here, not relying on loadContent, ensures the field read in the
        // share branch below is set for the current language.
        if (AppSettings.isRussian()) {
            horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        } else {
            horoscopeSource = EnglishTextProvider.Companion.getInstance(getApplicationContext());
        }

        UsersDatabaseOld crud = UsersDatabaseOld.getInstance(this);

        UsersDatabaseOldEng crudEng = UsersDatabaseOldEng.getInstance(this);

        String p;

        // Reads the flower number again from the database instead of keeping it from loadContent,
        // so the shared text reflects the user's current record.
        if (AppSettings.isRussian()) {
            p = crud.findById(AppSettings.getInstance(this).getUserId()).horoscopeFlower();
        } else {
            p = crudEng.findById(AppSettings.getInstance(this).getUserId()).horoscopeFlower();
        }


        TextView pNumberView = (TextView) findViewById(R.id.p_number);
        TextView descrView = (TextView) findViewById(R.id.descr);

        // Map the flower number to its display name
        String pName = "";
        // Same mapping as in loadContent with the same edge cases; it also rewrites the title
        // view, so sharing leaves the screen showing the name for the number just read.
        if (AppSettings.isRussian()) {
            if (Integer.parseInt(p) == 1)
                pName = "Горечавка желтая";
            if (Integer.parseInt(p) == 2)
                pName = "Чертополох";
            if (Integer.parseInt(p) == 3)
                pName = "Бессмертник";
            if (Integer.parseInt(p) == 4)
                pName = "Омела";
            if (Integer.parseInt(p) == 5)
                pName = "Красавка";
            if (Integer.parseInt(p) == 6)
                pName = "Мимоза";
            if (Integer.parseInt(p) == 7)
                pName = "Мак";
            if (Integer.parseInt(p) == 8)
                pName = "Лилия";
            if (Integer.parseInt(p) == 9)
                pName = "Наперстянка";
            if (Integer.parseInt(p) == 10)
                pName = "Магнолия";
            if (Integer.parseInt(p) == 11)
                pName = "Гортензия";
            if (Integer.parseInt(p) == 12)
                pName = "Георгин";
            if (Integer.parseInt(p) == 13)
                pName = "Ландыш";
            if (Integer.parseInt(p) == 14)
                pName = "Портулак";
            if (Integer.parseInt(p) == 15)
                pName = "Ромашка";
            if (Integer.parseInt(p) == 16)
                pName = "Колокольчик";
            if (Integer.parseInt(p) == 17)
                pName = "Тюльпан";
            if (Integer.parseInt(p) == 18)
                pName = "Маргаритка";
            if (Integer.parseInt(p) == 19)
                pName = "Кувшинка";
            if (Integer.parseInt(p) == 20)
                pName = "Фиалка";
            if (Integer.parseInt(p) == 21)
                pName = "Шиповник";
            if (Integer.parseInt(p) == 22)
                pName = "Подсолнух";
            if (Integer.parseInt(p) == 23)
                pName = "Роза";
            if (Integer.parseInt(p) == 24)
                pName = "Дельфиниум";
            if (Integer.parseInt(p) == 25)
                pName = "Гвоздика";
            if (Integer.parseInt(p) == 26)
                pName = "Астра";
            if (Integer.parseInt(p) == 27)
                pName = "Вереск";
            if (Integer.parseInt(p) == 28)
                pName = "Камелия";
            if (Integer.parseInt(p) == 29)
                pName = "Сирень";
            if (Integer.parseInt(p) == 30)
                pName = "Фрезия";
            if (Integer.parseInt(p) == 31)
                pName = "Орхидея";
            if (Integer.parseInt(p) == 32)
                pName = "Пион";
            if (Integer.parseInt(p) == 33)
                pName = "Гладиолус";
            if (Integer.parseInt(p) == 34)
                pName = "Одуванчик";
            if (Integer.parseInt(p) == 35)
                pName = "Лотос";
            if (Integer.parseInt(p) == 36)
                pName = "Эдельвейс";
        } else {
            if (Integer.parseInt(p) == 1)
                pName = "Yellow gentian";
            if (Integer.parseInt(p) == 2)
                pName = "Thistle";
            if (Integer.parseInt(p) == 3)
                pName = "Strawflower";
            if (Integer.parseInt(p) == 4)
                pName = "Mistletoe";
            if (Integer.parseInt(p) == 5)
                pName = "Great morel";
            if (Integer.parseInt(p) == 6)
                pName = "Mimosa";
            if (Integer.parseInt(p) == 7)
                pName = "Poppy";
            if (Integer.parseInt(p) == 8)
                pName = "Lily";
            if (Integer.parseInt(p) == 9)
                pName = "Finger-flower";
            if (Integer.parseInt(p) == 10)
                pName = "Magnolia";
            if (Integer.parseInt(p) == 11)
                pName = "Hortensia";
            if (Integer.parseInt(p) == 12)
                pName = "Dahlia";
            if (Integer.parseInt(p) == 13)
                pName = "May lily";
            if (Integer.parseInt(p) == 14)
                pName = "Portulaca";
            if (Integer.parseInt(p) == 15)
                pName = "Camomile";
            if (Integer.parseInt(p) == 16)
                pName = "Bellflower";
            if (Integer.parseInt(p) == 17)
                pName = "Tulip";
            if (Integer.parseInt(p) == 18)
                pName = "Daisy";
            if (Integer.parseInt(p) == 19)
                pName = "Pond lily";
            if (Integer.parseInt(p) == 20)
                pName = "Violet";
            if (Integer.parseInt(p) == 21)
                pName = "Rosa canina";
            if (Integer.parseInt(p) == 22)
                pName = "Sunflower";
            if (Integer.parseInt(p) == 23)
                pName = "Rose";
            if (Integer.parseInt(p) == 24)
                pName = "Delphinium";
            if (Integer.parseInt(p) == 25)
                pName = "Dianthus";
            if (Integer.parseInt(p) == 26)
                pName = "Aster";
            if (Integer.parseInt(p) == 27)
                pName = "Heather";
            if (Integer.parseInt(p) == 28)
                pName = "Camelia";
            if (Integer.parseInt(p) == 29)
                pName = "Lilac";
            if (Integer.parseInt(p) == 30)
                pName = "Freesia";
            if (Integer.parseInt(p) == 31)
                pName = "Orchid";
            if (Integer.parseInt(p) == 32)
                pName = "Peony";
            if (Integer.parseInt(p) == 33)
                pName = "Gladiolus";
            if (Integer.parseInt(p) == 34)
                pName = "Dandelion";
            if (Integer.parseInt(p) == 35)
                pName = "Lotus";
            if (Integer.parseInt(p) == 36)
                pName = "Edelweiss";
        }

        // The name is put only on screen; the shared text below carries the description alone, not
        // the flower name.
        pNumberView.setText("" + pName);
        if (AppSettings.isRussian()) {
            horoscopeDescriptions.getText("horoscope_flower", p);
        } else {
            horoscopeSource.getText("horoscope_flower", p);
        }

        // The language branch selects which inherited source supplies the description; both
        // branches otherwise build identical arguments.
        if (AppSettings.isRussian()) {

            // The text is a fixed prefix, two newlines, then the description; formatting it with
            // the single "%s" pattern returns that string unchanged, so the locale argument has no
            // effect on the result, and the app name resource is passed as a separate argument.
            y.share(this, getResources().getString(R.string.app_name), String.format(y.getLocale(HoroscopeFlowersActivity.this), "%s", new StringBuilder("https://play.google.com/store/apps/details?id=com.tellenex.numerology2" + "\n\n").append(horoscopeDescriptions.getText("horoscope_flower", p)).toString()));
        } else {

            y.share(this, getResources().getString(R.string.app_name), String.format(y.getLocale(HoroscopeFlowersActivity.this), "%s", new StringBuilder("https://play.google.com/store/apps/details?id=com.tellenex.numerology2" + "\n\n").append(horoscopeSource.getText("horoscope_flower", p)).toString()));
        }
    }

    /**
     * Returns the location of the spoken description for the user's flower, built by appending the
     * flower number and "_description.ogg" to audioBaseUrl, e.g. number "5" yields a URI ending in
     * "5_description.ogg".
     */
    @Override
    public Uri getFlowerAudioUri() {
        UsersDatabaseOld crud = UsersDatabaseOld.getInstance(this);

        UsersDatabaseOldEng crudEng = UsersDatabaseOldEng.getInstance(this);

        String p;
        // Uses the same language-matched database lookup as the other methods, so the audio number
        // always agrees with the text shown.
        if (AppSettings.isRussian()) {
            p = crud.findById(AppSettings.getInstance(this).getUserId()).horoscopeFlower();
        } else {
            p = crudEng.findById(AppSettings.getInstance(this).getUserId()).horoscopeFlower();
        }

        // A null flower number yields null instead of a URI with "null" in its path; an empty
        // string is not caught here and produces a URI ending in "_description.ogg".
        if (p != null) {
            return Uri.parse(audioBaseUrl + p + "_description.ogg");
        } else {
            return null;
        }
    }

    /**
     * Sets the audio fields before delegating, so any use of them during the base class's onCreate
     * sees these values and not the inherited defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The audio key follows the language setting as it stands when the activity is created; a
        // later language change does not update it until the activity is recreated.
        if (AppSettings.isRussian()) {
            audioKey = "Цветочный_гороскоп";
        } else {
            audioKey = "Flower_horoscope";
        }
        // The base URL does not depend on language; only the flower number and suffix appended in
        // getFlowerAudioUri vary the final audio location.
        audioBaseUrl = "http://numerology.example/audio/horoscope_flower/";
        // Called last, after both audio fields are assigned; moving this call earlier would let
        // the base class run with audioKey and audioBaseUrl still unset.
        super.onCreate(savedInstanceState);
    }
}
