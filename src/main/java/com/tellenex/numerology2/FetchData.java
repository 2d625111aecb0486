/*
 * Builds the list of reading cards shown for a user: one Numerology item per entry of four
 * parallel arrays, which supply the table name, the title and two gradient colours. For each
 * entry, getNumerologyData asks the User for a computed value and uses it as a lookup key into the
 * NumerologyDbHelper table of the same name. It fills in the card's details text, description text
 * and picture name. The table name does three jobs: it is the database table, the asset folder and
 * the default image name.
 */
package com.tellenex.numerology2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import com.tellenex.numerology2.model.Numerology;

class FetchData {

    /**
     * Read only by the two matrix cases, which need it to format the user's full birthday.
     */
    private Context mContext;
    /**
     * Obtained through getInstance; every description, value and matrix lookup in
     * getNumerologyData goes through this helper.
     */
    private NumerologyDbHelper ndb;

    /**
     * Parallel to the three arrays below, so position i of each describes the same card. The loop
     * is bounded by this array's length and reads the others at the same index, so a shorter array
     * throws ArrayIndexOutOfBoundsException. The index is also the switch case, so reordering
     * entries means renumbering the cases.
     */
    private String[] numerologyTable = { "meaning_of_name", "symbols_of_name", "number_of_name", "number_of_birthday", "number_of_fate",
            "matrix_pyphagores", "matrix_aleksandrov", "horoscope_zodiac", "horoscope_chinese", "horoscope_japanese", "horoscope_slavic",
            "horoscope_mayan", "horoscope_zoroastrian", "horoscope_druids", "horoscope_flower", "horoscope_egyptian", "horoscope_turk",
            "horoscope_viking", "horoscope_indian", "horoscope_nart", "horoscope_greek", "horoscope_indean"};
    private String[] numerologyTitle = { "Значение имени", "Значение букв имени", "Число имени", "Число дня рождения", "Число судьбы",
            "Матрица Пифагора", "Матрица Александрова", "Зодиакальный гороскоп", "Китайский гороскоп", "Японский гороскоп", "Славянский гороскоп",
            "Гороскоп Майя", "Зороастрийский гороскоп", "Гороскоп Друидов", "Цветочный гороскоп", "Египетский гороскоп", "Тюркскии\u0306 гороскоп",
            "Гороскоп викингов", "Индии\u0306скии\u0306 гороскоп", "Нартскии\u0306 гороскоп", "Греческии\u0306 гороскоп", "Индеи\u0306скии\u0306 гороскоп"};
    /**
     * Hex colour strings; NumerologyListAdapter turns each start/end pair into a top-to-bottom
     * gradient behind the card's picture.
     */
    private String[] numerologyBackgroundStartColor = { "#F06292", "#FF7043", "#80CBC4", "#01579B", "#AD1457", "#BA68C8", "#283593", "#E65100", "#FFEE58", "#FF3D00", "#66BB6A", "#FFB74D", "#004D40", "#00C853", "#9C27B0", "#FFF176", "#BF360C", "#AFB42B", "#311B92", "#616161", "#B2FF59", "#FF6F00"};
    private String[] numerologyBackgroundEndColor = { "#8E24AA", "#FFB300", "#4DD0E1", "#00BCD4", "#C2185B", "#303F9F", "#1E88E5", "#F9A825", "#FFC400", "#BF360C", "#1B5E20", "#FFEA00", "#00B8D4", "#64DD17", "#E1BEE7", "#E65100", "#5D4037", "#455A64", "#AA00FF", "#0091EA", "#827717", "#FFAB00"};

    FetchData(Context context) {
        mContext = context;
        ndb = NumerologyDbHelper.getInstance(context);
    }

