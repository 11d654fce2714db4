/*
 * Binds a Realm-backed list of theCrag nodes to rows with a node card and, for nodes found in a
 * fixed id table, a second card for the matching GalraLio crag. Each constructor fills that table
 * once by looking crags up by name. Each bind then reads the node's first cover image, style,
 * route count and position. When a last location is set, one computed distance fills the distance
 * labels on both cards. Taps on either card go to the single OnCLickListener with the node or the
 * crag, and nodes flagged as converted start a details request while being bound.
 */
package com.galralio.united.ui.thecrag_fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.model2.Crag;
import com.galralio.thecrag.TheCragMarker;
import com.galralio.thecrag.model.Image;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.WebCover;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.thecrag.webservice.TheCragWebServiceError;
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallback;
import com.galralio.thecrag.webservice.response.NodeDetailsResponse;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

import java.util.HashMap;

/**
 * With autoUpdate set, the Realm base adapter refreshes rows when the underlying collection
 * changes.
 */
@Deprecated
public class CragNodeDetailListAdapter extends RealmRecyclerViewAdapter<NodeDetail, CragNodeDetailListAdapter.ViewHolder> {

    private static final String TAG = "CragNodeDetailListAdapter";

    /**
     * Assigned from the parent in every onCreateViewHolder call. Binding, Glide loads and string
     * lookups all read it, and RecyclerView creates a holder before binding one, so it is set by
     * the time onBindViewHolder runs.
     */
    private Context context;
    private float density = MyApplication.density;

    /**
     * Null until setLastLocation is called; while it is null, every row hides both distance icons
     * and both distance labels.
     */
    private Location lastLocation;

    /**
     * Receives taps from both cards; it is called without a null check, so it must be non-null
     * before any row is tapped.
     */
    private OnCLickListener onCLickListener;
    /**
     * Keyed by theCrag node id as a Long. A value is null when Crag.getByName found no crag for
     * that name.
     */
    private HashMap<Long, Crag> cragHashMap = new HashMap<>();

