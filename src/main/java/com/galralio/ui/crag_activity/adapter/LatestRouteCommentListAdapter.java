/*
 * Lists a Realm collection of RouteComment records. Each row shows the commenter's nickname, a
 * crag, sector and route-group path, and the comment text, and a tapped comment goes to the
 * listener. RealmRecyclerViewAdapter supplies the item count and, with autoUpdate, refreshes rows
 * when the collection changes. The Context captured while creating holders also backs the public
 * getString helper.
 */
package com.galralio.ui.crag_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.Route;
import com.galralio.model2.RouteComment;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class LatestRouteCommentListAdapter extends RealmRecyclerViewAdapter<RouteComment, LatestRouteCommentListAdapter.ViewHolder> {

    private static final String TAG = LatestRouteCommentListAdapter.class.getSimpleName();

    public interface Listener {
        void onClick(RouteComment item);
    }

    private Context context;

    private Listener listener;

    public LatestRouteCommentListAdapter(@Nullable OrderedRealmCollection<RouteComment> data, boolean autoUpdate, Listener listener) {
        super(data, autoUpdate);
        this.listener = listener;
    }

    public LatestRouteCommentListAdapter(@Nullable OrderedRealmCollection<RouteComment> data, boolean autoUpdate, boolean animateResults, Listener listener) {
        super(data, autoUpdate, animateResults);
        this.listener = listener;
    }

    /**
     * Reads the context field set in onCreateViewHolder, so it works only after the first holder
     * has been created; before that, context is null.
     */
    public final String getString(@StringRes int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_latest_route_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RouteComment item = getData().get(position);
        // The route must be non-null, since its getters are called without a check.
        Route route = item.getRoute();

        route.getRouteGroup();
        route.getSector();
        route.getCrag();

        holder.tvUserName.setText(item.getUserNickname());
        // Joins the three names with " / ", as in "Crag / Sector / Group"; string concatenation
        // turns a null name into the text "null".
        holder.tvCragSectorRouteName.setText(item.getCragName() + " / " + item.getSectorName() + " / " + item.getRouteGroupName());
        holder.tvComment.setText(item.getText());

        // Set again on each bind so that a recycled row reports the comment it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(item);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvUserName;
        public TextView tvCragSectorRouteName;
        public TextView tvComment;

        public ViewHolder(View view) {
            super(view);
            tvUserName = view.findViewById(R.id.tvUserName);
            tvCragSectorRouteName = view.findViewById(R.id.tvCragSectorRouteName);
            tvComment = view.findViewById(R.id.tvComment);
        }
    }

}
