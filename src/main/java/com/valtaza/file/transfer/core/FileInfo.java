/*
 * A phone media file, sent by copying exactly its recorded size in bytes from its content uri, so
 * the data matches the length the sender writes ahead of it.
 */
package com.valtaza.file.transfer.core;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import stark.common.basic.constant.FileType;

/**
 * A photo or video of the phone, read through its content uri.
 */
public class FileInfo implements Transferable {
    public final String name;
    public final String uri;
    public final FileType type;
    public final long size;

    public FileInfo(String name, String uri, FileType type, long size) {
        this.name = name;
        this.uri = uri;
        this.type = type;
        this.size = size;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getKind() {
        return type.name();
    }

    @Override
    public long getSize(Context context) {
        return size;
    }

    @Override
    public void writeTo(Context context, OutputStream out) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            byte[] buffer = new byte[8192];
            long left = size;
            int n;
            // Each read asks for at most the bytes still owed, so a stream longer than size stops
            // at size; for a size of 10000 the reads ask for 8192, then 1808.
            while (left > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, left))) > 0) {
                out.write(buffer, 0, n);
                left -= n;
            }
            // A stream that ends early fails the send instead of sending fewer bytes than the
            // length already written.
            if (left > 0) throw new IOException(name + " is shorter than " + size + " bytes");
        }
    }
}
