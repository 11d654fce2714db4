/*
 * Shows a Realm-backed list of sectors, each with its name and route count, and keeps at most one
 * row marked as chosen. checkedPosition holds the chosen row. A tap moves it, asks RecyclerView to
 * rebind the previous and the new row so only the new one is drawn green with a check, and passes
 * the tapped Sector to the listener the caller supplied. The context used for colors and strings
 * is taken from the parent in onCreateViewHolder.
 */
package com.galralio.ui.video_upload_3_select_sector_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.Sector;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class SelectSectorAdapter extends RealmRecyclerViewAdapter<Sector, SelectSectorAdapter.ViewHolder> {

    private static final String TAG = "CountryListAdapter";

    //region Vars
    private Context context;
    private OnCLickListener onCLickListener;
    /**
     * Null until the first tap, and afterwards the adapter position of the last tapped row.
     */
    private Integer checkedPosition;
    //endregion

    //region Interface
    public interface OnCLickListener {
        public void onClick(Sector sector);
    }
    //endregion

    //region Constructor
    public SelectSectorAdapter(OrderedRealmCollection<Sector> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    /**
     * Passes updateOnModification on to Realm's adapter, so changes inside a listed Sector also
     * refresh its row, not only inserts and removals.
     */
    public SelectSectorAdapter(OrderedRealmCollection<Sector> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }
    //endregion

    //region View Holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView tvSectorName;
        public TextView tvSectorRouteCount;
        public ImageView ivChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
            tvSectorName = (TextView) itemView.findViewById(R.id.tvSectorName);
            tvSectorRouteCount = (TextView) itemView.findViewById(R.id.tvSectorRouteCount);
            ivChecked = (ImageView) itemView.findViewById(R.id.ivChecked);
        }
    }
    //endregion

    //region Create View Holders and Bind ViewHolders
    @Override
    public SelectSectorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which always runs on a holder created here first.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_upload_video_select_sector, parent, false);
        return new SelectSectorAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SelectSectorAdapter.ViewHolder holder, final int position) {
        final Sector sector = getData().get(position);
        holder.tvSectorName.setText(sector.getName());
        // Every bind sets both the color and the check icon, because a recycled holder may still
        // show the state of the row it displayed before.
        if(checkedPosition != null && checkedPosition == position){
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.v3_green));
            holder.ivChecked.setVisibility(View.VISIBLE);
        }else {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.Transparent));
            holder.ivChecked.setVisibility(View.INVISIBLE);
        }
        holder.tvSectorRouteCount.setText(context.getString(R.string.crag_info_number_of_routes_format, sector.getRouteCount()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position instead of the bound one, and ignores the
                // tap when it is NO_POSITION, as happens while the row is being removed or a
                // layout is pending.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // With row 2 checked, a tap on row 5 sets checkedPosition to 5 and rebinds rows 2
                // and 5; on the first tap there is no previous row to rebind.
                Integer tempCheckedPosition = checkedPosition;
                checkedPosition = adapterPosition;
                if(tempCheckedPosition != null){
                    notifyItemChanged(tempCheckedPosition);
                }
                notifyItemChanged(checkedPosition);
                onCLickListener.onClick(sector);
            }
        });
    }
    //endregion
}
