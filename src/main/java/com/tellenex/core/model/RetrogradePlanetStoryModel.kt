/*
 * Carries one retrograde planet story: its title, its text, and full and preview image strings.
 */
package com.tellenex.core.model

data class RetrogradePlanetStoryModel(
    val title: String,
    val text: String,
    val image: String,
    val imagePreview: String,
)
