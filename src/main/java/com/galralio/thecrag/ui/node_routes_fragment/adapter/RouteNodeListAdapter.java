/*
 * Binds a Realm collection of NodeDetail to RecyclerView rows. Annotation nodes appear as a name
 * and an HTML description, and every other node appears as a route row. getItemViewType picks the
 * layout from the node type, and onCreateViewHolder inflates it and records the parent's Context.
 * onBindViewHolder uses that Context for Glide image loads and colour lookups. A route row gets a
 * thumbnail, a grade badge coloured by its grade, its name, and a click handler that passes the
 * node to the listener given at construction.
 */
package com.galralio.thecrag.ui.node_routes_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.GradeContribution;
import com.galralio.thecrag.model.Image;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.TopoObject;
import com.galralio.thecrag.model.WebCover;
import com.galralio.tools.ColorUtil;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

public class RouteNodeListAdapter extends RealmRecyclerViewAdapter<NodeDetail, RouteNodeListAdapter.ViewHolder> {


    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder; any type other than annotation gets the route layout.
     */
    private static final int VIEW_TYPE_ROUTE = 1;
    private static final int VIEW_TYPE_ANNOTATION = 2;
    private static final String TAG = "RouteNodeListAdapter";
    /**
     * Taken from the parent in onCreateViewHolder. onBindViewHolder relies on it being set, which
     * holds because RecyclerView creates a holder before binding it.
     */
    private Context context;
    /**
     * Called without a null check when a route row is tapped, so it must not be null while route
     * rows are shown.
     */
    private OnCLickListener onCLickListener;

    public interface OnCLickListener {
        void onClick(NodeDetail nodeDetail);
    }

