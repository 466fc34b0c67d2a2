package com.lxj.xpopup.util;

import android.os.Build;

import java.util.Locale;

/**
 * Small replacement for XPopup's ROM helper, which no registry serves: the ROM is named after the
 * phone's brand, from the build properties.
 */
public class FuckRomUtils {
    public static class RomInfo {
        public String name;
        public String version;
    }

    public static RomInfo getRomInfo() {
        RomInfo info = new RomInfo();
        String brand = Build.BRAND == null || Build.BRAND.isEmpty() || "unknown".equals(Build.BRAND) ? Build.MANUFACTURER : Build.BRAND;
        info.name = brand == null ? "" : brand.toLowerCase(Locale.ROOT);
        info.version = Build.VERSION.INCREMENTAL;
        return info;
    }
}
