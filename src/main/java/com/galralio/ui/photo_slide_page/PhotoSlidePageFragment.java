/*
 * Shows a single photo on one slide page, taken from whichever one id is set: a photo, crag,
 * sector, route group or route, or a crag, sector or route photo. A newInstance factory puts one
 * id in the arguments. onCreateView passes those arguments, or the saved state after recreation,
 * to loadData, which turns the ids into database entities; refreshView then draws the local file
 * with Glide. onResume asks the presenter to download the photo, and the presenter calls
 * refreshView once the file is written. Tapping the image opens a full viewer after the left
 * drawer closes, and onSaveInstanceState keeps only the ids so the entities are looked up again.
 */
package com.galralio.ui.photo_slide_page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Crag;
import com.galralio.model2.Photo;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.ui.photo_viewer.PhotoViewerFragment;

import java.io.File;

public class PhotoSlidePageFragment extends BaseFragment<PhotoSlidePagePresenter> implements PhotoSlidePageMVP.View {
    /**
     * Bundle keys shared by the factories, loadData and onSaveInstanceState; a value of 0 under
     * any key is read back as "not set".
     */
    private static final String KEY_PHOTO_ID = "photoId";
    private static final String KEY_CRAG_ID = "cragId";
    private static final String KEY_CRAG_PHOTO_ID = "cragPhotoId";
    private static final String KEY_SECTOR_ID = "sectorId";
    private static final String KEY_SECTOR_PHOTO_ID = "sectorPhotoId";
    private static final String KEY_GROUP_ID = "groupId";
    private static final String KEY_ROUTE_ID = "routeId";
    private static final String KEY_ROUTE_PHOTO_ID = "routePhotoId";

    /**************
     * Variables **
     **************/
    private Unbinder unbinder;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**********
     * Models *
     **********/
    private Integer photoId;
    /**
     * Each id pairs with an entity: the id is what gets saved, and the entity is looked up from it
     * in loadData and read by getPhotoFile and getPhotoUrl. photoId has no entity field; those
     * methods build a Photo from the id alone.
     */
    private Integer cragId;
    private Crag crag;
    private Integer cragPhotoId;
    private Photo cragPhoto;
    private Integer sectorId;
    private Sector sector;
    private Integer sectorPhotoId;
    private Photo sectorPhoto;
    private Integer groupId;
    private RouteGroup group;
    private Integer routeId;
    private Route route;
    private Integer routePhotoId;
    private Photo routePhoto;

    /**********
     * Views **
     **********/
    @BindView(R.id.ivPhoto)
    AppCompatImageView ivPhoto;

    /****************
     * onClick ******
     ****************/
    @OnClick(R.id.ivPhoto)
    void ivPhotoOnClick() {
        // The viewer needs both the remote URL and the local file; either is null when no source
        // id is set.
        final String photoUrl = getPhotoUrl();
        final File photoFile = getPhotoFile();

        // Verify that we have values
        if ((photoUrl == null) || (photoFile == null)) {
            return;
        }

        loadPhotoViewerFragment(photoUrl, photoFile);
    }

    /**********************
     * Static Constructors *
     **********************/
    public static PhotoSlidePageFragment newInstance(Photo photo) {
        // Each factory stores at most one id. A null argument leaves the bundle empty, so
        // getPhotoFile and getPhotoUrl later return null.
        PhotoSlidePageFragment fragment = new PhotoSlidePageFragment();
        Bundle args = new Bundle();
        if (photo != null) {
            args.putInt(KEY_PHOTO_ID, photo.getId());
        }
        fragment.setArguments(args);
        return fragment;
    }

    public static PhotoSlidePageFragment newInstance(Crag crag) {
        PhotoSlidePageFragment fragment = new PhotoSlidePageFragment();
        Bundle args = new Bundle();
        if (crag != null) {
            args.putInt(KEY_CRAG_ID, crag.getId());
        }
        fragment.setArguments(args);
        return fragment;
    }

    public static PhotoSlidePageFragment newInstance(Sector sector) {
        PhotoSlidePageFragment fragment = new PhotoSlidePageFragment();
        Bundle args = new Bundle();
        if (sector != null) {
            args.putInt(KEY_SECTOR_ID, sector.getId());
        }
        fragment.setArguments(args);
        return fragment;
    }

