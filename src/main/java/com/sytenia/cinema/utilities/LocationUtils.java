/*
 * Wraps the Android LocationManager for one FragmentActivity: it checks the fine-location
 * permission, registers for updates, reads a last known fix and measures distance from it. Each
 * lookup prefers the network provider and uses GPS only when network is disabled.
 * updateLastLocation stores the fix in mLocation, which distanceTo measures against, so it must
 * run first for a nonzero distance.
 */
package com.sytenia.cinema.utilities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

public class LocationUtils {
    private Location mLocation;
    private LocationManager mLocationManager;
    private FragmentActivity mContext;
    public static final String TAG = "LocationUtils";

    /**
     * Each call to requestLocationUpdates and getLocation overwrites this field with the current
     * permission state.
     */
    private boolean permissionFine;

    public LocationUtils(FragmentActivity context) {
        this.mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean isGPSEnabled() {
        if (mLocationManager == null) {
            return false;
        }
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public long distanceTo(Location location) {
        float result = 0;
        // With no stored fix or a null argument the result is 0. Otherwise the distance in meters
        // is truncated to a whole number.
        if (mLocation != null && location != null)
            result = mLocation.distanceTo(location);
        return (long) result;
    }

    public void updateLastLocation() {
        mLocation = getLocation();
    }

    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationListener liListener) {
        permissionFine = ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (permissionFine) {
            if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // Updates arrive at most every 6000 ms and only after 100 meters of movement.
                // Returning here stops GPS from also being registered.
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 6000, 100,
                        liListener);
                return;
            }

            if (isGPSEnabled())
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 6000, 100,
                        liListener);
        }
    }

    public LocationManager getLocationManager() {
        return mLocationManager;
    }

    @SuppressLint("MissingPermission")
    public Location getLocation() {
        permissionFine = ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // The method returns null without fine-location permission or when neither provider is
        // enabled. The last known fix itself may also be null.
        if (permissionFine) {
            if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                return mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            }
        }
        return null;
    }


    public boolean requestLocationPermission(FragmentActivity context) {
        boolean permissionFine = ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!permissionFine) {
            // Request code 1 identifies the reply in the activity's permission result callback. A
            // false return means the user's answer is still pending.
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return false;
        }
        return permissionFine;
    }

}
