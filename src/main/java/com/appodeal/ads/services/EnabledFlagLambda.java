/*
 * Runs the identity on a Boolean as a two-argument suspend function. invoke passes the flag to
 * create, which builds a fresh instance storing it unboxed, then calls invokeSuspend at once,
 * which boxes it back.
 */
package com.appodeal.ads.services;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import coroutines.SuspendLambda;

// Suspend lambda that passes the received flag through unchanged.
public final class EnabledFlagLambda extends SuspendLambda implements Function2 {
    public boolean enabled;

    public EnabledFlagLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnabledFlagLambda lambda = new EnabledFlagLambda(2, continuation);
        // Unboxing here makes a null argument fail with NullPointerException and a non-Boolean
        // fail with ClassCastException.
        lambda.enabled = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnabledFlagLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a Kotlin Result failure before the flag is returned.
        ResultKt.throwOnFailure(obj);
        // For example, false in gives false out.
        return Boolean.valueOf(this.enabled);
    }
}
