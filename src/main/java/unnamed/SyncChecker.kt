/*
 * Reports whether local data for a given section is already stored, by asking DAOs in an app
 * database and a computations database. Most checks are keyed on the language code read from user
 * settings at call time, so a language change alters the answer without any cached state here.
 * checkSync picks the query for a SyncSection and hands some sections to the helper methods. Each
 * check is only a presence test: a non-null row or a non-empty list counts as synced, and this
 * class never writes data.
 */
package unnamed

import com.tellenex.database.AppDatabase
import com.tellenex.database.ComputationsDatabase
import java.io.IOException
import java.util.Calendar

class SyncChecker(
    private val appDatabase: AppDatabase,
    private val computationsDatabase: ComputationsDatabase
) {

    /**
     * True when at least one computation exists for the current language; an empty list gives
     * false.
     */
    suspend fun hasComputations(): Boolean {
        val lang = AppComponents.get().userSettings().getLanguage().code
        return computationsDatabase.getComputationDao()
            .getComputations(lang)
            .isNotEmpty()
    }

    /**
     * Same presence test as hasComputations, but on research topics in the app database.
     */
    suspend fun hasResearchTopics(): Boolean {
        val lang = AppComponents.get().userSettings().getLanguage().code
        return appDatabase.researchTopicsDao()
            .getResearchTopics(lang)
            .isNotEmpty()
    }

    /**
     * Maps each NumberValue to one DAO. ONE and THREE look up by date.name, while TWO, FOUR and
     * FIVE look up by year, month and day. The when has no else branch, so adding a NumberValue
     * constant breaks compilation until a branch is added here.
     */
    suspend fun hasRecordsFor(sign: NumberValue, date: BiorhythmData): Boolean {
        val appScope = AppComponents.get()
        return when (sign) {
            NumberValue.ONE -> appDatabase.dailyNumbersDao()
                .getDailyNumbers(date.name, appScope.userSettings().getLanguage().code) != null
            NumberValue.TWO -> appDatabase.numbersDao()
                .getNumbers(date.year, date.month, date.day, appScope.userSettings().getLanguage().code) != null
            NumberValue.THREE -> appDatabase.energyDao()
                .getEnergy(date.name, appScope.userSettings().getLanguage().code) != null
            NumberValue.FOUR -> appDatabase.recommendationsDao()
                .getRecommendations(date.year, date.month, date.day, appScope.userSettings().getLanguage().code) != null
            NumberValue.FIVE -> appDatabase.numberInfoDao()
                .getNumberInfo(date.year, date.month, date.day, appScope.userSettings().getLanguage().code) != null
        }
    }

    /**
     * Unlike the other checks, this list is not filtered by language.
     */
    suspend fun hasActionRecords(): Boolean {
        return computationsDatabase.getCompatibilityDao()
            .getActionsList()
            .isNotEmpty()
    }

    /**
     * Chooses between two lookups depending on the stored seed for today's card.
     */
    suspend fun hasFullWeek(): Boolean {
        val repository = tarotComponent.tarotCardRepository()

        val seed = repository.getTodayCardSeed()
        // A seed of zero or below falls back to looking up today's card ids directly.
        if (seed <= 0) {
            val originalIds = repository.getTodayCardIds().map { it.toString() }
            val lang = AppComponents.get().userSettings().getLanguage().code
            val result = appDatabase.weeklyCardsDao().getCardsByIds(originalIds, lang)
            // Exactly four matching cards are needed; three or five both give false.
            return result.size == 4
        }
        val lang = AppComponents.get().userSettings().getLanguage().code
        // A positive seed is used directly as the day-of-year key.
        return appDatabase.weeklyCardsDao()
            .getWeeklyByDayOfYear(seed, lang) != null
    }

    /**
     * The annotation only declares IOException to Java callers, since Kotlin does not check
     * exceptions.
     */
    @Throws(IOException::class)
    suspend fun checkSync(cardValue: SyncSection, date: BiorhythmData): Boolean {
        val appScope = AppComponents.get()
        return when (cardValue) {
            SyncSection.Applicability -> {
                // Only the letters of the name are used as the lookup key
                val letters = date.name.filter { it.isLetter() }
                val result = appDatabase.applicabilityDao()
                    .getFmotApplicability(letters, appScope.userSettings().getLanguage().code)
                result != null
            }

            SyncSection.Tasks -> {
                // Uses the same letter filter as Applicability, so "Ann-Marie 2" is looked up as
                // "AnnMarie".
                val letters = date.name.filter { it.isLetter() }
                val result = appDatabase.tasksDao()
                    .getTaskByKey(letters, appScope.userSettings().getLanguage().code)
                result != null
            }

            // Combines the current day from settings with date.index; the day of the passed date
            // is not used.
            SyncSection.IndexedNumber -> {
                val result = appDatabase.numberIndexDao()
                    .getByNumberAndIndex(
                        appScope.userSettings().getCurrentDay(),
                        appScope.userSettings().getLanguage().code,
                        date.index
                    )
                result != null
            }

            SyncSection.DailyStories -> {
                val day = appScope.userSettings().getCurrentDay().toString()
                // Calendar.MONTH counts from zero, so January gives 0 and adding 1 yields 1 to 12.
                // The month comes from the device clock, while the day comes from settings.
                val month = Calendar.getInstance().get(Calendar.MONTH) + 1
                val result = appDatabase.dailyStoriesDao()
                    .getDailyStories(day, month, appScope.userSettings().getLanguage().code)
                result != null
            }

            SyncSection.MonthlyData -> {
                val month = Calendar.getInstance().get(Calendar.MONTH) + 1
                val result = appDatabase.monthlyDataDao()
                    .getByMonthAndSlang(month, appScope.userSettings().getLanguage().code)
                result != null
            }

            SyncSection.MoonData -> {
                val month = Calendar.getInstance().get(Calendar.MONTH) + 1
                val result = appDatabase.moonDataDao()
                    .getByMonth(month, appScope.userSettings().getLanguage().code, "moondata")
                result != null
            }

            // These three sections ignore the date and reuse the helpers above.
            SyncSection.ActionRecords -> hasActionRecords()
            SyncSection.Computations -> hasComputations()
            SyncSection.ResearchTopics -> hasResearchTopics()

            // The next three sections key on the date's year, month and day plus the language.
            SyncSection.BirthDateData -> {
                val result = appDatabase.birthDateDao()
                    .getByDate(date.year, date.month, date.day, appScope.userSettings().getLanguage().code)
                result != null
            }

            SyncSection.YearlyNumbers -> {
                val result = appDatabase.yearlyNumbersDao()
                    .getYearlyNumbers(date.year, date.month, date.day, appScope.userSettings().getLanguage().code)
                result != null
            }

            SyncSection.Fortune -> {
                val result = appDatabase.fortuneDao()
                    .getFortune(date.year, date.month, date.day, appScope.userSettings().getLanguage().code)
                result != null
            }

            // Unchecked always reports not synced, so callers will treat it as missing.
            SyncSection.Unchecked -> false
            // FullWeek ignores the date, whereas NumberRecords forwards its own NumberValue
            // together with the date.
            SyncSection.FullWeek -> hasFullWeek()
            is SyncSection.NumberRecords -> hasRecordsFor(cardValue.value, date)
        }
    }
}
