package com.valtaza.file.transfer;

import com.valtaza.file.transfer.core.TransferableSendManager;

/**
 * The hotspot's credentials and the sender's address, as the receiving phone reads them from the
 * QR code.
 */
public class HotSpotBean {
    public String ssId;
    public String psk;
    public String ip;

    @Override
    public String toString() {
        // The port is TransferableSendManager.PORT, written unquoted as a number.
        return "{\"ssId\":\"" + ssId + "\",\"psk\":\"" + psk + "\",\"ip\":\"" + ip + "\",\"port\":"
                + TransferableSendManager.PORT + "}";
    }
}
