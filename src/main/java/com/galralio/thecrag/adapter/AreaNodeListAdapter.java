/*
 * Shows a Realm-backed list of NodeDetail climbing areas in a RecyclerView, using two row layouts:
 * a compact sector row with a five-band route bar chart, and an area card with a cover image and
 * style marker. getItemViewType picks the layout per node, onCreateViewHolder inflates it and
 * stores the parent's Context, and onBindViewHolder fills the matching holder. Both row kinds
 * share the same distance, route-count and click handling, driven by the adapter's lastLocation
 * and the listener passed in at construction. Calling setLastLocation rebinds every row so
 * distances are recomputed.
 */
package com.galralio.thecrag.adapter;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.common.util.ArrayUtils;
import com.dalbedex.mvp.util.Round;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.thecrag.TheCragMarker;
import com.galralio.thecrag.model.Image;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.WebCover;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Adapter class to display AreaNodes
 */
public class AreaNodeListAdapter extends RealmRecyclerViewAdapter<NodeDetail, AreaNodeListAdapter.ViewHolder> {
    private static final String TAG = "AreaNodeListAdapter";

    /**
     * Screen density taken from MyApplication when the adapter is built; sector bars are sized
     * from it in pixels.
     */
    private float density;
    /**
     * Called with the bound node when a row is tapped; the click handlers call it without a null
     * check, so constructors need a non-null listener.
     */
    private OnCLickListener onCLickListener;
    /**
     * Set in onCreateViewHolder and read during binding for string formatting, Glide and markers,
     * so it depends on a holder having been created first.
     */
    private Context context;
    /**
     * Only area cards read this flag; sector rows always show their type text.
     */
    private boolean areaTypeVisible = true;
    /**
     * The user's position; while null, every row hides its distance.
     */
    private Location lastLocation;

    public boolean isAreaTypeVisible() {
        return areaTypeVisible;
    }

    /**
     * Unlike setLastLocation this does not notify, so the change shows only when rows are next
     * bound.
     */
    public void setAreaTypeVisible(boolean areaTypeVisible) {
        this.areaTypeVisible = areaTypeVisible;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
        // Forces a full rebind so every visible row recomputes its distance from the new position.
        notifyDataSetChanged();
    }

    public interface OnCLickListener {
        void onClick(NodeDetail node);
    }

    /**
     * autoUpdate is passed to RealmRecyclerViewAdapter, which decides whether Realm changes
     * refresh the list.
     */
    public AreaNodeListAdapter(OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.density = MyApplication.density;
        this.onCLickListener = onCLickListener;
    }

    public AreaNodeListAdapter(OrderedRealmCollection<NodeDetail> data,
                               boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        // Same as the other constructor, but also passes updateOnModification to the Realm
        // adapter.
        super(data, autoUpdate, updateOnModification);
        this.density = MyApplication.density;
        this.onCLickListener = onCLickListener;
    }

    private static final int VIEW_TYPE_AREA = 1;
    private static final int VIEW_TYPE_SECTOR = 2;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent's Context for later binding; each new holder overwrites it with its
        // parent's context.
        context = parent.getContext();

