/*
 * Carries the suspended state of ActivityTracker.awaitResumedActivity between resumptions. Each
 * resumption stores the incoming value in result, flags label, and calls that method again with
 * this object as its continuation.
 */
package com.appodeal.ads.context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ActivityTracker.awaitResumedActivity.
public final class ResumedActivityAwaiter extends ContinuationImpl {
    public ActivityTracker activityState;
    /**
     * Resume point; invokeSuspend sets its sign bit on each resumption.
     */
    public int label;
    public final ActivityTracker owner;
    /**
     * Last value this continuation was resumed with, stored before re-entry.
     */
    public Object result;

    public ResumedActivityAwaiter(ActivityTracker activityTracker, Continuation continuation) {
        super(continuation);
        this.owner = activityTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Whatever awaitResumedActivity returns goes straight back to the caller.
        return this.owner.awaitResumedActivity(this);
    }
}
