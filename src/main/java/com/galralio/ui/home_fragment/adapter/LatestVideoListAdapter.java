/*
 * Shows videos from a Realm collection in a RecyclerView. Each row has a Glide-loaded thumbnail,
 * the crag name, the sector name, the uploader's nickname and a country flag, and rows for videos
 * without a crag are blanked instead. A tap on the thumbnail reports the video and a tap on the
 * sector reports the video's route, both through the single Listener passed at construction. The
 * flag is built from the crag's country code as two regional indicator characters.
 */
package com.galralio.ui.home_fragment.adapter;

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
import com.galralio.model2.Route;
import com.galralio.model2.Video;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Locale;

public class LatestVideoListAdapter
	extends RealmRecyclerViewAdapter<Video, LatestVideoListAdapter.ViewHolder>
{
	private static final String TAG = "LatestVideoListAdapter";
	/**
	 * Set from the parent in onCreateViewHolder and used by Glide and getString, so both need at
	 * least one row to have been created first.
	 */
	private Context context;
	private Listener listener;

// =================================================================================================

	public LatestVideoListAdapter(OrderedRealmCollection<Video> data,
								  boolean autoUpdate,
								  Listener listener)
	{
		super(data, autoUpdate);

		this.listener = listener;
	}

// =================================================================================================

	public LatestVideoListAdapter(OrderedRealmCollection<Video> data,
								  boolean autoUpdate,
								  boolean updateOnModification,
								  Listener listener)
	{
		super(data, autoUpdate, updateOnModification);

		this.listener = listener;
	}

// =================================================================================================

	public final String getString(int resourceId,
								  Object... value)
	{
		return context.getString(resourceId, value);
	}

// =================================================================================================

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent,
										 int viewType)
	{
		context = parent.getContext();

		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View view = layoutInflater.inflate(R.layout.listitem_latest_video, parent, false);

		return new ViewHolder(view);
	}

// =================================================================================================

	@Override
	public void onBindViewHolder(ViewHolder holder,
								 int position)
	{
		// video and route are final so the click handlers capture this bind's items; a recycled
		// holder gets new handlers on its next bind.
		final Video video = getData().get(position);

		Crag crag = video.getCrag();
		// A video without a crag gets an empty row without click listeners.
		if (crag == null)
		{
			// Clearing the Glide target cancels any earlier load for a recycled holder and removes
			// its old image. The listeners are nulled so a blank row cannot report a previous
			// item.
			Glide.with(context).clear(holder.ivPhoto);
			holder.tvCrag.setText("");
			holder.tvSector.setText("");
			holder.tvUserName.setText("");
			holder.tvCountry.setText("");
			holder.ivPhoto.setOnClickListener(null);
			holder.tvSector.setOnClickListener(null);
			return;
		}

		final Route route = video.getRoute();

		Glide.with(context).load(video.getThumbUrl()).centerCrop().into(holder.ivPhoto);
		holder.tvCrag.setText(crag.getName());
		holder.tvSector.setText(video.getSectorName());
		holder.tvUserName.setText(video.getUserNickname());
		// Passes the crag's country code string to the String overload below, not to the Locale
		// one.
		holder.tvCountry.setText(localeToEmoji(crag.getCountryCode()));

		holder.ivPhoto.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				listener.onClick(video);
			}
		});
		holder.tvSector.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				listener.onClick(route);
			}
		});
	}

// =================================================================================================

	private String localeToEmoji(Locale locale)
	{
		return localeToEmoji(locale.getCountry());
	}

// =================================================================================================

	// Maps the two country code letters to regional indicator symbols, which render as a flag
	private String localeToEmoji(String countryCode)
	{
		// Upper-casing lets lower-case codes map as well. The code needs at least two characters,
		// and any beyond the second are ignored.
		String country = countryCode.toUpperCase(Locale.ROOT);
		// Shifts each letter from 'A' onto the first regional indicator symbol. For "FR", 'F' is
		// 0x46, minus 0x41 gives 5, plus 0x1F1E6 gives 0x1F1EB.
		int firstLetter = Character.codePointAt(country, 0) - 0x41 + 0x1F1E6;
		int secondLetter = Character.codePointAt(country, 1) - 0x41 + 0x1F1E6;
		// These symbols lie above U+FFFF, so toChars returns a surrogate pair for each one and the
		// result is four chars long.
		return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
	}

// =================================================================================================

	public static class ViewHolder
		extends RecyclerView.ViewHolder
	{
		public ImageView ivPhoto;
		public TextView tvCrag;
		public TextView tvCountry;
		public TextView tvSector;
		public TextView tvUserName;

// =================================================================================================

		public ViewHolder(View view)
		{
			super(view);

			ivPhoto = view.findViewById(R.id.ivPhoto);
			tvCrag = view.findViewById(R.id.tvCrag);
			tvCountry = view.findViewById(R.id.tvCountry);
			tvSector = view.findViewById(R.id.tvSector);
			tvUserName = view.findViewById(R.id.tvUserName);
		}

// =================================================================================================
	}

// =================================================================================================

	public interface Listener
	{
		/**
		 * Both methods are named onClick, so the argument type decides which one runs: the
		 * thumbnail passes a Video and the sector passes a Route.
		 */
		void onClick(Video video);

		void onClick(Route route);
	}

// =================================================================================================

}
