/*
 * Holds one person's name, birth date and image string, and derives numerology numbers and
 * horoscope sign indexes from them. The birth month is stored zero-based, as java.util.Calendar
 * expects, and each calculation adds 1 where it needs the calendar month. The name number sums
 * letter values, while the fate number and the Pythagoras matrix start from the eight-digit
 * yyyymmdd value and shrink it with the digit-sum helpers. The Aleksandrov matrix is built on top
 * of the Pythagoras digit array by counting digits in row, column and diagonal groups. Nothing is
 * cached, so every call recomputes from the current fields and a setter change shows up on the
 * next call.
 */
package com.tellenex.numerology2;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import com.tellenex.numerology2.model.ChineseCalendar;
import com.tellenex.numerology2.model.MayaCalendar;

/**
 * Every getter and setter reads or writes a field directly. No date validation happens here, so a
 * day or month out of range reaches the calculations as-is.
 */
public class User {

    /**
     * Identifier passed in by whoever creates the user. Nothing in the calculations reads it.
     */
    private int id;
    /**
     * Raw name as given. The numerology methods upper-case it on each call, and they assume it is
     * not null.
     */
    private String userName;
    /**
     * Day of month, used both as a number and through its first decimal digit in the third
     * Pythagoras number.
     */
    private int userBirthDay;
    /**
     * Zero-based month (January is 0), matching Calendar.set and the GregorianCalendar
     * constructor. Every method that needs the month as 1-12 adds 1 itself.
     */
    private int userBirthMonth;
    /**
     * Full year. The yyyymmdd arithmetic multiplies it by 10000, so four-digit years give an
     * eight-digit number.
     */
    private int userBirthYear;
    /**
     * Image reference kept as a plain string and handed back by getUserpic unchanged.
     */
    private String userImage;


    /**
     * Stores the arguments as they are. The month must already be zero-based.
     */
    User(int id_, String userName_, int userBirthDay_, int userBirthMonth_, int userBirthYear_, String userImage_){

        id=id_;
        userName=userName_;
        userBirthDay = userBirthDay_;
        userBirthMonth = userBirthMonth_;
        userBirthYear = userBirthYear_;
        userImage = userImage_;

    }

    public int getId(){
        return id;
    }
    public void setId(int id_){
        id = id_;
    }

    public String getName(){
        return userName;
    }
    public void setName(String name_){
        userName = name_;
    }

    int getBirthDay(){
        return userBirthDay;
    }
    void setBirthDay(int userBirthDay_){
        userBirthDay = userBirthDay_;
    }

    int getBirthMonth(){
        return userBirthMonth;
    }
    void setBirthMonth(int userBirthMonth_){
        userBirthMonth = userBirthMonth_;
    }

    int getBirthYear(){
        return userBirthYear;
    }
    void setBirthYear(int userBirthYear_){
        userBirthYear = userBirthYear_;
    }

    /**
     * Calendar.getInstance starts from the current moment, and set() replaces only year, month and
     * day, keeping the current time of day, which the pattern never prints. For day 15, month 4
     * (May) and year 1990 in an English locale the result is "15 May 1990". The month name comes
     * from the locale Tools.getCurrentLocale returns.
     */
    String getStringFullBirthday(Context context){
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(this.userBirthYear,this.userBirthMonth, this.userBirthDay);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Tools.getCurrentLocale(context));
        return sdf.format(mCalendar.getTime());
    }

    String getUserpic(){
        return userImage;
    }
    void setUserpic(String userImage_){
        userImage=userImage_;
    }




