/*
 * Renders a live list of Realm Video objects as upload-status rows and sends taps back to whoever
 * owns the list. onCreateViewHolder inflates listitem_my_video and caches three status colors from
 * the parent context. onBindViewHolder then maps each Video's state string to a label, a color,
 * and which of the delete, loading and reload icons to show. Taps on the row, the delete icon and
 * the reload icon each call one method of the OnCLickListener with the Video bound to that row, so
 * every action on the data happens in the listener, not here.
 */
package com.galralio.ui.my_videos_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.Video;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class MyVideosAdapter extends RealmRecyclerViewAdapter<Video, MyVideosAdapter.ViewHolder> {

    // Class variables
    private static final String TAG = "CountryListAdapter";

    /**
     * Receives every row action; both constructors store it and the click handlers call it without
     * a null check, so it must not be null.
     */
    private OnCLickListener onCLickListener;
    private Context context;

    /**
     * Filled in onCreateViewHolder, which runs before any holder is bound, so onBindViewHolder can
     * use these colors without looking them up for each row.
     */
    private int greenColor;
    private int magentaColor;
    private int greyColor;
    
    // Constructor
    public MyVideosAdapter(
            OrderedRealmCollection<Video> data,
            boolean autoUpdate,
            OnCLickListener onCLickListener) {
        // With autoUpdate true, the Realm adapter listens for changes to data and refreshes the
        // list by itself.
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public MyVideosAdapter(
            OrderedRealmCollection<Video> data,
            boolean autoUpdate,
            boolean updateOnModification,
            OnCLickListener onCLickListener) {
        // updateOnModification is passed through and decides whether changes to fields of existing
        // items also refresh rows, not only insertions and removals.
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    // Class methods
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // Fields
        public TextView tvVideoName, tvDescription;
        public ImageView ivDeleteVideo, ivLoading, ivReload;

        /**
         * Looks up the child views once per holder, so binding only sets text, colors and
         * visibility.
         */
        public ViewHolder(
                View itemView) {
            super(itemView);
            tvVideoName = (TextView) itemView.findViewById(R.id.tvVideoName);
            tvDescription = (TextView) itemView.findViewById(R.id.tvDescription);
            ivDeleteVideo = (ImageView) itemView.findViewById(R.id.ivDeleteVideo);
            ivLoading = (ImageView) itemView.findViewById(R.id.ivLoading);
            ivReload = (ImageView) itemView.findViewById(R.id.ivReload);
        }
    }

    @Override
    public MyVideosAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        context = parent.getContext();
        greenColor = ContextCompat.getColor(context, R.color.v3_selected_cardviev_border);
        magentaColor = ContextCompat.getColor(context, R.color.v3_magenta);
        greyColor = ContextCompat.getColor(context, R.color.v3_grey);
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_my_video, parent, false);
        MyVideosAdapter.ViewHolder vh = new MyVideosAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(
            MyVideosAdapter.ViewHolder holder,
            int position) {
        // position indexes the Realm collection given to the constructor.
        final Video data = getData().get(position);

        if (data != null) {
            // Holders are recycled, so the icons are reset to their defaults first and each state
            // branch below switches on only the icon it needs.
            holder.ivReload.setVisibility(View.GONE);
            holder.ivLoading.setVisibility(View.GONE);
            holder.ivDeleteVideo.setVisibility(View.VISIBLE);

            // A missing state is shown the same way as queued, including the reload icon whose tap
            // calls upload.
            if (data.getState() == null) {
                holder.tvDescription.setTextColor(magentaColor);
                holder.tvDescription.setText("Queued");
                holder.ivReload.setVisibility(View.VISIBLE);
            } else if (data.getState().contentEquals("queued")) {
                holder.tvDescription.setTextColor(magentaColor);
                holder.tvDescription.setText("Queued");
                holder.ivReload.setVisibility(View.VISIBLE);
            } else if (data.getState().contentEquals("uploading")) {
                // While uploading, the loading icon replaces reload, so upload cannot be requested
                // again from this row.
                holder.tvDescription.setTextColor(greyColor);
                holder.tvDescription.setText("Uploading");
                holder.ivLoading.setVisibility(View.VISIBLE);
            } else if (data.getState().contentEquals("uploaded")) {
                holder.tvDescription.setTextColor(greenColor);
                holder.tvDescription.setText("Uploded - Waiting for approval");
            } else if (data.getState().contentEquals("accepted")) {
                holder.tvDescription.setTextColor(greenColor);
                holder.tvDescription.setText("Approved, waiting for publish to Youtube");
            } else if (data.getState().contentEquals("declined")) {
                holder.tvDescription.setTextColor(magentaColor);
                holder.tvDescription.setText("Video not approved.");
            } else if (data.getState().contentEquals("published")) {
                holder.tvDescription.setTextColor(greenColor);
                holder.tvDescription.setText("Published to Youtube");
            }

            // Title takes priority over name; a Video with a null title shows its name instead.
            if (data.getTitle() != null) {
                holder.tvVideoName.setText(data.getTitle());
            } else {
                holder.tvVideoName.setText(data.getName());
            }


            // Each listener captures the Video bound now, so a tap reports this row's object;
            // rebinding the holder replaces all three listeners.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.onClick(data);
                }
            });

            holder.ivDeleteVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.delete(data);
                }
            });

            holder.ivReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.upload(data);
                }
            });

        }

    }

    /**
     * Implemented by the owner of the list: onClick for a row tap, delete for the delete icon, and
     * upload for the reload icon, which is visible only for a null or queued state.
     */
    public interface OnCLickListener {
        void onClick(Video video);
        void delete(Video video);
        void upload(Video video);
    }
}
