package com.appodeal.ads.regulator.usecases;

import app.media.ResourceLoader;

import kotlin.coroutines.Continuation;

import stdlib.Result;

import intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ResourceLoader.loadConsent; wraps a finished outcome in a Result.
public final class RegulatorCallContinuation extends ContinuationImpl {
    public int label;
    public final ResourceLoader owner;
    public Object result;

    public RegulatorCallContinuation(ResourceLoader resourceLoader, Continuation continuation) {
        super(continuation);
        this.owner = resourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is passed on re-entry; the other argument is null.
        Object consent = this.owner.loadConsent(null, this);
        // A suspension marker passes through unwrapped; any other outcome is boxed in Result.
        return consent == CoroutineSingletons.COROUTINE_SUSPENDED ? consent : new Result(consent);
    }
}
