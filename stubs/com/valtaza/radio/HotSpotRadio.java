package com.valtaza.radio;

import com.blankj.utilcode.util.NetworkUtils;

import java.security.SecureRandom;

/**
 * Stand-in for the phone's Wi-Fi hotspot radio, which the host can't provide: starting it opens
 * no radio, it names a network with a fresh passphrase and reports this machine's own address,
 * where the app's server socket then listens.
 */
public class HotSpotRadio {
    public interface Listener {
        void onStarted(String ssid, String passphrase, String ip);

        void onFailed(int reason);
    }

    private static boolean started;

    public static void start(Listener listener) {
        SecureRandom random = new SecureRandom();
        String ssid = "AndroidShare_" + (1000 + random.nextInt(9000));
        StringBuilder passphrase = new StringBuilder();
        for (int i = 0; i < 8; i++) passphrase.append((char) ('a' + random.nextInt(26)));
        started = true;
        listener.onStarted(ssid, passphrase.toString(), NetworkUtils.getIPAddress(true));
    }

    public static void stop() {
        started = false;
    }

    public static boolean isStarted() {
        return started;
    }
}
