/*
 * Builds the package's shared Moshi instance with JSONObjectAdapter registered, which
 * MessageUpdateMetaResponse.toJson uses.
 */
package com.tellenex.chats.model

import com.tellenex.supportchat.jsonadapter.JSONObjectAdapter
import com.squareup.moshi.Moshi

internal val moshi: Moshi = Moshi.Builder().run {
  add(JSONObjectAdapter)
  build()
}
