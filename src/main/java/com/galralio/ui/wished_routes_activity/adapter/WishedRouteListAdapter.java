/*
 * Binds a live Realm collection of wished routes to a RecyclerView, one row per entry. Each row
 * shows the route name, its crag / sector / group path and its French grade, coloured by the
 * grade's colour resource. Taps on a row and on its delete icon go to the OnCLickListener given to
 * the constructor, which decides what opening and deleting do. Rows are recycled, so each bind
 * either sets every text and both listeners or resets them through clearHolder. onCreateViewHolder
 * stores the context that onBindViewHolder needs for colour lookups.
 */
package com.galralio.ui.wished_routes_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.Crag;
import com.galralio.model2.Grade;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.model2.WishedRoute;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class WishedRouteListAdapter extends RealmRecyclerViewAdapter<WishedRoute, WishedRouteListAdapter.ViewHolder> {

    private final static String TAG = "CountryListAdapter";
    private OnCLickListener onCLickListener;
    /**
     * This is set from the parent in onCreateViewHolder and read in onBindViewHolder to resolve
     * grade colours. It relies on a holder being created before any bind, which RecyclerView
     * guarantees.
     */
    private Context context;

    /**
     * autoUpdate is passed to RealmRecyclerViewAdapter, which then notifies the list whenever the
     * Realm collection changes.
     */
    public WishedRouteListAdapter(OrderedRealmCollection<WishedRoute> wishlistedRoutes, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(wishlistedRoutes, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    /**
     * updateOnModification is also forwarded to the Realm adapter, so changes to existing items
     * can be set to trigger row updates in addition to insertions and deletions.
     */
    public WishedRouteListAdapter(OrderedRealmCollection<WishedRoute> wishlistedRoutes, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(wishlistedRoutes, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_saved_route, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WishedRoute wishedRoute = getData().get(position);

        // A null entry, or an entry without a route, clears the recycled holder's text and click
        // listeners and returns.
        if (wishedRoute == null) {
            clearHolder(holder);
            return;
        }

        Route route = wishedRoute.getRoute();

        if (route == null) {
            clearHolder(holder);
            return;
        }

        RouteGroup routeGroup = route.getRouteGroup();
        Sector sector = route.getSector();
        Crag crag = route.getCrag();

        if (crag != null && sector != null && routeGroup != null) {
            // For example, this gives "CragName / SectorName / GroupName". The path is shown only
            // when all three parts exist; if any part is missing, the line is blank rather than
            // partial.
            holder.tvLocation.setText(crag.getName() + " / " + sector.getName() + " / " + routeGroup.getName());
        } else {
            holder.tvLocation.setText("");
        }

        final Grade grade = route.getGrade();

        holder.tvRouteName.setText(route.getName());

        if (grade != null) {
            // The text is the French grade label, and its colour comes from grade.getColorRes(). A
            // missing grade falls back to empty text in gray, so a recycled row does not keep the
            // previous row's grade colour.
            holder.tvGrade.setText(route.getGrade().getFrench());
            holder.tvGrade.setTextColor(ContextCompat.getColor(context, grade.getColorRes()));
        } else {
            holder.tvGrade.setText("");
            holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }

        // wishedRoute is captured as final, so both listeners report the entry that was bound to
        // this row at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCLickListener.onClick(wishedRoute);
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCLickListener.delete(wishedRoute);
            }
        });
    }

    /**
     * Blanks the three texts and removes both click listeners, so a recycled row neither shows an
     * earlier entry's data nor reacts to taps. The grade text colour is left as it was.
     */
    private void clearHolder(ViewHolder holder) {
        holder.tvLocation.setText("");
        holder.tvRouteName.setText("");
        holder.tvGrade.setText("");
        holder.itemView.setOnClickListener(null);
        holder.ivDelete.setOnClickListener(null);
    }

    /**
     * Looks up the row's views once per holder. This adapter never changes ivOpenArrow after
     * looking it up.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvGrade;
        public TextView tvRouteName;
        public TextView tvLocation;
        public ImageView ivDelete;
        public ImageView ivOpenArrow;

        public ViewHolder(View itemView) {
            super(itemView);

            this.tvGrade = (TextView)itemView.findViewById(R.id.tvGrade);
            this.tvRouteName = (TextView)itemView.findViewById(R.id.tvRouteName);
            this.tvLocation = (TextView)itemView.findViewById(R.id.tvLocation);
            this.ivDelete = (ImageView)itemView.findViewById(R.id.ivDelete);
            this.ivOpenArrow = (ImageView)itemView.findViewById(R.id.ivOpenArrow);
        }
    }

    /**
     * These callbacks receive the bound WishedRoute. onClick handles a tap anywhere on the row,
     * and delete handles a tap on the delete icon.
     */
    public interface OnCLickListener {

        public void onClick(WishedRoute wishedRoute);

        public void delete(WishedRoute wishedRoute);

    }

}
