package unnamed

/** What the migration runner reports for one migration. */
enum class MigrationResult {
    SUCCESS,
    FAILURE,
    NOT_APPLIED
}
