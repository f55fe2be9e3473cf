/*
 * A Closeable SyncChannel that also exposes its ChannelReader source.
 */
package net.belralio;

import channel.SyncChannel;
import channel.ChannelReader;

import java.io.Closeable;

public interface ResourceChannel extends Closeable, SyncChannel {
    ChannelReader getSource();
}
