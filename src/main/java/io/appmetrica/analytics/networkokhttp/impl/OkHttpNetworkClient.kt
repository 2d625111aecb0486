/*
 * Builds calls on one shared nm5 client, which OkHttpClientFactory creates from the settings
 * unless a client is passed in. Each newCall wraps that client, the request and the settings in a
 * new OkHttpCall.
 */
package io.appmetrica.analytics.networkokhttp.impl

import io.appmetrica.analytics.networkapi.Call
import io.appmetrica.analytics.networkapi.NetworkClient
import io.appmetrica.analytics.networkapi.NetworkClientSettings
import io.appmetrica.analytics.networkapi.Request
import unnamed.nm5

internal class OkHttpNetworkClient
@JvmOverloads
constructor(
    settings: NetworkClientSettings,
    val client: nm5 = OkHttpClientFactory.create(settings),
) : NetworkClient(settings) {

    override fun newCall(request: Request): Call {
        return OkHttpCall(client, request, settings)
    }

    override fun toString(): String {
        return "OkHttpNetworkClient(settings=${settings})"
    }
}
