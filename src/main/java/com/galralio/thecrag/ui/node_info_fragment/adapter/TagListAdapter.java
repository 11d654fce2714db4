/*
 * Shows Tag records from a Realm collection so that each row displays either an icon loaded from
 * the tag's URL or its text label, never both, and reports a tapped row's Tag to a listener given
 * at construction. RealmRecyclerViewAdapter owns the data and, when asked, refreshes rows as the
 * collection changes. onCreateViewHolder stores the parent's Context, which onBindViewHolder
 * passes to Glide.
 */
package com.galralio.thecrag.ui.node_info_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galralio.R;
import com.galralio.thecrag.model.Tag;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class TagListAdapter extends RealmRecyclerViewAdapter<Tag, TagListAdapter.ViewHolder>  {

    private static final String TAG = "TagListAdapter";

    /**
     * Receives the Tag bound to the row that was tapped.
     */
    public interface OnCLickListener {
        void onClick(Tag tag);
    }

    /**
     * Set in onCreateViewHolder and used by Glide in onBindViewHolder, so binding requires a
     * holder to have been created first.
     */
    private Context context;
    private OnCLickListener onCLickListener;

    public TagListAdapter(
            @Nullable OrderedRealmCollection<Tag> data,
            boolean autoUpdate, OnCLickListener onCLickListener)
    {
        // autoUpdate is passed to the base adapter so that changes in data notify the list.
        super(data, autoUpdate);

        this.onCLickListener = onCLickListener;
    }

    public TagListAdapter(
            @Nullable OrderedRealmCollection<Tag> data,
            boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener)
    {
        // updateOnModification is passed to the base adapter and controls whether edits to
        // existing tags refresh their rows.
        super(data, autoUpdate, updateOnModification);

        this.onCLickListener = onCLickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_tag, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null entry is skipped, leaving the recycled holder's previous icon, label and listener
        // in place.
        final Tag tag = getData().get(position);
        if (tag != null) {

            // When an icon URL exists, the icon replaces the label. Otherwise the label is shown
            // and the icon hidden. Both views are set in each branch because holders are recycled.
            if (tag.getIconUrl() != null) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.tvLabel.setVisibility(View.GONE);
                // Unlike the photo and product rows, no placeholder is set, so the icon area stays
                // empty until the load finishes or the error drawable appears.
                Glide.with(context)
                        .load(tag.getIconUrl())
                        .error(R.drawable.ic_baseline_broken_image_160)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(holder.ivIcon);
            } else {
                holder.ivIcon.setVisibility(View.GONE);
                holder.tvLabel.setVisibility(View.VISIBLE);
            }

            // The label is set in both cases, so its text is already current if a later bind of
            // this holder hides the icon.
            String tagLabel = tag.getTagLabel();
            holder.tvLabel.setText(tagLabel);

            // Reattached on every bind so a tap reports the tag now at this position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCLickListener.onClick(tag);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivIcon;
        public TextView tvLabel;

        public ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.ivIcon);
            tvLabel = view.findViewById(R.id.tvLabel);
        }
    }
}
