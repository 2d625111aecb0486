/*
 * Defines the app_logs table row and a factory that stamps each new log row with the current time.
 */
package com.tellenex.database.entity.log

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *  Лог в бд
 * */

@Entity(tableName = "app_logs")
data class LogEntity(
    @PrimaryKey(autoGenerate = true)
    val id : Long,
    val tag : String,
    val level : Int,
    val text : String,
    val timestamp : Long){
    companion object{
        const val LEVEL_ERROR = 1
        const val LEVEL_INFO = 2
        fun createNew(tag : String, level : Int, text : String) : LogEntity{
            // Id 0 makes the insert's nullif(?, 0) bind NULL, so SQLite assigns a fresh key.
            return LogEntity(0, tag, level = level, text = text, timestamp = System.currentTimeMillis())
        }
    }
}