    /**
     * Each constructor passes the Realm arguments to the base class, stores the listener and fills
     * the crag table, so the name lookups run once per adapter instance.
     */
    public CragNodeDetailListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);

        this.onCLickListener = onCLickListener;

        fillCragHashMap();

    }

    /**
     * Same as the constructor above, with animateResults also passed to the base adapter.
     */
    public CragNodeDetailListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, boolean animateResults, OnCLickListener onCLickListener) {
        super(data, autoUpdate, animateResults);

        this.onCLickListener = onCLickListener;

        fillCragHashMap();

    }


    /**
     * Two overloads let one listener take either the theCrag node behind one card or the GalraLio
     * crag behind the other.
     */
    public interface OnCLickListener {
        void onClick(NodeDetail nodeDetail);
        void onClick(Crag galraLioCrag);
    }


    // Maps theCrag node ids to the matching GalraLio crags
    private void fillCragHashMap() {

        // Clearing first makes a repeated call rebuild the table instead of adding to it.
        cragHashMap.clear();
        // Some ids, such as 2263888143, exceed Integer.MAX_VALUE (2147483647), so every key is a
        // long literal. If getByName finds nothing and returns null, the lookup in
        // onBindViewHolder also yields null and the GalraLio card is hidden.
        cragHashMap.put(14124553L, Crag.getByName("Algund"));
        cragHashMap.put(1033400739L, Crag.getByName("Chironico"));
        cragHashMap.put(12495553L, Crag.getByName("Cresciano"));
        cragHashMap.put(11878393L, Crag.getByName("Fontainebleau"));
        cragHashMap.put(792824514L, Crag.getByName("Silvretta"));
        cragHashMap.put(509583057L, Crag.getByName("Sustenpass"));
        cragHashMap.put(2263888143L, Crag.getByName("Varazze"));
        cragHashMap.put(142177053L, Crag.getByName("Zillertal"));
        cragHashMap.put(340331337L, Crag.getByName("Magic Wood"));
        cragHashMap.put(11883649L, Crag.getByName("Misja Peč"));
        cragHashMap.put(11883625L, Crag.getByName("Osp"));
        cragHashMap.put(383229900L, Crag.getByName("Albarracin"));
        cragHashMap.put(3867642990L, Crag.getByName("Bor"));
        cragHashMap.put(100052526L, Crag.getByName("Maltatal"));
        cragHashMap.put(81901545L, Crag.getByName("Targasonne"));
        cragHashMap.put(11883745L, Crag.getByName("Kis-Gerecse"));
        cragHashMap.put(289254495L, Crag.getByName("Róka-hegy"));
        cragHashMap.put(1834124139L, Crag.getByName("Turul-sziklák"));
        cragHashMap.put(13992157L, Crag.getByName("Bahratal"));
        cragHashMap.put(3291413433L, Crag.getByName("Felbertal"));
        cragHashMap.put(2143239258L, Crag.getByName("Prilep"));

    }

    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Rebinds every row, because each visible row shows a distance computed from this location;
     * passing null hides those distances.
     */
    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.united_thecrag_listitem_crag, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NodeDetail nodeDetail = getData().get(position);
        // A null entry leaves the holder showing whatever it was last bound to, since nothing is
        // reset in that case.
        if (nodeDetail != null) {

            if (nodeDetail.isConvertedFromNode()) {
                // Runs on every bind of such a row, including rebinds after scrolling or
                // setLastLocation. updatedSince 1 is neither null nor 0, so withNodeDetailChildren
                // becomes false, and maxDepth "self" is passed as the depth.
                getNodeDetails(nodeDetail.getId(), 1L, "self");
            }


            // Only ids present in the table show the GalraLio card; every other node hides it.
            Crag galraLioCrag = cragHashMap.get(nodeDetail.getId());
            if (galraLioCrag != null) {
                holder.clGalraLioCrag.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(galraLioCrag.getPhotoObject(context))
                        .error(R.mipmap.v3_default_image)
                        .placeholder(R.color.black)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.ivGalraLioImage);

                holder.tvGalraLioName.setText(String.valueOf(galraLioCrag.getName()));
                holder.tvGalraLioRouteCount.setText(String.valueOf(galraLioCrag.getRouteCount()));
            } else {
                holder.clGalraLioCrag.setVisibility(View.GONE);
            }


            // Only the first web cover's list image is used. A null or empty list, a null first
            // cover, or a cover without a list image all fall through to the no-photo styling.
            RealmList<WebCover> webCovers = nodeDetail.getWebCovers();
            if (webCovers != null && webCovers.size() > 0) {
                WebCover webCover = webCovers.get(0);

                Image listImage = null;
                if(webCover != null) {
                    listImage = webCover.getListImage();
                }

                if (listImage != null) {

                    // A white name with a black shadow stays readable over the photo; without a
                    // photo, the other branches switch to black text with a white shadow.
                    holder.ivImage.setVisibility(View.VISIBLE);
                    holder.tvName.setTextColor(Color.WHITE);
                    holder.tvName.setShadowLayer(20, 0, 0, Color.BLACK);

                    Glide.with(context)
                            .load(listImage.getUrl())
                            .error(R.mipmap.v3_default_image)
                            .placeholder(R.color.white)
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
                            .placeholder(R.color.white)
                            .centerCrop()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(holder.ivImage);
                }
            } else {

                holder.ivImage.setVisibility(View.GONE);
                holder.tvName.setTextColor(Color.BLACK);
                holder.tvName.setShadowLayer(20, 0, 0, Color.WHITE);

                Glide.with(context)
                        .load(R.drawable.ic_baseline_image_160)
                        .error(R.mipmap.v3_default_image)
                        .placeholder(R.color.white)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.ivImage);
            }


            // INVISIBLE rather than GONE keeps the circle's space in the layout when the node has
            // no style.
            if (nodeDetail.getStyle() == null) {
                holder.ivStylesCircle.setVisibility(View.INVISIBLE);
            } else {
                holder.ivStylesCircle.setVisibility(View.VISIBLE);
                // The marker is drawn for this node and rendered to a 32 by 32 dp bitmap with
                // background fill turned off.
                TheCragMarker marker = new TheCragMarker(context, nodeDetail, Color.WHITE, Color.TRANSPARENT, false);
                marker.setFillBackground(false);
                holder.ivStylesCircle.setImageBitmap(marker.getBitmapDp(32, 32));
            }

            holder.tvName.setText(nodeDetail.getStyledName(false, false, true));
            // The selected state is what lets a TextView with marquee ellipsizing scroll long
            // names, if the layout enables it.
            holder.tvName.setSelected(true);

            // A null route count hides the label, while a count of 0 is still shown.
            if (nodeDetail.getRouteCount() == null) {
                holder.tvRouteCount.setVisibility(View.GONE);
            } else {
                holder.tvRouteCount.setVisibility(View.VISIBLE);
                holder.tvRouteCount.setText(String.valueOf(nodeDetail.getRouteCount()));
            }


            // The point is read as longitude at index 0 and latitude at index 1. A null point, a
            // point of any other size, or no last location hides all four distance views.
            if (lastLocation != null && nodeDetail.getPoint() != null && nodeDetail.getPoint().size() == 2) {

                holder.ivDistance.setVisibility(View.VISIBLE);
                holder.tvDistance.setVisibility(View.VISIBLE);
                holder.ivGalraLioDistance.setVisibility(View.VISIBLE);
                holder.tvGalraLioDistance.setVisibility(View.VISIBLE);

                Location node = new Location("");
                node.setLatitude(nodeDetail.getPoint().get(1));
                node.setLongitude(nodeDetail.getPoint().get(0));

                float distanceInM = lastLocation.distanceTo(node);
                // Above 500 m the distance is shown in kilometres: 1234 m becomes 1.234, passed to
                // distance_kilometers. At 500 m or less, 320 m is passed unchanged to
                // distance_meters. Both cards always get the same text.
                if(distanceInM > 500) {
                    float distanceInKm = distanceInM / 1000;
                    String distanceKmString = context.getString(R.string.distance_kilometers, distanceInKm);
                    holder.tvDistance.setText(distanceKmString);
                    holder.tvGalraLioDistance.setText(distanceKmString);
                } else {
                    String distanceMString = context.getString(R.string.distance_meters, distanceInM);
                    holder.tvDistance.setText(distanceMString);
                    holder.tvGalraLioDistance.setText(distanceMString);
                }
            } else {
                holder.ivDistance.setVisibility(View.GONE);
                holder.tvDistance.setVisibility(View.GONE);
                holder.ivGalraLioDistance.setVisibility(View.GONE);
                holder.tvGalraLioDistance.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind, so a recycled holder reports the item it
            // currently shows and not an earlier one.
            holder.clGalraLioCrag. setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reachable only when galraLioCrag is non-null, because the card is GONE
                    // otherwise and a GONE view gets no clicks.
                    onCLickListener.onClick(galraLioCrag);
                }
            });

            holder.clTheCragCrag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCLickListener.onClick(nodeDetail);
                }
            });
        }
    }



    /**
     * Sets an explicit height in pixels; the view must already have layout params, because they
     * are used without a null check.
     */
    private void setViewHeight(View v, int height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = height;
        v.setLayoutParams(params);
    }



    /**
     * Picks request parameters from the stored node. With no stored node, it uses "dynamic" with
     * no updatedSince. With a stored node that has no top-level crag id, it uses "tlc" since the
     * node's last update. Under a top-level crag, it uses "leaf" since the last update when the
     * node is relative to a leaf; otherwise it keeps "leaf" but clears updatedSince, which turns
     * the call into a full fetch with children.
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
        // Children are requested only for a full fetch, meaning updatedSince is null or 0. The
        // null test must come first, because comparing a null Long with 0 unboxes it and throws.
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
     * Looks up every row view once per holder, so binding only sets values. The GalraLio card
     * views and the theCrag card views form two separate groups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout clGalraLioCrag;
        public ImageView ivGalraLioImage;
        public TextView tvGalraLioName;
        public ImageView ivGalraLioRouteCount;
        public TextView tvGalraLioRouteCount;
        public ImageView ivGalraLioDistance;
        public TextView tvGalraLioDistance;

        public ConstraintLayout clTheCragCrag;
        public ImageView ivImage;
        public ImageView ivStylesCircle;
        public TextView tvName;
        public TextView tvRouteCount;
        public ImageView ivDistance;
        public TextView tvDistance;


        public ViewHolder(View v) {
            super(v);

            clGalraLioCrag = v.findViewById(R.id.clGalraLioCrag);
            ivGalraLioImage = v.findViewById(R.id.ivGalraLioImage);
            tvGalraLioName = v.findViewById(R.id.tvGalraLioName);
            ivGalraLioRouteCount = v.findViewById(R.id.ivGalraLioRouteCount);
            tvGalraLioRouteCount = v.findViewById(R.id.tvGalraLioRouteCount);
            ivGalraLioDistance = v.findViewById(R.id.ivGalraLioDistance);
            tvGalraLioDistance = v.findViewById(R.id.tvGalraLioDistance);

            clTheCragCrag = v.findViewById(R.id.clTheCragCrag);
            ivImage = v.findViewById(R.id.ivImage);
            ivStylesCircle = v.findViewById(R.id.ivStylesCircle);
            tvName = v.findViewById(R.id.tvName);
            tvRouteCount = v.findViewById(R.id.tvRouteCount);
            ivDistance = v.findViewById(R.id.ivDistance);
            tvDistance = v.findViewById(R.id.tvDistance);
        }
    }
}
