/*
 * Connects SubscribeActivity's annotated fields to its layout. The constructor looks up each
 * required view by id and casts it into the target field. It attaches a debouncing click listener
 * that calls the matching handler method and resolves the two colors from the view's context. It
 * keeps the clickable views in its own fields so unbind can detach their listeners, null the
 * target's view fields and refuse a second call.
 */
package com.galralio.ui.subscribe_activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class SubscribeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private SubscribeActivity target;

  /**
   * Each view2131… field holds one clickable view, kept only so unbind can remove its listener.
   */
  private View view2131362273;

  private View view2131362097;

  private View view2131362099;

  private View view2131362101;

  private View view2131361935;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error that quotes the given description when the id is absent
    // or the view has another type.
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131362273 = view;
    // The debouncing listener ignores taps that arrive right after a handled tap, until the main
    // thread resets it, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSubscribeMonthly, "field 'cvSubscribeMonthly' and method 'cvSubscribeMonthlyOnClick'");
    target.cvSubscribeMonthly = Utils.castView(view, R.id.cvSubscribeMonthly, "field 'cvSubscribeMonthly'", CardView.class);
    view2131362097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvSubscribeMonthlyOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSubscribeQuarterly, "field 'cvSubscribeQuarterly' and method 'cvSubscribeQuarterlyOnClick'");
    target.cvSubscribeQuarterly = Utils.castView(view, R.id.cvSubscribeQuarterly, "field 'cvSubscribeQuarterly'", CardView.class);
    view2131362099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvSubscribeQuarterlyOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSubscribeYearly, "field 'cvSubscribeYearly' and method 'cvSubscribeYearlyOnClick'");
    target.cvSubscribeYearly = Utils.castView(view, R.id.cvSubscribeYearly, "field 'cvSubscribeYearly'", CardView.class);
    view2131362101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvSubscribeYearlyOnClick();
      }
    });
    target.tv0SubscribeMonthlyPrice = Utils.findRequiredViewAsType(source, R.id.tv0SubscribeMonthlyPrice, "field 'tv0SubscribeMonthlyPrice'", TextView.class);
    target.tv0SubscribeQuarterlyPrice = Utils.findRequiredViewAsType(source, R.id.tv0SubscribeQuarterlyPrice, "field 'tv0SubscribeQuarterlyPrice'", TextView.class);
    target.tv0SubscribeYearlyPrice = Utils.findRequiredViewAsType(source, R.id.tv0SubscribeYearlyPrice, "field 'tv0SubscribeYearlyPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPurchase, "field 'btnPurchase' and method 'btnPurchaseOnClick'");
    target.btnPurchase = Utils.castView(view, R.id.btnPurchase, "field 'btnPurchase'", Button.class);
    view2131361935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPurchaseOnClick();
      }
    });

    // Colors are resolved once here from the source view's context and stored in int fields.
    Context context = source.getContext();
    target.transpartent = ContextCompat.getColor(context, R.color.Transparent);
    target.selectedCardvievBorder = ContextCompat.getColor(context, R.color.v3_selected_cardviev_border);
  }

  @Override
  public void unbind() {
    SubscribeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoInternet = null;
    target.ivBack = null;
    target.cvSubscribeMonthly = null;
    target.cvSubscribeQuarterly = null;
    target.cvSubscribeYearly = null;
    target.tv0SubscribeMonthlyPrice = null;
    target.tv0SubscribeQuarterlyPrice = null;
    target.tv0SubscribeYearlyPrice = null;
    target.btnPurchase = null;

    // Listeners are removed so the views stop referring to the activity's handlers.
    view2131362273.setOnClickListener(null);
    view2131362273 = null;
    view2131362097.setOnClickListener(null);
    view2131362097 = null;
    view2131362099.setOnClickListener(null);
    view2131362099 = null;
    view2131362101.setOnClickListener(null);
    view2131362101 = null;
    view2131361935.setOnClickListener(null);
    view2131361935 = null;
  }
}
