/*
 * Holds one labelled value for a sector's info screen and builds two lists of these from a Sector:
 * a short "major" list and a longer "minor" list. Each list adds a row only when the sector has
 * that value, so null values and empty text drop out and a list can be empty. Rows always come in
 * a fixed order.
 */
package com.galralio.ui.sector_info.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.galralio.model2.Sector;

import java.util.ArrayList;
import java.util.List;

public class SectorInfoItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Leaves title and content null until the setters are called.
     */
    public SectorInfoItem() {
    }

    public SectorInfoItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Builds up to three rows in this order: orientation, parking place distance and family
     * suitability. The sector must not be null.
     */
    public static List<SectorInfoItem> getSectorMajorInfoItemList(Sector sector) {
        List<SectorInfoItem> sectorInfoItemList = new ArrayList<>();
        if (sector.getOrientation() != null && !sector.getOrientation().isEmpty()) {
            SectorInfoItem sectorInfoItem = new SectorInfoItem("Orientation", sector.getOrientation());
            sectorInfoItemList.add(sectorInfoItem);
        }
        // The distance is computed from coordinates only when the sector and its crag's parking
        // place both have a latitude and a longitude. Otherwise the stored distance is used, and
        // when neither is available no row is added.
        if (sector.getLatitude() != null && sector.getLongitude() != null && sector.getCrag() != null
                && sector.getCrag().getParkingPlaceLatitude() != null && sector.getCrag().getParkingPlaceLongitude() != null) {
            // computeDistanceBetween returns the great-circle distance in metres as a double, and
            // the cast drops the fraction, so 152.8 m is shown as "152 m".
            int parkingPlaceDistance = (int) SphericalUtil.computeDistanceBetween(new LatLng(sector.getLatitude(), sector.getLongitude()),
                    new LatLng(sector.getCrag().getParkingPlaceLatitude(), sector.getCrag().getParkingPlaceLongitude()));
            SectorInfoItem sectorInfoItem = new SectorInfoItem("Parking place distance", String.valueOf(parkingPlaceDistance) + " m");
            sectorInfoItemList.add(sectorInfoItem);
        } else if (sector.getParkingPlaceDistance() != null) {
            SectorInfoItem sectorInfoItem = new SectorInfoItem("Parking place distance", String.valueOf(sector.getParkingPlaceDistance()) + " m");
            sectorInfoItemList.add(sectorInfoItem);
        }
        // A null family flag adds no row; true gives "Yes" and false gives "No".
        if (sector.getFamily() != null) {
            SectorInfoItem sectorInfoItem = new SectorInfoItem("Fit for family", sector.getFamily() ? "Yes" : "No");
            sectorInfoItemList.add(sectorInfoItem);
        }
        return sectorInfoItemList;
    }


    /**
     * Builds the detail rows in a fixed order, from the coordinates down to "More info".
     * Coordinates appear as the raw toString of their values, and text fields are skipped when
     * they are null or empty.
     */
    public static List<SectorInfoItem> getSectorMinorInfoItemList(Sector sector) {
        List<SectorInfoItem> sectorInfoItemList = new ArrayList<>();
        if (sector.getLatitude() != null) {
            SectorInfoItem sectorInfoItem = new SectorInfoItem("Latitude", sector.getLatitude().toString());
            sectorInfoItemList.add(sectorInfoItem);
        }
        if (sector.getLongitude() != null) {
            SectorInfoItem sectorInfoItem = new SectorInfoItem("Longitude", sector.getLongitude().toString());
            sectorInfoItemList.add(sectorInfoItem);
        }
        if (sector.getSunnyInfo() != null && !sector.getSunnyInfo().isEmpty()) {
            SectorInfoItem sectorInfoItem = new SectorInfoItem("Sun info", sector.getSunnyInfo());
            sectorInfoItemList.add(sectorInfoItem);
        }
        if (sector.getRainyInfo() != null && !sector.getRainyInfo().isEmpty()) {
            SectorInfoItem sectorInfoItem = new SectorInfoItem("Climbing at rain", sector.getRainyInfo());
            sectorInfoItemList.add(sectorInfoItem);
        }
        if (sector.getNitt() != null && !sector.getNitt().isEmpty()) {
            SectorInfoItem sectorInfoItem = new SectorInfoItem("Nitt", sector.getNitt());
            sectorInfoItemList.add(sectorInfoItem);
        }
        if (sector.getPopularity() != null && !sector.getPopularity().isEmpty()) {
            SectorInfoItem sectorInfoItem = new SectorInfoItem("Popularity", sector.getPopularity());
            sectorInfoItemList.add(sectorInfoItem);
        }
        // The height is only checked for null, so a zero height still gets a row.
        if (sector.getAvgRouteHeight() != null) {
            SectorInfoItem sectorInfoItem = new SectorInfoItem("Avg route height", String.valueOf(sector.getAvgRouteHeight()) + " m");
            sectorInfoItemList.add(sectorInfoItem);
        }
        if (sector.getStyle() != null && !sector.getStyle().isEmpty()) {
            SectorInfoItem sectorInfoItem = new SectorInfoItem("Style", sector.getStyle());
            sectorInfoItemList.add(sectorInfoItem);
        }
        if (sector.getHold() != null && !sector.getHold().isEmpty()) {
            SectorInfoItem sectorInfoItem = new SectorInfoItem("Hold", sector.getHold());
            sectorInfoItemList.add(sectorInfoItem);
        }
        if (sector.getMoreInfo() != null && !sector.getMoreInfo().isEmpty()) {
            SectorInfoItem sectorInfoItem = new SectorInfoItem("More info", sector.getMoreInfo());
            sectorInfoItemList.add(sectorInfoItem);
        }
        return sectorInfoItemList;
    }
}
