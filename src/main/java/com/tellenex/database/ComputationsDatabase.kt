/*
 * Declares the Room database for computation results as three abstract DAO getters, which
 * ComputationsDatabase_Impl overrides with lazily created instances.
 */
package com.tellenex.database

import com.tellenex.database.entity.computations.CompatibilityComputationDao
import com.tellenex.database.entity.computations.PalmistryComputationDao
import com.tellenex.database.entity.computations.ResearchComputationDao
import androidx.room.RoomDatabase

abstract class ComputationsDatabase : RoomDatabase() {
    abstract fun getComputationDao(): PalmistryComputationDao
    abstract fun getCompatibilityDao(): CompatibilityComputationDao

    abstract fun getResearchDao(): ResearchComputationDao
}
