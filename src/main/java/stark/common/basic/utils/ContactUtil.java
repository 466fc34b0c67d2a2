/*
 * Reads every phone number in the contacts through the app-wide Context from Utils.getApp() and
 * turns each row into a ContactInfo.
 */
package stark.common.basic.utils;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class ContactUtil {
    /** Every phone number in the contacts, with its contact's name; null when they can't be read. */
    public static List<ContactInfo> getAllContact() {
        String[] projection = {Phone.DISPLAY_NAME, Phone.NUMBER};
        // There is one row per phone number, so a contact with two numbers yields two entries with
        // the same name; try-with-resources closes the cursor, and skips the close when query
        // returned null.
        try (Cursor cursor = Utils.getApp().getContentResolver().query(Phone.CONTENT_URI, projection, null, null, null)) {
            if (cursor == null) return null;
            List<ContactInfo> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                ContactInfo info = new ContactInfo();
                // Columns 0 and 1 follow the order of projection: name, then number.
                info.setName(cursor.getString(0));
                info.setPhone(cursor.getString(1));
                list.add(info);
            }
            return list;
        }
    }
}
