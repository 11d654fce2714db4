/*
 * Guards the fragment's two location calls behind a runtime permission check. Each entry point
 * runs the target method at once if both fine and coarse location are held, and otherwise requests
 * them with its own request code. The fragment forwards the permission result to
 * onRequestPermissionsResult, which uses that code to rerun the matching method only if the grant
 * results pass verifyPermissions.
 */
package com.galralio.thecrag.ui.node_regions_fragment;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class NodeRegionsFragmentPermissionsDispatcher {
    /**
     * The two request codes must differ so that a permission result can be routed back to the call
     * that triggered it.
     */
    private static final int REQUEST_GETCURRENTLOCATION = 23;

    /**
     * Both permissions are requested together, and hasSelfPermissions succeeds only when every
     * permission in the array is held.
     */
    private static final String[] PERMISSION_GETCURRENTLOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static final int REQUEST_STARTLOCATIONUPDATES = 24;

    private static final String[] PERMISSION_STARTLOCATIONUPDATES = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private NodeRegionsFragmentPermissionsDispatcher() {
    }

    static void getCurrentLocationWithPermissionCheck(@NonNull NodeRegionsFragment target) {
        FragmentActivity lifecycleActivity = target.getLifecycleActivity();
        if (PermissionUtils.hasSelfPermissions(lifecycleActivity, PERMISSION_GETCURRENTLOCATION)) {
            target.getCurrentLocation();
        } else {
            target.requestPermissions(PERMISSION_GETCURRENTLOCATION, REQUEST_GETCURRENTLOCATION);
        }
    }

    static void startLocationUpdatesWithPermissionCheck(@NonNull NodeRegionsFragment target) {
        FragmentActivity lifecycleActivity = target.getLifecycleActivity();
        if (PermissionUtils.hasSelfPermissions(lifecycleActivity, PERMISSION_STARTLOCATIONUPDATES)) {
            target.startLocationUpdates();
        } else {
            target.requestPermissions(PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
        }
    }

    /**
     * An unknown code is ignored. Denied results do nothing here; the fragment records the refusal
     * itself before calling this method.
     */
    static void onRequestPermissionsResult(@NonNull NodeRegionsFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETCURRENTLOCATION:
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
