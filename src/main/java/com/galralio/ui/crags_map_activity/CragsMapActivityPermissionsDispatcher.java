/*
 * Checks location permissions before calling CragsMapActivity's location methods, and asks the
 * system for them when they are missing. Each entry point pairs its own request code with the same
 * fine-and-coarse location set. The activity must forward its permission result to
 * onRequestPermissionsResult, so a grant reaches getCurrLocation or startLocationUpdates. A denial
 * leads to no further call.
 */
package com.galralio.ui.crags_map_activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CragsMapActivityPermissionsDispatcher {
    /**
     * Codes 0 and 1 let the result handler tell the two requests apart.
     */
    private static final int REQUEST_GETCURRLOCATION = 0;

    private static final String[] PERMISSION_GETCURRLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private static final int REQUEST_STARTLOCATIONUPDATES = 1;

    private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private CragsMapActivityPermissionsDispatcher() {
    }

    static void startLocationUpdatesWithPermissionCheck(CragsMapActivity target) {
        // Both permissions must already be held to call through directly.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONUPDATES)) {
            target.startLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
        }
    }

    static void getCurrLocationWithPermissionCheck(CragsMapActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCURRLOCATION)) {
            target.getCurrLocation();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETCURRLOCATION, REQUEST_GETCURRLOCATION);
        }
    }

    static void onRequestPermissionsResult(CragsMapActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETCURRLOCATION:
                // Calls through only when every requested permission was granted; a denied or
                // empty result does nothing.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getCurrLocation();
                }
                break;
            case REQUEST_STARTLOCATIONUPDATES:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startLocationUpdates();
                }
                break;
            default:
                break;
        }
    }
}
