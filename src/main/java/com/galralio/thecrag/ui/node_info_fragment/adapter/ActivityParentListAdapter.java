/*
 * Shows activities grouped by key, one row per group, with each row summarising its group in a
 * sentence and holding a nested list of the group's members. addActivity files each activity under
 * Activity.getKey() in an IndexedLinkedHashMap, whose insertion order sets row order, and records
 * the activity's item type in availableItems. onBindViewHolder takes the group at a position, lets
 * its first activity stand for the whole group, loads the climber's avatar with Glide and builds a
 * fresh ActivityChildListAdapter over the group. Whether the nested list is shown is stored on
 * that first activity, and toggling it redraws every row.
 */
package com.galralio.thecrag.ui.node_info_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.thecrag.model.Account;
import com.galralio.thecrag.model.Activity;
import com.galralio.thecrag.model.ActivitySubject;
import com.galralio.thecrag.tools.IndexedLinkedHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ActivityParentListAdapter extends RecyclerView.Adapter<ActivityParentListAdapter.ViewHolder> {

    private static final String TAG = "ActivityParentListAdapter";

    /**
     * Row views, found once per inflated row, plus a spinning drawable used as the avatar
     * placeholder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivThumb;
        public TextView tvClimber;
        public TextView tvSubject;
        public TextView tvTimeAgo;
        public TextView tvActivityId;
        public ImageView ivExpand;
        public RecyclerView rvChildActivities;

        public CircularProgressDrawable circularProgressDrawable;

        public ViewHolder(View view) {
            super(view);

            ivThumb = (ImageView) view.findViewById(R.id.ivThumb);
            tvClimber = (TextView) view.findViewById(R.id.tvClimber);
            tvSubject = (TextView) view.findViewById(R.id.tvSubject);
            tvTimeAgo = (TextView) view.findViewById(R.id.tvTimeAgo);
            tvActivityId = (TextView) view.findViewById(R.id.tvActivityId);
            ivExpand = (ImageView) view.findViewById(R.id.ivExpand);
            rvChildActivities = (RecyclerView) view.findViewById(R.id.rvChildActivities);

            // The 24 dp radius, scaled by MyApplication.density, is smaller than in the child
            // rows; the drawable is started here so it spins while Glide loads.
            circularProgressDrawable = new CircularProgressDrawable(view.getContext());
            circularProgressDrawable.setStrokeWidth(4 * MyApplication.density);
            circularProgressDrawable.setCenterRadius(24 * MyApplication.density);
            circularProgressDrawable.start();
        }

    }

    public interface Listener {
        void onClick(Activity activity);
        void loadNextPage();
    }

    private Context context;
    /**
     * Distinct item types seen so far; the HashSet drops repeats.
     */
    private Set<String> availableItems = new HashSet<>();
    /**
     * Maps each key to its group of activities; getValueAtIndex(position) turns a row position
     * into a group, in first-seen key order.
     */
    private IndexedLinkedHashMap<String, ArrayList<Activity>> categorizedData = new IndexedLinkedHashMap<>();
    private Listener listener;

    /**
     * Files each given activity; the caller's list itself is not kept.
     */
    public ActivityParentListAdapter(List<Activity> data, Listener listener) {

        for (Activity activity : data) {
            addActivity(activity);
        }

        this.listener = listener;
    }

    /**
     * Groups the same way as the child adapter: an activity with a new key starts a new group and
     * therefore a new row, while one with a known key joins that group's list.
     */
    private void addActivity(Activity activity) {

        String key = activity.getKey();

        availableItems.add(activity.getItem());
        if (categorizedData.containsKey(key)) {
            ArrayList<Activity> currentList = categorizedData.get(key);
            if (currentList == null) {
                currentList = new ArrayList<>();
            }
            currentList.add(activity);
        } else {
            ArrayList<Activity> currentList = new ArrayList<>();
            currentList.add(activity);
            categorizedData.put(key, currentList);
        }

    }

    /**
     * Appended activities may join existing groups instead of adding rows, so the whole list is
     * redrawn.
     */
    public void addData(List<Activity> data) {

        for (Activity activity : data) {
            addActivity(activity);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for Glide and for the nested layout manager in onBindViewHolder.
        context = parent.getContext();

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_activity_parent, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Groups are created holding one activity and only grow, so index 0 always exists.
        final ArrayList<Activity> activityGroup = categorizedData.getValueAtIndex(position);
        final Activity activity = activityGroup.get(0);

        if (activity != null) {
            Account account = activity.getAccount();
            ActivitySubject primarySubject = activity.getPrimarySubject();
            ActivitySubject secondarySubject = activity.getSecondarySubject();

            String subject = "";

            // Cleared first so a recycled row doesn't keep the previous climber when this account
            // has no name.
            holder.tvClimber.setText("");
            if (account != null) {
                if (account.getName() != null) {
                    holder.tvClimber.setText(account.getName());
                }
            }


            // Known item types become a verb phrase whose wording depends on group size: a group
            // of 3 "Log Ascent" activities gives " logged 3 ascents at ", and a single one gives "
            // logged an ascent at ". Any other type is shown raw between << and >>.
            if (activity.getItem() != null) {
                String item = activity.getItem();
                if (item.contentEquals("Log Ascent")) {
                    if (activityGroup.size() > 1) {
                        subject += " logged " + activityGroup.size() + " ascents at ";
                    } else {
                        subject += " logged an ascent at ";
                    }
                } else if (item.contentEquals("Rename Route")) {
                    if (activityGroup.size() > 1) {
                        subject += " renamed " + activityGroup.size() + " routes at ";
                    } else {
                        subject += " renamed a route at ";
                    }
                } else if (item.contentEquals("Update Area Description")) {
                    if (activityGroup.size() > 1) {
                        subject += " updated " + activityGroup.size() + " area descriptions at ";
                    } else {
                        subject += " updated an area description at ";
                    }
                } else if (item.contentEquals("Removed Merged Child")) {
                    if (activityGroup.size() > 1) {
                        subject += " removed " + activityGroup.size() + " merged children at ";
                    } else {
                        subject += " removed a merged child at ";
                    }
                } else if (item.contentEquals("Added Reparented Child")) {
                    if (activityGroup.size() > 1) {
                        subject += " added " + activityGroup.size() + " reparented children at ";
                    } else {
                        subject += " added a reparented child at ";
                    }
                } else if (item.contentEquals("Update Annotation")) {
                    if (activityGroup.size() > 1) {
                        subject += " updated " + activityGroup.size() + " annotations at ";
                    } else {
                        subject += " updated an annotation at ";
                    }
                } else if (item.contentEquals("Update Route Description")) {
                    if (activityGroup.size() > 1) {
                        subject += " updated " + activityGroup.size() + " route descriptions at ";
                    } else {
                        subject += " updated a route description at ";
                    }
                } else if (item.contentEquals("Locate Node")) {
                    if (activityGroup.size() > 1) {
                        subject += " located " + activityGroup.size() + " nodes at ";
                    } else {
                        subject += " located a node at ";
                    }
                } else {
                    subject += "<<" + activity.getItem() + ">>";
                }
            }


            // Names the place by the node's top-level ancestor when it has one, otherwise by the
            // node itself; nothing is added when the node's own name is null, even if an ancestor
            // exists.
            if (primarySubject != null) {
                if (primarySubject.getNode() != null) {
                    if (primarySubject.getNode().getName() != null) {
                        if (primarySubject.getNode().getAncestorTopLevelNode() != null) {
                            subject += " " + primarySubject.getNode().getAncestorTopLevelNode().getName();
                        } else {
                            subject += " " + primarySubject.getNode().getName();
                        }
                    }
                }
            }


            holder.tvSubject.setText(subject);
            // Selecting the TextView lets it scroll as a marquee if its layout uses marquee
            // ellipsizing.
            holder.tvSubject.setSelected(true);


            holder.tvTimeAgo.setText(activity.getTimeAgo());
            holder.tvActivityId.setText(String.valueOf(activity.getId()));


            // Any exception in the getter chain, such as a missing account or avatar, is caught
            // and leaves the URL null, which selects the default profile icon below.
            String avatarImageUrl = null;
            try {
                avatarImageUrl = activity.getAccount().getAvatar().getThumbImageUrl();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (avatarImageUrl != null) {
                holder.ivThumb.setVisibility(View.VISIBLE);
                // Shows the spinner while loading and a broken-image icon on failure, cross-fades
                // the image in, then crops it to a circle.
                Glide.with(context)
                        .load(avatarImageUrl)
                        .placeholder(holder.circularProgressDrawable)
                        .error(R.drawable.ic_baseline_broken_image_160)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .circleCrop()
                        .into(holder.ivThumb);
            } else {
                Glide.with(context)
                        .load(R.drawable.v3_icon_profile)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .circleCrop()
                        .into(holder.ivThumb);
            }


            // A new layout manager and a new child adapter are built on every bind, both over the
            // whole group; the child's click and paging callbacks do nothing.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.rvChildActivities.setLayoutManager(layoutManager);
            holder.rvChildActivities.setHasFixedSize(true);
            ActivityChildListAdapter aCLAdapter = new ActivityChildListAdapter(activityGroup, new ActivityChildListAdapter.Listener() {
                @Override
                public void onClick(Activity activity) {

                }

                @Override
                public void loadNextPage() {

                }
            });
            holder.rvChildActivities.setAdapter(aCLAdapter);

            // The arrow is rotated 270° when open and 90° when closed; expanded state lives on the
            // group's first activity, so it follows the group rather than the recycled holder.
            if (activity.isExpanded()) {
                holder.ivExpand.setRotation(270f);
                holder.rvChildActivities.setVisibility(View.VISIBLE);
            } else {
                holder.ivExpand.setRotation(90f);
                holder.rvChildActivities.setVisibility(View.GONE);
            }

        }

        // Flips the first activity's expanded flag and rebinds all rows so the arrow and nested
        // list follow it.
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.setExpanded(!activity.isExpanded());
                notifyDataSetChanged();
            }
        });

        // A row tap reports only the group's first activity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(activity);
            }
        });
    }


    @Override
    public int getItemCount() {
        // One row per distinct key.
        return categorizedData.size();
    }

}
