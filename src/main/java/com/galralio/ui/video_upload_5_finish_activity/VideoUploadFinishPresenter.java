/*
 * Runs the upload for the finish screen: uploadVideo shows a progress dialog, sends the Video to
 * the web service and reacts on the activity to whichever callback arrives. On success it deletes
 * the local Video and moves to the ready screen; each error path shows a toast instead.
 */
package com.galralio.ui.video_upload_5_finish_activity;

import android.widget.Toast;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.model2.Video;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.VideoResponse;

public class VideoUploadFinishPresenter extends BasePresenter<VideoUploadFinishActivity> implements VideoUploadFinishMVP.Presenter {

    public VideoUploadFinishPresenter(VideoUploadFinishActivity view) {
        super(view);
    }

    /**
     * Called from the activity's onResume on every resume.
     */
    protected void update() {

    }

    /**
     * The progress dialog stays up until one callback fires. Every failure path hides it and shows
     * a message, so the screen stays open and the user can press confirm again.
     */
    protected void uploadVideo(final Video video) {
        view.showProgress("Uploading Video", "Please wait...");
        WebService.uploadVideo(video, new WebServiceResultCallback<VideoResponse>() {
            @Override
            public void onSuccess(VideoResponse response) {

                // The local record is deleted only after the server accepts the upload, so a
                // failed upload leaves it in place for a retry.
                video.delete();
                view.hideProgress();
                view.finish();
                // finish() comes before navigation; loadVideoUploadReadyActivity still checks
                // isStarted before it opens the next screen.
                view.loadVideoUploadReadyActivity();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.hideProgress();
                Toast.makeText(view, "Upload failed", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onHTTPError(int i) {
                view.hideProgress();
                // The status code goes into the message; for example, 500 gives "Upload failed
                // (HTTP 500)".
                Toast.makeText(view, "Upload failed (HTTP " + i + ")", Toast.LENGTH_LONG).show();
            }

            @Override
            public void showAlertDialog(String s) {
                view.hideProgress();
                // The service's message text is shown as a toast, not as a dialog.
                Toast.makeText(view, s, Toast.LENGTH_LONG).show();
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
                Toast.makeText(view, "Upload failed: authentication error", Toast.LENGTH_LONG).show();
            }
        });
    }

}
