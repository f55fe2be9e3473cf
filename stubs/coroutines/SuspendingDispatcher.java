// Stand-in for the suspend function that net/belralio/ChannelContinuation resumes; no served
// library has this name.
package coroutines;

import kotlin.coroutines.Continuation;

public final class SuspendingDispatcher {
    private SuspendingDispatcher() {}

    public static Object await(Object receiver, Continuation continuation) {
        return null;
    }
}
