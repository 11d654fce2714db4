/*
 * Full-screen viewer for one photo, whose source is picked in order: a Photo loaded from the
 * database by id, then a local file, then a URL. onCreate reads the extras, or the saved state
 * after recreation, through loadData; onResume draws through refreshView, which loads a small
 * blurred copy into ivBackground and the full image into the zoomable ivPhoto. A no-internet
 * banner is set on each refresh and kept current by a ConnectionManager listener registered only
 * between onStart and onStop. The window is marked secure and laid out behind the status bar.
 */
package com.galralio.ui.photo_viewer_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Photo;
import com.galralio.tools.ConnectionManager;
import com.galralio.view.TouchImageView;

import java.io.File;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PhotoViewerActivity extends BaseActivity<PhotoViewerPresenter>
        implements PhotoViewerMVP.View {

    /**
     * Keys shared by the launching intent's extras and the saved-state bundle.
     */
    public static final String EXTRA_PHOTO_ID = "photoId";
    public static final String EXTRA_PHOTO_ID_LIST = "photoIdList";
    public static final String EXTRA_PHOTO_URL = "photoUrl";
    public static final String EXTRA_PHOTO_FILE_PATH = "photoFilePath";
    public static final String EXTRA_TITLE = "title";

    private String title;
    private Photo photo;
    private Integer photoId;
    private List<Integer> photoIdList;
    private String photoUrl;
    private String photoFilePath;
    private File photoFile;

    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @OnClick(R.id.ivBack)
    void ivBackOnClick() {
        onBackPressed();
    }

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.ivInfo)
    ImageView ivInfo;

    @OnClick(R.id.ivInfo)
    void ivInfoOnClick() {
        onBackPressed();
    }

    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;

    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    @BindView(R.id.ivPhoto)
    TouchImageView ivPhoto;

    @Override
    protected PhotoViewerPresenter createPresenter() {
        return new PhotoViewerPresenter(this);
    }

    /**
     * Counts zoom-in steps taken, from 0 up to maxZoomItCount, so zoom-out can undo exactly that
     * many.
     */
    private int zoomItCount = 0;
    private int maxZoomItCount = 20;

    /**
     * Each call schedules one step 20 ms later that multiplies the current zoom by 1.03 and calls
     * itself again; at 20 steps it turns to nextZoomOut. Twenty steps give about 1.03^20 ≈ 1.81
     * times the starting zoom, over roughly 400 ms.
     */
    private void nextZoomIn() {
        if(zoomItCount == maxZoomItCount) {
            nextZoomOut();
        } else {
            zoomItCount += 1;
            ivPhoto.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final float scale = 1.03f;

                    float currentZoom = ivPhoto.getCurrentZoom();
                    ivPhoto.setZoom(currentZoom * scale);

                    nextZoomIn();
                }
            }, 20);
        }
    }

    /**
     * Mirrors nextZoomIn, dividing by 1.03 per step until the counter is back at 0, which returns
     * the zoom to where the run began if nothing else changed it.
     */
    private void nextZoomOut() {
        if(zoomItCount == 0) {

        } else {
            zoomItCount -= 1;
            ivPhoto.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final float scale = 1.03f;

                    float currentZoom = ivPhoto.getCurrentZoom();
                    ivPhoto.setZoom(currentZoom / scale);

                    nextZoomOut();
                }
            }, 20);
        }
    }

    /**
     * Skips a destroyed activity; the body runs through runOnUiThread so the views are touched on
     * the UI thread whichever thread calls.
     */
    public void refreshView() {
        if(isDestroyed()) return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // One spinner drawable serves as placeholder for both images; sizes scale with
                // density, so at density 2 the stroke is 8 px and the radius 128 px.
                CircularProgressDrawable circularProgressDrawable =
                        new CircularProgressDrawable(getContext());
                circularProgressDrawable.setStrokeWidth(4f *  MyApplication.density);
                circularProgressDrawable.setCenterRadius(64f *  MyApplication.density);
                circularProgressDrawable.start();

                // The banner starts from a direct connectivity check on each refresh; the listener
                // below then keeps it current between refreshes.
                if(ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                } else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }

                // A title, when given, sets both the activity title and the toolbar text.
                if(title != null) {
                    setTitle(title);
                    tvToolbarTitle.setText(title);
                }

                // Each source makes two requests: the background is shrunk to 50 by 50,
                // center-cropped and blurred with radius 10, while the foreground loads full size
                // with a cross-fade. A failed load shows the broken-image drawable.
                if(photo != null) {
                    Glide.with(getActivity())
                            .load(photo.getPhotoObject(getContext()))
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_baseline_broken_image_160)
                            .override(50, 50)
                            .centerCrop()
                            .transform(new BlurTransformation(10))
                            .into(ivBackground);
                    Glide.with(getActivity())
                            .load(photo.getPhotoObject(getContext()))
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_baseline_broken_image_160)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivPhoto);
                } else if(photoFile != null) {
                    Glide.with(getActivity())
                            .load(photoFile)
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_baseline_broken_image_160)
                            .override(50, 50)
                            .centerCrop()
                            .transform(new BlurTransformation(10))
                            .into(ivBackground);
                    Glide.with(getActivity())
                            .load(photoFile)
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_baseline_broken_image_160)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivPhoto);
                } else if(photoUrl != null) {
                    Glide.with(getActivity())
                            .load(photoUrl)
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_baseline_broken_image_160)
                            .override(50, 50)
                            .centerCrop()
                            .transform(new BlurTransformation(10))
                            .into(ivBackground);
                    Glide.with(getActivity())
                            .load(photoUrl)
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_baseline_broken_image_160)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivPhoto);
                }

                // Resets the step counter so a new zoom run starts from zero.
                zoomItCount = 0;
            }
        });
    }

    private void loadData(Bundle args) {
        if(args != null) {
            photoIdList = args.getIntegerArrayList(EXTRA_PHOTO_ID_LIST);

            // getInt returns 0 when the key is missing, and 0 is turned into null, so an id of 0
            // never reaches the database lookup.
            photoId = args.getInt(EXTRA_PHOTO_ID, 0);
            if(photoId == 0)
                photoId = null;
            if(photoId != null)
                photo = DatabaseHelper2.getPhoto(photoId);

            photoUrl = args.getString(EXTRA_PHOTO_URL, null);

            photoFilePath = args.getString(EXTRA_PHOTO_FILE_PATH, null);
            if(photoFilePath != null)
                photoFile = new File(photoFilePath);

            title = args.getString(EXTRA_TITLE, null);
        }
    }

    /**
     *
     * Activity Lifecycle
     *
     */

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only non-null values are written; on restore a missing id reads as 0 and becomes null
        // again, and missing strings read as null.
        if(photoId != null)
            outState.putInt(EXTRA_PHOTO_ID, photoId);
        if(photoUrl != null)
            outState.putString(EXTRA_PHOTO_URL, photoUrl);
        if(photoFilePath != null)
            outState.putString(EXTRA_PHOTO_FILE_PATH, photoFilePath);
        if(title != null)
            outState.putString(EXTRA_TITLE, title);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(PhotoViewerActivity.this);

        // FLAG_SECURE is set before the content view, keeping the window out of screenshots and
        // off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_photo_viewer);
        // Binding needs the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);

        // Lets content extend under the status bar while keeping a stable layout as system bars
        // show or hide.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Saved state takes priority over the intent extras once the activity is recreated.
        if(savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registered here and removed in onStop, so the banner listener is active only while the
        // activity is visible.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Redraws on every resume so the banner and image match current connectivity and loaded
        // data.
        refreshView();

        presenter.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);

        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home item closes the viewer directly instead of going through back
                // handling.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener =
            new ConnectionManager.InternetAvailabilityChangedListener() {
                @Override
                public void internetAvailable(boolean available) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Posted to the UI thread because the banner view must be changed
                            // there, whatever thread reports the change.
                            if(available)
                                rlNoInternet.setVisibility(View.GONE);
                            else
                                rlNoInternet.setVisibility(View.VISIBLE);
                        }
                    });
                }
            };
}