        // Any view type other than VIEW_TYPE_SECTOR gets the area card layout.
        if (viewType == VIEW_TYPE_SECTOR) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_sector, parent, false);
            return new SectorViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_area, parent, false);
            return new AreaViewHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        NodeDetail nodeDetail = getData().get(position);

        // A Sector with no web covers uses the compact sector row, while a Sector that has a cover
        // is shown as an area card. For example, a Sector with an empty cover list gives
        // VIEW_TYPE_SECTOR, but the same Sector with one cover gives VIEW_TYPE_AREA.
        if (nodeDetail.getAreaTypeEnum() == NodeDetail.AreaType.Sector && (nodeDetail.getWebCovers() == null || nodeDetail.getWebCovers().size() == 0)) {
            return VIEW_TYPE_SECTOR;
        } else {
            return VIEW_TYPE_AREA;
        }
    }

    /**
     * Base holder that looks up tvName; both subclasses declare their own tvName field, hiding
     * this one, and fill it from the same id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    /**
     * Holds the views of the area card layout, each found by id once when the holder is created.
     */
    public static class AreaViewHolder extends ViewHolder {

        public ImageView ivImage;
        public ImageView ivStylesCircle;
        public TextView tvName;
        public TextView tvRouteCount;
        public ImageView ivDistance;
        public TextView tvDistance;
        public TextView tvAreaType;

        public AreaViewHolder(View itemView) {
            super(itemView);

            ivImage = itemView.findViewById(R.id.ivImage);
            ivStylesCircle = itemView.findViewById(R.id.ivStylesCircle);
            tvName = itemView.findViewById(R.id.tvName);
            tvRouteCount = itemView.findViewById(R.id.tvRouteCount);
            ivDistance = itemView.findViewById(R.id.ivDistance);
            tvDistance = itemView.findViewById(R.id.tvDistance);
            tvAreaType = itemView.findViewById(R.id.tvAreaType);
        }

    }

    /**
     * Holds the sector row views: five bar views with matching count labels, plus distance, route
     * count and type.
     */
    public static class SectorViewHolder extends ViewHolder {

        public TextView tvName;
        public TextView tvParentName;

        public ConstraintLayout clRouteStatsGraph;

        public View vRouteStatsGreen;
        public View vRouteStatsYellow;
        public View vRouteStatsOrange;
        public View vRouteStatsRed;
        public View vRouteStatsPurple;

        public TextView tvRouteStatsGreenValue;
        public TextView tvRouteStatsYellowValue;
        public TextView tvRouteStatsOrangeValue;
        public TextView tvRouteStatsRedValue;
        public TextView tvRouteStatsPurpleValue;
        public ImageView ivDistance;
        public TextView tvRouteCount;
        public TextView tvDistance;
        public ImageView ivOrientation;
        public TextView tvAreaType;
        public ImageView ivAM;
        public ImageView ivPM;

        public SectorViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvName);
            tvParentName = itemView.findViewById(R.id.tvParentName);
            clRouteStatsGraph = itemView.findViewById(R.id.clRouteStatsGraph);

            vRouteStatsGreen = itemView.findViewById(R.id.vRouteStatsGreen);
            vRouteStatsYellow = itemView.findViewById(R.id.vRouteStatsYellow);
            vRouteStatsOrange = itemView.findViewById(R.id.vRouteStatsOrange);
            vRouteStatsRed = itemView.findViewById(R.id.vRouteStatsRed);
            vRouteStatsPurple = itemView.findViewById(R.id.vRouteStatsPurple);

            tvRouteStatsGreenValue = itemView.findViewById(R.id.tvRouteStatsGreenValue);
            tvRouteStatsYellowValue = itemView.findViewById(R.id.tvRouteStatsYellowValue);
            tvRouteStatsOrangeValue = itemView.findViewById(R.id.tvRouteStatsOrangeValue);
            tvRouteStatsRedValue = itemView.findViewById(R.id.tvRouteStatsRedValue);
            tvRouteStatsPurpleValue = itemView.findViewById(R.id.tvRouteStatsPurpleValue);

            ivDistance = itemView.findViewById(R.id.ivDistance);
            tvRouteCount = itemView.findViewById(R.id.tvRouteCount);
            tvDistance = itemView.findViewById(R.id.tvDistance);
            tvAreaType = itemView.findViewById(R.id.tvAreaType);

        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder baseHolder, int position) {

        final NodeDetail nodeDetail = getData().get(position);
        if (nodeDetail != null) {

            // Dispatches on the holder's own view type, which matches the layout chosen in
            // onCreateViewHolder, so the cast below is consistent.
            if (baseHolder.getItemViewType() == VIEW_TYPE_SECTOR) {

                SectorViewHolder holder = (SectorViewHolder) baseHolder;

                NodeDetail parentNode = nodeDetail.getParentNode();

                holder.tvName.setText(String.valueOf(nodeDetail.getName()));
                // Selecting the TextView lets a marquee ellipsize, where the layout sets one,
                // scroll the name.
                holder.tvName.setSelected(true);

                holder.tvParentName.setVisibility(View.GONE);

                List<Integer> bandProfile = nodeDetail.getBandProfile();
                // A null or empty band profile hides the whole chart.
                if (bandProfile == null || bandProfile.size() <= 0) {
                    holder.clRouteStatsGraph.setVisibility(View.GONE);
                } else {
                    holder.clRouteStatsGraph.setVisibility(View.VISIBLE);

                    // Bands missing from a short profile stay at zero, and entries after the fifth
                    // are ignored.
                    int bandProfileG = 0;
                    int bandProfileY = 0;
                    int bandProfileO = 0;
                    int bandProfileR = 0;
                    int bandProfileP = 0;

                    if (bandProfile.size() > 0) {
                        bandProfileG = bandProfile.get(0);
                    }
                    if (bandProfile.size() > 1) {
                        bandProfileY = bandProfile.get(1);
                    }
                    if (bandProfile.size() > 2) {
                        bandProfileO = bandProfile.get(2);
                    }
                    if (bandProfile.size() > 3) {
                        bandProfileR = bandProfile.get(3);
                    }
                    if (bandProfile.size() > 4) {
                        bandProfileP = bandProfile.get(4);
                    }


                    // Tallest bar is 120 dp converted to pixels, e.g. 240 px at density 2.
                    int bandBarHeight = (int) (density * 120);
                    // gap, from density rounded to zero places with Round.round, is added to every
                    // bar so that its height is never just the scaled count.
                    double gap = Round.round(density, 0);
                    // The largest band count is the scale reference: the largest band gets the
                    // full bar height.
                    int maxBarHeight = Integer.valueOf(Collections.max(ArrayUtils.toArrayList(new Integer[]{bandProfileG, bandProfileY, bandProfileO, bandProfileR, bandProfileP})));
                    int totalRoutes = Integer.valueOf(bandProfileG + bandProfileY + bandProfileO + bandProfileR + bandProfileP);
                    // With all bands zero, maxBarHeight is also zero, so hiding the graph here
                    // also keeps the divisions below from running with a zero divisor.
                    if (totalRoutes == 0) {
                        holder.clRouteStatsGraph.setVisibility(View.GONE);
                    } else {
                        // Integer arithmetic truncates. For example, with bands 10,5,0,20,5,
                        // density 2 and gap 2: max is 20, green is 240*10/20+2 = 122 px, red is
                        // 242 px and orange is 2 px.
                        setViewHeight(holder.vRouteStatsGreen, bandBarHeight * bandProfileG / maxBarHeight + (int) gap);
                        setViewHeight(holder.vRouteStatsYellow, bandBarHeight * bandProfileY / maxBarHeight + (int) gap);
                        setViewHeight(holder.vRouteStatsOrange, bandBarHeight * bandProfileO / maxBarHeight + (int) gap);
                        setViewHeight(holder.vRouteStatsRed, bandBarHeight * bandProfileR / maxBarHeight + (int) gap);
                        setViewHeight(holder.vRouteStatsPurple, bandBarHeight * bandProfileP / maxBarHeight + (int) gap);

                        holder.tvRouteStatsGreenValue.setText(String.valueOf(bandProfileG));
                        holder.tvRouteStatsYellowValue.setText(String.valueOf(bandProfileY));
                        holder.tvRouteStatsOrangeValue.setText(String.valueOf(bandProfileO));
                        holder.tvRouteStatsRedValue.setText(String.valueOf(bandProfileR));
                        holder.tvRouteStatsPurpleValue.setText(String.valueOf(bandProfileP));
                    }
                }

                // Distance is shown only when both the user location and the node's coordinates
                // are known.
                if (lastLocation == null || nodeDetail.getLatitude() == null || nodeDetail.getLongitude() == null) {
                    holder.tvDistance.setVisibility(View.GONE);
                    holder.ivDistance.setVisibility(View.GONE);
                } else {
                    holder.tvDistance.setVisibility(View.VISIBLE);
                    holder.ivDistance.setVisibility(View.VISIBLE);

                    // A bare Location is built only to carry the node's coordinates into
                    // distanceTo.
                    Location areaLocation = new Location("");
                    areaLocation.setLatitude(nodeDetail.getLatitude());
                    areaLocation.setLongitude(nodeDetail.getLongitude());


                    float distance = lastLocation.distanceTo(areaLocation);
                    // distanceTo returns meters. Above 500 the value is divided into kilometers,
                    // e.g. 1250 becomes 1.25 with the kilometers string; exactly 500 stays in
                    // meters.
                    if (distance > 500) {
                        distance = distance / 1000;
                        holder.tvDistance.setText(context.getString(R.string.distance_kilometers, distance));
                    } else {
                        holder.tvDistance.setText(context.getString(R.string.distance_meters, distance));
                    }
                }

                if (nodeDetail.getRouteCount() == null) {
                    holder.tvRouteCount.setVisibility(View.GONE);
                } else {
                    holder.tvRouteCount.setVisibility(View.VISIBLE);
                    holder.tvRouteCount.setText(String.valueOf(nodeDetail.getRouteCount()));
                }

                // Sector rows show the raw type string and ignore areaTypeVisible.
                holder.tvAreaType.setText(nodeDetail.getType());

                // A new listener is set on each bind and captures this node, so a recycled row
                // always reports the node it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCLickListener.onClick(nodeDetail);
                    }
                });

            } else {

                AreaViewHolder holder = (AreaViewHolder) baseHolder;

                // Images
                RealmList<WebCover> webCovers = nodeDetail.getWebCovers();
                // When there is no cover, the image view is hidden and the name switches to dark
                // text with a white shadow.
                if (webCovers == null || webCovers.size() <= 0) {
                    holder.ivImage.setVisibility(View.GONE);

                    holder.tvName.setTextColor(Color.BLACK);
                    holder.tvName.setShadowLayer(20, 0, 0, Color.WHITE);

                    // Glide still loads the fallback icon into the hidden view, which replaces any
                    // request a recycled holder still had pending for another node's cover.
                    Glide.with(context)
                            .load(R.drawable.ic_baseline_image_160)
                            .error(R.mipmap.v3_default_image)
                            .placeholder(R.color.white) // Protip: Avoids showing a transparent image when loading a JPG
                            .centerCrop()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(holder.ivImage);
                } else {
                    // Only the first cover is used; a null cover or one without a list image falls
                    // back to the same look as having no covers.
                    WebCover webCover = webCovers.get(0);
                    Image listImage = null;
                    if (webCover != null) {
                        listImage = webCover.getListImage();
                    }

                    if (listImage != null) {
                        holder.ivImage.setVisibility(View.VISIBLE);

                        // Over a photo the name is drawn white with a black shadow so it stays
                        // readable.
                        holder.tvName.setTextColor(Color.WHITE);
                        holder.tvName.setShadowLayer(20, 0, 0, Color.BLACK);
                        Glide.with(context)
                                .load(listImage.getUrl())
                                .error(R.mipmap.v3_default_image)
                                .placeholder(R.color.white) // Protip: Avoids showing a transparent image when loading a JPG
                                .centerCrop()
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(holder.ivImage);
                    } else {
                        holder.ivImage.setVisibility(View.GONE);

                        holder.tvName.setTextColor(Color.BLACK);
                        holder.tvName.setShadowLayer(20, 0, 0, Color.WHITE);

                        Glide.with(context)
                                .load(R.drawable.ic_baseline_image_160)
                                .error(R.mipmap.v3_default_image)
                                .placeholder(R.color.white) // Protip: Avoids showing a transparent image when loading a JPG
                                .centerCrop()
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(holder.ivImage);
                    }
                }

                // A node with no style gets no marker circle.
                if (nodeDetail.getStyle() == null) {
                    holder.ivStylesCircle.setVisibility(View.GONE);
                } else {
                    holder.ivStylesCircle.setVisibility(View.VISIBLE);

                    // A new marker is built on every bind, with white and transparent colours and
                    // no background fill, then drawn as a 32 by 32 dp bitmap.
                    TheCragMarker theCragMarker = new TheCragMarker(context, nodeDetail, Color.WHITE, Color.TRANSPARENT, false);
                    theCragMarker.setFillBackground(false);
                    holder.ivStylesCircle.setImageBitmap(theCragMarker.getBitmapDp(32, 32));
                }

                holder.tvName.setText(String.valueOf(nodeDetail.getName()));
                holder.tvName.setSelected(true);

                // As in the sector branch, a null route count hides the label instead of showing
                // zero.
                if (nodeDetail.getRouteCount() == null) {
                    holder.tvRouteCount.setVisibility(View.GONE);
                } else {
                    holder.tvRouteCount.setVisibility(View.VISIBLE);
                    holder.tvRouteCount.setText(String.valueOf(nodeDetail.getRouteCount()));
                }
                // Same distance logic as the sector branch, with the same 500 meter switch; keep
                // the two branches in step.
                if (lastLocation == null || nodeDetail.getLatitude() == null || nodeDetail.getLongitude() == null) {
                    holder.tvDistance.setVisibility(View.GONE);
                    holder.ivDistance.setVisibility(View.GONE);
                } else {
                    holder.tvDistance.setVisibility(View.VISIBLE);
                    holder.ivDistance.setVisibility(View.VISIBLE);

                    Location areaLocation = new Location("");
                    areaLocation.setLatitude(nodeDetail.getLatitude());
                    areaLocation.setLongitude(nodeDetail.getLongitude());


                    float distance = lastLocation.distanceTo(areaLocation);
                    if (distance > 500) {
                        distance = distance / 1000;
                        holder.tvDistance.setText(context.getString(R.string.distance_kilometers, distance));
                    } else {
                        holder.tvDistance.setText(context.getString(R.string.distance_meters, distance));
                    }
                }

                if (areaTypeVisible) {
                    NodeDetail.AreaType areaType = nodeDetail.getAreaTypeEnum();
                    // A null area type leaves the label visible but empty, so the card keeps the
                    // same layout.
                    if (areaType == null) {
                        holder.tvAreaType.setText("");
                    } else {
                        holder.tvAreaType.setText(areaType.toString(false));
                    }
                    holder.tvAreaType.setVisibility(View.VISIBLE);
                } else {
                    holder.tvAreaType.setVisibility(View.GONE);
                }


                // Reports the node captured at bind time, just as in the sector branch.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCLickListener.onClick(nodeDetail);
                    }
                });
            }

        }
    }

    /**
     * Changes the view's existing layout params and sets them again so a new layout pass picks up
     * the height. This needs the view to already have params, which inflated layout views do.
     */
    private void setViewHeight(View v, int height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = height;
        v.setLayoutParams(params);
    }
}
