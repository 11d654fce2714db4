/*
 * Binds OnboardFragment's views and button handlers to the given source view, then releases them
 * on unbind. The constructor finds each required view by id, casts it, stores it in the fragment's
 * fields and attaches debounced click listeners for the next and skip buttons, which call back
 * into the fragment. It also reads a padding dimension. Unbind clears what the constructor set and
 * may be called only once.
 */
package com.galralio.ui.onboard_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galralio.R;

public class OnboardFragment_ViewBinding implements Unbinder {
  private OnboardFragment target;

  /**
   * Kept apart from target.btnNext so unbind can still reach the button and detach its listener
   * after the fragment's field is nulled.
   */
  private View btnNextView;
  private View btnSkipView;

  public OnboardFragment_ViewBinding(final OnboardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the inflated layout,
    // so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNextOnClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Rapid repeat clicks are dropped by the debouncing listener, so a double tap normally runs
    // btnNextOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNextOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'btnSkipOnClick'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSkipOnClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.vpTutorial = Utils.findRequiredViewAsType(source, R.id.vpTutorial, "field 'vpTutorial'", ViewPager.class);
    target.tlTutorialDots = Utils.findRequiredViewAsType(source, R.id.tlTutorialDots, "field 'tlTutorialDots'", TabLayout.class);
    // A pixel size resolved from the source view's resources rather than a view, so unbind leaves
    // it untouched.
    target.viewPagerPadding = source.getContext().getResources().getDimensionPixelSize(R.dimen.general_padding_2x);
  }

  @Override
  public void unbind() {
    OnboardFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.btnSkip = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvDescription = null;
    target.vpTutorial = null;
    target.tlTutorialDots = null;

    // Detached through the saved views because the fragment's button fields were cleared just
    // above.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
