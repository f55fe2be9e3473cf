package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses

import java.net.Inet6Address
import java.net.InetAddress

/**
 * One address of one network interface of the device, on which a browser can reach the stream.
 */
data class Md_NetInterface(val name: String, val address: InetAddress) {

    /**
     * The address to open in a browser; an IPv6 address is written in brackets, without its scope.
     */
    fun toUrl(port: Int): String {
        val host = address.hostAddress?.substringBefore('%') ?: ""
        return if (address is Inet6Address) "http://[$host]:$port" else "http://$host:$port"
    }
}
