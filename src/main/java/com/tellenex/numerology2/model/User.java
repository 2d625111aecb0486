/*
 * Holds one person's name parts, birth date, gender, picture reference and list flags, and derives
 * numerology numbers, digit grids and horoscope sign numbers from them. The birth month is stored
 * as a zero-based index: date arithmetic adds 1 to it, while Calendar calls and the month-name
 * array take it as stored. Numbers are reduced by digit sums through getNum, simplifyNumberFull or
 * simplifyNumberHalf, and names are scored with Cyrillic and Latin letter tables. The grid methods
 * form a chain: the birth digits plus four derived numbers make one string, its digits are
 * bucketed by value, and the buckets are laid out as a 3×3 grid. Counts over that grid's rows,
 * columns and diagonals extend it to a 4×4 grid and a text description. numberOfDay, numberOfMonth
 * and numberOfYear also read today's date, and numberOfPerson reads AppSettings and may overwrite
 * the stored patronymic.
 */
package com.tellenex.numerology2.model;

import android.content.Context;
import android.util.Log;

import com.tellenex.numerology2.settings.AppSettings;
import e.i.b.f.x.y;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;

/**
 * Fields are public and unchecked. The digit-based methods read exactly two characters of the day
 * and month and four of the current year, so they rely on day 1–31, a month index of 0–11 and a
 * four-digit year.
 */
public class User {
    public int id;
    /**
     * getGenderStr reports "female" only for FEMALE, so any other stored value reads as "male",
     * not just MALE.
     */
    public static final int MALE = 1;
    public static final int FEMALE = 0;
    /**
     * No calculation in this class reads these flags; changeSelected flips isSelected in place.
     */
    public boolean isNew, isSelected;
    public String userName;
    public String userSurname;
    public String userPatronymic;
    public int userBirthDay;
    /**
     * Zero-based month index, where 0 is January. The arithmetic below adds 1 to it, while
     * getBirthday's name array and the Calendar-based methods use it directly.
     */
    public int userBirthMonth;
    public int userBirthYear;
    public String userImage;
    public int gender;
    public int position;

    /**
     * Stores every argument as given, with no range checks. The month argument is the zero-based
     * index, and isNew and isSelected start false.
     */
    public User(int id, String userName, String surname, String patronymic, int userBirthDay, int userBirthMonth, int userBirthYear, String userImage, int gender, int position) {
        this.id = id;
        this.userName = userName;
        userSurname = surname;
        userPatronymic = patronymic;
        this.userBirthDay = userBirthDay;
        this.userBirthMonth = userBirthMonth;
        this.userBirthYear = userBirthYear;
        this.userImage = userImage;
        this.gender = gender;
        this.position = position;
    }

    /**
     * Digital root by repeated digit sums: 19927070305 sums to 43, which then sums to 7. Values of
     * 0 or below skip the loop and return 0, and any positive input ends in 1–9.
     */
    private long getNum(long n) {
        long suma = 0;
        long y;

        while (n > 0)
        {
            y = n % 10;
            n = n / 10;
            suma += y;
        }
        if (suma > 9)
            return getNum(suma);
        else
            return suma;
    }

    /**
     * Gives the value of one uppercase Cyrillic letter, using the same grouping numberOfName uses.
     * Lowercase, Latin and any other character count 0, which is why numberOfPerson upper-cases
     * its input before calling this.
     */
    private int getNumOfChar(char x) {
        switch (x) {
            case 'А':
            case 'И':
            case 'С':
            case 'Ъ':
                return 1;
            case 'Б':
            case 'Й':
            case 'Т':
            case 'Ы':
                return 2;
            case 'В':
            case 'К':
            case 'У':
            case 'Ь':
                return 3;
            case 'Г':
            case 'Л':
            case 'Ф':
            case 'Э':
                return 4;
            case 'Д':
            case 'М':
            case 'Х':
            case 'Ю':
                return 5;
            case 'Е':
            case 'Н':
            case 'Ц':
            case 'Я':
                return 6;
            case 'Ж':
            case 'П':
            case 'Ш':
                return 8;
            case 'З':
            case 'Р':
            case 'Щ':
                return 9;
            case 'О':
            case 'Ч':
            case 'Ё':
                return 7;
            default:
                return 0;
        }
    }

    /**
     * True for the nine listed uppercase Cyrillic vowel letters; numberOfPerson skips these, so
     * only the remaining letters add value.
     */
    private boolean isGlas(char x) {
        switch (x) {
            case 'Е':
            case 'Ё':
            case 'О':
            case 'У':
            case 'Э':
            case 'Я':
            case 'И':
            case 'Ю':
            case 'А':
                return true;
            default:
                return false;
        }
    }



    /**
     * Space-separated sequence that matrixPyphagoresAllNumbersArray reads digit by digit. For day
     * 5, month index 2 and year 1987 it is "5 3 1987 33 6 23 5".
     */
    private String matrixPyphagoresAllNumbers() {
        return matrixPyphagoresBirthdayNumber() + " " + matrixPyphagoresFirstNumber() + " " + matrixPyphagoresSecondNumber() + " " + matrixPyphagoresThirdNumber() + " " + matrixPyphagoresFourthNumber();
    }

    private String matrixPyphagoresBirthdayNumber() {
        // Birth date as written digits, with the month shifted to 1–12.
        return userBirthDay + " " + (userBirthMonth + 1) + " " + userBirthYear;
    }

    private String matrixPyphagoresFirstNumber() {
        // One digit-sum pass over the yyyymmdd number: 19870305 gives 33, which is kept as a
        // two-digit value rather than reduced to a root.
        return String.valueOf(simplifyNumberHalf(userBirthYear * 10000 + (userBirthMonth + 1) * 100 + userBirthDay));
    }

    private String matrixPyphagoresSecondNumber() {
        // A second single pass over the first number: 33 gives 6, while 99 would still give 18.
        return String.valueOf(simplifyNumberHalf(simplifyNumberHalf(userBirthYear * 10000 + (userBirthMonth + 1) * 100 + userBirthDay)));
    }

