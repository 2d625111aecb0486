/*
 * Sealed base of every content section. Each subclass supplies a string key, either a shared ID
 * constant or one built from its data. Orderable sections such as CompatibilityOrder override the
 * purchase payload and the key under which results are read. The companion holds the ID constants
 * and lazily lists the sealed subclasses through reflection.
 */
package com.tellenex.core.model

import kotlin.reflect.KClass
import unnamed.ErrorReporter
import timber.log.Timber

sealed class ContentSection {

    abstract val key: String

    /**
     * By default the payload has no entries. Only sections that can be ordered override it.
     */
    open val buyContentOrderPayload: Map<String, Any?> = mapOf()

    open val orderResultPayloadKey: String= ""

    /**
     * These ids are the keys of the singleton sections and prefixes for some built keys, so
     * changing one changes every key derived from it.
     */
    companion object {
        const val ID_HORO_ALTERNATIVE = "alternative"
        const val ID_TAROT = "tarot"
        const val ID_MAGIC_BALL = "magic"
        const val ID_MATRIX_ALEX = "alex"
        const val ID_MATRIX_PYTH = "pyth"
        const val ID_EXPERT = "expert"
        const val ID_RESEARCH = "research"
        const val ID_RESEARCH_INSTANT = "instant_research"
        const val ID_PALMISTRY = "palmistry"

        const val ID_BIO = "biorhythms"
        const val ID_MEANING_NAME = "meaning_name"
        const val ID_MEANING_LETTERS = "meaning_letters"
        const val ID_BABYNAME = "babyname"
        const val ID_LUNAR = "lunar"

        const val ID_ROOT_NUMEROLOGY = "numerology"
        const val ID_LUCKY = "lucky"
        const val ID_COMPATIBILITY = "compatibility"
        const val ID_PERSON = "person"


        const val ID_COMPATIBILITY_ROOT = "compatibility_section"
        const val ID_PALMISTRY_ROOT= "palmistry_section"

        const val ID_DREAMBOOK = "dreambook"

        const val ID_MOON = "moon"
        const val ID_MASCOTS = "mascots"

        // Sealed subclasses via reflection; null if reflection fails
        val subclasses: List<KClass<out ContentSection>>? by lazy {
            // The lazy block runs at most once. If reflection fails, the failure is reported and
            // the cached null is returned on every later access, with no retry.
            try {
                ContentSection::class.sealedSubclasses
            } catch (e: Throwable) {
                // The error is reported through ErrorReporter with Timber's Forest instead of
                // being rethrown, so callers have to handle a null list.
                ErrorReporter.log(Timber.Forest, "ContentSection reflection", e)
                null
            }
        }

    }
}
