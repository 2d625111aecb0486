/*
 * Palmistry result section whose key joins the palmistry root key and resultId, e.g. "a1" gives
 * "palmistry_section-a1".
 */
package com.tellenex.core.model

data class PalmistryResult(val resultId: String = "") : ContentSection() {
  override val key: String = "${PalmistryRoot.key}-$resultId"
}
