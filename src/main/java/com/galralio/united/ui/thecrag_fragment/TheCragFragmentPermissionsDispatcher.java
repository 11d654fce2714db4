/*
 * Gates the two location actions of TheCragFragment behind the fine and coarse location
 * permissions. When both are held, each WithPermissionCheck method calls the fragment method
 * directly; otherwise it asks the fragment to request them with that action's request code. The
 * fragment must pass its results to onRequestPermissionsResult, which runs the matching action
 * only after a grant.
 */
package com.galralio.united.ui.thecrag_fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class TheCragFragmentPermissionsDispatcher {

    /**
     * Codes 37 and 38 pair each request with its action; they must stay distinct from the 39 and
     * 40 of the other dispatcher.
     */
    private static final int REQUEST_GETCURRENTLOCATION = 37;

    private static final String[] PERMISSION_GETCURRENTLOCATION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static final int REQUEST_STARTLOCATIONUPDATES = 38;

    private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private TheCragFragmentPermissionsDispatcher() {
    }

    static void getCurrentLocationWithPermissionCheck(TheCragFragment target) {
        // Every listed permission must already be granted for the action to run here rather than
        // after a prompt.
        if (PermissionUtils.hasSelfPermissions(target.getLifecycleActivity(), PERMISSION_GETCURRENTLOCATION)) {
            target.getCurrentLocation();
        } else {
            target.requestPermissions(PERMISSION_GETCURRENTLOCATION, REQUEST_GETCURRENTLOCATION);
        }
    }

    static void startLocationUpdatesWithPermissionCheck(TheCragFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getLifecycleActivity(), PERMISSION_STARTLOCATIONUPDATES)) {
            target.startLocationUpdates();
        } else {
            target.requestPermissions(PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
        }
    }

    static void onRequestPermissionsResult(TheCragFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETCURRENTLOCATION:
                // A denial leaves the action unrun; nothing else reacts to it.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getCurrentLocation();
                }
                break;
            case REQUEST_STARTLOCATIONUPDATES:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startLocationUpdates();
                }
                break;
            // Results for request codes not issued by this class are ignored.
            default:
                break;
        }
    }
}
