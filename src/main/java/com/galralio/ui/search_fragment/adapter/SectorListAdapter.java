/*
 * Binds a Realm collection of sectors to RecyclerView rows. onCreateViewHolder inflates the shared
 * search row and caches its views in a ViewHolder. onBindViewHolder writes the sector's name and
 * its crag's name into those views and wires the row to the Listener passed to the constructor.
 * The collection is held by the Realm base adapter, and getData reads it from there.
 */
package com.galralio.ui.search_fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.Crag;
import com.galralio.model2.Sector;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

/**
 * Search results: one row a sector, with its crag's name; a tap is passed to the listener.
 */
public class SectorListAdapter extends RealmRecyclerViewAdapter<Sector, SectorListAdapter.ViewHolder> {

    /**
     * Callback for a tapped row; it receives the Sector that was bound to that row.
     */
    public interface Listener {
        void onClick(Sector sector);
    }

    private Listener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public TextView tvDescription;
        public ImageView ivOpenArrow;

        public ViewHolder(View view) {
            super(view);

            this.tvName = (TextView) view.findViewById(R.id.tvName);
            this.tvDescription = (TextView) view.findViewById(R.id.tvDescription);
            this.ivOpenArrow = (ImageView) view.findViewById(R.id.ivOpenArrow);
        }
    }

    /**
     * The two flags go to RealmRecyclerViewAdapter, which uses them to decide whether collection
     * and object changes refresh the list.
     */
    public SectorListAdapter(OrderedRealmCollection<Sector> data, boolean autoUpdate, boolean updateOnModification, Listener listener) {
        super(data, autoUpdate, updateOnModification);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Sector sector = getData().get(position);

        holder.tvName.setText(sector.getName());
        Crag crag = sector.getCrag();
        // A sector with no crag gets an empty description, so a recycled row does not keep the
        // previous sector's crag name.
        holder.tvDescription.setText(crag != null ? crag.getName() : "");
        // Set on every bind, so a recycled row opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(sector);
            }
        });
    }
}
