/*
 * Passes each emitted JSON object to the repository's remote source for a check, and when that
 * check yields false, sends a FailureAction built from the same JSON through the repository.
 * processJson is a two-step suspend state machine: label 1 resumes with the Boolean from
 * checkResponse, and label 2 resumes after send. The JSON is stored on the continuation so it
 * survives the first suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.flow.FlowCollector


import org.json.JSONObject

class NumerologyJsonCollector(
    val repository: NumerologyRepository
) : FlowCollector<Any?> {

    fun processJson(json: JSONObject, c: Continuation<Any?>): Any? {
        val continuation: JsonProcessContinuation
        // A continuation of this type with the sign bit set is a resumption by this method, and
        // clearing the bit restores its label.
        if (c is JsonProcessContinuation && (c.label and Int.MIN_VALUE) != 0) {
            c.label -= Int.MIN_VALUE
            continuation = c
        } else {
            continuation = JsonProcessContinuation(this, c)
        }
        var result = continuation.result
        val label = continuation.label
        val repo = repository
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val savedJson: JSONObject?
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the JSON comes from the continuation, where it was saved before
            // checkResponse suspended.
            savedJson = continuation.json
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val store = repo.remoteSource
            val handler = WidgetPayload(repo, null, 5)
            continuation.json = json
            continuation.label = 1
            savedJson = json
            result = RemoteSource.checkResponse(store, json, false, 0, handler, continuation, 14)
            if (result === suspended) {
                return suspended
            }
        }
        // The result is the Boolean from checkResponse, either returned directly or delivered on
        // resume; true ends the call with no further work.
        if (!(result as Boolean)) {
            val action = FailureAction(savedJson, 11)
            // No later step reads the saved JSON, so the field is cleared before the second
            // suspension.
            continuation.json = null
            continuation.label = 2
            if (repo.send(action, continuation) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        return suspendCoroutineUninterceptedOrReturn { c ->
            processJson(value as JSONObject, c as Continuation<Any?>)
        }
    }
}
