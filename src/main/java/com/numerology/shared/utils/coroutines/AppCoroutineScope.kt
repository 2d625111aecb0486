package com.numerology.shared.utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The app-wide scope of the older screens' background work; results arrive on the main thread. */
class AppCoroutineScope private constructor() : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    companion object {
        @JvmStatic
        val instance: AppCoroutineScope by lazy { AppCoroutineScope() }
    }
}
