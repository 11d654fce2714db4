/*
 * Shows each activity of one group as a row with a grade badge, route name, height, style badge
 * and id. The constructor and addData pass every activity through addActivity, which appends it to
 * the flat data list that backs positions and also files it under its key in categorizedData.
 * onCreateViewHolder stores the parent's Context, and onBindViewHolder later uses it to resolve
 * colors, so binding relies on a holder having been created first. Badge text is black or white
 * depending on what ColorUtil.isBrightColor says about the badge's background color, and a row tap
 * passes its activity to the Listener.
 */
package com.galralio.thecrag.ui.node_info_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.thecrag.model.Account;
import com.galralio.thecrag.model.Activity;
import com.galralio.thecrag.model.ActivitySubject;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.GradeContribution;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.tools.ColorUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ActivityChildListAdapter extends RecyclerView.Adapter<ActivityChildListAdapter.ViewHolder> {

    private static final String TAG = "ActivityChildListAdapter";

    /**
     * Holds the row's views, looked up once per inflated row, and a spinning progress drawable.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvGrade;
        public TextView tvName;
        public TextView tvStyle;
        public TextView tvDisplayHeight;
        public TextView tvActivityId;

        public CircularProgressDrawable circularProgressDrawable;

        public ViewHolder(View view) {
            super(view);

            tvGrade = (TextView) view.findViewById(R.id.tvGrade);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvStyle = (TextView) view.findViewById(R.id.tvStyle);
            tvDisplayHeight = (TextView) view.findViewById(R.id.tvDisplayHeight);
            tvActivityId = (TextView) view.findViewById(R.id.tvActivityId);

            // Stroke and radius are given in dp and multiplied by MyApplication.density; start()
            // sets the drawable spinning before it is ever shown.
            circularProgressDrawable = new CircularProgressDrawable(view.getContext());
            circularProgressDrawable.setStrokeWidth(4 * MyApplication.density);
            circularProgressDrawable.setCenterRadius(32 * MyApplication.density);
            circularProgressDrawable.start();
        }

    }

    /**
     * Callbacks to the owner: onClick receives the tapped activity, and loadNextPage is the paging
     * hook.
     */
    public interface Listener {
        void onClick(Activity activity);
        void loadNextPage();
    }

    private Context context;
    /**
     * Flat list in arrival order; position n in the RecyclerView is data.get(n).
     */
    private List<Activity> data = new ArrayList<>();
    /**
     * Activities grouped by Activity.getKey(), with groups kept in the order their key first
     * appeared.
     */
    private LinkedHashMap<String, ArrayList<Activity>> categorizedData = new LinkedHashMap<>();
    private Listener listener;

    /**
     * Appends to data and to the key's group in categorizedData, creating the group when the key
     * first appears; neither collection checks for duplicates, so a repeated activity is stored
     * twice.
     */
    private void addActivity(Activity activity) {

        String key = activity.getKey();

        data.add(activity);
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
     * Copies the given activities in one at a time; the caller's list is not stored, so later
     * changes to it don't reach the adapter.
     */
    public ActivityChildListAdapter(List<Activity> data, Listener listener) {

        for (Activity activity : data) {
            addActivity(activity);
        }

        this.listener = listener;
    }

    /**
     * Appends a page and redraws every row with notifyDataSetChanged, since the inserted range
     * isn't reported.
     */
    public void addData(List<Activity> data) {

        for (Activity activity : data) {
            addActivity(activity);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ActivityChildListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which resolves colors and tints with it.
        context = parent.getContext();

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.thecrag_list_item_activity_child, parent, false);

        return new ActivityChildListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ActivityChildListAdapter.ViewHolder holder, int position) {

        // A null entry leaves every view of the holder unchanged.
        final Activity activity = data.get(position);

        if (activity != null) {
            Account account = activity.getAccount();
            ActivitySubject activitySubject = activity.getPrimarySubject();
            ActivitySubject activitySubject2 = activity.getSecondarySubject();

            String title = "";
            if (account != null) {
                if (account.getName() != null) {
                    title += account.getName();
                }
            }

            if (activitySubject != null) {
                if (activitySubject.getVerbPhrase() != null) {
                    title += " " + activitySubject.getVerbPhrase();
                }
            }

            if (activitySubject != null) {
                if (activitySubject.getNode() != null) {
                    if (activitySubject.getNode().getName() != null) {
                        title += " " + activitySubject.getNode().getName();
                    }
                }
            }

            if (activitySubject2 != null) {
                if (activitySubject2.getVerbPhrase() != null) {
                    title += " " + activitySubject2.getVerbPhrase();
                }
            }

            if (activitySubject2 != null) {
                if (activitySubject2.getNode() != null) {
                    if (activitySubject2.getNode().getName() != null) {
                        title += " " + activitySubject2.getNode().getName();
                    }
                }
            }

            String gradeStr = null;
            Grade grade = null;
            Integer gradeColor;
            Integer color = null;
            int textColor = R.color.white;

            // The primary grade contribution supplies the lower grade and the slashed label; a
            // grade atom on the node, when present, then replaces the grade but not the label.
            if (activitySubject != null && activitySubject.getNode() != null) {
                NodeDetail nodeDetail = NodeDetail.fromNode(activitySubject.getNode());
                GradeContribution pgc = nodeDetail.getPrimaryGradeContribution();
                if (pgc != null) {
                    grade = pgc.getLowerGrade();
                    String system = pgc.getGradeSystemLabel();
                    gradeStr = pgc.getSlashedGradeLabel();
                }

                if (activitySubject.getNode().getGradeAtom() != null) {
                    grade = activitySubject.getNode().getGradeAtom().convertToGrade();
                }
            }

            // With no grade the badge reads N/A and has no color resource yet.
            if (grade != null) {
                holder.tvGrade.setText(gradeStr);
                gradeColor = grade.getColorRes();
                color = grade.getColor(context);
            } else {
                holder.tvGrade.setText("N/A");
                gradeColor = null;
            }

            // Fall back to gray when the grade has no color
            if (color == null) {
                gradeColor = R.color.gray;
                color = ContextCompat.getColor(context, R.color.gray);
            }

            // Picks readable text for the badge: black on a bright background, white on a dark
            // one.
            if (ColorUtil.isBrightColor(color)) {
                textColor = R.color.black;
                holder.tvGrade.setTextColor(ContextCompat.getColor(context, textColor));
            } else {
                textColor = R.color.white;
                holder.tvGrade.setTextColor(ContextCompat.getColor(context, textColor));
            }

            // Tints the badge background with the chosen color resource, which is gray when the
            // grade gave no color.
            holder.tvGrade.setBackgroundTintList(AppCompatResources.getColorStateList(context, gradeColor));


            // Name, height and style are only written when the primary subject has a node.
            if (activitySubject != null && activitySubject.getNode() != null) {
                if (activitySubject.getNode().getName() != null) {
                    holder.tvName.setText(activitySubject.getNode().getName());
                } else {
                    holder.tvName.setText("");
                }
            }

            if (activitySubject != null && activitySubject.getNode() != null) {
                // Prefers the node's display height, then its average height, and otherwise leaves
                // the field blank; value and unit are joined with no space, so 25 and "m" give
                // "25m".
                if (activitySubject.getNode().getDisplayHeightUnit() != null && activitySubject.getNode().getDisplayHeightValue() != null) {
                    holder.tvDisplayHeight.setText(activitySubject.getNode().getDisplayHeightValue() + activitySubject.getNode().getDisplayHeightUnit());
                } else if (activitySubject.getNode().getDisplayAverageHeightUnit() != null && activitySubject.getNode().getDisplayAverageHeightValue() != null) {
                    holder.tvDisplayHeight.setText(activitySubject.getNode().getDisplayAverageHeightValue() + activitySubject.getNode().getDisplayAverageHeightUnit());
                } else {
                    holder.tvDisplayHeight.setText("");
                }
            }

            if (activitySubject != null && activitySubject.getNode() != null) {
                if (activitySubject.getNode().getStyle() != null) {
                    String style = activitySubject.getNode().getStyle();
                    holder.tvStyle.setText(style);
                    holder.tvStyle.setVisibility(View.VISIBLE);

                    // Each known style name maps to its own color resource; any name that matches
                    // none of them uses the unknown-style color.
                    Integer stylecolor;
                    if (style.contentEquals("Sport")) {
                        stylecolor = R.color.thecrag_style_sport;
                    } else if (style.contentEquals("Boulder")) {
                        stylecolor = R.color.thecrag_style_boulder;
                    } else if (style.contentEquals("Top rope")) {
                        stylecolor = R.color.thecrag_style_toprope;
                    } else if (style.contentEquals("Trad")) {
                        stylecolor = R.color.thecrag_style_trad;
                    } else if (style.contentEquals("DWS")) {
                        stylecolor = R.color.thecrag_style_dws;
                    } else if (style.contentEquals("Aid")) {
                        stylecolor = R.color.thecrag_style_aid;
                    } else if (style.contentEquals("Via ferrata")) {
                        stylecolor = R.color.thecrag_style_ferrata;
                    } else if (style.contentEquals("Ice")) {
                        stylecolor = R.color.thecrag_style_ice;
                    } else if (style.contentEquals("Alpine")) {
                        stylecolor = R.color.thecrag_style_alpine;
                    } else if (style.contentEquals("Unknown")) {
                        stylecolor = R.color.thecrag_style_unknown;
                    } else {
                        stylecolor = R.color.thecrag_style_unknown;
                    }

                    // Applies the same bright/dark test as the grade badge, this time to the style
                    // color.
                    if (ColorUtil.isBrightColor(ContextCompat.getColor(context, stylecolor))) {
                        textColor = R.color.black;
                        holder.tvStyle.setTextColor(ContextCompat.getColor(context, textColor));
                    } else {
                        textColor = R.color.white;
                        holder.tvStyle.setTextColor(ContextCompat.getColor(context, textColor));
                    }

                    holder.tvStyle.setBackgroundTintList(AppCompatResources.getColorStateList(context, stylecolor));
                } else {
                    // Hides the style badge when the node has no style.
                    holder.tvStyle.setVisibility(View.GONE);
                }
            }

            holder.tvActivityId.setText(String.valueOf(activity.getId()));

            // Each bind replaces the click listener, so a tap always reports the activity
            // currently bound to this row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(activity);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Counts the flat list, so each activity gets its own row, not each group.
        return data.size();
    }

}
