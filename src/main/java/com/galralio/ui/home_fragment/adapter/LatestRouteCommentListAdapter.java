/*
 * Shows route comments from a Realm collection in a RecyclerView. Each row shows the author's
 * nickname, a crag/sector/route path and the comment text. The Realm adapter base holds the data
 * and, when autoUpdate is set, follows changes to it. This class inflates the rows, fills them on
 * bind and passes row taps to the Listener given at construction.
 */
package com.galralio.ui.home_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.RouteComment;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class LatestRouteCommentListAdapter
	extends RealmRecyclerViewAdapter<RouteComment, LatestRouteCommentListAdapter.ViewHolder>
{
	private static final String TAG = "LatestRouteCommentListAdapter";
	/**
	 * Taken from the parent in onCreateViewHolder, so it is null until the first row has been
	 * created.
	 */
	private Context context;
	private Listener listener;

// =================================================================================================

	public LatestRouteCommentListAdapter(OrderedRealmCollection<RouteComment> data,
										 boolean autoUpdate,
										 Listener listener)
	{
		super(data, autoUpdate);

		// The listener must be non-null, because every row tap calls it directly.
		this.listener = listener;
	}

// =================================================================================================


	public LatestRouteCommentListAdapter(OrderedRealmCollection<RouteComment> data,
										 boolean autoUpdate,
										 boolean updateOnModification,
										 Listener listener)
	{
		// updateOnModification is passed straight to the Realm base along with autoUpdate.
		super(data, autoUpdate, updateOnModification);

		this.listener = listener;
	}

// =================================================================================================

	public final String getString(int resourceId,
								  Object... value)
	{
		// Formats a string resource with the given arguments through the stored context, so it
		// works only after onCreateViewHolder has run.
		return context.getString(resourceId, value);
	}

// =================================================================================================

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent,
										 int viewType)
	{
		context = parent.getContext();

		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View view = layoutInflater.inflate(R.layout.listitem_latest_route_comment, parent, false);

		return new ViewHolder(view);
	}

// =================================================================================================

	@Override
	public void onBindViewHolder(ViewHolder holder,
								 int position)
	{
		// Reads from the adapter's current collection at bind time. The item is kept in a final
		// local so the click handler reports this row's comment.
		final RouteComment routeComment = getData().get(position);

		holder.tvUserName.setText(routeComment.getUserNickname());
		// Joins the three names with " / ". For example, crag A, sector B and route C give "A / B
		// / C".
		holder.tvCragSectorRouteName.setText(routeComment.getCragName() + " / " + routeComment.getSectorName() + " / " + routeComment.getRouteName());
		holder.tvComment.setText(routeComment.getText());

		// Each bind sets a new listener, which replaces the one from the holder's previous row
		// when views are recycled.
		holder.itemView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				listener.onClick(routeComment);
			}
		});
	}

// =================================================================================================

	public static class ViewHolder
		extends RecyclerView.ViewHolder
	{
		public TextView tvUserName;
		public TextView tvCragSectorRouteName;
		public TextView tvComment;

// =================================================================================================

		public ViewHolder(View view)
		{
			super(view);

			tvUserName = view.findViewById(R.id.tvUserName);
			tvCragSectorRouteName = view.findViewById(R.id.tvCragSectorRouteName);
			tvComment = view.findViewById(R.id.tvComment);
		}

// =================================================================================================

	}

// =================================================================================================

	public interface Listener
	{
		void onClick(RouteComment routeComment);
	}

// =================================================================================================

}
