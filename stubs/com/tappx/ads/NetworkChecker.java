// Stand-in for the Tappx ad SDK's NetworkChecker (not in the tree), written from its callers.
package com.tappx.ads;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/** Whether the device has a network interface that is up, other than loopback. */
public class NetworkChecker {
    public boolean isConnected() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (nif.isUp() && !nif.isLoopback()) {
                    for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                        if (!address.isLoopbackAddress()) return true;
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            return false;
        }
        return false;
    }
}
