/*
 * Runs a set emptiness test as a two-argument suspend function: invoke passes the set to create,
 * which makes a new instance holding it, then calls invokeSuspend directly without suspending.
 */
package com.appodeal.ads.services;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import coroutines.SuspendLambda;

// Suspend lambda that reports whether the received set has any elements.
public final class PendingSetNonEmptyCheck extends SuspendLambda implements Function2 {
    /**
     * Filled only by create; a non-Set value fails later, at the cast in invokeSuspend.
     */
    public Object set;

    public PendingSetNonEmptyCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PendingSetNonEmptyCheck lambda = new PendingSetNonEmptyCheck(2, continuation);
        lambda.set = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingSetNonEmptyCheck) create((Set) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a Kotlin Result failure before the set is touched.
        ResultKt.throwOnFailure(obj);
        // For example, {} gives false and {a} gives true; a null set throws NullPointerException.
        return Boolean.valueOf(!((Set) this.set).isEmpty());
    }
}
