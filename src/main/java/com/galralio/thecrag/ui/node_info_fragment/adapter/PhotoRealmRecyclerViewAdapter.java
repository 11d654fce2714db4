/*
 * Shows Photo records from a Realm collection as a list of thumbnails and reports a tapped row's
 * Photo to a listener given at construction. RealmRecyclerViewAdapter supplies the data and, when
 * autoUpdate is set, refreshes rows as the collection changes. onCreateViewHolder inflates the row
 * and stores the parent's Context, which onBindViewHolder later passes to Glide, so binding
 * depends on a holder having been created first. Each ViewHolder keeps its own spinning drawable,
 * which Glide shows while a thumbnail loads.
 */
package com.galralio.thecrag.ui.node_info_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.thecrag.model.Photo;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class PhotoRealmRecyclerViewAdapter extends RealmRecyclerViewAdapter<Photo, PhotoRealmRecyclerViewAdapter.ViewHolder>  {

    private static final String TAG = "PhotoRealmRecyclerViewAdapter";

    /**
     * Receives the Photo bound to the row that was tapped.
     */
    public interface OnCLickListener {
        void onClick(Photo photo);
    }

    /**
     * Set in onCreateViewHolder from the RecyclerView parent and reused for every Glide request
     * made in onBindViewHolder.
     */
    private Context context;
    private OnCLickListener onCLickListener;

    /**
     * autoUpdate is passed to the base adapter, which then listens for changes in data and
     * notifies the list.
     */
    public PhotoRealmRecyclerViewAdapter(
            @Nullable OrderedRealmCollection<Photo> data,
            boolean autoUpdate, OnCLickListener onCLickListener)
    {
        super(data, autoUpdate);

        this.onCLickListener = onCLickListener;
    }

    /**
     * updateOnModification is passed to the base adapter and decides whether changes to existing
     * rows also refresh items, beyond inserts and removals.
     */
    public PhotoRealmRecyclerViewAdapter(
            @Nullable OrderedRealmCollection<Photo> data,
            boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener)
    {
        super(data, autoUpdate, updateOnModification);

        this.onCLickListener = onCLickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_photo, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null entry is skipped, so the holder keeps the image and click listener from its
        // previous bind.
        final Photo photo = getData().get(position);
        if (photo != null) {

            // Holders are recycled, so each branch sets visibility explicitly; a row without a
            // thumbnail URL must not keep an earlier row's image visible.
            if (photo.getThumbImageUrl() != null) {
                holder.ivThumb.setVisibility(View.VISIBLE);
                // While loading, Glide shows the holder's spinner, and if the load fails it shows
                // the broken-image drawable. Otherwise it cross-fades the center-cropped image
                // into ivThumb.
                Glide.with(context)
                        .load(photo.getThumbImageUrl())
                        .placeholder(holder.circularProgressDrawable)
                        .error(R.drawable.ic_baseline_broken_image_160)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(holder.ivThumb);
            } else {
                holder.ivThumb.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind so that a tap reports the photo now shown at
            // this position, not one from an earlier bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCLickListener.onClick(photo);
                }
            });
        }
    }

    /**
     * Finds the thumbnail view once per holder and gives each holder its own spinner, so no two
     * rows share one animated drawable.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivThumb;

        public CircularProgressDrawable circularProgressDrawable;

        public ViewHolder(View view) {
            super(view);
            ivThumb = view.findViewById(R.id.ivThumb);

            // The stroke of 4 and the radius of 32 are multiplied by MyApplication.density.
            // Calling start() here means the placeholder is already turning when Glide first
            // displays it.
            circularProgressDrawable = new CircularProgressDrawable(view.getContext());
            circularProgressDrawable.setStrokeWidth(4f * MyApplication.density);
            circularProgressDrawable.setCenterRadius(32f * MyApplication.density);
            circularProgressDrawable.start();
        }
    }
}
