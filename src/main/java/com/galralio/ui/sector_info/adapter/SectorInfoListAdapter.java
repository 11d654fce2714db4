/*
 * Shows a list of title/content pairs in a RecyclerView, inflating either a major or a minor row
 * layout depending on the adapter's Type, and passes a tap on a row to the listener given at
 * construction, together with that row's item. The type is read both when a holder is created and
 * when it is bound, so it controls the row layout and the title format together.
 */
package com.galralio.ui.sector_info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.ui.sector_info.model.SectorInfoItem;

import java.util.List;

public class SectorInfoListAdapter extends RecyclerView.Adapter<SectorInfoListAdapter.ViewHolder> {

    private static final String TAG = "CountryListAdapter";

    /**
     * Selects the row layout and the title style; MINOR is the default.
     */
    public enum Type {MAJOR, MINOR}

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvContent;

        public ViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvContent = (TextView) v.findViewById(R.id.tvContent);
        }
    }

    /**
     * The list is held by reference and read by position in getItem and getItemCount, so changes
     * to it show only after the adapter is notified.
     */
    private List<SectorInfoItem> sectorInfoItems;

    private OnCLickListener onCLickListener;

    /**
     * Taken from the parent each time a holder is created.
     */
    private Context context;

    private Type type = Type.MINOR;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public SectorInfoListAdapter(List<SectorInfoItem> sectorInfoItems, OnCLickListener onCLickListener) {
        this.sectorInfoItems = sectorInfoItems;
        this.onCLickListener = onCLickListener;
    }

    @Override
    public SectorInfoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        context = parent.getContext();
        View view;
        // The type is checked at creation, so holders made before a setType call keep the layout
        // they were inflated with.
        if (type == Type.MAJOR) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.listitem_sector_major_info, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.listitem_sector_minor_info, parent, false);
        }
        SectorInfoListAdapter.ViewHolder holder = new SectorInfoListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final SectorInfoListAdapter.ViewHolder holder, int position) {
        final SectorInfoItem sectorInfoItem = getItem(position);
        // Major rows get a trailing colon on the title, so "Orientation" shows as "Orientation:".
        if (type == Type.MAJOR) {
            holder.tvTitle.setText(sectorInfoItem.getTitle() + ":");
        } else {
            holder.tvTitle.setText(sectorInfoItem.getTitle());
        }
        holder.tvContent.setText(sectorInfoItem.getContent());
        // A new listener is attached on every bind and captures this bind's item, so a recycled
        // row reports the item it now shows rather than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickListener.onClick(sectorInfoItem);
            }
        });
    }

    public SectorInfoItem getItem(int position) {
        return sectorInfoItems.get(position);
    }

    @Override
    public int getItemCount() {
        return sectorInfoItems.size();
    }

    public interface OnCLickListener {
        void onClick(SectorInfoItem sectorInfoItem);
    }
}
