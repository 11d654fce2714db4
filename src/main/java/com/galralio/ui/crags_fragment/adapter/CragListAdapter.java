package com.galralio.ui.crags_fragment.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galralio.R;
import com.galralio.model2.Crag;
import com.galralio.model2.OfflineCrag;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Locale;

/**
 * Adapter for the list of crags.
 */
public class CragListAdapter extends RealmRecyclerViewAdapter<Crag, CragListAdapter.ViewHolder> {
    /**
     * The listener is called without a null check in every click handler, so it must be non-null
     * whenever rows can be tapped.
     */
    private static final String TAG = "CragListAdapter";

    // Listener
    public interface Listener {
        void onClick(Crag item);
        void buy(Crag item);
        void favourite(Crag item, boolean checked);
        void sync(Crag item);
    }

    private Listener listener;

    // Context
    private Context context;

    /**
     * Get string.
     * @param stringId string id
     * @param formatArgs format args
     * @return string
     */
    public final String getString(int stringId, Object... formatArgs) {
        // Uses the context captured in onCreateViewHolder. It is null until the first view holder
        // has been created.
        return context.getString(stringId, formatArgs);
    }

    /**
     * View holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public TextView tvCrag;
        public TextView tvCountry;
        public TextView tvRouteCount;
        public TextView tvSectorCount;
        public ImageView ivBuy;
        public CheckBox cbBookmark;
        public ImageView ivSync;
        public TextView tvBuy;
        public TextView tvFree;

        /**
         * Constructor.
         * @param itemView item view
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.ivPhoto);
            tvCrag = (TextView) itemView.findViewById(R.id.tvCrag);
            tvCountry = (TextView) itemView.findViewById(R.id.tvCountry);
            tvRouteCount = (TextView) itemView.findViewById(R.id.tvRouteCount);
            tvSectorCount = (TextView) itemView.findViewById(R.id.tvSectorCount);
            cbBookmark = (CheckBox) itemView.findViewById(R.id.cbBookmark);
            ivSync = (ImageView) itemView.findViewById(R.id.ivSync);
            tvBuy = (TextView)itemView.findViewById(R.id.tvBuy);
            ivBuy = (ImageView)itemView.findViewById(R.id.ivBuy);
            tvFree = (TextView) itemView.findViewById(R.id.tvFree);
        }
    }

    /**
     * Constructor.
     * @param data     data
     * @param autoUpdate auto update
     * @param listener listener
     */
    public CragListAdapter(OrderedRealmCollection<Crag> data, boolean autoUpdate, Listener listener) {
        super(data, autoUpdate);
        this.listener = listener;
    }

    /**
     * Constructor.
     * @param data     data
     * @param autoUpdate    auto update
     * @param animateResults animate results
     * @param listener listener
     */
    public CragListAdapter(OrderedRealmCollection<Crag> data, boolean autoUpdate, boolean animateResults, Listener listener) {
        super(data, autoUpdate, animateResults);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context
        context = parent.getContext();

        // Load view from file
        View itemView = LayoutInflater.from(context).inflate(R.layout.listitem_crag, parent, false);

        // Create view holder
        return new ViewHolder(itemView);
    }

    /**
     * Listeners are replaced on every bind and capture this row's crag, so a recycled holder
     * reports the item it currently shows.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Get item at position
        final Crag crag = getData().get(position);

        // Get photo
        Object photoObject = crag.getPhotoObject(context);

        // Load photo into image view
        Glide.with(context)
                .load(photoObject)
                .centerCrop()
                .into(holder.ivPhoto);
        // Crag
        holder.tvCrag.setText(crag.getName());
        // Country
        holder.tvCountry.setText(localeToEmoji(crag.getCountryCode()));
        // Route count
        holder.tvRouteCount.setText(getString(R.string.crag_info_number_of_routes_format, crag.getRouteCount()));
        // Sector count
        holder.tvSectorCount.setText(context.getString(R.string.crag_info_sectors_total, crag.getSectorCount()));

        // Bookmark
        holder.cbBookmark.setChecked(crag.isFavourite());

        // Handle on click event of photo
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(crag);
            }
        });

        // Handle on click event of buy button
        holder.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.buy(crag);
            }
        });

        // Handle on click event of bookmark checkbox
        holder.cbBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call listener
                listener.favourite(crag, holder.cbBookmark.isChecked());
            }
        });

        // Hide bookmark
        holder.cbBookmark.setVisibility(View.GONE);

        // Set in both branches because a recycled holder may still show the label from another
        // crag.
        if (crag.isFree()) {
            holder.tvFree.setVisibility(View.VISIBLE);
        } else {
            holder.tvFree.setVisibility(View.GONE);
        }

        // Show offline crag status
        OfflineCrag offlineCrag = crag.getOfflineCrag();
        // Icon and tint are set in every branch so a recycled row never keeps another crag's
        // state. No offline record gives a white download icon. A selected record with status 2,
        // or a downloaded one, gives a green ready icon. Otherwise the icon is a yellow download
        // icon.
        if (offlineCrag == null) {
            // If offline crag doesn't exist download can be started
            holder.ivSync.setImageResource(R.drawable.ic_cloud_download_full);
            holder.ivSync.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP);
        } else {
            // Status is checked for null before intValue(), because unboxing a null status would
            // throw.
            if (offlineCrag.isSelected() && offlineCrag.getStatus() != null && offlineCrag.getStatus().intValue() == OfflineCrag.STATUS_DOWNLOADED) {
                // Offline crag is selected and has status 2
                holder.ivSync.setImageResource(R.drawable.ic_ready);
                holder.ivSync.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);
            } else {
                if (offlineCrag.isDownloaded(context)) {
                    // Offline crag is downloaded
                    holder.ivSync.setImageResource(R.drawable.ic_ready);
                    holder.ivSync.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);
                } else {
                    // Offline crag exists but is not downloaded
                    holder.ivSync.setImageResource(R.drawable.ic_cloud_download_full);
                    holder.ivSync.setColorFilter(ContextCompat.getColor(context, R.color.yellow), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }

        // Handle on click event of sync button
        holder.ivSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.sync(crag);
            }
        });
    }

    /**
     * Locale to emoji.
     * @param locale locale
     * @return string with emojis
     */
    private String localeToEmoji(Locale locale) {
        return localeToEmoji(locale.getCountry());
    }

    /**
     * Locale to emoji.
     * @param country country
     * @return string with emojis
     */
    private String localeToEmoji(String country) {
        // Maps each letter onto the Unicode regional indicator symbols; a pair of them renders as
        // a flag. For example, "fr" becomes "FR". 'F' (0x46) - 0x41 + 0x1F1E6 = 0x1F1EB, and 'R'
        // (0x52) - 0x41 + 0x1F1E6 = 0x1F1F7. The code needs at least two characters, or
        // codePointAt throws. Only the first two are used.
        country = country.toUpperCase(Locale.ROOT);
        int flagOffset = 0x1F1E6;
        int asciiOffset = 0x41;

        int firstChar = Character.codePointAt(country, 0) - asciiOffset + flagOffset;
        int secondChar = Character.codePointAt(country, 1) - asciiOffset + flagOffset;
        // Each code point lies above 0xFFFF, so toChars returns a surrogate pair and the result
        // holds four chars.
        return new String(Character.toChars(firstChar)) + new String(Character.toChars(secondChar));
    }

}
