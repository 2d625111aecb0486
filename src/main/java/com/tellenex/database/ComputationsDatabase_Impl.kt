/*
 * Room database implementation for computation results: three DAOs are created on first use by
 * ComputationsDaoInitializer with this database and bytes 0 to 2, and the getters cast each lazy
 * value to its DAO type. Schema changes run through two DbMigration steps. Seven result tables are
 * both observed for invalidation and wiped by clearAllTables.
 */
package com.tellenex.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.tellenex.database.entity.computations.CompatibilityComputationDao
import unnamed.ComputationsDaoInitializer
import com.tellenex.database.entity.computations.PalmistryComputationDao
import unnamed.DbMigration
import unnamed.DbOpenHelper
import androidx.room.RoomOpenDelegate
import androidx.room.InvalidationTracker
import kotlin.reflect.KClass
import com.tellenex.database.entity.computations.ResearchComputationDao

class ComputationsDatabase_Impl : ComputationsDatabase() {

    @JvmField val computationDaoLazy = lazy(ComputationsDaoInitializer(this, (0).toByte()))
    @JvmField val compatibilityDaoLazy = lazy(ComputationsDaoInitializer(this, (1).toByte()))
    @JvmField val researchDaoLazy = lazy(ComputationsDaoInitializer(this, (2).toByte()))

    override fun createOpenDelegate(): RoomOpenDelegate = DbOpenHelper(this)

    /**
     * Steps run in order from schema 1 to 2 and then 2 to 3, so a database at version 1 passes
     * through both; the third argument is handed to DbMigration unchanged.
     */
    override fun createAutoMigrations(map: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf(DbMigration(1, 2, (26).toByte()), DbMigration(2, 3, (27).toByte()))

    /**
     * None of the three DAOs needs type converters, so each gets the shared empty list.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        val emptyForeignCollection: List<KClass<*>> = emptyList()
        map[PalmistryComputationDao::class] = emptyForeignCollection
        map[CompatibilityComputationDao::class] = emptyForeignCollection
        map[ResearchComputationDao::class] = emptyForeignCollection
        return map
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * There are no shadow tables or views, so both maps are empty; observers of any listed table
     * are notified on writes.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val map = mutableMapOf<String, String>()
        val map2 = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(
            this, map, map2,
            "compatibility_results", "palmistry_history", "palmistry_results",
            "research_topics", "research_results", "research_results_texts", "research_results_instants"
        )
    }

    /**
     * Must list the same tables as the tracker; false means no foreign key checks are deferred
     * while clearing.
     */
    override fun clearAllTables() {
        performClear(false, "compatibility_results", "palmistry_history", "palmistry_results",
            "research_topics", "research_results", "research_results_texts", "research_results_instants")
    }

    override fun getComputationDao(): PalmistryComputationDao = computationDaoLazy.value as PalmistryComputationDao
    override fun getCompatibilityDao(): CompatibilityComputationDao = compatibilityDaoLazy.value as CompatibilityComputationDao
    override fun getResearchDao(): ResearchComputationDao = researchDaoLazy.value as ResearchComputationDao
}
