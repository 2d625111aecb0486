package com.tellenex.database

import unnamed.CompatibilityDao
import unnamed.ConfigHolder2
import unnamed.ResearchDao
import unnamed.RoomDatabase

/**
 * Declares the three DAOs that a concrete database must supply.
 */
abstract class ComputationsDatabase : RoomDatabase() {
    abstract fun getComputationDao(): ConfigHolder2
    abstract fun getCompatibilityDao(): CompatibilityDao

    abstract fun getResearchDao(): ResearchDao
}
