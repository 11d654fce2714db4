/*
 * Shows one node (an area or a route) from a Realm-backed NodeDetail: its name, path, grade or
 * cover image, topo drawing, description, warnings, history, season and route-band charts, tags,
 * quality and distance from the device, plus paged photos, activities and products. onCreateView
 * resolves the node, either from the field set by newInstance or by id from the arguments, and
 * calls refreshView(true). refreshView fills every section and registers a Realm change listener
 * that re-enters it with false, which re-renders the cheap parts without reloading the lists.
 * onResume asks the presenter to update and starts location reads through the permission
 * dispatcher; each fix lands in lastLocation and is shown by updateDistance until onPause stops
 * the updates. The presenter answers through initPhotoList, addToPhotoList, initActivityList and
 * addToActivityList, and LoadImage downloads images embedded in the HTML sections in the
 * background and swaps them into placeholder drawables.
 */
package com.galralio.thecrag.ui.node_info_fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.dalbedex.mvp.util.Round;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.databinding.ThecragFragmentNodeInfoBinding;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.helper.DialogHelper;
import com.galralio.model2.Product;
import com.galralio.model2.User;
import com.galralio.thecrag.TheCragMarker;
import com.galralio.thecrag.model.Activity;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.GradeContribution;
import com.galralio.thecrag.model.Image;
import com.galralio.thecrag.model.NodeDescription;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.NodeHistory;
import com.galralio.thecrag.model.NodeWarning;
import com.galralio.thecrag.model.Photo;
import com.galralio.thecrag.model.Tag;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.model.TopoObject;
import com.galralio.thecrag.model.WebCover;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.thecrag.ui.node_info_fragment.adapter.ActivityParentListAdapter;
import com.galralio.thecrag.ui.node_info_fragment.adapter.PathSpinnerAdapter;
import com.galralio.thecrag.ui.node_info_fragment.adapter.PhotoListAdapter;
import com.galralio.thecrag.ui.node_info_fragment.adapter.PhotoRealmRecyclerViewAdapter;
import com.galralio.thecrag.ui.node_info_fragment.adapter.ProductRealmRecyclerViewAdapter;
import com.galralio.thecrag.ui.node_info_fragment.adapter.TagListAdapter;
import com.galralio.thecrag.ui.node_viewer.adapter.NodeListAdapter;
import com.galralio.thecrag.ui.photo_viewer_activity.PhotoViewerActivity;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.tools.ColorUtil;
import com.galralio.tools.ConnectionManager;
import com.galralio.tools.OpenHelper;
import com.galralio.ui.subscribe_features_activity.SubscribeFeaturesActivity;
import com.galralio.view.V3AlertDialog;

import io.realm.ObjectChangeSet;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

/**
 * MVP view for NodeInfoPresenter, which createPresenter builds with this fragment; the presenter
 * drives paging and downloads and calls back into the protected list methods below.
 */
public class NodeInfoFragment extends BaseFragment<NodeInfoPresenter> implements NodeInfoMVP.View {
    /**
     * Key of the node id in the arguments bundle written by newInstance and read back in
     * onCreateView; loadTheCragNodeActivity writes the same "nodeId" literal for the next
     * activity.
     */
    public static final String EXTRA_NODE_ID = "nodeId";

    /**
     * Created in onCreate; used there once to report this class's simple name as the current
     * screen.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Inflated in onCreateView; every view access in this class goes through it, so nothing that
     * touches views may run before onCreateView.
     */
    private ThecragFragmentNodeInfoBinding binding;
    /**
     * Built in onCreate from the host activity and shared by getCurrentLocation,
     * startLocationUpdates and stopLocationUpdates.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Starts false and is set by onRequestPermissionsResult; once true, onResume skips the
     * permission-checked location calls unless the permission has been granted since.
     */
    private boolean locationPermissionDenied;
    /**
     * Returns the newest fix held by the fragment, or null when none has arrived yet or fine
     * location permission was missing at the last getCurrentLocation call.
     */
    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Written by the update callback and the last-known lookup, and reset to null in
     * getCurrentLocation when permission is missing; refreshView(true) reuses it to show the
     * distance straight away.
     */
    private Location lastLocation;

    /**
     * Shows the straight-line distance from the given fix to the node, or hides both distance
     * views when the fix or either node coordinate is null. Above 500 m the value is shown in
     * kilometers: 1234.5 m gives distance_kilometers with 1.2345, while 320 m gives
     * distance_meters with 320.0. The isAdded check matters because location callbacks can arrive
     * after the fragment has left its activity, when getString and the views can no longer be
     * used.
     */
    protected void updateDistance(Location lastLocation) {
        if(!isAdded()) {
            return;
        }

        if(lastLocation != null && nodeDetail != null && nodeDetail.getLatitude() != null && nodeDetail.getLongitude() != null) {
            binding.ivDistance.setVisibility(View.VISIBLE);
            binding.tvDistance.setVisibility(View.VISIBLE);

            // A bare Location carrying only the node's latitude and longitude, so that distanceTo
            // can return the distance in meters to the device fix.
            Location dbLocation  = new Location("");
            dbLocation.setLatitude(nodeDetail.getLatitude());
            dbLocation.setLongitude(nodeDetail.getLongitude());
            float distance = dbLocation.distanceTo(lastLocation);
            if(distance > 500) {
                binding.tvDistance.setText(getString(R.string.distance_kilometers, distance / 1000));
            }
            else {
                binding.tvDistance.setText(getString(R.string.distance_meters, distance));
            }
        }
        else {
            binding.ivDistance.setVisibility(View.GONE);
            binding.tvDistance.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by startLocationUpdates and stopLocationUpdates; the same instance must be passed to
     * both so that removal unregisters what was requested.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Only the first location of a batch is used, because of the break; later ones in the
            // same result are ignored.
            for (Location location : locationResult.getLocations()) {
                lastLocation = location;
                updateDistance(lastLocation);
                break;
            }
        }
    };

