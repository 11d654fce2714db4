/*
 * Binds a Realm-backed ordered collection of routes to a RecyclerView, where each row shows the
 * route's grade, name and route-group name and a tap hands the route to the listener given at
 * construction. onCreateViewHolder inflates the row layout and caches the parent's Context.
 * onBindViewHolder then uses that Context to resolve grade colours, so binding relies on a view
 * holder having been created first.
 */
package com.galralio.ui.routes_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.Grade;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class RouteListAdapter extends RealmRecyclerViewAdapter<Route, RouteListAdapter.ViewHolder> {

    private static final String TAG = "CountryListAdapter";

    /**
     * Callback for row taps; it receives the Route bound to the tapped row.
     */
    public static interface OnCLickListener {
        void onClick(Route route);
    }

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder for colour lookup; it stays null
     * until the first view holder is created.
     */
    private Context context;
    private OnCLickListener onCLickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvGrade;
        public TextView tvRouteName;
        public TextView tvLocation;
        public ImageView ivOpenArrow;


        /**
         * Looks up the four row views once per holder, so binding does not search the view tree
         * again for each row.
         */
        public ViewHolder(View view) {
            super(view);

            this.tvGrade = (TextView) view.findViewById(R.id.tvGrade);
            this.tvRouteName = (TextView) view.findViewById(R.id.tvRouteName);
            this.tvLocation = (TextView) view.findViewById(R.id.tvLocation);
            this.ivOpenArrow = (ImageView) view.findViewById(R.id.ivOpenArrow);
        }
    }


    /**
     * With autoUpdate true, the Realm adapter listens for changes to the collection and refreshes
     * the list itself.
     */
    public RouteListAdapter(OrderedRealmCollection<Route> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    /**
     * updateOnModification is passed on to RealmRecyclerViewAdapter, which uses it to decide
     * whether edits to items already in the collection refresh their rows.
     */
    public RouteListAdapter(OrderedRealmCollection<Route> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_route, parent, false);

        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getData() is the live Realm collection, so the row shows whatever route sits at this
        // position when binding runs.
        final Route route = getData().get(position);

        if (route != null) {
            RouteGroup routeGroup = route.getRouteGroup();
            // A route without a group gets an empty location rather than keeping text left from a
            // recycled row.
            if (routeGroup != null) {
                holder.tvLocation.setText(routeGroup.getName());
            } else {
                holder.tvLocation.setText("");
            }

            Grade grade = route.getGrade();

            holder.tvRouteName.setText(route.getName());

            // A grade shows its French notation in the grade's own colour. A missing grade clears
            // the text and uses gray, again so a recycled row does not keep an old value.
            if (grade != null) {
                holder.tvGrade.setText(route.getGrade().getFrench());
                holder.tvGrade.setTextColor(ContextCompat.getColor(context, grade.getColorRes()));
            } else {
                holder.tvGrade.setText("");
                holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.gray));
            }

            // The listener is replaced on every bind, so a recycled row reports the route it
            // currently shows, captured in the final local.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.onClick(route);
                }
            });
        }
    }
}
