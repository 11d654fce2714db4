/*
 * Assigns RouteGroupActivity's widget fields and two click handlers from views found under a root
 * view, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as that root. Each lookup is given a field description to report if a required view is missing
 * or has the wrong type. The two clickable views are kept so unbind can detach their listeners,
 * and a second unbind throws.
 */
package com.galralio.ui.route_group_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class RouteGroupActivity_ViewBinding implements Unbinder
{
	private RouteGroupActivity target;
	/**
	 * Kept only so unbind can remove the click listeners set in the constructor.
	 */
	private View ivRouteView, ivFullScreenView;

	public RouteGroupActivity_ViewBinding(RouteGroupActivity target)
	{
		// The decor view holds the layout only after setContentView, so binding must follow it.
		this(target, target.getWindow().getDecorView());
	}

	public RouteGroupActivity_ViewBinding(RouteGroupActivity target, View source)
	{
		this.target = target;		
		View view;

		// ui widgets
		target.rlNoInternet = 
				Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		
		target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
		
		// One lookup serves as both the ivRoute field and the click source, and its click forwards
		// to ivRouteOnClick.
		view = Utils.findRequiredView(source, R.id.ivRoute, "field 'ivRoute' and method 'ivRouteOnClick'");
		target.ivRoute = Utils.castView(view, R.id.ivRoute, "field 'ivRoute'", ImageView.class);
		ivRouteView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override 
			public void doClick(View v)
			{
				target.ivRouteOnClick();
			}
	    });
		
		view = Utils.findRequiredView(source, R.id.ivFullScreen, "field 'ivFullScreen' and method 'ivFullScreenOnClick'");
		target.ivFullScreen = Utils.castView(view, R.id.ivFullScreen, "field 'ivFullScreen'", ImageView.class);
		ivFullScreenView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override 
			public void doClick(View v)
			{
				target.ivFullScreenOnClick();
			}
		});
		
		target.ivName = Utils.findRequiredViewAsType(source, R.id.ivName, "field 'ivName'", ImageView.class);

		target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
		
		target.ivDistance = Utils.findRequiredViewAsType(source, R.id.ivDistance, "field 'ivDistance'", ImageView.class);
		
		target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);

		target.rvRoutes = 
				Utils.findRequiredViewAsType(source, R.id.rvRoutes, "field 'rvRoutes'", RecyclerView.class);
		
		target.ivCompass = 
				Utils.findRequiredViewAsType(source, R.id.ivCompass, "field 'ivCompass'", AppCompatImageView.class);
		
		target.ivCompassDirection = 
				Utils.findRequiredViewAsType(source, R.id.ivCompassDirection, "field 'ivCompassDirection'", AppCompatImageView.class);
	}

	@Override
	public void unbind()
	{
		RouteGroupActivity target = this.target;
		
		// A null target marks bindings already cleared, so a repeated unbind fails here instead of
		// nulling the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		// ui widgets
		target.rlNoInternet = null;
		target.toolbar = null;
		target.ivPhoto = null;
		target.ivRoute = null;
		target.ivFullScreen = null;
		target.ivName = null;
		target.tvName = null;
		target.ivDistance = null;
		target.tvDistance = null;
		target.rvRoutes = null;
		target.ivCompass = null;
		target.ivCompassDirection = null;

		// Detaching the listeners stops clicks from reaching the activity after unbind.
		ivRouteView.setOnClickListener(null);
		ivRouteView = null;
		
		ivFullScreenView.setOnClickListener(null);
		ivFullScreenView = null;
	}
}
