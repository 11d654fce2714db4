/*
 * Connects the three view fields of CountriesFragment to views found by id under a given root
 * view, and sets them back to null on unbind.
 */
package com.galralio.ui.countries;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galralio.R;

public class CountriesFragment_ViewBinding implements Unbinder {
  private CountriesFragment target;

  public CountriesFragment_ViewBinding(CountriesFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", AppCompatImageView.class);
    target.swrlCountries = Utils.findRequiredViewAsType(source, R.id.swrlCountries, "field 'swrlCountries'", SwipeRefreshLayout.class);
    target.lvCountries = Utils.findRequiredViewAsType(source, R.id.lvCountries, "field 'lvCountries'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    CountriesFragment target = this.target;
    // Because the first unbind sets target to null, a second call throws. CountriesFragment
    // unbinds once, in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.swrlCountries = null;
    target.lvCountries = null;
  }
}
