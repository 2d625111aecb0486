/*
 * Supplies the personal number of day to the widget. loadContent refreshes the widget cache
 * through the seeder when the stored server time is not today, while getCachedContent only reads
 * what the store already holds. Both install the store with the context before calling
 * getInstance.
 */
package com.tellenex.numerology2.widgets

import android.content.Context

import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.components.content.WidgetCacheSeeder
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore

import unnamed.DateFormats

internal class PersonalNumberOfDayShortContentLoader : NumiaWidgetContentLoader<PersonalNumberOfDayShort> {
    override suspend fun loadContent(context: Context): PersonalNumberOfDayShort? {
        WidgetsCacheStore.install(context)
        var serverTime = WidgetsCacheStore.getInstance().serverTime
        // Seeds the widget cache unless the stored server time is today
        if (!DateFormats.isToday(serverTime)) {
            // A failed load returns null before populate, so the cache keeps its previous
            // contents.
            val data = WidgetCacheSeeder.loadData() ?: return null
            WidgetCacheSeeder.populate(data)
            serverTime = WidgetsCacheStore.getInstance().serverTime
        }
        // The lookup uses the server time stored after any seeding; a missing number gives null.
        val number = WidgetsCacheStore.getInstance().getPersonalNumberOfDay(serverTime) ?: return null
        return PersonalNumberOfDayShort(number)
    }

    override fun getCachedContent(context: Context): PersonalNumberOfDayShort? {
        WidgetsCacheStore.install(context)
        val serverTime = WidgetsCacheStore.getInstance().serverTime
        // A non-positive server time means nothing has been stored yet, so no lookup is attempted.
        if (serverTime <= 0) return null
        val number = WidgetsCacheStore.getInstance().getPersonalNumberOfDay(serverTime) ?: return null
        return PersonalNumberOfDayShort(number)
    }
}
