/*
 * Binds a Realm-backed, ordered list of sectors to RecyclerView rows. Each row shows the sector
 * name and a formatted route count, and tapping a row hands that sector to the OnCLickListener
 * given to the constructor. The boolean constructor flags go straight to RealmRecyclerViewAdapter,
 * which decides whether the list refreshes itself when the Realm data changes.
 */
package com.galralio.ui.sectors_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.Sector;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class SectorAdapter extends RealmRecyclerViewAdapter<Sector,SectorAdapter.ViewHolder> {

    private static final String TAG = "CountryListAdapter";

    /**
     * Called from each row's click handler with the sector bound to that row.
     */
    private OnCLickListener onCLickListener;

    /**
     * Taken from the parent in onCreateViewHolder and used in onBindViewHolder to format the route
     * count. RecyclerView creates a holder before binding it, so this is set by the time binding
     * reads it.
     */
    private Context context;

    public interface OnCLickListener{
        void onClick(Sector sector);
    }

    public SectorAdapter(@Nullable OrderedRealmCollection<Sector> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public SectorAdapter(@Nullable OrderedRealmCollection<Sector> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_crag_sector, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final Sector sector = getData().get(position);

        sector.getCrag();

        // The listener is replaced on every bind, so a recycled row reports the sector it
        // currently shows, not the one it was created for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickListener.onClick(sector);
            }
        });

        holder.tvSectorName.setText(sector.getName());
        // The format string receives the route count as its only argument.
        holder.tvSectorRouteCount.setText(context.getString(R.string.crag_info_number_of_routes_format, sector.getRouteCount()));

    }

    /**
     * Looks up the row views once per inflated layout, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvSectorName, tvSectorRouteCount;
        public ImageView ivPurchased;

        public ViewHolder(View view) {
            super(view);

            tvSectorName = view.findViewById(R.id.tvSectorName);
            tvSectorRouteCount = view.findViewById(R.id.tvSectorRouteCount);
            ivPurchased = view.findViewById(R.id.ivPurchased);
        }
    }
}
