/*
 * RecyclerView adapter over an ordered Realm collection of NodeDetail rows, with optional
 * automatic refresh when the data changes. onCreateViewHolder inflates the route row layout and
 * stores the parent's Context. onBindViewHolder then uses that Context to resolve the grade
 * colours. Each row shows its one-based position, a scrolling name and its grade. A tap on a row
 * passes the row's NodeDetail to the OnCLickListener given at construction.
 */
package com.galralio.thecrag.ui.route_group_fragment.adapter;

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
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.NodeDetail;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class RouteGroupRouteListAdapter extends RealmRecyclerViewAdapter<NodeDetail, RouteGroupRouteListAdapter.ViewHolder> {
    private static final String TAG = "RouteGroupRouteListAdapter";

    /**
     * This is set in onCreateViewHolder and only read in onBindViewHolder, so it has a value by
     * the time any row is bound.
     */
    private Context context;
    private OnCLickListener onCLickListener;

    /**
     * autoUpdate and updateOnModification go straight to RealmRecyclerViewAdapter. The listener is
     * called on every row tap.
     */
    public RouteGroupRouteListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public RouteGroupRouteListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_listitem_route_group_routes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RouteGroupRouteListAdapter.ViewHolder holder, final int position) {
        // A null entry leaves the recycled holder showing whatever it last held.
        final NodeDetail nodeDetail = getData().get(position);
        if (nodeDetail == null) return;

        Grade grade = nodeDetail.getPrimaryLowerGrade();
        // The number is one-based, so the row at position 0 shows "1" and the row at position 4
        // shows "5".
        holder.tvNumber.setText(String.valueOf(position + 1));
        holder.tvRouteName.setText(nodeDetail.getName());
        holder.tvRouteName.setSelected(true); // Selected state lets the marquee scroll
        // With no primary lower grade, the label is blanked and grey is used, so a recycled holder
        // keeps no label or colour from an earlier route.
        if (grade != null) {
            holder.tvGrade.setText(grade.getLabel());
            holder.tvGrade.setTextColor(ContextCompat.getColor(context, grade.getColorRes()));
        } else {
            holder.tvGrade.setText("");
            holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }

        // A fresh listener is attached on each bind and captures this row's nodeDetail, so a
        // recycled holder reports the item it now shows and not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickListener.onClick(nodeDetail);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvNumber;
        public TextView tvGrade;
        public TextView tvRouteName;
        public ImageView ivOpenArrow;

        public ViewHolder(View view) {
            super(view);

            // The child views are looked up once per holder and reused on every bind.
            this.tvNumber = (TextView) view.findViewById(R.id.tvNumber);
            this.tvGrade = (TextView) view.findViewById(R.id.tvGrade);
            this.tvRouteName = (TextView) view.findViewById(R.id.tvRouteName);
            this.ivOpenArrow = (ImageView) view.findViewById(R.id.ivOpenArrow);
        }
    }

    public static interface OnCLickListener {
        void onClick(NodeDetail nodeDetail);
    }
}
