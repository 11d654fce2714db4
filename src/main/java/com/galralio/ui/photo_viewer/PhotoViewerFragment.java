/*
 * Shows one photo in a zoomable TouchImageView, loading it with Glide from a readable local file
 * when there is one and otherwise from a URL. newInstance packs the URL and file path into the
 * arguments; onCreateView reads them, or the saved state after recreation, through loadData and
 * then draws with refreshView. onSaveInstanceState writes the same keys back, so both bundles
 * share one format. Tapping the image triggers back-press handling on the host activity.
 */
package com.galralio.ui.photo_viewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.R;
import com.galralio.view.TouchImageView;

import java.io.File;

@Deprecated
public class PhotoViewerFragment extends BaseFragment<PhotoViewerPresenter>
        implements PhotoViewerMVP.View {

    /**
     * Keys used in both the argument bundle and the saved-state bundle, which loadData reads the
     * same way.
     */
    private static final String KEY_PHOTO_URL = "photoUrl";
    private static final String KEY_PHOTO_FILE_PATH = "photoFilePath";

    private Unbinder unbinder;

    @BindView(R.id.ivPhoto)
    TouchImageView ivPhoto;

    private String photoUrl;
    private String photoFilePath;
    private File photoFile;

    @OnClick(R.id.ivPhoto)
    void ivPhotoOnClick() {
        getLifecycleActivity().onBackPressed();
    }

    /**
     * Either input may be null; only non-null ones are written, so loadData sees a missing key as
     * null.
     */
    public static PhotoViewerFragment newInstance(String photoUrl, File photoFile) {
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        Bundle args = new Bundle();
        if(photoUrl != null)
            args.putString(KEY_PHOTO_URL, photoUrl);
        if(photoFile != null)
            args.putString(KEY_PHOTO_FILE_PATH, photoFile.getPath());
        fragment.setArguments(args);
        return fragment;
    }

    public PhotoViewerFragment() {

    }

    @Override
    protected PhotoViewerPresenter createPresenter() {
        return new PhotoViewerPresenter(this);
    }

    /**
     * A null bundle leaves all three fields as they were; photoFile is built only when a path is
     * present.
     */
    private void loadData(Bundle args) {
        if(args != null) {
            photoUrl = args.getString(KEY_PHOTO_URL, null);

            photoFilePath = args.getString(KEY_PHOTO_FILE_PATH, null);
            if(photoFilePath != null)
                photoFile = new File(photoFilePath);
        }
    }

    /**
     * Skips work when the fragment is not added. A file wins only if it exists, is a regular file
     * and is readable; otherwise the URL is tried, and with neither nothing is loaded. Placeholder
     * and error both use the Transparent colour resource.
     */
    public void refreshView() {
        if(!isAdded()) return;

        if(photoFile != null && photoFile.exists() && photoFile.isFile() && photoFile.canRead()) {
            Glide.with(getLifecycleActivity())
                    .load(photoFile)
                    .placeholder(R.color.Transparent)
                    .error(R.color.Transparent)
                    .into(ivPhoto);
        } else if(photoUrl != null) {
            Glide.with(getLifecycleActivity())
                    .load(photoUrl)
                    .placeholder(R.color.Transparent)
                    .error(R.color.Transparent)
                    .into(ivPhoto);
        }
    }

    /**
     *
     * Fragment Lifecycle
     *
     */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored even when null, so a restored bundle yields null for the same fields as before.
        outState.putString(KEY_PHOTO_URL, photoUrl);
        outState.putString(KEY_PHOTO_FILE_PATH, photoFilePath);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo_viewer, container, false);
        // Binding must come before refreshView, which loads into ivPhoto; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        if(savedInstanceState == null) {
            loadData(getArguments());
        } else {
            loadData(savedInstanceState);
        }

        refreshView();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.update();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
