/*
 * Gates the two location actions of TheCragFragmentOld behind the fine and coarse location
 * permissions. Each WithPermissionCheck method runs the guarded fragment method at once when both
 * permissions are held, and otherwise asks the fragment to request them under that action's own
 * code. The fragment must forward its results to onRequestPermissionsResult, which matches the
 * code and runs the same action only after a grant.
 */
package com.galralio.united.ui.thecrag_fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class TheCragFragmentOldPermissionsDispatcher {

    /**
     * Request codes tell the two guarded actions apart when results return; they differ from the
     * 37 and 38 used by TheCragFragment, so both dispatchers can coexist.
     */
    private static final int REQUEST_GETCURRENTLOCATION = 39;

    private static final String[] PERMISSION_GETCURRENTLOCATION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static final int REQUEST_STARTLOCATIONUPDATES = 40;

    private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private TheCragFragmentOldPermissionsDispatcher() {
    }

    static void getCurrentLocationWithPermissionCheck(TheCragFragmentOld target) {
        // The action runs directly only when every permission in the array is already granted;
        // otherwise nothing runs until the result callback.
        if (PermissionUtils.hasSelfPermissions(target.getLifecycleActivity(), PERMISSION_GETCURRENTLOCATION)) {
            target.getCurrentLocation();
        } else {
            target.requestPermissions(PERMISSION_GETCURRENTLOCATION, REQUEST_GETCURRENTLOCATION);
        }
    }

    static void startLocationUpdatesWithPermissionCheck(TheCragFragmentOld target) {
        if (PermissionUtils.hasSelfPermissions(target.getLifecycleActivity(), PERMISSION_STARTLOCATIONUPDATES)) {
            target.startLocationUpdates();
        } else {
            target.requestPermissions(PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
        }
    }

    static void onRequestPermissionsResult(TheCragFragmentOld target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETCURRENTLOCATION:
                // A denial leaves the action unrun, and no rationale or denied callback is
                // invoked.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getCurrentLocation();
                }
                break;
            case REQUEST_STARTLOCATIONUPDATES:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startLocationUpdates();
                }
                break;
            // Codes from the fragment's other permission requests fall through here and are
            // ignored.
            default:
                break;
        }
    }
}
