/*
 * Keeps the suspended state of ServiceEventDispatcher.trackRevenue, holding a RevenueInfo and a
 * dispatcher reference across suspension. Each resumption records the incoming value, flags label,
 * and re-enters trackRevenue.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.revenue.RevenueInfo;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ServiceEventDispatcher.trackRevenue.
public final class ServiceRevenueContinuation extends ContinuationImpl {
    public int label;
    public final ServiceEventDispatcher owner;
    public RevenueInfo revenueInfo;
    /**
     * Last value this continuation was resumed with, stored before re-entry.
     */
    public Object result;
    public ServiceEventDispatcher store;

    public ServiceRevenueContinuation(ServiceEventDispatcher serviceEventDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = serviceEventDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // The RevenueInfo argument is null; the method's return value goes straight back.
        return this.owner.trackRevenue(null, this);
    }
}
