/*
 * Stores a latitude and longitude pair in Realm and measures the distance in meters from that
 * point to an Android Location.
 */
package com.galralio.thecrag.model;

import android.location.Location;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

public class LocationPoint extends RealmObject {

    public static final String DB_LATITUDE = "latitude";
    public static final String DB_LONGITUDE = "longitude";

    @RealmField(name = LocationPoint.DB_LATITUDE)
    @Required
    private Double latitude;

    @RealmField(name = LocationPoint.DB_LONGITUDE)
    @Required
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(final Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(final Double longitude) {
        this.longitude = longitude;
    }

    /* Constructors */
    public LocationPoint() {
    }

    /**
     * Copies this point into a temporary Location with an empty provider name so that Android's
     * distanceTo can give the distance in meters; returns null instead when the argument or either
     * coordinate is null.
     */
    public Float calculateDistance(Location location) {
        if (location != null && this.getLatitude() != null && this.getLongitude() != null) {
            Location currentLocation = new Location("");
            currentLocation.setLatitude(this.getLatitude());
            currentLocation.setLongitude(this.getLongitude());

            return currentLocation.distanceTo(location);
        }
        else {
            return null;
        }
    }
}
