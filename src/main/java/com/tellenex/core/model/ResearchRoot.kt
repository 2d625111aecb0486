/*
 * Singleton research section identified by the fixed key "research".
 */
package com.tellenex.core.model

data object ResearchRoot : ContentSection() {
  override val key: String = "research"
}
