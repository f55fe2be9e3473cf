/*
 * Carries the state of a suspended ChannelConnector.connect call in stateLabel, rawResult and
 * target, and owner is fixed at construction. Resuming stores the result, sets stateLabel's top
 * bit and calls owner.connect with this continuation.
 */
package net.belralio;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.Continuation;

public final class ConnectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateLabel;
    public final ChannelConnector owner;
    public Object rawResult;
    public ChannelConnector target;

    public ConnectionContinuation(ChannelConnector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        this.stateLabel |= 0x80000000;
        return this.owner.connect(this);
    }
}
