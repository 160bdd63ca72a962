package com.appodeal.ads.networking.usecases;

import androidx.appcompat.app.b0_2;

import kotlin.coroutines.Continuation;

import stdlib.Result;

import intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for b0_2.n; wraps a finished outcome in a Result.
public final class UseCaseContinuation extends ContinuationImpl {
    public int label;
    public final b0_2 owner;
    public Object result;
    public b0_2 useCase;

    public UseCaseContinuation(b0_2 b0, Continuation continuation) {
        super(continuation);
        this.owner = b0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters n with this continuation; for example, label 1 now reads -2147483647.
        Object ironSourceError = this.owner.n(this);
        // A suspension marker passes through unwrapped; any other outcome is boxed in Result.
        return ironSourceError == CoroutineSingletons.COROUTINE_SUSPENDED ? ironSourceError : new Result(ironSourceError);
    }
}
