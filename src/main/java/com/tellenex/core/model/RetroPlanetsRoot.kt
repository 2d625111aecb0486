/*
 * Singleton section identified by the fixed key "planets".
 */
package com.tellenex.core.model

data object RetroPlanetsRoot : ContentSection() {
  override val key: String = "planets"
}
