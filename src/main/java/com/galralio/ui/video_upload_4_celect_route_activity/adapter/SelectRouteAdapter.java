/*
 * Binds a live Realm list of routes to cards that show grade, route name and group name, and
 * tracks one selected row. Tapping a card moves the highlight from the previous row to the tapped
 * one by refreshing both rows, then hands the Route to the listener supplied by the caller. The
 * selected position is held only in this adapter, so it starts empty in each new instance.
 */
package com.galralio.ui.video_upload_4_celect_route_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.Grade;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class SelectRouteAdapter extends RealmRecyclerViewAdapter<Route, SelectRouteAdapter.ViewHolder> {
    private static final String TAG = "CountryListAdapter";
    private Context context;
    private OnCLickListener onCLickListener;
    /**
     * Called on every tap, including a repeated tap on the row that is already selected, after the
     * highlight has been updated.
     */
    public interface OnCLickListener {
        void onClick(Route route);
    }

    public SelectRouteAdapter(
            OrderedRealmCollection<Route> data, boolean autoUpdate,
            OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    public SelectRouteAdapter(
            OrderedRealmCollection<Route> data, boolean autoUpdate, boolean updateOnModification,
            OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here because onBindViewHolder needs it for color lookups, and a
        // view holder is always created before it is bound.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_upload_video_select_route, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Route route = getData().get(position);
        Grade grade = route.getGrade();

        RouteGroup routeGroup = route.getRouteGroup();

        // Routes without a grade show an empty grade label in gray. Otherwise the French grade
        // text is shown in the grade's own color.
        if(grade != null) {
            holder.tvGrade.setText(route.getGrade().getFrench());
            holder.tvGrade.setTextColor(ContextCompat.getColor(context, grade.getColorRes()));

        } else {
            holder.tvGrade.setText("");
            holder.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }
        holder.tvRouteName.setText(route.getName());
        holder.tvRouteGroupName.setText(routeGroup.getName());

        // The look is decided only by checkedPosition, so a recycled view that was highlighted
        // earlier is reset.
        if(checkedPosition != null && checkedPosition.intValue() == position) {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.v3_green));
            holder.ivChecked.setVisibility(View.VISIBLE);
        } else {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.Transparent));
            holder.ivChecked.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on each bind and captures the route from that bind for the
        // callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time because the row may have moved since binding.
                // NO_POSITION means the row has no current position in the adapter, so the tap is
                // ignored.
                final int adapterPosition = holder.getAdapterPosition();
                if(adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Example: with row 2 selected, tapping row 5 rebinds rows 2 and 5, so row 2 turns
                // transparent and row 5 turns green. Tapping the selected row again notifies it
                // twice, and it stays selected.
                final Integer oldPosition = checkedPosition;
                checkedPosition = adapterPosition;
                if(oldPosition != null) {
                    notifyItemChanged(oldPosition);
                }
                notifyItemChanged(checkedPosition);

                onCLickListener.onClick(route);
            }
        });
    }
    /**
     * Null until the first tap. It holds an adapter position, not a route, so it refers to
     * whichever row sits at that index.
     */
    private Integer checkedPosition;

    /**
     * The row's views are looked up once, at creation, so binding does not search the view
     * hierarchy each time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView tvGrade;
        public TextView tvRouteName;
        public TextView tvRouteGroupName;
        public ImageView ivChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            this.cardView = (CardView) itemView.findViewById(R.id.cardView);
            this.tvGrade = (TextView) itemView.findViewById(R.id.tvGrade);
            this.tvRouteName = (TextView) itemView.findViewById(R.id.tvRouteName);
            this.tvRouteGroupName = (TextView) itemView.findViewById(R.id.tvRouteGroupName);
            this.ivChecked = (ImageView) itemView.findViewById(R.id.ivChecked);
        }
    }
}
