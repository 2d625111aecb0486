package unnamed

import com.tellenex.database.AppDatabase
import com.tellenex.database.BillingDatabase
import com.tellenex.database.ComputationsDatabase

class DatabaseClearer(
    val appDatabase: AppDatabase,
    val billingDatabase: BillingDatabase,
    val computationsDatabase: ComputationsDatabase
) {
    // Each call runs its block as a write transaction on the DAO's database.
    suspend fun clearAppData() {
        // Calls run one after another, each in its own transaction; if one throws, the tables
        // already cleared stay cleared and the later ones are left untouched.
        DatabaseTransactions.perform(appDatabase.getProfileDao().database, false, true, ConnectionBlocks(2))
        DatabaseTransactions.perform(appDatabase.getSettingsDao().database, false, true, UtilityMethods(27))
        DatabaseTransactions.perform(appDatabase.getHistoryDao().database, false, true, UtilityMethods(19))
        DatabaseTransactions.perform(appDatabase.getFavoritesDao().database, false, true, TransactionBlocks(27))
        DatabaseTransactions.perform(appDatabase.getNotesDao().database, false, true, StatementBlocks(9))
        DatabaseTransactions.perform(appDatabase.getRemindersDao().database, false, true, UtilityMethods(5))
        DatabaseTransactions.perform(appDatabase.getNotificationDao().database, false, true, ConnectionBlocks(16))
        DatabaseTransactions.perform(appDatabase.getStatisticsDao().database, false, true, UtilityMethods(22))
        DatabaseTransactions.perform(appDatabase.getAnswerDao().database, false, true, UtilityMethods2(24))
        DatabaseTransactions.perform(appDatabase.getQuestionDao().database, false, true, UtilityMethods2(26))
        DatabaseTransactions.perform(appDatabase.getResultDao().database, false, true, UtilityMethods2(25))
        DatabaseTransactions.perform(appDatabase.getProgressDao().database, false, true, UtilityMethods2(27))
        DatabaseTransactions.perform(appDatabase.getCacheDao().database, false, true, FlowUtils(18))
        DatabaseTransactions.perform(appDatabase.getDraftDao().database, false, true, UtilityMethods(25))
        DatabaseTransactions.perform(appDatabase.getBookmarkDao().database, false, true, UtilityMethods(26))
        DatabaseTransactions.perform(appDatabase.getEventDao().database, false, true, ConnectionBlocks(10))

        DatabaseTransactions.perform(computationsDatabase.getComputationDao().database, false, true, ConnectionBlocks(27))
        // Compatibility and research DAOs each get two calls with different blocks, so each of
        // them is cleared in two separate transactions, not one.
        DatabaseTransactions.perform(computationsDatabase.getCompatibilityDao().database, false, true, FlowUtils(12))
        DatabaseTransactions.perform(computationsDatabase.getCompatibilityDao().database, false, true, FlowUtils(14))
        DatabaseTransactions.perform(computationsDatabase.getResearchDao().database, false, true, ComponentTrackers(2))
        DatabaseTransactions.perform(computationsDatabase.getResearchDao().database, false, true, ComponentTrackers(3))
    }

    suspend fun clearBillingData() {
        // Billing data lives in both databases: these DAOs come from the app database, the ones
        // below from the billing database.
        DatabaseTransactions.perform(appDatabase.getSubscriptionDao().database, false, true, TransactionBlocks(14))
        DatabaseTransactions.perform(appDatabase.getOfferDao().database, false, true, FlowUtils(9))
        DatabaseTransactions.perform(appDatabase.getRequestStateHolder().database, false, true, StatementBlocks(2))
        DatabaseTransactions.perform(appDatabase.getPaymentDao().database, false, true, UtilityMethods2(23))
        DatabaseTransactions.perform(appDatabase.getChatDao().database, false, true, ConnectionBlocks(21))

        DatabaseTransactions.perform(billingDatabase.getProductDao().database, false, true, ComponentTrackers(5))
        DatabaseTransactions.perform(billingDatabase.getPurchaseRepository2().database, false, true, FlowUtils(15))
        DatabaseTransactions.perform(billingDatabase.getBillingDao().database, false, true, ConnectionBlocks(26))
        DatabaseTransactions.perform(billingDatabase.getOrderDao().database, false, true, QueryBlocks(20))
        DatabaseTransactions.perform(billingDatabase.getTransactionDao().database, false, true, TransactionBlocks(3))
        DatabaseTransactions.perform(billingDatabase.getPriceDao().database, false, true, FlowUtils(17))

        // Records the account deletion.
        val purchaseDao = billingDatabase.getPurchaseDao()
        // The timestamp is wall-clock epoch milliseconds, taken when this line runs, after all the
        // clearing above has finished.
        val entry = LogEntry(2, System.currentTimeMillis(), "ACCOUNT", "удаление аккаунта")
        // Written last and in its own transaction, so no clearing step in this method runs after
        // it; it is never written if any earlier step throws.
        DatabaseTransactions.perform(purchaseDao.database, false, true, UtilityMethods3(purchaseDao, entry, 13))
    }
}