//   ======================================================================================
//   =========================================================================== Functions of number math



    String upperCasedName(){
        // Both the letter lookup and the distinct-symbol set work on this upper-cased copy, so
        // lower-case input maps to the same values.
        return userName.toUpperCase();
    }

    /**
     * Collects each distinct character of the upper-cased name except the apostrophe, and includes
     * spaces and digits. Being a HashSet, it has no guaranteed order.
     */
    HashSet<String> symbolsOfNameNotRepeatedHashSet(){
        HashSet<String> result = new HashSet<>();
        String userName=upperCasedName();
        for(int i=0;i<userName.length();i++) {
            if(userName.charAt(i)=='\'')continue;
            result.add(String.valueOf(userName.charAt(i)));
        }
        return result;
    }

    /**
     * Joins the distinct symbols with commas and drops the trailing comma with substring. For that
     * to work the name needs at least one character other than an apostrophe. Because the order
     * comes from the HashSet, "ANNA" can give "A,N" or "N,A".
     */
    String symbolsOfNameNotRepeated(){//"," - separator
        HashSet<String> hs=symbolsOfNameNotRepeatedHashSet();
        String result="";
        for(String h: hs){
            result+=h+",";
        }
        return result.substring(0, result.length()-1);
    }

    /**
     * Each Cyrillic letter is valued by its position in the alphabet counted in cycles of 9, and
     * each Latin letter the same way in the Latin alphabet. Any other character, including spaces
     * and apostrophes, adds 0. The sum is then reduced to one digit, so "ANNA" gives 1+5+5+1=12,
     * then 1+2=3. An empty name sums to 0 and returns "0".
     */
    String numberOfName(){
        String number;
        String name=upperCasedName();
        int result=0;
        for(int i=0;i<name.length();i++){
            String ic = String.valueOf(name.charAt(i));

            switch (ic){
                case "А": case "И": case "С": case "Ъ": result+=1;break;
                case "Б": case "Й": case "Т": case "Ы": result+=2;break;
                case "В": case "К": case "У": case "Ь": result+=3;break;
                case "Г": case "Л": case "Ф": case "Э": result+=4;break;
                case "Д": case "М": case "Х": case "Ю": result+=5;break;
                case "Е": case "Н": case "Ц": case "Я": result+=6;break;
                case "Ё": case "О": case "Ч": result+=7;break;
                case "Ж": case "П": case "Ш": result+=8;break;
                case "З": case "Р": case "Щ": result+=9;break;

                case "A": case "J": case "S": result+=1;break;
                case "B": case "K": case "T": result+=2;break;
                case "C": case "L": case "U": result+=3;break;
                case "D": case "M": case "V": result+=4;break;
                case "E": case "N": case "W": result+=5;break;
                case "F": case "O": case "X": result+=6;break;
                case "G": case "P": case "Y": result+=7;break;
                case "H": case "Q": case "Z": result+=8;break;
                case "I": case "R": result+=9;break;

                default: result+=0;break;
            }
        }
        number = String.valueOf(simplifyNumberFull(result));

        return number;
    }

    /**
     * Returns the day of month unreduced, so day 28 gives "28" rather than a single digit.
     */
    String numberOfBirthday(){
        String number;
        int result=0;
        result=this.userBirthDay;
        number=String.valueOf(result);
        return number;
    }

    /**
     * Packs the date as yyyymmdd with the one-based month and reduces it to one digit. For 15 May
     * 1990, 19900515 gives 1+9+9+0+0+5+1+5=30 and then 3.
     */
    String numberOfFate(){
        String number;
        int longBirthDate=this.userBirthYear*10000+(this.userBirthMonth+1)*100+this.userBirthDay;
        int result=simplifyNumberFull(longBirthDate);
        number=String.valueOf(result);
        return number;
    }

    /**
     * Repeats the digit sum until one digit remains. Input that is already one digit, including 0,
     * comes back unchanged. Each pass parses every character as a digit, so the input is expected
     * to be non-negative.
     */
    private int simplifyNumberFull(int longNumber){
        int result=0;
        String resultString = Integer.toString(longNumber);
        if (resultString.length()!=1) {
            while (resultString.length()>1) {

                result=0;
                for (int i=0;i<resultString.length();i++){
                    result=result+Integer.valueOf(resultString.substring(i,i+1));
                }
                resultString=String.valueOf(result);
            }
        }
        else{
            result=longNumber;
        }
        return result;
    }

    /**
     * Sums the digits only once, so the result can still have two digits. For example 19900515
     * gives 30. The resultString reassignment afterwards does not affect the returned value.
     */
    private int simplifyNumberHalf(int longNumber){
        int result=0;
        String resultString = Integer.toString(longNumber);
        if (resultString.length()!=1) {
            for (int i=0;i<resultString.length();i++){
                result=result+Integer.valueOf(resultString.substring(i,i+1));
            }

            resultString=String.valueOf(result);
        }
        else{
            result=longNumber;
        }
        return result;
    }
