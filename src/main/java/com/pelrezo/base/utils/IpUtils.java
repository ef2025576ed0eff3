package com.pelrezo.base.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network address of this device.
 */
public class IpUtils {

    /**
     * The first non-loopback address of an interface that is up: IPv4 for type 0, IPv6 otherwise;
     * an empty string when there is none.
     */
    public static String getIpAddress(Context context, int type) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isLoopbackAddress() || (address instanceof Inet4Address) != (type == 0)) {
                        continue;
                    }
                    String host = address.getHostAddress();
                    int scope = host.indexOf('%');
                    return scope < 0 ? host : host.substring(0, scope);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
