package com.tellenex.core.ext

import android.content.Context

/**
 * The screen height classes the onboarding and billing steps lay out for: small (under 640 dp of
 * height: smaller titles and pictures) and middle (640 to 739 dp).
 */
fun Context.isSmall(): Boolean = resources.configuration.screenHeightDp < 640

fun Context.isMiddle(): Boolean = resources.configuration.screenHeightDp in 640..739

/** A tablet's screen: smallest width of 600 dp or more. */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

fun Context.isLandscape(): Boolean =
    resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