    /**
     * Returns 22 items in array order, one per table, and runs every database lookup synchronously
     * on the calling thread.
     */
    ArrayList<Numerology> getNumerologyData(User user) {
        ArrayList<Numerology> result = new ArrayList<>();

        for (int i = 0; i < numerologyTable.length; i++) {

            Numerology item = new Numerology();
            // The id equals the array index, so it also identifies which switch case filled the
            // item.
            item.setId(i);
            item.setTable(numerologyTable[i]);
            item.setTitle(numerologyTitle[i]);
            item.setBackgroundStartColor(numerologyBackgroundStartColor[i]);
            item.setBackgroundEndColor(numerologyBackgroundEndColor[i]);

            //default picture = image named after the table
            item.setPicture(numerologyTable[i]);


            // Cases 0, 1, 2, 5 and 6 look descriptions up by value. Cases 3, 4 and all horoscope
            // cases look them up by id; the horoscope cases also show the row's value as details.
            switch (i) {
                // Значение имени
                case 0:
                    item.setDetails(user.getName());

                    // The key is the upper-cased name, so the name's capitalisation as entered
                    // does not change which row is found.
                    String meaning_of_name = ndb.getDescriptionByValue(item.getTable(), user.upperCasedName());
                    item.setDescription(meaning_of_name);

                    break;

                // Значение букв имени
                case 1:
                    item.setDetails(user.symbolsOfNameNotRepeated());

                    // Descriptions follow the set's iteration order, which need not match the
                    // order of letters in the name.
                    HashSet<String> hs = user.symbolsOfNameNotRepeatedHashSet();

                    Iterator<String> itr = hs.iterator();

                    String symbols_of_name_description = "";

                    // The blank-line separator is added only when another letter follows, so there
                    // is no trailing separator; an empty set leaves the description "".
                    while (itr.hasNext()) {
                        symbols_of_name_description += ndb.getDescriptionByValue(item.getTable(), itr.next());
                        if (itr.hasNext()) symbols_of_name_description += "\n\n";
                    }

                    item.setDescription(symbols_of_name_description);

                    break;

                // Число имени
                case 2:
                    String res = user.numberOfName();
                    item.setDetails(res);

                    String number_of_name = ndb.getDescriptionByValue(item.getTable(),  res);
                    item.setDescription(number_of_name);
                    // If numberOfName returns "7", the picture becomes "number_of_name_7".
                    item.setPicture(item.getTable()+"_"+res);

                    break;

                // Число дня рождения
                case 3:
                    String res1 = user.numberOfBirthday();
                    item.setDetails(res1);

                    // Unlike case 2, this lookup is by id, so the computed number must match the
                    // table's id rather than its value column.
                    String number_of_birthday = ndb.getDescriptionById(item.getTable(),  res1);
                    item.setDescription(number_of_birthday);
                    item.setPicture(item.getTable()+"_"+res1);

                    break;

                // Число судьбы
                case 4:
                    String res2 = user.numberOfFate();
                    item.setDetails(res2);

                    String number_of_fate = ndb.getDescriptionById(item.getTable(),  res2);
                    item.setDescription(number_of_fate);

                    item.setPicture(item.getTable()+"_"+res2);

                    break;

                // Матрица Пифагора
                case 5:
                    // Details show the formatted birthday; the grid and its caption go into the
                    // separate matrix fields.
                    item.setDetails(user.getStringFullBirthday(mContext));

                    item.setMatrixDetails(user.matrixPyphagoresGridDescription());
                    item.setMatrixGridData(user.matrixPyphagoresGridData());

                    String matrix_pyphagores_description = "";

                    String[] matrix_pyphagores_array = user.matrixPyphagoresAllNumbersArray();

                    // Index 0 is never read and indices 1 to 9 are. The array therefore needs at
                    // least ten entries, and the result is nine descriptions joined by blank
                    // lines.
                    for (int j = 1; j <= 9; j++) {
                        matrix_pyphagores_description += ndb.getDescriptionByValue(item.getTable(), matrix_pyphagores_array[j]);
                        if (j < 9) matrix_pyphagores_description += "\n\n";
                    }

                    item.setDescription(matrix_pyphagores_description);

                    break;

                // Матрица Александрова
                case 6:
                    item.setDetails(user.getStringFullBirthday(mContext));

                    item.setMatrixDetails(user.matrixAleksandrovGridDescription());
                    item.setMatrixGridData(user.matrixAleksandrovGridData());

                    String matrix_aleksandrov_description = "";

                    String[] matrix_aleksandrov_array = user.matrixAleksandrovAllNumbersArray();

                    // Eight positions, 0 to 7. Each key is the position plus one, followed by that
                    // position's count as text.
                    for (int j = 0; j <= 7; j++) {

                        // Counts above 6 are capped at "6", so a count of 8 at position 0 gives
                        // the key "16". A non-numeric entry makes Integer.valueOf throw
                        // NumberFormatException.
                        if (Integer.valueOf(matrix_aleksandrov_array[j]) > 6) {
                            matrix_aleksandrov_array[j] = "6";
                        }

                        // At positions 5 and 7 the count is moved into a text prefix and cleared.
                        // The key is then just "6" or "8", and the description starts with the
                        // (capped) digit count.
                        if (j == 5 || j == 7) {
                            String digits_count = matrix_aleksandrov_array[j];
                            matrix_aleksandrov_array[j] = "";
                            matrix_aleksandrov_description += "Количество цифр - " + digits_count + ". ";
                        }

                        // For position 2 with count "3", the key is "3" + "3" = "33".
                        matrix_aleksandrov_description += ndb.getDescriptionByValue(item.getTable(), "" + (j + 1) + matrix_aleksandrov_array[j]);
                        if (j < 7) matrix_aleksandrov_description += "\n\n";
                    }

                    item.setDescription(matrix_aleksandrov_description);

                    break;

                // Зодиакальный гороскоп
                case 7:
                    String res4 = user.horoscopeZodiac();
                    // The user method yields a row id. Details show that row's value column, and
                    // the description and picture name use the same id.
                    item.setDetails(ndb.getValueById(item.getTable(), res4));

                    String horoscope_zodiac_description = ndb.getDescriptionById(item.getTable(),  res4);
                    item.setDescription(horoscope_zodiac_description);

                    item.setPicture(item.getTable()+"_"+res4);
                    break;

                // Китайский гороскоп
                case 8:
                    String res5 = user.horoscopeChinese();
                    item.setDetails(ndb.getValueById(item.getTable(), res5));

                    String horoscope_chinese_description = ndb.getDescriptionById(item.getTable(),  res5);
                    item.setDescription(horoscope_chinese_description);

                    item.setPicture(item.getTable()+"_"+res5);
                    break;

                // Японский гороскоп
                case 9:
                    String res6 = user.horoscopeChinese();
                    item.setDetails(ndb.getValueById(item.getTable(), res6));

                    String horoscope_japanese_description = ndb.getDescriptionById(item.getTable(),  res6);
                    item.setDescription(horoscope_japanese_description);

                    item.setPicture(item.getTable()+"_"+res6);
                    break;

                // Славянский гороскоп
                case 10:
                    String res7 = user.horoscopeSlavic();
                    item.setDetails(ndb.getValueById(item.getTable(), res7));

                    String horoscope_slavic_description = ndb.getDescriptionById(item.getTable(),  res7);
                    item.setDescription(horoscope_slavic_description);

                    item.setPicture(item.getTable()+"_"+res7);

                    break;

                // Гороскоп Майя
                case 11:
                    String res8 = user.horoscopeMayan();
                    // The Mayan details add the day from horoscopeMayanDay in parentheses after
                    // the sign's value.
                    String horoscope_mayan_details = ndb.getValueById(item.getTable(), res8) + " (" + user.horoscopeMayanDay() + ")";
                    item.setDetails(horoscope_mayan_details);

                    String horoscope_mayan_description = ndb.getDescriptionById(item.getTable(),  res8);
                    item.setDescription(horoscope_mayan_description);

                    item.setPicture(item.getTable()+"_"+res8);

                    break;

                // Зороастрийский гороскоп
                case 12:
                    String res9 = user.horoscopeZoroastrian();
                    item.setDetails(ndb.getValueById(item.getTable(), res9));

                    String horoscope_zoroastrian_description = ndb.getDescriptionById(item.getTable(),  res9);
                    item.setDescription(horoscope_zoroastrian_description);

                    item.setPicture(item.getTable()+"_"+res9);

                    break;

                // Гороскоп Друидов
                case 13:
                    String res10 = user.horoscopeDruids();
                    item.setDetails(ndb.getValueById(item.getTable(), res10));
                    String horoscope_druids_description = ndb.getDescriptionById(item.getTable(), res10);

                    item.setDescription(horoscope_druids_description);

                    break;

                // Цветочный гороскоп
                case 14:
                    String res11 = user.horoscopeFlower();
                    item.setDetails(ndb.getValueById(item.getTable(), res11));
                    String horoscope_flower_description = ndb.getDescriptionById(item.getTable(), res11);

                    item.setDescription(horoscope_flower_description);
                    break;

                // Египетский гороскоп
                case 15:
                    String res12 = user.horoscopeEgyptian();
                    item.setDetails(ndb.getValueById(item.getTable(), res12));
                    String horoscope_egyptian_description = ndb.getDescriptionById(item.getTable(), res12);

                    item.setDescription(horoscope_egyptian_description);

                    item.setPicture(item.getTable()+"_"+res12);

                    break;

                // Тюркский гороскоп
                case 16:
                    String res13 = user.horoscopeTurk();
                    item.setDetails(ndb.getValueById(item.getTable(), res13));
                    String horoscope_turk_description = ndb.getDescriptionById(item.getTable(), res13);

                    item.setDescription(horoscope_turk_description);

                    item.setPicture(item.getTable()+"_"+res13);

                    break;

                // Гороскоп викингов
                case 17:
                    String res14 = user.horoscopeZodiac();
                    item.setDetails(ndb.getValueById(item.getTable(), res14));
                    String horoscope_viking_description = ndb.getDescriptionById(item.getTable(), res14);

                    item.setDescription(horoscope_viking_description);
                    break;

                // Индийский гороскоп
                case 18:
                    String res15 = user.horoscopeIndian();
                    item.setDetails(ndb.getValueById(item.getTable(), res15));
                    String horoscope_indian_description = ndb.getDescriptionById(item.getTable(), res15);

                    item.setDescription(horoscope_indian_description);
                    break;

                // Нартский гороскоп
                case 19:
                    String res16 = user.horoscopeZodiac();
                    item.setDetails(ndb.getValueById(item.getTable(), res16));
                    String horoscope_nart_description = ndb.getDescriptionById(item.getTable(), res16);

                    item.setDescription(horoscope_nart_description);
                    break;

                // Греческий гороскоп
                case 20:
                    String res17 = user.horoscopeZodiac();
                    item.setDetails(ndb.getValueById(item.getTable(), res17));
                    String horoscope_greek_description = ndb.getDescriptionById(item.getTable(), res17);

                    item.setDescription(horoscope_greek_description);

                    item.setPicture(item.getTable()+"_"+res17);

                    break;

                // Индейский гороскоп
                case 21:
                    String res18 = user.horoscopeZodiac();
                    item.setDetails(ndb.getValueById(item.getTable(), res18));
                    String horoscope_indean_description = ndb.getDescriptionById(item.getTable(), res18);

                    item.setDescription(horoscope_indean_description);

                    item.setPicture(item.getTable()+"_"+res18);

                    break;
            }

            // Each item is appended at its array index, so list position equals the item's id.
            result.add(item);
        }

        return result;
    }

}
