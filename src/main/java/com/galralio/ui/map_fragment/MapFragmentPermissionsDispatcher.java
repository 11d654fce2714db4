/*
 * Gates three location actions of a map fragment behind the fine and coarse location permissions.
 * Each WithPermissionCheck method runs its action at once when both permissions are already held;
 * otherwise it asks the fragment to request them under that action's own code (12, 13 or 14). The
 * fragment's permission result must then be passed to onRequestPermissionsResult, which uses the
 * code to pick the action and runs it only if every result was granted. Enabling the location
 * component also needs the map style, so that call is parked in a static pending request between
 * the request and its result.
 */
package com.galralio.ui.map_fragment;

import androidx.fragment.app.FragmentActivity;

import com.mapbox.mapboxsdk.maps.Style;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MapFragmentPermissionsDispatcher {
  private static final int REQUEST_ENABLELOCATIONCOMPONENT = 12;

  private static final String[] PERMISSION_ENABLELOCATIONCOMPONENT = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  /**
   * Holds the deferred enable-location call together with its style. It is set only when a
   * permission request is issued and cleared when a code 12 result arrives, whatever the outcome.
   */
  private static GrantableRequest PENDING_ENABLELOCATIONCOMPONENT;

  private static final int REQUEST_GETCURRENTLOCATION = 13;

  private static final String[] PERMISSION_GETCURRENTLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private static final int REQUEST_STARTLOCATIONUPDATES = 14;

  private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private MapFragmentPermissionsDispatcher() {
  }

  static void getCurrentLocationWithPermissionCheck(MapFragment target) {
    FragmentActivity lifecycleActivity = target.getLifecycleActivity();
    if (PermissionUtils.hasSelfPermissions(lifecycleActivity, PERMISSION_GETCURRENTLOCATION)) {
      target.getCurrentLocation();
    } else {
      // No pending object is needed here, because the result handler calls getCurrentLocation on
      // the fragment it receives, and that call takes no saved arguments.
      target.requestPermissions(PERMISSION_GETCURRENTLOCATION, REQUEST_GETCURRENTLOCATION);
    }
  }

  static void startLocationUpdatesWithPermissionCheck(MapFragment target) {
    FragmentActivity lifecycleActivity = target.getLifecycleActivity();
    if (PermissionUtils.hasSelfPermissions(lifecycleActivity, PERMISSION_STARTLOCATIONUPDATES)) {
      target.startLocationUpdates();
    } else {
      target.requestPermissions(PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
    }
  }

  static void enableLocationComponentWithPermissionCheck(MapFragment target, Style loadedMapStyle) {
    FragmentActivity lifecycleActivity = target.getLifecycleActivity();
    if (PermissionUtils.hasSelfPermissions(lifecycleActivity, PERMISSION_ENABLELOCATIONCOMPONENT)) {
      target.enableLocationComponent(loadedMapStyle);
    } else {
      // Stored before the request so the result handler can replay the call with the same style. A
      // second call made before the result arrives replaces the earlier one.
      PENDING_ENABLELOCATIONCOMPONENT = new MapFragmentEnableLocationComponentPermissionRequest(target, loadedMapStyle);
      target.requestPermissions(PERMISSION_ENABLELOCATIONCOMPONENT, REQUEST_ENABLELOCATIONCOMPONENT);
    }
  }

  static void onRequestPermissionsResult(MapFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ENABLELOCATIONCOMPONENT:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_ENABLELOCATIONCOMPONENT != null) {
            PENDING_ENABLELOCATIONCOMPONENT.grant();
          }
      } 
      // Cleared whether or not the permissions were granted, so a denied request does not leave
      // the style and fragment reference behind.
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
      // Codes other than 12 to 14 come from other requests and are ignored.
      default:
      break;
    }
  }

  /**
   * Carries the arguments of a deferred enableLocationComponent call. The fragment is held through
   * a weak reference so the static pending field does not keep it reachable.
   */
  private static final class MapFragmentEnableLocationComponentPermissionRequest implements GrantableRequest {
    private final WeakReference<MapFragment> weakTarget;

    private final Style loadedMapStyle;

    private MapFragmentEnableLocationComponentPermissionRequest(MapFragment target, Style loadedMapStyle) {
      this.weakTarget = new WeakReference<MapFragment>(target);
      this.loadedMapStyle = loadedMapStyle;
    }

    @Override
    public void proceed() {
      // Issues the same permission request again, but only while the fragment still exists.
      MapFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_ENABLELOCATIONCOMPONENT, REQUEST_ENABLELOCATIONCOMPONENT);
    }

    /**
     * Nothing to undo on cancel; the result handler clears the pending field.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      // Runs the deferred call only if the fragment has not been garbage-collected.
      MapFragment target = weakTarget.get();
      if (target == null) return;
      target.enableLocationComponent(loadedMapStyle);
    }
  }
}
