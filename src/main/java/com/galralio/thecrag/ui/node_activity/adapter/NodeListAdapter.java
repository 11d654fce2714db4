/*
 * Shows a Realm-backed list of NodeDetail rows, each with path, id and type, and passes a tapped
 * row's node to the OnCLickListener given at construction. The autoUpdate and updateOnModification
 * flags handed to RealmRecyclerViewAdapter decide whether the list redraws when the Realm data
 * changes.
 */
package com.galralio.thecrag.ui.node_activity.adapter;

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

    private Context context;
    private OnCLickListener onCLickListener;

    public interface OnCLickListener {
        void onClick(NodeDetail nodeDetail);
    }

    /**
     * The listener is not checked for null, so a null listener throws NullPointerException on the
     * first tap.
     */
    public NodeListAdapter(OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public NodeListAdapter(OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_node, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binds the item at position. A null item leaves the holder with whatever text and listener it
     * had from an earlier bind. The listener is replaced on every bind, so a recycled row reports
     * its current node, captured in the final local.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NodeDetail nodeDetail = getData().get(position);
        if (nodeDetail != null) {
            holder.tvName.setText(nodeDetail.getPath());
            holder.tvId.setText(String.valueOf(nodeDetail.getId()));
            holder.tvType.setText(nodeDetail.getType());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCLickListener.onClick(nodeDetail);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName, tvId, tvType;

        /**
         * Looks up the three text views once per inflated row, so binding does not repeat
         * findViewById.
         */
        public ViewHolder(View view) {
            super(view);

            tvName = (TextView) view.findViewById(R.id.tvName);
            tvId = (TextView) view.findViewById(R.id.tvId);
            tvType = (TextView) view.findViewById(R.id.tvType);
        }
    }
}