//=========================================     Пифагор Матрица - Расчеты

    private String matrixPyphagoresBirthdayNumber(){
        // Day, one-based month and year separated by spaces and not zero-padded, for example "15 5
        // 1990". These spaces are what matrixPyphagoresAllNumbersArray skips.
        return String.valueOf(this.userBirthDay)+" "+String.valueOf((this.userBirthMonth+1))+" "+String.valueOf(this.userBirthYear);
    }

    private String matrixPyphagoresFirstNumber(){
        // One digit-sum pass over yyyymmdd. For 15 May 1990 this is 30.
        int longNumber=this.userBirthYear*10000+(this.userBirthMonth+1)*100+this.userBirthDay;
        int result=simplifyNumberHalf(longNumber);
        return String.valueOf(result);
    }

    private String matrixPyphagoresSecondNumber(){
        // Applies a second single pass to the first number. For 15 May 1990, 30 becomes 3.
        int longNumber=this.userBirthYear*10000+(this.userBirthMonth+1)*100+this.userBirthDay;
        int first_number = simplifyNumberHalf(longNumber);
        int result=simplifyNumberHalf(first_number);
        return String.valueOf(result);
    }

    private String matrixPyphagoresThirdNumber(){
        // Subtracts twice the first digit of the day from the first number, and abs keeps the
        // result non-negative. For day 15 the first digit is 1, so 30 - 2 = 28. A single-digit day
        // such as 7 uses 7 itself, giving 30 - 14 = 16.
        int longNumber=this.userBirthYear*10000+(this.userBirthMonth+1)*100+this.userBirthDay;
        int first_number = simplifyNumberHalf(longNumber);
        int firstBirthdaySymbolNumber = Integer.parseInt(String.valueOf(String.valueOf(this.userBirthDay).charAt(0)));
        int result = Math.abs(first_number-2*firstBirthdaySymbolNumber);
        return String.valueOf(result);
    }

    private String matrixPyphagoresFourthNumber(){
        // Reparses the third number's string and does one digit-sum pass. For 15 May 1990, 28
        // becomes 10.
        int first_number = Integer.valueOf(matrixPyphagoresThirdNumber());
        int result = simplifyNumberHalf(first_number);
        return String.valueOf(result);
    }

    private String matrixPyphagoresAllNumbers(){
        // Joins the date digits and the four extra numbers with spaces. For 15 May 1990 this is
        // "15 5 1990 30 3 28 10", and the array builder reads those characters one at a time.
        return matrixPyphagoresBirthdayNumber()+" "+
                matrixPyphagoresFirstNumber()+" "+
                matrixPyphagoresSecondNumber()+" "+
                matrixPyphagoresThirdNumber()+" "+
                matrixPyphagoresFourthNumber();
    }

    /**
     * Index d collects one copy of digit d for each time it appears in the joined numbers. Spaces
     * and zeros are skipped, so index 0 stays "". For "15 5 1990 30 3 28 10" the result is
     * [1]="111", [2]="2", [3]="33", [5]="55", [8]="8" and [9]="99", and the missing 4, 6 and 7
     * become "04", "06" and "07". The length of an entry is the count only when its first
     * character is not '0'.
     */
    String[] matrixPyphagoresAllNumbersArray(){
        String[] result={"","","","","","","","","","",};
        String allNumbers = matrixPyphagoresAllNumbers();
        String ichar = "";
        for (int i=0;i<allNumbers.length();i++){
            ichar=String.valueOf(allNumbers.charAt(i));

            // Every character that is not a space must be a decimal digit, or Integer.valueOf
            // throws. The joined string only ever contains non-negative integers and spaces.
            if (ichar.equals(" ")||Integer.valueOf(ichar)==0){
                continue;
            }
            result[Integer.valueOf(ichar)]=result[Integer.valueOf(ichar)]+String.valueOf(allNumbers.charAt(i));
        }

        // digits that never occur are marked with a leading "0"
        for (int i=1;i<=9;i++){
            if(result[i].equals(""))
                result[i]="0"+String.valueOf(i);
        }

        return result;
    }

    /**
     * Shifts digits 1-9 into indexes 0-8 for the 3x3 grid. An entry carrying the leading "0"
     * marker becomes "-", so the example date shows "-" for 4, 6 and 7.
     */
    String[] matrixPyphagoresGridData(){
        String[] result={"","","","","","","","",""};
        String[] pyphagoresNumbers=matrixPyphagoresAllNumbersArray();
        for(int i=0;i<pyphagoresNumbers.length-1;i++){
            // The "0" marker set by the array builder is the only case where an entry starts with
            // '0', because zeros are never collected.
            if (String.valueOf(pyphagoresNumbers[i+1].charAt(0)).equals("0")) {
                result[i] = "-";
            } else {
                result[i] = pyphagoresNumbers[i + 1];
            }
        }
        return result;
    }

    /**
     * Builds multi-line Russian display text. Each number is recomputed by its own method, so the
     * lines always match the "all numbers" line printed at the end.
     */
    String matrixPyphagoresGridDescription(){

        String result="";

        result=result+"Цифры даты рождения: "+matrixPyphagoresBirthdayNumber()+"\n\n";
        result=result+"Первое дополнительное число: "+matrixPyphagoresFirstNumber()+"\n";
        result=result+"Второе дополнительное число: "+matrixPyphagoresSecondNumber()+"\n";
        result=result+"Третье дополнительное число: "+matrixPyphagoresThirdNumber()+"\n";
        result=result+"Четвертое дополнительное число: "+matrixPyphagoresFourthNumber()+"\n\n";
        result=result+"Все числа: "+matrixPyphagoresAllNumbers();

        return result;
    }


