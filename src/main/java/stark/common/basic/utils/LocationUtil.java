/*
 * Reports whether location is switched on by asking the system LocationManager through the
 * app-wide Context.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import com.blankj.utilcode.util.Utils;

public class LocationUtil {
    /** Whether the phone's location service is switched on. */
    public static boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as off; LocationManagerCompat picks the check that fits
        // the device's API level.
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }
}
