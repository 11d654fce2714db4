package com.galralio.ui.crags_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galralio.R;
import com.galralio.model2.Crag;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Locale;

/**
 * Adapter for the list of featured crags.
 */
public class FeaturedCragListAdapter extends RealmRecyclerViewAdapter<Crag, FeaturedCragListAdapter.ViewHolder> {
    /**
     * The listener is called without a null check, so it must be non-null whenever a photo can be
     * tapped.
     */
    private static final String TAG = "FeaturedCragListAdapter";

    // Listener
    public interface Listener {
        void onClick(Crag item);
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
        public TextView tvFree;

        /**
         * Constructor.
         * @param itemView item view
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            tvCrag = itemView.findViewById(R.id.tvCrag);
            tvCountry = itemView.findViewById(R.id.tvCountry);
            tvFree = itemView.findViewById(R.id.tvFree);
        }
    }

    /**
     * Constructor.
     * @param data     data
     * @param autoUpdate auto update
     * @param listener listener
     */
    public FeaturedCragListAdapter(OrderedRealmCollection<Crag> data, boolean autoUpdate, Listener listener) {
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
    public FeaturedCragListAdapter(OrderedRealmCollection<Crag> data, boolean autoUpdate, boolean animateResults, Listener listener) {
        super(data, autoUpdate, animateResults);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context
        context = parent.getContext();

        // Load view from file
        View itemView = LayoutInflater.from(context).inflate(R.layout.listitem_featured_crag, parent, false);

        // Create view holder
        return new ViewHolder(itemView);
    }

    /**
     * The click listener is replaced on every bind so a recycled holder reports the crag it
     * currently shows.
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

        // Handle on click event of photo
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(crag);
            }
        });

        // Set in both branches because a recycled holder may still show the label from another
        // crag.
        if (crag.isFree()) {
            holder.tvFree.setVisibility(View.VISIBLE);
        } else {
            holder.tvFree.setVisibility(View.GONE);
        }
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
        return new String(Character.toChars(firstChar)) + new String(Character.toChars(secondChar));
    }

}
