/*
 * Singleton personality section identified by the fixed key "person".
 */
package com.tellenex.core.model

data object Personality : ContentSection() {
  override val key: String = "person"
}
