/*
 * Runs a set emptiness test as a two-argument suspend function. invoke passes the set to create,
 * which builds a fresh instance holding it, then calls invokeSuspend at once, so nothing ever
 * suspends.
 */
package com.appodeal.ads.analytics.breadcrumbs;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import coroutines.SuspendLambda;

// Suspend lambda that reports whether the received set has any elements.
public final class BreadcrumbSetNonEmptyCheck extends SuspendLambda implements Function2 {
    /**
     * Set only by create; typed Object, so a value that is not a Set fails only at the cast in
     * invokeSuspend.
     */
    public Object set;

    public BreadcrumbSetNonEmptyCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BreadcrumbSetNonEmptyCheck lambda = new BreadcrumbSetNonEmptyCheck(2, continuation);
        lambda.set = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BreadcrumbSetNonEmptyCheck) create((Set) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a Kotlin Result failure, before the set is read.
        ResultKt.throwOnFailure(obj);
        // An empty set gives false, a one-element set gives true; a null set throws
        // NullPointerException.
        return Boolean.valueOf(!((Set) this.set).isEmpty());
    }
}
