package com.umeng.commonsdk.debug;

import android.net.Uri;

/**
 * Small replacement for the statistics SDK's debug log helper, which no registry serves here.
 */
public class UMLogUtils {
    /** The text made safe to stand in a link: everything but the link's own punctuation escaped. */
    public static String makeUrl(String url) {
        return Uri.encode(url, ":/?&=#");
    }
}
