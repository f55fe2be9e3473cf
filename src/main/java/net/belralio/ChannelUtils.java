/*
 * Static wrappers over java.nio channel calls: they half-close socket streams, bind a server
 * socket and set socket options on datagram, server and client channels. Each wrapper calls the
 * channel directly and lets its IOException propagate.
 */
package net.belralio;

import java.io.IOException;
import java.net.SocketAddress;
import java.net.SocketOption;
import java.nio.channels.DatagramChannel;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

public abstract class ChannelUtils {
    public static void shutdownOutput(SocketChannel sock) throws IOException {
        // After output shutdown, further writes fail while reads stay open, and the peer reads end
        // of stream.
        sock.shutdownOutput();
    }

    public static void enableDatagramOption(DatagramChannel channel, SocketOption option) throws IOException {
        // Only boolean options fit here, because setOption rejects a value of the wrong type with
        // IllegalArgumentException.
        channel.setOption(option, true);
    }

    public static void setDatagramOption(DatagramChannel channel, SocketOption option, Integer value) throws IOException {
        channel.setOption(option, value);
    }

    public static void bindServer(ServerSocketChannel server, SocketAddress addr) throws IOException {
        // A backlog of 511 caps the queue of pending connections, and a null addr binds to an
        // automatically assigned address.
        server.bind(addr, 511);
    }

    public static void enableServerOption(ServerSocketChannel server, SocketOption option) throws IOException {
        server.setOption(option, true);
    }

    public static void shutdownInput(SocketChannel channel) throws IOException {
        channel.shutdownInput();
    }

    public static void enableSocketOption(SocketChannel channel, SocketOption option) throws IOException {
        channel.setOption(option, true);
    }

    public static void setSocketOption(SocketChannel channel, SocketOption option, Integer value) throws IOException {
        channel.setOption(option, value);
    }
}
