/*
 * Binds Realm crags into list rows that show a photo, name, country flag, route and sector counts,
 * a free badge and an offline-sync icon. onCreateViewHolder inflates the row and stores the
 * parent's Context. onBindViewHolder and getString then use that Context for images, strings and
 * colours, so binding needs a created holder first. Taps on the photo, buy label, bookmark box and
 * sync icon go to the Listener, together with the crag read for that position at bind time.
 */
package com.galralio.united.ui.galralio_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galralio.R;
import com.galralio.model2.Crag;
import com.galralio.model2.OfflineCrag;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Locale;

public class CragListAdapter extends RealmRecyclerViewAdapter<Crag, CragListAdapter.ViewHolder> {

    private static final String TAG = "CragListAdapter";

    /**
     * Set in onCreateViewHolder and null before it, so getString and onBindViewHolder only work
     * once a holder has been created.
     */
    private Context context;
    private Listener listener;

    public CragListAdapter(@Nullable OrderedRealmCollection<Crag> data, boolean autoUpdate, Listener listener) {
        super(data, autoUpdate);

        this.listener = listener;
    }

    public CragListAdapter(@Nullable OrderedRealmCollection<Crag> data, boolean autoUpdate, boolean updateOnModification, Listener listener) {
        super(data, autoUpdate, updateOnModification);

        this.listener = listener;
    }

    /**
     * Formats a string resource with the Context captured in onCreateViewHolder; calling it before
     * any holder exists fails because that Context is still null.
     */
    public final String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.listitem_crag, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Crag crag = getData().get(position);

        // Glide accepts several source types, so the photo is passed as a plain Object; centerCrop
        // fills the image view and trims the overflow.
        Object imageUrl = crag.getPhotoObject(context);
        Glide.with(context)
                .load(imageUrl)
                .centerCrop()
                .into(holder.ivPhoto);

        holder.tvCrag.setText(crag.getName());
        holder.tvCountry.setText(localeToEmoji(crag.getCountryCode()));
        holder.tvRouteCount.setText(getString(R.string.crag_info_number_of_routes_format, crag.getRouteCount()));
        holder.tvSectorCount.setText(context.getString(R.string.crag_info_sectors_total, crag.getSectorCount()));
        holder.cbBookmark.setChecked(crag.isFavourite());

        // Listeners are set again on every bind, replacing those from the holder's previous use,
        // so a recycled row reports the crag it now shows.
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(crag);
            }
        });

        holder.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.buy(crag);
            }
        });

        holder.cbBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before its click listener runs, so the value passed is the
                // state after the tap.
                listener.favourite(crag, holder.cbBookmark.isChecked());
            }
        });
        // The box is still filled and wired above, but it is then hidden, so in this list it is
        // neither seen nor tapped.
        holder.cbBookmark.setVisibility(View.GONE);

        // Both branches set visibility because holders are reused; setting only one would leave
        // the badge state of the previous crag.
        if (crag.isFree()) {
            holder.tvFree.setVisibility(View.VISIBLE);
        } else {
            holder.tvFree.setVisibility(View.GONE);
        }

        // No offline record gives a white download icon. A selected record with downloaded status,
        // or one that passes isDownloaded, gives a green ready icon. Any other record gives a
        // yellow download icon.
        OfflineCrag offlineCrag = crag.getOfflineCrag();
        if (offlineCrag == null) {
            holder.ivSync.setImageResource(R.drawable.ic_cloud_download_full);
            // SRC_ATOP paints the colour only over the icon's opaque pixels, so the drawable is
            // recoloured without filling its background.
            holder.ivSync.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.SRC_ATOP);
        } else {
            // The null check runs first, so the status comparison only ever sees a non-null value.
            if (offlineCrag.isSelected() && offlineCrag.getStatus() != null && offlineCrag.getStatus() == OfflineCrag.STATUS_DOWNLOADED) {
                holder.ivSync.setImageResource(R.drawable.ic_ready);
                holder.ivSync.setColorFilter(ContextCompat.getColor(context, R.color.green), android.graphics.PorterDuff.Mode.SRC_ATOP);
            } else {
                if (offlineCrag.isDownloaded(context)) {
                    holder.ivSync.setImageResource(R.drawable.ic_ready);
                    holder.ivSync.setColorFilter(ContextCompat.getColor(context, R.color.green), android.graphics.PorterDuff.Mode.SRC_ATOP);
                } else {
                    holder.ivSync.setImageResource(R.drawable.ic_cloud_download_full);
                    holder.ivSync.setColorFilter(ContextCompat.getColor(context, R.color.yellow), android.graphics.PorterDuff.Mode.SRC_ATOP);
                }
            }
        }

        holder.ivSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.sync(crag);
            }
        });
    }

    private String localeToEmoji(Locale locale) {
        return localeToEmoji(locale.getCountry());
    }

    /**
     * Shifts each of the first two letters into the Unicode regional-indicator range, where A
     * (0x41) maps to 0x1F1E6; a pair of indicators renders as a flag where fonts support it.
     * Example: "fr" becomes "FR", F (0x46) gives 0x1F1EB and R (0x52) gives 0x1F1F7. Locale.ROOT
     * avoids locale-specific upper-casing. A string shorter than two characters throws, and any
     * characters after the second are ignored.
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
        public TextView tvRouteCount;
        public TextView tvSectorCount;
        public CheckBox cbBookmark;
        public ImageView ivSync;
        public TextView tvBuy;
        public ImageView ivBuy;
        public TextView tvFree;

        public ViewHolder(View itemView) {
            super(itemView);

            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            tvCrag = itemView.findViewById(R.id.tvCrag);
            tvCountry = itemView.findViewById(R.id.tvCountry);
            tvRouteCount = itemView.findViewById(R.id.tvRouteCount);
            tvSectorCount = itemView.findViewById(R.id.tvSectorCount);
            cbBookmark = itemView.findViewById(R.id.cbBookmark);
            ivSync = itemView.findViewById(R.id.ivSync);
            tvBuy = itemView.findViewById(R.id.tvBuy);
            ivBuy = itemView.findViewById(R.id.ivBuy);
            tvFree = itemView.findViewById(R.id.tvFree);
        }
    }

    public interface Listener {
        void onClick(Crag crag);
        void buy(Crag crag);
        void favourite(Crag crag, boolean state);
        void sync(Crag crag);
    }
}
