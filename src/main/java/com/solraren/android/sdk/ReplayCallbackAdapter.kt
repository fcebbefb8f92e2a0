/*
 * Turns replay callbacks into coroutine results: a success resumes with the payload, and an error
 * throws at the suspension point.
 */
package com.solraren.android.sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/* Bridges the replay callback to a coroutine continuation */
internal class ReplayCallbackAdapter(private val continuation: Continuation<ReplayResult>) :
    ReplayCallback {
    override fun onSuccess(replayPayload: ReplayPayload) {
        continuation.resume(replayPayload)
    }

    /**
     * A continuation resumes only once, so a second callback call fails.
     */
    override fun onError(errMessage: String) {
        continuation.resumeWithException(IllegalStateException(errMessage))
    }
}