//====================================================================

//=========================================     Александрова - Матрица - Расчеты

    String[] matrixAleksandrovAllNumbersArray(){
        String[] result={"","","","","","","","","","",};

        String[] matrixPyphagoresAllNumbers=matrixPyphagoresAllNumbersArray();
        int firstRowNumbersCount=0;
        int secondRowNumbersCount=0;
        int thirdRowNumbersCount=0;
        int firstColumnNumbersCount=0;
        int secondColumnNumbersCount=0;
        int thirdColumnNumbersCount=0;
        int firstDiagonalNumbersCount=0;
        int secondDiagonalNumbersCount=0;
        int firstFactorNmbersCount=0;
        int secondFactorlNumbersCount=0;
        String firstSymbol;
        for(int i=1;i<=9;i++){
            // Entries marked absent start with '0', so they match no group and add nothing.
            // Without this, the two-character marker would be counted as two occurrences.
            firstSymbol=String.valueOf(matrixPyphagoresAllNumbers[i].charAt(0));
            if(firstSymbol.equals("1") || firstSymbol.equals("4") || firstSymbol.equals("7")) firstRowNumbersCount+=matrixPyphagoresAllNumbers[i].length();
            if(firstSymbol.equals("2") || firstSymbol.equals("5") || firstSymbol.equals("8")) secondRowNumbersCount+=matrixPyphagoresAllNumbers[i].length();
            if(firstSymbol.equals("3") || firstSymbol.equals("6") || firstSymbol.equals("9")) thirdRowNumbersCount+=matrixPyphagoresAllNumbers[i].length();
            if(firstSymbol.equals("1") || firstSymbol.equals("2") || firstSymbol.equals("3")) firstColumnNumbersCount+=matrixPyphagoresAllNumbers[i].length();
            if(firstSymbol.equals("4") || firstSymbol.equals("5") || firstSymbol.equals("6")) secondColumnNumbersCount+=matrixPyphagoresAllNumbers[i].length();
            if(firstSymbol.equals("7") || firstSymbol.equals("8") || firstSymbol.equals("9")) thirdColumnNumbersCount+=matrixPyphagoresAllNumbers[i].length();
            if(firstSymbol.equals("3") || firstSymbol.equals("5") || firstSymbol.equals("7")) firstDiagonalNumbersCount+=matrixPyphagoresAllNumbers[i].length();
            if(firstSymbol.equals("1") || firstSymbol.equals("5") || firstSymbol.equals("9")) secondDiagonalNumbersCount+=matrixPyphagoresAllNumbers[i].length();

        }
        // The first product multiplies the {3,5,7} diagonal by the third and second rows, and the
        // second multiplies the {1,5,9} diagonal by the first row and first column. Any empty
        // group makes its product 0.
        firstFactorNmbersCount=firstDiagonalNumbersCount*thirdRowNumbersCount*secondRowNumbersCount;
        secondFactorlNumbersCount=secondDiagonalNumbersCount*firstRowNumbersCount*firstColumnNumbersCount;

        result[0]=String.valueOf(firstRowNumbersCount);
        result[1]=String.valueOf(secondRowNumbersCount);
        result[2]=String.valueOf(thirdRowNumbersCount);
        result[3]=String.valueOf(firstColumnNumbersCount);
        result[4]=String.valueOf(secondColumnNumbersCount);
        result[5]=String.valueOf(thirdColumnNumbersCount);
        result[6]=String.valueOf(firstDiagonalNumbersCount);
        result[7]=String.valueOf(secondDiagonalNumbersCount);
        result[8]=String.valueOf(firstFactorNmbersCount);
        result[9]=String.valueOf(secondFactorlNumbersCount);
        return result;
    }

    /**
     * Lays out a 4x4 grid row by row. Each of the first three rows holds Pythagoras cells for
     * digits 1/4/7, 2/5/8 and 3/6/9, followed by that row's count. The fourth row holds the three
     * column counts and, in the last cell, both diagonal counts as "(first/second)". The two
     * products at indexes 8 and 9 are not placed in the grid.
     */
    String[] matrixAleksandrovGridData(){
        String[] result={"","","","","",
                         "","","","","",
                         "","","","","",
                         "",};

        String[] pyphagoresNumbers=matrixPyphagoresGridData();
        String[] aleksandrovNumbers=matrixAleksandrovAllNumbersArray();

        result[0]=pyphagoresNumbers[0];//1,1
        result[1]=pyphagoresNumbers[3];//1,2
        result[2]=pyphagoresNumbers[6];//1,3
        result[3]=aleksandrovNumbers[0];//1,4
        result[4]=pyphagoresNumbers[1];//2,1
        result[5]=pyphagoresNumbers[4];//2,2
        result[6]=pyphagoresNumbers[7];//2,3
        result[7]=aleksandrovNumbers[1];//2,4
        result[8]=pyphagoresNumbers[2];//3,1
        result[9]=pyphagoresNumbers[5];//3,2
        result[10]=pyphagoresNumbers[8];//3,3
        result[11]=aleksandrovNumbers[2];//3,4
        result[12]=aleksandrovNumbers[3];//4,1
        result[13]=aleksandrovNumbers[4];//4,2
        result[14]=aleksandrovNumbers[5];//4,3
        result[15]="("+aleksandrovNumbers[6]+"/"+aleksandrovNumbers[7]+")";

        return result;
    }

    /**
     * Prints row counts, then column counts, then diagonal counts. The first diagonal line uses
     * index 7 (the {1,5,9} group) and the second uses index 6 (the {3,5,7} group).
     */
    String matrixAleksandrovGridDescription(){
        String result="";

        String[] aleksandrovNumbers=matrixAleksandrovAllNumbersArray();

        result=result+"Количество цифр в первой строке: "+aleksandrovNumbers[0]+"\n";
        result=result+"Количество цифр во второй строке: "+aleksandrovNumbers[1]+"\n";
        result=result+"Количество цифр в третьей строке: "+aleksandrovNumbers[2]+"\n\n";

        result=result+"Количество цифр в первом столбце: "+aleksandrovNumbers[3]+"\n";
        result=result+"Количество цифр во втором столбце: "+aleksandrovNumbers[4]+"\n";
        result=result+"Количество цифр в третьем столбце: "+aleksandrovNumbers[5]+"\n\n";

        result=result+"Количество цифр в плотской диагонале: "+aleksandrovNumbers[7]+"\n";
        result=result+"Количество цифр в духовной диагонале: "+aleksandrovNumbers[6];



        return result;
    }


