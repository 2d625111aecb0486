/*
 * Marks whether a research result is ready or still being prepared.
 */
package com.tellenex.core.model

enum class ResearchStatus {
	READY, IN_PROGRESS
}
