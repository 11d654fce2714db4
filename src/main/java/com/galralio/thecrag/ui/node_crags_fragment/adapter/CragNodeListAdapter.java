/*
 * Binds each NodeDetail from a Realm collection into one list row: cover photo or fallback image,
 * name colors that match the background, a style marker bitmap, the route count, the distance from
 * the last known location, and a click callback. The Context is captured when a row view is
 * created and reused by every later bind for Glide, the marker and string formatting, so binding
 * relies on onCreateViewHolder having run first, which RecyclerView guarantees. setLastLocation
 * stores the caller's position and forces a full rebind, so distances are recomputed only when a
 * new location is pushed in.
 */
package com.galralio.thecrag.ui.node_crags_fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.thecrag.TheCragMarker;
import com.galralio.thecrag.model.Image;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.WebCover;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

public class CragNodeListAdapter extends RealmRecyclerViewAdapter<NodeDetail, CragNodeListAdapter.ViewHolder> {
    private static final String TAG = "CragNodeListAdapter";

    /**
     * Taken from the parent in onCreateViewHolder; it stays null until the first row view has been
     * created.
     */
    private Context context;
    private float density = MyApplication.density;

    /**
     * Null until setLastLocation is called; while it is null, every row hides its distance text
     * and icon.
     */
    private Location lastLocation;

    /* click callback */
    private OnCLickListener onCLickListener;
    /**
     * Receives the NodeDetail of the row that was tapped, not its position, so the caller does not
     * need to look it up again in a collection that may have changed.
     */
    public interface OnCLickListener {
        void onClick(NodeDetail nodeDetail);
    }

