/*
 * Empties local storage in two groups. clearAppData removes content tables from the app database
 * and the stored computation and research rows from the computations database. clearBillingData
 * removes user, profile, notification and chat rows and every billing table, then adds one log
 * row. Each delete is its own suspending call, run in sequence, so an exception stops the
 * remaining deletes and leaves the earlier tables already emptied.
 */
package unnamed

import com.tellenex.database.AppDatabase
import com.tellenex.database.BillingDatabase
import com.tellenex.database.ComputationsDatabase
import com.tellenex.database.entity.log.LogEntity

class DatabaseClearer(
    val appDatabase: AppDatabase,
    val billingDatabase: BillingDatabase,
    val computationsDatabase: ComputationsDatabase
) {
    // Each call runs its block as a write transaction on the DAO's database.
    suspend fun clearAppData() {
        // Deletes run one after another in source order, and none uses another's result, so order
        // only decides what is left behind if a call throws.
        appDatabase.alternativeHoroscopesEntityDao().deleteAll()
        appDatabase.meaningOfNameEntityDao().deleteAll()
        appDatabase.lettersOfNameEntityDao().deleteAll()
        appDatabase.yourPersonalityEntityDao().deleteAll()
        appDatabase.dreambookEntityDao().deleteAll()
        appDatabase.holostoiHodLuniEntityDao().deleteAll()
        appDatabase.calendarsEntityDao().deleteAll()
        appDatabase.luckyUnluckyDaysEntityDao().deleteAll()
        appDatabase.numberOfFateEntityDao().deleteAll()
        appDatabase.numberOfPersonEntityDao().deleteAll()
        appDatabase.numberOfNameEntityDao().deleteAll()
        appDatabase.numberOfSoulEntityDao().deleteAll()
        appDatabase.personalNumberEntityDao().deleteAll()
        appDatabase.matrixAlexandrovEntityDao().deleteAll()
        appDatabase.matrixPythagorasEntityDao().deleteAll()
        appDatabase.biorythmsPageEntityDao().deleteAll()

        computationsDatabase.getCompatibilityDao().deleteAll()
        // The palmistry and research DAOs each get two calls, one per table, so each of them is
        // cleared in two separate transactions, not one.
        computationsDatabase.getComputationDao().deleteHistory()
        computationsDatabase.getComputationDao().deleteResults()
        computationsDatabase.getResearchDao().deleteResults()
        computationsDatabase.getResearchDao().deleteTopics()
    }

    /**
     * Per-user rows in the app database go first, then the billing tables, so one call strips
     * account data from both databases.
     */
    suspend fun clearBillingData() {
        appDatabase.userEntityDao().deleteAll()
        appDatabase.otherUsersEntityDao().deleteAll()
        appDatabase.compatibilityProfilesDao().deleteAll()
        appDatabase.notificationHoroscopeEntityDao().deleteAll()
        appDatabase.chatMessageDao().deleteAll()

        billingDatabase.getProductDao().deleteAll()
        billingDatabase.getPurchaseRepository().deleteAll()
        billingDatabase.getBillingDao().deleteAll()
        billingDatabase.getOrderDao().deleteAll()
        billingDatabase.getTransactionDao().deleteAll()
        billingDatabase.getPriceDao().deleteAll()

        // Records the account deletion.
        val purchaseDao = billingDatabase.getPurchaseDao()
        // The log row is inserted after every delete, so this call never removes it. It carries
        // the "ACCOUNT" tag and the current epoch time in milliseconds.
        val entry = LogEntity(0, "ACCOUNT", 2, "удаление аккаунта", System.currentTimeMillis())
        purchaseDao.insert(entry)
    }
}
