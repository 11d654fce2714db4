/*
 * Runs getCurrentLocation or startLocationUpdates on the fragment only when both fine and coarse
 * location permissions are held; otherwise it asks for both under a request code of its own for
 * each method. The fragment forwards permission results to onRequestPermissionsResult, which maps
 * the code back to its method and calls it only if every result is granted.
 */
package com.galralio.thecrag.ui.node_crags_fragment;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class NodeCragsFragmentPermissionsDispatcher {
  /**
   * The codes must differ so each result reaches the method that asked for it; any other code is
   * ignored.
   */
  private static final int REQUEST_GETCURRENTLOCATION = 19;

  private static final int REQUEST_STARTLOCATIONUPDATES = 20;

  private static final String[] PERMISSION_GETCURRENTLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private NodeCragsFragmentPermissionsDispatcher() {
  }

  static void getCurrentLocationWithPermissionCheck(@NonNull NodeCragsFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getLifecycleActivity(), PERMISSION_GETCURRENTLOCATION)) {
      target.getCurrentLocation();
    } else {
      // Uses the fragment's own requestPermissions, so the result comes back to the fragment's
      // onRequestPermissionsResult, which passes it here.
      target.requestPermissions(PERMISSION_GETCURRENTLOCATION, REQUEST_GETCURRENTLOCATION);
    }
  }

  static void startLocationUpdatesWithPermissionCheck(@NonNull NodeCragsFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getLifecycleActivity(), PERMISSION_STARTLOCATIONUPDATES)) {
      target.startLocationUpdates();
    } else {
      target.requestPermissions(PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
    }
  }

  static void onRequestPermissionsResult(@NonNull NodeCragsFragment target, int requestCode,
      @NonNull int[] grantResults) {
    // A grant result for one method never triggers the other, even though both ask for the same
    // permissions.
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
