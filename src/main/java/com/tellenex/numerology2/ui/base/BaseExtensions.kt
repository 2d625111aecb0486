package com.tellenex.numerology2.ui.base

import p4.NetworkUtils

import t3.AppContextHolder

/**
 * Read again on every access, so it reflects connectivity at call time.
 */
val noConnection get() = NetworkUtils.isOffline(AppContextHolder.contextComponent.o())
