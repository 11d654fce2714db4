/*
 * Shows a plain List of CragInfoItem as title and content rows in one of two layouts, chosen by
 * the Type field, and forwards a tapped item to the listener. The constructor keeps the list by
 * reference, so getItemCount and getItem read its current size and contents.
 */
package com.galralio.ui.crag_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.ui.crag_activity.model.CragInfoItem;

import java.util.List;

public class CragInfoListAdapter extends RecyclerView.Adapter<CragInfoListAdapter.ViewHolder> {

    private static final String TAG = "CountryListAdapter";

    public enum Type {
        MAJOR, MINOR
    }

    /**
     * Read when a holder is created, to pick the layout, and again on each bind, to pick the title
     * format. Every row shares one view type, so holders created before a setType call keep their
     * old layout when they are recycled.
     */
    private Type type = Type.MINOR;

    private Context context;

    private List<CragInfoItem> cragInfoItems;

    private OnCLickListener onCLickListener;

    public interface OnCLickListener {
        void onClick(CragInfoItem item);
    }

    public CragInfoListAdapter(List<CragInfoItem> cragInfoItems, OnCLickListener onCLickListener) {
        this.cragInfoItems = cragInfoItems;
        this.onCLickListener = onCLickListener;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // MAJOR inflates the major-info layout, and any other value inflates the minor one.
        final View v = type == Type.MAJOR ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_crag_major_info, parent, false) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_crag_minor_info, parent, false) ;
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CragInfoItem item = getItem(position);
        if (type == Type.MAJOR) {
            // MAJOR titles get a trailing colon, so "Grade" shows as "Grade:"; MINOR shows the
            // title unchanged.
            holder.tvTitle.setText(item.getTitle() + ":");
        } else {
            holder.tvTitle.setText(item.getTitle());
        }
        holder.tvContent.setText(item.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickListener.onClick(item);
            }
        });
    }

    public CragInfoItem getItem(int position) {
        return cragInfoItems.get(position);
    }

    @Override
    public int getItemCount() {
        return cragInfoItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }

}
