/*
 * Shows a twelve-sign horoscope stored under the "horoscope_japanese" key for the user chosen in
 * AppSettings. The sign number comes from the user's horoscopeChinese value when getSystem()
 * returns 0, and from horoscopeEuropiean otherwise. loadContent maps the number 1 to 12 onto a
 * Russian label, loads the description from NameRepository and scales both views by the FontSize
 * preference. shareHoroscope repeats that lookup and passes a link plus the description to
 * ShareUtils, and getAudioUri applies the same source choice so the narration file matches the
 * sign shown.
 */
package com.tellenex.numerology2.view.activity.horoscopes;

import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.model.Numerology;
import com.tellenex.numerology2.model.User;

import e.i.b.f.x.ShareUtils;
import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.settings.AppSettings;
import com.tellenex.database.UsersDatabaseOld;
import com.google.gson.Gson;

/**
 * Like the Indian screen, it works through BaseHoroscope's overridden hooks and writes the
 * inherited horoscopeDescriptions, preferences, audioKey and audioBaseUrl fields.
 */
public class HoroscopeJapaneeseActivity extends BaseHoroscope {

    /**
     * Recomputes the sign from the database instead of reusing loadContent's result, and refreshes
     * the label on screen before sharing.
     */
    @Override
    public void shareHoroscope() {
        new Gson();
        new Numerology().setId(2);
        horoscopeDescriptions = NameRepository.Companion.get(getApplicationContext());
        UsersDatabaseOld user  = UsersDatabaseOld.get(this);
        long userId = AppSettings.get(this).getUserId();
        final User user1 = user.getUser(userId);
        String horoscopeJapanese = null;
        // The system setting picks which stored value supplies the sign. The same test appears in
        // loadContent and getAudioUri, and all three must agree for the label, text and audio to
        // refer to one sign.
        if (AppSettings.get(getApplicationContext()).getSystem() ==0){
            horoscopeJapanese = user1.horoscopeChinese();
        }else {
            horoscopeJapanese = user1.horoscopeEuropiean();
        }

        TextView horoscopeNumberView = (TextView) findViewById(R.id.p_number);
        TextView horoscopeTextView = (TextView) findViewById(R.id.descr);

        String horoscopeNumber = "";

        // Numbers 1 to 12 map to labels, 1 to the first and 12 to the last. Any other integer
        // leaves an empty label, and a null or non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(horoscopeJapanese) ==1){
            horoscopeNumber = "Петух";
        }
        if (Integer.parseInt(horoscopeJapanese) ==2){
            horoscopeNumber = "Собака";
        }
        if (Integer.parseInt(horoscopeJapanese) ==3){
            horoscopeNumber = "Кабан";
        }
        if (Integer.parseInt(horoscopeJapanese) ==4){
            horoscopeNumber = "Крыса";
        }
        if (Integer.parseInt(horoscopeJapanese) ==5){
            horoscopeNumber = "Вол";
        }
        if (Integer.parseInt(horoscopeJapanese) ==6){
            horoscopeNumber = "Тигр";
        }
        if (Integer.parseInt(horoscopeJapanese) ==7){
            horoscopeNumber = "Кролик";
        }
        if (Integer.parseInt(horoscopeJapanese) ==8){
            horoscopeNumber = "Дракон";
        }
        if (Integer.parseInt(horoscopeJapanese) ==9){
            horoscopeNumber = "Змея";
        }
        if (Integer.parseInt(horoscopeJapanese) ==10){
            horoscopeNumber = "Лошадь";
        }
        if (Integer.parseInt(horoscopeJapanese) ==11){
            horoscopeNumber = "Коза";
        }
        if (Integer.parseInt(horoscopeJapanese) ==12){
            horoscopeNumber = "Обезьяна";
        }

        horoscopeNumberView.setText("" + horoscopeNumber);

        horoscopeDescriptions.get("horoscope_japanese", horoscopeJapanese);