    /* Constructors */
    public CragNodeListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        // With autoUpdate true, RealmRecyclerViewAdapter listens for changes to the collection and
        // notifies the RecyclerView itself, so callers do not call notify methods for data
        // changes.
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public CragNodeListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    /* getter - setter */
    public Location getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
        // Every visible row is rebound, because each row's distance depends on this value and no
        // single position can be targeted.
        notifyDataSetChanged();
    }

    /** RecyclerView part **/
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params in the layout XML are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_crag, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binds one row. Each view is set in both branches of its condition because holders are
     * recycled, and a branch that skipped a view would leave another node's image, colors or text
     * on it.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder,  int i) {
        // Returns before any view is touched, so a null row keeps whatever the holder showed when
        // it was last bound.
        final NodeDetail nodeDetail = getData().get(i);

        if (nodeDetail == null) {
            return;
        }

        /* IMAGE view & text color
         * @formatter:off */
        RealmList<WebCover> realmList = nodeDetail.getWebCovers();
        // Only the first WebCover is consulted; any later covers in the list are ignored.
        if (realmList!=null && realmList.size()>0 ) {
            WebCover webCover = realmList.get(0);
            Image image = null;
            if (webCover != null) {
                image = webCover.getListImage();
            }

            if (image != null) {
                // With a cover photo, the name is drawn white with a black shadow of radius 20 so
                // it stays readable over the image; both branches without an image swap the two
                // colors.
                viewHolder.ivImage.setVisibility(View.VISIBLE);

                /* apply text color to the name of the node */
                viewHolder.tvName.setTextColor(Color.WHITE);
                viewHolder.tvName.setShadowLayer(20, 0, 0, Color.BLACK);

                Glide.with(context)
                        .load(image.getUrl())                           // The image to load.
                        .error(R.mipmap.v3_default_image)               // Set an error image for all failures.
                        .placeholder(R.color.white)                     // Set placeholder while loading.
                        .centerCrop()                                   // Crop image to fill the entire ImageView bounds, transforming the image as necessary.
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(viewHolder.ivImage);                      // in variable = ImageView
            }
            else {
                // The image view is hidden, but the fallback drawable is still loaded into it. A
                // new Glide request on a view replaces the earlier one, so a recycled holder
                // cannot later receive the previous node's photo.
                viewHolder.ivImage.setVisibility(View.GONE);

                /* apply text color to the name of the node */
                viewHolder.tvName.setTextColor(Color.BLACK);
                viewHolder.tvName.setShadowLayer(20, 0, 0, Color.WHITE);

                /* placeholder */
                Glide.with(context)
                        .load(R.drawable.ic_baseline_image_160)         // The image to load.
                        .error(R.mipmap.v3_default_image)               // Set an error image for all failures.
                        .placeholder(R.color.white)                     // Set placeholder while loading.
                        .centerCrop()                                   // Crop image to fill the entire ImageView bounds, transforming the image as necessary.
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(viewHolder.ivImage);                      // in variable = ImageView
            }
        }
        else {
            // Same handling as a cover with no list image: the node has no WebCover at all.
            viewHolder.ivImage.setVisibility(View.GONE);

            /* apply text color to the name of the node */
            viewHolder.tvName.setTextColor(Color.BLACK);
            viewHolder.tvName.setShadowLayer(20, 0, 0, Color.WHITE);

            /* placeholder */
            Glide.with(context)
                    .load(R.drawable.ic_baseline_image_160)         // The image to load.
                    .error(R.mipmap.v3_default_image)               // Set an error image for all failures.
                    .placeholder(R.color.white)                     // Set placeholder while loading.
                    .centerCrop()                                   // Crop image to fill the entire ImageView bounds, transforming the image as necessary.
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.ivImage);                     // in variable = ImageView
        }
        /* @formatter:on */

        /* StyleList
         * @formatter:off */
        if (nodeDetail.getStyle()==null) {
            // INVISIBLE rather than GONE keeps the marker's space in the layout, so names line up
            // whether or not a node has a style.
            viewHolder.ivStylesCircle.setVisibility(View.INVISIBLE);
        }
        else {
            viewHolder.ivStylesCircle.setVisibility(View.VISIBLE);
            // Used for both width and height, so the marker bitmap is requested as a 32 by 32
            // square.
            int length = 32;
            // The marker is drawn in white, with background fill turned off on the next line, so
            // only the marker shape is rendered into the bitmap.
            TheCragMarker theCragMarker = new TheCragMarker(context, nodeDetail, Color.WHITE, 0, false);
            theCragMarker.setFillBackground(false);
            viewHolder.ivStylesCircle.setImageBitmap(theCragMarker.getBitmapDp(length, length));
        }
        /* @formatter:on */

        /* Name
         * @formatter:off */
        viewHolder.tvName.setText(String.valueOf(nodeDetail.getName()));
        // A TextView has to be selected before a marquee ellipsize, if the layout sets one, will
        // scroll long names.
        viewHolder.tvName.setSelected(true);
        /* @formatter:on */

        /* RouteCount
         * @formatter:off */
        if (nodeDetail.getRouteCount()==null) {
            // A null count hides the view instead of showing "null" or 0.
            viewHolder.tvRouteCount.setVisibility(View.GONE);
        }
        else {
            viewHolder.tvRouteCount.setVisibility(View.VISIBLE);
            viewHolder.tvRouteCount.setText(String.valueOf(nodeDetail.getRouteCount()));
        }
        /* @formatter:on */

        /* distance
         * @formatter:off */
        if (lastLocation != null && nodeDetail.getLatitude()!=null && nodeDetail.getLongitude()!=null) {
            viewHolder.tvDistance.setVisibility(View.VISIBLE);
            viewHolder.ivDistance.setVisibility(View.VISIBLE);

            // The provider string is left empty because distanceTo uses only the coordinates set
            // below.
            Location location = new Location("");
            location.setLatitude(nodeDetail.getLatitude());
            location.setLongitude(nodeDetail.getLongitude());
            // Location.distanceTo returns meters along the WGS84 ellipsoid.
            float distance = lastLocation.distanceTo(location);

            // Distances over 500 m are shown in kilometers and the rest in meters. For example,
            // 1234 m becomes 1.234 passed to distance_kilometers, while 480 m is passed unchanged
            // to distance_meters.
            if (distance > 500) {
                float distanceInKM = distance / 1000;
                viewHolder.tvDistance.setText(context.getString(R.string.distance_kilometers, distanceInKM));
            }
            else {
                viewHolder.tvDistance.setText(context.getString(R.string.distance_meters, distance));
            }
        }
        else {
            viewHolder.tvDistance.setVisibility(View.GONE);
            viewHolder.ivDistance.setVisibility(View.GONE);
        }
        /* @formatter:on */

        /* item click
         * @formatter:off */
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nodeDetail is final so this listener uses the node from this bind, even though
                // the holder is rebound to other rows later.
                onCLickListener.onClick(nodeDetail);
            }
        });
        /* @formatter:on */
    }

    /**
     * Sets a height in pixels on the view's existing LayoutParams; the view must already have
     * LayoutParams, or getLayoutParams returns null.
     */
    private void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /** ViewHolder **/
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each child view is looked up once per holder in the constructor, so binding does not
         * repeat findViewById for every row.
         */
        public ImageView ivImage;
        public ImageView ivStylesCircle;
        public TextView tvName;
        public TextView tvRouteCount;
        public ImageView ivDistance;
        public TextView tvDistance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            ivStylesCircle = itemView.findViewById(R.id.ivStylesCircle);
            tvName = itemView.findViewById(R.id.tvName);
            tvRouteCount = itemView.findViewById(R.id.tvRouteCount);
            ivDistance = itemView.findViewById(R.id.ivDistance);
            tvDistance = itemView.findViewById(R.id.tvDistance);
        }
    }
    /* END OF CLASS */
}
