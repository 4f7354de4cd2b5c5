/*
 * Collects the device's GMT offset and last known position into an immutable LocationInfo. The
 * nested LocationProvider, shared as a lazily created singleton, reads the cached last fix from
 * the network and GPS providers, each only when the app holds the matching permission. It keeps
 * whichever fix has the later timestamp. Coordinates carries that fix as latitude, longitude,
 * whole-meter accuracy and age in milliseconds. No location update is requested, so coordinates
 * are null when neither provider has a cached fix or permission is missing.
 */
package com.tappx.ads;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class LocationInfo {

    public final String timezoneOffset;
    public final Coordinates coordinates;

    public LocationInfo(@NonNull final String timezoneOffset, @Nullable final Coordinates coordinates) {
        this.timezoneOffset = timezoneOffset;
        this.coordinates = coordinates;
    }

    public static class LocationProvider {

        /**
         * volatile together with the double-checked lock in getInstance, so a thread never sees a
         * partly built instance.
         */
        private volatile static LocationProvider instance = null;

        private final Context context;

        public LocationProvider(@NonNull final Context context) {
            this.context = context;
        }

        @NonNull
        public final static LocationProvider getInstance(@NonNull final Context context) {
            if (instance == null) {
                synchronized (LocationProvider.class) {
                    if (instance == null) {
                        instance = new LocationProvider(context);
                    }
                }
            }
            return instance;
        }

        @Nullable
        private Coordinates buildCoordinates() {
            Location location = getBestLocation();
            if (location == null) {
                return null;
            }

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // The cast to long drops the fraction, e.g. 12.9 m becomes 12.
            long horizontalAccuracy = (long) location.getAccuracy();
            // Wall clock minus fix time, e.g. a fix stamped 30000 ms ago gives 30000; a clock
            // change can make it negative.
            long age = System.currentTimeMillis() - location.getTime();
            return new Coordinates(latitude, longitude, horizontalAccuracy, age);
        }

        @Nullable
        private Location getGpsLocation() {
            // GPS is read only with fine permission; coarse permission alone is not enough here.
            if (!DisplayDensityUtils.hasPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                return null;
            }
            return getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        @Nullable
        private Location getBestLocation() {
            return newerLocation(getNetworkLocation(), getGpsLocation());
        }

        @Nullable
        private Location getNetworkLocation() {
            // Either fine or coarse permission is enough for the network provider.
            boolean hasPermission = DisplayDensityUtils.hasPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION)
                    || DisplayDensityUtils.hasPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION);

            if (!hasPermission) {
                return null;
            }

            return getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        @NonNull
        private String getTimeZoneOffset() {
            // getTime is the current instant whatever zone is passed, and SimpleDateFormat takes
            // the offset from its own default zone, e.g. +0100 for a device one hour ahead of GMT.
            final Date time = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
            SimpleDateFormat format = new SimpleDateFormat("Z", Locale.US);
            return format.format(time);
        }

        @NonNull
        public LocationInfo getLocationInfo() {
            String timezoneOffset = getTimeZoneOffset();
            Coordinates coordinates = buildCoordinates();

            return new LocationInfo(timezoneOffset, coordinates);
        }

        @Nullable
        private Location getLastKnownLocation(@NonNull String providerName) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            try {
                return locationManager.getLastKnownLocation(providerName);
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Nullable
        private Location newerLocation(@Nullable Location loc1, @Nullable Location loc2) {
            if (loc1 == null) {
                return loc2;
            }
            if (loc2 == null) {
                return loc1;
            }
            // Equal timestamps pick loc2, the GPS fix, because getBestLocation passes the network
            // fix first.
            return loc1.getTime() > loc2.getTime() ? loc1 : loc2;
        }
    }

    public static class Coordinates {
        /**
         * The latitude of the device position
         */
        public final double latitude;
        /**
         * The longitude of the device position
         */
        public final double longitude;
        /**
         * The accuracy of the location in meters
         */
        public final long accuracy;
        /**
         * The freshness of location in ms
         */
        public final long ageMillis;

        public Coordinates(double latitude, double longitude, long accuracy, long ageMillis) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.accuracy = accuracy;
            this.ageMillis = ageMillis;
        }
    }
}
