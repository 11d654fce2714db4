/*
 * Gates three MapActivity location actions behind fine and coarse location permission. Each
 * WithPermissionCheck method runs its action at once when both are held, or else requests them
 * under its own request code. The activity must forward its permission results to
 * onRequestPermissionsResult, which matches the code and runs the action after a grant. Only
 * enableLocationComponent needs an argument, so it parks a pending request holding the map Style
 * in a static field, which is cleared once its result arrives.
 */
package com.galralio.united.ui.map_activity;

import androidx.core.app.ActivityCompat;

import com.mapbox.mapboxsdk.maps.Style;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MapActivityPermissionsDispatcher {

  /**
   * Request codes 9, 10 and 11 tell the three actions apart in the result callback and must not
   * clash with other codes the activity uses.
   */
  private static final int REQUEST_ENABLELOCATIONCOMPONENT = 9;

  /**
   * Static, so one slot is shared by all MapActivity instances; a second request made before the
   * first result arrives replaces the first.
   */
  private static GrantableRequest PENDING_ENABLELOCATIONCOMPONENT;

  private static final String[] PERMISSION_ENABLELOCATIONCOMPONENT = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private static final int REQUEST_GETCURRENTLOCATION = 10;

  private static final String[] PERMISSION_GETCURRENTLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private static final int REQUEST_STARTLOCATIONUPDATES = 11;

  private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private MapActivityPermissionsDispatcher() {
  }

  static void getCurrentLocationWithPermissionCheck(MapActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCURRENTLOCATION)) {
      target.getCurrentLocation();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETCURRENTLOCATION, REQUEST_GETCURRENTLOCATION);
    }
  }

  static void startLocationUpdatesWithPermissionCheck(MapActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONUPDATES)) {
      target.startLocationUpdates();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
    }
  }

  static void enableLocationComponentWithPermissionCheck(MapActivity target, Style loadedMapStyle) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ENABLELOCATIONCOMPONENT)) {
      target.enableLocationComponent(loadedMapStyle);
    } else {
      // Stored before requesting, because the Style cannot travel through the system permission
      // callback.
      PENDING_ENABLELOCATIONCOMPONENT = new MapActivityEnableLocationComponentPermissionRequest(target, loadedMapStyle);
      ActivityCompat.requestPermissions(target, PERMISSION_ENABLELOCATIONCOMPONENT, REQUEST_ENABLELOCATIONCOMPONENT);
    }
  }

  static void onRequestPermissionsResult(MapActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ENABLELOCATIONCOMPONENT:
        // The pending action runs only when the results pass verifyPermissions; otherwise it is
        // dropped.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_ENABLELOCATIONCOMPONENT != null) {
            PENDING_ENABLELOCATIONCOMPONENT.grant();
          }
        }
        // Cleared whether or not permission was granted, so a later result with this code and no
        // new request does nothing.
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
      // Results for request codes not issued by this class are ignored.
      default:
        break;
    }
  }

  private static final class MapActivityEnableLocationComponentPermissionRequest implements GrantableRequest {
    /**
     * Weak reference so the static pending request does not keep a destroyed activity alive;
     * proceed and grant do nothing once it is gone.
     */
    private final WeakReference<MapActivity> weakTarget;

    private final Style loadedMapStyle;

    private MapActivityEnableLocationComponentPermissionRequest(MapActivity target, Style loadedMapStyle) {
      this.weakTarget = new WeakReference<MapActivity>(target);
      this.loadedMapStyle = loadedMapStyle;
    }

    /**
     * Reissues the same request under the same code, so its result returns to the enable-location
     * case above.
     */
    @Override
    public void proceed() {
      MapActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_ENABLELOCATIONCOMPONENT, REQUEST_ENABLELOCATIONCOMPONENT);
    }

    /**
     * Denial needs no cleanup here, since onRequestPermissionsResult clears the pending field
     * itself.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      MapActivity target = weakTarget.get();
      if (target == null) return;
      target.enableLocationComponent(loadedMapStyle);
    }
  }
}
