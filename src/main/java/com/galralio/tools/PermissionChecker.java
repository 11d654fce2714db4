package com.galralio.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PermissionChecker {

    /**
     * The single instance of this class.
     */
    private static PermissionChecker instance;

    /**
     * The context provided by the caller.
     */
    private final Context context;

    /**
     * The list of denied permissions.
     */
    private final List<String> deniedPermissions = new ArrayList<>();

    /**
     * The list of granted permissions.
     */
    private final List<String> grantedPermissions = new ArrayList<>();

    private PermissionChecker(Context context)
            throws NullPointerException {
        Objects.requireNonNull(context, "context can not be null");
        /*
         * Using the application context allows us to release the context immediately.
         */
        this.context = context.getApplicationContext();
    }

    /**
     * Gives the single instance, and refreshes the permissions lists.
     *
     * @param context The activity context.
     * @return The single instance of the PermissionChecker.
     */
    public static PermissionChecker getInstance(Context context) {
        // The first context passed is kept for the life of the process; later calls only refresh
        // the lists.
        if (instance == null)
            instance = new PermissionChecker(context);
        // Lists are rebuilt on every call, and the getters hand out these same list objects, so
        // references obtained earlier change too.
        instance.refreshLists();
        return instance;
    }

    /**
     * Refreshes the permissions lists.
     */
    private void refreshLists() {
        deniedPermissions.clear();
        grantedPermissions.clear();
        String packageName = context.getApplicationContext().getPackageName();
        List<PackageInfo> packageInfoList =
                context.getPackageManager().getInstalledPackages(
                        PackageManager.GET_PERMISSIONS
                                | PackageManager.GET_PROVIDERS);
        for (PackageInfo packageInfo : packageInfoList)
            if (packageName.contentEquals(packageInfo.packageName)) {
                // requestedPermissions is null when the package declares no permissions; both
                // lists then stay empty.
                if (packageInfo.requestedPermissions != null)
                    for (String permission : packageInfo.requestedPermissions) {
                        if (isPermissionDenied(permission))
                            deniedPermissions.add(permission);
                        else if (isPermissionGranted(permission))
                            grantedPermissions.add(permission);
                    }
                // Only this app's own package matters, so the loop stops at the first match.
                break;
            }
    }

    private boolean isPermissionGranted(String permission) {
        return context.checkCallingOrSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isPermissionDenied(String permission) {
        return context.checkCallingOrSelfPermission(permission)
                == PackageManager.PERMISSION_DENIED;
    }

    public List<String> getDeniedPermissions() {
        // Returns the live list, which the next getInstance call clears and refills.
        return deniedPermissions;
    }

    public List<String> getGrantedPermissions() {
        return grantedPermissions;
    }
}
