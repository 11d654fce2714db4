/*
 * Feeds an ExpandableListView with countries as groups and their crags as children. Only countries
 * whose crag list is not empty are shown. That filtered snapshot, availableCountries, is built in
 * the constructor and rebuilt in notifyDataSetChanged, and every group and child lookup indexes
 * into it. Each group lists at most LIST_LIMIT crags followed by an "All crags..." row, and one
 * extra text row follows the last country. Row taps are forwarded to the OnItemClickListener
 * supplied by the caller.
 */
package com.galralio.ui.countries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Country;
import com.galralio.model2.Crag;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.List;

public class CragsByCountryExpandableListAdapter extends BaseExpandableListAdapter {

    // Interfaces
    public interface OnItemClickListener {
        /**
         * Fired for a country row and for a child "All crags..." row; position is the index in the
         * filtered list, not in the original countries collection.
         */
        void onCountryClick(int position, Country country);
        void onCountryInfoClick(Country country);
        void onCragClick(Crag crag);
        void onCragInfoClick(Crag crag);
    }

    // Variables
    private static final int LIST_LIMIT = 5;
    /**
     * Tags set on inflated group views so getGroupView can tell a recycled country row from a
     * recycled trailing text row.
     */
    private static final String LISTITEM_GROUP_TAG = "listitem_group";
    private static final String LISTITEM_TEXT_TAG = "listitem_text";

    /**
     * Values for the constructor's function argument, which is kept in the function field.
     */
    public static final int FUNCTION_NONE = 0;
    public static final int FUNCTION_ADD_TO_WHISH_LIST = 1;
    public static final int FUNCTION_ADD_TO_CLIMB_LOG = 2;

    private Context context;
    /**
     * Source collection the filtered list is rebuilt from; notifyDataSetChanged reads it again on
     * every call.
     */
    private OrderedRealmCollection<Country> countries;
    private OnItemClickListener onItemClickListener;
    private LayoutInflater layoutInflater;
    /**
     * Countries with at least one crag, in the order of countries; group positions index into this
     * list.
     */
    private ArrayList<Country> availableCountries = new ArrayList<>();
    private int function;
    private int previousItem = -1;

    /**
     * Builds the initial filter before any view is requested; the LayoutInflater is taken from the
     * given context's system service.
     */
    public CragsByCountryExpandableListAdapter(Context context, OrderedRealmCollection<Country> countries, int function, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.countries = countries;
        availableCountries.clear();
        for (Country country : countries) {
            if (country.getCrags().size() > 0) {
                availableCountries.add(country);
            }
        }
        this.onItemClickListener = onItemClickListener;
        layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.function = function;
    }

    /**
     * Rebuilds availableCountries before notifying, so the group count and positions match the
     * current contents of countries; calling only the base method would keep the old snapshot.
     */
    @Override
    public void notifyDataSetChanged() {
        availableCountries.clear();
        for (Country country : countries) {
            if (country.getCrags().size() > 0) {
                availableCountries.add(country);
            }
        }
        super.notifyDataSetChanged();
    }

    /**
     * Fetches the group's crags from DatabaseHelper2 on every call and returns null for the "All
     * crags..." row at LIST_LIMIT, so a caller must check for null before using the result as a
     * Crag.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List crags = DatabaseHelper2.getCragsByCountry(availableCountries.get(groupPosition));
        return childPosition == LIST_LIMIT ? null : crags.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final Country country = (Country) getGroup(groupPosition);
        final Crag crag = (Crag) getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listitem_item, null);
        }
        TextView tvItemName = convertView.findViewById(R.id.tvItemName);
        AppCompatImageView ivItemInfo = convertView.findViewById(R.id.ivItemInfo);
        AppCompatImageView ivFree = convertView.findViewById(R.id.ivFree);
        // The link row opens the whole country through onCountryClick. An empty info listener
        // replaces any crag listener left on the view from recycling.
        if (childPosition == LIST_LIMIT) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onCountryClick(groupPosition, country);
                }
            });
            ivItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            ivItemInfo.setVisibility(View.GONE);
            ivFree.setVisibility(View.INVISIBLE);
            tvItemName.setText("All crags...");
        } else {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onCragClick(crag);
                }
            });
            ivItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onCragInfoClick(crag);
                }
            });
            ivItemInfo.setVisibility(View.GONE);
            // The free marker shows when the price is null or not above zero: price 0 shows it,
            // price 3 hides it.
            if (crag.getPrice() != null && crag.getPrice() > 0) {
                ivFree.setVisibility(View.INVISIBLE);
            } else {
                ivFree.setVisibility(View.VISIBLE);
            }
            tvItemName.setText(crag.getName());
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Guards the trailing info group, which has no country and therefore no children.
        if (groupPosition >= availableCountries.size()) return 0;
        List crags = DatabaseHelper2.getCragsByCountry(availableCountries.get(groupPosition));
        int count = crags.size();
        // Counts of LIST_LIMIT or more become LIST_LIMIT + 1 to make room for the link row: 5 or 8
        // crags give 6 children, while 3 crags give 3.
        if (count >= LIST_LIMIT) return LIST_LIMIT + 1;
        else return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Return country of the group
        return availableCountries.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Return number of groups + 1 for last info row
        return availableCountries.size() + 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Check last row first
        if (groupPosition >= availableCountries.size()) {
            convertView = layoutInflater.inflate(R.layout.listitem_text, null);
            convertView.setTag(LISTITEM_TEXT_TAG);
        }
        // Check if we already have a normal row
        else if (convertView == null || !convertView.getTag().equals(LISTITEM_GROUP_TAG)) {
            convertView = layoutInflater.inflate(R.layout.listitem_group, null);
            convertView.setTag(LISTITEM_GROUP_TAG);
        }
        // The tag decides which layout gets filled in, so each inflate above must set it
        // immediately.
        if (convertView.getTag().equals(LISTITEM_GROUP_TAG)) {
            // Setup normal group
            final Country country = (Country) getGroup(groupPosition);
            TextView tvGroupName = convertView.findViewById(R.id.tvGroupName);
            AppCompatImageView ivGroupInfo = convertView.findViewById(R.id.ivGroupInfo);
            AppCompatImageView ivFree = convertView.findViewById(R.id.ivFree);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onCountryClick(groupPosition, country);
                }
            });
            ivGroupInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onCountryInfoClick(country);
                }
            });
            // Empty listener on the free marker, which stays invisible for country rows.
            ivFree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            tvGroupName.setText(country.getName());
            ivGroupInfo.setVisibility(View.GONE);
            ivFree.setVisibility(View.INVISIBLE);
        } else if (convertView.getTag().equals(LISTITEM_TEXT_TAG)) {
            TextView tvText = convertView.findViewById(R.id.tvText);
            tvText.setText(R.string.countries_bottom_info_text);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be tapped, including the "All crags..." link row.
        return true;
    }
}
