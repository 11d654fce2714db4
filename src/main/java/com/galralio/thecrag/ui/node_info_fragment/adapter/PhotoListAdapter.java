/*
 * Shows a list of photo thumbnails and asks its owner for more when the user nears the end. The
 * adapter keeps the very list it is given, so addData appends to that same list object and then
 * redraws. Binding the row five from the end calls Listener.loadNextPage, and a tap passes the
 * photo to Listener.onClick.
 */
package com.galralio.thecrag.ui.node_info_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.thecrag.model.Photo;

import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.ViewHolder> {

    private static final String TAG = "PhotoListAdapter";

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivThumb;

        public CircularProgressDrawable circularProgressDrawable;

        public ViewHolder(View view) {
            super(view);

            ivThumb = (ImageView) view.findViewById(R.id.ivThumb);

            circularProgressDrawable = new CircularProgressDrawable(view.getContext());
            circularProgressDrawable.setStrokeWidth(4 * MyApplication.density);
            circularProgressDrawable.setCenterRadius(32 * MyApplication.density);
            circularProgressDrawable.start();
        }

    }

    public interface Listener {
        void onClick(Photo photo);
        void loadNextPage();
    }

    private Context context;
    /**
     * This is the caller's list itself, not a copy, and addData grows it in place.
     */
    private List<Photo> data;
    private Listener listener;

    public PhotoListAdapter(List<Photo> data, Listener listener) {
        this.data = data;
        this.listener = listener;
    }

    /**
     * Redraws everything, since the inserted range isn't reported.
     */
    public void addData(List<Photo> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved for Glide in onBindViewHolder.
        context = parent.getContext();

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_photo, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final Photo photo = data.get(position);

        // Requests the next page when binding the fifth item from the end, such as position 15 of
        // 20. With fewer than five items this never matches, and scrolling back over that position
        // asks again.
        if (data.size() - 5 == position) {
            listener.loadNextPage();
        }

        if (photo != null) {

            // Rows with no thumbnail URL are hidden rather than showing a placeholder.
            if (photo.getThumbImageUrl() != null) {
                holder.ivThumb.setVisibility(View.VISIBLE);
                // Shows a progress spinner while loading and a broken-image icon on failure,
                // cross-fades the image in and crops it to fill the view.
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


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(photo);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

}
