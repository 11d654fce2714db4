/*
 * Runs ProfileActivity's two location actions only after the fine and coarse location permissions
 * are granted. Each ...WithPermissionCheck method runs its action at once when both permissions
 * are held. Otherwise it asks the system, tagging the request with its own code. The activity must
 * pass its permission result to onRequestPermissionsResult, which uses that code to pick the
 * action to run.
 */
package com.galralio.united.ui.profile_activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ProfileActivityPermissionsDispatcher {
  /**
   * The distinct request codes 27 and 28 let onRequestPermissionsResult tell the two pending
   * requests apart, so no other permission request in the activity may reuse them.
   */
  private static final int REQUEST_GETCURRLOCATION = 27;

  private static final int REQUEST_STARTLOCATIONUPDATES = 28;

  private static final String[] PERMISSION_GETCURRLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private ProfileActivityPermissionsDispatcher() {
  }

  static void startLocationUpdatesWithPermissionCheck(ProfileActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONUPDATES)) {
      target.startLocationUpdates();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
    }
  }

  static void getCurrLocationWithPermissionCheck(ProfileActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCURRLOCATION)) {
      target.getCurrLocation();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETCURRLOCATION, REQUEST_GETCURRLOCATION);
    }
  }

  /**
   * An action runs only when verifyPermissions accepts grantResults; a denial runs neither action
   * and reports nothing. Any other request code falls to default and is ignored.
   */
  static void onRequestPermissionsResult(ProfileActivity target, int requestCode, int[] grantResults) {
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
