/*
 * Binds a Realm-backed list of NodeDetail crag records into rows. Each row has a TheCrag section
 * and, for node ids listed in a fixed id-to-Crag table, a second GalraLio section. Each
 * constructor rebuilds the table. onCreateViewHolder stores the parent's Context, and
 * onBindViewHolder uses it for Glide loads, markers and string formatting, so binding relies on a
 * holder having been created first. setLastLocation stores the user's position and rebinds every
 * row so both sections can show a distance. Clicks go to the caller's listener with either the
 * NodeDetail or the mapped Crag, and rows converted from a plain node trigger a TheCrag details
 * request through the getNodeDetails overloads.
 */
package com.galralio.thecrag.ui.search_fragment.adapter;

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
 * Adapter for crag rows backed by a Realm collection of NodeDetail. Each row has a TheCrag
 * section, plus a GalraLio section that is shown only when the node id is found in cragHashMap.
 */
@Deprecated
public class CragNodeDetailListAdapter extends RealmRecyclerViewAdapter<NodeDetail, CragNodeDetailListAdapter.ViewHolder> {

    private static final String TAG = "CragNodeDetailListAdapter";

    /**
     * A click on the TheCrag section passes the NodeDetail. A click on the GalraLio section passes
     * the mapped Crag.
     */
    public interface OnCLickListener {
        void onClick(NodeDetail nodeDetail);
        void onClick(Crag crag);
    }

    private float density = MyApplication.density;
    /**
     * Set from the parent in onCreateViewHolder and read by every bind. It holds the context of
     * whichever parent last created a holder.
     */
    private Context context;
    /**
     * Null until setLastLocation is called. While it is null, every row hides the distance views
     * in both sections.
     */
    private Location lastLocation;
    /**
     * Keyed by TheCrag node id and read once per bind to decide whether the GalraLio section is
     * shown. Only fillCragHashMap writes to it.
     */
    private HashMap<Long, Crag> cragHashMap = new HashMap<>();

    /**
     * Both click handlers call this without a null check, so a non-null listener must be supplied
     * for clicks to work.
     */
    private OnCLickListener onCLickListener;

