/*
 * Runs MainFragment.accessLocation only once fine and coarse location are both granted: it checks
 * both permissions first and, if either is missing, requests them; the result callback then calls
 * accessLocation only when every grant succeeded.
 */
package com.galralio.ui.main;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class MainFragmentPermissionsDispatcher {

  private MainFragmentPermissionsDispatcher() {
  }

  /**
   * Marks this request so onRequestPermissionsResult can tell it apart; any other code is ignored.
   */
  private static final int REQUEST_ACCESSLOCATION = 5;

  private static final String[] PERMISSION_ACCESSLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  static void accessLocationWithPermissionCheck(MainFragment target) {
    FragmentActivity activity = target.getLifecycleActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_ACCESSLOCATION)) {
      target.accessLocation();
    } else {
      target.requestPermissions(PERMISSION_ACCESSLOCATION, REQUEST_ACCESSLOCATION);
    }
  }

  static void onRequestPermissionsResult(MainFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ACCESSLOCATION:
      // If either permission is denied, nothing happens and no further request is made.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.accessLocation();
      }
      break;
      default:
      break;
    }
  }
}
