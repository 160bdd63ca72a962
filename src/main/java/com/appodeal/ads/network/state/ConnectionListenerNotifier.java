/*
 * Coroutine body that calls onAvailable on each listener in a ConnectionStateHolder's listener
 * set. invoke builds a fresh instance bound to the same holder, drops the scope argument, runs
 * invokeSuspend directly and returns Unit.
 */
package com.appodeal.ads.network.state;

import com.appodeal.ads.network.NetworkStateObserver;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import coroutines.SuspendLambda;

// Tells every registered connection listener that the network is available.
public final class ConnectionListenerNotifier extends SuspendLambda implements Function2 {
    /**
     * Shared holder whose listeners field is read on each run; every instance made by create keeps
     * the same holder.
     */
    public final ConnectionStateHolder state;

    public ConnectionListenerNotifier(ConnectionStateHolder connectionStateHolder, Continuation continuation) {
        super(2, continuation);
        this.state = connectionStateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionListenerNotifier(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionListenerNotifier notifier = (ConnectionListenerNotifier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is ignored; Unit is returned regardless.
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a Kotlin Result failure before any listener is called.
        ResultKt.throwOnFailure(obj);
        // The cast to CopyOnWriteArraySet means iteration runs over a snapshot: listeners added or
        // removed during the loop don't affect this pass. A listener that throws ends the loop, so
        // later ones miss this call.
        for (NetworkStateObserver.ConnectionListener listener : (CopyOnWriteArraySet<NetworkStateObserver.ConnectionListener>) this.state.listeners) {
            listener.onAvailable();
        }
        return Unit.INSTANCE;
    }
}
