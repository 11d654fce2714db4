/*
 * Binds CragActivity's layout views to its fields and its click handler methods, reads one integer
 * resource, and undoes the bindings in unbind. The constructor looks up each required view in
 * source and casts it to the field's type. For clickable views it also attaches a debounced
 * listener that calls the matching activity method. The clicked views are kept in this object so
 * unbind can detach their listeners later. unbind may run only once; a second call throws.
 */
package com.galralio.ui.crag_activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;
import com.galralio.view.CragStatistics;

public class CragActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CragActivity target;

  /**
   * Views that received click listeners, held so unbind can remove them. Each listener refers to
   * the activity, so a listener left attached keeps the activity reachable from the view.
   */
  private View ivBackView;
  private View ivCragInfoView;
  private View ivProfilePhotoView;
  private View swUseOfflineView;
  private View ivCalculateGpsRouteView;
  private View btnViewSectorsView;

  public CragActivity_ViewBinding(CragActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws when the id is not found under source, and the error includes
   * the quoted description. A layout missing any of these ids therefore stops binding at that
   * point.
   */
  public CragActivity_ViewBinding(final CragActivity target, View source) {
    this.target = target;

    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    View view;
    // Looks the view up once, casts it into the field, and reuses the same view for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so the handler runs once for a quick
    // burst of clicks rather than once per click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCragInfo, "field 'ivCragInfo' and method 'ivCragInfoOnClick'");
    target.ivCragInfo = Utils.castView(view, R.id.ivCragInfo, "field 'ivCragInfo'", ImageView.class);
    ivCragInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCragInfoOnClick();
      }
    });
    target.swrlCrag = Utils.findRequiredViewAsType(source, R.id.swrlCrag, "field 'swrlCrag'", SwipeRefreshLayout.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ivProfilePhoto, "field 'ivProfilePhoto' and method 'ivProfilePhotoOnClick'");
    target.ivProfilePhoto = Utils.castView(view, R.id.ivProfilePhoto, "field 'ivProfilePhoto'", ImageView.class);
    ivProfilePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivProfilePhotoOnClick();
      }
    });
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvRouteCount = Utils.findRequiredViewAsType(source, R.id.tvRouteCount, "field 'tvRouteCount'", TextView.class);
    target.tvSectorCount = Utils.findRequiredViewAsType(source, R.id.tvSectorCount, "field 'tvSectorCount'", TextView.class);
    target.csSeasonGraph = Utils.findRequiredViewAsType(source, R.id.csSeasonGraph, "field 'csSeasonGraph'", CragStatistics.class);
    target.llRouteStats = Utils.findRequiredViewAsType(source, R.id.llRouteStats, "field 'llRouteStats'", LinearLayoutCompat.class);
    target.tvRow1Count = Utils.findRequiredViewAsType(source, R.id.tvRow1Count, "field 'tvRow1Count'", TextView.class);
    // The graph views are bound as plain View, so no cast is applied.
    target.vGraph1 = Utils.findRequiredView(source, R.id.vGraph1, "field 'vGraph1'");
    target.tvRow1Title = Utils.findRequiredViewAsType(source, R.id.tvRow1Title, "field 'tvRow1Title'", TextView.class);
    target.tvRow2Count = Utils.findRequiredViewAsType(source, R.id.tvRow2Count, "field 'tvRow2Count'", TextView.class);
    target.vGraph2 = Utils.findRequiredView(source, R.id.vGraph2, "field 'vGraph2'");
    target.tvRow2Title = Utils.findRequiredViewAsType(source, R.id.tvRow2Title, "field 'tvRow2Title'", TextView.class);
    target.tvRow3Count = Utils.findRequiredViewAsType(source, R.id.tvRow3Count, "field 'tvRow3Count'", TextView.class);
    target.vGraph3 = Utils.findRequiredView(source, R.id.vGraph3, "field 'vGraph3'");
    target.tvRow3Title = Utils.findRequiredViewAsType(source, R.id.tvRow3Title, "field 'tvRow3Title'", TextView.class);
    target.tvRow4Count = Utils.findRequiredViewAsType(source, R.id.tvRow4Count, "field 'tvRow4Count'", TextView.class);
    target.vGraph4 = Utils.findRequiredView(source, R.id.vGraph4, "field 'vGraph4'");
    target.tvRow4Title = Utils.findRequiredViewAsType(source, R.id.tvRow4Title, "field 'tvRow4Title'", TextView.class);
    target.tvRow5Count = Utils.findRequiredViewAsType(source, R.id.tvRow5Count, "field 'tvRow5Count'", TextView.class);
    target.vGraph5 = Utils.findRequiredView(source, R.id.vGraph5, "field 'vGraph5'");
    target.tvRow5Title = Utils.findRequiredViewAsType(source, R.id.tvRow5Title, "field 'tvRow5Title'", TextView.class);
    target.tvAccommodationsTitle = Utils.findRequiredViewAsType(source, R.id.tvAccommodationsTitle, "field 'tvAccommodationsTitle'", TextView.class);
    target.rvAccommodations = Utils.findRequiredViewAsType(source, R.id.rvAccommodations, "field 'rvAccommodations'", RecyclerView.class);
    target.tvPhotosTitle = Utils.findRequiredViewAsType(source, R.id.tvPhotosTitle, "field 'tvPhotosTitle'", TextView.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rvPhotos, "field 'rvPhotos'", RecyclerView.class);
    target.tvLatestVideosTitle = Utils.findRequiredViewAsType(source, R.id.tvLatestVideosTitle, "field 'tvLatestVideosTitle'", TextView.class);
    target.rvLatestVideos = Utils.findRequiredViewAsType(source, R.id.rvLatestVideos, "field 'rvLatestVideos'", RecyclerView.class);
    target.tvLatestRouteCommentsTitle = Utils.findRequiredViewAsType(source, R.id.tvLatestRouteCommentsTitle, "field 'tvLatestRouteCommentsTitle'", TextView.class);
    target.rvLatestRouteComments = Utils.findRequiredViewAsType(source, R.id.rvLatestRouteComments, "field 'rvLatestRouteComments'", RecyclerView.class);
    target.tvProductsTitle = Utils.findRequiredViewAsType(source, R.id.tvProductsTitle, "field 'tvProductsTitle'", TextView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    // The switch gets a click listener rather than a checked-change listener, so
    // swUseOfflineOnClick runs on user taps and not on setChecked calls made from code.
    view = Utils.findRequiredView(source, R.id.swUseOffline, "field 'swUseOffline' and method 'swUseOfflineOnClick'");
    target.swUseOffline = Utils.castView(view, R.id.swUseOffline, "field 'swUseOffline'", Switch.class);
    swUseOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.swUseOfflineOnClick();
      }
    });
    // These two views have no field on the activity; they are looked up only to attach their click
    // handlers.
    view = Utils.findRequiredView(source, R.id.ivCalculateGPSRoute, "method 'ivCalculateGPSRouteOnClick'");
    ivCalculateGpsRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCalculateGPSRouteOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnViewSectors, "method 'btnViewSectorsOnClick'");
    btnViewSectorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnViewSectorsOnClick();
      }
    });

    // Resources come from the source view's context; default_post_delay is read once here and
    // never refreshed later.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.defaultPostDelay = res.getInteger(R.integer.default_post_delay);
  }

  @Override
  public void unbind() {
    CragActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the check above instead of running a
    // second time.
    this.target = null;

    target.rlNoInternet = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivCragInfo = null;
    target.swrlCrag = null;
    target.nsvContent = null;
    target.ivProfilePhoto = null;
    target.tvCountry = null;
    target.tvRouteCount = null;
    target.tvSectorCount = null;
    target.csSeasonGraph = null;
    target.llRouteStats = null;
    target.tvRow1Count = null;
    target.vGraph1 = null;
    target.tvRow1Title = null;
    target.tvRow2Count = null;
    target.vGraph2 = null;
    target.tvRow2Title = null;
    target.tvRow3Count = null;
    target.vGraph3 = null;
    target.tvRow3Title = null;
    target.tvRow4Count = null;
    target.vGraph4 = null;
    target.tvRow4Title = null;
    target.tvRow5Count = null;
    target.vGraph5 = null;
    target.tvRow5Title = null;
    target.tvAccommodationsTitle = null;
    target.rvAccommodations = null;
    target.tvPhotosTitle = null;
    target.rvPhotos = null;
    target.tvLatestVideosTitle = null;
    target.rvLatestVideos = null;
    target.tvLatestRouteCommentsTitle = null;
    target.rvLatestRouteComments = null;
    target.tvProductsTitle = null;
    target.rvProducts = null;
    target.swUseOffline = null;

    // ivCalculateGPSRoute and btnViewSectors have no fields, so for those two only their listeners
    // and the held references are cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCragInfoView.setOnClickListener(null);
    ivCragInfoView = null;
    ivProfilePhotoView.setOnClickListener(null);
    ivProfilePhotoView = null;
    swUseOfflineView.setOnClickListener(null);
    swUseOfflineView = null;
    ivCalculateGpsRouteView.setOnClickListener(null);
    ivCalculateGpsRouteView = null;
    btnViewSectorsView.setOnClickListener(null);
    btnViewSectorsView = null;
  }
}
