/*
 * Returns the city name kept in a shared constants holder, and declares a listener that receives
 * an address string; an instance can hold a context for lookup work.
 */
package com.fenverex.headline.util;

import android.content.Context;
import android.location.LocationManager;

import app.stats.HeadlineConstants;

public class LocationUtils {
    private Context context;
    private MyLocationListener myLocationListener;
    private LocationManager locationManager;
    private String locationProvider;

    public LocationUtils(Context context) {
        this.context = context;
    }

    /**
     * Reads HeadlineConstants.cachedCity at call time; nothing in this class writes that field.
     */
    public static String getLocationName() {
        return HeadlineConstants.cachedCity;
    }

    public void getLocation() {
    }

    public LocationUtils(Context context, MyLocationListener listener) {
    }

    public interface MyLocationListener {
        void setAddress(String address);
    }

}