    private String matrixPyphagoresThirdNumber() {
        // Absolute difference between the first number and twice the first digit of the day. Day 5
        // uses 5, so 33 − 10 = 23; day 25 uses 2, so 33 − 4 = 29. A negative result would put a
        // minus sign into the joined string, and Integer.valueOf("-") would then throw in
        // matrixPyphagoresAllNumbersArray and in the fourth number.
        return String.valueOf(Math.abs(simplifyNumberHalf(userBirthYear * 10000 + (userBirthMonth + 1) * 100 + userBirthDay) - Integer.parseInt(String.valueOf(String.valueOf(userBirthDay).charAt(0))) * 2));
    }

    private String matrixPyphagoresFourthNumber() {
        // Recomputes the third number and applies one digit-sum pass: 23 gives 5, and 29 gives 11.
        return String.valueOf(simplifyNumberHalf(Integer.valueOf(matrixPyphagoresThirdNumber())));
    }



    /**
     * Repeats digit-sum passes until one digit remains: 19870305 becomes 33 and then 6, and 9999
     * becomes 36 and then 9. Single-digit input, including 0, comes back unchanged. A negative
     * number puts "-" into Integer.valueOf and throws NumberFormatException.
     */
    private int simplifyNumberFull(int number) {
        String date = Integer.toString(number);
        int sum = 0;

        if (date.length() == 1)
            return number;
        else {
            // Each pass sums the digits of the previous sum. sum is reset at the start of each
            // pass, so the value returned is the total from the last pass.
            while (date.length() > 1) {
                sum = 0;
                if (date.length() > 1)
                    for (int i = 0; i < date.length(); i++) {
                        sum += Integer.valueOf(date.substring(i, i + 1));
                }
                date = String.valueOf(sum);
            }
            return sum;
        }
    }

    /**
     * Makes only one pass, so 1999 gives 28, not 1. Single-digit input returns unchanged, and, as
     * in simplifyNumberFull, a negative number throws NumberFormatException.
     */
    private int simplifyNumberHalf(int number) {
        String date = Integer.toString(number);
        int sum = 0;

        if (date.length() == 1)
            return number;
        else {
            for (int i = 0; i < date.length(); i++) {
                sum += Integer.valueOf(date.substring(i, i + 1));
            }
            String.valueOf(sum);
            return sum;
        }
    }

    public void changeSelected() {
        isSelected = !isSelected;
    }

    public int getBirthDay() {
        return userBirthDay;
    }

    public int getBirthMonth() {
        return userBirthMonth;
    }

    public int getBirthYear() {
        return userBirthYear;
    }

    /**
     * Returns the day followed by the Russian month name picked by zero-based index: (5, 2) gives
     * "5 марта". An index outside 0–11 throws ArrayIndexOutOfBoundsException. The method reads
     * only its arguments, not this user's fields.
     */
    public String getBirthday(int day, int month) {
        String[] months = {"января", "февраля", "марта", "апреля", "мая", "июня", "июля", "августа", "сентября", "октября", "ноября", "декабря"};
        return day + " " + months[month];
    }

    public int getGender() {
        return gender;
    }

