/*
 * Singleton section whose fixed key also prefixes each PalmistryResult key.
 */
package com.tellenex.core.model

data object PalmistryRoot : ContentSection() {
  override val key: String = "palmistry_section"
}
