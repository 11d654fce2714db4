/*
 * Fills a RecyclerView with theCrag NodeDetail entries from a Realm collection, showing each one
 * as either a compact sector row or a larger area row. getItemViewType picks the layout,
 * onCreateViewHolder inflates the matching holder and keeps the parent's context, and
 * onBindViewHolder fills it. Sectors get a five-band bar chart, and areas get a cover image, a
 * style marker and an optional linked GalraLio crag card; both show a route count and a distance
 * from lastLocation. The crag map is built once in each constructor, and calling setLastLocation
 * rebinds every row. Taps are passed to an OnCLickListener, and binding a row converted from a
 * plain node also starts a details request.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.common.util.ArrayUtils;
import com.dalbedex.mvp.util.Round;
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

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Uses the shared ViewHolder base as its holder type, so onCreateViewHolder can return either
 * SectorViewHolder or AreaViewHolder and onBindViewHolder casts back to the right one from the
 * holder's view type.
 */
public class AreaNodeDetailListAdapter extends RealmRecyclerViewAdapter<NodeDetail, AreaNodeDetailListAdapter.ViewHolder> {

    private final static String TAG = AreaNodeDetailListAdapter.class.getSimpleName();

    /**
     * Receives both kinds of tap. It is never checked for null when a row is clicked, so the
     * listener passed to the constructor must be non-null for clicks to work.
     */
    private OnCLickListener onCLickListener;
    /**
     * These values are returned by getItemViewType and compared in onCreateViewHolder; any type
     * other than VIEW_TYPE_SECTOR gets the area layout.
     */
    private static final int VIEW_TYPE_AREA = 1;
    private static final int VIEW_TYPE_SECTOR = 2;
    /**
     * Copied from MyApplication.density when the adapter is created, and used to turn the chart's
     * dp sizes into pixels.
     */
    private float density = MyApplication.density;
    /**
     * Set in onCreateViewHolder, so it is already set before any bind that reads it for Glide,
     * string formatting and TheCragMarker.
     */
    private Context context;
    /**
     * Read only in the area branch of onBindViewHolder; sector rows always show their type text.
     */
    private boolean areaTypeVisible = true;
    /**
     * While this is null, every row hides its distance text and icon.
     */
    private Location lastLocation;
    /**
     * Maps a theCrag node id to the GalraLio crag shown as a card on that area row; the area bind
     * looks it up by NodeDetail.getId().
     */
    private HashMap<Long, Crag> cragHashMap = new HashMap<>();

