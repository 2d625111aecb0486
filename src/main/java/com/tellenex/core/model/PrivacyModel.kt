/*
 * Pairs the privacy policy and terms-of-use texts as two plain strings.
 */
package com.tellenex.core.model

data class PrivacyModel(val privacyPolitics: String, val termsOfUse: String)
