/*
 * Runs the screen's location actions only when location permission is held. Each
 * WithPermissionCheck method either calls the activity method at once or asks the system for fine
 * and coarse location under its own request code. The deferred action runs only if the activity
 * passes its permission result to onRequestPermissionsResult. That method matches the request code
 * and runs the action if the grants verify; a denial does nothing.
 */
package com.galralio.ui.route_groups_map_activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class RouteGroupsMapActivityPermissionsDispatcher {
    private static final int REQUEST_GETCURRLOCATION = 31;

    private static final String[] PERMISSION_GETCURRLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * Differs from 31 so the result callback can tell which action to resume.
     */
    private static final int REQUEST_STARTLOCATIONUPDATES = 32;

    private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * Never instantiated; the class only holds static helpers and constants.
     */
    private RouteGroupsMapActivityPermissionsDispatcher() {
    }

    static void startLocationUpdatesWithPermissionCheck(RouteGroupsMapActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONUPDATES)) {
            target.startLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
        }
    }

    static void getCurrLocationWithPermissionCheck(RouteGroupsMapActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCURRLOCATION)) {
            target.getCurrLocation();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETCURRLOCATION, REQUEST_GETCURRLOCATION);
        }
    }

    static void onRequestPermissionsResult(RouteGroupsMapActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETCURRLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getCurrLocation();
                }
                break;
            case REQUEST_STARTLOCATIONUPDATES:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startLocationUpdates();
                }
                break;
            // Result codes from other requests fall through here and are ignored.
            default:
                break;
        }
    }
}