    /**
     * Fills the crag table right after the Realm adapter is set up, so Crag.getByName runs 21
     * times for each adapter that is created.
     */
    public CragNodeDetailListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
        fillCragHashMap();
    }

    /**
     * Same as the other constructor, but it also forwards updateOnModification to the Realm
     * adapter. The crag table is filled in the same way.
     */
    public CragNodeDetailListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
        fillCragHashMap();
    }

    /**
     * Clearing first means a second call rebuilds the map instead of mixing entries. The L suffix
     * is needed because the map is keyed by Long, some ids exceed the int maximum of 2147483647,
     * and an Integer key would never equal a Long id. If a name lookup yields null, get() reports
     * that id the same as an unmapped one, so the row hides the GalraLio section.
     */
    private void fillCragHashMap() {
        cragHashMap.clear();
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
     * Every row's distance text depends on this value, so the whole list is rebound. Passing null
     * hides all distance views on the next bind.
     */
    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.united_thecrag_listitem_crag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CragNodeDetailListAdapter.ViewHolder holder, int position) {
        final NodeDetail nodeDetail = getData().get(position);
        if (nodeDetail != null) {
            // Rows converted from a plain node ask the web service for their details each time
            // they bind. Passing 1L instead of null makes justContent false in the three-argument
            // overload, and relativeToId is fixed to self rather than chosen by the one-argument
            // overload.
            if (nodeDetail.isConvertedFromNode()) {
                getNodeDetails(nodeDetail.getId(), 1L, "self");
            }
            
            // A missing id and an id mapped to null both give null here, which hides the GalraLio
            // section. Visibility is set in both branches because a recycled holder may still show
            // another row's state.
            final Crag galraLioCrag = cragHashMap.get(nodeDetail.getId());
            if (galraLioCrag != null) {
                holder.clGalraLioCrag.setVisibility(View.VISIBLE);

                // A black placeholder shows while the GalraLio photo loads, and v3_default_image
                // replaces it if the load fails.
                Glide.with(context)
                        .load(galraLioCrag.getPhotoObject(context))
                        .error(R.mipmap.v3_default_image)
                        .placeholder(R.color.black)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.ivGalraLioImage);

                // String.valueOf shows a null name as the text null instead of throwing. It also
                // turns the route count into a string, so setText never receives a number it would
                // read as a resource id.
                holder.tvGalraLioName.setText(String.valueOf(galraLioCrag.getName()));
                holder.tvGalraLioRouteCount.setText(String.valueOf(galraLioCrag.getRouteCount()));
            } else {
                holder.clGalraLioCrag.setVisibility(View.GONE);
            }

            final RealmList<WebCover> webCovers = nodeDetail.getWebCovers();
            // Only the first web cover is used. A null or empty list falls through to the same
            // plain look as a cover without a list image.
            if (webCovers != null && webCovers.size() > 0) {

                WebCover webCover = webCovers.get(0);
                Image coverImage = null;
                if (webCover != null) {
                    coverImage = webCover.getListImage();
                }
                
                // With a cover image the name sits over the photo, so it is white with a black
                // glow. The 20.0f radius with zero offsets spreads the shadow evenly around the
                // text.
                if (coverImage != null) {
                    holder.ivImage.setVisibility(View.VISIBLE);
                    holder.tvName.setTextColor(Color.WHITE);
                    holder.tvName.setShadowLayer(20.0f, 0.0f, 0.0f, Color.BLACK);

                    Glide.with(context)
                            .load(coverImage.getUrl())
                            .error(R.mipmap.v3_default_image)
                            .placeholder(R.color.white)
                            .centerCrop()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(holder.ivImage);
                } else {
                    // Without a list image the photo view is hidden, yet the default drawable is
                    // still loaded into it. This replaces any earlier Glide request held for the
                    // recycled view, so a late cover from a previous row cannot appear in it.
                    holder.ivImage.setVisibility(View.GONE);
                    holder.tvName.setTextColor(Color.BLACK);
                    holder.tvName.setShadowLayer(20.0f, 0.0f, 0.0f, Color.WHITE);

                    Glide.with(context)
                            .load(R.drawable.ic_baseline_image_160)
                            .error(R.mipmap.v3_default_image)
                            .placeholder(R.color.white)
                            .centerCrop()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(holder.ivImage);
                }
            } else {
                // Same plain look as a cover without a list image, used when the node has no web
                // covers at all.
                holder.ivImage.setVisibility(View.GONE);
                holder.tvName.setTextColor(Color.BLACK);
                holder.tvName.setShadowLayer(20.0f, 0.0f, 0.0f, Color.WHITE);

                Glide.with(context)
                        .load(R.drawable.ic_baseline_image_160)
                        .error(R.mipmap.v3_default_image)
                        .placeholder(R.color.white)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.ivImage);
            }

            // INVISIBLE rather than GONE keeps the circle's space, so neighbouring views stay in
            // place whether or not the row has a style.
            if (nodeDetail.getStyle() == null) {
                holder.ivStylesCircle.setVisibility(View.INVISIBLE);
            } else {
                holder.ivStylesCircle.setVisibility(View.VISIBLE);
                // The marker is drawn on white without its filled background and rendered at 32 by
                // 32 dp into the circle image.
                TheCragMarker theCragMarker = new TheCragMarker(context, nodeDetail, Color.WHITE, 0, false);
                theCragMarker.setFillBackground(false);
                holder.ivStylesCircle.setImageBitmap(theCragMarker.getBitmapDp(32, 32));
            }

            holder.tvName.setText(nodeDetail.getStyledName(false, false, true));
            // Selecting the view is what lets a marquee ellipsize in the layout scroll the name.
            holder.tvName.setSelected(true);

            // A null route count hides the label instead of showing the text null.
            if (nodeDetail.getRouteCount() == null) {
                holder.tvRouteCount.setVisibility(View.GONE);
            } else {
                holder.tvRouteCount.setVisibility(View.VISIBLE);
                holder.tvRouteCount.setText(String.valueOf(nodeDetail.getRouteCount()));
            }

            // A distance needs a known user location and a point with exactly two values. Any
            // other size, such as an empty or three-value point, hides the distance views in both
            // sections.
            if (lastLocation == null || nodeDetail.getPoint() == null || nodeDetail.getPoint().size() != 2) {
                holder.ivDistance.setVisibility(View.GONE);
                holder.tvDistance.setVisibility(View.GONE);

                holder.ivGalraLioDistance.setVisibility(View.GONE);
                holder.tvGalraLioDistance.setVisibility(View.GONE);
            } else {
                holder.ivDistance.setVisibility(View.VISIBLE);
                holder.tvDistance.setVisibility(View.VISIBLE);

                holder.ivGalraLioDistance.setVisibility(View.VISIBLE);
                holder.tvGalraLioDistance.setVisibility(View.VISIBLE);

                // point is stored as [longitude, latitude]
                Location nodeLocation = new Location("");
                nodeLocation.setLatitude(nodeDetail.getPoint().get(1));
                nodeLocation.setLongitude(nodeDetail.getPoint().get(0));

                // distanceTo returns metres. Above 500 the value is shown in kilometres, so 1234 m
                // is passed as 1.234f to distance_kilometers, while exactly 500 m stays in
                // distance_meters. Both sections show the same value.
                float distance = lastLocation.distanceTo(nodeLocation);
                if (distance > 500) {
                    float kilometers = distance / 1000f;
                    holder.tvDistance.setText(context.getString(R.string.distance_kilometers, kilometers));
                    holder.tvGalraLioDistance.setText(context.getString(R.string.distance_kilometers, kilometers));
                } else {
                    holder.tvDistance.setText(context.getString(R.string.distance_meters, distance));
                    holder.tvGalraLioDistance.setText(context.getString(R.string.distance_meters, distance));
                }
            }

            // Listeners are reassigned on every bind so a recycled holder never reports the
            // previous row. galraLioCrag can be null here, but then the section is GONE and cannot
            // be clicked.
            holder.clGalraLioCrag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.onClick(galraLioCrag);
                }
            });

            holder.clTheCragCrag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.onClick(nodeDetail);
                }
            });
        }
    }

    /**
     * Reads the layout params, changes the height and sets them back so the view requests a new
     * layout. The view must already have layout params, or params.height throws
     * NullPointerException.
     */
    private void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Chooses how to frame the request from the stored record. No record gives dynamic with no
     * timestamp. A record without a top-level crag id gives tlc with its last update time. A
     * record relative to a leaf keeps leaf with that time, and any other record keeps leaf with no
     * timestamp. For example, a stored record with no top-level id and a last update of 5000 leads
     * to the call (cragId, 5000, tlc).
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
        // The null test must come first, because comparing a null Long with 0L unboxes it and
        // throws NullPointerException. For example, the bind call with 1L gives false, while null
        // or 0 gives true.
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
     * Looks up every child view of the crag row once per holder, so binding never calls
     * findViewById. Each id must exist in united_thecrag_listitem_crag, or the matching field is
     * null.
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

        public ViewHolder(View view) {
            super(view);

            clGalraLioCrag = view.findViewById(R.id.clGalraLioCrag);
            ivGalraLioImage = view.findViewById(R.id.ivGalraLioImage);
            tvGalraLioName = view.findViewById(R.id.tvGalraLioName);
            ivGalraLioRouteCount = view.findViewById(R.id.ivGalraLioRouteCount);
            tvGalraLioRouteCount = view.findViewById(R.id.tvGalraLioRouteCount);
            ivGalraLioDistance = view.findViewById(R.id.ivGalraLioDistance);
            tvGalraLioDistance = view.findViewById(R.id.tvGalraLioDistance);

            clTheCragCrag = view.findViewById(R.id.clTheCragCrag);
            ivImage = view.findViewById(R.id.ivImage);
            ivStylesCircle = view.findViewById(R.id.ivStylesCircle);
            tvName = view.findViewById(R.id.tvName);
            tvRouteCount = view.findViewById(R.id.tvRouteCount);
            ivDistance = view.findViewById(R.id.ivDistance);
            tvDistance = view.findViewById(R.id.tvDistance);
        }
    }
}
