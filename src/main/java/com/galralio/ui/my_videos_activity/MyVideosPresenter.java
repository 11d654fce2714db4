/*
 * Runs the network side of the videos screen through static WebService calls and reports results
 * to the activity held as view. update fetches the user's videos and redraws the screen only on
 * success. deleteVideo and uploadVideo each report any failure with a short toast; when the server
 * sends an alert message, that message is shown instead of the generic text. uploadVideo also
 * wraps the request in a progress dialog that every outcome closes, and it removes the local video
 * record only after the upload succeeds.
 */
package com.galralio.ui.my_videos_activity;

import android.widget.Toast;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.model2.Video;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.VideoResponse;
import com.galralio.webservice2.response.VideosResponse;

public class MyVideosPresenter extends BasePresenter<MyVideosActivity> implements MyVideosMVP.Presenter {

    public MyVideosPresenter(MyVideosActivity view) {
        super(view);
    }

    /**
     * Every failure is ignored, so the screen keeps showing whatever refreshView last drew from
     * local storage.
     */
    protected void update() {
        WebServiceResultCallback webServiceResultCallback = new WebServiceResultCallback<VideosResponse>() {
            @Override
            public void onSuccess(VideosResponse videosResponse) {
                view.refreshView();
            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
            }

            @Override
            public void oauthFailed() {

            }

            @Override
            public void onHTTPError(int httpResponseError) {

            }

            @Override
            public void showAlertDialog(String message) {

            }
        };

        WebService.getMyVideos(webServiceResultCallback);
    }

    /**
     * The four failure callbacks all end in a toast; a success does nothing here.
     */
    protected void deleteVideo(Video video) {
        WebServiceResultCallback webServiceResultCallback = new WebServiceResultCallback<VideoResponse>() {
            @Override
            public void onSuccess(VideoResponse videoResponse) {

            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                showFailed("Could not delete video");
            }

            @Override
            public void oauthFailed() {
                showFailed("Could not delete video");
            }

            @Override
            public void onHTTPError(int httpResponseError) {
                showFailed("Could not delete video");
            }

            @Override
            public void showAlertDialog(String message) {
                showFailed(message);
            }
        };

        WebService.deleteVideo(video, webServiceResultCallback);
    }

    /**
     * The activity serves as the toast's Context, so this only works while the presenter is
     * attached to a live activity.
     */
    private void showFailed(String message) {
        Toast.makeText(view, message, Toast.LENGTH_SHORT).show();
    }

    protected void uploadVideo(final Video video) {
        // The progress dialog opens before the request starts, and each of the five callbacks
        // below closes it.
        view.showProgress("Uploading Video", "Please wait...");
        WebServiceResultCallback webServiceResultCallback = new WebServiceResultCallback<VideoResponse>() {
            @Override
            public void onSuccess(VideoResponse videoResponse) {
                // The local record is removed only after the server accepts the upload, so after
                // any failure the video stays in the list and can be uploaded again.
                video.delete();
                view.hideProgress();
            }
            @Override
            public void onWebServiceError(WebServiceError webServiceError) {
                view.hideProgress();
                showFailed("Could not upload video");
            }

            @Override
            public void oauthFailed() {
                view.hideProgress();
                showFailed("Could not upload video");
            }

            @Override
            public void onHTTPError(int httpResponseError) {
                view.hideProgress();
                showFailed("Could not upload video");
            }

            @Override
            public void showAlertDialog(String message) {
                view.hideProgress();
                showFailed(message);
            }
        };

        WebService.uploadVideo(video, webServiceResultCallback);
    }
}
