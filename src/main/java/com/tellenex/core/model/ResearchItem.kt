/*
 * Names a research topic by title and numeric id, and the companion constants list the known ids.
 */
package com.tellenex.core.model

data class ResearchItem(
	val title: String,
	val topicId: Int,
	val forSinglePerson: Boolean = true
) {
	companion object {
		const val ID_COMPATIBILITY = 1
		const val ID_FUTURE = 2
		const val ID_LOVE = 3
		const val ID_APATHY = 4
		const val ID_DREAM_JOB = 6
		const val ID_CHILD_HAPPY = 7
		const val ID_CHILD_SEES_PARENTS = 8
		const val ID_CHILD_IN_SCHOOL = 10
		const val ID_CHILD_TALENTS = 11
		const val ID_MY_PURPOSE = 13
		const val ID_NATAL = 14

		/**
		 * Only compatibility (id 1) involves two people, so every other id, including unlisted
		 * ones, counts as single-person.
		 */
		fun isForSinglePerson(id: Int): Boolean = id != ID_COMPATIBILITY
	}
}