//====================================================================

    //Horoscopes

    String horoscopeZodiac(){
        // Works on the one-based month. The chained conditionals are tested top to bottom, and
        // "12" is the fallback for every date the earlier ranges miss. For example, 15 May matches
        // the second range and returns "2".
        int month=this.userBirthMonth+1;
        int day=this.userBirthDay;
        return
                 (month==3&&day>=21)||(month==4&&day<=20) ?
            "1"://ARIES
                (month==4&&day>=21)||(month==5&&day<=20) ?
            "2"://TAURUS
                (month==5&&day>=21)||(month==6&&day<=21) ?
            "3"://GEMINIS
                (month==6&&day>=22)||(month==7&&day<=22) ?
            "4"://CANCER
                (month==7&&day>=23)||(month==8&&day<=23) ?
            "5"://LEO
                (month==8&&day>=24)||(month==9&&day<=23) ?
            "6"://VIRGO
                (month==9&&day>=24)||(month==10&&day<=23) ?
            "7"://LIBRA
                (month==10&&day>=24)||(month==11&&day<=22) ?
            "8"://SCORPIO
                (month==11&&day>=23)||(month==12&&day<=21) ?
            "9"://SAGITARIUS
                (month==12&&day>=22)||(month==1&&day<=20) ?
            "10"://CAPRICORN
                (month==1&&day>=21)||(month==2&&day<=20) ?
            "11"://AQUARIUS
            "12";//PISCES
    }

    String horoscopeChinese(){

        // Needs the one-based month. computeChineseFields has to run after setGregorian and before
        // getChineseYear.
        ChineseCalendar chineseCalendar = new ChineseCalendar();
        chineseCalendar.setGregorian(this.userBirthYear, this.userBirthMonth+1, this.userBirthDay);//Set Gregorian Year, Gregorian Month, Gregorian Day
        chineseCalendar.computeChineseFields();
        //(year+3)%12, in range 1..12
        int chinese_year = chineseCalendar.getChineseYear();
        // Java's % keeps the sign of the dividend. Adding 12 when the result is below 1 therefore
        // maps remainders -11 to 0 onto 1 to 12. For example, a Chinese year of 9 gives 12 % 12 =
        // 0, which becomes 12.
        int result=(chinese_year+3)%12;
        if(result<1)
            result=result+12;
        return String.valueOf(result);

    }

    String horoscopeTurk(){
        // Twelve-year cycle of the Gregorian year with 0 shown as 12. For example, 1990 % 12 = 10
        // and 1992 gives 12.
        int result=this.userBirthYear%12;
        if(result==0)
            result=12;
        return String.valueOf(result);
    }

    String horoscopeSlavic(){
        int result;
        // Days 1-10 keep the month and later days move to the next month. 15 May gives 6, and 15
        // December gives 13, which wraps to 1.
        int month=this.userBirthMonth+1;
        int day=this.userBirthDay;
        result=month;
        if(day>10)result=month+1;
        if(result>12)result=1;//december-->january
        return String.valueOf(result);
    }

    String horoscopeMayan(){
        // The GregorianCalendar constructor takes the zero-based month, so the stored field is
        // passed unchanged. The date is moved forward one day before conversion, and
        // horoscopeMayanDay applies the same shift, so the two results describe the same day.
        // MayaCalendar.create gets the constant shown.
        Calendar endDate = new GregorianCalendar(this.userBirthYear,this.userBirthMonth, this.userBirthDay);
        endDate.add(Calendar.DATE,1);
        MayaCalendar mc = MayaCalendar.create(584283);
        mc.set(endDate);
        // Takes element 4 of the long-count array and adds 20 when it is below 1, so a 0 is
        // reported as 20.
        int result = (mc.toLongCount()[4]);
        if(result<1)result=result+20;
        return String.valueOf(result);
    }

    String horoscopeMayanDay(){
        // Same one-day shift and conversion as horoscopeMayan, but returns the whole long count as
        // MayaCalendar formats it.
        Calendar endDate = new GregorianCalendar(this.userBirthYear,this.userBirthMonth, this.userBirthDay);
        endDate.add(Calendar.DATE,1);
        MayaCalendar mc = MayaCalendar.create(584283);
        mc.set(endDate);
        String result = (mc.toLongCountString());
        return result;
    }

    String horoscopeZoroastrian(){
        // Thirty-two-year cycle with 0 shown as 32. For example, 1990 % 32 = 6.
        int result=(this.userBirthYear%32);
        if(result==0)result=32;
        return String.valueOf(result);
    }

    /**
     * Branches are tested in order and the first match wins, so overlapping ranges belong to the
     * earlier sign. March 21, June 24, September 23 and December 21-22 slip past the neighbouring
     * ranges and reach the single-day signs 19-22. September 24 and December 2-3 are taken by
     * earlier branches ("10" and "16"). A date that matches no branch returns "".
     */
    String horoscopeDruids(){
        String result="";
        int month=this.userBirthMonth+1;
        int day=this.userBirthDay;
        if ((month==12&&day>=23)||(month==6&&day>=25)||(month==7&&day<=4))
            result="1";
        else if ((month==1&&day>=1&&day<=11)||(month==7&&day>=5&&day<=14))
            result="2";
        else if ((month==1&&day>=12&&day<=24)||(month==7&&day>=15&&day<=25))
            result="3";
        else if ((month==1&&day>=25)||(month==2&&day<=3)||(month==7&&day>=26)||(month==8&&day<=4))
            result="4";
        else if ((month==2&&day>=4&&day<=8)||(month==8&&day>=5&&day<=13))
            result="5";
        else if ((month==2&&day>=9&&day<=18)||(month==8&&day>=14&&day<=23))
            result="6";
        else if ((month==2&&day>=19)||(month==8&&day>=24)||(month==9&&day<=2))
            result="7";
        else if ((month==3&&day>=1&&day<=10)||(month==9&&day>=3&&day<=12))
            result="8";
        else if ((month==3&&day>=11&&day<=20)||(month==9&&day>=13&&day<=22))
            result="9";
        else if ((month==3&&day>=22)||(month==9&&day>=24)||(month==10&&day<=3))
            result="10";
        else if ((month==4&&day>=1&&day<=10)||(month==10&&day>=4&&day<=13))
            result="11";
        else if ((month==4&&day>=11&&day<=20)||(month==10&&day>=14&&day<=23))
            result="12";
        else if ((month==4&&day>=21)||(month==10&&day>=24)||(month==11&&day<=2))
            result="13";
        else if ((month==5&&day>=1&&day<=14)||(month==11&&day>=3&&day<=11))
            result="14";
        else if ((month==5&&day>=15&&day<=24)||(month==11&&day>=12&&day<=21))
            result="15";
        else if ((month==5&&day>=25)||(month==6&&day<=3)||(month==11&&day>=22)||(month==12&&day<=3))
            result="16";
        else if ((month==6&&day>=4&&day<=13)||(month==12&&day>=2&&day<=11))
            result="17";
        else if ((month==6&&day>=14&&day<=23)||(month==12&&day>=12&&day<=20))
            result="18";
        else if (month==3&&day>=21&&day<=22)
            result="19";
        else if (month==6&&day==24)
            result="20";
        else if (month==9&&day>=23&&day<=24)
            result="21";
        else if (month==12&&day>=21&&day<=22)
            result="22";


        return result;
    }

    String horoscopeFlower(){
        int result=0;
        int month=this.userBirthMonth+1;
        int day=this.userBirthDay;
        // Each month gets three slots, one for each ten-day part: days 1-10, 11-20, and 21 to the
        // end. 15 May gives 3*4+2 = 14, and any valid date lands in 1..36.
        result=3*(month-1);
        if (day>20)
            result=result+3;
        else if (day>10)
            result=result+2;
        else
            result=result+1;
        return String.valueOf(result);
    }

    /**
     * First match wins here too, and a date covered by no range returns "". For example, 8 January
     * falls in the second range and returns "2", and 20 October matches the October 18-29 range of
     * "5".
     */
    String horoscopeEgyptian(){

        String result="";
        int month=this.userBirthMonth+1;
        int day=this.userBirthDay;
        if ((month ==  1 && day <=  7) ||
           (month ==  6 && day >= 19 && day <= 28) ||
           (month ==  9 && day <=  7) ||
           (month == 11 && day >= 18 && day <= 26))
                result="1";
        else if ((month ==  1 && day >=  8 && day <= 21) ||
                (month ==  2 && day <= 11))
                result="2";
        else if ((month ==  1 && day >= 22) ||
                (month ==  9 && day >=  8 && day <=  22))
             result="3";
        else if ((month ==  2 && day >= 12) ||
                (month ==  8 && day >= 20))
             result="4";
        else if ((month ==  3 && day >= 11) ||
                (month == 10 && day >= 18 && day <=  29) ||
                (month == 12 && day >= 19))
             result="5";
        else if ((month ==  3 && day <= 10) ||
                 (month == 11 && day >= 27) ||
                 (month == 12 && day <= 18))
             result="6";
        else if ((month ==  4 && day <= 19) ||
                 (month == 11 && day >=  8 && day <=  17))
             result="7";
        else if((month ==  5 && day <=  7) ||
                (month ==  4 && day >= 20) ||
                (month ==  8 && day >= 12 && day <=  19))
            result="8";
        else if ((month ==  5 && day >=  8 && day <= 27) ||
                 (month ==  6 && day >= 29) ||
                 (month ==  7 && day <= 13))
            result="9";
        else if ((month ==  5 && day >= 28) ||
                 (month ==  6 && day <= 18) ||
                 (month ==  9 && day >= 28) ||
                 (month == 10 && day <=  2))
            result="10";
        else if ((month ==  7 && day >= 14 && day <= 28) ||
                 (month ==  9 && day >= 23 && day <=  27) ||
                 (month == 10 && day >= 3  && day <=  17))
            result="11";
        else if ((month ==  7 && day >= 29) ||
                 (month ==  8 && day <= 11) ||
                 (month == 10 && day >= 30) ||
                 (month == 11 && day <=  7))
            result="12";


        return result;
    }

    String horoscopeIndian() {

        // For example, 5 April falls before the 13 April start of "1", matches nothing, and so
        // gets the fallback.
        String result = "";
        int month=this.userBirthMonth+1;
        int day=this.userBirthDay;

        // The first matching branch wins. Example: October 11-23 match "14". Any date
        // that matches no branch returns "27".
        if((month==4&&day>=13&&day<=27))result="1";
        else if ((month==4&&day>=28) || (month==5&&day<=11))result="2";
        else if ((month==5&&day>=12&&day<=25))result="3";
        else if ((month==5&&day>=26)||(month==6&&day<=8))result="4";
        else if ((month==6&&day>=9&&day<=21))result="5";
        else if ((month==6&&day>=22)||(month==7&&day<=5))result="6";
        else if ((month==7&&day>=6&&day<=19))result="7";
        else if ((month==7&&day>=20)||(month==8&&day<=2))result="8";
        else if ((month==8&&day>=3&&day<=16))result="9";
        else if ((month==8&&day>=17&&day<=30))result="10";
        else if ((month==8&&day>=31)||(month==9&&day<=13))result="11";
        else if ((month==9&&day>=14&&day<=26))result="12";
        else if ((month==9&&day>=27)||(month==10&&day<=10))result="13";
        else if ((month==10&&day>=11&&day<=23))result="14";
        else if ((month==10&&day>=24)||(month==11&&day<=6))result="15";
        else if ((month==11&&day>=7&&day<=19))result="16";
        else if ((month==11&&day>=20)||(month==12&&day<=2))result="17";
        else if ((month==12&&day>=3&&day<=15))result="18";
        else if ((month==12&&day>=16&&day<=28))result="19";
        else if ((month==12&&day>=29)||(month==1&&day<=11))result="20";
        else if ((month==1&&day>=12&&day<=24))result="21";
        else if ((month==1&&day>=25)||(month==2&&day<=6))result="22";
        else if ((month==2&&day>=7&&day<=19))result="23";
        else if ((month==2&&day>=20)||(month==3&&day<=4))result="24";
        else if ((month==3&&day>=5&&day<=17))result="25";
        else if ((month==3&&day>=18))result="26";
        else result="27";

        return result;
    }

}
