/*
 * Binds a Realm-backed list of TopoObject rows into RecyclerView items showing a number, a name
 * and a colored grade, and reports taps through OnCLickListener. Each row prefers the object's
 * linked NodeDetail, reading its sibling sequence, name and primary lower grade. It falls back to
 * the object's own sibling label, name and grade when no NodeDetail is linked. onCreateViewHolder
 * stores the parent's Context, which onBindViewHolder needs for color lookups, so binding relies
 * on at least one holder having been created first.
 */
package com.galralio.thecrag.ui.topo_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.TopoObject;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

@Deprecated
public class TopoObjectListAdapter extends RealmRecyclerViewAdapter<TopoObject, TopoObjectListAdapter.ViewHolder> {
    private static final String TAG = TopoObjectListAdapter.class.getSimpleName();
    /**
     * Taken from the parent in onCreateViewHolder; null until the first holder is created.
     */
    private Context context;
    private OnCLickListener onCLickListener;

    /**
     * autoUpdate is handed to RealmRecyclerViewAdapter, which refreshes rows on collection changes
     * when it is true.
     */
    public TopoObjectListAdapter(OrderedRealmCollection<TopoObject> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    /**
     * updateOnModification also decides whether changes to existing elements redraw their rows.
     */
    public TopoObjectListAdapter(OrderedRealmCollection<TopoObject> data, boolean autoUpdate,
                                 boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    @Override
    public TopoObjectListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Uses the same row layout as the NodeDetail adapter, so both share the tvNumber, tvGrade
        // and tvRouteName ids.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_listitem_route_group_routes, parent, false);
        TopoObjectListAdapter.ViewHolder vh = new TopoObjectListAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(TopoObjectListAdapter.ViewHolder holder, int position) {
        // A null entry returns early, so a recycled holder keeps showing whatever it last bound.
        final TopoObject topoObject = getData().get(position);
        if (topoObject == null) {
            return;
        }

        final NodeDetail nodeDetail = topoObject.getNodeDetail();
        final String objName;
        final String number;
        final Grade grade;

        // The two branches read the same three values from different sources, so the row looks
        // alike either way.
        if (nodeDetail == null) {
            //Get information from topoObject
            grade = topoObject.getGrade();
            number = String.valueOf(topoObject.getSiblingLabel());
            objName = topoObject.getName();
        } else {
            //Get information from nodeDetail
            grade = nodeDetail.getPrimaryLowerGrade();
            number = String.valueOf(nodeDetail.getSiblingSequence());
            objName = nodeDetail.getName();
        }

        holder.tvNumber.setText(number);
        holder.tvRouteName.setText(objName);

        // With no grade, the row shows N/A in gray instead of a grade label and color.
        if (grade != null) {
            holder.tvGrade.setText(grade.getLabel());
            holder.tvGrade.setTextColor(ContextCompat.getColor(context, grade.getColorRes()));
        } else {
            holder.tvGrade.setText("N/A");
            holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }

        // A fresh listener per bind captures this row's object, so a recycled holder reports the
        // object it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCLickListener.onClick(topoObject);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvNumber;
        public TextView tvGrade;
        public TextView tvRouteName;
        public ImageView ivOpenArrow;

        public ViewHolder(View itemView) {
            super(itemView);

            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvGrade = itemView.findViewById(R.id.tvGrade);
            tvRouteName = itemView.findViewById(R.id.tvRouteName);
            ivOpenArrow = itemView.findViewById(R.id.ivOpenArrow);
        }
    }

    public interface OnCLickListener {
        void onClick(TopoObject topoObject);
    }
}
