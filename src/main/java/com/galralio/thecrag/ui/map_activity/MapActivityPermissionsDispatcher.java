/*
 * Runs three MapActivity location actions only when both fine and coarse location permissions are
 * held, and otherwise asks the system for them under a separate request code for each action. When
 * the result arrives, onRequestPermissionsResult matches the code and runs the action if every
 * permission was granted. The enableLocationComponent action needs a Style argument, so it is
 * saved in a static pending request and replayed through grant(). The other two actions take no
 * arguments and are called on the target directly.
 */
package com.galralio.thecrag.ui.map_activity;

import androidx.core.app.ActivityCompat;

import com.mapbox.mapboxsdk.maps.Style;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MapActivityPermissionsDispatcher {
    /**
     * Request codes 6, 7 and 8 are what onRequestPermissionsResult switches on to tell the three
     * actions apart, so they must stay distinct.
     */
    private static final int REQUEST_ENABLELOCATIONCOMPONENT = 6;
    private static final String[] PERMISSION_ENABLELOCATIONCOMPONENT = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    private static final int REQUEST_GETCURRENTLOCATION = 7;
    private static final String[] PERMISSION_GETCURRENTLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    private static final int REQUEST_STARTLOCATIONUPDATES = 8;
    private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * Holds the one enable request that is waiting for a permission result. A second call before
     * the result replaces it, and the result handler clears it whether or not permission was
     * granted.
     */
    private static GrantableRequest PENDING_ENABLELOCATIONCOMPONENT;

    private MapActivityPermissionsDispatcher() {
    }

    static void getCurrentLocationWithPermissionCheck(MapActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCURRENTLOCATION)) {
            target.getCurrentLocation();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETCURRENTLOCATION,
                    REQUEST_GETCURRENTLOCATION);
        }
    }

    static void startLocationUpdatesWithPermissionCheck(MapActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONUPDATES)) {
            target.startLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONUPDATES,
                    REQUEST_STARTLOCATIONUPDATES);
        }
    }

    static void enableLocationComponentWithPermissionCheck(MapActivity target,
                                                           Style loadedMapStyle) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ENABLELOCATIONCOMPONENT)) {
            target.enableLocationComponent(loadedMapStyle);
        } else {
            // Saved before requesting so the Style can be handed to enableLocationComponent once
            // the result comes back.
            PENDING_ENABLELOCATIONCOMPONENT
                    = new MapActivityEnableLocationComponentPermissionRequest(target,
                    loadedMapStyle);
            ActivityCompat.requestPermissions(target, PERMISSION_ENABLELOCATIONCOMPONENT,
                    REQUEST_ENABLELOCATIONCOMPONENT);
        }
    }

    /**
     * Each branch checks grantResults with verifyPermissions, so an action runs only when every
     * requested permission came back granted. Denied results do nothing, and unknown codes fall
     * through to default.
     */
    static void onRequestPermissionsResult(MapActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ENABLELOCATIONCOMPONENT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_ENABLELOCATIONCOMPONENT != null) {
                        PENDING_ENABLELOCATIONCOMPONENT.grant();
                    }
                }
                // Cleared on grant and on denial alike, so a stale Style and activity reference
                // cannot be replayed by a later result.
                PENDING_ENABLELOCATIONCOMPONENT = null;
                break;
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

    /**
     * Deferred enable call that holds the activity weakly, so a pending request does not keep a
     * finished activity reachable. It holds the Style strongly until the result arrives.
     */
    private static final class MapActivityEnableLocationComponentPermissionRequest implements GrantableRequest {
        private final WeakReference<MapActivity> weakTarget;

        private final Style loadedMapStyle;

        private MapActivityEnableLocationComponentPermissionRequest(MapActivity target,
                                                                    Style loadedMapStyle) {
            this.weakTarget = new WeakReference<>(target);
            this.loadedMapStyle = loadedMapStyle;
        }

        @Override
        public void proceed() {
            // Asks again with the same request code, so the result lands in the enable branch.
            // Nothing happens if the activity has already been collected.
            MapActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_ENABLELOCATIONCOMPONENT,
                    REQUEST_ENABLELOCATIONCOMPONENT);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            // If the activity was garbage collected in the meantime, the grant is dropped
            // silently.
            MapActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.enableLocationComponent(loadedMapStyle);
        }
    }
}