    /**
     * Leaves updateOnModification to the base adapter's default.
     */
    public RouteNodeListAdapter(
            @Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    /**
     * With autoUpdate, the base adapter listens to the collection and refreshes rows as it
     * changes; updateOnModification also refreshes rows whose objects are modified.
     */
    public RouteNodeListAdapter(
        @Nullable OrderedRealmCollection<NodeDetail> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        if (viewType == VIEW_TYPE_ANNOTATION) {
            View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thecrag_list_item_annotation, parent, false);

            AnnotationViewHolder holder = new AnnotationViewHolder(v);
            return holder;

        } else {
            View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thecrag_list_item_route, parent, false);

            RouteViewHolder holder = new RouteViewHolder(v);
            return holder;
        }
    }

    /**
     * Only the annotation node type gets the annotation layout; all other types, routes included,
     * get the route layout.
     */
    @Override
    public int getItemViewType(int position) {
        NodeDetail nodeDetail = getData().get(position);

        if (nodeDetail.getNodeTypeEnum() == NodeDetail.NodeType.annotation) {
            return VIEW_TYPE_ANNOTATION;
        } else {
            return VIEW_TYPE_ROUTE;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null node leaves the row untouched.
        NodeDetail nodeDetail = getData().get(position);

        if (nodeDetail!= null) {
            if (holder.getItemViewType() == VIEW_TYPE_ANNOTATION) {
               AnnotationViewHolder annotationViewHolder = (AnnotationViewHolder) holder;
               annotationViewHolder.tvAnnotationName.setText(String.valueOf(nodeDetail.getName()));
               // Only the first description is shown, parsed as compact HTML. A missing list, an
               // empty list or null text clears the view, so a recycled row shows no earlier
               // description.
               if (nodeDetail.getDescriptions() != null && nodeDetail.getDescriptions().size() > 0) {
                   String descriptionText = nodeDetail.getDescriptions().get(0).getDescription();
                   if (descriptionText == null) {
                       annotationViewHolder.tvAnnotationDescription.setText("");
                   } else {
                       annotationViewHolder.tvAnnotationDescription.setText(HtmlCompat.fromHtml(descriptionText, HtmlCompat.FROM_HTML_MODE_COMPACT));
                   }
               } else {
                   annotationViewHolder.tvAnnotationDescription.setText("");
               }
            } else {
                RouteViewHolder routeViewHolder = (RouteViewHolder) holder;

                TopoObject topoObject = null;

                String cover = null;

                // The thumbnail comes from the first of these that exists: for a route, its topo
                // object's image scaled to 192x192; then the thumb image of the first web cover;
                // then the generic image drawable. Every load shows the holder's spinner as a
                // placeholder and a broken-image icon on error.
                if (nodeDetail.isRoute()) {
                    topoObject = nodeDetail.getTopoObject();
                    if (topoObject != null) {
                        cover = topoObject.getScaledImageUrl(192, 192);
                    }
                }

                if (cover == null) {
                    RealmList<WebCover> webCovers = nodeDetail.getWebCovers();
                    if (webCovers != null && webCovers.size() > 0) {
                        WebCover webCover = webCovers.get(0);
                        Image coverImage = null;
                        if (webCover != null) {
                            coverImage = webCover.getThumbImage();
                        }
                        // cover now holds this URL, so the block below loads it with the same
                        // options.
                        if (coverImage != null) {
                            cover = coverImage.getUrl();
                            Glide.with(context)
                                    .load(coverImage.getUrl())
                                    .placeholder(routeViewHolder.circularProgressDrawable)
                                    .error(R.drawable.ic_baseline_broken_image_160)
                                    .centerCrop()
                                    .into(routeViewHolder.ivThumb);
                        }
                    }
                }
                if (cover != null) {
                    Glide.with(context)
                        .load(cover)
                        .placeholder(routeViewHolder.circularProgressDrawable)
                        .error(R.drawable.ic_baseline_broken_image_160)
                        .centerCrop()
                        .into(routeViewHolder.ivThumb);
                } else {
                    Glide.with(context)
                        .load((R.drawable.ic_baseline_image_160))
                        .placeholder(routeViewHolder.circularProgressDrawable)
                        .error(R.drawable.ic_baseline_broken_image_160)
                        .centerCrop()
                        .into(routeViewHolder.ivThumb);
                }

              // The badge colour comes from the lower grade of the primary grade contribution, and
              // its text is the slashed label. Example: a node with no contribution gets the text
              // N/A and, since fontColor stays null, a gray badge.
              Integer gradeColor = null;
              GradeContribution gradeContribution = nodeDetail.getPrimaryGradeContribution();

              String gradeText = null;

              Grade grade = null;

              if (gradeContribution != null) {
                grade = gradeContribution.getLowerGrade();

                gradeContribution.getGradeSystem();
                gradeText = gradeContribution.getSlashedGradeLabel();
              }

              Integer fontColor = null;
              if (grade != null) {
                  routeViewHolder.tvGrade.setText(gradeText);
                  gradeColor = grade.getColorRes();

                  fontColor = grade.getColor(context);
              } else {
                  routeViewHolder.tvGrade.setText("N/A");
              }

              // A grade without a colour also falls back to gray, which keeps gradeColor and
              // fontColor consistent.
              if (fontColor == null) {
                  gradeColor = R.color.gray;
                  fontColor = ContextCompat.getColor(context, R.color.gray);
              }

              // Text is black on a bright badge and white otherwise, so it stays readable against
              // the tint.
              if (ColorUtil.isBrightColor(fontColor)) {
                  routeViewHolder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.black));
              } else {
                  routeViewHolder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.white));
              }

              routeViewHolder.tvGrade.setBackgroundTintList(AppCompatResources.getColorStateList(context, gradeColor));

              // The upper-grade badge is reset to N/A, gray and hidden on every bind, so a
              // recycled holder never shows another row's value.
              routeViewHolder.tvUpperGrade.setText("N/A");
              routeViewHolder.tvUpperGrade.setVisibility(View.GONE);

              gradeColor = R.color.gray;
              fontColor = ContextCompat.getColor(context, R.color.gray);

              if (ColorUtil.isBrightColor(fontColor)) {
                  routeViewHolder.tvUpperGrade.setTextColor(ContextCompat.getColor(context, R.color.black));
              } else {
                  routeViewHolder.tvUpperGrade.setTextColor(ContextCompat.getColor(context, R.color.white));
              }

              routeViewHolder.tvUpperGrade.setBackgroundTintList(AppCompatResources.getColorStateList(context, gradeColor));

              routeViewHolder.tvRouteName.setText(String.valueOf(nodeDetail.getName()));
              routeViewHolder.tvRouteName.setSelected(true); //lets scroll if too big to fit
              nodeDetail.getParentNode();
              // The parent name is hidden on every route row.
              routeViewHolder.tvParentName.setVisibility(View.GONE);
              routeViewHolder.tvParentName.setSelected(true);

                // A new listener on each bind captures this row's node, so a recycled holder
                // reports the node it now shows; annotation rows get no click handler here.
                routeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCLickListener.onClick(nodeDetail);
                    }
                });
            }
        }
    }

    /**
     * Base holder for both layouts; ivOpenArrow is null when a layout has no view with that id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivOpenArrow;

        public ViewHolder(View itemView) {
            super(itemView);

            this.ivOpenArrow = itemView.findViewById(R.id.ivOpenArrow);
        }
    }

    /**
     * Holder for route rows; its views are looked up once here and reused on every bind.
     */
    public static class RouteViewHolder extends ViewHolder {

        public TextView tvGrade;
        public TextView tvUpperGrade;
        public TextView tvRouteName;
        public TextView tvParentName;
        public ImageView ivThumb;
        public CircularProgressDrawable circularProgressDrawable;


        public RouteViewHolder(View itemView) {
            super(itemView);

            this.ivThumb = itemView.findViewById(R.id.ivThumb);
            this.tvGrade = itemView.findViewById(R.id.tvGrade);
            this.tvUpperGrade = itemView.findViewById(R.id.tvUpperGrade);
            this.tvRouteName = itemView.findViewById(R.id.tvRouteName);
            this.tvParentName = itemView.findViewById(R.id.tvParentName);

            // Each holder owns a spinner used as the Glide placeholder, sized from
            // MyApplication.density: at density 3 the stroke is 6 px and the radius 48 px. It
            // starts at once, so it animates whenever it is shown.
            circularProgressDrawable = new CircularProgressDrawable(itemView.getContext());
            circularProgressDrawable.setStrokeWidth(MyApplication.density * 2f);
            circularProgressDrawable.setCenterRadius(MyApplication.density * 16f);
            circularProgressDrawable.start();
        }
    }

    /**
     * Holder for annotation rows, with the name and description views.
     */
    public static class AnnotationViewHolder extends ViewHolder {
        public TextView tvAnnotationName;
        public TextView tvAnnotationDescription;


        public AnnotationViewHolder(View itemView) {
            super(itemView);

            this.tvAnnotationName = itemView.findViewById(R.id.tvAnnotationName);
            this.tvAnnotationDescription = itemView.findViewById(R.id.tvAnnotationDescription);
        }
    }


}
