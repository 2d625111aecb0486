package com.common.android.helpers.extensions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches block in this scope; an exception it throws (other than cancellation) goes to onError. */
fun CoroutineScope.launchCatching(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> Unit): Job =
    launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            onError(t)
        }
    }
