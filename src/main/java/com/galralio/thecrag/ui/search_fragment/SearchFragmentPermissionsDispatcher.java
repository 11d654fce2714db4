/*
 * Gates the fragment's current-location lookup and its location updates behind the fine and coarse
 * location permissions. Each WithPermissionCheck method runs its action at once when both
 * permissions are held, and otherwise asks the fragment to request them under that action's
 * request code. The fragment must forward its permission-result callback to
 * onRequestPermissionsResult, which reruns the matching action only when verifyPermissions accepts
 * the grant results.
 */
package com.galralio.thecrag.ui.search_fragment;

import permissions.dispatcher.PermissionUtils;

final class SearchFragmentPermissionsDispatcher {
  /**
   * Distinct request codes let the result callback tell which of the two actions to resume.
   */
  private static final int REQUEST_GETCURRENTLOCATION = 33;

  private static final int REQUEST_STARTLOCATIONUPDATES = 34;

  private static final String[] PERMISSION_GETCURRENTLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private SearchFragmentPermissionsDispatcher() {
  }

  static void getCurrentLocationWithPermissionCheck(SearchFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getLifecycleActivity(), PERMISSION_GETCURRENTLOCATION)) {
      target.getCurrentLocation();
    } else {
      target.requestPermissions(PERMISSION_GETCURRENTLOCATION, REQUEST_GETCURRENTLOCATION);
    }
  }

  static void startLocationUpdatesWithPermissionCheck(SearchFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getLifecycleActivity(), PERMISSION_STARTLOCATIONUPDATES)) {
      target.startLocationUpdates();
    } else {
      target.requestPermissions(PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
    }
  }

  static void onRequestPermissionsResult(SearchFragment target, int requestCode,
      int[] grantResults) {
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
      // Codes from the fragment's other permission requests are ignored here.
      default:
      break;
    }
  }
}
