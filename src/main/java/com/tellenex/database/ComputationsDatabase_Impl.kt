package com.tellenex.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.tellenex.database.entity.computations.CompatibilityComputationDao as CompatibilityDao
import unnamed.ComputationsDaoInitializer
import com.tellenex.database.entity.computations.PalmistryComputationDao as ConfigHolder2
import unnamed.DbMigration
import unnamed.DbOpenHelper
import androidx.room.RoomOpenDelegate as DbOpenHelperFactory
import androidx.room.InvalidationTracker as DbStructure
import kotlin.lazy as LazyState
import kotlin.reflect.KClass
import com.tellenex.database.entity.computations.ResearchComputationDao as ResearchDao

class ComputationsDatabase_Impl : ComputationsDatabase() {

    /**
     * Bytes 0 to 2 select the DAO that each initializer builds. Each byte must match the cast in
     * its getter below.
     */
    @JvmField val computationDaoLazy = LazyState(ComputationsDaoInitializer(this, (0).toByte()))
    @JvmField val compatibilityDaoLazy = LazyState(ComputationsDaoInitializer(this, (1).toByte()))
    @JvmField val researchDaoLazy = LazyState(ComputationsDaoInitializer(this, (2).toByte()))

    override fun createOpenDelegate(): DbOpenHelperFactory = DbOpenHelper(this)

    /**
     * Automatic migrations take the schema from version 1 to 2, then from 2 to 3.
     */
    override fun createAutoMigrations(map: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf(DbMigration(1, 2, (26).toByte()), DbMigration(2, 3, (27).toByte()))

    /**
     * No DAO here declares a required type converter, so each maps to an empty list.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        val emptyForeignCollection: List<KClass<*>> = emptyList()
        map[ConfigHolder2::class] = emptyForeignCollection
        map[CompatibilityDao::class] = emptyForeignCollection
        map[ResearchDao::class] = emptyForeignCollection
        return map
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createInvalidationTracker(): DbStructure {
        val map = mutableMapOf<String, String>()
        val map2 = mutableMapOf<String, Set<String>>()
        return DbStructure(
            this, map, map2,
            "compatibility_results", "palmistry_history", "palmistry_results",
            "research_topics", "research_results", "research_results_texts", "research_results_instants"
        )
    }

    override fun clearAllTables() {
        performClear(false, "compatibility_results", "palmistry_history", "palmistry_results",
            "research_topics", "research_results", "research_results_texts", "research_results_instants")
    }

    /**
     * A wrong initializer byte fails here with a ClassCastException on the first call.
     */
    override fun getComputationDao(): ConfigHolder2 = computationDaoLazy.value as ConfigHolder2
    override fun getCompatibilityDao(): CompatibilityDao = compatibilityDaoLazy.value as CompatibilityDao
    override fun getResearchDao(): ResearchDao = researchDaoLazy.value as ResearchDao
}
