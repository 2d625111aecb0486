package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * The automatic migrations of the computations database (kinds 26 and 27: 1 to 2, 2 to 3) and of
 * the log database (kind 28: 1 to 2). Their earlier schemas are not known, so each step creates
 * whatever tables of the newest version are missing and keeps the rows already stored.
 */
class DbMigration(startVersion: Int, endVersion: Int, private val kind: Byte) :
    Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        when (kind.toInt()) {
            26, 27 -> DbOpenHelper.createTables(connection, DbOpenHelper.COMPUTATIONS_TABLES)
            else -> DbOpenHelper.createTables(connection, DbOpenHelper.LOG_TABLES)
        }
    }
}
