/*
 * Binds Realm child nodes into list rows showing name, parent name, route count, area type, a
 * five-bar chart of band counts and, when a location is known, the distance to the node.
 * RealmRecyclerViewAdapter supplies getData and can refresh rows when the Realm data changes. The
 * host pushes the device location through setLastLocation, which redraws every row. A tap on a row
 * passes its node to the OnCLickListener given to the constructor.
 */
package com.galralio.thecrag.ui.node_sectors_fragment.adapter;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.ArrayUtils;
import com.dalbedex.mvp.util.Round;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.thecrag.model.NodeDetail;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Implementation of a {@link RecyclerView} on a {@link RealmRecyclerViewAdapter}.
 */
public class SectorNodeListAdapter extends RealmRecyclerViewAdapter<NodeDetail, SectorNodeListAdapter.ViewHolder> {
    private static final String TAG = "SectorNodeListAdapter";

    /**
     * Captured in onCreateViewHolder, which runs before any holder is bound, so onBindViewHolder
     * can format distance strings with it.
     */
    private Context context;

    /**
     * Screen density read from the application when the adapter is created and used to size the
     * bar chart in pixels.
     */
    private float density = MyApplication.density;
    private OnCLickListener onCLickListener;
    /**
     * Null hides the distance views on every row.
     */
    private Location lastLocation;