    /**
     * Like the other constructor, it builds the crag map right away, so the Crag.getByName lookups
     * run once per adapter instead of once per bind.
     */
    public AreaNodeDetailListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
        fillCragHashMap();
    }

    /**
     * Passes updateOnModification through to RealmRecyclerViewAdapter; otherwise it matches the
     * three-argument constructor.
     */
    public AreaNodeDetailListAdapter(@Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
        fillCragHashMap();
    }

    /**
     * Keys are theCrag node ids compared against NodeDetail.getId(). Ids above Integer.MAX_VALUE,
     * such as 2263888143, need the L suffix to compile. If getByName finds no crag, the stored
     * null reads the same as a missing key, and the GalraLio card stays hidden.
     */
    private void fillCragHashMap() {
        // Starting from an empty map means a second call replaces the entries rather than adding
        // to them.
        cragHashMap.clear();
        // theCrag area ids mapped to the matching GalraLio crags
        cragHashMap.put(14124553L, Crag.getByName("Algund"));
        cragHashMap.put(1033400739L, Crag.getByName("Chironico"));
        cragHashMap.put(12495553L, Crag.getByName("Cresciano"));
        cragHashMap.put(11878393L, Crag.getByName("Fontainebleau"));
        cragHashMap.put(792824514L, Crag.getByName("Silvretta"));
        cragHashMap.put(509583057L, Crag.getByName("Sustenpass"));
        cragHashMap.put(2263888143L, Crag.getByName("Varazze"));
        cragHashMap.put(142177053L, Crag.getByName("Zillertal"));
        cragHashMap.put(340331337L, Crag.getByName("Magic Wood"));
        cragHashMap.put(11883649L, Crag.getByName("Misja Pe\u010D"));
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

    public boolean isAreaTypeVisible() {
        return areaTypeVisible;
    }

    /**
     * Takes effect only on rows bound after the call, because no notify is sent here; rows already
     * on screen keep their old visibility until they are rebound.
     */
    public void setAreaTypeVisible(boolean areaTypeVisible) {
        this.areaTypeVisible = areaTypeVisible;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * A new location changes the distance on every row, so all rows are rebound; passing null
     * hides every distance.
     */
    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Kept in the field because the bind code needs a Context for Glide, getString and
        // TheCragMarker.
        context = parent.getContext();

        // Sector rows use the smaller layout with the band chart; every other type value falls
        // through to the area layout.
        if(viewType == VIEW_TYPE_SECTOR){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_sector, parent, false);
            return new SectorViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_area, parent, false);
            return new AreaViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {

        NodeDetail nodeDetail = getData().get(position);

        // Only a Sector that has no web covers gets the sector layout. A Sector with at least one
        // cover, and any non-sector node, gets the area layout, so its cover image can be shown.
        if(nodeDetail.getAreaTypeEnum() == NodeDetail.AreaType.Sector && (nodeDetail.getWebCovers() == null || nodeDetail.getWebCovers().size() == 0))
            return VIEW_TYPE_SECTOR;
        else
            return VIEW_TYPE_AREA;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Both branches pick their holder by holder.getItemViewType(), which matches the layout
        // chosen by getItemViewType for this position.
        final NodeDetail nodeDetail = getData().get(position);

        if(nodeDetail != null){

            // Runs on every bind of a converted node, so scrolling the row back into view issues
            // the request again. It asks for the node's own details ("self") changed since timestamp 1.
            if(nodeDetail.isConvertedFromNode())
                getNodeDetails(nodeDetail.getId(), 1L, "self");

            // The cast below is valid because onCreateViewHolder builds a SectorViewHolder exactly
            // for VIEW_TYPE_SECTOR.
            if(holder.getItemViewType() == VIEW_TYPE_SECTOR){

                SectorViewHolder sectorViewHolder = (SectorViewHolder) holder;

                nodeDetail.getParentNode();

                sectorViewHolder.tvName.setText(String.valueOf(nodeDetail.getName()));
                sectorViewHolder.tvName.setSelected(true); // Required for marquee
                // The sector layout has a parent-name field, but this adapter always hides it.
                sectorViewHolder.tvParentName.setVisibility(View.GONE);

                // Each entry in the band profile is a route count for one band, read in order as
                // green, yellow, orange, red and purple.
                List<Integer> bandProfile = nodeDetail.getBandProfile();

                if(bandProfile == null || bandProfile.size() <= 0)
                    sectorViewHolder.clRouteStatsGraph.setVisibility(View.GONE);
                else {

                    sectorViewHolder.clRouteStatsGraph.setVisibility(View.VISIBLE);

                    int green = 0;
                    int yellow = 0;
                    int orange = 0;
                    int red = 0;
                    int purple = 0;

                    // Missing bands count as zero and entries past the fifth are ignored. For
                    // example, [4, 2] gives green 4, yellow 2 and the other three 0.
                    if(bandProfile.size() > 0)
                        green = bandProfile.get(0);

                    if(bandProfile.size() > 1)
                        yellow = bandProfile.get(1);

                    if(bandProfile.size() > 2)
                        orange = bandProfile.get(2);

                    if(bandProfile.size() > 3)
                        red = bandProfile.get(3);

                    if(bandProfile.size() > 4)
                        purple = bandProfile.get(4);

                    // The tallest bar belongs to the largest band, and every other bar is scaled
                    // against it.
                    int maxValue = Collections.max(ArrayUtils.toArrayList(new Integer[]{green, yellow, orange, red, purple}));

                    int total = green + yellow + orange + red + purple;

                    // An all-zero profile has no chart to draw. With non-negative counts, this
                    // check also keeps the height division below from running with a zero
                    // maxValue.
                    if(total == 0)
                        sectorViewHolder.clRouteStatsGraph.setVisibility(View.GONE);
                    else {

                        // Bars are at most 120 dp tall, and every bar gets an extra minHeight
                        // taken from density, so even a zero band shows a sliver.
                        int maxHeight = (int) (120 * density);
                        int minHeight = (int) Round.round(density, 0);

                        // Integer math truncates. For example, with maxHeight 240 and bands [3, 7,
                        // 0, 2, 0], maxValue is 7, so green is 720/7 = 102 plus minHeight, yellow
                        // is 240 plus minHeight, red is 480/7 = 68 plus minHeight, and orange and
                        // purple are just minHeight.
                        int greenHeight = (maxHeight * green / maxValue) + minHeight;
                        int yellowHeight = (maxHeight * yellow / maxValue) + minHeight;
                        int orangeHeight = (maxHeight * orange / maxValue) + minHeight;
                        int redHeight = (maxHeight * red / maxValue) + minHeight;
                        int purpleHeight = (maxHeight * purple / maxValue) + minHeight;

                        // Heights are set on each bind because a recycled holder still has the bar
                        // sizes of the row it showed before.
                        setViewHeight(sectorViewHolder.vRouteStatsGreen, greenHeight);
                        setViewHeight(sectorViewHolder.vRouteStatsYellow, yellowHeight);
                        setViewHeight(sectorViewHolder.vRouteStatsOrange, orangeHeight);
                        setViewHeight(sectorViewHolder.vRouteStatsRed, redHeight);
                        setViewHeight(sectorViewHolder.vRouteStatsPurple, purpleHeight);

                        sectorViewHolder.tvRouteStatsGreenValue.setText(String.valueOf(green));
                        sectorViewHolder.tvRouteStatsYellowValue.setText(String.valueOf(yellow));
                        sectorViewHolder.tvRouteStatsOrangeValue.setText(String.valueOf(orange));
                        sectorViewHolder.tvRouteStatsRedValue.setText(String.valueOf(red));
                        sectorViewHolder.tvRouteStatsPurpleValue.setText(String.valueOf(purple));
                    }
                }

                    // A distance needs both a known device location and both coordinates on the
                    // node; if any is missing, the distance text and icon are hidden.
                    if(lastLocation == null || nodeDetail.getLatitude() == null || nodeDetail.getLongitude() == null) {

                        sectorViewHolder.tvDistance.setVisibility(View.GONE);
                        sectorViewHolder.ivDistance.setVisibility(View.GONE);
                    }
                    else{

                        sectorViewHolder.tvDistance.setVisibility(View.VISIBLE);
                        sectorViewHolder.ivDistance.setVisibility(View.VISIBLE);

                        Location destination = new Location("");
                        destination.setLatitude(nodeDetail.getLatitude());
                        destination.setLongitude(nodeDetail.getLongitude());
                        // distanceTo returns metres along the earth's surface between the device
                        // location and the node's coordinates.
                        float distanceInMeters = lastLocation.distanceTo(destination);

                        // Values above 500 m are shown in kilometres, so 1250 m is passed as 1.25
                        // to distance_kilometers. Exactly 500 m still uses distance_meters.
                        if(distanceInMeters > 500)
                            sectorViewHolder.tvDistance.setText(context.getString(R.string.distance_kilometers, distanceInMeters / 1000));
                        else
                            sectorViewHolder.tvDistance.setText(context.getString(R.string.distance_meters, distanceInMeters));
                    }

                    // A null route count hides the field instead of showing the text "null".
                    if(nodeDetail.getRouteCount() == null)
                        sectorViewHolder.tvRouteCount.setVisibility(View.GONE);
                    else {
                        sectorViewHolder.tvRouteCount.setVisibility(View.VISIBLE);
                        sectorViewHolder.tvRouteCount.setText(String.valueOf(nodeDetail.getRouteCount()));
                    }
                    // Unlike area rows, sector rows show the raw getType string and ignore
                    // areaTypeVisible.
                    sectorViewHolder.tvAreaType.setText(nodeDetail.getType());

                // The listener is set on every bind so that a recycled holder reports the node it
                // shows now, not an earlier one.
                sectorViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        onCLickListener.onClick(nodeDetail);
                    }
                });
            }
            else{

                AreaViewHolder areaViewHolder = (AreaViewHolder) holder;

                // A node id with no entry, or whose crag name was not found, gives null here and
                // hides the GalraLio card.
                final Crag galraLioCrag = cragHashMap.get(nodeDetail.getId());

                if(galraLioCrag != null) {

                    areaViewHolder.clGalraLioCrag.setVisibility(View.VISIBLE);

                    // The crag photo is cropped to fill the view, shown on black until it loads,
                    // and replaced by the default image if loading fails.
                    Glide.with(context).load(galraLioCrag.getPhotoObject(context)).error(R.mipmap.v3_default_image).placeholder(R.color.black).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(areaViewHolder.ivGalraLioImage);
                    areaViewHolder.tvGalraLioName.setText(String.valueOf(galraLioCrag.getName()));
                    areaViewHolder.tvGalraLioRouteCount.setText(String.valueOf(galraLioCrag.getRouteCount()));
                }
                else
                    areaViewHolder.clGalraLioCrag.setVisibility(View.GONE);

                // Only the first web cover is used. An empty or null list falls back to the plain
                // style, with the image hidden and dark text.
                RealmList<WebCover> webCovers = nodeDetail.getWebCovers();

                if(webCovers == null || webCovers.size() <= 0){

                    areaViewHolder.ivImage.setVisibility(View.GONE);
                    // With no photo behind it, the name is drawn black with a white glow. The
                    // photo branch does the reverse, so the name stays readable on either
                    // background.
                    areaViewHolder.tvName.setTextColor(Color.BLACK);
                    areaViewHolder.tvName.setShadowLayer(20f, 0f, 0f, Color.WHITE);

                    Glide.with(context).load(R.drawable.ic_baseline_image_160).error(R.mipmap.v3_default_image).placeholder(R.color.white).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(areaViewHolder.ivImage);
                }
                else {

                    // The first cover can still be null or have no list image; both cases end in
                    // the same plain style as having no covers at all.
                    WebCover webCover = webCovers.get(0);

                    Image image = null;

                    if(webCover != null)
                        image = webCover.getListImage();

                    if(image != null) {

                        areaViewHolder.ivImage.setVisibility(View.VISIBLE);
                        areaViewHolder.tvName.setTextColor(Color.WHITE);
                        areaViewHolder.tvName.setShadowLayer(20f, 0f, 0f, Color.BLACK);

                        Glide.with(context).load(image.getUrl()).error(R.mipmap.v3_default_image).placeholder(R.color.white).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(areaViewHolder.ivImage);
                    }
                    else {

                        areaViewHolder.ivImage.setVisibility(View.GONE);
                        areaViewHolder.tvName.setTextColor(Color.BLACK);
                        areaViewHolder.tvName.setShadowLayer(20f, 0f, 0f, Color.WHITE);

                        Glide.with(context).load(R.drawable.ic_baseline_image_160).error(R.mipmap.v3_default_image).placeholder(R.color.white).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(areaViewHolder.ivImage);
                    }
                }

                // The style circle is shown only when the node has a style; its bitmap is drawn by
                // TheCragMarker at 32 by 32 dp.
                if(nodeDetail.getStyle() == null)
                    areaViewHolder.ivStylesCircle.setVisibility(View.GONE);
                else {
                    areaViewHolder.ivStylesCircle.setVisibility(View.VISIBLE);
                    // A new marker is built on every bind, so the bitmap always matches the node
                    // being shown.
                    TheCragMarker theCragMarker = new TheCragMarker(context, nodeDetail, Color.WHITE, 0, false);
                    theCragMarker.setFillBackground(false);
                    areaViewHolder.ivStylesCircle.setImageBitmap(theCragMarker.getBitmapDp(32, 32));
                }

                areaViewHolder.tvName.setText(String.valueOf(nodeDetail.getName()));
                areaViewHolder.tvName.setSelected(true); // Required for marquee

                if(nodeDetail.getRouteCount() == null)
                    areaViewHolder.tvRouteCount.setVisibility(View.GONE);
                else {
                    areaViewHolder.tvRouteCount.setVisibility(View.VISIBLE);
                    areaViewHolder.tvRouteCount.setText(String.valueOf(nodeDetail.getRouteCount()));
                }

                // Uses the same distance rule as sector rows: location and both coordinates must
                // be present, and anything over 500 m is shown in kilometres.
                if(lastLocation == null || nodeDetail.getLatitude() == null || nodeDetail.getLongitude() == null){

                    areaViewHolder.tvDistance.setVisibility(View.GONE);
                    areaViewHolder.ivDistance.setVisibility(View.GONE);
                }
                else{

                    areaViewHolder.tvDistance.setVisibility(View.VISIBLE);
                    areaViewHolder.ivDistance.setVisibility(View.VISIBLE);

                    Location destination = new Location("");
                    destination.setLatitude(nodeDetail.getLatitude());
                    destination.setLongitude(nodeDetail.getLongitude());
                    float distanceInMeters = lastLocation.distanceTo(destination);

                    if(distanceInMeters > 500)
                        areaViewHolder.tvDistance.setText(context.getString(R.string.distance_kilometers, distanceInMeters / 1000));
                    else
                        areaViewHolder.tvDistance.setText(context.getString(R.string.distance_meters, distanceInMeters));
                }

                // When visible, a node without an area type shows empty text rather than hiding
                // the field, so the row layout stays the same.
                if(areaTypeVisible) {

                    NodeDetail.AreaType areaType = nodeDetail.getAreaTypeEnum();
                    if(areaType == null)
                        areaViewHolder.tvAreaType.setText("");
                    else
                        areaViewHolder.tvAreaType.setText(areaType.toString(false));

                    areaViewHolder.tvAreaType.setVisibility(View.VISIBLE);
                }
                else
                    areaViewHolder.tvAreaType.setVisibility(View.GONE);

                // Captures the crag found for this node. The listener is attached even when no
                // crag was found, but the card is hidden in that case.
                areaViewHolder.clGalraLioCrag.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        onCLickListener.onClick(galraLioCrag);
                    }
                });

                // A tap on the row outside the crag card reports the theCrag node itself.
                areaViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        onCLickListener.onClick(nodeDetail);
                    }
                });
            }
        }
    }

    /**
     * Changes the view's existing layout params and sets them again so the view is laid out anew.
     * The view must already have params, as views inflated from the row layouts do.
     */
    private void setViewHeight(View view, int height){

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Holds only the name field that both layouts share, so common code can treat either holder
     * the same way.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public ViewHolder(View view) {
            super(view);

            tvName = (TextView) view.findViewById(R.id.tvName);
        }
    }

    /**
     * Looks up the sector layout's views once per holder so binds do not repeat findViewById; the
     * band views are resized on every bind.
     */
    public static class SectorViewHolder extends ViewHolder {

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
        public TextView tvRouteCount;
        public ImageView ivDistance;
        public TextView tvDistance;
        public TextView tvAreaType;
        public ImageView ivOrientation;
        public ImageView ivAM;
        public ImageView ivPM;

        public SectorViewHolder(View view) {
            super(view);

            tvName = (TextView) view.findViewById(R.id.tvName);
            tvParentName = (TextView) view.findViewById(R.id.tvParentName);
            clRouteStatsGraph = (ConstraintLayout) view.findViewById(R.id.clRouteStatsGraph);
            vRouteStatsGreen = view.findViewById(R.id.vRouteStatsGreen);
            vRouteStatsYellow = view.findViewById(R.id.vRouteStatsYellow);
            vRouteStatsOrange = view.findViewById(R.id.vRouteStatsOrange);
            vRouteStatsRed = view.findViewById(R.id.vRouteStatsRed);
            vRouteStatsPurple = view.findViewById(R.id.vRouteStatsPurple);
            tvRouteStatsGreenValue = (TextView) view.findViewById(R.id.tvRouteStatsGreenValue);
            tvRouteStatsYellowValue = (TextView) view.findViewById(R.id.tvRouteStatsYellowValue);
            tvRouteStatsOrangeValue = (TextView) view.findViewById(R.id.tvRouteStatsOrangeValue);
            tvRouteStatsRedValue = (TextView) view.findViewById(R.id.tvRouteStatsRedValue);
            tvRouteStatsPurpleValue = (TextView) view.findViewById(R.id.tvRouteStatsPurpleValue);
            ivDistance = (ImageView) view.findViewById(R.id.ivDistance);
            tvRouteCount = (TextView) view.findViewById(R.id.tvRouteCount);
            tvDistance = (TextView) view.findViewById(R.id.tvDistance);
            tvAreaType  = (TextView) view.findViewById(R.id.tvAreaType);
        }
    }

    /**
     * Holds the area row, which can carry an optional GalraLio crag card above the theCrag entry.
     */
    public static class AreaViewHolder extends ViewHolder {

        public ConstraintLayout clGalraLioCrag;
        public ImageView ivGalraLioImage;
        public TextView tvGalraLioName;
        public ImageView ivGalraLioRouteCount;
        public TextView tvGalraLioRouteCount;
        public ImageView ivGalraLioDistance;
        public TextView tvGalraLioDistance;

        /**
         * The theCrag part of the area row, separate from the GalraLio card above it.
         */
        public ConstraintLayout clTheCragCrag;
        public ImageView ivImage;
        public ImageView ivStylesCircle;
        public TextView tvRouteCount;
        public ImageView ivDistance;
        public TextView tvDistance;
        public TextView tvAreaType;

        public AreaViewHolder(View view) {
            super(view);

            clGalraLioCrag = (ConstraintLayout) view.findViewById(R.id.clGalraLioCrag);
            ivGalraLioImage = (ImageView) view.findViewById(R.id.ivGalraLioImage);
            tvGalraLioName = (TextView) view.findViewById(R.id.tvGalraLioName);
            ivGalraLioRouteCount = (ImageView) view.findViewById(R.id.ivGalraLioRouteCount);
            tvGalraLioRouteCount = (TextView) view.findViewById(R.id.tvGalraLioRouteCount);
            ivGalraLioDistance = (ImageView) view.findViewById(R.id.ivGalraLioDistance);
            tvGalraLioDistance = (TextView) view.findViewById(R.id.tvGalraLioDistance);

            clTheCragCrag = (ConstraintLayout) view.findViewById(R.id.clTheCragCrag);
            ivImage = (ImageView) view.findViewById(R.id.ivImage);
            ivStylesCircle = (ImageView) view.findViewById(R.id.ivStylesCircle);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvRouteCount = (TextView) view.findViewById(R.id.tvRouteCount);
            ivDistance = (ImageView) view.findViewById(R.id.ivDistance);
            tvDistance = (TextView) view.findViewById(R.id.tvDistance);
            tvAreaType  = (TextView) view.findViewById(R.id.tvAreaType);
        }
    }

    /**
     * One overload is used for taps on a GalraLio crag card, the other for taps on a theCrag row.
     */
    public interface OnCLickListener {

        public void onClick(final Crag crag);
        public void onClick(final NodeDetail nodeDetail);
    }

    /**
     * onBindViewHolder calls this with 1L and "self", so on that path the fourth argument is
     * false.
     */
    protected void getNodeDetails(Long nodeId, Long lastUpdatedAt, String type){

        // The fourth argument is true exactly when lastUpdatedAt is null or 0.
        TheCragWebService.getNodeDetails(nodeId, type, lastUpdatedAt, lastUpdatedAt == null || lastUpdatedAt.longValue() == 0l, false, false, new TheCragWebServiceResultCallback<NodeDetailsResponse>() {

            @Override
            public void onHTTPError(final int httpError) {

                // Do nothing
            }

            @Override
            public void onWebServiceError(final TheCragWebServiceError error) {

            }

            @Override
            public void onFailure(final Throwable error) {

            }

            @Override
            public void onSuccess(NodeDetailsResponse nodeDetailsResponse) {

            }

            @Override
            public void showAlertDialog(final String message) {

            }

            @Override
            public void oauthFailed() {

            }
        });
    }
}
