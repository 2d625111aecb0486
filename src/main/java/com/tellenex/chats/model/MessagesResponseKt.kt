package com.tellenex.chats.model

import com.tellenex.supportchat.jsonadapter.JSONObjectAdapter
import com.squareup.moshi.Moshi as GsonBuilderHelper
import com.squareup.moshi.Moshi.Builder as JsonAdapterMenu

/**
 * Shared package-level instance; MessageUpdateMetaResponse.toJson builds its adapter from it.
 */
internal val moshi: GsonBuilderHelper = JsonAdapterMenu().run {
  add(JSONObjectAdapter)
  build()
}
