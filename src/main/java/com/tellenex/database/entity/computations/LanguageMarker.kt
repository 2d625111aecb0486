/*
 * Restricts String values at compile time to the codes "en", "es" and "ru". It is applied to the
 * cache's language column and the current-language getter, and SOURCE retention means it does
 * nothing at runtime.
 */
package com.tellenex.database.entity.computations

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(LanguageMarker.ENGLISH, LanguageMarker.SPANISH, LanguageMarker.RUSSIAN)
@Target(AnnotationTarget.FIELD, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class LanguageMarker {

    companion object {
        const val ENGLISH: String = "en"
        const val SPANISH: String = "es"
        const val RUSSIAN: String = "ru"
    }

}
