/*
 * Maps app languages to java.util.Locale and back; unknown languages resolve to DEFAULT.
 */
package com.tellenex.core.model

enum class LocaleModel(val localeCode: String) {
    /**
     * Shares "en" with ENGLISH; fromCode picks ENGLISH for "en", so DEFAULT comes back only for
     * unmatched codes.
     */
    DEFAULT("en"),
    RUSSIAN("ru"),
    ENGLISH("en"),
    SPANISH("es");
    
    fun toLocale(): java.util.Locale {
        return when (this) {
            RUSSIAN -> java.util.Locale.forLanguageTag("ru-RU")
            ENGLISH -> java.util.Locale.ENGLISH
            SPANISH -> java.util.Locale.forLanguageTag("es-ES")
            DEFAULT -> java.util.Locale.ENGLISH
        }
    }
    
    companion object {
        private fun fromCode(code: String): LocaleModel {
            return when (code) {
                "ru" -> RUSSIAN
                "en" -> ENGLISH
                "es" -> SPANISH
                else -> DEFAULT
            }
        }
        
        /**
         * Reads only the language part, so pt-BR gives "pt" and therefore DEFAULT.
         */
        fun from(locale: java.util.Locale): LocaleModel {
            return fromCode(locale.language)
        }
    }
}
