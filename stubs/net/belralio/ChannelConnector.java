// Stand-in for the owner of the suspend connect that net/belralio/ConnectionContinuation resumes;
// no served library has this name.
package net.belralio;

import kotlin.coroutines.Continuation;

public interface ChannelConnector {
    Object connect(Continuation continuation);
}
