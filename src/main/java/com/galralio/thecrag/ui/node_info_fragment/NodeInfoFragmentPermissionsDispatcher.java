/*
 * Checks location permissions before the fragment's location work runs. Each WithPermissionCheck
 * method calls the target action at once when both fine and coarse location are already granted;
 * otherwise it asks the fragment to request them under that action's code. The fragment has to
 * forward its onRequestPermissionsResult here. This method matches the code and runs the action
 * only if the grant results verify, and a denial does nothing further.
 */
package com.galralio.thecrag.ui.node_info_fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

@SuppressWarnings({"WeakerAccess", "unused"})
final class NodeInfoFragmentPermissionsDispatcher {
    // The request codes 21 and 22 let the permission result tell which action to resume; they must
    // stay distinct from any other request code the fragment uses.
    private static final int REQUEST_GETCURRENTLOCATION = 21;

    // Both permissions are checked and requested together for each action.
    private static final String[] PERMISSION_GETCURRENTLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private static final int REQUEST_STARTLOCATIONUPDATES = 22;

    private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private NodeInfoFragmentPermissionsDispatcher() {
    }

    static void getCurrentLocationWithPermissionCheck(@NonNull NodeInfoFragment target) {
        FragmentActivity lifecycleActivity = target.getLifecycleActivity();
        if (PermissionUtils.hasSelfPermissions(lifecycleActivity, PERMISSION_GETCURRENTLOCATION)) {
            target.getCurrentLocation();
        } else {
            // This goes through the fragment's requestPermissions, so the result arrives in the
            // fragment's own onRequestPermissionsResult, which must pass it on here.
            target.requestPermissions(PERMISSION_GETCURRENTLOCATION, REQUEST_GETCURRENTLOCATION);
        }
    }

    static void startLocationUpdatesWithPermissionCheck(@NonNull NodeInfoFragment target) {
        FragmentActivity lifecycleActivity = target.getLifecycleActivity();
        if (PermissionUtils.hasSelfPermissions(lifecycleActivity, PERMISSION_STARTLOCATIONUPDATES)) {
            target.startLocationUpdates();
        } else {
            target.requestPermissions(PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
        }
    }

    static void onRequestPermissionsResult(@NonNull NodeInfoFragment target, int requestCode, @NonNull int[] grantResults) {
        // Codes not issued here fall to default and are ignored, so the fragment's other
        // permission requests pass through with no effect.
        switch (requestCode) {
            case REQUEST_GETCURRENTLOCATION:
                // PermissionUtils.verifyPermissions checks the returned grant results; only when
                // they pass is the action retried.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getCurrentLocation();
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
