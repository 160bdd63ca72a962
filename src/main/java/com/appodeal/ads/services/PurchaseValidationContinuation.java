/*
 * Keeps the suspended state of ServiceEventDispatcher.validatePurchase, with fields for a
 * callback, a purchase and other values across suspension. Each resumption stores the incoming
 * value, flags label, and re-enters the method with this object.
 */
package com.appodeal.ads.services;

import appcontext.MultiFunction;

import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ServiceEventDispatcher.validatePurchase.
public final class PurchaseValidationContinuation extends ContinuationImpl {
    public InAppPurchaseValidateCallback callback;
    public Object client;
    public int label;
    public final ServiceEventDispatcher owner;
    public MultiFunction purchase;
    /**
     * Last value this continuation was resumed with, stored before re-entry.
     */
    public Object result;
    public Object data;

    public PurchaseValidationContinuation(ServiceEventDispatcher serviceEventDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = serviceEventDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // All three data arguments are passed as null; only this continuation is supplied, and the
        // method's return value goes straight back.
        return this.owner.validatePurchase(null, null, null, this);
    }
}
