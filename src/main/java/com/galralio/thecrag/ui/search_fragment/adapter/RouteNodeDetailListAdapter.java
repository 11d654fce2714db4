/*
 * Binds a Realm-backed list of route NodeDetail records into rows with a thumbnail, grade badges,
 * the route name and its parent's name. onCreateViewHolder keeps the parent's Context, which
 * onBindViewHolder needs for Glide, colours and resources, so binding relies on a holder having
 * been created first. The thumbnail comes from the route's topo image, then the first web cover's
 * thumb image, then a stock drawable. Clicks anywhere on the row report its NodeDetail, and rows
 * converted from a plain node start a TheCrag details request through the getNodeDetails
 * overloads.
 */
package com.galralio.thecrag.ui.search_fragment.adapter;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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

    public interface OnCLickListener {
        void onClick(NodeDetail nodeDetail);
    }

    private Context context;
    private Location lastLocation;

    /**
     * The row click handler calls this without a null check, so a non-null listener must be
     * supplied for clicks to work.
     */
    private OnCLickListener onCLickListener;

    public Location getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
        notifyDataSetChanged();
    }

    public RouteNodeDetailListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public RouteNodeDetailListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent's Context for later binds and inflates the route row without attaching
        // it, which RecyclerView does itself.
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_route, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final NodeDetail nodeDetail = getData().get(position);
        if (nodeDetail != null) {
            // As in the crag list, these rows request details on every bind with timestamp 1L and
            // relativeToId self, which makes justContent false.
            if (nodeDetail.isConvertedFromNode()) {
                getNodeDetails(nodeDetail.getId(), 1L, "self");
            }

            String imageUrl = null;
            // Only routes use the topo image, scaled to 192 by 192. Other nodes, and routes
            // without a topo object or scaled URL, fall back to the web cover.
            if (nodeDetail.isRoute()) {
                TopoObject topoObject = nodeDetail.getTopoObject();
                if (topoObject != null) {
                    imageUrl = topoObject.getScaledImageUrl(192, 192);
                }
            }

            // The first web cover's thumb image is the second choice. When it exists, its URL is
            // stored in imageUrl for the load below.
            if (imageUrl == null) {
                final RealmList<WebCover> webCovers = nodeDetail.getWebCovers();
                if (webCovers != null && webCovers.size() > 0) {
                    WebCover webCover = webCovers.get(0);
                    Image thumbImage = null;
                    if (webCover != null) {
                        thumbImage = webCover.getThumbImage();
                    }

                    if (thumbImage != null) {
                        imageUrl = thumbImage.getUrl();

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

            // Every branch loads something into ivThumb, so a recycled holder never keeps an old
            // thumbnail. The holder's spinning drawable shows while loading, and a broken-image
            // icon replaces it on error.
            if (imageUrl != null) {
                Glide.with(context)
                        .load(imageUrl)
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

            // backgroundColor holds a colour resource id used for the tint. textColor holds a
            // resolved ARGB value that is only used to judge brightness, because the label text
            // itself is always black or white.
            Integer backgroundColor;
            Integer textColor;
            GradeContribution gradeContribution = nodeDetail.getPrimaryGradeContribution();


            String primaryGrade = null;

            Grade grade = null;
            if (gradeContribution != null) {
                grade = gradeContribution.getLowerGrade();
                gradeContribution.getGradeSystem();

                primaryGrade = gradeContribution.getSlashedGradeLabel();
            }

            // A missing primary contribution or a missing lower grade shows N/A on gray. Otherwise
            // the slashed label is shown with the lower grade's colour.
            if (grade == null) {
                holder.tvGrade.setText("N/A");

                backgroundColor = R.color.gray;
                textColor = ContextCompat.getColor(context, backgroundColor);

            } else {
                holder.tvGrade.setText(primaryGrade);

                backgroundColor = grade.getColorRes();
                textColor = grade.getColor(context);
            }

            // If the grade gives no colour, both values fall back to gray: the tint as a resource
            // id and the brightness check as its resolved value. The next line overwrites the
            // resource id that was put into textColor.
            if (textColor == null){
                backgroundColor = textColor = R.color.gray;
                textColor = ContextCompat.getColor(context, backgroundColor);
            }

            // Bright colours get black text and dark ones get white text, so the label stays
            // readable on its tint.
            boolean isBright = ColorUtil.isBrightColor(textColor);
            if (isBright) {
                holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.black));
            } else {
                holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.white));
            }

            holder.tvGrade.setBackgroundTintList(AppCompatResources.getColorStateList(context, backgroundColor));


            // The upper-grade badge is reset to N/A on gray and hidden on every bind, whatever
            // grades the node has.
            holder.tvUpperGrade.setText("N/A");
            holder.tvUpperGrade.setVisibility(View.GONE);

            backgroundColor = textColor = R.color.gray;
            textColor = ContextCompat.getColor(context, backgroundColor);

            isBright = ColorUtil.isBrightColor(textColor);
            if (isBright) {
                holder.tvUpperGrade.setTextColor(ContextCompat.getColor(context, R.color.black));
            } else {
                holder.tvUpperGrade.setTextColor(ContextCompat.getColor(context, R.color.white));
            }

            holder.tvUpperGrade.setBackgroundTintList(AppCompatResources.getColorStateList(context, backgroundColor));


            // String.valueOf shows a null name as the text null instead of throwing.
            holder.tvRouteName.setText(String.valueOf(nodeDetail.getName()));
            holder.tvRouteName.setSelected(true);
            NodeDetail parentNode = nodeDetail.getParentNode();
            // Both branches set the text and the visibility, so a recycled holder cannot keep
            // showing the previous row's parent.
            if (parentNode != null) {
                holder.tvParentName.setText(parentNode.getName());
                holder.tvParentName.setVisibility(View.VISIBLE);
            } else {
                holder.tvParentName.setText("");
                holder.tvParentName.setVisibility(View.GONE);
            }
            // Selecting the view is what lets a marquee ellipsize in the layout scroll the name.
            holder.tvParentName.setSelected(true);


            // The listener is replaced on every bind, so it always reports the NodeDetail now
            // shown in this holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.onClick(nodeDetail);
                }
            });
        }
    }

    /**
     * Chooses relativeToId and the timestamp exactly as in the crag list. A missing record gives
     * dynamic with null, and a null top-level crag id gives tlc with the last update time. A
     * leaf-relative record gives leaf with that time, and any other record gives leaf with null.
     */
    protected void getNodeDetails(Long cragId) {
        Long updatedAt = null;
        NodeDetail nodeDetail = NodeDetail.get(cragId);
        String relativeToId = "leaf";
        if (nodeDetail != null) {
            Long lastModifiedAt = nodeDetail.getLastUpdatedAt();
            Long topLevelCragNodeId = nodeDetail.getTopLevelCragNodeId();
            if (topLevelCragNodeId == null) {
                relativeToId = "tlc";
                updatedAt = lastModifiedAt;
            } else if (nodeDetail.isRelativeToLeaf()) {
                updatedAt = lastModifiedAt;
            }
        } else {
            relativeToId = "dynamic";
        }
        getNodeDetails(cragId, updatedAt, relativeToId);
    }

    protected void getNodeDetails(Long cragId, Long lastModifiedAt, String relativeToId) {
        // The null test runs first so a null Long is never unboxed. Null and 0 both make
        // justContent true, and any other timestamp makes it false.
        boolean justContent = lastModifiedAt == null || lastModifiedAt == 0L;
        TheCragWebService.getNodeDetails(cragId,
                relativeToId,
                lastModifiedAt,
                justContent,
                false,
                false,
                new TheCragWebServiceResultCallback<NodeDetailsResponse>() {


                    @Override
                    public void showAlertDialog(String message) {

                    }

                    @Override
                    public void oauthFailed() {

                    }

                    @Override
                    public void onHTTPError(int statusCode) {

                    }

                    @Override
                    public void onSuccess(NodeDetailsResponse result) {

                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError webServiceError) {

                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }


    /**
     * Looks up the row views once and owns the spinner drawable that every Glide load for this
     * holder's thumbnail uses as its placeholder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivThumb;
        public TextView tvGrade;
        public TextView tvUpperGrade;
        public TextView tvRouteName;
        public TextView tvParentName;
        public CircularProgressDrawable circularProgressDrawable;

        public ViewHolder(View view) {
            super(view);

            ivThumb = view.findViewById(R.id.ivThumb);
            tvGrade = view.findViewById(R.id.tvGrade);
            tvUpperGrade = view.findViewById(R.id.tvUpperGrade);
            tvRouteName = view.findViewById(R.id.tvRouteName);
            tvParentName = view.findViewById(R.id.tvParentName);

            // Stroke and radius are given in dp and converted with the app density, so at a
            // density of 3 the stroke is 6 px and the radius 48 px. start() makes the spinner turn
            // while it is shown.
            circularProgressDrawable = new CircularProgressDrawable(view.getContext());
            circularProgressDrawable.setStrokeWidth(2*MyApplication.density);
            circularProgressDrawable.setCenterRadius(16*MyApplication.density);
            circularProgressDrawable.start();
        }
    }
}