    /**
     * Reads the provider's cached fix once, for a quick first distance. Without fine location
     * permission it clears lastLocation so the distance views are hidden. The success listener is
     * bound to the host activity, so it is dropped when that activity stops. A null fix leaves the
     * previous lastLocation untouched.
     */
    public void getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
            lastLocation = null;
            updateDistance(lastLocation);
            return;
        }

        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(getLifecycleActivity(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            lastLocation = location;
                            updateDistance(lastLocation);
                        }
                    }
                });
    }

    /**
     * Requests high-accuracy updates with interval, fastest interval and minimum displacement
     * taken from integer resources. Registration happens only when fine location permission is
     * already granted, otherwise the call does nothing. Results are delivered on the main looper,
     * so locationCallback can update views directly.
     */
    public void startLocationUpdates() {
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
        mLocationRequest.setFastestInterval(getResources().getInteger(R.integer.location_update_fastest_interval));
        mLocationRequest.setSmallestDisplacement(getResources().getInteger(R.integer.location_update_smallest_displacement));
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        if(ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {
            fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    /**
     * Called from onPause so updates run only while the fragment is resumed; onResume registers
     * them again.
     */
    private void stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    /**
     * The node being shown, possibly a live Realm-managed object; refreshView observes it for
     * changes while it is managed.
     */
    private NodeDetail nodeDetail;

    public NodeDetail getNodeDetail() {
        return nodeDetail;
    }

    /**
     * Only stores the reference; the screen is not redrawn until refreshView runs.
     */
    public void setNodeDetail(NodeDetail nodeDetail) {
        this.nodeDetail = nodeDetail;
    }

    /**
     * The node id also goes in the arguments bundle, from which a recreated fragment restores its
     * node.
     */
    public static NodeInfoFragment newInstance(NodeDetail nodeDetail) {
        // The object is also kept directly, so the first onCreateView does not need to look the
        // node up by id.
        NodeInfoFragment fragment = new NodeInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_NODE_ID, nodeDetail.getId());
        fragment.setArguments(bundle);
        fragment.setNodeDetail(nodeDetail);
        return fragment;
    }

    @Override
    protected NodeInfoPresenter createPresenter() {
        // Called by BaseFragment to create the presenter bound to this view.
        return new NodeInfoPresenter(this);
    }

    /**
     * Fills every section of the screen from nodeDetail. runAsynFunctions is true on every view
     * creation (see onCreateView), also after rotation. On Realm change notifications it is false.
     * In that case the season graph, route stats and tags reload only if their section is
     * currently hidden. Photos, activities, products and the distance are not reloaded.
     */
    public void refreshView(boolean runAsynFunctions) {
        // Realm change notifications can arrive after the fragment is detached, when getContext
        // and getString are unusable, so those calls end here.
        if(!isAdded()) {
            return;
        }

        if(nodeDetail == null) {
            return;
        }
        else if(nodeDetail.isManaged()) {
            // Every refresh, including refreshes triggered by this very listener, removes all
            // listeners on the object before adding one, so exactly one stays attached; without
            // this each refresh would add another and multiply later refreshes.
            nodeDetail.removeAllChangeListeners();
            nodeDetail.addChangeListener(new RealmObjectChangeListener<RealmModel>() {
                @Override
                public void onChange(RealmModel realmModel, @Nullable ObjectChangeSet changeSet) {
                    // false skips reloading photos, activities, products and distance, which keep
                    // their own state.
                    refreshView(false);
                }
            });
        }
        binding.tvPath.setText(nodeDetail.getPath());
        binding.tvPath.setSelected(true); // enable autoscroll
        // Consuming every touch keeps the topo web view from scrolling or zooming under the user's
        // finger; clicks are handled by vSVG in loadSVG(Topo).
        binding.wvSVG.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        /////////////////////////////////////////////////////////////////////
        // NODE TYPE CIRCLE
        TheCragMarker marker = new TheCragMarker(getContext(), nodeDetail, Color.WHITE, Color.TRANSPARENT, false);
        // When the marker yields no bitmap the circle becomes INVISIBLE and keeps its space. The
        // route / non-route branch further down then sets the visibility again: VISIBLE for
        // non-routes, GONE for routes.
        marker.setFillBackground(false);
        Bitmap bitmap = marker.getBitmapDp(32, 32);
        if(bitmap == null) {
            binding.ivStylesCircle.setVisibility(View.INVISIBLE);
        }
        else {
            binding.ivStylesCircle.setVisibility(View.VISIBLE);
            binding.ivStylesCircle.setImageBitmap(bitmap);
        }

        /////////////////////////////////////////////////////////////////////

        // parent node detail
        NodeDetail parentNode = nodeDetail.getParentNode();
        // Route-stat colour ints resolved from resources on each refresh.
        final int green = ContextCompat.getColor(getContext(), R.color.thecrag_route_stat_green);
        final int yellow = ContextCompat.getColor(getContext(), R.color.thecrag_route_stat_yellow);
        final int orange = ContextCompat.getColor(getContext(), R.color.thecrag_route_stat_orange);
        final int red = ContextCompat.getColor(getContext(), R.color.thecrag_route_stat_red);
        final int purple = ContextCompat.getColor(getContext(), R.color.thecrag_route_stat_purple);

        /////////////////////////////////////////////////////////////////////
        // NODE DESCRIPTION
        NodeDescription description = nodeDetail.getDescriptionWithInherited();


        /////////////////////////////////////////////////////////////////////
        // WARNINGS AND HISTORY
        RealmList<NodeWarning> warnings = nodeDetail.getWarnings();
        // Both lists are used with size() directly below, so getWarnings and getHistory are
        // expected to return non-null lists.
        RealmList<NodeHistory> history = nodeDetail.getHistory();



        // One dialog shared by the download click and offlineCallback, so each progress message
        // replaces the text in the same window instead of opening a new one.
        final V3AlertDialog v3AlertDialog = new V3AlertDialog(getLifecycleActivity());

        /////////////////////////////////////////////////////////////////////
        // NODE NAME
        binding.tvName.setText(nodeDetail.getStyledName(false, true, true));
        // setSelected(true) is what lets a marquee-style TextView scroll text that does not fit.
        binding.tvName.setSelected(true); //enable autoscroll

        /////////////////////////////////////////////////////////////////////
        // NODE TYPE TEXT
        binding.tvAreaType.setText(nodeDetail.getType());

        /////////////////////////////////////////////////////////////////////
        // SHARE LINK
        binding.ivShare.setVisibility(View.GONE);
        // The share button is hidden just above, but its listener is set anyway.
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a plain-text ACTION_SEND intent with the node's styled name and its share
                // link, and wraps it in a chooser with no title.
                Intent sendIntent= new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Open " + nodeDetail.getStyledName(true, false, false).toString() + " in theCrag powered Topo Guru app! \n" + nodeDetail.getAppShareLinkForInfo());
                sendIntent.setType("text/plain");

                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);
            }
        });

        /////////////////////////////////////////////////////////////////////
        // MAKE OFFLINE
        if(nodeDetail.getTopLevelCragNodeId() == null || nodeDetail.isRoute()) {
            // Offline download is offered only for non-route nodes that have a top-level crag id.
            binding.ivDownload.setVisibility(View.GONE);
        }
        else {
            binding.ivDownload.setVisibility(View.VISIBLE);
        }

        // Progress callback for TheCragWebService.makeOffline. Each method the service calls wraps
        // its dialog changes in runOnUiThread, so they run on the main thread whichever thread
        // reports. A new instance is built on every refresh, and the download button's listener is
        // replaced with one using it, so each download starts with cancelled false.
        final TheCragWebService.OfflineCallback offlineCallback = new TheCragWebService.OfflineCallback() {
            // Set by cancel() and read by the web service through isCancelled.
            boolean cancelled = false;
            @Override
            public void onReceiveNodeDetailMetadataSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        v3AlertDialog.setTitle2("Download \"" + nodeDetail.getName() + "\"");
                        v3AlertDialog.setMessage("Metadata download success!");
                        v3AlertDialog.show();
                    }
                });

            }

            @Override
            public void onReceiveNodeDetailMetadataError() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        v3AlertDialog.setTitle2("Download \"" + nodeDetail.getName() + "\"");
                        v3AlertDialog.setMessage("Metadata download error!");
                        v3AlertDialog.show();
                    }
                });
            }

            @Override
            public void onImageDownloadProgressChanged(final int urlCount, final int onLoadFailedCount, final int onResourceReadyCount) {
                // Failed and finished images both count as done. For urlCount 8, 1 failed and 3
                // ready, progressPercent is 4 / 8 * 100 = 50.0. The message keeps two decimals by
                // flooring: 1 of 3 gives 33.333…, and floor(3333.33) / 100 is 33.33. When urlCount
                // is 0 the value stays 100, so the completion dialog is shown at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        float progressPercent = 100;
                        if(urlCount > 0) {
                            progressPercent = (float)(onLoadFailedCount + onResourceReadyCount) / urlCount * 100;

                            // The Cancel button is set again on every tick, so it is present for
                            // as long as images are in flight.
                            v3AlertDialog.setNegativeButton("Cancel", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancel();
                                }
                            });
                            v3AlertDialog.setTitle2("Download \"" + nodeDetail.getName() + "\"");
                            v3AlertDialog.setMessage("Image download in progress: " + Math.floor(progressPercent * 100) / 100 + "%");
                            v3AlertDialog.show();
                        }
                        Log.i(TAG, "Image download in progress: " + Math.floor(progressPercent * 100) / 100 + "%");
                        // When done equals urlCount the quotient is exactly 1.0f, so the product
                        // is exactly 100 and the equality check holds.
                        if(progressPercent == 100) {
                            v3AlertDialog.setTitle2("Download \"" + nodeDetail.getName() + "\"");
                            v3AlertDialog.setMessage("All metadata and images downloaded successfully!");
                            v3AlertDialog.setNegativeButton(null, null);
                            v3AlertDialog.setPositiveButton("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    v3AlertDialog.dismiss();
                                }
                            });
                            v3AlertDialog.show();
                        }
                    }
                });
            }

            @Override
            public void cancel() {
                cancelled = true;
                onCancelled();
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }

            @Override
            public void onCancelled() {
                v3AlertDialog.setMessage("Download cancelled!");
                v3AlertDialog.setNegativeButton(null, null);
                v3AlertDialog.setPositiveButton("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v3AlertDialog.dismiss();
                    }
                });
                v3AlertDialog.show();
            }
        };

        binding.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Users who are not logged in, or are neither subscribed nor donated, get the
                // subscription prompt. Everyone else sees the shared dialog and the offline
                // download starts.
                User user = DatabaseHelper2.getLoggedInUser();
                if(user == null || (!user.isSubscribed() && !user.isTheCragDonated())) {
                    // This local dialog shadows the shared one, so the subscription prompt is a
                    // separate window from the download progress.
                    V3AlertDialog v3AlertDialog = new V3AlertDialog(getLifecycleActivity());
                    v3AlertDialog.setTitle2(R.string.subscribe_alert_title).setQuestion(R.string.subscribe_alert_question).setMessage(R.string.subscribe_alert_message);
                    v3AlertDialog.setPositiveButton(R.string.subscribe_alert_yes_btn, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The referer string is passed on as the "referer" extra of
                            // SubscribeFeaturesActivity.
                            loadSubscribeFeaturesActivity("thecrag");
                        }
                    });

                    v3AlertDialog.setNegativeButton(R.string.subscribe_alert_no_btn, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    v3AlertDialog.setCancelable(true);
                    v3AlertDialog.show();
                }
                else {
                    // The shared dialog is shown before makeOffline starts, so its callbacks have
                    // a visible dialog to update.
                    v3AlertDialog.setTitle2("Download \"" + nodeDetail.getName() + "\"");
                    v3AlertDialog.setMessage("Downloading metadata...");
                    v3AlertDialog.show();
                    TheCragWebService.makeOffline(nodeDetail, offlineCallback);
                }
            }
        });

        /////////////////////////////////////////////////////////////////////
        // PATH LIKE SPINNER
        final ArrayList<NodeDetail> nodeDetailPathList = nodeDetail.getNodeDetailPathList(false);
        // The spinner lists the node's path entries. Selection is pinned to the last entry, so the
        // spinner shows the current end of the path rather than acting as a real choice.
        final PathSpinnerAdapter pathSpinnerAdapter = new PathSpinnerAdapter(getLifecycleActivity(), R.layout.thecrag_simple_spinner_item, nodeDetailPathList);
        binding.sPath.setAdapter(pathSpinnerAdapter);
        // 1. Disable spinner
        binding.sPath.setOnItemSelectedListener(null);
        // 2. Set selection to last
        binding.sPath.setSelection(pathSpinnerAdapter.getCount() - 1);
        // 3. Enable spinner
        final AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Entries with depth 0 are not opened; any deeper entry starts a new NodeActivity
                // for that node.
                NodeDetail item = pathSpinnerAdapter.getItem(position);
                if(item.getDepth() >= 1) { loadTheCragNodeActivity(item); }

                // The listener is detached and the spinner reset to the last entry. Re-attaching
                // it after 2 seconds keeps the reset from triggering another navigation and
                // ignores taps made in that window.
                binding.sPath.setOnItemSelectedListener(null);
                binding.sPath.setSelection(pathSpinnerAdapter.getCount() - 1);
                // The anonymous listener itself is captured so the delayed runnable re-attaches
                // the same instance.
                final AdapterView.OnItemSelectedListener listener = this;

                // Re-attach listener after 2 seconds
                binding.sPath.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.sPath.setOnItemSelectedListener(listener);
                    }
                }, 2000);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        };
        // Initial delayed attach.
        binding.sPath.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.sPath.setOnItemSelectedListener(onItemSelectedListener);
            }
        }, 2000);

        /////////////////////////////////////////////////////////////////////
        // NODE DESCRIPTION TEXT
        binding.clDescription.post(new Runnable() {
            // Posted so the description views have been laid out; before layout getWidth returns 0
            // and the viewport width would be 0.
            @Override
            public void run() {
                if(description != null) {
                    // Html calls getDrawable once for each img tag while parsing. It gets back a
                    // LevelListDrawable whose level 0 is a placeholder sized to the placeholder's
                    // intrinsic size. LoadImage later adds the downloaded bitmap as level 1 and
                    // sets the text again, so the span is measured with the new bounds.
                    Html.ImageGetter imageGetter = new Html.ImageGetter() {

                        @Override
                        public Drawable getDrawable(String source) {

                            LevelListDrawable d = new LevelListDrawable();

                            Drawable empty = getResources().getDrawable(R.drawable.ic_launcher_foreground);

                            d.addLevel(0, 0, empty);

                            d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());

                            new LoadImage(binding.tvDescription).execute(source, d);

                            return d;
                        }
                    };

                    // The viewport meta uses the web view's pixel width and an initial scale of 1
                    // / density; at density 2.0 the scale is 0.5.
                    int deviceWidth = binding.wvDescription.getWidth();
                    float scaleValue = 1 / MyApplication.density;

                    binding.clDescription.setVisibility(View.VISIBLE);

                    StringBuilder html = new StringBuilder();

                    html.append("<!DOCTYPE html>\n");
                    html.append("<html>\n");
                    html.append("<head>\n");
                    html.append("<meta name=\"viewport\" content=\"width="+deviceWidth+", initial-scale="+scaleValue+"\">\n");
                    html.append("</head>\n");
                    html.append("<body>\n");
                    // The description HTML is inserted unchanged between the body tags.
                    html.append(description.getHTML());
                    html.append("</body>\n");
                    html.append("</html>");

                    Log.d(TAG, "html source\n" + html.toString());

                    // FROM_HTML_MODE_COMPACT separates block elements with single line breaks; the
                    // warnings and history sections use FROM_HTML_MODE_LEGACY, which puts blank
                    // lines between them.
                    binding.tvDescription.setText(HtmlCompat.fromHtml(html.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, null));
                    // LinkMovementMethod makes the links in the description clickable and
                    // scrollable by focus.
                    binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());

                    // Web view settings; file URLs may not read other file or universal origins.
                    WebSettings webSettings = binding.wvDescription.getSettings();
                    webSettings.setLoadWithOverviewMode(true);
                    webSettings.setLoadsImagesAutomatically(true);
                    webSettings.setUseWideViewPort(true);
                    binding.wvDescription.setScrollContainer(false);
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setSupportZoom(true);
                    webSettings.setBuiltInZoomControls(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        webSettings.setAllowFileAccessFromFileURLs(false);
                        webSettings.setAllowUniversalAccessFromFileURLs(false);
                    }
                    Log.d(TAG, html.toString());
                    // The description is shown only through the TextView; the web view stays
                    // hidden.
                    binding.wvDescription.setVisibility(View.GONE);
                }
                else {
                    // No inherited or own description, so the whole section is hidden.
                    binding.clDescription.setVisibility(View.GONE);
                }
            }
        });

        /////////////////////////////////////////////////////////////////////
        // NODE WARNINGS TEXT
        if(warnings.size() > 0) {
            // Same placeholder-then-download scheme as the description, with images delivered into
            // tvWarnings.
            Html.ImageGetter warningsImageGetter = new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(String source) {

                    LevelListDrawable d = new LevelListDrawable();

                    Drawable empty = getResources().getDrawable(R.drawable.ic_launcher_foreground);

                    d.addLevel(0, 0, empty);

                    d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());

                    new LoadImage(binding.tvWarnings).execute(source, d);

                    return d;
                }
            };

            binding.clWarnings.setVisibility(View.VISIBLE);
            NodeWarning nodeWarning = warnings.get(0); // todo some nodes may get more than one warning
            binding.tvWarnings.setText(HtmlCompat.fromHtml(nodeWarning.getHTML(), HtmlCompat.FROM_HTML_MODE_LEGACY, warningsImageGetter, null));
        }
        else {
            binding.clWarnings.setVisibility(View.GONE);
        }

        /////////////////////////////////////////////////////////////////////
        // NODE HISTORY TEXT
        if(history.size() > 0) {
            // Same placeholder-then-download scheme, targeting tvHistory.
            Html.ImageGetter historyImageGetter = new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(String source) {

                    LevelListDrawable d = new LevelListDrawable();

                    Drawable empty = getResources().getDrawable(R.drawable.ic_launcher_foreground);

                    d.addLevel(0, 0, empty);

                    d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());

                    new LoadImage(binding.tvHistory).execute(source, d);

                    return d;
                }
            };

            binding.clHistory.setVisibility(View.VISIBLE);
            NodeHistory nodeHistory = history.get(0); // todo some nodes may get more than one history
            binding.tvHistory.setText(HtmlCompat.fromHtml(nodeHistory.getHTML(), HtmlCompat.FROM_HTML_MODE_LEGACY, historyImageGetter, null));
        }
        else {
            binding.clHistory.setVisibility(View.GONE);
        }

        /////////////////////////////////////////////////////////////////////
        // IV ROUTES AND TV ROUTES
        if(nodeDetail != null && nodeDetail.getNodeTypeEnum() != NodeDetail.NodeType.route) {
            // Non-route nodes show the marker circle and a cover image in place of the grade
            // badge; routes take the else branch with the grade and topo.
            binding.ivStylesCircle.setVisibility(View.VISIBLE);
            binding.tvGrade.setVisibility(View.GONE);

            WebCover thisWebCover = null;
            // Only the first web cover is considered.
            if(nodeDetail.getWebCovers() != null && nodeDetail.getWebCovers().size() > 0) {
                thisWebCover = nodeDetail.getWebCovers().get(0);
            }

            Image thisImage = thisWebCover != null ? thisWebCover.getInfoImage() : null;
            if(parentNode != null && nodeDetail.getWebCovers() != null && nodeDetail.getWebCovers().size() > 0) {
                WebCover parentWebCover = nodeDetail.getWebCovers().get(0);
                if(parentWebCover != null) {
                    parentWebCover.getInfoImage();
                }
            }
            if(thisImage != null) {
                binding.ivWebCover.setVisibility(View.VISIBLE);
                binding.wvSVG.setVisibility(View.GONE);
                binding.vSVG.setVisibility(View.GONE);

                // Posted so the measured width is known. Height follows a 360:240 ratio, so a
                // width of 1080 px gives 240 * 1080 / 360 = 720 px.
                binding.ivWebCover.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // The runnable can run after the fragment has left its activity,
                                // and Glide.with needs a live activity.
                                if(getLifecycleActivity() == null) { return; }
                                // keep a 360:240 aspect ratio
                                ViewGroup.LayoutParams params = binding.ivWebCover.getLayoutParams();
                                int width = binding.ivWebCover.getWidth();
                                int height = 240 * width / 360;
                                params.height = height;
                                binding.ivWebCover.setLayoutParams(params);
                                RequestOptions options = new RequestOptions()
                                        .error(R.mipmap.v3_default_image)
                                        ;

                                // Failed loads show the default image; successful ones fade in and
                                // are center-cropped to the fixed-ratio box.
                                Glide.with(getLifecycleActivity()).load(thisImage.getUrl()).apply(options).transition(withCrossFade()).centerCrop().into(binding.ivWebCover);
                                // Tapping ivRoutes opens the cover image in the photo viewer under
                                // the node's name.
                                binding.ivRoutes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        loadPhotoViewerActivity(thisImage.getUrl(), nodeDetail.getName());
                                    }
                                });
                            }
                        }
                ); // end post
            }
            else {
                binding.ivWebCover.setVisibility(View.GONE);
            }

            // The locked-topo banner only ever appears for routes.
            binding.clTopoIsLocked1.setVisibility(View.GONE);
        }

        else {
            binding.ivStylesCircle.setVisibility(View.GONE);
            binding.tvGrade.setVisibility(View.VISIBLE);

            // The badge uses the primary contribution's lower grade for its colour and the
            // contribution's slashed label for its text.
            GradeContribution gradeContribution = nodeDetail.getPrimaryGradeContribution();
            Grade grade = null;
            if(gradeContribution != null) {
                grade = gradeContribution.getLowerGrade();
                gradeContribution.getGradeSystem();
            }
            Integer gradeColor = null;
            Integer backgroundTintColorRes = null;
            if(grade != null) {
                binding.tvGrade.setText(gradeContribution.getSlashedGradeLabel());
                backgroundTintColorRes = grade.getColorRes();
                gradeColor = grade.getColor(getContext());
            }
            else {
                binding.tvGrade.setText("N/A");
            }
            // Without a grade colour the badge falls back to gray, and the tint resource id is
            // changed with it so that both stay in step.
            if(gradeColor == null) {
                backgroundTintColorRes = R.color.gray;
                gradeColor = ContextCompat.getColor(getContext(), R.color.gray);
            }
            // Text is black on bright badge colours and white on dark ones, for contrast.
            if(ColorUtil.isBrightColor(gradeColor)) {
                binding.tvGrade.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
            else {
                binding.tvGrade.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }

            // backgroundTintColorRes holds a colour resource id, not a colour int, so it is
            // resolved through getColorStateList.
            binding.tvGrade.setBackgroundTintList(AppCompatResources.getColorStateList(getContext(), backgroundTintColorRes));

            final TopoObject topoObject = nodeDetail.getTopoObject();
            // Routes without a topo object show neither the image box nor the locked banner.
            if(topoObject != null) {
                User user = DatabaseHelper2.getLoggedInUser();
                // The topo is drawn when the device is online or the user is subscribed or
                // donated; otherwise a purchase image and the locked banner take its place.
                if(ConnectionManager.isNetworkConnected() || (user != null && (user.isSubscribed() || user.isTheCragDonated()))) {

                    // loadSVG draws from the Realm topo right away, while the presenter fetches
                    // the topo object.
                    loadSVG(topoObject.getTopo());
                    presenter.downloadTopoObject(topoObject);

                    topoObject.getTopo();

                    // Posted so the measured width is known. The box keeps the topo's original
                    // aspect ratio with integer division: an original of 1200 x 800 at width 1080
                    // gives 800 * 1080 / 1200 = 720 px.
                    binding.ivWebCover.post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if(binding.ivWebCover == null) { return; }
                                    // keep the aspect ratio of the topo
                                    ViewGroup.LayoutParams params = binding.ivWebCover.getLayoutParams();
                                    int width = binding.ivWebCover.getWidth();
                                    int height = topoObject.getOriginalHeight().intValue() * width / topoObject.getOriginalWidth().intValue();
                                    params.height = height;
                                    binding.ivWebCover.setLayoutParams(params);
                                }
                            }
                    ); // end post

                    binding.clTopoIsLocked1.setVisibility(View.GONE);
                }
                else {
                    // Locked state: the web view and its overlay are hidden and the cover box
                    // shows the purchase image.
                    binding.ivWebCover.setVisibility(View.VISIBLE);
                    binding.ivWebCover.setImageResource(R.mipmap.v3_purchase_done);
                    binding.wvSVG.setVisibility(View.GONE);
                    binding.vSVG.setVisibility(View.GONE);

                    binding.clTopoIsLocked1.setVisibility(View.VISIBLE);
                }
            }
            else {
                binding.ivWebCover.setVisibility(View.GONE);
                binding.clTopoIsLocked1.setVisibility(View.GONE);
            }
        }
        // Same subscription prompt as the download button, here attached to the locked-topo
        // banner.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                V3AlertDialog v3AlertDialog = new V3AlertDialog(getLifecycleActivity());
                v3AlertDialog.setTitle2(R.string.subscribe_alert_title).setQuestion(R.string.subscribe_alert_question).setMessage(R.string.subscribe_alert_message);
                v3AlertDialog.setPositiveButton(R.string.subscribe_alert_yes_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadSubscribeFeaturesActivity("thecrag");
                    }
                });

                v3AlertDialog.setNegativeButton(R.string.subscribe_alert_no_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                v3AlertDialog.setCancelable(true);
                v3AlertDialog.show();
            }
        };
        ///////////////////////////////////////////////////////////////////////
        // TOPO IS LOCKED VIEW
        binding.clTopoIsLocked1.setOnClickListener(onClickListener);

        // The child node list is hidden on every refresh.
        binding.clChildNodes.setVisibility(View.GONE);

        if(runAsynFunctions || binding.clSeasonGraph.getVisibility() == View.GONE) {
            // On Realm-triggered refreshes the charts and tags reload only while their section is
            // hidden, so visible charts are not animated again.
            loadSeasonalityGraph();
        }

        if(runAsynFunctions || binding.clRouteStats.getVisibility() == View.GONE) {
            loadBandProfile();
        }

        // Display density.
        float deviceDensity = getResources().getDisplayMetrics().density;


        /////////////////////////////////////////////////////////////////////
        // GOTO THECRAG.COM website
        if(nodeDetail.getFullUrl() == null) {
            binding.btnOpenTheCragWebsite.setVisibility(View.GONE);
        }
        else {
            binding.btnOpenTheCragWebsite.setVisibility(View.VISIBLE);
        }
            // The listener re-checks the field at click time, since the node or its URL can change
            // after the button is set up.
            binding.btnOpenTheCragWebsite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(nodeDetail == null || nodeDetail.getFullUrl() == null) { return; }
                    OpenHelper.openWebsite(getLifecycleActivity(), nodeDetail.getFullUrl());
                }
            });

        /////////////////////////////////////////////////////////////////////
        // ROUTE COUNT
        if(nodeDetail.getRouteCount() == null) {
            // Route count hidden when unknown.
            binding.tvRouteCount.setVisibility(View.GONE);
        }
        else {
            binding.tvRouteCount.setVisibility(View.VISIBLE);
            binding.tvRouteCount.setText(String.valueOf(nodeDetail.getRouteCount()));
        }

        /////////////////////////////////////////////////////////////////////
        // BOLT COUNT
        if(nodeDetail.getBoltCount() == null) {
            // The container and the text are hidden together, so no empty bolt row remains.
            binding.clBoltCount.setVisibility(View.GONE);
            binding.tvBoltCount.setVisibility(View.GONE);
        }
        else {
            binding.clBoltCount.setVisibility(View.VISIBLE);
            binding.tvBoltCount.setVisibility(View.VISIBLE);
            binding.tvBoltCount.setText(String.valueOf(nodeDetail.getBoltCount()));
        }


        /////////////////////////////////////////////////////////////////////
        // TV QUALITY
        if(nodeDetail.getQuality() != null && nodeDetail.getStars() != null && nodeDetail.isRoute()) {
            // The 0 to 100 quality is split into 7 equal steps of 100 / 7 ≈ 14.29. Quality 50
            // gives index 3.5, truncated to 3, "Good"; quality 100 gives 7, clamped to 6, "Mega
            // Classic". One star character is appended per star, after a space.
            binding.clQuality.setVisibility(View.VISIBLE);
            binding.tvQuality.setVisibility(View.VISIBLE);
            String[] texts = { "Crap", "Don\'t Bother", "Average", "Good", "Very Good", "Classic", "Mega Classic" };
            Double stepSize = 100D / texts.length;
            Double qualityIndex = (double) nodeDetail.getQuality() / stepSize;
            if(qualityIndex > 6) { qualityIndex = new Double(6); }
            String stars = " ";
            for (int i = 0; i < nodeDetail.getStars(); i++) {
                stars += "\u2B50";
            }
            binding.tvQuality.setText(
                    texts[qualityIndex.intValue()]
                            + " (" + String.valueOf(nodeDetail.getQuality().intValue()) + ")"
                            + stars
            );
        }
        else {
            binding.clQuality.setVisibility(View.GONE);
            binding.tvQuality.setVisibility(View.GONE);
        }

        // The distance is refreshed here only on a view's first build. After that, the location
        // callbacks keep it current.
        if(runAsynFunctions) {
            // Distance.
            updateDistance(lastLocation);
        }

        /////////////////////////////////////////////////////////////////////
        // TAGS
        if(runAsynFunctions || binding.clTags.getVisibility() == View.GONE) {
            // Tags reload on first build or while hidden.
            initTagList();
        }

        /////////////////////////////////////////////////////////////////////
        // ROUTE STATS INFO BUTTON
        binding.ivRouteStatsInfo.setOnClickListener(new View.OnClickListener() {
            // Static help dialog for the route stats chart; OK only closes it.
            @Override
            public void onClick(View view) {
                DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
                dialogHelper.showAlertDialog(
                        getString(R.string.route_stats_dialog_title),
                        null,
                        getString(R.string.route_stats_dialog_message),
                        getString(R.string.alertdialog_ok),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }
                );
            }
        });

        /////////////////////////////////////////////////////////////////////
        // SEASON GRAPH INFO BUTTON
        binding.ivSeasonGraphInfo.setOnClickListener(new View.OnClickListener() {
            // Static help dialog for the season graph; OK only closes it.
            @Override
            public void onClick(View view) {
                DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
                dialogHelper.showAlertDialog(
                        getString(R.string.route_season_graph_dialog_title),
                        null,
                        getString(R.string.route_season_graph_dialog_message),
                        getString(R.string.alertdialog_ok),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }
                );
            }
        });



        // let fragment view load first, then run this (async actions etc)
        if(runAsynFunctions) {
            // Posted so the scroll view and its child are measured before canScroll compares their
            // heights.
            binding.nsvNodeInfo.post(new Runnable() {
                @Override
                public void run() {
                    // If the content fits on screen, load photos and activities right away,
                    // otherwise wait until the photos section scrolls into view
                    if(canScroll(binding.nsvNodeInfo)) {
                        // On each scroll the listener checks whether any part of clPhotos lies
                        // inside the scroll view's bounds. The first time it does, the listener is
                        // swapped for an empty one, so photos and activities load once only.
                        binding.nsvNodeInfo.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                            @Override
                            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                Rect scrollBounds = new Rect();
                                binding.nsvNodeInfo.getHitRect(scrollBounds);

                                if (binding.clPhotos.getLocalVisibleRect(scrollBounds)) {
                                    binding.nsvNodeInfo.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                        @Override
                                        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                                        }
                                    });

                                    // load node photos
                                    if(nodeDetail.isRoute()) {
                                        // Routes read photos from Realm while the presenter
                                        // fetches them. Other nodes use paged facet search, whose
                                        // results come back through initPhotoList and
                                        // addToPhotoList.
                                        initPhotoListWithRealm();
                                        presenter.getNodePhotos(nodeDetail.getId());
                                    } else {
                                        presenter.facetSearchPhotosFirst(nodeDetail.getId());
                                    }
                                    // load node activities
                                    presenter.facetSearchActivitiesFirst(nodeDetail.getId());
                                }
                            }
                        });
                    }
                    else {
                        // load node photos
                        if(nodeDetail.isRoute()) {
                            // Same loads as the scroll path.
                            initPhotoListWithRealm();
                            presenter.getNodePhotos(nodeDetail.getId());
                        } else {
                            presenter.facetSearchPhotosFirst(nodeDetail.getId());
                        }
                        // load node activities
                        presenter.facetSearchActivitiesFirst(nodeDetail.getId());
                    }

                    // Products are set up at once, whether or not the screen can scroll.
                    initProductListWithRealm();
                }
            });
        }

    }


    /**
     * True when the first child plus the vertical padding is taller than the scroll view. For
     * example, a 1500 px view with a 1400 px child and 64 px padding top and bottom needs 1528 px,
     * so it can scroll. With no child it returns false.
     */
    private boolean canScroll(NestedScrollView nestedScrollView) {
        boolean canScroll = false;

        View child = nestedScrollView.getChildAt(0);
        if (child != null) {
            int childHeight = (child).getHeight();
            if (nestedScrollView.getHeight() < childHeight + nestedScrollView.getPaddingBottom() + nestedScrollView.getPaddingTop()) {
                canScroll = true;
            }
        }
        return canScroll;
    }

    /**
     * Starts the view flat and transparent, then grows it to full height and opacity after the
     * delay. setListener(null) clears any listener left on the view's shared animator by an
     * earlier animation.
     */
    private void animate(View view, long duration, long delay) {
        view.setScaleY(0);
        view.setAlpha(0f);
        view.animate()
                .alpha(1f)
                .scaleY(1)
                .setDuration(duration)
                .setStartDelay(delay)
                .setListener(null);
    }

    /**
     * Routes and nodes with an empty seasonality list hide the graph.
     */
    private void loadSeasonalityGraph() {
        float deviceDensity = getResources().getDisplayMetrics().density;

        if(nodeDetail == null || nodeDetail.getNodeTypeEnum() == NodeDetail.NodeType.route) {
            binding.clSeasonGraph.setVisibility(View.GONE);
            return;
        }

        final RealmList<Integer> seasonality = nodeDetail.getSeasonality();
        if(seasonality.size() > 0) {
            binding.clSeasonGraph.setVisibility(View.VISIBLE);

            // The maximum starts at 1, so the divisions below never divide by zero, even when
            // every month is 0.
            int seasonalityMonthMax = 1;
            for(Integer count : seasonality) {
                if(count > seasonalityMonthMax) {
                    seasonalityMonthMax = count;
                }
            }
            // Shorter lists are padded with zeros up to 12 months; only the first 12 entries are
            // drawn.
            List<Integer> seasonalityAll = new ArrayList(seasonality);
            while(seasonalityAll.size() < 12) { seasonalityAll.add(0); }
            // Each bar is the minimum height plus its share of 120 dp. At density 2 the scale is
            // 240 px, so a month with 10 against a maximum of 40 adds 240 * 10 / 40 = 60 px.
            int seasonalityGraphHeightMax = (int) (120*deviceDensity);
            int seasonalityGraphHeightMin = (int) Round.round(deviceDensity, 0);
            setViewHeight(binding.vSeasonGraphJanuary, seasonalityGraphHeightMin + seasonalityGraphHeightMax * seasonalityAll.get(0) / seasonalityMonthMax);
            setViewHeight(binding.vSeasonGraphFebruary, seasonalityGraphHeightMin + seasonalityGraphHeightMax * seasonalityAll.get(1) / seasonalityMonthMax);
            setViewHeight(binding.vSeasonGraphMarch, seasonalityGraphHeightMin + seasonalityGraphHeightMax * seasonalityAll.get(2) / seasonalityMonthMax);
            setViewHeight(binding.vSeasonGraphApril, seasonalityGraphHeightMin + seasonalityGraphHeightMax * seasonalityAll.get(3) / seasonalityMonthMax);
            setViewHeight(binding.vSeasonGraphMay, seasonalityGraphHeightMin + seasonalityGraphHeightMax * seasonalityAll.get(4) / seasonalityMonthMax);
            setViewHeight(binding.vSeasonGraphJune, seasonalityGraphHeightMin + seasonalityGraphHeightMax * seasonalityAll.get(5) / seasonalityMonthMax);
            setViewHeight(binding.vSeasonGraphJuly, seasonalityGraphHeightMin + seasonalityGraphHeightMax * seasonalityAll.get(6) / seasonalityMonthMax);
            setViewHeight(binding.vSeasonGraphAugust, seasonalityGraphHeightMin + seasonalityGraphHeightMax * seasonalityAll.get(7) / seasonalityMonthMax);
            setViewHeight(binding.vSeasonGraphSeptember, seasonalityGraphHeightMin + seasonalityGraphHeightMax * seasonalityAll.get(8) / seasonalityMonthMax);
            setViewHeight(binding.vSeasonGraphOctober, seasonalityGraphHeightMin + seasonalityGraphHeightMax * seasonalityAll.get(9) / seasonalityMonthMax);
            setViewHeight(binding.vSeasonGraphNovember, seasonalityGraphHeightMin + seasonalityGraphHeightMax * seasonalityAll.get(10) / seasonalityMonthMax);
            setViewHeight(binding.vSeasonGraphDecember, seasonalityGraphHeightMin + seasonalityGraphHeightMax * seasonalityAll.get(11) / seasonalityMonthMax);

            // Delays step by about 83 ms, so the bars rise from January to December over about one
            // second.
            animate(binding.vSeasonGraphJanuary, 500, 83);

            animate(binding.vSeasonGraphFebruary, 500, 166);

            animate(binding.vSeasonGraphMarch, 500, 250);

            animate(binding.vSeasonGraphApril, 500, 333);

            animate(binding.vSeasonGraphMay, 500, 416);

            animate(binding.vSeasonGraphJune, 500, 500);

            animate(binding.vSeasonGraphJuly, 500, 583);

            animate(binding.vSeasonGraphAugust, 500, 666);

            animate(binding.vSeasonGraphSeptember, 500, 750);

            animate(binding.vSeasonGraphOctober, 500, 833);

            animate(binding.vSeasonGraphNovember, 500, 916);

            animate(binding.vSeasonGraphDecember, 500, 1000);
        }
        else {
            binding.clSeasonGraph.setVisibility(View.GONE);
        }
    }

    /**
     * Draws up to five band counts as bars, and any band missing from a shorter list counts as 0.
     * An empty list or an all-zero total hides the chart. The all-zero check also guarantees a
     * nonzero maximum for the divisions. With [4, 10, 6] at density 2 the maximum is 10, and green
     * gets the minimum plus 240 * 4 / 10 = 96 px.
     */
    private void loadBandProfile() {
        float deviceDensity = getResources().getDisplayMetrics().density;

        if(nodeDetail == null) { return; }

        final List<Integer> bandProfile = nodeDetail.getBandProfile();
        if(bandProfile == null || bandProfile.size() <= 0) {
            binding.clRouteStats.setVisibility(View.GONE);
            return;
        }

        int bandProfileGreen = bandProfile.size() > 0 ? bandProfile.get(0) : 0;
        int bandProfileYellow = bandProfile.size() > 1 ? bandProfile.get(1) : 0;
        int bandProfileOrange = bandProfile.size() > 2 ? bandProfile.get(2) : 0;
        int bandProfileRed = bandProfile.size() > 3 ? bandProfile.get(3) : 0;
        int bandProfilePurple = bandProfile.size() > 4 ? bandProfile.get(4) : 0;
        int bandProfileMax = Collections.max(ArrayUtils.toArrayList(new Integer[]{bandProfileGreen, bandProfileYellow, bandProfileOrange, bandProfileRed, bandProfilePurple}));

        if(bandProfileGreen + bandProfileYellow + bandProfileOrange + bandProfileRed + bandProfilePurple == 0) {
            binding.clRouteStats.setVisibility(View.GONE);
        }
        else {
            binding.clRouteStats.setVisibility(View.VISIBLE);
            int bandProfileGraphHeightMax = (int) (120*deviceDensity);
            int bandProfileRowHeightMin = (int) Round.round(deviceDensity, 0);
            setViewHeight(binding.vRouteStatsGreen, bandProfileRowHeightMin + bandProfileGraphHeightMax * bandProfileGreen / bandProfileMax);
            setViewHeight(binding.vRouteStatsYellow, bandProfileRowHeightMin + bandProfileGraphHeightMax * bandProfileYellow / bandProfileMax);
            setViewHeight(binding.vRouteStatsOrange, bandProfileRowHeightMin + bandProfileGraphHeightMax * bandProfileOrange / bandProfileMax);
            setViewHeight(binding.vRouteStatsRed, bandProfileRowHeightMin + bandProfileGraphHeightMax * bandProfileRed / bandProfileMax);
            setViewHeight(binding.vRouteStatsPurple, bandProfileRowHeightMin + bandProfileGraphHeightMax * bandProfilePurple / bandProfileMax);
            binding.tvRouteStatsGreenValue.setText(String.valueOf(bandProfileGreen));
            binding.tvRouteStatsYellowValue.setText(String.valueOf(bandProfileYellow));
            binding.tvRouteStatsOrangeValue.setText(String.valueOf(bandProfileOrange));
            binding.tvRouteStatsRedValue.setText(String.valueOf(bandProfileRed));
            binding.tvRouteStatsPurpleValue.setText(String.valueOf(bandProfilePurple));

            // Each value label appears 200 ms after its bar, and each band starts 200 ms after the
            // previous one.
            animate(binding.vRouteStatsGreen, 500, 200);
            animate(binding.tvRouteStatsGreenValue, 500, 400);

            animate(binding.vRouteStatsYellow, 500, 400);
            animate(binding.tvRouteStatsYellowValue, 500, 600);

            animate(binding.vRouteStatsOrange, 500, 600);
            animate(binding.tvRouteStatsOrangeValue, 500, 800);

            animate(binding.vRouteStatsRed, 500, 800);
            animate(binding.tvRouteStatsRedValue, 500, 1000);

            animate(binding.vRouteStatsPurple, 500, 1000);
            animate(binding.tvRouteStatsPurpleValue, 500, 1200);
        }
    }

    /**
     * Switches the cover area to the topo web view, sizes it to the topo object's original aspect
     * ratio once measured, writes HTML for that size with generateHTMLFile, and loads it as a file
     * URL. JavaScript and file access are on so the generated page can run.
     */
    protected void loadSVG(final TopoObject topoObject) {
        binding.ivWebCover.setVisibility(View.INVISIBLE);
        binding.wvSVG.setVisibility(View.VISIBLE);
        binding.vSVG.setVisibility(View.VISIBLE);

        binding.wvSVG.post(new Runnable() {
            @Override public void run() {
                // The runnable can run after the fragment has left its activity; in that case
                // nothing is drawn.
                if(getLifecycleActivity() == null) { return; }
                int width = binding.wvSVG.getWidth();
                int height = topoObject.getOriginalHeight().intValue() * width / topoObject.getOriginalWidth().intValue();
                ViewGroup.LayoutParams params = binding.wvSVG.getLayoutParams();
                params.height = height;
                binding.wvSVG.setLayoutParams(params);
                WebSettings webSettings = binding.wvSVG.getSettings();
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setLoadsImagesAutomatically(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setSupportZoom(true);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setAllowFileAccess(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    webSettings.setAllowFileAccessFromFileURLs(false);
                    webSettings.setAllowUniversalAccessFromFileURLs(false);
                }

                File file = topoObject.generateHTMLFile(width, height);  // todo refactor to extension (or static) function of topo object not file only
                binding.wvSVG.loadUrl("file:///" + file.getAbsolutePath());

                // The sequence label is shown when a sibling sequence exists; this method does not
                // hide it otherwise.
                if(nodeDetail.getSiblingSequence() != null) {
                    binding.clLabel.setVisibility(View.VISIBLE);
                    binding.tvLabel.setText(String.valueOf(nodeDetail.getSiblingSequence()));
                }
            }
        });
    }

    /**
     * Same drawing steps as the TopoObject version, working from a Topo. It also makes vSVG open
     * the photo viewer with the topo's id and no photo URL.
     */
    protected void loadSVG(final Topo topo) {
        binding.ivWebCover.setVisibility(View.INVISIBLE);
        binding.wvSVG.setVisibility(View.VISIBLE);
        binding.vSVG.setVisibility(View.VISIBLE);

        binding.wvSVG.post(new Runnable() {
            @Override public void run() {
                if(getLifecycleActivity() == null) { return; }
                int width = binding.wvSVG.getWidth();
                int height = topo.getOriginalHeight().intValue() * width / topo.getOriginalWidth().intValue();
                ViewGroup.LayoutParams params = binding.wvSVG.getLayoutParams();
                params.height = height;
                binding.wvSVG.setLayoutParams(params);
                WebSettings webSettings = binding.wvSVG.getSettings();
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setLoadsImagesAutomatically(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setSupportZoom(true);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setAllowFileAccess(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    webSettings.setAllowFileAccessFromFileURLs(false);
                    webSettings.setAllowUniversalAccessFromFileURLs(false);
                }

                File file = topo.generateHTMLFile(width, height);  // todo refactor to extension (or static) function of topo object not file only
                binding.wvSVG.loadUrl("file:///" + file.getAbsolutePath());

                if(nodeDetail.getSiblingSequence() != null) {
                    binding.clLabel.setVisibility(View.VISIBLE);
                    binding.tvLabel.setText(String.valueOf(nodeDetail.getSiblingSequence()));
                }
            }
        });

        binding.vSVG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadPhotoViewerActivity(null, nodeDetail.getName(), topo);
            }
        });
    }

    /**
     * Changes only the layout height; setLayoutParams requests the new layout.
     */
    private void setViewHeight(View v, int h){
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = h;
        v.setLayoutParams(layoutParams);
    }

    /**
     * Fills the child node list from Realm results and shows the section only when there are
     * children; tapping a child opens its NodeActivity.
     */
    private void initChildNodeList() {
        if(nodeDetail == null) { return; }

        RealmResults<NodeDetail> childNodeDetails = nodeDetail.getChildNodes();

        Log.d(TAG, "childNodeDetails.size()=" + childNodeDetails.size());
        binding.clChildNodes.setVisibility(childNodeDetails.size() == 0 ? View.GONE : View.VISIBLE);
        NodeListAdapter nodeListAdapter = new NodeListAdapter(childNodeDetails, true, true,new NodeListAdapter.OnCLickListener() {
            @Override
            public void onClick(NodeDetail nodeDetail) {
                loadTheCragNodeActivity(nodeDetail);
            }
        });
        binding.rvChildNodes.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.rvChildNodes.setLayoutManager(layoutManager);
        binding.rvChildNodes.setAdapter(nodeListAdapter);
    }

    /**
     * Shows the node's own and inherited tags in a horizontal list. Tapping a tag opens a dialog
     * with its theme label as title, its type and tag labels as question, and its category label
     * as message.
     */
    private void initTagList() {
        if(nodeDetail != null) {
            RealmResults<Tag> tags = nodeDetail.getTagsWithInherited();

            Log.d(TAG, "tags.size()=" + tags.size());
            binding.clTags.setVisibility(tags.size() == 0 ? View.GONE : View.VISIBLE);
            TagListAdapter tagListAdapter = new TagListAdapter(tags, true, true, new TagListAdapter.OnCLickListener() {
                @Override
                public void onClick(Tag tag) {
                    DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
                    dialogHelper.showAlertDialog(tag.getThemeLabel(),
                            tag.getTypeLabel() + ": " + tag.getTagLabel(),
                            tag.getCategoryLabel());


                }
            });
            // A tag row can change size as items are added, so fixed size is off.
            binding.rvTags.setHasFixedSize(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            binding.rvTags.setLayoutManager(layoutManager);
            binding.rvTags.setAdapter(tagListAdapter);
        }
        else {
            binding.clTags.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the route's Realm photo results to a horizontal list; the section is hidden while
     * there are no photos, and tapping a photo opens its largest image.
     */
    protected void initPhotoListWithRealm() {
        if(nodeDetail != null) {
            RealmResults<Photo> photos = nodeDetail.getPhotos();

            Log.d(TAG, "photos.size()=" + photos.size());
            binding.clPhotos.setVisibility(photos.size() == 0 ? View.GONE : View.VISIBLE);
            if(photos.size() > 0) {
                animate(binding.rvPhotos, 500, 0);
            }
            PhotoRealmRecyclerViewAdapter photoListAdapter = new PhotoRealmRecyclerViewAdapter(photos, true, true,new PhotoRealmRecyclerViewAdapter.OnCLickListener() {
                @Override
                public void onClick(Photo photo) {
                    loadPhotoViewerActivity(photo.getMaxResolutionImageUrl(), photo.getTitle());
                }
            });
            binding.rvPhotos.setHasFixedSize(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            binding.rvPhotos.setLayoutManager(layoutManager);
            binding.rvPhotos.setAdapter(photoListAdapter);
        }
        else {
            binding.clPhotos.setVisibility(View.GONE);
        }
    }

    /**
     * Lists products related to the node in a horizontal row; tapping one opens its URL when it
     * has one.
     */
    protected void initProductListWithRealm() {
        if(nodeDetail != null) {
            RealmResults<Product> products = Product.getAllForNodeDetail(nodeDetail);

            Log.d(TAG, "products.size()=" + products.size());
            binding.clProducts.setVisibility(products.size() == 0 ? View.GONE : View.VISIBLE);
            if(products.size() > 0) {
                animate(binding.rvProducts, 500, 0);
            }
            ProductRealmRecyclerViewAdapter productListAdapter = new ProductRealmRecyclerViewAdapter(products, true, true,new ProductRealmRecyclerViewAdapter.OnCLickListener() {
                @Override
                public void onClick(Product product) {
                    if(product != null && product.getUrl() != null) {
                        OpenHelper.openWebsite(getLifecycleActivity(), product.getUrl());
                    }
                }
            });
            binding.rvProducts.setHasFixedSize(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            binding.rvProducts.setLayoutManager(layoutManager);
            binding.rvProducts.setAdapter(productListAdapter);
        }
        else {
            binding.rvProducts.setVisibility(View.GONE);
        }
    }

    /**
     * Kept so later pages can be appended; both stay null until the matching init method runs, and
     * the add methods ignore pages that arrive before then.
     */
    PhotoListAdapter photoListAdapter = null;
    ActivityParentListAdapter activityParentListAdapter = null;

    /**
     * First page from the presenter's photo facet search. The adapter asks the presenter for the
     * next page through loadNextPage, and those pages arrive through addToPhotoList.
     */
    protected void initPhotoList(List<Photo> photos) {
        if(photos != null && nodeDetail != null) {
            Log.d(TAG, "photos.size()=" + photos.size());
            binding.clPhotos.setVisibility(photos.size() == 0 ? View.GONE : View.VISIBLE);
            if(photos.size() > 0) {
                animate(binding.rvPhotos, 500, 0);
            }
            photoListAdapter = new PhotoListAdapter(photos, new PhotoListAdapter.Listener() {
                @Override
                public void onClick(Photo photo) {
                    loadPhotoViewerActivity(photo.getMaxResolutionImageUrl(), photo.getTitle());
                }

                @Override
                public void loadNextPage() {
                    presenter.facetSearchPhotosNext();
                }
            });
            binding.rvPhotos.setHasFixedSize(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            binding.rvPhotos.setLayoutManager(layoutManager);
            binding.rvPhotos.setAdapter(photoListAdapter);
        }
        else {
            binding.clPhotos.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a later page to the adapter built by initPhotoList.
     */
    protected void addToPhotoList(List<Photo> photos) {
        if(photos != null && nodeDetail != null && photoListAdapter != null) {
            photoListAdapter.addData(photos);
        }
    }

    /**
     * First page of activities. The next page can be requested either by the adapter's
     * loadNextPage or by btnNextActivities; both call the presenter, which answers through
     * addToActivityList.
     */
    protected void initActivityList(List<Activity> activities) {
        if(activities != null && nodeDetail != null) {
            Log.d(TAG, "activities.size()=" + activities.size());
            binding.clActivities.setVisibility(activities.size() == 0 ? View.GONE : View.VISIBLE);
            if(activities.size() > 0) {
                animate(binding.rvActivities, 500, 0);
            }
            activityParentListAdapter = new ActivityParentListAdapter(activities, new ActivityParentListAdapter.Listener() {
                @Override
                public void loadNextPage() {
                    presenter.facetSearchActivitiesNext();
                }

                @Override
                public void onClick(Activity activity) {

                }
            });
            binding.rvActivities.setHasFixedSize(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            binding.rvActivities.setLayoutManager(layoutManager);
            binding.rvActivities.setAdapter(activityParentListAdapter);
            binding.btnNextActivities.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.facetSearchActivitiesNext();
                }
            });
        }
        else {
            binding.clActivities.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a later page to the adapter built by initActivityList.
     */
    protected void addToActivityList(List<Activity> activities) {
        if(activities != null && nodeDetail != null && activityParentListAdapter != null) {
            activityParentListAdapter.addData(activities);
        }
    }

    /**
     * Starts NodeActivity for the given node, but only while the fragment is started and the node
     * has an id.
     */
    public void loadTheCragNodeActivity(NodeDetail nodeDetail) {
        if(!isStarted()) { return; }
        if(nodeDetail.getId() == null) { return; } // todo add to log

        Intent mIntent = new Intent(getLifecycleActivity(), NodeActivity.class);
        mIntent.putExtra("nodeId", nodeDetail.getId());
        startActivity(mIntent);
    }

    /**
     * Opens the subscription screen, passing where the request came from.
     */
    public void loadSubscribeFeaturesActivity(String referer) {
        if(!isStarted()) { return; }
        Intent mIntent = new Intent(getLifecycleActivity(), SubscribeFeaturesActivity.class);
        mIntent.putExtra("referer", referer);
        startActivity(mIntent);
    }

    @Override
    public void onAttach(Context context) {
        // No extra work.
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The location client is created here because onResume, which always follows onCreate,
        // uses it.
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Nothing beyond the default state is saved; the node id comes back from the arguments
        // instead.
        super.onSaveInstanceState(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate with attachToParent false, because the fragment manager attaches the returned
        // root view itself.
        binding = ThecragFragmentNodeInfoBinding.inflate(inflater, container, false);

        View view = binding.getRoot();

        // After recreation the field is empty, so the node is loaded again by the id in the
        // arguments.
        if(nodeDetail == null) {
            Bundle arguments = getArguments();
            setNodeDetail(NodeDetail.get(arguments.getLong(EXTRA_NODE_ID)));
        }

        ((NodeActivity)getLifecycleActivity()).setTitle(getString(R.string.credit_store_title));

        // must always refresh on rotation
        refreshView(true);

        // The view is returned only after refreshView has filled it.
        return view;
    }

    @Override
    public void onStart() {
        // No extra work.
        super.onStart();
    }

    @Override
    public void onResume() {
        // The permission-dispatcher calls below are made while the permission was never declined,
        // or once it has been granted.
        super.onResume();

        // Location is read through the PermissionsDispatcher methods, so the two location methods
        // run only once fine location permission is granted. Once the user declined it, it is not
        // asked again.
        presenter.update();

        // Both location calls go through the dispatcher, which runs them only once the permission
        // is available.
        if (!locationPermissionDenied || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            NodeInfoFragmentPermissionsDispatcher.getCurrentLocationWithPermissionCheck(this);

            NodeInfoFragmentPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
        }
    }

    @Override
    public void onPause() {
        // Location updates stop while the fragment is not resumed.
        super.onPause();

        stopLocationUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroyView() {
        // Listeners are removed before the view goes away, so later Realm changes cannot call
        // refreshView against the binding of a destroyed view.
        if(nodeDetail != null && nodeDetail.isManaged()) {
            nodeDetail.removeAllChangeListeners();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // No extra work.
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Result forwarded to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Opens the photo viewer with a URL and a title.
     */
    public void loadPhotoViewerActivity(String photoUrl, String title) {
        if(!isStarted()) { return; }
        Intent mIntent = new Intent(getLifecycleActivity(), PhotoViewerActivity.class);
        mIntent.putExtra("photoUrl", photoUrl);
        mIntent.putExtra("title", title);
        startActivity(mIntent);
    }

    /**
     * Variant for a Topo: the URL may be null, and the topo is identified by its id in "topoId".
     */
    public void loadPhotoViewerActivity(String photoUrl, String title, Topo topo) {
        if(!isStarted()) { return; }
        Intent mIntent = new Intent(getLifecycleActivity(), PhotoViewerActivity.class);
        mIntent.putExtra("photoUrl", photoUrl);
        mIntent.putExtra("title", title);
        mIntent.putExtra("topoId", topo.getId());
        startActivity(mIntent);
    }

    /**
     * Variant for a TopoObject: passes both the parent topo id and the object's own id.
     */
    public void loadPhotoViewerActivity(String photoUrl, String title, TopoObject topoObject) {
        if(!isStarted()) { return; }
        Intent mIntent = new Intent(getLifecycleActivity(), PhotoViewerActivity.class);
        mIntent.putExtra("photoUrl", photoUrl);
        mIntent.putExtra("title", title);
        mIntent.putExtra("topoId", topoObject.getTopoId());
        mIntent.putExtra("topoObjectId", topoObject.getId());
        startActivity(mIntent);
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as after an interrupted request, counts as denied, just like a
        // refusal of the first permission. The flag is stored before the dispatcher runs the
        // permitted methods.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        locationPermissionDenied = grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED;

        NodeInfoFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Fetches one image from a URL in the background and, once it arrives, installs it as level 1
     * of the placeholder drawable built by an ImageGetter. It keeps the TextView so the text can
     * be set again and the span measured anew.
     */
    class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;
        private TextView textView;

        public LoadImage(TextView textView) { // todo fix memory leak
            super();
            this.textView = textView;
        }

        @Override
        protected Bitmap doInBackground(Object... args) {
            // The arguments are expected in a fixed order: the image URL string, then the
            // placeholder LevelListDrawable.
            String source = (String) args[0];
            mDrawable = (LevelListDrawable) args[1];
            Log.d(TAG, "doInBackground " + source);
            try {
                // try-with-resources closes the stream; decodeStream returns null for data it
                // cannot decode.
                try (InputStream is = new URL(source).openStream()) {
                    return BitmapFactory.decodeStream(is);
                }

            } catch (FileNotFoundException e) {
                // A missing resource, bad URL or read error returns null, and the placeholder
                // stays at level 0.
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread, so the drawable and the TextView can be changed here.
            Log.d(TAG, "onPostExecute drawable " + mDrawable);
            Log.d(TAG, "onPostExecute bitmap " + bitmap);
            if (bitmap != null) {
                DisplayMetrics metrics = textView.getResources().getDisplayMetrics();

                // calculate the dp from the source image scaled to the density of the screen
                int _width = bitmap.getWidth();
                // The new size is the pixel size times density, divided by 4. An 800 x 600 image
                // at density 2.0 becomes 400 x 300.
                int _height = bitmap.getHeight();
                int _dpwidth = (int) (_width * metrics.density / 4);
                int _dpheight = (int) (_height * metrics.density / 4);

                bitmap = Bitmap.createScaledBitmap(bitmap, _dpwidth, _dpheight, true);
                BitmapDrawable d = new BitmapDrawable(bitmap);
                // Adding the bitmap as level 1, setting the new bounds and switching to level 1
                // replaces the placeholder in place, so the span holding this drawable needs no
                // change.
                mDrawable.addLevel(1, 1, d);

                _width = _dpwidth;
                _height = _dpheight;
                mDrawable.setBounds(0, 0, _width, _height);
                mDrawable.setLevel(1);
                // i don't know yet a better way to refresh TextView
                // mTv.invalidate() doesn't work as expected
                CharSequence t = textView.getText();
                textView.setText(t);
            }
        }
    }
}
