/*
 * Runs HomeFragment's location request only behind the fine and coarse location permissions.
 * requestLocationWithPermissionCheck calls requestLocation at once if both permissions are already
 * held. Otherwise it asks the fragment to request them under code 2. The fragment must pass its
 * permission result to onRequestPermissionsResult, which calls requestLocation only when every
 * grant succeeded.
 */
package com.galralio.ui.home_fragment;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * Checks the location permissions for HomeFragment and calls its location
 * request once they are granted.
 */
final class HomeFragmentPermissionsDispatcher
{
	/**
	 * Request code that links the permission prompt to its result; onRequestPermissionsResult
	 * ignores any other code.
	 */
	private static final int REQUEST_REQUESTLOCATION = 2;
	private static final String[] PERMISSION_REQUESTLOCATION = new String[]
		{
			"android.permission.ACCESS_FINE_LOCATION",
			"android.permission.ACCESS_COARSE_LOCATION"
		};

// =================================================================================================

	static void requestLocationWithPermissionCheck(HomeFragment target)
	{
		FragmentActivity lifecycleActivity = target.getLifecycleActivity();
		String[] permissionRequestlocation = PERMISSION_REQUESTLOCATION;
		if (PermissionUtils.hasSelfPermissions(lifecycleActivity, permissionRequestlocation))
		{
			target.requestLocation();
		}
		else
		{
			target.requestPermissions(permissionRequestlocation, REQUEST_REQUESTLOCATION);
		}
	}

// =================================================================================================

	static void onRequestPermissionsResult(HomeFragment target, int requestCode, int grantResults[])
	{
		switch (requestCode)
		{
			case REQUEST_REQUESTLOCATION:
				// If either permission is denied, requestLocation is not called and nothing else
				// happens.
				if (PermissionUtils.verifyPermissions(grantResults))
				{
					target.requestLocation();
				}
				break;
			default:
				break;
		}
	}

// =================================================================================================

	private HomeFragmentPermissionsDispatcher()
	{
	}

// =================================================================================================

}
