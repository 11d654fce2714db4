/*
 * Runs the two location methods of SectorsMapActivity only when both fine and coarse location
 * permissions are held; otherwise it asks for them with a separate request code per method. When
 * the answer comes back through onRequestPermissionsResult, the code picks which method to resume,
 * and that method runs only if every requested permission was granted.
 */
package com.galralio.ui.sectors_map_activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SectorsMapActivityPermissionsDispatcher {

    /**
     * The request codes tell the two pending requests apart in onRequestPermissionsResult, and any
     * other code is ignored.
     */
    private static final int REQUEST_GETCURRLOCATION = 35;

    private static final int REQUEST_STARTLOCATIONUPDATES = 36;

    private static final String[] PERMISSION_GETCURRLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private SectorsMapActivityPermissionsDispatcher() {
    }

    static void startLocationUpdatesWithPermissionCheck(SectorsMapActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONUPDATES)) {
            target.startLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
        }
    }

    static void getCurrLocationWithPermissionCheck(SectorsMapActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCURRLOCATION)) {
            target.getCurrLocation();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETCURRLOCATION, REQUEST_GETCURRLOCATION);
        }
    }

    /**
     * A denial simply drops the call, with no retry and no rationale shown.
     */
    static void onRequestPermissionsResult(SectorsMapActivity target, int requestCode, int[] grantResults) {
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
            default:
                break;
        }
    }
}
