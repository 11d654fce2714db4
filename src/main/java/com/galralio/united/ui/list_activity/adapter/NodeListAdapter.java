/*
 * Binds a Realm ordered collection of NodeDetail to RecyclerView rows, filling each row's path, id
 * and type texts. A tap on a row passes the bound NodeDetail to the listener given in the
 * constructor. The autoUpdate and updateOnModification flags go straight to
 * RealmRecyclerViewAdapter, which decides when the list refreshes after Realm changes.
 */
package com.galralio.united.ui.list_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.thecrag.model.NodeDetail;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class NodeListAdapter extends RealmRecyclerViewAdapter<NodeDetail, NodeListAdapter.ViewHolder> {
    private static final String TAG = "NodeListAdapter";
    private OnCLickListener onCLickListener;
    private Context context;

    public NodeListAdapter(OrderedRealmCollection<NodeDetail> data,
                           boolean autoUpdate,
                           OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public NodeListAdapter(OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    @Override
    public NodeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holds the context of the parent most recently passed in, replaced on each new holder.
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_node, parent, false);
        NodeListAdapter.ViewHolder vh = new NodeListAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(NodeListAdapter.ViewHolder holder, int position) {
        // Item read from the adapter's current Realm collection at bind time, so it reflects any
        // auto-update already applied.
        final NodeDetail nodeDetail = getData().get(position);

        // Views are recycled, so a null item leaves the row showing the texts and click listener
        // from whatever it was last bound to.
        if (nodeDetail != null) {
            holder.tvName.setText(nodeDetail.getPath());
            // Selection is what lets a marquee-ellipsized TextView scroll; whether the path
            // scrolls depends on the row layout.
            holder.tvName.setSelected(true);
            // Converted to text first, because TextView.setText with an int argument treats it as
            // a string resource id.
            holder.tvId.setText(String.valueOf(nodeDetail.getId()));
            holder.tvType.setText(nodeDetail.getType());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the item captured at bind time, not one re-read by position when the
                    // tap happens.
                    onCLickListener.onClick(nodeDetail);
                }
            });
        }
    }

    /**
     * Looks up the three text views once per inflated row, so binding does no view searches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName, tvId, tvType;

        public ViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.tvName);
            tvId = view.findViewById(R.id.tvId);
            tvType = view.findViewById(R.id.tvType);
        }
    }

    public interface OnCLickListener {
        public void onClick(NodeDetail nodeDetail);
    }
}
