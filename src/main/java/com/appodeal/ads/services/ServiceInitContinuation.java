/*
 * Keeps the suspended state of ServiceInitializer.initialize_0E7RQCE, holding a Service across
 * suspension. Each resumption records the incoming value, flags label, re-enters the method with
 * this object, and adapts its return value.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.modules.common.internal.service.Service;

import kotlin.coroutines.Continuation;

import stdlib.Result;

import intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ServiceInitializer.initialize_0E7RQCE; wraps a finished outcome in a Result.
public final class ServiceInitContinuation extends ContinuationImpl {
    public int label;
    public final ServiceInitializer owner;
    /**
     * Last value this continuation was resumed with, stored before re-entry.
     */
    public Object result;
    public Service service;

    public ServiceInitContinuation(ServiceInitializer serviceInitializer, Continuation continuation) {
        super(continuation);
        this.owner = serviceInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object initialize_0E7RQCE = this.owner.initialize_0E7RQCE(null, null, this);
        // The suspended marker is matched by identity and returned unwrapped, so the caller can
        // tell a pause from a finished value v, which becomes Result(v).
        return initialize_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? initialize_0E7RQCE : new Result(initialize_0E7RQCE);
    }
}
