/*
 * Full-screen viewer that shows one of three things, depending on what it was started or restored
 * with. It can show a topo object's photo with a drawn route overlay, a topo written to a local
 * HTML file, rendered in a WebView and then snapshotted into a zoomable image, or a plain photo
 * URL. onCreate fills the fields from intent extras or saved state through loadData. onResume then
 * calls refreshView, which picks the case and sets the visibility of the WebView, the photo view
 * and the overlay. A connectivity listener, registered in onStart and removed in onStop, shows or
 * hides the no-internet banner.
 */
package com.galralio.thecrag.ui.photo_viewer_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.galralio.thecrag.TheCragRouteImage;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.model.TopoObject;
import com.galralio.tools.ConnectionManager;
import com.galralio.view.TouchImageView;

import java.io.File;

public class PhotoViewerActivity extends BaseActivity<PhotoViewerPresenter> implements PhotoViewerMVP.View {
    /**
     * These keys are shared by the starting intent's extras and the saved instance state, so
     * loadData reads both the same way.
     */
    public static final String EXTRA_PHOTO_URL = "photoUrl";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TOPO_ID = "topoId";
    public static final String EXTRA_TOPO_OBJECT_ID = "topoObjectId";
    private String photoUrl;
    private String title;
    /**
     * Null means absent; an id of 0 read from extras or saved state is turned into null.
     */
    private Long topoId;
    private Long topoObjectId;
    private Topo topo;
    private TopoObject topoObject;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.ivPhoto)
    TouchImageView ivPhoto;
    @BindView(R.id.ivRoutes)
    TouchImageView ivRoutes;
    @BindView(R.id.wvSVG)
    WebView wvSVG;

    private int zoomItCount = 0;
    private int maxZoomItCount = 20;

    /**
     * The banner is changed inside runOnUiThread so the view update runs on the UI thread,
     * whatever thread delivers the callback.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(final boolean isInternetAvailable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isInternetAvailable) {
                        rlNoInternet.setVisibility(View.GONE);
                    } else {
                        rlNoInternet.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };

    @Override
    protected PhotoViewerPresenter createPresenter() {
        return new PhotoViewerPresenter(this);
    }

    @OnClick(R.id.ivBack)
    void ivBackOnClick() {
        onBackPressed();
    }

    @OnClick(R.id.ivInfo)
    void ivInfoOnClick() {
        onBackPressed();
    }

    private void nextZoomIn() {
        if (zoomItCount == maxZoomItCount) {
            nextZoomOut();
            return;
        }
        zoomItCount++;
        ivPhoto.postDelayed(new Runnable() {
            @Override
            public void run() {
                ivPhoto.setZoom(ivPhoto.getCurrentZoom() * 1.03f);
                nextZoomIn();
            }
        }, 20L);
    }

    private void nextZoomOut() {
        if (zoomItCount == 0) {
            return;
        }
        zoomItCount--;
        ivPhoto.postDelayed(new Runnable() {
            @Override
            public void run() {
                ivPhoto.setZoom(ivPhoto.getCurrentZoom() / 1.03f);
                nextZoomOut();
            }
        }, 20L);
    }

    /**
     * Rebuilds the whole screen from the current fields. It can be called off the UI thread
     * because all work is posted through runOnUiThread, and it returns at once if the activity is
     * already destroyed.
     */
    public void refreshView() {
        if (isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // One spinner is the placeholder for every Glide load in this pass, including the
                // delayed snapshot load. Its stroke and radius are scaled by MyApplication.density
                // so they keep a fixed size in dp.
                final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(getContext());
                circularProgressDrawable.setStrokeWidth(4 * MyApplication.density);
                circularProgressDrawable.setCenterRadius(64 * MyApplication.density);
                circularProgressDrawable.start();

                // Sets the banner from the current connection state, not only from later change
                // callbacks.
                if (ConnectionManager.isNetworkConnected()) {
                    rlNoInternet.setVisibility(View.GONE);
                } else {
                    rlNoInternet.setVisibility(View.VISIBLE);
                }

                if (title != null) {
                    setTitle(title);
                    tvToolbarTitle.setText(title);
                    tvToolbarTitle.setSelected(true);
                }
                // Branch order sets priority: a topo object wins over a topo, and a topo over a
                // bare URL. loadData sets topo from a restored topo object, so both are non-null
                // in that case.
                if (topoObject != null) {
                    int width = topoObject.getOriginalWidth();
                    int height = topoObject.getOriginalHeight();

                    // Halves both sides until the pixel count is at most 9,000,000, keeping the
                    // aspect ratio up to rounding. For example, 4000 x 3000 (12,000,000) becomes
                    // 2000 x 1500 (3,000,000) in one pass.
                    while (width * height > 9000000) {
                        width = width / 2;
                        height = height / 2;
                    }

                    // The URL built from the capped size overwrites photoUrl, so this is the value
                    // onSaveInstanceState stores.
                    photoUrl = topoObject.getImageUrl(width, height);

                    Glide
                            .with(getActivity())
                            .load(photoUrl)
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_baseline_broken_image_160)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivPhoto);

                    ivRoutes.setVisibility(View.VISIBLE);

                    // The route overlay is drawn at the same capped size as the requested photo so
                    // the two images line up.
                    TheCragRouteImage routeImage = new TheCragRouteImage(getContext(), topo, topoObject);
                    Bitmap bitmap = routeImage.getBitmap(width, height);
                    ivRoutes.setImageBitmap(bitmap);
                    // Each move reported by the overlay is passed to ivPhoto.setZoom together with
                    // ivRoutes, tying the photo's zoom to the overlay.
                    ivRoutes.setOnTouchImageViewListener(new TouchImageView.OnTouchImageViewListener() {
                        @Override
                        public void onMove() {
                            ivPhoto.setZoom(ivRoutes);
                        }
                    });
                } else if (topo != null) {
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    int widthPixels = displaymetrics.widthPixels;
                    int heightPixels = displaymetrics.heightPixels;

                    // Fits the topo inside the screen keeping its aspect ratio: it takes the full
                    // width first, then the full height if that is too tall. For example, with a
                    // 1080 x 2160 screen and a 3000 x 8000 topo, the height 1080*8000/3000 = 2880
                    // exceeds 2160, so the height becomes 2160 and the width 2160*3000/8000 = 810;
                    // integer division rounds down.
                    int desiredWidth = widthPixels;
                    int desiredHeight = desiredWidth * topo.getOriginalHeight() / topo.getOriginalWidth();
                    if (heightPixels < desiredHeight) {
                        desiredHeight = heightPixels;
                        desiredWidth = desiredHeight * topo.getOriginalWidth() / topo.getOriginalHeight();
                    }

                    // The WebView gets exactly the fitted size, which is also the size of the
                    // snapshot bitmap taken later.
                    ViewGroup.LayoutParams layoutParams = wvSVG.getLayoutParams();
                    layoutParams.height = desiredHeight;
                    layoutParams.width = desiredWidth;
                    wvSVG.setLayoutParams(layoutParams);

                    // JavaScript is on, and wide-viewport plus overview mode make the page fill
                    // the view.
                    WebSettings webSettings = wvSVG.getSettings();
                    webSettings.setLoadWithOverviewMode(true);
                    webSettings.setLoadsImagesAutomatically(true);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setSupportZoom(false);
                    webSettings.setBuiltInZoomControls(false);

                    // The page comes from a file, so file access stays on. The two flags inside
                    // the check stop scripts in file pages from reading other files or other
                    // origins; they exist only from API 16, hence the version check.
                    webSettings.setAllowFileAccess(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        webSettings.setAllowFileAccessFromFileURLs(false);
                        webSettings.setAllowUniversalAccessFromFileURLs(false);
                    }

                    // This later call turns built-in zoom back on after the earlier false, with
                    // the on-screen zoom buttons hidden.
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setDisplayZoomControls(false);

                    // Writes the topo's page to a local file for the fitted size; it is loaded
                    // below through a file URL.
                    File file = topo.generateHTMLFile(desiredWidth, desiredHeight);

                    // Copied into final locals so the anonymous callback can capture them.
                    final int finalWidth = desiredWidth;
                    final int finalHeight = desiredHeight;

                    // Once the rendered SVG page has loaded, snapshot the WebView into a bitmap and show it in the zoomable image view
                    wvSVG.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onProgressChanged(WebView view, int newProgress) {
                            Log.d("progress", "" + newProgress);
                            // At 100 the page has loaded. The one-second delay gives it time to
                            // draw before the snapshot, and the isDestroyed check drops the work
                            // if the screen closed in the meantime.
                            if (newProgress == 100) {
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isDestroyed()) {
                                            return;
                                        }
                                        // Draws the WebView into an ARGB_8888 bitmap of the fitted
                                        // size; for example, 810 x 2160 at 4 bytes per pixel is
                                        // about 7 MB.
                                        Bitmap bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
                                        Canvas canvas = new Canvas(bitmap);
                                        wvSVG.draw(canvas);
                                        Glide
                                                .with(getActivity())
                                                .load(bitmap)
                                                .placeholder(circularProgressDrawable)
                                                .error(R.drawable.ic_baseline_broken_image_160)
                                                .transition(DrawableTransitionOptions.withCrossFade())
                                                .into(ivPhoto);

                                        // After the snapshot, only the zoomable photo view stays
                                        // visible.
                                        wvSVG.setVisibility(View.GONE);
                                        ivRoutes.setVisibility(View.GONE);
                                        ivPhoto.setVisibility(View.VISIBLE);
                                    }
                                }, 1000L);
                            }
                        }
                    });
                    // The WebView must be visible while it loads so that it lays out and renders;
                    // the photo and overlay stay hidden until the snapshot replaces it.
                    wvSVG.setVisibility(View.VISIBLE);
                    ivRoutes.setVisibility(View.GONE);
                    ivPhoto.setVisibility(View.GONE);
                    wvSVG.loadUrl("file:///" + file.getAbsolutePath());
                } else if (photoUrl != null) {
                    // Plain URL case: no overlay, only the photo.
                    wvSVG.setVisibility(View.GONE);
                    ivRoutes.setVisibility(View.GONE);
                    ivPhoto.setVisibility(View.VISIBLE);

                    Glide
                            .with(getActivity())
                            .load(photoUrl)
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_baseline_broken_image_160)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivPhoto);


                } else {
                    // Nothing to show, as when the activity started without extras, so all three
                    // views are hidden.
                    wvSVG.setVisibility(View.GONE);
                    ivRoutes.setVisibility(View.GONE);
                    ivPhoto.setVisibility(View.GONE);
                }

                zoomItCount = 0;
            }
        });
    }

    /**
     * Restores fields from a bundle of extras or saved state; a null bundle leaves every field
     * null. getLong returns 0 for a missing key and that becomes null, so an id of 0 counts as
     * absent.
     */
    private void loadData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            photoUrl = savedInstanceState.getString(EXTRA_PHOTO_URL, null);
            title = savedInstanceState.getString(EXTRA_TITLE, null);
            topoId = savedInstanceState.getLong(EXTRA_TOPO_ID, 0);
            if (topoId == 0) {
                topoId = null;
            }
            if (topoId != null) {
                topo = Topo.get(topoId);
            }

            topoObjectId = savedInstanceState.getLong(EXTRA_TOPO_OBJECT_ID, 0);
            if (topoObjectId == 0) {
                topoObjectId = null;
            }
            // A topo object id replaces any topo read from the topo id with the object's own topo,
            // keeping the photo and overlay consistent.
            if (topoObjectId != null) {
                topoObject = TopoObject.get(topoObjectId);
                topo = topoObject.getTopo();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only non-null values are written, so missing keys read back as null or 0 in loadData.
        if (photoUrl != null) {
            outState.putString(EXTRA_PHOTO_URL, photoUrl);
        }
        if (title != null) {
            outState.putString(EXTRA_TITLE, title);
        }
        if (topoId != null) {
            outState.putLong(EXTRA_TOPO_ID, topoId);
        }
        if (topoObjectId != null) {
            outState.putLong(EXTRA_TOPO_OBJECT_ID, topoObjectId);
        }
        super.onSaveInstanceState(outState);
    }

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps view.
        getWindow().
                setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.thecrag_activity_photo_viewer_svg);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Lets the layout extend under the status bar while keeping the insets stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // A fresh start reads the intent extras; a recreated activity reads the state that
        // onSaveInstanceState filled.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so the listener is registered only while the activity
        // is started.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the screen on every resume, restarting the image loads and the topo render each
        // time.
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
        // The toolbar home item closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
