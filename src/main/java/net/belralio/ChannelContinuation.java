/*
 * Holds a suspended call's state in stateLabel, rawResult and channel. On each resume it stores
 * the result, sets stateLabel's top bit and re-enters SuspendingDispatcher.await with itself.
 */
package net.belralio;

import kotlin.coroutines.Continuation;

public final class ChannelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateLabel;
    public Object rawResult;
    public ResourceChannel channel;

    public ChannelContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        this.stateLabel |= 0x80000000;
        return coroutines.SuspendingDispatcher.await(null, this);
    }
}
