/*
 * Binds a Realm-backed list of NodeDetail rows into RecyclerView items with a sibling number, a
 * name and a grade badge, and reports taps through OnCLickListener. The badge text is the primary
 * grade contribution's slashed label, and its tint is the primary lower grade's color, or gray
 * without one. The badge text turns black or white depending on whether ColorUtil.isBrightColor
 * judges that tint bright. The Context used for color lookups is stored by onCreateViewHolder, so
 * binding needs a created holder first.
 */
package com.galralio.thecrag.ui.topo_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.GradeContribution;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.tools.ColorUtil;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class TopoObjectNodeDetailListAdapter extends RealmRecyclerViewAdapter<NodeDetail, TopoObjectNodeDetailListAdapter.ViewHolder> {
    private static final String TAG = TopoObjectNodeDetailListAdapter.class.getSimpleName();
    /**
     * Set from the parent in onCreateViewHolder and used by every color lookup in
     * onBindViewHolder.
     */
    private Context context;
    private OnCLickListener onCLickListener;

    public TopoObjectNodeDetailListAdapter(OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    /**
     * updateOnModification is forwarded to RealmRecyclerViewAdapter to control redraws when
     * existing NodeDetail objects change.
     */
    public TopoObjectNodeDetailListAdapter(OrderedRealmCollection<NodeDetail> data, boolean autoUpdate,
                                           boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_listitem_route_group_routes, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry returns early and leaves the recycled holder's previous content in place.
        final NodeDetail nodeDetail = getData().get(position);
        if (nodeDetail == null) {
            return;
        }

        Integer gradeResource;
        final GradeContribution gradeContribution = nodeDetail.getPrimaryGradeContribution();
        final Grade grade = nodeDetail.getPrimaryLowerGrade();

        final String number = String.valueOf(nodeDetail.getSiblingSequence());
        final String objName = nodeDetail.getName();

        holder.tvNumber.setText(number);
        holder.tvRouteName.setText(objName);
        // A TextView set to marquee scrolls long names only while selected; otherwise this has no
        // visible effect.
        holder.tvRouteName.setSelected(true);

        // Gray is the default tint and stays in place when there is no grade.
        gradeResource = R.color.gray;
        if (grade != null) {
            // The text comes from the grade contribution, while the null test and the color come
            // from the lower grade.
            holder.tvGrade.setText(gradeContribution.getSlashedGradeLabel());
            gradeResource = grade.getColorRes();
        } else {
            holder.tvGrade.setText("N/A");
        }

        // A null color resource from the grade also falls back to gray, so colorRes is always a
        // usable resource id.
        int colorRes = (gradeResource == null) ? R.color.gray : gradeResource;
        int textColorRes = R.color.white;

        // Dark text on bright grade backgrounds, light text otherwise
        if (ColorUtil.isBrightColor(ContextCompat.getColor(context, colorRes))) {
            textColorRes = R.color.black;
        }

        holder.tvGrade.setTextColor(ContextCompat.getColor(context, textColorRes));
        // Tints the existing background rather than replacing it, using the same resource whose
        // brightness chose the text color.
        holder.tvGrade.setBackgroundTintList(AppCompatResources.getColorStateList(context, colorRes));

        // The listener captures this row's NodeDetail, so recycled holders report their current
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCLickListener.onClick(nodeDetail);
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
        void onClick(NodeDetail nodeDetail);
    }
}
