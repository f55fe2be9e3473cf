/*
 * Stores the state of a suspended readAvailable call, so the call can resume where it paused.
 */
package app.text.buffer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.utils.io.M_2;

import kotlin.coroutines.Continuation;

public final class ReadAvailableContinuation extends ContinuationImpl {
    public M_2 channel;
    public int length;
    public int offset;
    public Object result;
    public byte[] buffer;
    public int label;

    public ReadAvailableContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume. readAvailable is then re-entered with this
        // object, and its saved fields take the place of the null and 0 arguments.
        this.label |= Integer.MIN_VALUE;
        return ChannelReads.readAvailable(null, 0, this);
    }
}
