/*
 * Binds featured crags from a Realm collection into compact rows that show a photo, name, country
 * flag and a free badge. onCreateViewHolder inflates the row and saves the parent's Context, and
 * binding and getString use it afterwards. Only a tap on the photo is reported, through the
 * one-method Listener, with the crag bound to that row.
 */
package com.galralio.united.ui.galralio_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galralio.R;
import com.galralio.model2.Crag;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Locale;

public class FeaturedCragListAdapter extends RealmRecyclerViewAdapter<Crag, FeaturedCragListAdapter.ViewHolder> {

    private static final String TAG = "FeaturedCragListAdapter";

    /**
     * Assigned in onCreateViewHolder; stays null until then, so getString and binding depend on a
     * holder having been created.
     */
    private Context context;
    private Listener listener;

    public FeaturedCragListAdapter(@Nullable OrderedRealmCollection<Crag> data, boolean autoUpdate, Listener listener) {
        super(data, autoUpdate);

        this.listener = listener;
    }

    public FeaturedCragListAdapter(@Nullable OrderedRealmCollection<Crag> data, boolean autoUpdate, boolean updateOnModification, Listener listener) {
        super(data, autoUpdate, updateOnModification);

        this.listener = listener;
    }

    /**
     * Resolves and formats a string resource through the saved Context, which is only available
     * after onCreateViewHolder has run.
     */
    public final String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.listitem_featured_crag, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Crag crag = getData().get(position);

        Object imageUrl = crag.getPhotoObject(context);
        Glide.with(context)
                .load(imageUrl)
                .centerCrop()
                .into(holder.ivPhoto);

        holder.tvCrag.setText(crag.getName());
        holder.tvCountry.setText(localeToEmoji(crag.getCountryCode()));

        // Replaced on each bind so a recycled row reports the crag it currently shows, not the one
        // it showed before.
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(crag);
            }
        });

        // Visibility is set in both cases because rows are reused and would otherwise keep the
        // previous crag's badge.
        if (crag.isFree()) {
            holder.tvFree.setVisibility(View.VISIBLE);
        } else {
            holder.tvFree.setVisibility(View.GONE);
        }
    }

    private String localeToEmoji(Locale locale) {
        return localeToEmoji(locale.getCountry());
    }

    /**
     * Maps two letters to Unicode regional indicators by offsetting from A (0x41) to 0x1F1E6. For
     * "de", D (0x44) gives 0x1F1E9 and E (0x45) gives 0x1F1EA, which render together as a flag.
     * Fewer than two characters throws.
     */
    private String localeToEmoji(String countryCode) {
        int firstLetter = Character.codePointAt(countryCode.toUpperCase(Locale.ROOT), 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(countryCode.toUpperCase(Locale.ROOT), 1) - 0x41 + 0x1F1E6;
        return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public TextView tvCrag;
        public TextView tvCountry;
        public TextView tvFree;

        public ViewHolder(View itemView) {
            super(itemView);

            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            tvCrag = itemView.findViewById(R.id.tvCrag);
            tvCountry = itemView.findViewById(R.id.tvCountry);
            tvFree = itemView.findViewById(R.id.tvFree);
        }
    }

    public interface Listener {
        void onClick(Crag crag);
    }
}
