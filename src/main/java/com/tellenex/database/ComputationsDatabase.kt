package com.tellenex.database

import com.tellenex.database.entity.computations.CompatibilityComputationDao as CompatibilityDao
import com.tellenex.database.entity.computations.PalmistryComputationDao as ConfigHolder2
import com.tellenex.database.entity.computations.ResearchComputationDao as ResearchDao
import androidx.room.RoomDatabase

/**
 * Declares the three DAOs that a concrete database must supply.
 */
abstract class ComputationsDatabase : RoomDatabase() {
    abstract fun getComputationDao(): ConfigHolder2
    abstract fun getCompatibilityDao(): CompatibilityDao

    abstract fun getResearchDao(): ResearchDao
}