    public String getGenderStr() {
        return gender == FEMALE ? "female" : "male";
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return userName;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Null comes back as an empty string, but the field itself stays null. numberOfPerson reads
     * the field, not this getter.
     */
    public String getUserPatronymic() {
        if (userPatronymic == null)
            return "";
        return userPatronymic;
    }

    /**
     * Same null-to-empty mapping as getUserPatronymic, again without changing the field.
     */
    public String getUserSurname() {
        if (userSurname == null)
            return "";
        return userSurname;
    }

    public String getUserpic() {
        return userImage;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Turns the digit buckets into counts by adding each bucket's length to the lines its digit
     * belongs to. Bucket i holds only digit i, so its first character identifies it. The "0"+digit
     * placeholder for an empty bucket starts with '0' and is added to nothing. Indexes 0–2 count
     * digits 1,4,7 / 2,5,8 / 3,6,9, which are the rows of matrixPyphagoresGridData. Indexes 3–5
     * count 1,2,3 / 4,5,6 / 7,8,9, its columns. Index 6 counts 3,5,7 and index 7 counts 1,5,9.
     */
    public String[] matrixAleksandrovAllNumbersArray() {
        String[] result = {"", "", "", "", "", "", "", "", "", ""};
        String[] massMatrixP = matrixPyphagoresAllNumbersArray();

        int columnOne = 0;
        int columnTwo = 0;
        int columnThree = 0;
        int rowOne = 0;
        int rowTwo = 0;
        int rowThree = 0;
        int leftDiagonal = 0;
        int rightDiagonal = 0;

        // Starts at 1 because bucket 0 is never filled, and charAt(0) on its empty string would
        // throw StringIndexOutOfBoundsException.
        for (int i = 1; i <= 9; i++) {
            String tempStr = String.valueOf(massMatrixP[i].charAt(0));
            if (tempStr.equals("1") || tempStr.equals("4") || tempStr.equals("7")) {
                columnOne = columnOne + massMatrixP[i].length();
            }
            if (tempStr.equals("2") | tempStr.equals("5") || tempStr.equals("8")) {
                columnTwo = columnTwo + massMatrixP[i].length();
            }
            if (tempStr.equals("3") | tempStr.equals("6") || tempStr.equals("9")) {
                columnThree = columnThree + massMatrixP[i].length();
            }
            if (tempStr.equals("1") || tempStr.equals("2") || tempStr.equals("3")) {
                rowOne = rowOne + massMatrixP[i].length();
            }
            if (tempStr.equals("4") || tempStr.equals("5") || tempStr.equals("6")) {
                rowTwo = rowTwo + massMatrixP[i].length();
            }
            if (tempStr.equals("7") || tempStr.equals("8") || tempStr.equals("9")) {
                rowThree = rowThree + massMatrixP[i].length();
            }
            if (tempStr.equals("3") || tempStr.equals("5") || tempStr.equals("7")) {
                leftDiagonal = leftDiagonal + massMatrixP[i].length();
            }
            if (tempStr.equals("1") || tempStr.equals("5") || tempStr.equals("9")) {
                rightDiagonal = rightDiagonal + massMatrixP[i].length();
            }
        }

        // For "5 3 1987 33 6 23 5" the counted lengths for digits 1–9 are 1,1,4,0,2,1,1,1,1. The
        // results are therefore 2, 4, 6, 6, 3, 3, 7 and 4, followed by 7·6·4 = 168 and 4·2·6 = 48.
        result[0] = String.valueOf(columnOne);
        result[1] = String.valueOf(columnTwo);
        result[2] = String.valueOf(columnThree);
        result[3] = String.valueOf(rowOne);
        result[4] = String.valueOf(rowTwo);
        result[5] = String.valueOf(rowThree);
        result[6] = String.valueOf(leftDiagonal);
        result[7] = String.valueOf(rightDiagonal);
        result[8] = String.valueOf(leftDiagonal * columnThree * columnTwo);
        result[9] = String.valueOf(rightDiagonal * columnOne * rowOne);

        return result;
    }

    /**
     * Builds a 4×4 grid read row by row. Each of the first three rows holds three cells of the 3×3
     * grid followed by that row's count. The last row holds the three column counts, and its
     * corner shows the 1,5,9 count over the 3,5,7 count, "(4/7)" in the running example. Both
     * helpers rebuild the buckets from the current fields on each call.
     */
    public String[] matrixAleksandrovGridData() {
        String[] result = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] massMatrixPyph = matrixPyphagoresGridData();
        String[] massMatrixAl = matrixAleksandrovAllNumbersArray();
        result[0] = massMatrixPyph[0];
        result[1] = massMatrixPyph[1];
        result[2] = massMatrixPyph[2];
        result[3] = massMatrixAl[0];
        result[4] = massMatrixPyph[3];
        result[5] = massMatrixPyph[4];
        result[6] = massMatrixPyph[5];
        result[7] = massMatrixAl[1];
        result[8] = massMatrixPyph[6];
        result[9] = massMatrixPyph[7];
        result[10] = massMatrixPyph[8];
        result[11] = massMatrixAl[2];
        result[12] = massMatrixAl[3];
        result[13] = massMatrixAl[4];
        result[14] = massMatrixAl[5];
        result[15] = "(" + massMatrixAl[7] + "/" + massMatrixAl[6] + ")";
        return result;
    }

    /**
     * The labels follow the grid data: indexes 0–2 are reported as rows and 3–5 as columns. Index
     * 7 (digits 1, 5, 9) is listed before index 6 (digits 3, 5, 7), matching the order in the
     * grid's corner cell.
     */
    public String matrixAleksandrovGridDescription() {
        String result = "";
        String[] massMatrixAl = matrixAleksandrovAllNumbersArray();
        result += "Количество цифр в первой строке: " + massMatrixAl[0] + "\n";
        result += "Количество цифр во второй строке: " + massMatrixAl[1] + "\n";
        result += "Количество цифр в третьей строке: " + massMatrixAl[2] + "\n\n";
        result += "Количество цифр в первом столбце: " + massMatrixAl[3] + "\n";
        result += "Количество цифр во втором столбце: " + massMatrixAl[4] + "\n";
        result += "Количество цифр в третьем столбце: " + massMatrixAl[5] + "\n\n";
        result += "Количество цифр в духовной диагонали: " + massMatrixAl[7] + "\n";
        result += "Количество цифр в плотской диагонали: " + massMatrixAl[6];
        return result;
    }

    /**
     * Buckets the digits of matrixPyphagoresAllNumbers by value: cell d gets one copy of digit d
     * for each occurrence. The running example gives "1", "2", "3333", "04", "55", "6", "7", "8",
     * "9" for cells 1–9. Cell 0 stays empty, and an empty cell d is filled with "0" followed by d,
     * which later code recognises by its leading zero.
     */
    public String[] matrixPyphagoresAllNumbersArray() {
        String[] result = {"", "", "", "", "", "", "", "", "", ""};
        String allNumbers = matrixPyphagoresAllNumbers();
        for (int i = 0; i < allNumbers.length(); i++) {
            String str = String.valueOf(allNumbers.charAt(i));
            if(!str.equals(" ")) {
                // Spaces and zero digits are skipped, because the grid has no cell for 0.
                if(Integer.valueOf(str) != 0) {
                    result[Integer.valueOf(str)] += allNumbers.charAt(i);
                }
            }
        }
        for (int x = 1; x<=9; x++) {
            if(result[x].equals("")) {
                result[x] = "0" + x;
            }
        }
        return result;
    }

    /**
     * Places cell d (1–9) at index 3·((d−1) mod 3) + (d−1)/3. Read as a 3×3 grid row by row, this
     * puts 1, 4, 7 in the first row, 2, 5, 8 in the second and 3, 6, 9 in the third. A placeholder
     * cell, recognised by its leading '0', is shown as "-".
     */
    public String[] matrixPyphagoresGridData() {
        String[] result = {"", "", "", "", "", "", "", "", ""};
        String[] massPy = matrixPyphagoresAllNumbersArray();
        // step starts at −1 and rises when i is 0, 3 and 6, so it equals i / 3. massPy.length − 1
        // limits i to 0–8, so cells 1–9 are read through i + 1.
        int step = -1;
        for (int i = 0; i < massPy.length - 1; i++) {
            int var = i % 3;
            if( var == 0) {
                step++;
            }
            if (String.valueOf(massPy[i + 1].charAt(0)).equals("0")) {
                result[var * 3 + step] = "-";
            } else {
                result[var * 3 + step] = massPy[i + 1];
            }
        }
        return result;
    }

    public String matrixPyphagoresGridDescription() {
        String result = "";
        // Each line recomputes its number from the fields, matching the sequence that the grid is
        // built from.
        result += "Цифры даты рождения: " + matrixPyphagoresBirthdayNumber() + "\n\n";
        result += "Первое дополнительное число: " + matrixPyphagoresFirstNumber() + "\n";
        result += "Второе дополнительное число: " + matrixPyphagoresSecondNumber() + "\n";
        result += "Третье дополнительное число: " + matrixPyphagoresThirdNumber() + "\n";
        result += "Четвертое дополнительное число: " + matrixPyphagoresFourthNumber() + "\n\n";
        result += "Все числа: " + matrixPyphagoresAllNumbers();
        return result;
    }

    public String numberOfBirthday() {
        return String.valueOf(userBirthDay);
    }

    /**
     * Digital root of one long built from both dates: this user's yyyymmdd plus the partner's day,
     * month and year scaled by 10^5, 10^6 and 10^7. The scaled parts overlap digit positions. That
     * does not change the result, because a digital root depends only on the value mod 9 and every
     * power of ten is 1 mod 9. Longs keep year·10^7 from overflowing int. Example: 19870305 with
     * partner day 12, month 6 and year 1990 gives 19927070305, whose root is 7.
     */
    public int numberOfDateOfBirthForTwo(User us) {
        long days = this.userBirthYear * 10000L + ((this.userBirthMonth + 1) * 100L + this.userBirthDay);
        long daysTwo = us.getBirthDay() * 100000L + days;
        long monthTwo = us.getBirthMonth() * 1000000L + daysTwo;
        long yearTwo = us.getBirthYear() * 10000000L + monthTwo;
        long result = getNum(yearTwo);
        return (int) result;
    }

    /**
     * Digital root of the birth day, the 1-based birth month, and today's year, 1-based month and
     * day from Calendar.getInstance, so the value changes every day. Day 5 with month index 2, on
     * day 14 of month 6 of 2030, gives 2058, then 15, then 6.
     */
    public int numberOfDay() {
        int userDay = this.userBirthDay;
        Calendar today = Calendar.getInstance();
        int forecastDay = today.get(Calendar.DAY_OF_MONTH);
        int forecastMonth = today.get(Calendar.MONTH) + 1;
        int forecastYear = today.get(Calendar.YEAR);
        long splittedNumber = userDay + (this.userBirthMonth + 1) + forecastYear + forecastMonth + forecastDay;
        long numberOfDay = getNum(splittedNumber);
        return (int) numberOfDay;
    }

    public String numberOfFate() {
        // Full digital root of yyyymmdd: 19870305 gives 6. The numberOfDay call below only feeds a
        // debug log line and does not affect the result.
        int number = simplifyNumberFull(userBirthYear * 10000 + (userBirthMonth + 1) * 100 + userBirthDay);
        Log.d("TestNumerology", String.valueOf(numberOfDay()));
        return String.valueOf(number);
    }

    /**
     * Sums the digits of the birth day, the 1-based birth month, today's 1-based month and today's
     * four-digit year, then reduces that total.
     */
    public int numberOfMonth() {
        int userDay = this.userBirthDay;
        int userMonth = this.userBirthMonth + 1;
        Calendar today = Calendar.getInstance();
        int forecastYear = today.get(Calendar.YEAR);
        int forecastMonth = today.get(Calendar.MONTH) + 1;

        String dayTempText = String.valueOf(userDay);
        String monthTempText = String.valueOf(userMonth);
        String monthForecastTempText = String.valueOf(forecastMonth);
        String yearTempText = String.valueOf(forecastYear);

        // A one-digit value gets a trailing "0" so the two-character read below has a second
        // character. The added 0 leaves the sum unchanged: day 5 becomes "50", which adds 5 + 0.
        if(dayTempText.length() == 1){
            dayTempText = dayTempText + "0";
        }
        int[] dayScopes = new int[]{
                Character.getNumericValue(dayTempText.charAt(0)),
                Character.getNumericValue(dayTempText.charAt(1))
        };

        if(monthTempText.length() == 1){
            monthTempText = monthTempText + "0";
        }
        int[] monthScopes = new int[]{
                Character.getNumericValue(monthTempText.charAt(0)),
                Character.getNumericValue(monthTempText.charAt(1))
        };

        if(monthForecastTempText.length() == 1){
            monthForecastTempText = monthForecastTempText + "0";
        }
        int[] monthForecastScopes = new int[]{
                Character.getNumericValue(monthForecastTempText.charAt(0)),
                Character.getNumericValue(monthForecastTempText.charAt(1))
        };

        // Reads exactly four year digits: a year below 1000 throws
        // StringIndexOutOfBoundsException, and a fifth digit would be ignored.
        int[] yearScopes = new int[]{
                Character.getNumericValue(yearTempText.charAt(0)),
                Character.getNumericValue(yearTempText.charAt(1)),
                Character.getNumericValue(yearTempText.charAt(2)),
                Character.getNumericValue(yearTempText.charAt(3)),
        };

        int totalScopes = dayScopes[0] + dayScopes[1] + monthScopes[0] + monthScopes[1]
                + yearScopes[0] + yearScopes[1] + yearScopes[2] + yearScopes[3] + monthForecastScopes[0] + monthForecastScopes[1];

        String totalScopesText = String.valueOf(totalScopes);

        if (totalScopesText.length() == 3) {
            int[] finalScopesArray = new int[]{
                    Character.getNumericValue(totalScopesText.charAt(0)),
                    Character.getNumericValue(totalScopesText.charAt(1)),
                    Character.getNumericValue(totalScopesText.charAt(2))
            };

            int numberForPosition = finalScopesArray[0] + finalScopesArray[1] + finalScopesArray[3];
            String numberForPositionText = String.valueOf(numberForPosition);

            int[] scopeDigits = new int[]{
                    Character.getNumericValue(numberForPositionText.charAt(0)),
                    Character.getNumericValue(numberForPositionText.charAt(1))
            };

            return scopeDigits[0] + scopeDigits[1];
        } else if (totalScopesText.length() == 2) {
            int[] finalScopesArray = new int[]{
                    Character.getNumericValue(totalScopesText.charAt(0)),
                    Character.getNumericValue(totalScopesText.charAt(1))
            };
            int digitsResultScopes = finalScopesArray[0] + finalScopesArray[1];
            if (digitsResultScopes > 9) {
                String digitsResultScopesText = String.valueOf(digitsResultScopes);
                int[] digitsResultScopesList = new int[]{
                        Character.getNumericValue(digitsResultScopesText.charAt(0)),
                        Character.getNumericValue(digitsResultScopesText.charAt(1)),
                };
                digitsResultScopes = digitsResultScopesList[0] + digitsResultScopesList[1];
            }

            return digitsResultScopes;
        } else {
            // A one-digit total is already reduced and is returned as it is.
            return Character.getNumericValue(totalScopesText.charAt(0));
        }

    }

    /**
     * Sums letter values over the upper-cased first name only, then reduces the total with
     * simplifyNumberFull. "ИВАН" gives 1+3+1+6 = 11, which reduces to 2; "IVAN" gives 9+4+1+5 =
     * 19, which reduces to 1. Spaces, hyphens, digits and letters found in neither table add 0.
     */
    public String numberOfName() {
        int number = 0;
        String name = upperCasedName();
        for(int i = 0; i< name.length(); i++){
            // Letter values 1..9, shared by the Latin and Cyrillic alphabets
            switch (String.valueOf(name.charAt(i))) {
                case "A":
                case "J":
                case "S":
                case "А":
                case "И":
                case "С":
                case "Ъ":
                    number += 1;
                    break;
                case "B":
                case "K":
                case "T":
                case "Б":
                case "Й":
                case "Т":
                case "Ы":
                    number += 2;
                    break;
                case "C":
                case "L":
                case "U":
                case "В":
                case "К":
                case "У":
                case "Ь":
                    number += 3;
                    break;
                case "D":
                case "M":
                case "V":
                case "Г":
                case "Л":
                case "Ф":
                case "Э":
                    number += 4;
                    break;
                case "E":
                case "N":
                case "W":
                case "Д":
                case "М":
                case "Х":
                case "Ю":
                    number += 5;
                    break;
                case "F":
                case "O":
                case "X":
                case "Е":
                case "Н":
                case "Ц":
                case "Я":
                    number += 6;
                    break;
                case "G":
                case "P":
                case "Y":
                case "Ё":
                case "О":
                case "Ч":
                    number += 7;
                    break;
                case "H":
                case "Q":
                case "Z":
                case "Ж":
                case "П":
                case "Ш":
                    number += 8;
                    break;
                case "I":
                case "R":
                case "З":
                case "Р":
                case "Щ":
                    number += 9;
                    break;
                default:
                    number += 0;
                    break;
            }
        }
        String numberText = String.valueOf(number);
        number = simplifyNumberFull(Integer.valueOf(numberText));
        return String.valueOf(number);
    }

    /**
     * Sums consonant values over surname, first name and patronymic using the Cyrillic table in
     * getNumOfChar, then reduces with getNum. It returns 0 when the surname or patronymic is null
     * or empty. For the letters Б, А, Р, the vowel А is skipped and 2 + 9 = 11 reduces to 2.
     */
    public int numberOfPerson(Context context) {
        // AppSettings is initialised with the context before its setting is read.
        AppSettings.init(context);

        // When the setting says no patronymic is needed, the stored field is overwritten with a
        // fixed patronymic. The check below then passes for that part, and the changed field stays
        // on this object after the call.
        if (!AppSettings.isPatronymicNeeded()) {
            userPatronymic = "Владимирович";
        }
        if (userPatronymic != null && userSurname != null) {
            if (!userPatronymic.equals("") && !userSurname.equals("")) {
                int number = 0;
                // userName is not null-checked here, so a null first name throws
                // NullPointerException. toUpperCase uses the default locale.
                String name = userSurname.toUpperCase() + userName.toUpperCase() + userPatronymic.toUpperCase();
                for (int i = 0; i < name.length(); i++) {
                    if (!isGlas(name.charAt(i)))
                        number += getNumOfChar(name.charAt(i));
                }
                // The cast loses nothing, because getNum returns 0–9.
                return (int) getNum(number);
            }
        }
        return 0;
    }

    /**
     * Reduces the birth day to one digit. Days 0–9 are returned as they are; 29 gives 11 and then
     * 2, 19 gives 10 and then 1, and 31 gives 4. Two digits sum to at most 18, so the second pass
     * always ends in one digit.
     */
    public int numberOfSoul() {
        int result = 0;
        if (userBirthDay >= 0 && userBirthDay <= 9) {
            return userBirthDay;
        }

        String dayText = String.valueOf(userBirthDay);
        int firstLetter = Character.getNumericValue(dayText.charAt(0));
        int secondLetter = Character.getNumericValue(dayText.charAt(1));
        result = firstLetter + secondLetter;

        if (String.valueOf(result).length() == 2) {
            String resultText = String.valueOf(result);
            firstLetter = Character.getNumericValue(resultText.charAt(0));
            secondLetter = Character.getNumericValue(resultText.charAt(1));
            result = firstLetter + secondLetter;
        }

        return result;
    }

    /**
     * Formats the stored date with the pattern "dd MMMM yyyy". Calendar.set takes the zero-based
     * month directly and leaves the time-of-day fields at the current time, which the pattern does
     * not print. The default lenient Calendar rolls an overlong day forward: day 31 of month index
     * 3 becomes the first day of the next month.
     */
    public String getStringFullBirthday(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(userBirthYear, userBirthMonth, userBirthDay);
        Date dateBirthday = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy", y.getLocale(context));
        return format.format(dateBirthday);
    }

    /**
     * Same digit reduction as numberOfMonth but without the current month. Birth day 5, month 3
     * and year 2030 sum to 5+3+5 = 13, which simplifyNumberFull reduces to 4.
     */
    public int numberOfYear() {
        int userDay = this.userBirthDay;
        int userMonth = this.userBirthMonth + 1;
        int forecastYear = Calendar.getInstance().get(Calendar.YEAR);

        String dayTempText = String.valueOf(userDay);
        String monthTempText = String.valueOf(userMonth);
        String yearTempText = String.valueOf(forecastYear);

        if(dayTempText.length() == 1){
            dayTempText = dayTempText + "0";
        }
        int[] dayScopes = new int[]{
                Character.getNumericValue(dayTempText.charAt(0)),
                Character.getNumericValue(dayTempText.charAt(1))
        };

        if(monthTempText.length() == 1){
            monthTempText = monthTempText + "0";
        }
        int[] monthScopes = new int[]{
                Character.getNumericValue(monthTempText.charAt(0)),
                Character.getNumericValue(monthTempText.charAt(1))
        };

        int[] yearScopes = new int[]{
                Character.getNumericValue(yearTempText.charAt(0)),
                Character.getNumericValue(yearTempText.charAt(1)),
                Character.getNumericValue(yearTempText.charAt(2)),
                Character.getNumericValue(yearTempText.charAt(3)),
        };

        int totalScopes = dayScopes[0] + dayScopes[1] + monthScopes[0] + monthScopes[1]
                + yearScopes[0] + yearScopes[1] + yearScopes[2] + yearScopes[3];

        String totalScopesText = String.valueOf(totalScopes);

        if (totalScopesText.length() == 3) {
            int[] finalScopesArray = new int[]{
                    Character.getNumericValue(totalScopesText.charAt(0)),
                    Character.getNumericValue(totalScopesText.charAt(1)),
                    Character.getNumericValue(totalScopesText.charAt(2))
            };

            int numberForPosition = finalScopesArray[0] + finalScopesArray[1] + finalScopesArray[3];
            String numberForPositionText = String.valueOf(numberForPosition);

            int[] scopeDigits = new int[]{
                    Character.getNumericValue(numberForPositionText.charAt(0)),
                    Character.getNumericValue(numberForPositionText.charAt(1))
            };

            return scopeDigits[0] + scopeDigits[1];
        } else if (totalScopesText.length() == 2) {
            int[] finalScopesArray = new int[]{
                    Character.getNumericValue(totalScopesText.charAt(0)),
                    Character.getNumericValue(totalScopesText.charAt(1))
            };
            return simplifyNumberFull(finalScopesArray[0] + finalScopesArray[1]);
        } else {
            return Character.getNumericValue(totalScopesText.charAt(0));
        }

    }

    public void setBirthDay(int day) {
        userBirthDay = day;
    }

    /**
     * Takes the zero-based month index that the calculations shift by 1.
     */
    public void setBirthMonth(int month) {
        userBirthMonth = month;
    }

    public void setBirthYear(int year) {
        userBirthYear = year;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        userName = name;
    }

    public void setNew(boolean n) {
        isNew = n;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUserpic(String userpic) {
        userImage = userpic;
    }

    /**
     * Joins the distinct name characters with commas, in HashSet iteration order, which need not
     * follow their order in the name. substring cuts the trailing comma. An empty set first gets
     * "-" appended, so the cut leaves "", which is then replaced by "-". So "Анна" gives "А,Н" or
     * "Н,А", and an empty name gives "-".
     */
    public String symbolsOfNameNotRepeated() {
        HashSet<String> hashSet = symbolsOfNameNotRepeatedHashSet();
        StringBuilder result = new StringBuilder();
        if (hashSet != null) {
            if (hashSet.size() > 0) {
                for (String symbol : hashSet) {
                    if (!symbol.equals(" ") && !symbol.equals("-")) {
                        result.append(symbol).append(",");
                    }
                }
            }
        }
        if (result.toString().equals("")) {
            result.append("-");
        }
        String resultStr = result.substring(0, result.length() - 1);
        if (resultStr.length() <= 0) {
            resultStr = "-";
        }
        return resultStr;
    }

    /**
     * Collects the distinct characters of the upper-cased first name as one-character strings,
     * leaving out apostrophes, spaces and hyphens. Digits and other punctuation are kept.
     */
    public HashSet<String> symbolsOfNameNotRepeatedHashSet() {
        HashSet<String> result = new HashSet<>();
        String name = upperCasedName();
        for (int i = 0; i < name.length(); i++) {
            if (name.charAt(i) != '\'' && name.charAt(i) != ' ' && name.charAt(i) != '-') {
                result.add(String.valueOf(name.charAt(i)));
            }
        }
        return result;
    }

    /**
     * Uses the default locale and throws NullPointerException when userName is null. numberOfName
     * and both symbol methods get the name through here.
     */
    public String upperCasedName() {
        return userName.toUpperCase();
    }

    /**
     * Passes the 1-based month to ChineseCalendar. In Java, adding 3 and taking the remainder by
     * 12 can give −11 to 11. Values below 1 get 12 added, so the result is always 1–12. A Chinese
     * year of 40 gives 43 mod 12 = 7, and 9 gives 12 mod 12 = 0, which becomes 12.
     */
    public String horoscopeChinese() {
        ChineseCalendar cal = new ChineseCalendar();
        cal.setGregorian(userBirthYear, userBirthMonth + 1, userBirthDay);
        cal.computeChineseFields();
        int out = (cal.getChineseYear() + 3) % 12;
        if (out < 1) {
            out = out + 12;
        }
        return String.valueOf(out);
    }

    public String horoscopeDruids() {
        // Falls back to sign 1 when no period matches
        int out = 1;
        int day = userBirthDay;
        // mes is the 1-based month, so the ranges below read as calendar months. Days are not
        // checked against the length of the month.
        int mes = userBirthMonth + 1;

        // Branches are tested top to bottom and the first match wins where ranges overlap:
        // December 2–3 gives 16, not 17. Signs 19–22 cover single days
        // (March 21, June 24, September 23, December 21–22) that the earlier ranges leave out, so
        // they must stay last.
        if ((mes == 12 && day >= 23) || (mes == 6 && day >= 25)
                || (mes == 7 && day <= 4)) {
            out = 1;
        } else if ((mes == 1 && day >= 1 && day <= 11)
                || (mes == 7 && day >= 5 && day <= 14)) {
            out = 2;
        } else if ((mes == 1 && day >= 12 && day <= 24)
                || (mes == 7 && day >= 15 && day <= 25)) {
            out = 3;
        } else if ((mes == 1 && day >= 25) || (mes == 2 && day <= 3)
                || (mes == 7 && day >= 26) || (mes == 8 && day <= 4)) {
            out = 4;
        } else if ((mes == 2 && day >= 4 && day <= 8)
                || (mes == 8 && day >= 5 && day <= 13)) {
            out = 5;
        } else if ((mes == 2 && day >= 9 && day <= 18)
                || (mes == 8 && day >= 14 && day <= 23)) {
            out = 6;
        } else if ((mes == 2 && day >= 19) || (mes == 8 && day >= 24)
                || (mes == 9 && day <= 2)) {
            out = 7;
        } else if ((mes == 3 && day >= 1 && day <= 10)
                || (mes == 9 && day >= 3 && day <= 12)) {
            out = 8;
        } else if ((mes == 3 && day >= 11 && day <= 20)
                || (mes == 9 && day >= 13 && day <= 22)) {
            out = 9;
        } else if ((mes == 3 && day >= 22) || (mes == 9 && day >= 24)
                || (mes == 10 && day <= 3)) {
            out = 10;
        } else if ((mes == 4 && day >= 1 && day <= 10)
                || (mes == 10 && day >= 4 && day <= 13)) {
            out = 11;
        } else if ((mes == 4 && day >= 11 && day <= 20)
                || (mes == 10 && day >= 14 && day <= 23)) {
            out = 12;
        } else if ((mes == 4 && day >= 21) || (mes == 10 && day >= 24)
                || (mes == 11 && day <= 2)) {
            out = 13;
        } else if ((mes == 5 && day >= 1 && day <= 14)
                || (mes == 11 && day >= 3 && day <= 11)) {
            out = 14;
        } else if ((mes == 5 && day >= 15 && day <= 24)
                || (mes == 11 && day >= 12 && day <= 21)) {
            out = 15;
        } else if ((mes == 5 && day >= 25) || (mes == 6 && day <= 3)
                || (mes == 11 && day >= 22) || (mes == 12 && day <= 3)) {
            out = 16;
        } else if ((mes == 6 && day >= 4 && day <= 13)
                || (mes == 12 && day >= 2 && day <= 11)) {
            out = 17;
        } else if ((mes == 6 && day >= 14 && day <= 23)
                || (mes == 12 && day >= 12 && day <= 20)) {
            out = 18;
        } else if ((mes == 3 && day >= 21 && day <= 22)) {
            out = 19;
        } else if ((mes == 6 && day == 24)) {
            out = 20;
        } else if ((mes == 9 && day >= 23 && day <= 24)) {
            out = 21;
        } else if ((mes == 12 && day >= 21 && day <= 22)) {
            out = 22;
        }
        return String.valueOf(out);
    }

    /**
     * The first matching branch wins. Every day value in months 1–12 falls into some branch, so
     * the empty string comes back only when the month index lies outside 0–11. For example, day 20
     * of month index 7 matches the August range of sign "4".
     */
    public String horoscopeEgyptian() {
        String out = "";
        int day = userBirthDay;
        int mes = userBirthMonth + 1;

        if ((mes == 1 && day <= 7) || (mes == 6 && day >= 19 && day <= 28)
                || (mes == 9 && day <= 7) || (mes == 11 && day >= 18 && day <= 26)) {
            out = "1";
        } else if ((mes == 1 && day >= 8 && day <= 21)
                || (mes == 2 && day <= 11)) {
            out = "2";
        } else if ((mes == 1 && day >= 22) || (mes == 9 && day >= 8 && day <= 22)) {
            out = "3";
        } else if ((mes == 2 && day >= 12) || (mes == 8 && day >= 20)) {
            out = "4";
        } else if ((mes == 3 && day >= 11) || (mes == 10 && day >= 18 && day <= 29)
                || (mes == 12 && day >= 19)) {
            out = "5";
        } else if ((mes == 3 && day <= 10) || (mes == 11 && day >= 27) || (mes == 12 && day <= 18)) {
            out = "6";
        } else if ((mes == 4 && day <= 19) || (mes == 11 && day >= 8 && day <= 17)) {
            out = "7";
        } else if ((mes == 5 && day <= 7) || (mes == 4 && day >= 20) || (mes == 8 && day >= 12 && day <= 19)) {
            out = "8";
        } else if ((mes == 5 && day >= 8 && day <= 27) || (mes == 6 && day >= 29) || (mes == 7 && day <= 13)) {
            out = "9";
        } else if ((mes == 5 && day >= 28) || (mes == 6 && day <= 18) || (mes == 9 && day >= 28) || (mes == 10 && day <= 2)) {
            out = "10";
        } else if ((mes == 7 && day >= 14 && day <= 28) || (mes == 9 && day >= 23 && day <= 27)
                || (mes == 10 && day >= 3 && day <= 17)) {
            out = "11";
        } else if ((mes == 7 && day >= 29) || (mes == 8 && day <= 11) || (mes == 10 && day >= 30)
                || (mes == 11 && day <= 7)) {
            out = "12";
        }
        return out;

    }

    public String horoscopeEuropiean() {
        // Position in a 12-year cycle: 1987 gives 1986 mod 12 + 1 = 7. Years from 1 upward give
        // 1–12, while year 0 gives 0.
        int out = ((userBirthYear - 1) % 12) + 1;
        return String.valueOf(out);
    }

    public String horoscopeFlower() {
        int out = 0;
        int day = userBirthDay;
        int mes = userBirthMonth + 1;
        // Three signs per month, one for each ten-day period
        out = (mes - 1) * 3;
        if (day > 20) {
            out += 3;
        } else if (day > 10) {
            out += 2;
        } else {
            out += 1;
        }
        return String.valueOf(out);
    }

    public String horoscopeIndian() {
        int out = 0;
        int day = userBirthDay;
        // Day 31 of month index 7 matches the August-to-September range and gives 11.
        int mes = userBirthMonth + 1;

        // First matching branch wins. Everything left over, including April 1–12, falls to 27.
        if ((mes == 4 && day >= 13 && day <= 27)) {
            out = 1;
        } else if ((mes == 4 && day >= 28)
                || (mes == 5 && day <= 11)) {
            out = 2;
        } else if ((mes == 5 && day >= 12 && day <= 25)) {
            out = 3;
        } else if ((mes == 5 && day >= 26) || (mes == 6 && day <= 8)) {
            out = 4;
        } else if ((mes == 6 && day >= 9 && day <= 21)) {
            out = 5;
        } else if ((mes == 6 && day >= 22) || (mes == 7 && day <= 5)) {
            out = 6;
        } else if ((mes == 7 && day >= 6 && day <= 19)) {
            out = 7;
        } else if ((mes == 7 && day >= 20) || (mes == 8 && day <= 2)) {
            out = 8;
        } else if ((mes == 8 && day >= 3 && day <= 16)) {
            out = 9;
        } else if ((mes == 8 && day >= 17 && day <= 30)) {
            out = 10;
        } else if ((mes == 8 && day >= 31) || (mes == 9 && day <= 13)) {
            out = 11;
        } else if ((mes == 9 && day >= 14 && day <= 26)) {
            out = 12;
        } else if ((mes == 9 && day >= 27) || (mes == 10 && day <= 10)) {
            out = 13;
        } else if ((mes == 10 && day >= 11 && day <= 23)) {
            out = 14;
        } else if ((mes == 10 && day >= 24) || (mes == 11 && day <= 6)) {
            out = 15;
        } else if ((mes == 11 && day >= 7 && day <= 19)) {
            out = 16;
        } else if ((mes == 11 && day >= 20) || (mes == 12 && day <= 2)) {
            out = 17;
        } else if ((mes == 12 && day >= 3 && day <= 15)) {
            out = 18;
        } else if ((mes == 12 && day >= 16 && day <= 28)) {
            out = 19;
        } else if ((mes == 12 && day >= 29) || (mes == 1 && day <= 11)) {
            out = 20;
        } else if ((mes == 1 && day >= 12 && day <= 24)) {
            out = 21;
        } else if ((mes == 1 && day >= 25) || (mes == 2 && day <= 6)) {
            out = 22;
        } else if ((mes == 2 && day >= 7 && day <= 19)) {
            out = 23;
        } else if ((mes == 2 && day >= 20) || (mes == 3 && day <= 4)) {
            out = 24;
        } else if ((mes == 3 && day >= 5 && day <= 17)) {
            out = 25;
        } else if ((mes == 3 && day >= 18)) {
            out = 26;
        } else {
            out = 27;
        }
        return String.valueOf(out);
    }

    public String horoscopeMayan() {
        // The date, with the month index used as stored, is moved forward one day before
        // conversion. add() carries across month and year ends, so day 31 of month index 11
        // becomes day 1 of the following year. The fifth long-count element is returned, and
        // values below 1 are raised by 20, so 0 reads as 20.
        Calendar birthday = new GregorianCalendar(userBirthYear, userBirthMonth, userBirthDay);
        birthday.add(Calendar.DATE, 1);
        MayaCalendar mc = MayaCalendar.create(584283);
        mc.set(birthday);
        int out = mc.toLongCount()[4];

        if (out < 1) {
            out = out + 20;
        }
        return String.valueOf(out);
    }

    public String horoscopeMayanDay() {
        // Applies the same one-day shift and MayaCalendar setup as horoscopeMayan, so both methods
        // convert the same date.
        Calendar birthday = new GregorianCalendar(userBirthYear, userBirthMonth, userBirthDay);
        birthday.add(Calendar.DATE, 1);

        MayaCalendar mc = MayaCalendar.create(584283);
        mc.set(birthday);
        return mc.toLongCountString();
    }

    public String horoscopeSlavic() {
        // Days 1–10 keep the month number and later days take the next one, so month 12 after day
        // 10 wraps to "1". Day 15 of month index 11 gives 13, which becomes "1"; day 5 of the same
        // month gives "12".
        int out = 0;
        int day = userBirthDay;
        int mes = userBirthMonth + 1;
        if (day <= 10) {
            out = mes;
        } else {
            out = mes + 1;
        }
        if (out > 12) {
            return "1";
        } else {
            return String.valueOf(out);
        }
    }

    public String horoscopeTurk() {
        int out = 0;
        // Year mod 12, with 0 mapped to 12: 1987 gives 7, and 1992 gives 12.
        int huber = userBirthYear % 12;
        if (huber == 0) {
            out = 12;
        } else {
            out = huber;
        }
        return String.valueOf(out);
    }

    public String horoscopeZodiac() {
        int out = 0;
        int day = userBirthDay;
        int mes = userBirthMonth + 1;

        // Branches cover day 21 of month 3 through day 19 of month 2 in order. The final else
        // takes February 20 to March 20 and also any month outside 1–12; for example, day 1 of
        // month index 2 gives 12.
        if ((mes == 3 && day >= 21) || (mes == 4 && day <= 20)) {
            out = 1;
        } else if ((mes == 4 && day >= 21) || (mes == 5 && day <= 21)) {
            out = 2;
        } else if ((mes == 5 && day >= 22) || (mes == 6 && day <= 21)) {
            out = 3;
        } else if ((mes == 6 && day >= 22) || (mes == 7 && day <= 22)) {
            out = 4;
        } else if ((mes == 7 && day >= 23) || (mes == 8 && day <= 22)) {
            out = 5;
        } else if ((mes == 8 && day >= 23) || (mes == 9 && day <= 22)) {
            out = 6;
        } else if ((mes == 9 && day >= 23) || (mes == 10 && day <= 22)) {
            out = 7;
        } else if ((mes == 10 && day >= 23) || (mes == 11 && day <= 22)) {
            out = 8;
        } else if ((mes == 11 && day >= 23) || (mes == 12 && day <= 21)) {
            out = 9;
        } else if ((mes == 12 && day >= 22) || (mes == 1 && day <= 20)) {
            out = 10;
        } else if ((mes == 1 && day >= 21) || (mes == 2 && day <= 19)) {
            out = 11;
        } else {
            out = 12;
        }
        return String.valueOf(out);
    }

    public String horoscopeZoroastrian() {
        int out = 0;
        // Year mod 32, with 0 mapped to 32: 1987 gives 3 because 1984 is 62·32, and 1984 itself
        // gives 32.
        int huber = userBirthYear % 32;
        if (huber == 0) {
            out = 32;
        } else {
            out = huber;
        }
        return String.valueOf(out);
    }
}
