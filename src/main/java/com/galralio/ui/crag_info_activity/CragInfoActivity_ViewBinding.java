/*
 * Connects CragInfoActivity to its layout. The constructor looks up each view by id, casts it into
 * the activity field, and attaches click listeners that call the matching handler methods. Every
 * lookup is required, so a missing id fails at bind time with the given description. unbind
 * reverses all of this by nulling the fields and detaching the listeners, and it may run only
 * once.
 */
package com.galralio.ui.crag_info_activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class CragInfoActivity_ViewBinding implements Unbinder {
  private CragInfoActivity target;

  /**
   * These are the views that got a listener, kept so that unbind can detach them. The sectors
   * button has only a listener and no activity field.
   */
  private View ivBackView;
  private View btnAccomodationsView;
  private View btnVisitWebsiteView;
  private View btnViewSectorsView;

  public CragInfoActivity_ViewBinding(CragInfoActivity target) {
    // The single-argument form binds against the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CragInfoActivity_ViewBinding(final CragInfoActivity target, View source) {
    this.target = target;

    View view;
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks and calls doClick, which forwards
    // the click to the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.rvCragMajorInfos = Utils.findRequiredViewAsType(source, R.id.rvCragMajorInfos, "field 'rvCragMajorInfos'", RecyclerView.class);
    target.rvCragMinorInfos = Utils.findRequiredViewAsType(source, R.id.rvCragMinorInfos, "field 'rvCragMinorInfos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAccomodations, "field 'btnAccomodations' and method 'btnAccomodationsOnClick'");
    target.btnAccomodations = Utils.castView(view, R.id.btnAccomodations, "field 'btnAccomodations'", Button.class);
    btnAccomodationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAccomodationsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVisitWebsite, "field 'btnVisitWebsite' and method 'btnVisitWebsiteOnClick'");
    target.btnVisitWebsite = Utils.castView(view, R.id.btnVisitWebsite, "field 'btnVisitWebsite'", Button.class);
    btnVisitWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnVisitWebsiteOnClick();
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
    // The integer resource is read through the source view's context to fill the @BindInt field.
    target.defaultPostDelay = source.getContext().getResources().getInteger(R.integer.default_post_delay);
  }

  @Override
  public void unbind() {
    CragInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoInternet = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.rvCragMajorInfos = null;
    target.rvCragMinorInfos = null;
    target.btnAccomodations = null;
    target.btnVisitWebsite = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnAccomodationsView.setOnClickListener(null);
    btnAccomodationsView = null;
    btnVisitWebsiteView.setOnClickListener(null);
    btnVisitWebsiteView = null;
    btnViewSectorsView.setOnClickListener(null);
    btnViewSectorsView = null;
  }
}
