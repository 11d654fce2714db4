/*
 * Binds a Realm collection of crags to RecyclerView rows. onCreateViewHolder inflates the shared
 * search row and caches its views in a ViewHolder. onBindViewHolder fills those views from the
 * crag at the row's position and wires the row to the Listener passed to the constructor. The
 * collection is held by the Realm base adapter, and getData reads it from there.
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

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

/**
 * Search results: one row a crag, with its route count; a tap is passed to the listener.
 */
public class CragListAdapter extends RealmRecyclerViewAdapter<Crag, CragListAdapter.ViewHolder> {

    /**
     * Callback for a tapped row; it receives the Crag that was bound to that row.
     */
    public interface Listener {
        void onClick(Crag crag);
    }

    private Listener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public TextView tvDescription;
        public ImageView ivOpenArrow;

        public ViewHolder(View view) {
            super(view);

            // The views are looked up once here, so binding a recycled row does no further
            // lookups.
            this.tvName = (TextView) view.findViewById(R.id.tvName);
            this.tvDescription = (TextView) view.findViewById(R.id.tvDescription);
            this.ivOpenArrow = (ImageView) view.findViewById(R.id.ivOpenArrow);
        }
    }

    /**
     * The two flags go to RealmRecyclerViewAdapter, which uses them to decide whether changes to
     * the collection, and to the objects in it, refresh the list.
     */
    public CragListAdapter(OrderedRealmCollection<Crag> data, boolean autoUpdate, boolean updateOnModification, Listener listener) {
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
        final Crag crag = getData().get(position);

        holder.tvName.setText(crag.getName());
        holder.tvDescription.setText(holder.itemView.getContext().getString(R.string.crag_info_number_of_routes_format, crag.getRouteCount()));
        // Set on every bind, so a recycled row opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(crag);
            }
        });
    }
}
