/*
 * Abstract Room database exposing two accessors, one returning an EventsDatabaseHolder and one
 * returning a RequestState.
 */
package com.tellenex.appevents.local

import unnamed.RequestState
import unnamed.EventsDatabaseHolder
import androidx.room.RoomDatabase

abstract class LogDatabase: RoomDatabase() {
    abstract fun getEventDao(): EventsDatabaseHolder
    abstract fun getTrackedEventDao(): RequestState
}
