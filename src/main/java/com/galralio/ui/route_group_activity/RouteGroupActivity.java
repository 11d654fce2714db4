/*
 * Shows one route group loaded from the local database by id: its sector name as the title, its
 * name and photo, its list of routes, and the distance and compass direction from the device to
 * the group's coordinates. onCreate reads the id from the launching intent or from saved state and
 * fetches the group. onResume draws the view, registers an orientation sensor listener and starts
 * location updates, and onPause undoes both. Each location fix is stored in currentLocation and
 * redraws the view, and updateDistance derives bearing and distance from it. The sensor listener
 * rotates a compass dial and a direction arrow offset by that bearing, while a network listener
 * registered between onStart and onStop toggles the no-internet banner.
 */
package com.galralio.ui.route_group_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Photo;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.photo_viewer_activity.PhotoViewerActivity;
import com.galralio.ui.route_activity.RouteActivity;
import com.galralio.ui.route_group_activity.adapter.RouteGroupRouteListAdapter;

import io.realm.RealmResults;

import java.util.Iterator;

/**
 * RouteGroupMVP.View declares nothing, so the presenter reaches this activity through its concrete
 * type.
 */
public class RouteGroupActivity extends BaseActivity<RouteGroupPresenter> 
	implements RouteGroupMVP.View
{
	//
	// static data
	//
	public static final String EXTRA_ROUTE_GROUP_ID = "routeGroupId";

	//
	// ui widgets
	//
	@BindView(R.id.rlNoInternet)
	RelativeLayout rlNoInternet;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.ivPhoto)
	ImageView ivPhoto;
	@BindView(R.id.ivRoute)
	ImageView ivRoute;
	@BindView(R.id.ivFullScreen)
	ImageView ivFullScreen;
	@BindView(R.id.ivName)
	ImageView ivName;
	@BindView(R.id.tvName)
	TextView tvName;
	@BindView(R.id.ivDistance)
	ImageView ivDistance;
	@BindView(R.id.tvDistance)
	TextView tvDistance;
	@BindView(R.id.rvRoutes)
	RecyclerView rvRoutes;
	/**
	 * Dial that counter-rotates against the device heading reported by the orientation sensor.
	 */
	@BindView(R.id.ivCompass)
	AppCompatImageView ivCompass;
	/**
	 * Arrow rotated by heading plus bearing to the group; it is only animated while visible, and
	 * updateDistance controls that visibility.
	 */
	@BindView(R.id.ivCompassDirection)
	AppCompatImageView ivCompassDirection;
	
	//
	// controller
	//
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Null when no id was passed or the passed id was 0, because loadData treats 0 as absent;
	 * onSaveInstanceState stores it so recreation reloads the same group.
	 */
	private Integer routeGroupId;
	/**
	 * Must be non-null before onResume, since refreshView, the photo click handlers and
	 * loadPhotoViewerActivity dereference it directly.
	 */
	private RouteGroup routeGroup;
	private SensorManager mSensorManager;
	private FusedLocationProviderClient mFusedLocationClient;
	/**
	 * Non-null from the first startLocationUpdates until stopLocationUpdates. While it is set,
	 * startLocationUpdates does nothing, even if permission was missing when it was created.
	 */
	private LocationRequest mLocationRequest;
	/**
	 * Latest fix from the location callback or getCurrLocation; while it is null, the distance
	 * views stay hidden.
	 */
	private Location currentLocation;

	@Override protected RouteGroupPresenter createPresenter()
	{
		return new RouteGroupPresenter(this);
	}

	//
	// view model
	//
	// common variables
	Float distance = null;
	/**
	 * Bearing in degrees east of true north from currentLocation to the group, as
	 * Location.bearingTo returns it (-180 to 180). The sensor listener sets it to 0 if it is still
	 * null.
	 */
	Float bearing = null;

	/**
	 * Redraws every field from routeGroup and exits once the activity is destroyed, so no widget
	 * is touched after teardown. It runs from onResume and from every setCurrentLocation, so each
	 * location fix also rebuilds the route list adapter.
	 */
	public void refreshView() 
	{
		if (isDestroyed()) return;

		runOnUiThread(new Runnable() {
			@Override public void run()
			{
				if (ConnectionManager.isNetworkConnected()) {
					rlNoInternet.setVisibility(View.GONE);
				} else {
					rlNoInternet.setVisibility(View.VISIBLE);
				}
				
				setTitle(routeGroup.getSector().getName());

				tvName.setText(routeGroup.getName());
				// When a location and coordinates are known, updateDistance later in this same
				// pass replaces this text with the formatted distance; otherwise it hides the
				// view.
				tvDistance.setText("523.5 km");
				
				//ivName
				if (routeGroup.getRouteCount() == 0) {
					ivName.setVisibility(View.GONE);
				} else {
					ivName.setVisibility(View.VISIBLE);
				}

				Object photoObject;
				// Whatever object the group returns is handed to Glide as is; when it is null,
				// ivPhoto keeps its current image.
				photoObject = routeGroup.getPhotoObject(getContext());
				if (photoObject != null) {
					Glide.with(getContext())
						.load(photoObject)
						.fitCenter()
						.transition(DrawableTransitionOptions.withCrossFade())
						.into(ivPhoto);
				}

				initRouteList();
				updateDistance();
			}
		});
	}
	
	/**
	 * Computes bearing and distance from currentLocation to the group and shows or hides the
	 * distance views. runOnUiThread runs the body at once when already on the UI thread, so inside
	 * refreshView this finishes before that pass returns.
	 */
	private void updateDistance()
	{
		if (isDestroyed()) return;

		runOnUiThread(new Runnable() {
			@Override public void run()
			{
				// direction and distance				
				if (currentLocation != null && 
						routeGroup.getLatitude() != null &&
						routeGroup.getLongitude() != null) 
				{
					// The provider name only labels this Location; bearingTo and distanceTo use
					// just its coordinates.
					Location end = new Location(LocationManager.NETWORK_PROVIDER );
					end.setLatitude(routeGroup.getLatitude());
					end.setLongitude(routeGroup.getLongitude());
					
					bearing = currentLocation.bearingTo(end);
					// distanceTo returns metres.
					distance = currentLocation.distanceTo(end);

					ivDistance.setVisibility(View.VISIBLE);
					tvDistance.setVisibility(View.VISIBLE);
					ivCompassDirection.setVisibility(View.VISIBLE);
				} else {
					// With distance null, the second block below sets these views to GONE, so the
					// INVISIBLE set here is replaced straight away.
					distance = null;

					ivDistance.setVisibility(View.INVISIBLE);
					tvDistance.setVisibility(View.INVISIBLE);
					ivCompassDirection.setVisibility(View.INVISIBLE);
				}

				// distance
				if (distance != null) {
					// Example: 1523.4 m is over 1000, so the km string receives 1.5234; exactly
					// 1000 m still uses the metre string.
					if (distance > 1000) {
						tvDistance.setText(getString(
								R.string.group_distance_to_you_in_km,
								distance / 1000));
					} else {
						tvDistance.setText(getString(
								R.string.group_distance_to_you_in_m,
								distance));
					}
					tvDistance.setVisibility(View.VISIBLE);
					ivCompassDirection.setVisibility(View.VISIBLE);
				} else {
					tvDistance.setVisibility(View.GONE);
					ivCompassDirection.setVisibility(View.GONE);
				}
			}
		});
	}

	//
	// data
	//
	private void loadData(Bundle savedInstanceState) 
	{
		// Accepts either intent extras or saved state, both keyed by EXTRA_ROUTE_GROUP_ID. A null
		// bundle leaves routeGroupId and routeGroup unchanged, so both stay null on a fresh
		// activity.
		if (savedInstanceState == null) return;
		// A missing key yields 0, which the next line maps to null.
		routeGroupId = savedInstanceState.getInt(EXTRA_ROUTE_GROUP_ID, 0);
		if (routeGroupId == 0) routeGroupId = null;
		if (routeGroupId == null) return;
		routeGroup = DatabaseHelper2.getRouteGroup(routeGroupId);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState)
	{
		// Nothing is stored without an id, so a restore reads the default 0 and again ends with no
		// group.
		if (routeGroupId != null) {
			savedInstanceState.putInt(EXTRA_ROUTE_GROUP_ID, routeGroupId);
		}

		super.onSaveInstanceState(savedInstanceState);
	}

	//
	// activity cycle
	//
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// initialize firebase Analytics
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this); 

		// start building content view
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
		// ButterKnife.bind must come after setContentView so the layout's views exist when the
		// bound fields are looked up.
		setContentView(R.layout.activity_route_group);
		ButterKnife.bind(this);

		// ui stuff
		getWindow()
				.getDecorView()
				.setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// The flags above let the layout extend under the status bar; the toolbar padding is reset
		// to zero here.
		toolbar.setPadding(0, 0, 0, 0);
		toolbar.setVisibility(View.VISIBLE);
		setSupportActionBar(toolbar);
		// setSupportActionBar on the previous line is what makes getSupportActionBar non-null
		// here.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		// load data and build view
		if (savedInstanceState == null) {
			// A fresh start reads the id from the launching intent; a recreation reads the id
			// written by onSaveInstanceState.
			loadData(getIntent().getExtras());
		} else {
			loadData(savedInstanceState);
		}
		
		// компас
		mSensorManager = (SensorManager) getContext().getSystemService(SENSOR_SERVICE);

		// Only the client is created here; location requests start in onResume.
		mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
	}

	//
	// routes info
	//
	private void initRouteList()
	{
		// если роут-группа не задана
		if (routeGroup == null) {
			return;
		}

		// The adapter receives the live query results for the group's routes.
		RealmResults<Route> routes = routeGroup.queryRoutes();
		//
		// разберемся c data adapter
		//
		RouteGroupRouteListAdapter mRouteListAdapter = new RouteGroupRouteListAdapter(
				routes, true, true,
				new RouteGroupRouteListAdapter.OnCLickListener() {
					// A tapped route opens RouteActivity for that route.
					@Override public void onClick(Route route)
					{
						loadRouteActivity(route);
					}
				});

		//
		// layout manager
		//
		rvRoutes.setHasFixedSize(true);
		LinearLayoutManager llm = new LinearLayoutManager(getContext());
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		rvRoutes.setLayoutManager(llm);

		// Each call installs a new adapter, replacing the one from the previous refreshView.
		rvRoutes.setAdapter(mRouteListAdapter);
	}

	//////
	public void loadRouteActivity(Route route) 
	{
        // Navigation is skipped when isStarted reports false, and a null route is ignored.
        if (!isStarted()) {
	        // Activity was stopped or destroyed
	    	return;
	    }
		
	    if (route == null) {
	    	return;
	    }

		Intent intent = null;

		intent = new Intent(this, RouteActivity.class);
		// The route id is passed under the extra key routeId.
		intent.putExtra("routeId", route.getId());
		startActivity(intent);
	}
	
	/**
	 * Opens the photo viewer with the photo id and the group name as title; a null photo, such as
	 * a sector without a map photo, opens nothing.
	 */
	public void loadPhotoViewerActivity(Photo photo) {
        if (!isStarted()) {
	        // Activity was stopped or destroyed
	    	return;
	    }
		
	    if (photo == null) {
	    	return;
	    }

		Intent intent = null;

		intent = new Intent(this, PhotoViewerActivity.class);
		intent.putExtra("photoId", photo.getId());
		intent.putExtra("title", routeGroup.getName());
		startActivity(intent);
	}
			
	@Override
	protected void onStart() 
	{
		super.onStart();
		
		// Paired with the removal in onStop, so the banner listener is registered only between
		// start and stop.
		ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		
		// Draws first with whatever currentLocation already holds; later fixes redraw through
		// setCurrentLocation.
		refreshView();

		presenter.update();
		
		// компас
		mSensorManager.registerListener(sensorEventListener, 
				mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), 
				SensorManager.SENSOR_DELAY_GAME);
		
		// Starts after the sensor listener; onPause stops both, and because stopLocationUpdates
		// clears mLocationRequest, the next resume requests updates again.
		startLocationUpdates();
	}
	@Override protected void onPause()
	{
		super.onPause();
		
		// компас
		mSensorManager.unregisterListener(sensorEventListener);
				
		stopLocationUpdates();
	}
	
	@Override
	protected void onStop() 
	{
		// Removed before super.onStop, mirroring the registration after super.onStart.
		ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);

		super.onStop();
	}
	@Override protected void onRestart()
	{
		super.onRestart();
	}
	@Override protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	//
	// actions:routeGroup activity
	//
	
	@OnClick(R.id.ivRoute) void ivRouteOnClick()
	{
		// Opens the sector's map photo.
		loadPhotoViewerActivity(routeGroup.getSector().getMapPhoto());
	}
	
	@OnClick(R.id.ivFullScreen) void ivFullScreenOnClick()
	{
		// Opens the group's own photo.
		loadPhotoViewerActivity(routeGroup.getPhoto());
	}
	
	//
	// connectivity listener
	//
	private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = 
			new ConnectionManager.InternetAvailabilityChangedListener() {
		
		@Override
		public void internetAvailable(final boolean isInternetAvailable) {
			// Posting to the UI thread lets the banner change safely whichever thread
			// ConnectionManager reports from.
			runOnUiThread(new Runnable() {				
				@Override public void run() {	                   
					if (isInternetAvailable) {
						rlNoInternet.setVisibility(View.GONE);
					} else {
						rlNoInternet.setVisibility(View.VISIBLE);
					}
				}
			});
		}
	};

	//
	// location
	//	
	public Location getCurrentLocation()
	{
		return currentLocation;
	}

	/**
	 * Accepts null, which hides the distance views, and redraws the whole view on every call.
	 */
	public void setCurrentLocation(Location currentLocation)
	{
		this.currentLocation = currentLocation;
		
		refreshView();
	}
	private LocationCallback mLocationCallback = new LocationCallback() {
		@Override public void onLocationResult(LocationResult locationResult)
		{
			// only the first reported location is used
			Iterator<Location> iterator = locationResult.getLocations().iterator();
			if (iterator.hasNext()) {
				Location location = iterator.next();
				setCurrentLocation(location);

				updateDistance();
			}
		}
	};
	/**
	 * The three values come from integer resources: the update interval and fastest interval in
	 * milliseconds, and the smallest displacement in metres.
	 */
	protected void createLocationRequest() 
	{
		mLocationRequest = new LocationRequest();
		
		int locationUpdateInterval = getResources().getInteger(R.integer.location_update_interval);
		int locationUpdateFastestInterval = getResources().getInteger(R.integer.location_update_fastest_interval);
		int locationUpdateSmallestDisplacement = getResources().getInteger(R.integer.location_update_smallest_displacement);
		
		mLocationRequest.setInterval(locationUpdateInterval);
		mLocationRequest.setFastestInterval(locationUpdateFastestInterval);
		mLocationRequest.setSmallestDisplacement(locationUpdateSmallestDisplacement);
		
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
	}	
	protected void startLocationUpdates() 
	{
		if (mLocationRequest == null) {
			createLocationRequest();
			
			// Like getCurrLocation, updates are requested when either fine or coarse permission
			// is granted.
			if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
	    			ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
				// A null Looper delivers callbacks on the calling thread's looper, which is the
				// main thread when this is called from onResume.
				mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
			}
		}
	}	
	protected void stopLocationUpdates() 
	{
		// Clearing the request lets the next startLocationUpdates build and request a fresh one.
		mFusedLocationClient.removeLocationUpdates(mLocationCallback);
		mLocationRequest = null;
	}	
	/**
	 * Makes a one-shot request for the last known location. On success with a fix, it stores the
	 * fix. On failure or a null result with no location yet, it starts continuous updates and
	 * shows a permission dialog. With neither permission, it clears the location.
	 */
	public void getCurrLocation()
	{
		if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
    			ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			// A listener registered with the activity is removed when the activity stops, so late
			// results are dropped.
			mFusedLocationClient.getLastLocation()
					.addOnCompleteListener(
							getActivity(),
							new OnCompleteListener<Location>() {
								@Override public void onComplete(Task<Location> task)
								{
									if (task.isSuccessful() && task.getResult() != null) {
										setCurrentLocation(task.getResult());
									} else {
										Log.w(TAG, "getLastLocation:exception", task.getException());

										if (getCurrentLocation() == null) {
											startLocationUpdates();
											AlertDialog alertDialog = 
													new AlertDialog.Builder(getContext())
														.setTitle(R.string.map_permission_request_title)
														.setMessage(R.string.map_permission_request_message).create();
											alertDialog.show();
										}
									}
								}
							});
		} else {
			setCurrentLocation(null);
		}
	}
	
	/**
	 * Each change triggers a new last-location lookup and then stops continuous updates.
	 */
	LocationListener locationListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			//call getCurrLocation to update value
			getCurrLocation();

			//stop location updates
			stopLocationUpdates();
		}
	};
	
	//
	// компас
	//
	private float currentDegree = 0f;
	
	/**
	 * values[0] of an orientation event is the azimuth in degrees, 0 to 360. The dial animates
	 * from the previous angle, currentDegree, to minus the azimuth so it counter-rotates. Example:
	 * a heading of 90 turns the dial to -90.
	 */
	SensorEventListener sensorEventListener = new SensorEventListener() {
			@Override
			public void onSensorChanged(SensorEvent event) {
				// Rounding to whole degrees means readings within the same degree give identical
				// targets.
				float degree = Math.round(event.values[0]);
		 
				// Both pivot values of 0.5 relative to the view rotate it about its centre.
				RotateAnimation ra = new RotateAnimation(
					currentDegree, 
					-degree,
					Animation.RELATIVE_TO_SELF, 0.5f, 
					Animation.RELATIVE_TO_SELF,
					0.5f);
		 
				ra.setDuration(210);
				// Fill-after keeps the end angle after the 210 ms animation, and the next event
				// starts from that angle through currentDegree.
				ra.setFillAfter(true);
				
				ivCompass.startAnimation(ra);

				if (bearing == null) {
					// With no bearing yet, the arrow tracks the dial, and the field stays 0 until
					// updateDistance sets a real bearing.
					bearing = 0f;
				}

				// The bearing is added to both ends. Example: heading 90 and bearing 45 give -90 +
				// 45 = -45, a turn 45 degrees anticlockwise from the device top, toward the group.
				ra = new RotateAnimation(
					currentDegree + bearing, 
					-degree + bearing,
					Animation.RELATIVE_TO_SELF, 0.5f, 
					Animation.RELATIVE_TO_SELF,
					0.5f);
		 
				ra.setDuration(210);
				ra.setFillAfter(true);
				
				if (ivCompassDirection.getVisibility() == View.VISIBLE) {
					ivCompassDirection.startAnimation(ra);
				}

				// Saved as the start angle of the next event's animations.
				currentDegree = -degree;
		  }

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) 
		{
		}
	};
}
