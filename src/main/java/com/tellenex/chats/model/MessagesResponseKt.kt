package com.tellenex.chats.model

import unnamed.AdapterFactory
import unnamed.GsonBuilderHelper
import unnamed.JsonAdapterMenu

/**
 * Shared package-level instance; MessageUpdateMetaResponse.toJson builds its adapter from it.
 */
internal val moshi: GsonBuilderHelper = JsonAdapterMenu().run {
  add(AdapterFactory(3.toByte()))
  GsonBuilderHelper(this)
}
