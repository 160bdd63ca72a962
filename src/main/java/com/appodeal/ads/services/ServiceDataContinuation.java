/*
 * Keeps the suspended state of ServiceEventDispatcher.sendData, with a key, a parameter map and a
 * dispatcher reference across suspension. Each resumption records the incoming value, flags label,
 * and re-enters sendData.
 */
package com.appodeal.ads.services;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ServiceEventDispatcher.sendData.
public final class ServiceDataContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public Map params;
    public final ServiceEventDispatcher owner;
    /**
     * Last value this continuation was resumed with, stored before re-entry.
     */
    public Object result;
    public ServiceEventDispatcher store;

    public ServiceDataContinuation(ServiceEventDispatcher serviceEventDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = serviceEventDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Both data arguments are null; the method's return value goes straight back.
        return this.owner.sendData(null, null, this);
    }
}
