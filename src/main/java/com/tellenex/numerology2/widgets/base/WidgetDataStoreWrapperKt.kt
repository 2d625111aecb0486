/*
 * Holds the single coroutine scope on which each widget data flow launches its content loader and
 * user-state collector.
 */
package com.tellenex.numerology2.widgets.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * With a SupervisorJob, one failing child does not cancel the others; with no dispatcher given,
 * children run on Dispatchers.Default.
 */
internal val widgetsDataStoreCoroutineScope = CoroutineScope(SupervisorJob())
