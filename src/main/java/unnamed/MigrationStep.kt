package unnamed

/**
 * One of the app's data migrations. The runner (ServiceHolder2.runMigration) runs it once, when
 * [matches] accepts the version the app moves to; [apply] reports whether it succeeded.
 */
interface MigrationStep {
    fun matches(version: Int): Boolean

    suspend fun apply(): Boolean
}
