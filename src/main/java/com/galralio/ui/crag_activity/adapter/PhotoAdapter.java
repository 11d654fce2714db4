/*
 * Shows a Realm collection of Photo records as an image-only list and hands a tapped photo to the
 * listener. Each photo supplies its own Glide-loadable source through getPhotoObject, which needs
 * the Context captured in onCreateViewHolder. RealmRecyclerViewAdapter supplies the item count
 * and, with autoUpdate, refreshes rows on change.
 */
package com.galralio.ui.crag_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galralio.R;
import com.galralio.model2.Photo;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class PhotoAdapter extends RealmRecyclerViewAdapter<Photo, PhotoAdapter.ViewHolder> {

    private static final String TAG = "CountryListAdapter";

    private Context context;

    private OnCLickListener onCLickListener;

    public interface OnCLickListener {
        void onClick(Photo item);
    }

    public PhotoAdapter(@Nullable OrderedRealmCollection<Photo> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public PhotoAdapter(@Nullable OrderedRealmCollection<Photo> data, boolean autoUpdate, boolean animateResults, OnCLickListener onCLickListener) {
        super(data, autoUpdate, animateResults);
        this.onCLickListener = onCLickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_crag_photo, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Photo photo = getData().get(position);

        // The object getPhotoObject returns goes straight to Glide's load, so it must be a type
        // Glide has a loader for.
        Object photoObject = photo.getPhotoObject(context);
        // On a null result no load is started and the view is cleared of any previous image.
        if (photoObject != null) {
            // The image is center-cropped to fill the view and cross-fades in from the previous
            // drawable once it arrives.
            Glide.with(context)
                    .load(photoObject)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.ivPhoto);
        } else {
            // Clearing matters because holders are recycled; without it, the ImageView would keep
            // the image of the row it last showed.
            Glide.with(context).clear(holder.ivPhoto);
        }

        // Only the image is clickable, and the listener is set again on each bind so it reports
        // the photo now shown.
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickListener.onClick(photo);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
        }
    }

}
