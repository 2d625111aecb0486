/*
 * Turns a User's derived numbers and horoscope indices into display rows of Numerology objects,
 * filling in titles, detail text, image names, colours and descriptions from the repository. The
 * constructor stores the Context and gets the NameRepository instance, and every builder method
 * then reads from that repository and from the user. getNumerologyData assembles the main feed, 33
 * rows for a non-null user, in a fixed order of adds. getNumerologyByYearData builds seven yearly
 * horoscope rows, and getPersonalNumberOfDay builds one standalone row. The parallel table, title
 * and colour arrays are shared by index between the loops, and picture names are composed from a
 * table name plus a number or a theme suffix.
 */
package com.tellenex.numerology2.model;

import android.content.Context;
import android.util.Log;

import e.i.b.f.x.ShareUtils;
import com.tellenex.numerology2.repository.NameRepository;
import com.tellenex.numerology2.settings.AppSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

/**
 * Holds a repository handle, the Context and parallel lookup arrays, and builds lists of
 * Numerology rows from a User. It keeps no state between calls apart from those fields, so each
 * builder returns a freshly allocated list or object.
 */
public class FetchData {

    /**
     * Repository used for getName, getDescription, getMeaning and findId lookups. It is set once
     * in the constructor, and every builder depends on it being non-null.
     */
    public NameRepository ndb;

    /**
     * Context passed on to user.numberOfPerson, user.getStringFullBirthday and
     * AppSettings.getInstance, all inside getNumerologyData.
     */
    public Context mContext;

    /**
     * Indexed together with numerologyTitle and the colour arrays.
     */
    public String[] numerologyTable = {
            "symbols_of_name",
            "matrix_pyphagores",
            "matrix_aleksandrov"
    };

    /**
     * Table names for the yearly rows. Its length, seven, drives the loop in
     * getNumerologyByYearData, and the same index i also reads numerologyYearTitle and both colour
     * arrays, so each of those must have at least seven entries.
     */
    public String[] numerologyYearTable = {
            "horoscope_year",
            "horoscope_love",
            "horoscope_femal",
            "horoscope_men",
            "horoscope_family",
            "horoscope_career",
            "horoscope_health"
    };

    /**
     * Titles for the three numerologyTable entries, read at the same index in the symbols and
     * matrices loop, so its length must be at least that of numerologyTable.
     */
    public String[] numerologyTitle = {
            "Значение букв имени",
            "Матрица Пифагора",
            "Матрица Александрова"
    };

    /**
     * Titles for the yearly rows at matching indices. Entry 0 does not stay as written: the loop
     * prefixes it with the sign name from the repository and a space.
     */
    public String[] numerologyYearTitle = {
            "в 2020 году",
            "Гороскоп любви",
            "Гороскоп для женщин",
            "Гороскоп для мужчин",
            "Семейный гороскоп",
            "Карьера и финансы",
            "Здоровье"
    };

    /**
     * Gradient start colours, 14 entries paired by index with numerologyBackgroundEndColor. The
     * yearly loop reads indices 0 to 6, the symbols and matrices loop reads 0 to 2, and
     * getPersonalNumberOfDay reads index 2.
     */
    public String[] numerologyBackgroundStartColor = {
            "#F06292",
            "#FF7043",
            "#BA68C8",
            "#283593",
            "#FF3D00",
            "#FFB74D",
            "#004D40",
            "#00C853",
            "#9C27B0",
            "#FFF176",
            "#311B92",
            "#616161",
            "#B2FF59",
            "#FF6F00"
    };

    /**
     * Gradient end colours, read at the same index as the start colour so that each row gets a
     * matching pair.
     */
    public String[] numerologyBackgroundEndColor = {
            "#8E24AA",
            "#FFB300",
            "#303F9F",
            "#1E88E5",
            "#BF360C",
            "#FFEA00",
            "#00B8D4",
            "#64DD17",
            "#E1BEE7",
            "#E65100",
            "#AA00FF",
            "#0091EA",
            "#827717",
            "#FFAB00"
    };

    /**
     * Both fields must be set here before any builder runs, because every builder uses ndb and
     * getNumerologyData also uses mContext.
     */
    public FetchData(Context context) {
        mContext = context;
        // The repository comes from the getInstance factory on its companion, with the given
        // Context.
        ndb = NameRepository.Companion.getInstance(context);
    }

