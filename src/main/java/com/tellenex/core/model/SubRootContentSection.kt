/*
 * Sealed ContentSection subtype whose subclasses must share this package and module.
 */
package com.tellenex.core.model

sealed class SubRootContentSection: ContentSection()
