/*
 * Connects the route screen's layout views to the matching fields of RouteActivity and sends their
 * clicks to its handler methods. The constructor looks up each required view by id, casts it to
 * its widget type and stores it on the activity. For clickable views it also keeps its own
 * reference to the view so unbind can later remove the listener. unbind must be called at most
 * once: it clears the activity's view fields and every click listener, so the views no longer hold
 * references to the activity.
 */
package com.galralio.ui.route_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class RouteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call finds it null and fails.
   */
  private RouteActivity target;

  /**
   * This field and the eleven below hold the clickable views, so unbind can detach their listeners
   * after the activity's own fields are nulled.
   */
  private View ivBackView;

  private View ivProfilePhotoView;

  private View clTopoIsLocked1View;

  private View tvLatestRouteCommentsLoadMoreView;

  private View ivCalculateGPSRouteView;

  private View tvAddToWhishListView;

  private View tvAddedToWhishListView;

  private View tvAddToClimbLogView;

  private View tvAddedToClimbLogView;

  private View etNewMessageView;

  private View ivSendView;

  private View fabVideoUploadView;

  /**
   * Uses the window's decor view as the root of the search, so every view in the activity's
   * content hierarchy can be found.
   */
  public RouteActivity_ViewBinding(RouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source, so a layout
   * lacking any of these views fails here instead of causing a null pointer later.
   */
  public RouteActivity_ViewBinding(final RouteActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the plain found view until it is cast, stored and
    // given a listener.
    View view;
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    // The description string names both the field and the handler, so an error for a missing view
    // tells which binding needed it.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // The uncast reference is kept so unbind can clear the listener even after target.ivBack has
    // been set to null.
    ivBackView = view;
    // The debouncing listener drops a second tap that arrives while a click is still being
    // handled, so a quick double tap runs ivBackOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBackOnClick();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ivProfilePhoto, "field 'ivProfilePhoto' and method 'ivProfilePhotoOnClick'");
    target.ivProfilePhoto = Utils.castView(view, R.id.ivProfilePhoto, "field 'ivProfilePhoto'", ImageView.class);
    ivProfilePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivProfilePhotoOnClick();
      }
    });
    // The container shown for a locked topo is clickable as a whole, not only its child views.
    view = Utils.findRequiredView(source, R.id.clTopoIsLocked1, "field 'clTopoIsLocked1' and method 'clTopoIsLocked1OnClick'");
    target.clTopoIsLocked1 = Utils.castView(view, R.id.clTopoIsLocked1, "field 'clTopoIsLocked1'", ConstraintLayout.class);
    clTopoIsLocked1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clTopoIsLocked1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLatestRouteCommentsLoadMore, "field 'tvLatestRouteCommentsLoadMore' and method 'tvLatestRouteCommentsLoadMoreOnClick'");
    target.tvLatestRouteCommentsLoadMore = Utils.castView(view, R.id.tvLatestRouteCommentsLoadMore, "field 'tvLatestRouteCommentsLoadMore'", TextView.class);
    tvLatestRouteCommentsLoadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvLatestRouteCommentsLoadMoreOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCalculateGPSRoute, "field 'ivCalculateGPSRoute' and method 'ivCalculateGPSRouteOnClick'");
    target.ivCalculateGPSRoute = Utils.castView(view, R.id.ivCalculateGPSRoute, "field 'ivCalculateGPSRoute'", ImageView.class);
    ivCalculateGPSRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivCalculateGPSRouteOnClick();
      }
    });
    // The "add" and "added" labels for the wish list, and below for the climb log, each get their
    // own handler, so the activity can choose which label to show and treat the taps differently.
    view = Utils.findRequiredView(source, R.id.tvAddToWhishList, "field 'tvAddToWhishList' and method 'tvAddToWhishListOnClick'");
    target.tvAddToWhishList = Utils.castView(view, R.id.tvAddToWhishList, "field 'tvAddToWhishList'", TextView.class);
    tvAddToWhishListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAddToWhishListOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddedToWhishList, "field 'tvAddedToWhishList' and method 'tvAddedToWhishListOnClick'");
    target.tvAddedToWhishList = Utils.castView(view, R.id.tvAddedToWhishList, "field 'tvAddedToWhishList'", TextView.class);
    tvAddedToWhishListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAddedToWhishListOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddToClimbLog, "field 'tvAddToClimbLog' and method 'tvAddToClimbLogOnClick'");
    target.tvAddToClimbLog = Utils.castView(view, R.id.tvAddToClimbLog, "field 'tvAddToClimbLog'", TextView.class);
    tvAddToClimbLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAddToClimbLogOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddedToClimbLog, "field 'tvAddedToClimbLog' and method 'tvAddedToClimbLogOnClick'");
    target.tvAddedToClimbLog = Utils.castView(view, R.id.tvAddedToClimbLog, "field 'tvAddedToClimbLog'", TextView.class);
    tvAddedToClimbLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAddedToClimbLogOnClick();
      }
    });
    // The views from here to rvLatestRouteComments have no click binding, so they are only looked
    // up and cast.
    target.swrlRoute = Utils.findRequiredViewAsType(source, R.id.swrlRoute, "field 'swrlRoute'", SwipeRefreshLayout.class);
    target.tvLatestVideosTitle = Utils.findRequiredViewAsType(source, R.id.tvLatestVideosTitle, "field 'tvLatestVideosTitle'", TextView.class);
    target.rvLatestVideos = Utils.findRequiredViewAsType(source, R.id.rvLatestVideos, "field 'rvLatestVideos'", RecyclerView.class);
    target.tvLatestRouteCommentsTitle = Utils.findRequiredViewAsType(source, R.id.tvLatestRouteCommentsTitle, "field 'tvLatestRouteCommentsTitle'", TextView.class);
    target.rvLatestRouteComments = Utils.findRequiredViewAsType(source, R.id.rvLatestRouteComments, "field 'rvLatestRouteComments'", RecyclerView.class);
    // The message input gets a click handler in addition to its normal text entry.
    view = Utils.findRequiredView(source, R.id.etNewMessage, "field 'etNewMessage' and method 'etNewMessageOnClick'");
    target.etNewMessage = Utils.castView(view, R.id.etNewMessage, "field 'etNewMessage'", EditText.class);
    etNewMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.etNewMessageOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'ivSendOnClick'");
    target.ivSend = Utils.castView(view, R.id.ivSend, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivSendOnClick();
      }
    });
    // Grade and route name are display-only text views.
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tvRouteName, "field 'tvRouteName'", TextView.class);
    // Binds only a click handler: the floating button is not stored on any activity field, so it
    // appears only in the local view reference.
    view = Utils.findRequiredView(source, R.id.fabVideoUpload, "method 'fabVideoUploadOnClick'");
    fabVideoUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabVideoUploadOnClick();
      }
    });
  }

  /**
   * Reverses the constructor: the activity's fields first, then the click listeners.
   */
  @Override
  public void unbind() {
    RouteActivity target = this.target;
    // Guards against a second call, which would otherwise dereference views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding stops referencing the activity even if a
    // later step throws.
    this.target = null;

    // Only the fields that the constructor assigned are nulled here, and fabVideoUpload has no
    // field to clear.
    target.rlNoInternet = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.nsvContent = null;
    target.ivProfilePhoto = null;
    target.clTopoIsLocked1 = null;
    target.tvLatestRouteCommentsLoadMore = null;
    target.ivCalculateGPSRoute = null;
    target.tvAddToWhishList = null;
    target.tvAddedToWhishList = null;
    target.tvAddToClimbLog = null;
    target.tvAddedToClimbLog = null;
    target.swrlRoute = null;
    target.tvLatestVideosTitle = null;
    target.rvLatestVideos = null;
    target.tvLatestRouteCommentsTitle = null;
    target.rvLatestRouteComments = null;
    target.etNewMessage = null;
    target.ivSend = null;
    target.tvGrade = null;
    target.tvRouteName = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity and a view that outlives the screen would keep it alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivProfilePhotoView.setOnClickListener(null);
    ivProfilePhotoView = null;
    clTopoIsLocked1View.setOnClickListener(null);
    clTopoIsLocked1View = null;
    tvLatestRouteCommentsLoadMoreView.setOnClickListener(null);
    tvLatestRouteCommentsLoadMoreView = null;
    ivCalculateGPSRouteView.setOnClickListener(null);
    ivCalculateGPSRouteView = null;
    tvAddToWhishListView.setOnClickListener(null);
    tvAddToWhishListView = null;
    tvAddedToWhishListView.setOnClickListener(null);
    tvAddedToWhishListView = null;
    tvAddToClimbLogView.setOnClickListener(null);
    tvAddToClimbLogView = null;
    tvAddedToClimbLogView.setOnClickListener(null);
    tvAddedToClimbLogView = null;
    etNewMessageView.setOnClickListener(null);
    etNewMessageView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    fabVideoUploadView.setOnClickListener(null);
    fabVideoUploadView = null;
  }
}
