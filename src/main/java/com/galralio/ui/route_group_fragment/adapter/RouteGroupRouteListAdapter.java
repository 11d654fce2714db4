/*
 * Route list adapter for the fragment package that adds nothing to the route-group activity's
 * adapter of the same name. Both constructors pass the Realm collection, update flags and click
 * listener straight to it.
 */
package com.galralio.ui.route_group_fragment.adapter;

import com.galralio.model2.Route;

import io.realm.OrderedRealmCollection;

public class RouteGroupRouteListAdapter
    extends com.galralio.ui.route_group_activity.adapter.RouteGroupRouteListAdapter {

  public RouteGroupRouteListAdapter(OrderedRealmCollection<Route> data, boolean autoUpdate,
      OnCLickListener onCLickListener) {
    super(data, autoUpdate, onCLickListener);
  }

  public RouteGroupRouteListAdapter(OrderedRealmCollection<Route> data, boolean autoUpdate,
      boolean updateOnModification, OnCLickListener onCLickListener) {
    super(data, autoUpdate, updateOnModification, onCLickListener);
  }
}