    /**
     * Builds one row per yearly table, themed by the theme argument and keyed by the user's zodiac
     * index. Returns an empty list for a null user.
     */
    public ArrayList<Numerology> getNumerologyByYearData(User user, int theme) {

        // A null user yields an empty, mutable list, and no repository lookups take place.
        if (user == null) {
            return new ArrayList<>();
        }

        ArrayList<Numerology> numerologyArrayList = new ArrayList<>();
        Numerology numerology;
        // Each iteration makes one row. Because i also indexes the title and colour arrays, rows 0
        // to 6 get colour pairs 0 to 6.
        for (int i = 0; i < numerologyYearTable.length; i++) {
            numerology = new Numerology();
            // The id equals the loop position, and rows are added in loop order, so a row's id
            // matches its list index.
            numerology.setId(i);
            numerology.setTable(numerologyYearTable[i]);
            numerology.setTitle(numerologyYearTitle[i]);
            numerology.setBackgroundStartColor(numerologyBackgroundStartColor[i]);
            numerology.setBackgroundEndColor(numerologyBackgroundEndColor[i]);

            // A theme of 0 selects the "_dark" picture variant and any other value the plain one.
            // For example, i = 1 with theme 0 gives "horoscope_love_dark", and with theme 1 gives
            // "horoscope_love".
            if (theme != 0) {
                numerology.setPicture(numerologyYearTable[i]);
            } else {
                numerology.setPicture(numerologyYearTable[i] + "_dark");
            }

            // Every case keys its lookups with the string from user.horoscopeZodiac() in that
            // row's own table. The cases differ only in nameSub and in row 0's title and details.
            switch (i) {
                case 0:
                    String str_value = user.horoscopeZodiac();
                    // This reads the title set a few lines above, so setTitle must run before this
                    // line. With a repository name N, the title becomes N, a space and the
                    // original yearly title.
                    numerology.setTitle(ndb.getName(numerology.getTable(), str_value) + " " + numerology.getTitle());
                    // Row 0 gets fixed details text instead of the repository name, and an empty
                    // nameSub.
                    numerology.setDetails("Год крысы");
                    numerology.setDescription(ndb.getDescription(numerology.getTable(), str_value));
                    numerology.setNameSub("");
                    break;
                case 1:
                    str_value = user.horoscopeZodiac();

                    // For rows 1 to 6, the details are the repository name for the zodiac index in
                    // that row's table, and the description comes from the same table and key.
                    numerology.setDetails(ndb.getName(numerology.getTable(), str_value));
                    numerology.setDescription(ndb.getDescription(numerology.getTable(), str_value));
                    // The nameSub tag differs per row: love, woman, men, family, business and
                    // health for rows 1 to 6.
                    numerology.setNameSub("love");
                    break;
                case 2:
                    str_value = user.horoscopeZodiac();

                    numerology.setDetails(ndb.getName(numerology.getTable(), str_value));
                    numerology.setDescription(ndb.getDescription(numerology.getTable(), str_value));
                    numerology.setNameSub("woman");
                    break;
                case 3:
                    str_value = user.horoscopeZodiac();
                    numerology.setDetails(ndb.getName(numerology.getTable(), str_value));
                    numerology.setDescription(ndb.getDescription(numerology.getTable(), str_value));
                    numerology.setNameSub("men");
                    break;
                case 4:
                    str_value = user.horoscopeZodiac();

                    numerology.setDetails(ndb.getName(numerology.getTable(), str_value));
                    numerology.setDescription(ndb.getDescription(numerology.getTable(), str_value));
                    numerology.setNameSub("family");
                    break;
                case 5:
                    str_value = user.horoscopeZodiac();

                    numerology.setDetails(ndb.getName(numerology.getTable(), str_value));
                    numerology.setDescription(ndb.getDescription(numerology.getTable(), str_value));
                    numerology.setNameSub("business");
                    break;
                case 6:
                    str_value = user.horoscopeZodiac();
                    numerology.setDetails(ndb.getName(numerology.getTable(), str_value));
                    numerology.setDescription(ndb.getDescription(numerology.getTable(), str_value));
                    numerology.setNameSub("health");
                    break;
            }

            // The row is added after the switch, so each row has its lookups filled before it
            // enters the list.
            numerologyArrayList.add(numerology);
        }

        return numerologyArrayList;
    }

