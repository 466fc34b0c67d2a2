package com.valtaza.file.transfer.core;

import android.content.Context;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import app.common.utils.thread.UiThread;

/**
 * The sending side: keeps what is to be sent, waits on PORT for the receiving phone, and sends it
 * everything in turn. On the wire: the number of items, then per item its kind, name and length
 * (DataOutputStream's UTF and long) and its bytes.
 */
public class TransferableSendManager {
    public static final int PORT = 8890;

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public interface SendListener {
        void onProgress(int done, int count);

        void onFinish(boolean success);
    }

    /**
     * One shared instance holds the items and sockets across screens.
     */
    private static final TransferableSendManager INSTANCE = new TransferableSendManager();
    private final List<Transferable> transferables = new ArrayList<>();
    private ServerSocket serverSocket;
    private Socket client;

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    public void setTransferables(List<Transferable> list) {
        // Copies the entries, so later changes to the caller's list don't reach this one.
        transferables.clear();
        transferables.addAll(list);
    }

    public List<Transferable> getTransferables() {
        // The live list, not a copy.
        return transferables;
    }

    /** Listens on PORT; the first client that connects is kept and reported on the UI thread. */
    public void createServerSocket(IServerCallback callback) {
        // accept blocks, so it runs on its own thread. Only the first connection is accepted.
        new Thread(() -> {
            try {
                serverSocket = new ServerSocket(PORT);
                // Closing serverSocket in clear() makes this throw, which ends in the log.
                client = serverSocket.accept();
                UiThread.runOnUiThread(callback::onFirstClientCome);
            } catch (IOException e) {
                Log.e("TransferableSendManager", "server socket closed", e);
            }
        }).start();
    }

    /** Sends every item to the client on a worker thread; the listener hears on the UI thread. */
    public void send(Context context, SendListener listener) {
        // A snapshot, so clear() during a send can't change the loop.
        List<Transferable> items = new ArrayList<>(transferables);
        new Thread(() -> {
            boolean success = true;
            try {
                DataOutputStream out = new DataOutputStream(client.getOutputStream());
                out.writeInt(items.size());
                for (int i = 0; i < items.size(); i++) {
                    Transferable item = items.get(i);
                    // Taken before the header, because the length precedes the bytes.
                    long size = item.getSize(context);
                    // The order kind, name, length, bytes is the wire format. writeUTF throws for
                    // strings over 65535 encoded bytes.
                    out.writeUTF(item.getKind());
                    out.writeUTF(item.getName());
                    out.writeLong(size);
                    item.writeTo(context, out);
                    // Flushed per item, so progress counts items pushed to the socket.
                    out.flush();
                    int index = i;
                    UiThread.runOnUiThread(() -> listener.onProgress(index + 1, items.size()));
                }
            } catch (IOException e) {
                Log.e("TransferableSendManager", "send failed", e);
                success = false;
            }
            // success is reassigned, so the lambda needs an effectively final copy.
            boolean result = success;
            UiThread.runOnUiThread(() -> listener.onFinish(result));
        }).start();
    }

    /** Closes the sockets and forgets what was to be sent. */
    public void clear() {
        transferables.clear();
        try {
            if (client != null) client.close();
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
        }
        // Nulled so a later send or clear doesn't reuse closed sockets.
        client = null;
        serverSocket = null;
    }
}
