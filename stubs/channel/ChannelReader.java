// Stand-in for the reader that net/belralio/ResourceChannel.getSource returns; no served library
// has this name and nothing calls a member of it.
package channel;

public interface ChannelReader {
}