        // The subject is the app name. The literal "%s" and then the link-plus-description text
        // fill the placeholders of ShareUtils.getFormat in that order.
        ShareUtils.share(
                this,
                getResources().getString(R.string.app_name),
                String.format(ShareUtils.getFormat(this), "%s",
                        new StringBuilder("https://play.google.com/store/apps/details?id=com.tellenex.numerology2" + "\n\n")
                        .append(horoscopeDescriptions.get("horoscope_japanese", horoscopeJapanese))
                        .toString()));
    }

    /**
     * Same lookup as shareHoroscope, after which the description goes into descr and the font
     * sizing is applied to both views.
     */
    @Override
    public void loadContent() {
        new Gson();
        new Numerology().setId(2);
        horoscopeDescriptions = NameRepository.Companion.get(getApplicationContext());
        UsersDatabaseOld user = UsersDatabaseOld.get(this);
        long userId = AppSettings.get(this).getUserId();
        final User user1 = user.getUser(userId);
        String horoscopeJapanese = null;
        // With system 0 and a horoscopeChinese value of "3", the third label is shown and "3"
        // becomes the description key below.
        if (AppSettings.get(getApplicationContext()).getSystem() == 0) {
            horoscopeJapanese = user1.horoscopeChinese();
        } else {
            horoscopeJapanese = user1.horoscopeEuropiean();
        }

        TextView horoscopeNumberView = (TextView) findViewById(R.id.p_number);
        TextView horoscopeTextView = (TextView) findViewById(R.id.descr);

        String horoscopeNumber = "";

        if (Integer.parseInt(horoscopeJapanese) == 1) {
            horoscopeNumber = "Петух";
        }
        if (Integer.parseInt(horoscopeJapanese) == 2) {
            horoscopeNumber = "Собака";
        }
        if (Integer.parseInt(horoscopeJapanese) == 3) {
            horoscopeNumber = "Кабан";
        }
        if (Integer.parseInt(horoscopeJapanese) == 4) {
            horoscopeNumber = "Крыса";
        }
        if (Integer.parseInt(horoscopeJapanese) == 5) {
            horoscopeNumber = "Вол";
        }
        if (Integer.parseInt(horoscopeJapanese) == 6) {
            horoscopeNumber = "Тигр";
        }
        if (Integer.parseInt(horoscopeJapanese) == 7) {
            horoscopeNumber = "Кролик";
        }
        if (Integer.parseInt(horoscopeJapanese) == 8) {
            horoscopeNumber = "Дракон";
        }
        if (Integer.parseInt(horoscopeJapanese) == 9) {
            horoscopeNumber = "Змея";
        }
        if (Integer.parseInt(horoscopeJapanese) == 10) {
            horoscopeNumber = "Лошадь";
        }
        if (Integer.parseInt(horoscopeJapanese) == 11) {
            horoscopeNumber = "Коза";
        }
        if (Integer.parseInt(horoscopeJapanese) == 12) {
            horoscopeNumber = "Обезьяна";
        }

        horoscopeNumberView.setText("" + horoscopeNumber);

        // The description is keyed by category and the raw sign string, for example
        // ("horoscope_japanese", "3").
        horoscopeTextView.setText("" + horoscopeDescriptions.get("horoscope_japanese", horoscopeJapanese));

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // An unset FontSize falls back to index 0 of font_size_descriptions, and both views then
        // get that entry plus 4 dip, so an entry of 16 gives 20 dip.
        int FONT_SIZE = preferences.getInt("FontSize", 0);
        horoscopeNumberView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,getResources().getIntArray(R.array.font_size_descriptions)[FONT_SIZE]+4);
        horoscopeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,getResources().getIntArray(R.array.font_size_descriptions)[FONT_SIZE]+4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so BaseHoroscope's onCreate already sees these values.
        audioKey = "Японский_гороскоп";
        audioBaseUrl = "http://audio-host.example/audio/horoscope_japanese/";
        super.onCreate(savedInstanceState);
    }

    @Override
    public Uri getAudioUri() {
        UsersDatabaseOld user = UsersDatabaseOld.get(this);
        long userId = AppSettings.get(this).getUserId();
        final User user1 = user.getUser(userId);
        String horoscopeJapanese = null;

        // Mirrors the source choice in loadContent so the audio matches the sign on screen.
        if (AppSettings.get(getApplicationContext()).getSystem() ==0){
            horoscopeJapanese = user1.horoscopeChinese();
        }else {
            horoscopeJapanese = user1.horoscopeEuropiean();
        }

        // Returns null when the chosen source has no value, so no link is built.
        if(horoscopeJapanese==null){
            return null;
        }else {
            // For example, sign "10" gives audioBaseUrl followed by 10_description.ogg.
            String link = audioBaseUrl + horoscopeJapanese + "_description.ogg";
            return Uri.parse(link);
        }
    }


}
