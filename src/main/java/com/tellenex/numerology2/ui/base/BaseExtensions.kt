package com.tellenex.numerology2.ui.base

import unnamed.NetworkUtils

import unnamed.ContextComponentHolder as AppContextHolder

/**
 * Read again on every access, so it reflects connectivity at call time.
 */
val noConnection get() = NetworkUtils.isOffline(AppContextHolder.contextComponent.context())
