/*
 * Shows Realm Route objects in a RecyclerView, one row per route with its group number, name and
 * French grade coloured by grade. RealmRecyclerViewAdapter holds the data collection and refreshes
 * rows according to the auto-update flags passed at construction. onCreateViewHolder inflates each
 * row and caches the context that onBindViewHolder later needs for colour lookups. A tap on a row
 * is forwarded to the OnCLickListener with the bound route.
 */
package com.galralio.ui.route_group_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.Grade;
import com.galralio.model2.Route;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class RouteGroupRouteListAdapter extends RealmRecyclerViewAdapter<Route, RouteGroupRouteListAdapter.ViewHolder> {

    private static final String TAG = "CountryListAdapter";
    private OnCLickListener onCLickListener;
    private Context context;

    /**
     * Hands the data and auto-update flag to the Realm base adapter and keeps the listener that
     * every row tap reports to.
     */
    public RouteGroupRouteListAdapter(@Nullable OrderedRealmCollection<Route> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    /**
     * Same as the other constructor, but also passes updateOnModification through to the base
     * adapter.
     */
    public RouteGroupRouteListAdapter(@Nullable OrderedRealmCollection<Route> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {

        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The context is kept in a field because onBindViewHolder resolves colour resources
        // through it. A holder is always created before it is bound, so the field is set before
        // use.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_route_group_routes, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {



        final Route route = getData().get(position);


        // A null route leaves the row's views as they were.
        if(route != null) {

            Grade grade = route.getGrade();


            // The group number gets a trailing dot, so group 3 shows as "3.".
            holder.tvRouteGroupNumber.setText(route.getRouteGroupNumber() + ".");
            holder.tvRouteName.setText(route.getName());


            if(grade != null) {

                holder.tvGrade.setText(route.getGrade().getFrench());
                holder.tvGrade.setTextColor(ContextCompat.getColor(context, grade.getColorRes()));

            }else{


                // Without a grade, the text is cleared and set to gray so a recycled row does not
                // keep another route's grade.
                holder.tvGrade.setText("");
                holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.gray));
            }




            // The anonymous listener captures the final route, so a tap reports the route that was
            // bound at this position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCLickListener.onClick(route);
                }
            });

        }


    }



    public static class ViewHolder extends RecyclerView.ViewHolder {


        public TextView  tvRouteName, tvRouteGroupNumber, tvGrade;
        public ImageView ivOpenArrow;

        public ViewHolder(View itemView) {
            super(itemView);

            // The child views are looked up once per holder, so binding does not repeat
            // findViewById.
            tvRouteGroupNumber = (TextView) itemView.findViewById(R.id.tvRouteGroupNumber);
            tvGrade = (TextView) itemView.findViewById(R.id.tvGrade);
            tvRouteName = (TextView) itemView.findViewById(R.id.tvRouteName);
            ivOpenArrow = (ImageView) itemView.findViewById(R.id.ivOpenArrow);
        }
    }

    /**
     * Callback that receives the Route of a tapped row.
     */
    public interface OnCLickListener {
        void onClick(Route route);

    }





}
