/*
 * Returns, on each access, the locale code from the application config.
 */
package com.tellenex.database.entity.computations

import df.AppHolder

object ComputationsCacheHelper {

    @LanguageMarker
    val currentLanguage: String
        get() {
            return AppHolder.getInstance().config.localeCode
        }

}
