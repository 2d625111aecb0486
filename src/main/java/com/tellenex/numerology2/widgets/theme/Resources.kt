package com.tellenex.numerology2.widgets.theme

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.background
import java.util.Locale
import unnamed.AppSettings

/**
 * String resource in the locale chosen in the app.
 */
@Composable
fun appLocaleStringResource(@StringRes id: Int): String {
    val context = LocalContext.current
    return context.appSpecific.getString(id)
}

fun GlanceModifier.backgroundImage(@DrawableRes resId: Int) =
    background(ImageProvider(resId))

/**
 * Context whose resources use the locale chosen in the app; that locale also becomes the default one.
 */
val Context.appSpecific: Context
    get() {
        val lc = AppSettings.instance.getLanguage()

        val l = Locale(lc.code)
        // Every read of this property also changes the process-wide default locale, which affects
        // formatting elsewhere.
        Locale.setDefault(l)

        val config = resources.configuration
        val conf = Configuration(config)
        conf.setLocale(l)
        // Layout direction follows the same locale, so right-to-left languages mirror the layout.
        conf.setLayoutDirection(l)

        // A new configuration context is built on each access; nothing is cached.
        return createConfigurationContext(conf)
    }
