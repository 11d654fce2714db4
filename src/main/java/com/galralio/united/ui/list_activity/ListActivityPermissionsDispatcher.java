/*
 * Gates two ListActivity location actions behind the fine and coarse location permissions. Each
 * WithPermissionCheck method runs its action at once when the permissions are already held.
 * Otherwise it requests them under its own request code. The activity must forward its permission
 * result to onRequestPermissionsResult. That method matches the code and runs the action only when
 * verifyPermissions accepts the grant results.
 */
package com.galralio.united.ui.list_activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ListActivityPermissionsDispatcher {

	/**
	 * Request codes 3 and 4 must differ so that a result is routed back to the action that asked
	 * for it.
	 */
	private static final int REQUEST_GETCURRENTLOCATION = 3;

	private static final String[] PERMISSION_GETCURRENTLOCATION = new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

	private ListActivityPermissionsDispatcher() {
	}

	static void getCurrentLocationWithPermissionCheck(ListActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCURRENTLOCATION)) {
			target.getCurrentLocation();
		} else {
			ActivityCompat.requestPermissions(target, PERMISSION_GETCURRENTLOCATION, REQUEST_GETCURRENTLOCATION);
		}
	}

	private static final int REQUEST_STARTLOCATIONUPDATES = 4;

	private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

	static void startLocationUpdatesWithPermissionCheck(ListActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONUPDATES)) {
			target.startLocationUpdates();
		} else {
			ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
		}
	}

	static void onRequestPermissionsResult(ListActivity target, int requestCode, int[] grantResults) {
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
				// Results carrying any other request code are ignored.
				break;
		}
	}

}
