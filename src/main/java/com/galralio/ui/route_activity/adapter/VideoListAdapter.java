/*
 * Shows Video records as rows with a thumbnail loaded through Glide, the crag name, the sector
 * name, the uploader's nickname and a flag emoji made from the crag's country code. A tap on the
 * thumbnail hands the video to the Listener, which also receives each item count. The context is
 * captured in onCreateViewHolder, so onBindViewHolder and getString rely on a view holder having
 * been created first.
 */
package com.galralio.ui.route_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galralio.R;
import com.galralio.model2.Crag;
import com.galralio.model2.Video;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Locale;

public class VideoListAdapter extends RealmRecyclerViewAdapter<Video, VideoListAdapter.ViewHolder> {
    private final static String TAG = "VideoListAdapter";

    private Context context;
    /**
     * Must be non-null, since both getItemCount and the thumbnail click call it without a check.
     */
    private Listener listener;

    public VideoListAdapter(@Nullable OrderedRealmCollection<Video> data, boolean autoUpdate, Listener listener) {
        super(data, autoUpdate);
        this.listener = listener;
    }

    public VideoListAdapter(@Nullable OrderedRealmCollection<Video> data, boolean autoUpdate, boolean updateOnModification, Listener listener) {
        super(data, autoUpdate, updateOnModification);
        this.listener = listener;
    }

    public interface Listener {
        void onGetItemCount(int itemCount);
        void onClick(Video video);
    }

    /**
     * Works only after onCreateViewHolder has set the context; before that the context field is
     * still null.
     */
    public final String getString(@StringRes int stringRes, Object... args) {
        return this.context.getString(stringRes, args);
    }

    @Override
    public VideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_latest_video, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Video video = getData().get(position);
        // Unlike the comment adapter there is no null check here, so every video must have a crag
        // with a name and a country code.
        Crag crag = video.getCrag();

        // Glide.with ties the load to the context's lifecycle, and centerCrop fills the image view
        // while cropping the overflow.
        Glide.with(context).load(video.getThumbUrl()).centerCrop().into(holder.ivPhoto);

        holder.tvCrag.setText(crag.getName());

        holder.tvSector.setText(video.getSectorName());

        holder.tvUserName.setText(video.getUserNickname());

        // The crag's country code must have at least two characters, or localeToEmoji fails at
        // codePointAt.
        holder.tvCountry.setText(localeToEmoji(crag.getCountryCode()));

        // The click listener is set again on every bind, so a recycled holder always reports the
        // video it currently shows, not an earlier one.
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(video);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public TextView tvCrag, tvSector, tvUserName, tvCountry;

        public ViewHolder(View view) {
            super(view);

            ivPhoto = (ImageView) view.findViewById(R.id.ivPhoto);
            tvCrag = (TextView) view.findViewById(R.id.tvCrag);
            tvCountry = (TextView) view.findViewById(R.id.tvCountry);
            tvSector = (TextView) view.findViewById(R.id.tvSector);
            tvUserName = (TextView) view.findViewById(R.id.tvUserName);
            // Forces opaque white (ARGB) on the sector text, overriding whatever color the layout
            // sets.
            tvSector.setTextColor(0xFFFFFFFF);
        }
    }

    private String localeToEmoji(Locale locale) {
        return localeToEmoji(locale.getCountry());
    }

    // Maps each letter of a two-letter country code to its regional indicator symbol, giving a flag emoji.
    private String localeToEmoji(String countryCode) {
        // Uppercasing with Locale.ROOT makes "fr" and "FR" map the same way and avoids
        // locale-specific case rules.
        countryCode = countryCode.toUpperCase(Locale.ROOT);

        // For "FR": 'F' is 0x46, 0x46 − 0x41 = 5, and 5 + 0x1F1E6 = 0x1F1EB; 'R' is 0x52, giving
        // 17 and 0x1F1F7. Characters outside A–Z give other code points that do not form a flag.
        int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;

        // These code points lie above the Basic Multilingual Plane, so toChars returns a surrogate
        // pair and the resulting string is four chars long.
        String emoji = new String(Character.toChars(firstLetter)) +
                new String(Character.toChars(secondLetter));

        return emoji;
    }

    @Override
    public int getItemCount() {
        // Reports the count before returning it, so the host can, for instance, toggle an empty
        // state; the listener may see the same value repeatedly.
        listener.onGetItemCount(super.getItemCount());
        return super.getItemCount();
    }
}
