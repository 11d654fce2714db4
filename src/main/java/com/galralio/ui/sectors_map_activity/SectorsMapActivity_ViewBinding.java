/*
 * Connects SectorsMapActivity's view fields and click handlers to the inflated layout, and undoes
 * that on unbind. The constructor looks up each required view by id, writes it into the activity's
 * fields and attaches debouncing click listeners. unbind nulls those fields and detaches the
 * listeners, and it may be called only once.
 */
package com.galralio.ui.sectors_map_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class SectorsMapActivity_ViewBinding implements Unbinder
{
	private SectorsMapActivity target;
	
	/**
	 * Clickable views are kept here so unbind can still detach their listeners after the
	 * activity's fields have been nulled.
	 */
	private View ivBackButtonView;
	private View ivSectorListButtonView;
	
	public SectorsMapActivity_ViewBinding(SectorsMapActivity target)
	{
		// Searches from the window's decor view, so the activity's content view must already be
		// set or the required lookups throw.
		this(target, target.getWindow().getDecorView());
	}
	
	public SectorsMapActivity_ViewBinding(final SectorsMapActivity target, View source)
	{
		this.target = target;
		
		View view;
		
		view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
		target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
		ivBackButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.ivBackOnClick();
			}
		});
		
		target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
		target.cvSectorInfo = Utils.findRequiredViewAsType(source, R.id.cvSectorInfo, "field 'cvSectorInfo'", CardView.class);
		target.tvSectorName = Utils.findRequiredViewAsType(source, R.id.tvSectorName, "field 'tvSectorName'", TextView.class);
		target.tvNumberOfRoutes = Utils.findRequiredViewAsType(source, R.id.tvNumberOfRoutes, "field 'tvNumberOfRoutes'", TextView.class);
		
		// Only a listener is attached here and no field is set; a click runs the same
		// ivBackOnClick handler as ivBack.
		view = Utils.findRequiredView(source, R.id.ivSectorList, "method 'ivBackOnClick'");
		ivSectorListButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.ivBackOnClick();
			}
		});
	}
	
	@Override
	public void unbind()
	{
		SectorsMapActivity target = this.target;
		if(target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		target.ivBack = null;
		target.tvToolbarTitle = null;
		target.cvSectorInfo = null;
		target.tvSectorName = null;
		target.tvNumberOfRoutes = null;
		
		ivBackButtonView.setOnClickListener(null);
		ivBackButtonView = null;
		ivSectorListButtonView.setOnClickListener(null);
		ivSectorListButtonView = null;
	}
}
