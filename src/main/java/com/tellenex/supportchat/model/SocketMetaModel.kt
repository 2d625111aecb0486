/*
 * Holds an optional data, meta and method read from the same-named JSON keys, plus a shared
 * constant instance in the companion.
 */
package com.tellenex.supportchat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocketMetaModel(
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "meta")
    val meta: Meta? = null,
    @Json(name = "method")
    val method: String? = null
)
{
    companion object{
        /**
         * Positional Meta arguments: platform "", requestId "", type 1.
         */
        val NONE_JSON_OBJECT = SocketMetaModel(
            meta = Meta("","",1),
            data = Data(true),
            method = ""
        )
    }
}
