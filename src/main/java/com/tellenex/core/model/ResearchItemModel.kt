/*
 * Describes a research topic by title and numeric id. The companion holds the known topic ids and
 * a rule that decides from an id whether a topic covers one person.
 */
package com.tellenex.core.model

data class ResearchItemModel(
    val title: String,
    val topicId: Int,
    val forSinglePerson: Boolean = true
) {
    companion object {
        const val NEW_IDS_OFFSET = 15
        /**
         * Ids run from 1 to 27 but skip 5, 9 and 12.
         */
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
        const val ID_PERSONAL_HORO_FOR_MONTH = 15
        const val ID_PERSONAL_HORO_FOR_WEEK = 16
        const val ID_LOVE_TRIANGLE = 17
        const val ID_MONEY_OK = 18
        const val ID_MONEY_LUCK = 19
        const val ID_MONEY_FORECAST = 20
        const val ID_SUN_ACTION = 21
        const val ID_SUN_COMPUTATION = 22
        const val ID_CHILDBIRTH = 23
        const val ID_TATTOO = 24
        const val ID_TAROT = 25
        const val ID_RELOCATION = 26

        const val ID_RECTIFICATION = 27

        /**
         * Returns false only for ID_COMPATIBILITY (1), so isForSinglePerson(3) is true; the
         * constructor's forSinglePerson default of true is not derived from this check and must be
         * set by the caller.
         */
        fun isForSinglePerson(id: Int): Boolean = id != ID_COMPATIBILITY
    }
}
