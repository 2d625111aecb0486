/*
 * Calls the tracker API through BaseService, which is told by getKlazz to use the TrackerAPI
 * interface. fetchAvailableEvents gets the raw JSONObject reply, checks it with JsonHelper and
 * decodes it with Moshi into AvailableEventsResponse, returning null when the reply is empty, is
 * an error or fails to parse. send flattens a TrackedEvent into key/value pairs with data(), posts
 * them with makePostRequest and reports the reply's success flag.
 */
package com.tellenex.appevents.network

import android.content.Context
import android.provider.Settings
import com.squareup.moshi.Moshi
import unnamed.TrackedEvent
import javax.inject.Inject
import com.tellenex.network.BaseService
import com.tellenex.network.PlatformProvider
import com.tellenex.network.SettingsProvider
import com.tellenex.network.TokenProvider
import org.json.JSONObject
import timber.log.Timber
import unnamed.JsonHelper

/**
 * Implementation of api service for application events tracker system.
 */
class TrackerRetrofitService
    @Inject
    constructor(
        private val context: Context,
        tokenProvider: TokenProvider,
        settingsProvider: SettingsProvider,
        private val platformProvider: PlatformProvider,
    ) : BaseService<TrackerAPI>(
            context = context,
            tokenProvider = tokenProvider,
            settingsProvider = settingsProvider,
            platformProvider = platformProvider,
        ) {
        // region Abstract overrides
        override fun getKlazz() = TrackerAPI::class.java
        // endregion

        private fun data(e: TrackedEvent) =
            arrayOf<Pair<String, Any?>>(
                "eventTypeId" to e.eventId,
                "platform" to platformProvider.platform,
                "os" to "${e.osVersion}",
                "build" to "${e.appVersion}",
                "lang" to e.language,
                "profileid" to "${e.userId}",
                "payload" to
                    (if (e.payload.isEmpty() || e.payload == "{}") JSONObject() else JSONObject(e.payload)).apply {
                        // put replaces any "deviceid" already in the payload, so the device's
                        // ANDROID_ID always wins. A payload string that is not valid JSON makes
                        // the JSONObject constructor throw before this point.
                        put(
                            "deviceid",
                            Settings.Secure.getString(
                                context.contentResolver,
                                Settings.Secure.ANDROID_ID,
                            ),
                        )
                    },
            )

        /**
         * Request allowed client's events
         * @return AvailableEventsResponse
         */
        suspend fun fetchAvailableEvents(): AvailableEventsResponse? {
            // The lambda receives the TrackerAPI instance from makeRequest.
            val response = makeRequest { it.fetchAvailableEvents() }
            val error = JsonHelper.parse(response)
            // Parse only a non-empty response that carries no error
            if (!JsonHelper.isEmpty(response) && !error.isError) {
                // A new Moshi instance is built on each call, and it finds the generated adapter
                // for this @JsonClass type.
                val adapter = Moshi.Builder().build().adapter(AvailableEventsResponse::class.java)
                return try {
                    // The JSONObject is turned back into text and read again by Moshi. A missing
                    // or null eventsTypes, or an entry that lacks id or name, throws and is caught
                    // below.
                    adapter.fromJson(response.toString())
                } catch (e: Exception) {
                    Timber.tag("JSON_PARSE").e(e, "parse for ${AvailableEventsResponse::class.java}")
                    JsonHelper.reportParseError(e, AvailableEventsResponse::class.java)
                    null
                }
            }
            // This is reached for an empty or error reply, so callers get the same null as for a
            // parse failure.
            return null
        }

        /**
         * Directly send event
         */
        internal suspend fun send(event: TrackedEvent): Boolean {
            // The pairs are built before the request, so an invalid payload string throws from
            // here and nothing is sent.
            val data = data(event)
            val response =
                makePostRequest(*data) { api, body ->
                    api.sendEvent(body)
                }
            // A reply without a "success" key counts as a failed send.
            return response.optBoolean("success", false)
        }
    }
