/*
 * Connects SubscribeFeaturesActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields, attaches click listeners to the back and next views, and
 * reads the pager padding dimension in pixels. unbind reverses this by clearing the fields and
 * detaching the listeners, and may be called only once.
 */
package com.galralio.ui.subscribe_features_activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galralio.R;

public class SubscribeFeaturesActivity_ViewBinding implements Unbinder {
  private SubscribeFeaturesActivity target;

  private View ivBackClickView;
  private View btnNextClickView;

  public SubscribeFeaturesActivity_ViewBinding(SubscribeFeaturesActivity activity) {
    // Uses the window's decor view as the root, so lookups cover the content set by
    // setContentView; binding must come after that call, as it does in onCreate.
    this(activity, activity.getWindow().getDecorView());
  }

  public SubscribeFeaturesActivity_ViewBinding(SubscribeFeaturesActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field if the id is missing or the view has a
    // different type.
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops clicks that arrive in rapid succession, so a quick double tap
    // does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBackOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNextOnClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnNextOnClick();
      }
    });
    target.vpFeature = Utils.findRequiredViewAsType(source, R.id.vpFeature, "field 'vpFeature'", ViewPager.class);
    target.tlFeatureDots = Utils.findRequiredViewAsType(source, R.id.tlFeatureDots, "field 'tlFeatureDots'", TabLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.viewPagerPadding = res.getDimensionPixelSize(R.dimen.general_padding_2x);
  }

  @Override
  public void unbind() {
    SubscribeFeaturesActivity target = this.target;
    // Clearing target before anything else means a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoInternet = null;
    target.ivBack = null;
    target.btnNext = null;
    target.vpFeature = null;
    target.tlFeatureDots = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
  }
}
