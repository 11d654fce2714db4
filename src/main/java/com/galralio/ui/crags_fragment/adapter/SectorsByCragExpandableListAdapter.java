/*
 * Shows crags as the groups of an expandable list, each with up to five of its sectors plus a
 * trailing "All sectors..." row once a crag has five or more sectors. Sectors are fetched again
 * from DatabaseHelper2 on every getChild and getChildrenCount call rather than cached, so row
 * counts follow the database at the moment of each call. Taps on group rows, sector rows and the
 * "All sectors..." row are passed to the OnItemClickListener given to the constructor. Group and
 * child ids are just their positions.
 */
package com.galralio.ui.crags_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Crag;
import com.galralio.model2.Sector;

import io.realm.OrderedRealmCollection;

import java.util.List;

/**
 * Expandable list adapter for sectors by crags.
 */
public class SectorsByCragExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * On Item Click Listener.
     */
    public interface OnItemClickListener {
        /**
         * On all sectors click.
         * @param crag crag.
         */
        void onAllSectorsClick(Crag crag);
        /**
         * On sector click.
         * @param sector sector
         */
        void onSectorClick(Sector sector);
        /**
         * On sector info click.
         * @param sector sector
         */
        void onSectorInfoClick(Sector sector);
        /**
         * On crag click.
         * @param group group position.
         * @param crag crag.
         */
        void onCragClick(int group, Crag crag);
        /**
         * On crag info click.
         * @param crag crag
         */
        void onCragInfoClick(Crag crag);
    }

    /**
     * Caps the sector rows per crag, and the child index equal to this value is the "All
     * sectors..." row; for example, a crag with 8 sectors shows sectors 0 to 4 and then the entry
     * at child 5.
     */
    private static final int LIST_LIMIT = 5;
    /**
     * Values meant for the constructor's function argument, which is kept in the function field.
     */
    public final static int FUNCTION_NONE = 0;
    public final static int FUNCTION_ADD_TO_WHISH_LIST = 1;
    public final static int FUNCTION_ADD_TO_CLIMB_LOG = 2;

    private Context context;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;

    private OrderedRealmCollection<Crag> crags;
    private int function;

    private int previousItem = -1;

    /**
     * Constructor.
     * @param context context
     * @param crags crags
     * @param function function
     * @param onItemClickListener on item click listener
     */
    public SectorsByCragExpandableListAdapter(Context context, OrderedRealmCollection<Crag> crags,
                                              int function, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.crags = crags;
        this.onItemClickListener = onItemClickListener;
        // The inflater is fetched once here so that both getChildView and getGroupView can inflate
        // rows without looking it up again.
        this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Function
        this.function = function;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The sector list is queried on every call, so this costs one database lookup per child
        // access.
        List<Sector> sectors = DatabaseHelper2.getSectorsByCrag(crags.get(groupPosition));
        // The child after the limit is the "All sectors..." entry
        if (childPosition == LIST_LIMIT) {
            // Null marks the "All sectors..." row, so callers must check the position before using
            // the result as a Sector.
            return null;
        } else {
            return sectors.get(childPosition);
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        final Crag crag = (Crag) getGroup(groupPosition);
        // Null for the "All sectors..." row; only the else branch below dereferences it.
        final Sector sector = (Sector) getChild(groupPosition, childPosition);
        // A recycled view keeps the listeners, visibility and text from its last binding, which is
        // why both branches below reset all three.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.listitem_item, null);
        }

        TextView textView = view.findViewById(R.id.tvItemName);
        AppCompatImageView infoImage = view.findViewById(R.id.ivItemInfo);
        AppCompatImageView ivFree = view.findViewById(R.id.ivFree);

        if (childPosition == LIST_LIMIT) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Call all sectors click action
                    onItemClickListener.onAllSectorsClick(crag);
                }
            });

            infoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Do nothing
                }
            });
            // The info icon is hidden in both branches, so its listener only has an effect if the
            // visibility is changed elsewhere.
            infoImage.setVisibility(View.GONE);

            // INVISIBLE rather than GONE keeps the icon's space, so the text lines up with the
            // sector rows.
            ivFree.setVisibility(View.INVISIBLE);

            textView.setText("All sectors...");
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Call sector click action
                    onItemClickListener.onSectorClick(sector);
                }
            });

            infoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Call sector info click action
                    onItemClickListener.onSectorInfoClick(sector);
                }
            });
            infoImage.setVisibility(View.GONE);

            // A null or zero price counts as free and shows the free marker, while any positive
            // price hides it.
            if (sector.getPrice() != null && sector.getPrice() > 0.0) {
                ivFree.setVisibility(View.INVISIBLE);
            } else {
                ivFree.setVisibility(View.VISIBLE);
            }

            textView.setText(sector.getName());
        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Sector> sectors = DatabaseHelper2.getSectorsByCrag(crags.get(groupPosition));
        // Any crag with five or more sectors gets LIST_LIMIT + 1 children. Exactly 5 sectors gives
        // 6 rows, the last being "All sectors...", while 3 sectors gives 3 rows and no entry.
        return sectors.size() >= LIST_LIMIT ? LIST_LIMIT + 1 : sectors.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return crags.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return crags.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        final Crag crag = (Crag) getGroup(groupPosition);
        if (view == null) {
            view = layoutInflater.inflate(R.layout.listitem_group, null);
        }

        TextView textView = view.findViewById(R.id.tvGroupName);
        AppCompatImageView infoImage = view.findViewById(R.id.ivGroupInfo);
        AppCompatImageView ivFree = view.findViewById(R.id.ivFree);

        // The same callback is set on both the row and its text view so that a tap on either one
        // reaches onCragClick with this group's position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call crag click action
                onItemClickListener.onCragClick(groupPosition, crag);
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call crag click action
                onItemClickListener.onCragClick(groupPosition, crag);
            }
        });

        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call crag info click action
                onItemClickListener.onCragInfoClick(crag);
            }
        });
        infoImage.setVisibility(View.GONE);

        // Uses the same free rule as the sector rows: a null or non-positive crag price shows the
        // free marker.
        if (crag.getPrice() != null && crag.getPrice() > 0.0) {
            ivFree.setVisibility(View.INVISIBLE);
        } else {
            ivFree.setVisibility(View.VISIBLE);
        }

        textView.setText(crag.getName());

        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they shift whenever the crag collection changes and cannot be
        // stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, including the "All sectors..." row.
        return true;
    }
}
