/*
 * Supplies the widget with today's personal number and its description, using cached data where it
 * can. loadContent reseeds the cache through WidgetCacheSeeder when the stored server time is not
 * today. It then reads the number for that date and fetches the description over the network only
 * when the cache lacks it. getCachedContent reads the cache and never refreshes it. Both methods
 * call WidgetsCacheStore.install with the context before touching its instance.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import com.tellenex.network.model.numerologyPage.NumberPersonalResponse
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.components.content.WidgetCacheSeeder
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import com.squareup.moshi.Moshi
import unnamed.DateFormats
import unnamed.JsonHelper
import unnamed.Logs
import unnamed.NetworkComponentHolder.networkComponent

class PersonalNumberOfDayFullContentLoader : NumiaWidgetContentLoader<PersonalNumberOfDay> {

    override suspend fun loadContent(context: Context): PersonalNumberOfDay? {
        WidgetsCacheStore.install(context)
        var date = WidgetsCacheStore.instance.serverTime

        // A server time that is not today means the cached number may be stale, so the cache is
        // reseeded and serverTime is read again, since populate may have replaced it.
        if(!DateFormats.isToday(date)) {
            // If seeding data cannot be loaded, the method returns null rather than falling back
            // to the stale cache.
            val result = WidgetCacheSeeder.loadData() ?: return null
            WidgetCacheSeeder.populate(result)
            date = WidgetsCacheStore.instance.serverTime
        }

        val number = WidgetsCacheStore.instance.getPersonalNumberOfDay(date) ?: return null
        val description = WidgetsCacheStore.instance.getPersonalNumberDescription(number)
        return if(description!= null) {
            PersonalNumberOfDay(number, description)
        }
        else {
            // No cached description: fetch it, which also stores it, so later calls and
            // getCachedContent can find it in the cache.
            loadAndSaveNumberOfDayContent()?.let {
                PersonalNumberOfDay(number, it)
            }
        }
    }

    override fun getCachedContent(context: Context): PersonalNumberOfDay? {
        WidgetsCacheStore.install(context)
        val date = WidgetsCacheStore.instance.serverTime
        // A serverTime of zero or below is treated as never seeded, so nothing is shown.
        if(date<=0) return null
        val number = WidgetsCacheStore.instance.getPersonalNumberOfDay(date) ?: return null
        val description = WidgetsCacheStore.instance.getPersonalNumberDescription(number) ?: return null
        return PersonalNumberOfDay(number, description)
    }

    private suspend fun loadAndSaveNumberOfDayContent(): String? {
        val userBirthdate = WidgetsCacheStore.instance.userBirthdate
        val json = networkComponent.retrofitService().requestJson { api ->
            api.getNumberPersonal(userBirthdate.first.toInt(), userBirthdate.second.toInt(), userBirthdate.third.toInt())
        }
        // Parse the server response; a parse failure is logged and reported, then treated as no data
        val adapter = Moshi.Builder().build().adapter(NumberPersonalResponse::class.java)
        val date = try {
            adapter.fromJson(json.toString())
        } catch (e: Exception) {
            Logs.error("JSON_PARSE", e) { "parse for ${NumberPersonalResponse::class.java}" }
            JsonHelper.reportParseError(e, NumberPersonalResponse::class.java)
            null
        }
        // The description is saved under the day number from the response, not the number looked
        // up from the cache.
        return date?.let { numberPersonalResponse ->
            WidgetsCacheStore.instance.setPersonalNumberDescription(numberPersonalResponse.day.number, numberPersonalResponse.day.description)
            numberPersonalResponse.day.description
        }
    }
}
