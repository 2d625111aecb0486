/*
 * Keeps two composable lambdas for the tarot screen: one passes the landing_tarot drawable
 * resource on, and the other shows the tarot_cards_title string through appLocaleStringResource.
 */
package com.tellenex.numerology2.widgets

import androidx.compose.runtime.Composable
import com.tellenex.numerology2.widgets.theme.appLocaleStringResource
import com.tellenex.numerology2.widgets.theme.bold
import com.tellenex.numerology2.widgets.theme.textStyleHeader
import com.tellenex.numerology2.widgets.theme.withSize
import lh.R

object `ComposableSingletons$TarotKt` {

    internal var `lambda$-516142989`: @Composable () -> Unit = {
        jt.f_2.a(r3.a_2(R.drawable.landing_tarot), null)
    }

    /**
     * The title style is textStyleHeader made bold, then resized to 24.
     */
    internal var `lambda$1339309930`: @Composable () -> Unit = {
        v6.o_2.c(
            appLocaleStringResource(R.string.tarot_cards_title),
            withSize(bold(textStyleHeader), 24.0f),
            r3.l_2.a,
            0,
            48
        )
    }
}
