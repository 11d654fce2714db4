/*
 * Shows a Realm collection of Accommodation records as rows with a name, an optional description
 * and an optional distance, and passes the tapped record to the listener given at construction.
 * RealmRecyclerViewAdapter supplies the item count and, when autoUpdate is set, refreshes rows as
 * the collection changes. onCreateViewHolder inflates the row and records the Context.
 * onBindViewHolder then fills a ViewHolder whose child views were looked up once when it was
 * inflated.
 */
package com.galralio.ui.crag_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.Accommodation;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class AccommodationAdapter extends RealmRecyclerViewAdapter<Accommodation, AccommodationAdapter.ViewHolder> {

    private static final String TAG = "CountryListAdapter";

    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder for string formatting; a holder
     * must be created before it can be bound, so it is set by then.
     */
    private Context context;

    private OnCLickListener onCLickListener;

    public interface OnCLickListener {
        void onClick(Accommodation item);
    }

    public AccommodationAdapter(@Nullable OrderedRealmCollection<Accommodation> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public AccommodationAdapter(@Nullable OrderedRealmCollection<Accommodation> data, boolean autoUpdate, boolean animateResults, OnCLickListener onCLickListener) {
        super(data, autoUpdate, animateResults);
        this.onCLickListener = onCLickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_crag_accommodation, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Accommodation accommodation = getData().get(position);

        holder.tvName.setText(accommodation.getName());

        // The category view is hidden on every bind, and nothing here sets its text.
        holder.tvCategory.setVisibility(View.GONE);

        // Both branches set visibility because holders are recycled; without the else, a
        // description shown for one row would stay visible on a later row that has none.
        if (accommodation.getDescription() != null) {
            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.tvDescription.setText(accommodation.getDescription());
        } else {
            holder.tvDescription.setVisibility(View.GONE);
        }

        if (accommodation.getDistance() != null) {
            holder.ivDistance.setVisibility(View.VISIBLE);
            holder.tvDistance.setVisibility(View.VISIBLE);
            // intValue truncates any fraction before the value is widened back to float, so 499.8
            // becomes 499 and is shown in meters.
            float dist = accommodation.getDistance().intValue();
            // Values above 500 are shown in kilometers, so 1250 gives 1250 / 1000 = 1.25; exactly
            // 500 is still shown in meters.
            if (dist > 500) {
                holder.tvDistance.setText(context.getString(R.string.distance_kilometers, dist / 1000));
            } else {
                holder.tvDistance.setText(context.getString(R.string.distance_meters, dist));
            }
        } else {
            holder.ivDistance.setVisibility(View.GONE);
            holder.tvDistance.setVisibility(View.GONE);
        }

        // A new listener is set on each bind so that a recycled row reports the accommodation it
        // now shows, not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickListener.onClick(accommodation);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvCategory;
        public TextView tvDescription;
        public ImageView ivDistance;
        public TextView tvDistance;
        public ImageView ivForward;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            ivDistance = itemView.findViewById(R.id.ivDistance);
            tvDistance = itemView.findViewById(R.id.tvDistance);
            ivForward = itemView.findViewById(R.id.ivForward);
        }
    }

}
