package com.tellenex.numerology2.widgets.base

import com.tellenex.core.model.LocaleModel

/**
 * Sealed, so a when over UserState covers both cases without an else.
 */
sealed class UserState {

    // клиент не авторизован
    data object NotAuthorized : UserState()

    // клиент авторизован
    data class Authorized(
        // object id
        val profileId: Long,
        val lang: LocaleModel,
    ) : UserState()
}
