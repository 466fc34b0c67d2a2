/*
 * A thin adapter over HotSpotRadio: openHotSpot forwards its start and failure events to a
 * HotSpotCallback unchanged, and closeHotSpot stops it.
 */
package stark.common.basic.utils;

import com.valtaza.radio.HotSpotRadio;

/**
 * Opens and closes the phone's Wi-Fi hotspot that the receiving phone joins.
 */
public class WiFiUtil {
    public interface HotSpotCallback {
        void onFail(int reason);

        void onSuccess(String ssId, String psk, String ip);
    }

    public static void openHotSpot(HotSpotCallback callback) {
        HotSpotRadio.start(new HotSpotRadio.Listener() {
            @Override
            public void onStarted(String ssid, String passphrase, String ip) {
                // Passes the network name, passphrase and address straight through, in that order.
                callback.onSuccess(ssid, passphrase, ip);
            }

            @Override
            public void onFailed(int reason) {
                callback.onFail(reason);
            }
        });
    }

    public static void closeHotSpot() {
        HotSpotRadio.stop();
    }
}