    /**
     * Builds the main feed for a user: fixed menu rows, numerology numbers, the symbols and
     * matrices rows, the name meaning row and a run of horoscope rows, each mapped from a numeric
     * index to a label.
     */
    public ArrayList<Numerology> getNumerologyData(User user) {

        // A null user is logged at debug level and yields an empty list. Every later step
        // dereferences user, so this guard is what keeps them from failing on null.
        if (user == null) {
            Log.d("jhvjhvj", "bad1");
            return new ArrayList<>();
        }

        ArrayList<Numerology> numerologyArrayList = new ArrayList<>();
        Numerology numerology;
        // Must start empty, because the symbols case in the loop below appends with += without
        // resetting first. Nothing assigns str_value between here and that loop.
        String str_value = "";


        //---------------------------------------------------------------------------------------------------
        // horoscope_compatibility
        numerology = new Numerology();
        // The compatibility row carries only static title, details, table and picture. It gets no
        // description, id or colours.
        numerology.setTitle("Совместимость");
        numerology.setDetails("По знакам зодиака и дате рождения");
        numerology.setTable("horoscope_compatibility");
        numerology.setPicture("horoscope_compatibility");
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------

        // horoscope_day
        numerology = new Numerology();
        numerology.setTitle("Гороскоп на день");
        numerology.setDetails("По знакам зодиака");
        numerology.setTable("horoscope_day");
        // Unlike most rows, the picture here is the zodiac index string itself, not a name
        // prefixed with the table name.
        numerology.setPicture(user.horoscopeZodiac());
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // moonday
        numerology = new Numerology();
        numerology.setTitle("Лунный день");
        // The moon day is computed by ShareUtils.getMoonDay from a Calendar for the moment of the
        // call, so the details text depends on when the list is built.
        numerology.setDetails(ShareUtils.getMoonDay(Calendar.getInstance()) + " лунный день");
        numerology.setTable("moonday");
        numerology.setPicture("moonday");
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------

        // hair_cut
        numerology = new Numerology();
        numerology.setTitle("Календарь стрижек");
        numerology.setDetails("Лучшие дни для ухода за волосами");
        numerology.setTable("hair_cut");
        numerology.setPicture("hair_cut");
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // new_child_name
        numerology = new Numerology();
        numerology.setTitle("Имя ребёнку");
        numerology.setDetails("Подберите имя ребенку");
        numerology.setTable("new_child_name");
        numerology.setPicture("new_child_name");
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // palmistry_icon
        numerology = new Numerology();
        numerology.setTitle("Хиромантия");
        numerology.setDetails("Что скрывают линии на руке");
        numerology.setTable("palmistry_icon");
        numerology.setPicture("palmistry_icon");
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // magic_ball
        numerology = new Numerology();
        numerology.setTitle("Магический шар");
        numerology.setDetails("Потряси телефон");
        numerology.setTable("magic_ball");
        numerology.setPicture("magic_ball");
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // advice
        numerology = new Numerology();
        // The advice row sets only title and details. Its table and picture stay at whatever
        // Numerology defaults to.
        numerology.setTitle("Устали? Хотите совет?");
        numerology.setDetails("Устали? Хотите совет?");
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // Персональное число
        numerology = new Numerology();
        numerology.setTitle("Персональное число");
        // numberOfDay is read twice here, once for the details and once below for the picture
        // number. Both reads feed the same row.
        numerology.setDetails(String.valueOf(user.numberOfDay()));
        numerology.setTable("number_of_day");
        // The "number of person" entry below reassigns it only when it can compute its own number.
        String number = String.valueOf(user.numberOfDay());
        // For example, a day number of 4 gives the picture "number_of_day_4".
        numerology.setPicture("number_of_day_" + number);
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // Число личности

        numerology = new Numerology();
        numerology.setTitle("Число личности");
        // The row needs both surname and patronymic to be non-null. If either is null, control
        // goes to the outer else and the details ask for both.
        if (user.getUserSurname() != null && user.getUserPatronymic() != null) {
            // There are four outcomes with non-null values: both empty, only the surname empty,
            // only the patronymic empty, or both filled. Only the last one computes a person
            // number.
            if (user.getUserSurname().equals("") && user.getUserPatronymic().equals("")) {
                numerology.setDetails("Добавьте Отчество и Фамилию");
            } else if (user.getUserSurname().equals("") && !user.getUserPatronymic().equals("")) {
                numerology.setDetails("Добавьте Фамилию");
            } else if (!user.getUserSurname().equals("") && user.getUserPatronymic().equals("")) {
                numerology.setDetails("Добавьте Отчество");
            } else {
                // The picture name below uses this number too.
                number = String.valueOf(user.numberOfPerson(mContext));
                numerology.setDetails(number);
            }
        } else {
            numerology.setDetails("Добавьте Отчество и Фамилию");
        }
        numerology.setTable("number_of_person");
        // For example, with a day number of 3 and an empty patronymic, the details hold a prompt
        // and the picture is "number_of_person_3". With both names filled and a person number of
        // 8, it becomes "number_of_person_8".
        numerology.setPicture("number_of_person_" + number);
        numerologyArrayList.add(numerology);
        //---------------------------------------------------------------------------------------------------

        // soul
        numerology = new Numerology();
        numerology.setTitle("Число души");
        // A soul number of 0 is replaced by "1", and the same string feeds both details and
        // picture, so 0 yields "number_of_soul_1" rather than a "_0" picture.
        if (String.valueOf(user.numberOfSoul()).equals("0")) {
            number = "1";
        } else {
            number = String.valueOf(user.numberOfSoul());
        }

        numerology.setDetails(number);
        numerology.setTable("number_of_soul");
        numerology.setPicture("number_of_soul_" + number);
        numerologyArrayList.add(numerology);


        //---------------------------------------------------------------------------------------------------
        // number_of_name
        numerology = new Numerology();
        numerology.setTitle("Число имени");

        // The name number is converted to text here for the picture name, and numberOfName is
        // called again on the next line for the details.
        number = String.valueOf(user.numberOfName());
        numerology.setDetails(String.valueOf(user.numberOfName()));
        numerology.setTable("number_of_name");
        numerology.setPicture("number_of_name_" + number);
        numerologyArrayList.add(numerology);


        //---------------------------------------------------------------------------------------------------
        // number_of_birthday
        numerology = new Numerology();
        numerology.setTitle("Число дня рождения");
        // The birthday number is likewise read twice, once for the picture suffix and once for the
        // details.
        number = String.valueOf(user.numberOfBirthday());

        numerology.setDetails(String.valueOf(user.numberOfBirthday()));
        numerology.setTable("number_of_birthday");
        numerology.setPicture("number_of_birthday_" + number);
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // number_of_fate
        numerology = new Numerology();
        numerology.setTitle("Число судьбы");
        // numberOfFate already returns a String, so it is used without conversion for both the
        // details and the picture suffix.
        number = user.numberOfFate();
        numerology.setDetails(user.numberOfFate());
        numerology.setTable("number_of_fate");
        numerology.setPicture("number_of_fate_" + number);
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // symbols of name and matrices
        //---------------------------------------------------------------------------------------------------
        for (int i = 0; i < numerologyTable.length; i++) {
            numerology = new Numerology();
            numerology.setId(i);
            numerology.setTable(numerologyTable[i]);
            numerology.setTitle(numerologyTitle[i]);
            numerology.setBackgroundStartColor(numerologyBackgroundStartColor[i]);
            numerology.setBackgroundEndColor(numerologyBackgroundEndColor[i]);
            numerology.setPicture(numerologyTable[i]);

            switch (i) {
                case 0:
                    // The details show the unique symbols as one string. The description below
                    // joins the repository meaning of each symbol.
                    numerology.setDetails(user.symbolsOfNameNotRepeated());
                    // Meanings are looked up in "symbols_of_name" one symbol at a time, in the
                    // collection's iteration order. An empty collection leaves the description as
                    // the empty string.
                    Iterator<String> userNameNumbersIterator = user.symbolsOfNameNotRepeatedHashSet().iterator();
                    while (userNameNumbersIterator.hasNext()) {
                        str_value += ndb.getMeaning(numerology.getTable(), userNameNumbersIterator.next());
                        // The blank-line separator is added only when another item follows, so
                        // three symbols give meaning A, a blank line, meaning B, a blank line,
                        // then meaning C, with no trailing separator.
                        if (userNameNumbersIterator.hasNext()) {
                            str_value += "\n\n";
                        }
                    }
                    numerology.setDescription(str_value);
                    break;

                case 1:
                    // The details hold the full birthday string built with mContext. The grid
                    // description and data come straight from the user's Pythagoras matrix
                    // methods.
                    numerology.setDetails(user.getStringFullBirthday(mContext));
                    numerology.setMatrixDetails(user.matrixPyphagoresGridDescription());
                    numerology.setMatrixGridData(user.matrixPyphagoresGridData());

                    // Only indices 1 to 9 are read and index 0 is skipped, so the array must have
                    // at least ten elements or an ArrayIndexOutOfBoundsException escapes the
                    // method.
                    String[] userMatrixPyphagoresNumbersArray = user.matrixPyphagoresAllNumbersArray();
                    // The reset is needed because str_value still holds the joined symbol meanings
                    // from iteration 0. Without it, this description would start with that text.
                    str_value = "";
                    // Nine meanings keyed by the array values are joined, with a blank line
                    // between each pair and none after the ninth.
                    for (int j = 1; j <= 9; j++) {
                        str_value += ndb.getMeaning(numerology.getTable(), userMatrixPyphagoresNumbersArray[j]);
                        if (j < 9) {
                            str_value += "\n\n";
                        }
                    }
                    numerology.setDescription(str_value);
                    break;

                case 2:
                    numerology.setDetails(user.getStringFullBirthday(mContext));
                    numerology.setMatrixDetails(user.matrixAleksandrovGridDescription());
                    numerology.setMatrixGridData(user.matrixAleksandrovGridData());

                    // Indices 0 to 7 are read, so the array needs at least eight elements. Capped
                    // values are written back into this array.
                    String[] numbersList = user.matrixAleksandrovAllNumbersArray();
                    // This clears the previous iteration's description for the same reason as in
                    // the Pythagoras case.
                    str_value = "";

                    for (int j = 0; j <= 7; j++) {
                        // Integer.valueOf throws NumberFormatException on a non-numeric element,
                        // and that exception escapes the method. Values above 6 are capped, so "9"
                        // becomes "6" and then forms the key "16" at position 1.
                        if (Integer.valueOf(numbersList[j]) > 6) {
                            numbersList[j] = "6";
                        }
                        // At positions 6 and 8 (j equal to 5 or 7) the value is blanked, so the
                        // lookup key is only the position digit, for example "6" for j = 5.
                        if (j == 5 || j == 7) {
                            String tempNumber = numbersList[j];
                            numbersList[j] = "";
                        }
                        // key is the 1-based position followed by the capped value
                        str_value += ndb.getMeaning(numerology.getTable(), (j + 1) + numbersList[j]);
                        // The blank-line separator goes between the eight meanings, not after the
                        // last one.
                        if (j < 7) {
                            str_value += "\n\n";
                        }
                    }
                    numerology.setDescription(str_value);
                    break;
            }
            // Each of the three rows is added in loop order, after the symbols rows' lookups are
            // complete.
            numerologyArrayList.add(numerology);
        }

        //--------------------------------------------------------------------------------------------------
        Long id = ndb.findId("meaning_of_name", user.upperCasedName());

        // The id found by looking up the upper-cased name in "meaning_of_name" is stored with
        // setIdUser, while the details show the name as the user holds it.
        numerology = new Numerology();
        numerology.setTitle("Значение имени");
        numerology.setIdUser(id);
        numerology.setDetails(user.getName());
        numerology.setTable("meaning_of_name");
        numerology.setPicture("meaning_of_name");
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // horoscope_zodiac

        numerology = new Numerology();
        numerology.setTitle("Зодиакальный гороскоп");
        // The zodiac index is parsed again in each ternary. Each line replaces str_value only on
        // its own match and otherwise keeps the previous value, so an index outside 1 to 12 leaves
        // the details empty, and a non-numeric index throws NumberFormatException out of the
        // method.
        number = user.horoscopeZodiac();

        str_value = Integer.parseInt(number) == 1 ? "Овен" : "";
        str_value = Integer.parseInt(number) == 2 ? "Телец" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Близнецы" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Рак" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Лев" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Дева" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Весы" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Скорпион" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Стрелец" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Козерог" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Водолей" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Рыбы" : str_value;


        numerology.setDetails(str_value);
        numerology.setTable("horoscope_zodiac");
        // The picture uses the raw index string, not the parsed value, so "5" gives
        // "horoscope_zodiac_5".
        numerology.setPicture("horoscope_zodiac_" + number);
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // horoscope_chinese

        numerology = new Numerology();
        numerology.setTitle("Китайский гороскоп");

        // The theme is read once from AppSettings and reused for the Japanese row further down.
        int theme = AppSettings.getInstance(mContext).getTheme();

        // Theme 0 takes horoscopeChinese and any other theme takes horoscopeEuropiean. The chosen
        // string drives both the label and the picture, so an index of 4 selects the fourth label
        // and "horoscope_chinese_4".
        if (theme == 0) {
            number = user.horoscopeChinese();
        } else {
            number = user.horoscopeEuropiean();
        }

        // Indices 1 to 12 map to labels in this order. Any other parsed value leaves the details
        // empty.
        str_value = Integer.parseInt(number) == 1 ? "Петух" : "";
        str_value = Integer.parseInt(number) == 2 ? "Собака" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Кабан" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Крыса" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Бык" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Тигр" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Кролик" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Дракон" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Змея" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Лошадь" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Коза" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Обезьяна" : str_value;

        numerology.setDetails(str_value);
        numerology.setTable("horoscope_chinese");
        numerology.setPicture("horoscope_chinese_" + number);
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // horoscope_slavic

        numerology = new Numerology();
        numerology.setTitle("Славянский гороскоп");
        // The Slavic index goes through the same last-match-wins chain with twelve labels, and its
        // raw string forms the picture suffix.
        number = user.horoscopeSlavic();

        str_value = Integer.parseInt(number) == 1 ? "Медведь" : "";

        str_value = Integer.parseInt(number) == 2 ? "Росомаха" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Ворон" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Горностай" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Жаба" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Кузнечик" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Хомяк" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Равлик" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Муравей" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Хрущ" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Бобер" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Пес" : str_value;

        numerology.setDetails(str_value);
        numerology.setTable("horoscope_slavic");
        numerology.setPicture("horoscope_slavic_" + number);
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // horoscope_turk

        numerology = new Numerology();
        numerology.setTitle("Тюркский гороскоп");
        // The Turkic index follows the same pattern over indices 1 to 12, with the picture
        // "horoscope_turk_" plus the raw index.
        number = user.horoscopeTurk();

        str_value = Integer.parseInt(number) == 1 ? "Птица" : "";
        str_value = Integer.parseInt(number) == 2 ? "Собака" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Свинья" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Мышь" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Бык" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Тигр" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Заяц" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Рыба" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Змея" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Лошадь" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Овца" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Обезьяна" : str_value;
        numerology.setDetails(str_value);
        numerology.setTable("horoscope_turk");
        numerology.setPicture("horoscope_turk_" + number);
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // Викингов

        numerology = new Numerology();
        numerology.setTitle("Гороскоп викингов");
        // The Viking row reuses the zodiac index only for its label. Its picture is the fixed
        // "horoscope_viking" with no number suffix.
        number = user.horoscopeZodiac();

        str_value = Integer.parseInt(number) == 1 ? "Один" : "";
        str_value = Integer.parseInt(number) == 2 ? "Тор" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Тир" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Бальдр" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Браги" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Видар" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Ходер" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Хермед" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Хенер" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Ньерд" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Локи" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Вали" : str_value;
        numerology.setDetails(str_value);
        numerology.setTable("horoscope_viking");
        numerology.setPicture("horoscope_viking");
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // Нартский

        numerology = new Numerology();
        numerology.setTitle("Нартский гороскоп");
        // The Nart row also maps the zodiac index to one of twelve labels and uses a fixed picture
        // name.
        number = user.horoscopeZodiac();

        str_value = Integer.parseInt(number) == 1 ? "Уархаг" : "";
        str_value = Integer.parseInt(number) == 2 ? "Борафарныг" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Ахсар и ахсартаг" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Дзерасса" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Сослан" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Шатана" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Уырызмаг" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Хамыц" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Батрадз" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Сырдон" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Ацамаг" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Донбеттыр" : str_value;
        numerology.setDetails(str_value);
        numerology.setTable("horoscope_nart");
        numerology.setPicture("horoscope_nart");
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // horoscope_japanese

        numerology = new Numerology();
        numerology.setTitle("Японский гороскоп");

        // This uses the same theme-dependent choice between horoscopeChinese and
        // horoscopeEuropiean as the Chinese row, with its own twelve labels.
        if (theme == 0) {
            number = user.horoscopeChinese();
        } else {
            number = user.horoscopeEuropiean();
        }

        str_value = Integer.parseInt(number) == 1 ? "Петух" : "";
        str_value = Integer.parseInt(number) == 2 ? "Собака" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Кабан" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Крыса" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Вол" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Тигр" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Кролик" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Дракон" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Змея" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Лошадь" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Коза" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Обезьяна" : str_value;
        numerology.setDetails(str_value);
        numerology.setTable("horoscope_japanese");
        numerology.setPicture("horoscope_japanese_" + number);
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // horoscope_mayan

        numerology = new Numerology();
        numerology.setTitle("Гороскоп Майя");
        // The Mayan index covers 1 to 20. Values outside that range leave the details empty, and
        // the raw index forms the picture suffix.
        number = user.horoscopeMayan();

        str_value = Integer.parseInt(number) == 1 ? "Крокодил" : "";
        str_value = Integer.parseInt(number) == 2 ? "Ветер" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Ночь" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Ящерица" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Змей" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Смерть" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Олень" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Кролик" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Вода" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Собака" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Обезьяна" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Дорога" : str_value;
        str_value = Integer.parseInt(number) == 13 ? "Маис" : str_value;
        str_value = Integer.parseInt(number) == 14 ? "Ягуар" : str_value;
        str_value = Integer.parseInt(number) == 15 ? "Орел" : str_value;
        str_value = Integer.parseInt(number) == 16 ? "Гриф" : str_value;
        str_value = Integer.parseInt(number) == 17 ? "Благовоние" : str_value;
        str_value = Integer.parseInt(number) == 18 ? "Кремень" : str_value;
        str_value = Integer.parseInt(number) == 19 ? "Гроза" : str_value;
        str_value = Integer.parseInt(number) == 20 ? "Предки" : str_value;
        numerology.setDetails(str_value);

        numerology.setTable("horoscope_mayan");
        numerology.setPicture("horoscope_mayan_" + number);
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // horoscope_zoroastrian

        numerology = new Numerology();
        numerology.setTitle("Зороастрийский гороскоп");
        // The Zoroastrian index covers 1 to 32, mapped through the same chain of conditional
        // replacements.
        number = user.horoscopeZoroastrian();

        str_value = Integer.parseInt(number) == 1 ? "Верблюд" : "";
        str_value = Integer.parseInt(number) == 2 ? "Еж" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Лань" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Слон" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Конь" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Гепард" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Павлин" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Лебедь" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Рысь (Соловей)" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Осел" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Белый медведь" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Орел" : str_value;
        str_value = Integer.parseInt(number) == 13 ? "Лисица" : str_value;
        str_value = Integer.parseInt(number) == 14 ? "Дельфин" : str_value;
        str_value = Integer.parseInt(number) == 15 ? "Вепрь" : str_value;
        str_value = Integer.parseInt(number) == 16 ? "Сова" : str_value;
        str_value = Integer.parseInt(number) == 17 ? "Сокол" : str_value;
        str_value = Integer.parseInt(number) == 18 ? "Олень" : str_value;
        str_value = Integer.parseInt(number) == 19 ? "Баран" : str_value;
        str_value = Integer.parseInt(number) == 20 ? "Мангуст" : str_value;
        str_value = Integer.parseInt(number) == 21 ? "Волк" : str_value;
        str_value = Integer.parseInt(number) == 22 ? "Аист" : str_value;
        str_value = Integer.parseInt(number) == 23 ? "Паук" : str_value;
        str_value = Integer.parseInt(number) == 24 ? "Змея" : str_value;
        str_value = Integer.parseInt(number) == 25 ? "Бобер" : str_value;
        str_value = Integer.parseInt(number) == 26 ? "Черепаха" : str_value;
        str_value = Integer.parseInt(number) == 27 ? "Сорока" : str_value;
        str_value = Integer.parseInt(number) == 28 ? "Белка" : str_value;
        str_value = Integer.parseInt(number) == 29 ? "Ворон" : str_value;
        str_value = Integer.parseInt(number) == 30 ? "Петух" : str_value;
        str_value = Integer.parseInt(number) == 31 ? "Бык" : str_value;
        str_value = Integer.parseInt(number) == 32 ? "Барсук" : str_value;
        numerology.setDetails(str_value);
        numerology.setTable("horoscope_zoroastrian");
        numerology.setPicture("horoscope_zoroastrian_" + number);
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // horoscope_druids

        numerology = new Numerology();
        numerology.setTitle("Гороскоп Друидов");
        // The druid index covers 1 to 22. The picture is the fixed "horoscope_druids" regardless
        // of the index.
        number = user.horoscopeDruids();

        str_value = Integer.parseInt(number) == 1 ? "Яблоня" : "";
        str_value = Integer.parseInt(number) == 2 ? "Пихта (Ель)" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Вяз" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Кипарис" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Тополь" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Картас (Кедр)" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Сосна" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Ива (Верба)" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Липа" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Орешник (Лиственница, лесной орех)" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Рябина" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Клен" : str_value;
        str_value = Integer.parseInt(number) == 13 ? "Орех (Грецкий орех)" : str_value;
        str_value = Integer.parseInt(number) == 14 ? "Жасмин" : str_value;
        str_value = Integer.parseInt(number) == 15 ? "Каштан" : str_value;
        str_value = Integer.parseInt(number) == 16 ? "Ясень" : str_value;
        str_value = Integer.parseInt(number) == 17 ? "Граб" : str_value;
        str_value = Integer.parseInt(number) == 18 ? "Инжир (Фиговое дерево, Смоковница)" : str_value;
        str_value = Integer.parseInt(number) == 19 ? "Дуб" : str_value;
        str_value = Integer.parseInt(number) == 20 ? "Береза" : str_value;
        str_value = Integer.parseInt(number) == 21 ? "Маслина (Оливковое дерево)" : str_value;
        str_value = Integer.parseInt(number) == 22 ? "Бук" : str_value;

        numerology.setDetails(str_value);
        numerology.setTable("horoscope_druids");
        numerology.setPicture("horoscope_druids");
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // horoscope_flower

        numerology = new Numerology();
        numerology.setTitle("Цветочный гороскоп");
        // The flower index covers 1 to 36, and its picture name is fixed, like the druid row's.
        number = user.horoscopeFlower();

        str_value = Integer.parseInt(number) == 1 ? "Горечавка желтая" : "";
        str_value = Integer.parseInt(number) == 2 ? "Чертополох" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Бессмертник" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Омела" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Красавка" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Мимоза" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Мак" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Лилия" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Наперстянка" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Магнолия" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Гортензия" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Георгин" : str_value;
        str_value = Integer.parseInt(number) == 13 ? "Ландыш" : str_value;
        str_value = Integer.parseInt(number) == 14 ? "Портулак" : str_value;
        str_value = Integer.parseInt(number) == 15 ? "Ромашка" : str_value;
        str_value = Integer.parseInt(number) == 16 ? "Колокольчик" : str_value;
        str_value = Integer.parseInt(number) == 17 ? "Тюльпан" : str_value;
        str_value = Integer.parseInt(number) == 18 ? "Маргаритка" : str_value;
        str_value = Integer.parseInt(number) == 19 ? "Кувшинка" : str_value;
        str_value = Integer.parseInt(number) == 20 ? "Фиалка" : str_value;
        str_value = Integer.parseInt(number) == 21 ? "Шиповник" : str_value;
        str_value = Integer.parseInt(number) == 22 ? "Подсолнух" : str_value;
        str_value = Integer.parseInt(number) == 23 ? "Роза" : str_value;
        str_value = Integer.parseInt(number) == 24 ? "Дельфиниум" : str_value;
        str_value = Integer.parseInt(number) == 25 ? "Гвоздика" : str_value;
        str_value = Integer.parseInt(number) == 26 ? "Астра" : str_value;
        str_value = Integer.parseInt(number) == 27 ? "Вереск" : str_value;
        str_value = Integer.parseInt(number) == 28 ? "Камелия" : str_value;
        str_value = Integer.parseInt(number) == 29 ? "Сирень" : str_value;
        str_value = Integer.parseInt(number) == 30 ? "Фрезия" : str_value;
        str_value = Integer.parseInt(number) == 31 ? "Орхидея" : str_value;
        str_value = Integer.parseInt(number) == 32 ? "Пион" : str_value;
        str_value = Integer.parseInt(number) == 33 ? "Гладиолус" : str_value;
        str_value = Integer.parseInt(number) == 34 ? "Одуванчик" : str_value;
        str_value = Integer.parseInt(number) == 35 ? "Лотос" : str_value;
        str_value = Integer.parseInt(number) == 36 ? "Эдельвейс" : str_value;

        numerology.setDetails(str_value);
        numerology.setTable("horoscope_flower");
        numerology.setPicture("horoscope_flower");
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // horoscope_egyptian

        numerology = new Numerology();
        numerology.setTitle("Египетский гороскоп");
        // The Egyptian index covers 1 to 12, with "horoscope_egyptian_" plus the raw index as the
        // picture.
        number = user.horoscopeEgyptian();

        str_value = Integer.parseInt(number) == 1 ? "Нил" : "";
        str_value = Integer.parseInt(number) == 2 ? "Амон-Ра" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Мут" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Геб" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Изида" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Осирис" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Тот" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Гор" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Анубис" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Сет" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Бастет" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Секмет" : str_value;

        numerology.setDetails(str_value);
        numerology.setTable("horoscope_egyptian");
        numerology.setPicture("horoscope_egyptian_" + number);
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // horoscope_indian

        numerology = new Numerology();
        numerology.setTitle("Индийский гороскоп");
        // The Indian index covers 1 to 27, with a fixed picture "horoscope_indian".
        number = user.horoscopeIndian();

        str_value = Integer.parseInt(number) == 1 ? "Ашвини" : "";
        str_value = Integer.parseInt(number) == 2 ? "Бхарани" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Криттика" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Рохини" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Мригасира" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Ардра" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Пунарвасу" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Пушиа" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Ашлеша" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Магха" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Пурва Фалгуни" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Уттара Фалгуни" : str_value;
        str_value = Integer.parseInt(number) == 13 ? "Хаста" : str_value;
        str_value = Integer.parseInt(number) == 14 ? "Читра" : str_value;
        str_value = Integer.parseInt(number) == 15 ? "Свати" : str_value;
        str_value = Integer.parseInt(number) == 16 ? "Вишаха" : str_value;
        str_value = Integer.parseInt(number) == 17 ? "Анурада" : str_value;
        str_value = Integer.parseInt(number) == 18 ? "Йешта" : str_value;
        str_value = Integer.parseInt(number) == 19 ? "Мула" : str_value;
        str_value = Integer.parseInt(number) == 20 ? "Пурва Ашадха" : str_value;
        str_value = Integer.parseInt(number) == 21 ? "Уттара Ашадха" : str_value;
        str_value = Integer.parseInt(number) == 22 ? "Шравана" : str_value;
        str_value = Integer.parseInt(number) == 23 ? "Дханишта" : str_value;
        str_value = Integer.parseInt(number) == 24 ? "Шатабхишак" : str_value;
        str_value = Integer.parseInt(number) == 25 ? "Пурва Бхатра" : str_value;
        str_value = Integer.parseInt(number) == 26 ? "Уттара Бхатра" : str_value;
        str_value = Integer.parseInt(number) == 27 ? "Ревати" : str_value;
        numerology.setDetails(str_value);
        numerology.setTable("horoscope_indian");
        numerology.setPicture("horoscope_indian");
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // horoscope_greek

        numerology = new Numerology();
        numerology.setTitle("Греческий гороскоп");
        // The Greek row maps the zodiac index to twelve labels and appends the raw index to its
        // picture name.
        number = user.horoscopeZodiac();

        str_value = Integer.parseInt(number) == 1 ? "Сова" : "";
        str_value = Integer.parseInt(number) == 2 ? "Голубь" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Лира" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Черепаха" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Орел" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Ларец" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Шлем" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Волчица" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Гончие" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Светильник" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Павлин" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Дельфины" : str_value;
        numerology.setDetails(str_value);
        numerology.setTable("horoscope_greek");
        numerology.setPicture("horoscope_greek_" + number);
        numerologyArrayList.add(numerology);

        //---------------------------------------------------------------------------------------------------
        // horoscope_indean
        numerology = new Numerology();
        numerology.setTitle("Индейский гороскоп");
        // This row also keys on the zodiac index. Its table and picture names use
        // "horoscope_indean", which differs from the "horoscope_indian" row above, so the two rows
        // never share a table or an image.
        number = user.horoscopeZodiac();

        str_value = Integer.parseInt(number) == 1 ? "Ястреб" : "";
        str_value = Integer.parseInt(number) == 2 ? "Бобер" : str_value;
        str_value = Integer.parseInt(number) == 3 ? "Лань" : str_value;
        str_value = Integer.parseInt(number) == 4 ? "Бабочка" : str_value;
        str_value = Integer.parseInt(number) == 5 ? "Самка Лосося" : str_value;
        str_value = Integer.parseInt(number) == 6 ? "Заяц" : str_value;
        str_value = Integer.parseInt(number) == 7 ? "Ворон" : str_value;
        str_value = Integer.parseInt(number) == 8 ? "Лягушка" : str_value;
        str_value = Integer.parseInt(number) == 9 ? "Черепаха" : str_value;
        str_value = Integer.parseInt(number) == 10 ? "Гусь (Гусыня)" : str_value;
        str_value = Integer.parseInt(number) == 11 ? "Сова" : str_value;
        str_value = Integer.parseInt(number) == 12 ? "Змей" : str_value;
        numerology.setDetails(str_value);
        numerology.setTable("horoscope_indean");
        numerology.setPicture("horoscope_indean_" + number);
        numerologyArrayList.add(numerology);

        // The list holds the rows in the exact order they were added above, ending with this row.
        return numerologyArrayList;

    }

