/*
 * Shows a live Realm list of NodeDetail records in a RecyclerView, one row per record with its
 * path, numeric id and type. Realm's base adapter supplies the data and, when autoUpdate is set,
 * refreshes rows as the collection changes. This class only inflates rows, fills them and forwards
 * a tap on a row to the OnCLickListener given at construction, passing that row's NodeDetail.
 */
package com.galralio.thecrag.ui.node_viewer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.thecrag.model.NodeDetail;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class NodeListAdapter extends RealmRecyclerViewAdapter<NodeDetail, NodeListAdapter.ViewHolder> {
    private static final String TAG = "NodeListAdapter";
    /**
     * Receives the NodeDetail of a tapped row; it is set only by the constructors and is called
     * directly on each tap.
     */
    private OnCLickListener onCLickListener;
    private Context context;

    public interface OnCLickListener {
        void onClick(NodeDetail nodeDetail);
    }

    public NodeListAdapter(OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    /**
     * updateOnModification is passed to the Realm base adapter along with autoUpdate, and controls
     * whether changes inside objects already in the collection also refresh rows.
     */
    public NodeListAdapter(OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwritten with the parent's context each time a row is created.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thecrag_list_item_node, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A null item leaves the holder's texts and click listener as they were for whatever row
        // it last showed, since holders are reused.
        final NodeDetail nodeDetail = getData().get(position);
        if (nodeDetail != null) {
            holder.tvName.setText(nodeDetail.getPath());
            holder.tvId.setText(String.valueOf(nodeDetail.getId()));
            holder.tvType.setText(nodeDetail.getType());
            // A fresh listener per bind captures this position's record, so a reused holder
            // reports the item it shows now rather than an earlier one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.onClick(nodeDetail);
                }
            });
        }
    }

    /**
     * Looks the three text views up once, when a row is inflated, so that binding only has to set
     * text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvId;
        public TextView tvType;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvId = (TextView) view.findViewById(R.id.tvId);
            tvType = (TextView) view.findViewById(R.id.tvType);
        }
    }
}
