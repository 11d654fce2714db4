/*
 * Runs NodeActivity's two location methods only when both fine and coarse location are held. When
 * they are, each check calls the method at once; otherwise it asks the system with its own request
 * code. onRequestPermissionsResult uses that code to run the matching method once every permission
 * is granted.
 */
package com.galralio.thecrag.ui.node_activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class NodeActivityPermissionsDispatcher {

  /**
   * The two request codes must differ so that onRequestPermissionsResult can tell which method
   * asked.
   */
  private static final int REQUEST_GETCURRENTLOCATION = 15;

  private static final int REQUEST_STARTLOCATIONUPDATES = 16;

  /**
   * Both permissions must be held before getCurrentLocation is called directly.
   */
  private static final String[] PERMISSION_GETCURRENTLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  /**
   * Holds only static helpers and is never instantiated.
   */
  private NodeActivityPermissionsDispatcher() {
  }

  static void getCurrentLocationWithPermissionCheck(NodeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCURRENTLOCATION)) {
      target.getCurrentLocation();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETCURRENTLOCATION, REQUEST_GETCURRENTLOCATION);
    }
  }

  static void startLocationUpdatesWithPermissionCheck(NodeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONUPDATES)) {
      target.startLocationUpdates();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
    }
  }

  static void onRequestPermissionsResult(NodeActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETCURRENTLOCATION:
        // All results must be granted; for example, fine granted and coarse denied leaves the
        // method unrun.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getCurrentLocation();
        }
        break;
      case REQUEST_STARTLOCATIONUPDATES:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startLocationUpdates();
        }
        break;
      // Answers with other request codes are ignored here.
      default:
        break;
    }
  }
}
