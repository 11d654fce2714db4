/*
 * Routes the fragment's two location actions through a permission check. Each one runs at once
 * when fine and coarse location are both held, and otherwise sends a permission request under its
 * own code. onRequestPermissionsResult matches the code and runs the action only when the grant
 * results pass PermissionUtils.verifyPermissions.
 */
package com.galralio.thecrag.ui.node_sectors_fragment;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class NodeSectorsFragmentPermissionsDispatcher {

  /**
   * Distinct request codes let the result handler tell which action to resume.
   */
  private static final int REQUEST_GETCURRENTLOCATION = 25;

  /**
   * hasSelfPermissions needs every entry granted, so both fine and coarse location must be held.
   */
  private static final String[] PERMISSION_GETCURRENTLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private static final int REQUEST_STARTLOCATIONUPDATES = 26;

  private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private NodeSectorsFragmentPermissionsDispatcher() {
  }

  static void getCurrentLocationWithPermissionCheck(@NonNull NodeSectorsFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getLifecycleActivity(), PERMISSION_GETCURRENTLOCATION)) {
      target.getCurrentLocation();
    } else {
      // The result comes back through the fragment's onRequestPermissionsResult, which forwards it
      // here.
      target.requestPermissions(PERMISSION_GETCURRENTLOCATION, REQUEST_GETCURRENTLOCATION);
    }
  }

  static void startLocationUpdatesWithPermissionCheck(@NonNull NodeSectorsFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getLifecycleActivity(), PERMISSION_STARTLOCATIONUPDATES)) {
      target.startLocationUpdates();
    } else {
      target.requestPermissions(PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
    }
  }

  static void onRequestPermissionsResult(@NonNull NodeSectorsFragment target, int requestCode,
      @NonNull int[] grantResults) {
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
      // Unknown request codes are ignored.
      default:
      break;
    }
  }
}
