package com.tellenex.core.model

/**
 * Base class for content sections that can be consumed.
 */
sealed class ConsumableContentSection : ContentSection()