    /**
     * Passes the auto-update setting to the Realm adapter, which chooses its own behaviour for
     * modifications.
     */
    public SectorNodeListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);

        this.onCLickListener = onCLickListener;
    }

    public SectorNodeListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);

        this.onCLickListener = onCLickListener;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * notifyDataSetChanged rebinds all visible rows so their distances match the new location.
     */
    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thecrag_list_item_sector, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Holds the views of one row, looked up once when the row is inflated rather than on each
     * bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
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
        public TextView tvAreaType;

        public ViewHolder(View v) {
            super(v);

            tvName = v.findViewById(R.id.tvName);
            tvParentName = v.findViewById(R.id.tvParentName);
            clRouteStatsGraph = v.findViewById(R.id.clRouteStatsGraph);
            vRouteStatsGreen = v.findViewById(R.id.vRouteStatsGreen);
            vRouteStatsYellow = v.findViewById(R.id.vRouteStatsYellow);
            vRouteStatsOrange = v.findViewById(R.id.vRouteStatsOrange);
            vRouteStatsRed = v.findViewById(R.id.vRouteStatsRed);
            vRouteStatsPurple = v.findViewById(R.id.vRouteStatsPurple);
            tvRouteStatsGreenValue = v.findViewById(R.id.tvRouteStatsGreenValue);
            tvRouteStatsYellowValue = v.findViewById(R.id.tvRouteStatsYellowValue);
            tvRouteStatsOrangeValue = v.findViewById(R.id.tvRouteStatsOrangeValue);
            tvRouteStatsRedValue = v.findViewById(R.id.tvRouteStatsRedValue);
            tvRouteStatsPurpleValue = v.findViewById(R.id.tvRouteStatsPurpleValue);
            ivDistance = v.findViewById(R.id.ivDistance);
            tvRouteCount = v.findViewById(R.id.tvRouteCount);
            tvDistance = v.findViewById(R.id.tvDistance);
            tvAreaType = v.findViewById(R.id.tvAreaType);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final NodeDetail nodeDetail = getData().get(position);
        if (nodeDetail != null) {
            NodeDetail parentNode = nodeDetail.getParentNode();

            viewHolder.tvName.setText(String.valueOf(nodeDetail.getName()));
            viewHolder.tvName.setSelected(true);

            if (parentNode != null) {
                viewHolder.tvParentName.setVisibility(View.VISIBLE);
                viewHolder.tvParentName.setText(String.valueOf(parentNode.getName()));
            } else {
                viewHolder.tvParentName.setVisibility(View.GONE);
            }
            viewHolder.tvParentName.setSelected(true);

            // Bands are read by position: 0 green, 1 yellow, 2 orange, 3 red, 4 purple.
            List<Integer> bandProfile = nodeDetail.getBandProfile();
            if (bandProfile != null && bandProfile.size() > 0) {
                viewHolder.clRouteStatsGraph.setVisibility(View.VISIBLE);

                int greenCount = 0;
                int yellowCount = 0;
                int orangeCount = 0;
                int redCount = 0;
                int purpleCount = 0;

                // Missing bands count as zero and entries past the fifth are ignored. For example,
                // [4, 2] gives green 4, yellow 2 and the rest 0.
                if (bandProfile.size() > 0) {
                    greenCount = bandProfile.get(0);
                }
                if (bandProfile.size() > 1) {
                    yellowCount = bandProfile.get(1);
                }
                if (bandProfile.size() > 2) {
                    orangeCount = bandProfile.get(2);
                }
                if (bandProfile.size() > 3) {
                    redCount = bandProfile.get(3);
                }
                if (bandProfile.size() > 4) {
                    purpleCount = bandProfile.get(4);
                }
                List<Integer> bandValues = ArrayUtils.toArrayList(new Integer[]{greenCount, yellowCount, orangeCount, redCount, purpleCount});
                // The tallest bar is scaled against the largest band, not the total.
                Integer maxBandValue = Collections.max(bandValues);
                int totalBandValues = greenCount + yellowCount + orangeCount + redCount + purpleCount;
                // An all-zero profile hides the chart. With non-negative counts, a non-zero total
                // means the maximum is positive, so the divisions below never divide by zero.
                if (totalBandValues == 0) {
                    viewHolder.clRouteStatsGraph.setVisibility(View.GONE);
                } else {
                    // The chart is 120 dp tall. The minimum bar height from Round.round(density,
                    // 0) is added to every bar so that empty bands still show, and is taken off
                    // the scalable range so the tallest bar fills exactly the full height.
                    int maxBarContainerHeight = (int) (120 * density);
                    int minBarHeight = (int) Round.round(density, 0);
                    int maxHeightLessOneBar = maxBarContainerHeight - minBarHeight;

                    // Multiplying before dividing keeps integer precision. With density 2 and a
                    // minimum of 2 px, the range is 238. Counts green 10, yellow 5 give 238*10/10
                    // = 238 and 238*5/10 = 119, so the bars are 240 px and 121 px.
                    int greenHeight = maxHeightLessOneBar * greenCount / maxBandValue;
                    int yellowHeight = maxHeightLessOneBar * yellowCount / maxBandValue;
                    int orangeHeight = maxHeightLessOneBar * orangeCount / maxBandValue;
                    int redHeight = maxHeightLessOneBar * redCount / maxBandValue;
                    int purpleHeight = maxHeightLessOneBar * purpleCount / maxBandValue;

                    setViewHeight(viewHolder.vRouteStatsGreen, minBarHeight + greenHeight);
                    setViewHeight(viewHolder.vRouteStatsYellow, minBarHeight + yellowHeight);
                    setViewHeight(viewHolder.vRouteStatsOrange, minBarHeight + orangeHeight);
                    setViewHeight(viewHolder.vRouteStatsRed, minBarHeight + redHeight);
                    setViewHeight(viewHolder.vRouteStatsPurple, minBarHeight + purpleHeight);

                    viewHolder.tvRouteStatsGreenValue.setText(String.valueOf(greenCount));
                    viewHolder.tvRouteStatsYellowValue.setText(String.valueOf(yellowCount));
                    viewHolder.tvRouteStatsOrangeValue.setText(String.valueOf(orangeCount));
                    viewHolder.tvRouteStatsRedValue.setText(String.valueOf(redCount));
                    viewHolder.tvRouteStatsPurpleValue.setText(String.valueOf(purpleCount));
                }
            } else {
                viewHolder.clRouteStatsGraph.setVisibility(View.GONE);
            }

            // Distance is shown only when both the device location and the node's coordinates are
            // known; otherwise both distance views are hidden.
            if (lastLocation != null && nodeDetail.getLatitude() != null && nodeDetail.getLongitude() != null) {
                viewHolder.tvDistance.setVisibility(View.VISIBLE);
                viewHolder.ivDistance.setVisibility(View.VISIBLE);

                // The provider name is left empty because this Location only carries coordinates
                // for distanceTo.
                Location nodeLocation = new Location("");
                nodeLocation.setLatitude(nodeDetail.getLatitude());
                nodeLocation.setLongitude(nodeDetail.getLongitude());

                // distanceTo gives metres. Above 500 m the text is in kilometres, so 1234 m gives
                // 1.234. At 500 m or less it stays in metres.
                float distance = lastLocation.distanceTo(nodeLocation);
                if (distance > 500) {
                    viewHolder.tvDistance.setText(context.getString(R.string.distance_kilometers, distance / 1000));
                } else {
                    viewHolder.tvDistance.setText(context.getString(R.string.distance_meters, distance));
                }
            } else {
                viewHolder.tvDistance.setVisibility(View.GONE);
                viewHolder.ivDistance.setVisibility(View.GONE);
            }

            viewHolder.tvRouteCount.setText(String.valueOf(nodeDetail.getRouteCount()));
            viewHolder.tvAreaType.setText(nodeDetail.getType());

            // A new listener is set on each bind so that a reused row reports its current node.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCLickListener.onClick(nodeDetail);
                }
            });
        }
    }

    /**
     * Changes only the height in the view's existing layout params and sets them again so the view
     * is laid out anew.
     */
    private void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Callback for row taps. NodeSectorsFragment uses it to open NodeActivity for the tapped node.
     */
    public interface OnCLickListener {
        void onClick(NodeDetail nodeDetail);
    }
}
