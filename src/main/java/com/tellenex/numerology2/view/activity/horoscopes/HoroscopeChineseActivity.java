/*
 * Shows the user's horoscope sign. loadContent reads the current user from the old users database
 * and takes a sign number from either the Chinese or the European field, depending on the
 * horoscope system setting. It turns that number into a sign name and loads the description text.
 * onCreate sets the audio key and base address before the base class builds the player, and
 * getAudioUri builds the file address from the same sign number. shareContent repeats the lookup
 * and hands a store link and the description to y.share.
 */
package com.tellenex.numerology2.view.activity.horoscopes;

import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Numerology;
import com.tellenex.numerology2.model.User;

import e.i.b.f.x.y;
import com.google.gson.Gson;
import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.database.UsersDatabaseOld;
import androidx.preference.PreferenceManager;

public class HoroscopeChineseActivity extends BaseHoroscope {
    @Override
    public void loadContent() {
        new Gson();
        Numerology numerology = new Numerology();
        numerology.setId(2);
        horoscopeDescriptions = NameRepository.Companion.init(getApplicationContext());

        // Fetches the user whose id is stored in settings; the sign number comes back as a string.
        User user = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getUserId());

        String horoscopeNum = null;

        // Setting 0 uses the Chinese field and any other value uses the European one. Either way,
        // the description is later read under the horoscope_chinese key.
        if (AppSettings.getInstance(getApplicationContext()).getHoroscopeSystem() == 0) {
            horoscopeNum = user.horoscopeChinese();
        } else
            horoscopeNum = user.horoscopeEuropiean();
        TextView numView = (TextView) findViewById(R.id.p_number);
        TextView descriptionView = (TextView) findViewById(R.id.descr);

        String finalHoroscopeNum = horoscopeNum;

        String horoscopeChinese0 = "";

        // This is a chain of twelve checks. Each step takes its own name when the number matches,
        // and otherwise carries the previous result forward. So horoscopeChinese11 ends up with
        // the name for numbers 1 to 12 and stays empty for any other number. For example, "4"
        // fills step 3 and every later step copies it. A value that is not an integer makes
        // parseInt throw.
        if (Integer.parseInt(finalHoroscopeNum) == 1){
            horoscopeChinese0 = "Петух";
        }

