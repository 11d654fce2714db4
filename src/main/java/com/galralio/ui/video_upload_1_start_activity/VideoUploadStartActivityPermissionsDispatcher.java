/*
 * Guards the start screen's record and pick actions with runtime permissions. Each action runs
 * directly when camera and storage access are already granted, and otherwise requests them under
 * its own code. onRequestPermissionsResult, fed by the activity, matches that code and runs the
 * matching action only when verifyPermissions accepts the grant results. A denial or an unknown
 * code does nothing.
 */
package com.galralio.ui.video_upload_1_start_activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class VideoUploadStartActivityPermissionsDispatcher {
    private static final String[] PERMISSION_STARTVIDEOCAPTURE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_STARTVIDEOPICKER = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Permission request codes, kept distinct so a result can be matched back to either capture or
     * picking.
     */
    private static final int REQUEST_STARTVIDEOCAPTURE = 41;
    private static final int REQUEST_STARTVIDEOPICKER = 42;

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private VideoUploadStartActivityPermissionsDispatcher() {
    }

    static void startVideoCaptureWithPermissionCheck(VideoUploadStartActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTVIDEOCAPTURE)) {
            target.startVideoCapture();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTVIDEOCAPTURE, REQUEST_STARTVIDEOCAPTURE);
        }
    }

    static void startVideoPickerWithPermissionCheck(VideoUploadStartActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTVIDEOPICKER)) {
            target.startVideoPicker();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTVIDEOPICKER, REQUEST_STARTVIDEOPICKER);
        }
    }

    static void onRequestPermissionsResult(VideoUploadStartActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case REQUEST_STARTVIDEOCAPTURE:
                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.startVideoCapture();
                }
                break;
            case REQUEST_STARTVIDEOPICKER:
                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.startVideoPicker();
                }
                break;
            default:
                // Codes not issued here are ignored, because the activity forwards every
                // permission result.
                break;
        }
    }
}