    public static PhotoSlidePageFragment newInstance(RouteGroup group) {
        PhotoSlidePageFragment fragment = new PhotoSlidePageFragment();
        Bundle args = new Bundle();
        if (group != null) {
            args.putInt(KEY_GROUP_ID, group.getId());
        }
        fragment.setArguments(args);
        return fragment;
    }

    public static PhotoSlidePageFragment newInstance(Route route) {
        PhotoSlidePageFragment fragment = new PhotoSlidePageFragment();
        Bundle args = new Bundle();
        if (route != null) {
            args.putInt(KEY_ROUTE_ID, route.getId());
        }
        fragment.setArguments(args);
        return fragment;
    }

    public void loadPhotoViewerFragment(final String photoUrl, final File photoFile) {

        // Only switch to new fragment if current fragment is visible
        if (!isResumed()) {
            return;
        }

        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        // The viewer is handed over as a runnable, registered before closeLeftDrawer is called, so
        // it is already in place when the drawer close is requested.
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.addFragment(PhotoViewerFragment.newInstance(photoUrl, photoFile));
            }
        });
        mainActivity.closeLeftDrawer();
    }

    /*******************
     * Abstract Methods *
     *******************/
    @Override
    protected PhotoSlidePagePresenter createPresenter() {
        // Gives the presenter a reference back to this fragment, which it uses to call refreshView
        // after a download.
        return new PhotoSlidePagePresenter(this);
    }

    /*******************
     * Private Methods *
     *******************/
    private void loadData(Bundle savedInstanceState) {
        // A null bundle, as for a fragment built without newInstance, leaves every id and entity
        // null.
        if (savedInstanceState == null) {
            return;
        }

        // getInt with default 0 cannot tell a missing key from a stored 0, so 0 means absent, and
        // an entity whose id is 0 is dropped. Example: newInstance(route) with id 42 gives routeId
        // 42 and route from getRoute(42), while every other key reads 0 and becomes null.
        photoId = savedInstanceState.getInt(KEY_PHOTO_ID, 0);
        if (photoId == 0) {
            photoId = null;
        }
        cragId = savedInstanceState.getInt(KEY_CRAG_ID, 0);
        if (cragId == 0) {
            cragId = null;
        }
        if (cragId != null) {
            // If a lookup returns null, the id is still kept and saved, but getPhotoFile and
            // getPhotoUrl fall through to the next source.
            crag = DatabaseHelper2.getCrag(cragId);
        }
        cragPhotoId = savedInstanceState.getInt(KEY_CRAG_PHOTO_ID, 0);
        if (cragPhotoId == 0) {
            cragPhotoId = null;
        }
        if (cragPhotoId != null) {
            cragPhoto = DatabaseHelper2.getCragPhoto(cragPhotoId);
        }
        sectorId = savedInstanceState.getInt(KEY_SECTOR_ID, 0);
        if (sectorId == 0) {
            sectorId = null;
        }
        if (sectorId != null) {
            sector = DatabaseHelper2.getSector(sectorId);
        }
        sectorPhotoId = savedInstanceState.getInt(KEY_SECTOR_PHOTO_ID, 0);
        if (sectorPhotoId == 0) {
            sectorPhotoId = null;
        }
        if (sectorPhotoId != null) {
            sectorPhoto = DatabaseHelper2.getSectorPhoto(sectorPhotoId);
        }
        groupId = savedInstanceState.getInt(KEY_GROUP_ID, 0);
        if (groupId == 0) {
            groupId = null;
        }
        if (groupId != null) {
            group = DatabaseHelper2.getRouteGroup(groupId);
        }
        routeId = savedInstanceState.getInt(KEY_ROUTE_ID, 0);
        if (routeId == 0) {
            routeId = null;
        }
        if (routeId != null) {
            route = DatabaseHelper2.getRoute(routeId);
        }
        routePhotoId = savedInstanceState.getInt(KEY_ROUTE_PHOTO_ID, 0);
        if (routePhotoId == 0) {
            routePhotoId = null;
        }
        if (routePhotoId != null) {
            routePhoto = DatabaseHelper2.getRoutePhoto(routePhotoId);
        }
    }

    public void refreshView() {

        // Only do if we are still alive
        if (!isAdded()) {
            // refreshView also runs from the presenter's download callback, which may arrive after
            // the fragment is no longer added.
            return;
        }

        final File photoFile = getPhotoFile();
        // Only the local file is loaded, never the URL. Until the download finishes the file may
        // be missing, and both the placeholder and the error are transparent, so the page stays
        // blank until the callback runs refreshView again.
        Glide.with(getLifecycleActivity())
                .load(photoFile)
                .placeholder(R.color.Transparent)
                .error(R.color.Transparent)
                .into(ivPhoto);
    }

    /*************************
     * Lifecycle Overrides ***
     *************************/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        // Set screen name.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only non-null ids are written, so loadData reads the missing keys as 0 and restores them
        // to null; entities are reloaded from the database.
        if (photoId != null) {
            outState.putInt(KEY_PHOTO_ID, photoId);
        }
        if (cragId != null) {
            outState.putInt(KEY_CRAG_ID, cragId);
        }
        if (cragPhotoId != null) {
            outState.putInt(KEY_CRAG_PHOTO_ID, cragPhotoId);
        }
        if (sectorId != null) {
            outState.putInt(KEY_SECTOR_ID, sectorId);
        }
        if (sectorPhotoId != null) {
            outState.putInt(KEY_SECTOR_PHOTO_ID, sectorPhotoId);
        }
        if (groupId != null) {
            outState.putInt(KEY_GROUP_ID, groupId);
        }
        if (routeId != null) {
            outState.putInt(KEY_ROUTE_ID, routeId);
        }
        if (routePhotoId != null) {
            outState.putInt(KEY_ROUTE_PHOTO_ID, routePhotoId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_photo_slide_page, container, false);
        // Binding must come before loadData and refreshView, because refreshView draws into
        // ivPhoto and the binding is what sets it.
        unbinder = ButterKnife.bind(this, rootView);
        // Arguments are read only on first creation; after recreation the ids saved by
        // onSaveInstanceState take over.
        if (savedInstanceState == null) {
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

        // Download the photo; the view is refreshed once it is available
        presenter.downloadPhoto(getPhotoUrl(), getPhotoFile());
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
        // This clears ivPhoto and the click listener; a second unbind throws, so it must run once
        // per onCreateView.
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

    /**
     * Sources are tried in a fixed order (photoId, crag, crag photo, sector, sector photo, group,
     * route, route photo) and the first non-null one wins. getPhotoUrl uses the same order so the
     * URL and the file describe the same source; keep both in step.
     */
    private File getPhotoFile() {
        if (photoId != null) {
            // A throwaway Photo with only its id set, so the path comes from the id alone.
            final Photo photo = new Photo();
            photo.setId(photoId);
            return photo.getPhotoFile(getContext());
        } else if (crag != null) {
            return crag.getPhotoFile(getContext());
        } else if (cragPhoto != null) {
            return cragPhoto.getPhotoFile(getContext());
        } else if (sector != null) {
            return sector.getPhotoFile(getContext());
        } else if (sectorPhoto != null) {
            return sectorPhoto.getPhotoFile(getContext());
        } else if (group != null) {
            return group.getPhotoFile(getContext());
        } else if (route != null) {
            return route.getPhotoFile(getContext());
        } else if (routePhoto != null) {
            return routePhoto.getPhotoFile(getContext());
        }
        return null;
    }

    /**
     * Mirrors getPhotoFile branch for branch and returns null when no source is set.
     */
    private String getPhotoUrl() {
        if (photoId != null) {
            final Photo photo = new Photo();
            photo.setId(photoId);
            return photo.getPhotoUrl();
        } else if (crag != null) {
            return crag.getPhotoUrl();
        } else if (cragPhoto != null) {
            return cragPhoto.getPhotoUrl();
        } else if (sector != null) {
            return sector.getPhotoUrl();
        } else if (sectorPhoto != null) {
            return sectorPhoto.getPhotoUrl();
        } else if (group != null) {
            return group.getPhotoUrl();
        } else if (route != null) {
            return route.getPhotoUrl();
        } else if (routePhoto != null) {
            return routePhoto.getPhotoUrl();
        }
        return null;
    }
}