        String horoscopeChinese1 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 2){
            horoscopeChinese1 = "Собака";
        } else horoscopeChinese1 = horoscopeChinese0;

        String horoscopeChinese2 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 3){
            horoscopeChinese2 = "Кабан";
        } else horoscopeChinese2 = horoscopeChinese1;

        String horoscopeChinese3 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 4){
            horoscopeChinese3 = "Крыса";
        } else horoscopeChinese3 = horoscopeChinese2;

        String horoscopeChinese4 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 5){
            horoscopeChinese4 = "Бык";
        } else horoscopeChinese4 = horoscopeChinese3;

        String horoscopeChinese5 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 6){
            horoscopeChinese5 = "Тигр";
        } else horoscopeChinese5 = horoscopeChinese4;

        String horoscopeChinese6 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 7){
            horoscopeChinese6 = "Кролик";
        } else horoscopeChinese6 = horoscopeChinese5;

        String horoscopeChinese7 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 8){
            horoscopeChinese7 = "Дракон";
        } else horoscopeChinese7 = horoscopeChinese6;

        String horoscopeChinese8 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 9){
            horoscopeChinese8 = "Змея";
        } else horoscopeChinese8 = horoscopeChinese7;

        String horoscopeChinese9 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 10){
            horoscopeChinese9 = "Лошадь";
        } else horoscopeChinese9 = horoscopeChinese8;

        String horoscopeChinese10 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 11){
            horoscopeChinese10 = "Коза";
        } else horoscopeChinese10 = horoscopeChinese9;

        String horoscopeChinese11 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 12){
            horoscopeChinese11 = "Обезьяна";
        } else horoscopeChinese11 = horoscopeChinese10;

        numView.setText("" + horoscopeChinese11);

        // The description is looked up by section name and the sign number string.
        String text = horoscopeDescriptions.getText("horoscope_chinese", horoscopeNum);
        descriptionView.setText("" + text);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // FontSize is an index into font_size_descriptions and defaults to 0. Both views get that
        // entry plus 4 dip, so an entry of 14 gives 18 dip.
        int fontSize = preferences.getInt("FontSize", 0);
        numView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources()
                .getIntArray(R.array.font_size_descriptions)[fontSize] + 4);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources()
                .getIntArray(R.array.font_size_descriptions)[fontSize] + 4);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both values must be set before super.onCreate, because the base onCreate builds the
        // player from audioKey and getAudioUri later reads audioBaseUrl.
        audioKey = "Китайский_гороскоп";
        audioBaseUrl = "http://horoscope-audio.example/audio/horoscope_chinese/";
        super.onCreate(savedInstanceState);
    }

    @Override
    public Uri getAudioUri() {
        // Repeats the user and system lookup from loadContent, so the audio matches the sign
        // shown.
        User user = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getUserId());
        String chkOrYak = null;
        if (AppSettings.getInstance(getApplicationContext()).getHoroscopeSystem() == 0){
            chkOrYak = user.horoscopeChinese();
        } else chkOrYak = user.horoscopeEuropiean();


        // For sign number "5" this gives the base address followed by 5_description.ogg. A null
        // sign number gives no audio.
        return chkOrYak == null ? null : Uri.parse(audioBaseUrl + chkOrYak + "_description.ogg");
    }

    @Override
    public void shareContent() {
        new Gson();
        Numerology numerology = new Numerology();
        numerology.setId(2);
        horoscopeDescriptions = NameRepository.Companion.init(getApplicationContext());

        User user = UsersDatabaseOld.getInstance(this).getUser(AppSettings.getInstance(this).getUserId());

        String horoscopeNum = null;

        if (AppSettings.getInstance(getApplicationContext()).getHoroscopeSystem() == 0) {
            horoscopeNum = user.horoscopeChinese();
        } else
            horoscopeNum = user.horoscopeEuropiean();
        TextView numView = (TextView) findViewById(R.id.p_number);
        TextView descriptionView = (TextView) findViewById(R.id.descr);

        String finalHoroscopeNum = horoscopeNum;

        String horoscopeChinese0 = "";

        // Same twelve-step name chain as loadContent; it refreshes the displayed name before
        // sharing.
        if (Integer.parseInt(finalHoroscopeNum) == 1){
            horoscopeChinese0 = "Петух";
        }

        String horoscopeChinese1 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 2){
            horoscopeChinese1 = "Собака";
        } else horoscopeChinese1 = horoscopeChinese0;

        String horoscopeChinese2 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 3){
            horoscopeChinese2 = "Кабан";
        } else horoscopeChinese2 = horoscopeChinese1;

        String horoscopeChinese3 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 4){
            horoscopeChinese3 = "Крыса";
        } else horoscopeChinese3 = horoscopeChinese2;

        String horoscopeChinese4 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 5){
            horoscopeChinese4 = "Бык";
        } else horoscopeChinese4 = horoscopeChinese3;

        String horoscopeChinese5 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 6){
            horoscopeChinese5 = "Тигр";
        } else horoscopeChinese5 = horoscopeChinese4;

        String horoscopeChinese6 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 7){
            horoscopeChinese6 = "Кролик";
        } else horoscopeChinese6 = horoscopeChinese5;

        String horoscopeChinese7 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 8){
            horoscopeChinese7 = "Дракон";
        } else horoscopeChinese7 = horoscopeChinese6;

        String horoscopeChinese8 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 9){
            horoscopeChinese8 = "Змея";
        } else horoscopeChinese8 = horoscopeChinese7;

        String horoscopeChinese9 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 10){
            horoscopeChinese9 = "Лошадь";
        } else horoscopeChinese9 = horoscopeChinese8;

        String horoscopeChinese10 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 11){
            horoscopeChinese10 = "Коза";
        } else horoscopeChinese10 = horoscopeChinese9;

        String horoscopeChinese11 = "";
        if (Integer.parseInt(finalHoroscopeNum) == 12){
            horoscopeChinese11 = "Обезьяна";
        } else horoscopeChinese11 = horoscopeChinese10;

        numView.setText("" + horoscopeChinese11);
        // This result is thrown away; the text is fetched again below for the message.
        horoscopeDescriptions.getText("horoscope_chinese", horoscopeNum);
        // The message is a store link, a blank line, then the sign's description. It goes through
        // a plain %s format with the locale from y.getLocale and is passed to y.share along with
        // the app name.
        y.share(this, getResources().getString(R.string.app_name), String.format(y.getLocale(this),
                "%s", new StringBuilder("https://play.google.com/store/apps/details?id=com.tellenex.numerology2\n\n")
                        .append(horoscopeDescriptions.getText("horoscope_chinese", horoscopeNum)).toString()));

    }
}
