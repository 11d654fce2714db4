/*
 * Binds Realm-backed RouteGroup records to list rows that show a photo, a name, an optional route
 * count and an optional distance from the device. onCreateViewHolder stores the parent's Context,
 * and binding later uses it for Glide and for string formatting. The distance comes from the last
 * Location given to updateLocation, and the distance views stay hidden until one is set. A tap on
 * a row hands the bound RouteGroup to the listener given at construction.
 */
package com.galralio.ui.sector_groups.adapter;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galralio.R;
import com.galralio.model2.Photo;
import com.galralio.model2.RouteGroup;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class SectorGroupListAdapter extends RealmRecyclerViewAdapter<RouteGroup, SectorGroupListAdapter.ViewHolder> {

    private static final String TAG = "CountryListAdapter";

    /**
     * Set from the parent in onCreateViewHolder, then read by onBindViewHolder and getDistanceStr.
     */
    private Context context;

    /**
     * Stays null until updateLocation runs, and while it is null getDistance returns null. Setting
     * it does not rebind any rows, so visible rows change only on their next bind.
     */
    private Location currentLocation;

    private OnCLickListener onCLickListener;

    /**
     * autoUpdate is passed to RealmRecyclerViewAdapter, which decides whether changes to the Realm
     * collection refresh the list.
     */
    public SectorGroupListAdapter(OrderedRealmCollection<RouteGroup> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public SectorGroupListAdapter(OrderedRealmCollection<RouteGroup> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    /**
     * Receives the RouteGroup of the tapped row. It is called from the row's click listener set in
     * onBindViewHolder.
     */
    public interface OnCLickListener {
        void onClick(RouteGroup routeGroup);
    }

    /**
     * Caches the row's child views from listitem_sector_groups, so each binding skips the
     * findViewById lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View view;
        public ImageView ivPhoto;
        public ImageView ivName;
        public TextView tvName;
        public ImageView ivDistance;
        public TextView tvDistance;
        public View vSeparator;
        public TextView tvRouteCount;

        public ViewHolder(View v) {
            super(v);
            view = v;
            ivPhoto = v.findViewById(R.id.ivPhoto);
            ivPhoto = v.findViewById(R.id.ivPhoto);
            ivName = v.findViewById(R.id.ivName);
            tvName = v.findViewById(R.id.tvName);
            ivDistance = v.findViewById(R.id.ivDistance);
            tvDistance = v.findViewById(R.id.tvDistance);
            vSeparator = v.findViewById(R.id.vSeparator);
            tvRouteCount = v.findViewById(R.id.tvRouteCount);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_sector_groups, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        // The row's record is read straight from the adapter's Realm collection at the bound
        // position.
        final RouteGroup routeGroup = getData().get(pos);

        Photo photo = routeGroup.getPhoto();
        if (photo != null) {
            Object photoObject = photo.getPhotoObject(context);

            holder.view.requestLayout();
            holder.view.invalidate();
            holder.ivPhoto.setVisibility(View.VISIBLE);

            // A recycled row may still have an earlier Glide request running. Clearing it stops
            // that image from landing in this row.
            Glide.with(context).clear(holder.ivPhoto);
            // Both dimensions must be present and positive, which also keeps the division below
            // away from zero.
            if (photo.getWidth() != null && photo.getWidth() > 0 && photo.getHeight() != null && photo.getHeight() > 0) {
                int width = holder.ivPhoto.getWidth();
                // The height keeps the photo's aspect ratio at the view's current width. For
                // example, a width of 600 with a 1200x800 photo gives 600 * 800 / 1200 = 400.
                int height = (int) (width * (double) photo.getHeight() / photo.getWidth());

                Glide.with(context)
                        .load(photoObject)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .transform(new CenterInside())
                        .override(width, height)
                        .into(holder.ivPhoto);
            } else {
                // Without stored dimensions, Glide works out the target size from the view itself.
                Glide.with(context)
                        .load(photoObject)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .transform(new CenterInside())
                        .into(holder.ivPhoto);
            }
            holder.ivPhoto.requestLayout();
        } else {
            // A group with no photo collapses the image, so the row takes no space for it.
            holder.ivPhoto.setVisibility(View.GONE);
        }

        long routeCount = routeGroup.getRouteCount();
        String distanceStr = getDistanceStr(routeGroup);

        // A null string means getDistance found no usable location, so the icon and the text are
        // hidden together.
        if (distanceStr == null) {
            holder.ivDistance.setVisibility(View.GONE);
            holder.tvDistance.setVisibility(View.GONE);
        } else {
            holder.ivDistance.setVisibility(View.VISIBLE);
            holder.tvDistance.setVisibility(View.VISIBLE);
            holder.tvDistance.setText(distanceStr);
        }

        // The route-name icon, the separator and the count only appear when the group has at least
        // one route. Otherwise only the name is shown.
        if (routeCount > 0) {
            holder.tvName.setText(routeGroup.getName());

            // Show route count
            holder.tvRouteCount.setText(routeGroup.getRouteCount() + " routes");

            holder.ivName.setVisibility(View.VISIBLE);
            holder.vSeparator.setVisibility(View.VISIBLE);
            holder.tvRouteCount.setVisibility(View.VISIBLE);
        } else {
            // Show only sector name
            holder.tvName.setText(routeGroup.getName());

            holder.ivName.setVisibility(View.GONE);
            holder.vSeparator.setVisibility(View.GONE);
            holder.tvRouteCount.setVisibility(View.GONE);
        }

        // The listener captures this binding's routeGroup. Rebinding a recycled row replaces it,
        // so a tap always reports the row's current record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickListener.onClick(routeGroup);
            }
        });
    }

    /**
     * Only stores the location. Rows show the new distance the next time they are bound.
     */
    public void updateLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    @Nullable
    private Float getDistance(RouteGroup routeGroup) {
        // Returns null when the location or either coordinate is missing. A latitude or longitude
        // of exactly 0 is also treated as unset.
        if (routeGroup == null || currentLocation == null || routeGroup.getLatitude() == null || routeGroup.getLongitude() == null || routeGroup.getLatitude() == 0 || routeGroup.getLongitude() == 0) {
            return null;
        }

        // The provider string only labels this Location. Only its latitude and longitude feed
        // distanceTo.
        Location cragLocation = new Location(LocationManager.NETWORK_PROVIDER);
        cragLocation.setLatitude(routeGroup.getLatitude());
        cragLocation.setLongitude(routeGroup.getLongitude());

        // The distance is in meters.
        return currentLocation.distanceTo(cragLocation);
    }

    @Nullable
    private String getDistanceStr(RouteGroup routeGroup) {
        Float distance = getDistance(routeGroup);
        if (distance != null) {
            // Distances over 1000 m use the kilometre format, so 2500 m is shown as 2.5 km.
            // Exactly 1000 m still uses the metre format.
            if (distance > 1000) {
                return context.getString(R.string.group_distance_to_you_in_km, distance / 1000);
            } else {
                return context.getString(R.string.group_distance_to_you_in_m, distance);
            }

        } else {
            return null;
        }
    }
}
