/*
 * Lists crags from a Realm collection as cards showing each crag's name and route count, and
 * highlights at most one of them. checkedPosition holds the selected row. A tap stores the
 * holder's current position there and rebinds the old and new rows so their colours swap. It then
 * reports the tapped crag to the listener given at construction. The Context used for colours and
 * strings is captured when a view holder is created.
 */
package com.galralio.ui.video_upload_2_select_crag_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.Crag;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class SelectCragAdapter extends RealmRecyclerViewAdapter<Crag, SelectCragAdapter.ViewHolder> {
    private static final String TAG = "CountryListAdapter";

    /**
     * Captured in onCreateViewHolder; onBindViewHolder relies on it having been set there first.
     */
    private Context context;
    private OnCLickListener onCLickListener;

    /**
     * Null until the first tap. It is a list index, not a crag id.
     */
    private Integer checkedPosition;

    /**
     * The two constructors differ only in whether updateOnModification is passed to the Realm base
     * adapter.
     */
    public SelectCragAdapter(@Nullable OrderedRealmCollection<Crag> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public SelectCragAdapter(@Nullable OrderedRealmCollection<Crag> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_upload_video_select_crag, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The crag read here is captured by the click handler below, so a tap reports the crag
        // bound to this row.
        final Crag crag = getData().get(position);
        holder.tvCragName.setText(crag.getName());

        // Each bind sets both the colour and the check icon, because a recycled holder still shows
        // the state of its previous row.
        if (checkedPosition != null && checkedPosition == position) {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.v3_green));
            holder.ivChecked.setVisibility(View.VISIBLE);
        } else {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.Transparent));
            holder.ivChecked.setVisibility(View.INVISIBLE);
        }

        // The route count fills the crag_info_number_of_routes_format string.
        holder.tvCragRouteCount.setText(context.getString(R.string.crag_info_number_of_routes_format, crag.getRouteCount()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live position is used instead of the bound one, which may be stale after
                // inserts or removals. NO_POSITION means the row is being removed, so the tap is
                // ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Integer previusPosition = checkedPosition;
                checkedPosition = adapterPosition;

                // Example: with row 2 selected, tapping row 5 rebinds row 2 to clear it and row 5
                // to highlight it. Tapping the selected row again just rebinds that row twice.
                if (previusPosition != null) {
                    notifyItemChanged(previusPosition);
                }
                notifyItemChanged(checkedPosition);

                onCLickListener.onClick(crag);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView tvCragName;
        public TextView tvCragRouteCount;
        public ImageView ivChecked;

        public ViewHolder(View v) {
            super(v);
            // Views are looked up once per holder rather than on every bind.
            cardView = (CardView) v.findViewById(R.id.cardView);
            tvCragName = (TextView) v.findViewById(R.id.tvCragName);
            tvCragRouteCount = (TextView) v.findViewById(R.id.tvCragRouteCount);
            ivChecked = (ImageView) v.findViewById(R.id.ivChecked);
        }
    }

    public interface OnCLickListener {
        void onClick(Crag crag);
    }
}
