package com.valtaza.file.transfer.core;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Something the sender can send: a name, a kind, a length in bytes and the bytes themselves.
 */
public interface Transferable {
    String getName();

    String getKind();

    /**
     * Sent before the bytes, so writeTo must write exactly this many.
     */
    long getSize(Context context);

    void writeTo(Context context, OutputStream out) throws IOException;
}
