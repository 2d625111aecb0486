package com.tellenex.database

import unnamed.CompatibilityDao
import unnamed.ComputationsDaoInitializer
import unnamed.ConfigHolder2
import unnamed.DbMigration
import unnamed.DbOpenHelper
import unnamed.DbOpenHelperFactory
import unnamed.DbStructure
import unnamed.LazyState
import unnamed.ResearchDao

class ComputationsDatabase_Impl : ComputationsDatabase() {

    /**
     * Bytes 0 to 2 select the DAO that each initializer builds. Each byte must match the cast in
     * its getter below.
     */
    @JvmField val computationDaoLazy = LazyState(ComputationsDaoInitializer(this, (0).toByte()))
    @JvmField val compatibilityDaoLazy = LazyState(ComputationsDaoInitializer(this, (1).toByte()))
    @JvmField val researchDaoLazy = LazyState(ComputationsDaoInitializer(this, (2).toByte()))

    override fun createOpenHelperFactory(): DbOpenHelperFactory = DbOpenHelper(this)

    /**
     * Automatic migrations take the schema from version 1 to 2, then from 2 to 3.
     */
    override fun createAutoMigrations(map: LinkedHashMap<Any?, Any?>): List<DbMigration> =
        mutableListOf(DbMigration(1, 2, (26).toByte()), DbMigration(2, 3, (27).toByte()))

    /**
     * No DAO here declares a required type converter, so each maps to an empty list.
     */
    override fun getRequiredTypeConverters(): LinkedHashMap<Any?, Any?> {
        val map = LinkedHashMap<Any?, Any?>()
        val emptyForeignCollection: List<Any?> = emptyList()
        map[ConfigHolder2::class] = emptyForeignCollection
        map[CompatibilityDao::class] = emptyForeignCollection
        map[ResearchDao::class] = emptyForeignCollection
        return map
    }

    override fun getRequiredAutoMigrationSpecs(): MutableSet<Any> = mutableSetOf()

    override fun createDbStructure(): DbStructure {
        val map = mutableMapOf<Any, Any>()
        val map2 = mutableMapOf<Any, Any>()
        return DbStructure(
            this, map, map2,
            "compatibility_results", "palmistry_history", "palmistry_results",
            "research_topics", "research_results", "research_results_texts", "research_results_instants"
        )
    }

    /**
     * A wrong initializer byte fails here with a ClassCastException on the first call.
     */
    override fun getComputationDao(): ConfigHolder2 = computationDaoLazy.value as ConfigHolder2
    override fun getCompatibilityDao(): CompatibilityDao = compatibilityDaoLazy.value as CompatibilityDao
    override fun getResearchDao(): ResearchDao = researchDaoLazy.value as ResearchDao
}
