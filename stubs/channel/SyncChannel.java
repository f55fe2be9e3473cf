// Stand-in for the channel type that net/belralio/ResourceChannel extends; no served library has
// this name and nothing calls a member of it.
package channel;

public interface SyncChannel {
}
