/*
 * Shows RouteComment records from a Realm ordered collection as rows with the nickname, the
 * message text and a formatted creation date. RealmRecyclerViewAdapter holds the data and, when
 * autoUpdate is true, updates the list when Realm changes. Each item-count query is also reported
 * to the listener, so the host can react to how many comments there are.
 */
package com.galralio.ui.route_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.RouteComment;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RouteCommentListAdapter extends RealmRecyclerViewAdapter<RouteComment, RouteCommentListAdapter.ViewHolder> {
    private final static String TAG = "CountryListAdapter";

    private Context context;
    /**
     * Must not be null, because getItemCount calls it on every count query.
     */
    private OnCLickListener onCLickListener;

    public interface OnCLickListener {
        void onGetItemCount(int itemCount);
        void onClick(RouteComment routeComment);
    }

    public RouteCommentListAdapter(@Nullable OrderedRealmCollection<RouteComment> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);

        this.onCLickListener = onCLickListener;
    }

    public RouteCommentListAdapter(@Nullable OrderedRealmCollection<RouteComment> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);

        this.onCLickListener = onCLickListener;
    }

    @Override
    public int getItemCount() {
        // RecyclerView asks for the count often, so the listener can receive the same value many
        // times in a row and must tolerate repeats.
        onCLickListener.onGetItemCount(super.getItemCount());
        return super.getItemCount();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvNickname, tvMessage, tvTime;

        public ViewHolder(View view) {
            super(view);

            tvNickname = (TextView) view.findViewById(R.id.tvNickname);
            tvMessage = (TextView) view.findViewById(R.id.tvMessage);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_route_comment, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getData can yield a null entry, for example when no collection was supplied or the
        // object is no longer valid.
        final RouteComment routeComment = getData().get(position);

        // Returning early leaves a recycled holder showing the previous comment's nickname,
        // message and date.
        if (routeComment == null)
            return;

        holder.tvNickname.setText(routeComment.getUserNickname());

        holder.tvMessage.setText(routeComment.getText());

        // Month names follow the device locale, so the same timestamp prints differently in each
        // language; the pattern gives an abbreviated month, an unpadded day and the year.
        SimpleDateFormat dateDormat = new SimpleDateFormat("MMM d, y", Locale.getDefault());

        holder.tvTime.setText(dateDormat.format(routeComment.getCreatedAt()));
    }
}
