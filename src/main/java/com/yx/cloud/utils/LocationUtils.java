/*
 * Finds the newest last-known fix among the enabled location providers and turns it into a
 * one-line address with the platform Geocoder. It falls back to "latitude,longitude" text when no
 * address line comes back, and to "" when there is no location service, no fix or no permission.
 * The singleton holds no state, so each call is independent.
 */
package com.yx.cloud.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Turns the phone's last known location into an address, for the netconfig record.
 */
public class LocationUtils {

    private static final LocationUtils INSTANCE = new LocationUtils();

    public static LocationUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The address of the last known location, or "" when there is none or no permission.
     */
    public String convertAddress(Context context) {
        // getSystemService can return null, in which case no lookup is possible and "" is
        // returned.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return "";
        }
        Location location = null;
        try {
            // getProviders(true) lists only enabled providers; the newest fix wins, so with a GPS
            // fix at time 1000 and a network fix at 2000 the network fix is used.
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (location == null || l.getTime() > location.getTime())) {
                    location = l;
                }
            }
        } catch (SecurityException e) {
            return "";
        }
        if (location == null) {
            return "";
        }
        try {
            // getFromLocation works synchronously and may go to the network, so the call blocks
            // until it answers.
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Reached when no address line was found; latitude 31.23 and longitude 121.47 give
        // "31.23,121.47".
        return location.getLatitude() + "," + location.getLongitude();
    }
}
