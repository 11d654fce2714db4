/*
 * Binds HomeFragment's views from an inflated layout, wires their click handlers, and removes both
 * again on unbind. The constructor looks up each required view in source by id and stores it in
 * the matching fragment field. For clickable views it also keeps the view in a private field so
 * unbind can detach its listener. Clicks pass through DebouncingOnClickListener before they reach
 * the fragment's handler methods. unbind clears the fragment's fields and the listeners, and it
 * can run only once per binding.
 */
package com.galralio.ui.home_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class HomeFragment_ViewBinding implements Unbinder
{
	/**
	 * Set in the constructor and nulled by unbind; a null here means the bindings are already
	 * cleared.
	 */
	private HomeFragment target;

	/**
	 * These six fields hold the clickable views so that unbind can detach their listeners. In
	 * order they are the logo, the title text, the navigation button, the visit-channel text, the
	 * load-more text and the upload button.
	 */
	private View view7f0a020b;

	private View view7f0a0484;

	private View view7f0a0078;

	private View view7f0a0498;

	private View view7f0a041e;

	private View view7f0a0190;

	public HomeFragment_ViewBinding(final HomeFragment target, View source)
	{
		this.target = target;

		View view;
		// findRequiredView throws when the id is missing from source, and the description string
		// names the field and method in that error.
		view = Utils.findRequiredView(source, R.id.ivLogo, "field 'ivLogo' and method 'ivLogoOnClick'");
		target.ivLogo = Utils.castView(view, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
		view7f0a020b = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.ivLogoOnClick();
			}
		});
		// The title text uses the logo's handler, so tapping either one calls ivLogoOnClick.
		view = Utils.findRequiredView(source, R.id.tvGalraLio, "field 'tvGalraLio' and method 'ivLogoOnClick'");
		target.tvGalraLio = Utils.castView(view, R.id.tvGalraLio, "field 'tvGalraLio'", TextView.class);
		view7f0a0484 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.ivLogoOnClick();
			}
		});
		// Views without click handlers are only cast and assigned, so unbind clears their fields
		// but has no listener to remove.
		target.swrlContent = Utils.findRequiredViewAsType(source, R.id.swrlContent, "field 'swrlContent'", SwipeRefreshLayout.class);
		target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
		target.ivTopImage = Utils.findRequiredViewAsType(source, R.id.ivTopImage, "field 'ivTopImage'", ImageView.class);
		target.tvTopTitleTop = Utils.findRequiredViewAsType(source, R.id.tvTopTitleTop, "field 'tvTopTitleTop'", TextView.class);
		target.tvTopTitleBottom = Utils.findRequiredViewAsType(source, R.id.tvTopTitleBottom, "field 'tvTopTitleBottom'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btnActivateNavigation, "field 'btnActivateNavigation' and method 'btnActivateNavigationOnClick'");
		target.btnActivateNavigation = Utils.castView(view, R.id.btnActivateNavigation, "field 'btnActivateNavigation'", Button.class);
		view7f0a0078 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.btnActivateNavigationOnClick();
			}
		});
		target.tvLatestVideosTitle = Utils.findRequiredViewAsType(source, R.id.tvLatestVideosTitle, "field 'tvLatestVideosTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tvVisitChannel, "field 'tvVisitChannel' and method 'tvVisitChannelOnClick'");
		target.tvVisitChannel = Utils.castView(view, R.id.tvVisitChannel, "field 'tvVisitChannel'", TextView.class);
		view7f0a0498 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.tvVisitChannelOnClick();
			}
		});
		target.rvLatestVideos = Utils.findRequiredViewAsType(source, R.id.rvLatestVideos, "field 'rvLatestVideos'", RecyclerView.class);
		target.tvLatestRouteCommentsTitle = Utils.findRequiredViewAsType(source, R.id.tvLatestRouteCommentsTitle, "field 'tvLatestRouteCommentsTitle'", TextView.class);
		target.rvLatestRouteComments = Utils.findRequiredViewAsType(source, R.id.rvLatestRouteComments, "field 'rvLatestRouteComments'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tvLatestRouteCommentsLoadMore, "field 'tvLatestRouteCommentsLoadMore' and method 'tvLatestRouteCommentsLoadMoreOnClick'");
		target.tvLatestRouteCommentsLoadMore = Utils.castView(view, R.id.tvLatestRouteCommentsLoadMore, "field 'tvLatestRouteCommentsLoadMore'", TextView.class);
		view7f0a041e = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.tvLatestRouteCommentsLoadMoreOnClick();
			}
		});
		// The upload button is cast to ImageView, so the fragment's field must accept an
		// ImageView.
		view = Utils.findRequiredView(source, R.id.fabVideoUpload, "field 'fabVideoUpload' and method 'fabVideoUploadOnClick'");
		target.fabVideoUpload = Utils.castView(view, R.id.fabVideoUpload, "field 'fabVideoUpload'", ImageView.class);
		view7f0a0190 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.fabVideoUploadOnClick();
			}
		});
	}

	@Override
	public void unbind()
	{
		// Copying the target to a local lets the field be nulled first, so a second unbind call
		// hits the null check and throws instead of clearing twice.
		HomeFragment t = target;
		if (t == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		t.ivLogo = null;
		t.tvGalraLio = null;
		t.swrlContent = null;
		t.nsvContent = null;
		t.ivTopImage = null;
		t.tvTopTitleTop = null;
		t.tvTopTitleBottom = null;
		t.btnActivateNavigation = null;
		t.tvLatestVideosTitle = null;
		t.tvVisitChannel = null;
		t.rvLatestVideos = null;
		t.tvLatestRouteCommentsTitle = null;
		t.rvLatestRouteComments = null;
		t.tvLatestRouteCommentsLoadMore = null;
		t.fabVideoUpload = null;

		// Removing the listeners drops the anonymous handlers that hold the fragment, so after
		// unbind the views no longer reach it.
		view7f0a020b.setOnClickListener(null);
		view7f0a020b = null;
		view7f0a0484.setOnClickListener(null);
		view7f0a0484 = null;
		view7f0a0078.setOnClickListener(null);
		view7f0a0078 = null;
		view7f0a0498.setOnClickListener(null);
		view7f0a0498 = null;
		view7f0a041e.setOnClickListener(null);
		view7f0a041e = null;
		view7f0a0190.setOnClickListener(null);
		view7f0a0190 = null;
	}
}
