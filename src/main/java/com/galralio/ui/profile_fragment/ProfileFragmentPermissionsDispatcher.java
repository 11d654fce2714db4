/*
 * Puts two location actions of a ProfileFragment behind the fine and coarse location permissions.
 * Each WithPermissionCheck method runs its action at once when the fragment's activity already
 * holds both permissions. Otherwise it asks the fragment to request them under a request code of
 * its own. The fragment has to forward its permission results to onRequestPermissionsResult, which
 * uses that code to pick the action and runs it only when verifyPermissions accepts the grant
 * results.
 */
package com.galralio.ui.profile_fragment;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class ProfileFragmentPermissionsDispatcher {
	/**
	 * Separate codes let onRequestPermissionsResult tell which action to resume.
	 */
	private static final int REQUEST_GETCURRLOCATION = 29;

	private static final int REQUEST_STARTLOCATIONUPDATES = 30;

	private static final String[] PERMISSION_GETCURRLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

	private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

	private ProfileFragmentPermissionsDispatcher() {
	}

	static void startLocationUpdatesWithPermissionCheck(ProfileFragment target) {
		FragmentActivity activity = target.getLifecycleActivity();

		String[] permissions = PERMISSION_STARTLOCATIONUPDATES;
		if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
			target.startLocationUpdates();
		} else {
			target.requestPermissions(permissions, REQUEST_STARTLOCATIONUPDATES);
		}
	}

	static void getCurrLocationWithPermissionCheck(ProfileFragment target) {
		FragmentActivity activity = target.getLifecycleActivity();

		String[] permissions = PERMISSION_GETCURRLOCATION;
		if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
			target.getCurrLocation();
		} else {
			target.requestPermissions(permissions, REQUEST_GETCURRLOCATION);
		}
	}

	static void onRequestPermissionsResult(ProfileFragment target, int requestCode, int[] grantResults) {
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
			// Codes from other requests are ignored, and a denied request runs nothing.
			default:
				break;
		}
	}
}
