/*
 * Binds a Realm-backed list of theCrag nodes to route rows that show a thumbnail, a grade badge,
 * the route name and the parent's name. For each row, onBindViewHolder picks the thumbnail source
 * in a fixed order: the route's topo image scaled to 192 by 192, then the first web cover's thumb
 * image, then a stock icon. It then colors the grade badge from the primary grade contribution and
 * sends a tap on the row to the OnCLickListener. Nodes flagged as converted start a details
 * request while being bound. Glide and the color lookups use the context taken in
 * onCreateViewHolder.
 */
package com.galralio.united.ui.thecrag_fragment.adapter;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.GradeContribution;
import com.galralio.thecrag.model.Image;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.TopoObject;
import com.galralio.thecrag.model.WebCover;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.thecrag.webservice.TheCragWebServiceError;
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallback;
import com.galralio.thecrag.webservice.response.NodeDetailsResponse;
import com.galralio.tools.ColorUtil;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

public class RouteNodeDetailListAdapter extends RealmRecyclerViewAdapter<NodeDetail, RouteNodeDetailListAdapter.ViewHolder> {

    private static final String TAG = "RouteNodeDetailListAdapter";

    /**
     * Assigned from the parent in onCreateViewHolder and read during binding for Glide loads and
     * color lookups.
     */
    private Context context;
    private Location lastLocation;
    /**
     * Receives each row's tap; it is called without a null check, so it must be non-null before a
     * row is tapped.
     */
    private OnCLickListener onCLickListener;

    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Calls notifyDataSetChanged, so every row is rebound.
     */
    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
        notifyDataSetChanged();
    }

    /**
     * With autoUpdate set, the Realm base adapter refreshes rows when the underlying collection
     * changes.
     */
    public RouteNodeDetailListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public RouteNodeDetailListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, boolean animateResults, OnCLickListener onCLickListener) {
        super(data, autoUpdate, animateResults);
        this.onCLickListener = onCLickListener;
    }


    public interface OnCLickListener {
        void onClick(NodeDetail nodeDetail);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_route, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NodeDetail nodeDetail = getData().get(position);
        // A null entry leaves the recycled holder showing its previous contents.
        if (nodeDetail != null) {

            if (nodeDetail.isConvertedFromNode()) {
                // Runs on every bind of such a row. With updatedSince 1, no children are
                // requested, and "self" is passed as the depth.
                getNodeDetails(nodeDetail.getId(), 1L, "self");
            }


            String coverThumbUrl = null;

            // Only route nodes try the topo image; any other node goes straight to the web cover.
            if (nodeDetail.isRoute()) {
                TopoObject topoObject = nodeDetail.getTopoObject();
                if (topoObject != null) {
                    coverThumbUrl = topoObject.getScaledImageUrl(192, 192);
                }
            }

            // Reached when the node is not a route, has no topo object, or its topo object gives
            // no scaled URL.
            if (coverThumbUrl == null) {
                RealmList<WebCover> webCovers = nodeDetail.getWebCovers();
                if (webCovers != null && webCovers.size() > 0) {
                    WebCover webCover = webCovers.get(0);

                    Image thumbImage = null;
                    if (webCover != null) {
                        thumbImage = webCover.getThumbImage();
                    }

                    if (thumbImage != null) {


                        coverThumbUrl = thumbImage.getUrl();
                        Glide.with(context)
                                .load(thumbImage.getUrl())
                                .placeholder(holder.circularProgressDrawable)
                                .error(R.drawable.ic_baseline_broken_image_160)
                                .centerCrop()
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(holder.ivThumb);
                    }
                }
            }

            // When no URL was found, the stock image icon is loaded. A URL that fails to load
            // shows the broken-image icon instead.
            if (coverThumbUrl != null) {
                Glide.with(context)
                        .load(coverThumbUrl)
                        .placeholder(holder.circularProgressDrawable)
                        .error(R.drawable.ic_baseline_broken_image_160)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.ivThumb);
            } else {
                Glide.with(context)
                        .load(R.drawable.ic_baseline_image_160)
                        .placeholder(holder.circularProgressDrawable)
                        .error(R.drawable.ic_baseline_broken_image_160)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.ivThumb);
            }


            GradeContribution primaryGradeContribution = nodeDetail.getPrimaryGradeContribution();

            Grade topoObjectGrade = null;
            String slashedGradeLabel = null;
            // The badge text is the slashed label, but its color comes from the lower grade only.
            if (primaryGradeContribution != null) {
                topoObjectGrade = primaryGradeContribution.getLowerGrade();
                primaryGradeContribution.getGradeSystem();
                slashedGradeLabel = primaryGradeContribution.getSlashedGradeLabel();
            }

            Integer gradeColorRes = null;
            Integer gradeColor = null;
            // If there is no lower grade, the badge reads N/A even when a slashed label exists.
            if (topoObjectGrade != null) {
                holder.tvGrade.setText(slashedGradeLabel);
                gradeColorRes = topoObjectGrade.getColorRes();
                gradeColor = topoObjectGrade.getColor(context);
            } else {
                holder.tvGrade.setText("N/A");
            }
            // Falls back to gray for both the resource and the color value, so the badge tint and
            // the text-contrast check agree whenever the grade gives no color.
            if (gradeColor == null) {
                gradeColorRes = R.color.gray;
                gradeColor = ContextCompat.getColor(context, R.color.gray);
            }
            // Bright backgrounds get black text and dark ones get white, which keeps the label
            // readable on any grade color.
            if (ColorUtil.isBrightColor(gradeColor)) {
                holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.black));
            } else {
                holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            // Recolors the badge's existing background with the chosen color resource.
            holder.tvGrade.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, gradeColorRes));


            // The upper grade is not used yet: it is set to a gray "N/A" and hidden

            gradeColorRes = R.color.gray;
            gradeColor = ContextCompat.getColor(context, R.color.gray);

            holder.tvUpperGrade.setText("N/A");
            holder.tvUpperGrade.setVisibility(View.GONE);

            if (ColorUtil.isBrightColor(gradeColor)) {
                holder.tvUpperGrade.setTextColor(ContextCompat.getColor(context, R.color.black));
            } else {
                holder.tvUpperGrade.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            holder.tvUpperGrade.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, gradeColorRes));


            // String.valueOf shows a null name as the text "null" instead of throwing.
            holder.tvRouteName.setText(String.valueOf(nodeDetail.getName()));
            holder.tvRouteName.setSelected(true);

            NodeDetail parentNodeDetail = nodeDetail.getParentNode();
            // Without a parent, the label is emptied and set to GONE, so a recycled row drops the
            // parent name it showed before.
            if (parentNodeDetail != null) {
                holder.tvParentName.setText(parentNodeDetail.getName());
                holder.tvParentName.setVisibility(View.VISIBLE);
            } else {
                holder.tvParentName.setText("");
                holder.tvParentName.setVisibility(View.GONE);
            }
            holder.tvParentName.setSelected(true);

            // Set again on every bind, so a recycled row reports its current node.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCLickListener.onClick(nodeDetail);
                }
            });
        }
    }



    /**
     * Uses the same parameter choice as the crag adapter. No stored node gives "dynamic". A stored
     * node without a top-level crag id gives "tlc" since its last update. Under a top-level crag,
     * it gives "leaf", and updatedSince is cleared unless the node is relative to a leaf.
     */
    protected void getNodeDetails(Long nodeId) {

        NodeDetail nodeDetail = NodeDetail.get(nodeId);

        boolean nodeExists = nodeDetail != null;

        Long updatedSince = null;
        String maxDepth = "leaf";

        if (nodeExists) {

            updatedSince = nodeDetail.getLastUpdatedAt();

            if (nodeDetail.getTopLevelCragNodeId() != null) {
                if (nodeDetail.isRelativeToLeaf()) {
                    maxDepth = "leaf";
                } else {
                    updatedSince = null;
                }
            } else {
                maxDepth = "tlc";
            }
        } else {
            maxDepth = "dynamic";
        }

        getNodeDetails(nodeId, updatedSince, maxDepth);
    }


    protected void getNodeDetails(Long nodeId, Long updatedSince, String maxDepth) {
        // Children are requested only when updatedSince is null or 0. The null test must come
        // first, because comparing a null Long with 0 unboxes it and throws.
        boolean withNodeDetailChildren = (updatedSince == null || updatedSince == 0);
        TheCragWebService.getNodeDetails(nodeId, maxDepth, updatedSince, withNodeDetailChildren, false, false, new TheCragWebServiceResultCallback<NodeDetailsResponse>() {

            @Override
            public void onSuccess(NodeDetailsResponse data) {

            }

            @Override
            public void onWebServiceError(TheCragWebServiceError error) {

            }

            @Override
            public void onHTTPError(int errorCode) {

            }

            @Override
            public void onFailure(Throwable ex) {

            }

            @Override
            public void oauthFailed() {

            }

            @Override
            public void showAlertDialog(String message) {

            }
        });
    }



    /**
     * Looks up the row views once per holder and keeps one spinner that serves as the placeholder
     * for all thumbnail loads.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivThumb;
        public TextView tvGrade;
        public TextView tvUpperGrade;
        public TextView tvRouteName;
        public TextView tvParentName;

        public CircularProgressDrawable circularProgressDrawable;

        public ViewHolder(View v) {
            super(v);
            ivThumb = v.findViewById(R.id.ivThumb);
            tvGrade = v.findViewById(R.id.tvGrade);
            tvUpperGrade = v.findViewById(R.id.tvUpperGrade);
            tvRouteName = v.findViewById(R.id.tvRouteName);
            tvParentName = v.findViewById(R.id.tvParentName);

            // The spinner is started once here and reused for every load into ivThumb. Stroke 2
            // and radius 16 are scaled by the app density into pixels; for example, density 3
            // gives a 6 px stroke and a 48 px radius.
            circularProgressDrawable = new CircularProgressDrawable(v.getContext());
            circularProgressDrawable.setStrokeWidth(2f * MyApplication.density);
            circularProgressDrawable.setCenterRadius(16f * MyApplication.density);
            circularProgressDrawable.start();
        }
    }



}
