/*
 * Shows and shares the current user's druid tree sign, which the stored user record holds as a
 * numeric string. loadContent and share each fetch that value and map it through the same 1–22
 * chain to a tree name for the p_number view. Each then looks up the long text in the description
 * repository under the key horoscope_druids. loadContent puts that text in the descr view and
 * sizes both views from the FontSize preference, while share puts a store-page line in front of
 * the text and passes it with the app name to y.share. onCreate sets the audio key and base URL
 * before the base class starts, and getAudioUri builds the per-sign clip address from them.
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
 * horoscopeDescriptions and preferences are fields inherited from BaseHoroscope, and the
 * overridden methods below assign them before use.
 */
public class HoroscopeDruidsActivity extends BaseHoroscope{

    /**
     * Builds the share text from the same lookup loadContent uses, and also writes the sign name
     * into p_number so the screen matches what is shared.
     */
    @Override
    public void share() {
        new Gson();
        Numerology numerology = new Numerology();
        numerology.setId(2);
        // This is assigned again on each call, so share can run even if loadContent has not run
        // yet.
        horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        // The current user's id selects the record, and the sign comes back as a string such as
        // "7" that each check below parses.
        String sfera = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getCurrentUserId()).horoscopeDruids();
        TextView mPNumber = findViewById(R.id.p_number);
        TextView mDescr = findViewById(R.id.descr);
        // Sign number to tree name
        String sferaName = "";
        // Integer.parseInt throws NumberFormatException when sfera is null or not a decimal
        // number, so the record must hold a digit string here. At most one check matches. A value
        // outside 1–22 leaves sferaName empty, so p_number is set to empty text.
        if (Integer.parseInt(sfera) == 1) {
            sferaName = "Яблоня";
        }
        if (Integer.parseInt(sfera) == 2) {
            sferaName = "Пихта (Ель)";
        }
        if (Integer.parseInt(sfera) == 3) {
            sferaName = "Вяз";
        }
        if (Integer.parseInt(sfera) == 4) {
            sferaName = "Кипарис";
        }
        if (Integer.parseInt(sfera) == 5) {
            sferaName = "Тополь";
        }
        if (Integer.parseInt(sfera) == 6) {
            sferaName = "Картас (Кедр)";
        }
        if (Integer.parseInt(sfera) == 7) {
            sferaName = "Сосна";
        }
        if (Integer.parseInt(sfera) == 8) {
            sferaName = "Ива (Верба)";
        }
        if (Integer.parseInt(sfera) == 9) {
            sferaName = "Липа";
        }
        if (Integer.parseInt(sfera) == 10) {
            sferaName = "Орешник (Лиственница, лесной орех)";
        }
        if (Integer.parseInt(sfera) == 11) {
            sferaName = "Рябина";
        }
        if (Integer.parseInt(sfera) == 12) {
            sferaName = "Клен";
        }
        if (Integer.parseInt(sfera) == 13) {
            sferaName = "Орех (Грецкий орех)";
        }
        if (Integer.parseInt(sfera) == 14) {
            sferaName = "Жасмин";
        }
        if (Integer.parseInt(sfera) == 15) {
            sferaName = "Каштан";
        }
        if (Integer.parseInt(sfera) == 16) {
            sferaName = "Ясень";
        }
        if (Integer.parseInt(sfera) == 17) {
            sferaName = "Граб";
        }
        if (Integer.parseInt(sfera) == 18) {
            sferaName = "Инжир (Фиговое дерево, Смоковница)";
        }
        if (Integer.parseInt(sfera) == 19) {
            sferaName = "Дуб";
        }
        if (Integer.parseInt(sfera) == 20) {
            sferaName = "Береза";
        }
        if (Integer.parseInt(sfera) == 21) {
            sferaName = "Маслина (Оливковое дерево)";
        }
        if (Integer.parseInt(sfera) == 22) {
            sferaName = "Бук";
        }
        mPNumber.setText(sferaName+"");
        horoscopeDescriptions.getDescription("horoscope_druids", sfera);
        // The shared text is the store-page line, a blank line, then this sign's description.
        // Formatting a single String with "%s" returns it unchanged, whatever locale y.getLocale
        // gives.
        y.share(this, this.getResources().getString(R.string.app_name), String.format(y.getLocale(this), "%s", new StringBuilder("https://play.google.com/store/apps/details?id=com.tellenex.numerology2\n\n").append(horoscopeDescriptions.getDescription("horoscope_druids", sfera)).toString()));
    }

    /**
     * Fills the screen: it does the same sign lookup as share, then adds the description and
     * applies the font size.
     */
    @Override
    public void loadContent() {
        new Gson();
        Numerology numerology = new Numerology();
        numerology.setId(2);
        horoscopeDescriptions = NameRepository.Companion.getInstance(getApplicationContext());
        String sfera = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getCurrentUserId()).horoscopeDruids();
        TextView mPNumber = findViewById(R.id.p_number);
        TextView mDescr = findViewById(R.id.descr);
        // Sign number to tree name
        String sferaName = "";
        if (Integer.parseInt(sfera) == 1) {
            sferaName = "Яблоня";
        }
        if (Integer.parseInt(sfera) == 2) {
            sferaName = "Пихта (Ель)";
        }
        if (Integer.parseInt(sfera) == 3) {
            sferaName = "Вяз";
        }
        if (Integer.parseInt(sfera) == 4) {
            sferaName = "Кипарис";
        }
        if (Integer.parseInt(sfera) == 5) {
            sferaName = "Тополь";
        }
        if (Integer.parseInt(sfera) == 6) {
            sferaName = "Картас (Кедр)";
        }
        if (Integer.parseInt(sfera) == 7) {
            sferaName = "Сосна";
        }
        if (Integer.parseInt(sfera) == 8) {
            sferaName = "Ива (Верба)";
        }
        if (Integer.parseInt(sfera) == 9) {
            sferaName = "Липа";
        }
        if (Integer.parseInt(sfera) == 10) {
            sferaName = "Орешник (Лиственница, лесной орех)";
        }
        if (Integer.parseInt(sfera) == 11) {
            sferaName = "Рябина";
        }
        if (Integer.parseInt(sfera) == 12) {
            sferaName = "Клен";
        }
        if (Integer.parseInt(sfera) == 13) {
            sferaName = "Орех (Грецкий орех)";
        }
        if (Integer.parseInt(sfera) == 14) {
            sferaName = "Жасмин";
        }
        if (Integer.parseInt(sfera) == 15) {
            sferaName = "Каштан";
        }
        if (Integer.parseInt(sfera) == 16) {
            sferaName = "Ясень";
        }
        if (Integer.parseInt(sfera) == 17) {
            sferaName = "Граб";
        }
        if (Integer.parseInt(sfera) == 18) {
            sferaName = "Инжир (Фиговое дерево, Смоковница)";
        }
        if (Integer.parseInt(sfera) == 19) {
            sferaName = "Дуб";
        }
        if (Integer.parseInt(sfera) == 20) {
            sferaName = "Береза";
        }
        if (Integer.parseInt(sfera) == 21) {
            sferaName = "Маслина (Оливковое дерево)";
        }
        if (Integer.parseInt(sfera) == 22) {
            sferaName = "Бук";
        }
        mPNumber.setText(sferaName+"");
        // Concatenating with "" turns a null description into the text "null" rather than
        // throwing.
        mDescr.setText(horoscopeDescriptions.getDescription("horoscope_druids", sfera)+"");

        preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());

        // FontSize is an index into font_size_descriptions and defaults to 0 when unset. A stored
        // value past the end of the array throws ArrayIndexOutOfBoundsException.
        int size = preferences.getInt("FontSize", 0);
        // Both views get the same size, the array entry plus 4 dip; for example, an entry of 14
        // gives 18 dip.
        mPNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[size] + 4);
        mDescr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getIntArray(R.array.font_size_descriptions)[size] + 4);
    }

    /**
     * audioKey and audioBaseUrl are assigned before super.onCreate, so they already hold these
     * values while the base class's onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        audioKey = "Гороскоп_Друидов";
        audioBaseUrl = "http://media.example/audio/horoscope_druids/";
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns null when the record holds no druid sign. Otherwise it returns the base URL followed
     * by the sign and a fixed suffix, so sign "5" gives a path ending in 5_description.ogg.
     */
    @Override
    public Uri getAudioUri(){
        String horoscopeDruids = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getCurrentUserId()).horoscopeDruids();
        if (horoscopeDruids == null){
            return null;
        }
        return Uri.parse(audioBaseUrl + horoscopeDruids + "_description.ogg");
    }
}
