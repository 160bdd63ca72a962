package com.appodeal.ads.regulator.usecases;

import consent.RegulatorEvaluator;

import kotlin.coroutines.Continuation;

import stdlib.Result;

import intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for RegulatorEvaluator.evaluate; wraps a finished outcome in a Result.
public final class RegulatorEvaluateContinuation extends ContinuationImpl {
    public int label;
    public final RegulatorEvaluator owner;
    public Object result;

    public RegulatorEvaluateContinuation(RegulatorEvaluator regulatorEvaluator, Continuation continuation) {
        super(continuation);
        this.owner = regulatorEvaluator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // On re-entry every other argument is null or false; only this continuation is passed.
        Object e = this.owner.evaluate(null, false, null, null, this);
        // A suspension marker passes through unwrapped; any other outcome is boxed in Result.
        return e == CoroutineSingletons.COROUTINE_SUSPENDED ? e : new Result(e);
    }
}