    /**
     * Builds the personal number row from the number_of_day table, with the colours at index 2.
     * The details and description are keyed by the user's day number.
     */
    public Numerology getPersonalNumberOfDay(User user) {

        // The user must be non-null, because numberOfDay is called without a guard and a null user
        // would throw NullPointerException.
        Numerology numerology = new Numerology();
        // The id is fixed at 2 and the colours come from index 2 of both arrays, so this row
        // shares its gradient with the third symbols and matrices row.
        numerology.setId(2);
        numerology.setTable("number_of_day");
        numerology.setTitle("Персональное число");
        numerology.setBackgroundStartColor(numerologyBackgroundStartColor[2]);
        numerology.setBackgroundEndColor(numerologyBackgroundEndColor[2]);
        // The picture starts as the bare table name and is replaced at the end once the day number
        // is known.
        numerology.setPicture(numerology.getTable());

        String number = String.valueOf(user.numberOfDay());
        numerology.setDetails(number);
        // The description is looked up in number_of_day using the day number string as the key.
        numerology.setDescription(ndb.getDescription(numerology.getTable(), number));
        // For example, a day number of 7 gives the picture "number_of_day_7".
        numerology.setPicture(numerology.getTable() + "_" + number);

        // The caller receives a single fully populated row. Nothing is added to a list or cached
        // here.
        return numerology;
    }
}
