/*
 * Immutable snapshot of every dashboard section, with Kotlin data-class style copy, equals,
 * hashCode and toString. Nine of the eleven fields are required to be non-null. meaningOfName and
 * yourPersonality may be null, and hashCode treats null as 0. copy picks each field from an
 * existing state or from a new argument according to a bit mask, then builds a new instance
 * through the constructor, so the same null rules apply.
 */
package unnamed;

import com.tellenex.network.model.dashboardPage.AlternativeHoroscopesResponse;
import com.tellenex.network.model.dashboardPage.LettersOfNameResponse;
import com.tellenex.network.model.dashboardPage.MeaningOfNameResponse;
import com.tellenex.network.model.dashboardPage.MoonWithoutCourseResponse;
import com.tellenex.network.model.dashboardPage.YourPersonalityResponse;
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardState{
    public final CalendarsResponse generalCalendar;
    public final AlternativeHoroscopesResponse alternativeHoroscopes;
    public final List alternativeHoroscopesList;
    public final Dreambook dreambook;
    public final List luckyDays;
    public final LettersOfNameResponse lettersOfName;
    /**
     * Nullable: the constructor does not check it, and hashCode substitutes 0.
     */
    public final MeaningOfNameResponse meaningOfName;
    public final List lunarCalendar;
    public final MoonWithoutCourseResponse moonWithoutCourse;
    public final List unluckyDays;
    /**
     * Nullable for the same reason as meaningOfName.
     */
    public final YourPersonalityResponse yourPersonality;

    /**
     * Each getClass() call is a null check that throws NullPointerException early. meaningOfName
     * and yourPersonality are deliberately left out, so they can be null.
     */
    public DashboardState(LettersOfNameResponse lettersOfNameResponse, CalendarsResponse generalCalendarResponse, List lunarCalendarList, MoonWithoutCourseResponse moonWithoutCourseResponse, List luckyDaysList, List unluckyDaysList, MeaningOfNameResponse meaningOfNameResponse, AlternativeHoroscopesResponse alternativeHoroscopesResponse, List alternativeHoroscopesList, YourPersonalityResponse yourPersonalityResponse, Dreambook dreambook) {
        lettersOfNameResponse.getClass();
        generalCalendarResponse.getClass();
        lunarCalendarList.getClass();
        moonWithoutCourseResponse.getClass();
        luckyDaysList.getClass();
        unluckyDaysList.getClass();
        alternativeHoroscopesResponse.getClass();
        alternativeHoroscopesList.getClass();
        dreambook.getClass();
        this.lettersOfName = lettersOfNameResponse;
        this.generalCalendar = generalCalendarResponse;
        this.lunarCalendar = lunarCalendarList;
        this.moonWithoutCourse = moonWithoutCourseResponse;
        this.luckyDays = luckyDaysList;
        this.unluckyDays = unluckyDaysList;
        this.meaningOfName = meaningOfNameResponse;
        this.alternativeHoroscopes = alternativeHoroscopesResponse;
        this.alternativeHoroscopesList = alternativeHoroscopesList;
        this.yourPersonality = yourPersonalityResponse;
        this.dreambook = dreambook;

    }

    /**
     * Bit n of mask (1, 2, 4 … 1024, in constructor parameter order) keeps the field from
     * copyState; a clear bit takes the matching new argument. Example: mask 2045 (all eleven bits
     * except 2) keeps everything but generalCalendar, which comes from newGenCal. With a bit
     * clear, the argument for a required field must be non-null.
     */
    public static DashboardState copy(DashboardState copyState, LettersOfNameResponse newLetters, CalendarsResponse newGenCal, List newLunarCal, MoonWithoutCourseResponse newMoonCourse, List newLuckyDays, List newUnluckyDays, MeaningOfNameResponse newMeaning, AlternativeHoroscopesResponse newAltHoroscopes, ArrayList newAltHoroscopesList, YourPersonalityResponse newPersonality, Dreambook newDreambook, int mask) {
        LettersOfNameResponse letters = (mask & 1) != 0 ? copyState.lettersOfName : newLetters;
        CalendarsResponse genCal = (mask & 2) != 0 ? copyState.generalCalendar : newGenCal;
        List lunarCal = (mask & 4) != 0 ? copyState.lunarCalendar : newLunarCal;
        MoonWithoutCourseResponse moonCourse = (mask & 8) != 0 ? copyState.moonWithoutCourse : newMoonCourse;
        List luckyDays = (mask & 16) != 0 ? copyState.luckyDays : newLuckyDays;
        List unluckyDays = (mask & 32) != 0 ? copyState.unluckyDays : newUnluckyDays;
        MeaningOfNameResponse meaning = (mask & 64) != 0 ? copyState.meaningOfName : newMeaning;
        AlternativeHoroscopesResponse altHoroscopes = (mask & 128) != 0 ? copyState.alternativeHoroscopes : newAltHoroscopes;
        List altHoroscopesList = (mask & 256) != 0 ? copyState.alternativeHoroscopesList : newAltHoroscopesList;
        YourPersonalityResponse personality = (mask & 512) != 0 ? copyState.yourPersonality : newPersonality;
        Dreambook dreambook = (mask & 1024) != 0 ? copyState.dreambook : newDreambook;

        // These null checks cover copyState and the nine required fields after selection, matching
        // the constructor's rule. A null required field therefore fails here, whichever source it
        // came from.
        copyState.getClass();
        letters.getClass();
        genCal.getClass();
        lunarCal.getClass();
        moonCourse.getClass();
        luckyDays.getClass();
        unluckyDays.getClass();
        altHoroscopes.getClass();
        altHoroscopesList.getClass();
        dreambook.getClass();
        return new DashboardState(letters, genCal, lunarCal, moonCourse, luckyDays, unluckyDays, meaning, altHoroscopes, altHoroscopesList, personality, dreambook);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DashboardState) {
                DashboardState otherState = (DashboardState) other;

                // Fields are compared in declaration order. All fields, including meaningOfName and
                // yourPersonality, are compared with areEqual.
                return Intrinsics.areEqual(this.lettersOfName, otherState.lettersOfName) && Intrinsics.areEqual(this.generalCalendar, otherState.generalCalendar) && Intrinsics.areEqual(this.lunarCalendar, otherState.lunarCalendar) && Intrinsics.areEqual(this.moonWithoutCourse, otherState.moonWithoutCourse) && Intrinsics.areEqual(this.luckyDays, otherState.luckyDays) && Intrinsics.areEqual(this.unluckyDays, otherState.unluckyDays) && Intrinsics.areEqual(this.meaningOfName, otherState.meaningOfName) && Intrinsics.areEqual(this.alternativeHoroscopes, otherState.alternativeHoroscopes) && Intrinsics.areEqual(this.alternativeHoroscopesList, otherState.alternativeHoroscopesList) && Intrinsics.areEqual(this.yourPersonality, otherState.yourPersonality) && Intrinsics.areEqual(this.dreambook, otherState.dreambook);
            }
            // Reached for null or for any object that is not a DashboardState.
            return false;
        }
        // Reached only when other is this same instance.
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash chained in the same field order that equals uses, so equal
        // states hash alike. Example of the first step: field hashes 1 and 2 give (1*31+2)*31 =
        // 1023 before lunarCalendar is added.
        int result = ((this.lettersOfName.hashCode() * 31) + this.generalCalendar.hashCode()) * 31;
        result = (this.lunarCalendar.hashCode() + result) * 31;
        result = (this.moonWithoutCourse.hashCode() + result) * 31;
        result = (this.luckyDays.hashCode() + result) * 31;
        result = (this.unluckyDays.hashCode() + result) * 31;
        // Null-tolerant because meaningOfName is the one field here the constructor does not
        // check.
        result = ((this.meaningOfName == null ? 0 : this.meaningOfName.hashCode()) + result) * 31;
        result = (this.alternativeHoroscopes.hashCode() + result) * 31;
        result = (this.alternativeHoroscopesList.hashCode() + result) * 31;
        // yourPersonality is also optional, so a null value contributes 0.
        result = ((this.yourPersonality == null ? 0 : this.yourPersonality.hashCode()) + result) * 31;
        return this.dreambook.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The output is labelled "State", and moonWithoutCourse is printed under the key
        // holostoiHodLuni instead of its field name.
        return "State(lettersOfName=" + this.lettersOfName + ", generalCalendar=" + this.generalCalendar + ", lunarCalendar=" + this.lunarCalendar + ", holostoiHodLuni=" + this.moonWithoutCourse + ", luckyDays=" + this.luckyDays + ", unluckyDays=" + this.unluckyDays + ", meaningOfName=" + this.meaningOfName + ", alternativeHoroscopes=" + this.alternativeHoroscopes + ", alternativeHoroscopesList=" + this.alternativeHoroscopesList + ", yourPersonality=" + this.yourPersonality + ", dreambook=" + this.dreambook + ")";
    }
}
