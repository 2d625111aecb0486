/*
 * Holds a retrograde planet story's title and text, plus full and preview image strings.
 */
package com.tellenex.core.model

data class RetrogradePlanetStory(
	val title: String,
	val text: String,
	val image: String,
	val imagePreview: String
)
