/*
 * Lists a Realm collection of Video records as thumbnail rows with the crag name, a country flag,
 * the route-group name and the uploader's nickname. A video goes to the listener when its
 * thumbnail is tapped. RealmRecyclerViewAdapter supplies the item count and, with autoUpdate,
 * refreshes rows as the collection changes. Glide loads thumbnails with the Context captured in
 * onCreateViewHolder, and localeToEmoji turns the crag's country code into a flag emoji.
 */
package com.galralio.ui.crag_activity.adapter;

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

public class LatestVideoListAdapter extends RealmRecyclerViewAdapter<Video, LatestVideoListAdapter.ViewHolder> {

    private static final String TAG = LatestVideoListAdapter.class.getSimpleName();

    public interface Listener {
        void onClick(Video item);
    }

    private Context context;

    private Listener listener;

    public LatestVideoListAdapter(@Nullable OrderedRealmCollection<Video> data, boolean autoUpdate, Listener listener) {
        super(data, autoUpdate);
        this.listener = listener;
    }

    public LatestVideoListAdapter(@Nullable OrderedRealmCollection<Video> data, boolean autoUpdate, boolean animateResults, Listener listener) {
        super(data, autoUpdate, animateResults);
        this.listener = listener;
    }

    /**
     * Uses the context set in onCreateViewHolder, so it works only after the first holder has been
     * created.
     */
    public final String getString(@StringRes int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_latest_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Video item = getData().get(position);
        // The crag must be non-null, since its name and country code are read without a check.
        Crag crag = item.getCrag();

        // Glide cancels any earlier request on the same ImageView when a new load starts there, so
        // a recycled row does not end up showing the previous video's thumbnail.
        Glide.with(context).load(item.getThumbUrl()).centerCrop().into(holder.ivPhoto);

        holder.tvCrag.setText(crag.getName());

        holder.tvSector.setText(item.getRouteGroupName());
        holder.tvUserName.setText(item.getUserNickname());
        holder.tvCountry.setText(localeToEmoji(crag.getCountryCode()));

        // Only the thumbnail is clickable, not the whole row.
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(item);
            }
        });
    }

    /**
     * Passes on the locale's country code, so the same two-letter rules as the String overload
     * apply.
     */
    private String localeToEmoji(Locale locale){
        return localeToEmoji(locale.getCountry());
    }

    // Maps a two-letter country code onto the regional indicator symbols that form its flag emoji
    private String localeToEmoji(String countryCode)
    {
        // Uppercasing with Locale.ROOT gives the same result for "fr" and "FR" whatever the device
        // language. 0x41 is 'A', so 'F' (0x46) maps to 0x1F1E6 + 5 = 0x1F1EB. The code needs at
        // least two characters, or codePointAt throws.
        countryCode = countryCode.toUpperCase(Locale.ROOT);
        int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
        return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public TextView tvCrag;
        public TextView tvCountry;
        public TextView tvSector;
        public TextView tvUserName;

        public ViewHolder(View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.ivPhoto);
            tvCrag = view.findViewById(R.id.tvCrag);
            tvCountry = view.findViewById(R.id.tvCountry);
            tvSector = view.findViewById(R.id.tvSector);
            tvUserName = view.findViewById(R.id.tvUserName);
        }
    }

}
