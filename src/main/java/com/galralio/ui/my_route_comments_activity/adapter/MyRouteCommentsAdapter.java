/*
 * Binds the current user's route comments from a Realm collection into list rows and passes row
 * taps and delete-icon taps back to its owner through OnCLickListener. RealmRecyclerViewAdapter
 * keeps the backing collection, and onBindViewHolder reads each item from it by position. Each
 * bind fills a ViewHolder whose views were looked up once when the row was created. Click handlers
 * are attached again on every bind, so a recycled row always reports the comment it is showing
 * now.
 */
package com.galralio.ui.my_route_comments_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.RouteComment;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MyRouteCommentsAdapter extends RealmRecyclerViewAdapter<RouteComment, MyRouteCommentsAdapter.ViewHolder> {
    private static final String TAG = "CountryListAdapter";
    private Context context;
    private OnCLickListener onCLickListener;

    /**
     * The listener is called without a null check when a row or its delete icon is tapped, so a
     * non-null listener is needed before any row can be clicked.
     */
    public MyRouteCommentsAdapter(@Nullable OrderedRealmCollection<RouteComment> data, boolean autoUpdate, OnCLickListener listener) {
        super(data, autoUpdate);
        onCLickListener = listener;
    }

    /**
     * updateOnModification is passed to the Realm adapter base along with autoUpdate; together
     * they decide whether the list redraws when the backing collection changes.
     */
    public MyRouteCommentsAdapter(@Nullable OrderedRealmCollection<RouteComment> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener listener) {
        super(data, autoUpdate, updateOnModification);
        onCLickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Keeps the parent's context from the most recent row creation.
        context = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.listitem_my_route_comment, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final RouteComment routeComment = getData().get(i);
        // A null item leaves the holder exactly as it was last bound.
        if (routeComment != null) {
            viewHolder.tvUserName.setText(routeComment.getUserNickname());
            viewHolder.tvComment.setText(routeComment.getText());
            // The pattern gives an abbreviated month, the day without zero padding and the year,
            // with month names in the device's default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM d, y", Locale.getDefault());
            viewHolder.tvTime.setText(simpleDateFormat.format(routeComment.getCreatedAt()));
            // String concatenation joins crag, sector and route with " / ", so "A", "B" and "C"
            // show as "A / B / C", and a null part shows as the text "null".
            viewHolder.tvCragSectorRouteName.setText(routeComment.getCragName() + " / " + routeComment.getSectorName() + " / " + routeComment.getRouteName());

            // The comment is captured as a final local, so the handler reports the item bound at
            // this position.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.onClick(routeComment);
                }
            });
            viewHolder.ivDeleteComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.delete(routeComment);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvUserName;
        public TextView tvComment;
        public TextView tvTime;
        public TextView tvCragSectorRouteName;
        public ImageView ivDeleteComment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvComment = itemView.findViewById(R.id.tvComment);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvCragSectorRouteName = itemView.findViewById(R.id.tvCragSectorRouteName);
            ivDeleteComment = itemView.findViewById(R.id.ivDeleteComment);
        }
    }

    /**
     * onClick is for a tap on the whole row; delete is for a tap on the row's delete icon.
     */
    public interface OnCLickListener {
        void onClick(RouteComment routeComment);

        void delete(RouteComment routeComment);
    }
}
