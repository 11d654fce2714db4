/*
 * Assigns the fragment's views from the inflated layout to its fields, and routes tvBuy clicks to
 * tvBuyOnClick through a debouncing listener. unbind reverses all of this.
 */
package com.galralio.ui.sector_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class SectorInfoFragment_ViewBinding implements Unbinder {
  private SectorInfoFragment target;

  private View tvBuyView;

  public SectorInfoFragment_ViewBinding(final SectorInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or has the wrong view
    // type.
    target.tvSectorName = Utils.findRequiredViewAsType(source, R.id.tvSectorName, "field 'tvSectorName'", TextView.class);
    target.tvSectorRouteCount = Utils.findRequiredViewAsType(source, R.id.tvSectorRouteCount, "field 'tvSectorRouteCount'", TextView.class);
    target.rvSectorMajorInfos = Utils.findRequiredViewAsType(source, R.id.rvSectorMajorInfos, "field 'rvSectorMajorInfos'", RecyclerView.class);
    target.rvSectorMinorInfos = Utils.findRequiredViewAsType(source, R.id.rvSectorMinorInfos, "field 'rvSectorMinorInfos'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'tvBuyOnClick'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    // Kept so that unbind can remove the click listener after the target's fields are cleared.
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBuyOnClick();
      }
    });
    target.ivBuy = Utils.findRequiredViewAsType(source, R.id.ivBuy, "field 'ivBuy'", ImageView.class);
  }

  @Override
  public void unbind() {
    SectorInfoFragment target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectorName = null;
    target.tvSectorRouteCount = null;
    target.rvSectorMajorInfos = null;
    target.rvSectorMinorInfos = null;
    target.tvBuy = null;
    target.ivBuy = null;

    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
