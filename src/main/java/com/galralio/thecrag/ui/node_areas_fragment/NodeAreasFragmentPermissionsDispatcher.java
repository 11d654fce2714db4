/*
 * Gates the fragment's two location methods behind runtime permission checks. Each
 * WithPermissionCheck method runs its fragment method at once when the permissions are held, or
 * else asks the fragment to request them under its own request code. onRequestPermissionsResult
 * maps that code back and reruns the matching method only when the grant succeeded.
 */
package com.galralio.thecrag.ui.node_areas_fragment;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class NodeAreasFragmentPermissionsDispatcher
{
    /**
     * Distinct codes tell onRequestPermissionsResult which method to rerun.
     */
    private static final int REQUEST_GETCURRENTLOCATION = 17;

    /**
     * Fine location is listed first; the fragment's denial flag reads only the first grant result.
     */
    private static final String[] PERMISSION_GETCURRENTLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private static final int REQUEST_STARTLOCATIONUPDATES = 18;

    private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private NodeAreasFragmentPermissionsDispatcher()
    {
    }

    static void getCurrentLocationWithPermissionCheck(NodeAreasFragment target)
    {
        FragmentActivity activity = target.getLifecycleActivity();
        // hasSelfPermissions requires every listed permission, so coarse location alone is not
        // enough.
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_GETCURRENTLOCATION))
        {
            target.getCurrentLocation();
        }
        else
        {
            target.requestPermissions(PERMISSION_GETCURRENTLOCATION, REQUEST_GETCURRENTLOCATION);
        }
    }

    static void startLocationUpdatesWithPermissionCheck(NodeAreasFragment target)
    {
        FragmentActivity activity = target.getLifecycleActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_STARTLOCATIONUPDATES))
        {
            target.startLocationUpdates();
        }
        else
        {
            target.requestPermissions(PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
        }
    }

    static void onRequestPermissionsResult(NodeAreasFragment target, int requestCode, int[] grantResults)
    {
        switch(requestCode)
        {
            case REQUEST_GETCURRENTLOCATION:
                // verifyPermissions fails on an empty or partly denied result, and then nothing
                // runs.
                if (PermissionUtils.verifyPermissions(grantResults))
                {
                    target.getCurrentLocation();
                }
                break;
            case REQUEST_STARTLOCATIONUPDATES:
                if (PermissionUtils.verifyPermissions(grantResults))
                {
                    target.startLocationUpdates();
                }
                break;
            // Request codes from other permission requests are ignored.
            default:
                break;
        }
    }
}
