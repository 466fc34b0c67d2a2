/*
 * Sends a list of contacts as one UTF-8 text of "name,phone" lines, under a fixed name and kind.
 */
package com.valtaza.file.transfer.core;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

/**
 * Contacts sent as text, a "name,phone" line each.
 */
public class TfContactInfo implements Transferable {
    public final List<ContactInfo> contacts;

    public TfContactInfo(List<ContactInfo> contacts) {
        this.contacts = contacts;
    }

    /**
     * Builds the text anew on every call, so getSize and writeTo agree only while the contact list
     * stays unchanged between the two calls; a contact with a three-letter ASCII name and a
     * five-digit phone takes 3+1+5+1 = 10 bytes.
     */
    private byte[] bytes() {
        StringBuilder text = new StringBuilder();
        for (ContactInfo contact : contacts) text.append(contact.getName()).append(',').append(contact.getPhone()).append('\n');
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getName() {
        return "contacts.csv";
    }

    @Override
    public String getKind() {
        return "CONTACT";
    }

    @Override
    public long getSize(Context context) {
        return bytes().length;
    }

    @Override
    public void writeTo(Context context, OutputStream out) throws IOException {
        out.write(bytes());
    }
}
