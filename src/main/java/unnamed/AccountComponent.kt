package unnamed


/** The DI component of the account: what signing out and resetting the support chat clear. */
interface AccountComponent {
    fun cacheRepository(): CacheRepository

    fun chatRepository(): ChatRepository

    fun databaseClearer(): DatabaseClearer

    fun suspendingFunction(): SuspendingFunction

    fun notificationManager(): ChatNotificationManager

    fun startupInitializer(): AppStartupInitializer
}
