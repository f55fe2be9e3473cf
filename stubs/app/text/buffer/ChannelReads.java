// Stand-in for the Ktor channel's suspend readAvailable that app/text/buffer/ReadAvailableContinuation
// resumes; Ktor is not on the class path.
package app.text.buffer;

import io.ktor.utils.io.M_2;

import kotlin.coroutines.Continuation;

public final class ChannelReads {
    private ChannelReads() {}

    public static Object readAvailable(M_2 channel, int offset, Continuation continuation) {
        return null;
    }
}
