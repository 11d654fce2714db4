/*
 * Turns a Crag into two ordered lists of label and value pairs for display.
 * getCragMajorInfoItemList builds a short headline list and getCragMinorInfoItemList builds a
 * longer detail list. Both read the crag's getters and add an item only when a value is present,
 * so a missing or empty field adds no row instead of a blank one. The order of the additions fixes
 * the display order, and the screen gives each list to its own adapter.
 */
package com.galralio.ui.crag_activity.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.galralio.model2.Crag;

import java.util.ArrayList;
import java.util.List;

/**
 * One display row: a label and its formatted value, where the value already carries any unit
 * suffix such as " m".
 */
public class CragInfoItem {
    private String title;
    private String content;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    public CragInfoItem() {
    }

    public CragInfoItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Checks rock type, orientation, parking distance and family in that fixed order, so present
     * rows always appear in that order. A crag with none of them set yields an empty list.
     * selectedCrag must not be null, because the first getter is called on it directly.
     */
    public static List<CragInfoItem> getCragMajorInfoItemList(Crag selectedCrag) {
        List<CragInfoItem> cragInfoItemList = new ArrayList<>();

        if (selectedCrag.getRockType() != null && !selectedCrag.getRockType().isEmpty()) {
            cragInfoItemList.add(new CragInfoItem("Rock type", selectedCrag.getRockType()));
        }

        if (selectedCrag.getOrientation() != null && !selectedCrag.getOrientation().isEmpty()) {
            cragInfoItemList.add(new CragInfoItem("Orientation", selectedCrag.getOrientation()));
        }

        // Parking distance prefers a value computed from coordinates, which needs all four of crag
        // latitude, crag longitude, parking latitude and parking longitude to be non-null. If any
        // is missing it falls back to the stored getParkingPlaceDistance. If that is null too, no
        // distance row is added.
        if (selectedCrag.getLatitude() != null && selectedCrag.getLongitude() != null && selectedCrag.getParkingPlaceLatitude() != null && selectedCrag.getParkingPlaceLongitude() != null) {
            LatLng fromCoo = new LatLng(selectedCrag.getLatitude(), selectedCrag.getLongitude());
            LatLng toCoo = new LatLng(selectedCrag.getParkingPlaceLatitude(), selectedCrag.getParkingPlaceLongitude());
            // SphericalUtil gives the great-circle distance in meters. The int cast truncates it,
            // so 1234.9 becomes "1234 m".
            double distanceInMeters = SphericalUtil.computeDistanceBetween(fromCoo, toCoo);
            cragInfoItemList.add(new CragInfoItem("Parking place distance", ((int) distanceInMeters) + " m"));
        } else if (selectedCrag.getParkingPlaceDistance() != null) {
            cragInfoItemList.add(new CragInfoItem("Parking place distance", selectedCrag.getParkingPlaceDistance() + " m"));
        }

        if (selectedCrag.getFamily() != null) {
            // The Boolean is shown as Yes or No. A null value skips the row rather than showing
            // No.
            cragInfoItemList.add(new CragInfoItem("Fit for family", (selectedCrag.getFamily() ? "Yes" : "No")));
        }

        return cragInfoItemList;
    }

    /**
     * Uses the same presence rule as the major list: strings must be non-null and non-empty,
     * numbers only non-null. Heights and sea level get a " m" suffix, and coordinates use their
     * default toString form.
     */
    public static List<CragInfoItem> getCragMinorInfoItemList(Crag selectedCrag) {
        List<CragInfoItem> cragInfoItemList = new ArrayList<>();

        if (selectedCrag.getMinHeight() != null)
            cragInfoItemList.add(new CragInfoItem("Min height", selectedCrag.getMinHeight() + " m"));
        if (selectedCrag.getMaxHeight() != null)
            cragInfoItemList.add(new CragInfoItem("Max height", selectedCrag.getMaxHeight() + " m"));

        if (selectedCrag.getSunnyInfo() != null && !selectedCrag.getSunnyInfo().isEmpty())
            cragInfoItemList.add(new CragInfoItem("Sun info", selectedCrag.getSunnyInfo()));
        if (selectedCrag.getRainyInfo() != null && !selectedCrag.getRainyInfo().isEmpty())
            cragInfoItemList.add(new CragInfoItem("Climbing at rain", selectedCrag.getRainyInfo()));

        if (selectedCrag.getRockQuality() != null && !selectedCrag.getRockQuality().isEmpty())
            cragInfoItemList.add(new CragInfoItem("Rock quality", selectedCrag.getRockQuality()));

        if (selectedCrag.getNitt() != null && !selectedCrag.getNitt().isEmpty())
            cragInfoItemList.add(new CragInfoItem("Nitt", selectedCrag.getNitt()));

        // Raw coordinates are listed here even when the major list has already turned them into a
        // parking distance.
        if (selectedCrag.getLatitude() != null)
            cragInfoItemList.add(new CragInfoItem("Latitude", selectedCrag.getLatitude().toString()));

        if (selectedCrag.getLongitude() != null)
            cragInfoItemList.add(new CragInfoItem("Longitude", selectedCrag.getLongitude().toString()));

        if (selectedCrag.getParkingPlaceLatitude() != null)
            cragInfoItemList.add(new CragInfoItem("Parking place latitude", selectedCrag.getParkingPlaceLatitude().toString()));

        if (selectedCrag.getParkingPlaceLongitude() != null)
            cragInfoItemList.add(new CragInfoItem("Parking place longitude", selectedCrag.getParkingPlaceLongitude().toString()));


        if (selectedCrag.getClimbingType() != null && !selectedCrag.getClimbingType().isEmpty())
            cragInfoItemList.add(new CragInfoItem("Climbing type", selectedCrag.getClimbingType()));

        if (selectedCrag.getStyle() != null && !selectedCrag.getStyle().isEmpty())
            cragInfoItemList.add(new CragInfoItem("Climbing style", selectedCrag.getStyle()));

        if (selectedCrag.getHold() != null && !selectedCrag.getHold().isEmpty())
            cragInfoItemList.add(new CragInfoItem("Hold", selectedCrag.getHold()));

        if (selectedCrag.getNotes() != null && !selectedCrag.getNotes().isEmpty())
            cragInfoItemList.add(new CragInfoItem("Notes", selectedCrag.getNotes()));

        if (selectedCrag.getAccommodation() != null && !selectedCrag.getAccommodation().isEmpty())
            cragInfoItemList.add(new CragInfoItem("Accommodation", selectedCrag.getAccommodation()));

        if (selectedCrag.getSpecPosition() != null && !selectedCrag.getSpecPosition().isEmpty())
            cragInfoItemList.add(new CragInfoItem("Position", selectedCrag.getSpecPosition()));
        if (selectedCrag.getSpecLandcape() != null && !selectedCrag.getSpecLandcape().isEmpty())
            cragInfoItemList.add(new CragInfoItem("Landcape", selectedCrag.getSpecLandcape()));
        if (selectedCrag.getSpecSealevel() != null)
            cragInfoItemList.add(new CragInfoItem("Sealevel", selectedCrag.getSpecSealevel() + " m"));
        if (selectedCrag.getSpecCamping() != null && !selectedCrag.getSpecCamping().isEmpty())
            cragInfoItemList.add(new CragInfoItem("Camping info", selectedCrag.getSpecCamping()));
        if (selectedCrag.getSpecRestday() != null && !selectedCrag.getSpecRestday().isEmpty())
            cragInfoItemList.add(new CragInfoItem("Restday activities", selectedCrag.getSpecRestday()));

        return cragInfoItemList;
    }
}
