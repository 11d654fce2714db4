/*
 * Feeds a Spinner from a list of NodeDetail, showing each node's path text indented by one space
 * per level of its depth, both in the closed spinner and in its dropdown.
 */
package com.galralio.thecrag.ui.node_info_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galralio.R;
import com.galralio.thecrag.model.NodeDetail;

import java.util.List;

public class PathSpinnerAdapter extends ArrayAdapter<NodeDetail> {

    private Context context;
    private List<NodeDetail> values;

    /**
     * The list is kept as given, and getCount and getItem read it directly.
     */
    public PathSpinnerAdapter(Context context, int textViewResourceId, List<NodeDetail> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    public int getCount(){
        return values.size();
    }

    public NodeDetail getItem(int position){
        return values.get(position);
    }

    /**
     * A node's id is simply its position in the list.
     */
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate the layout for the selected view
        // and set the right value
        NodeDetail tmp = values.get(position);

        // Builds one space per depth level, so depth 3 puts three spaces before the path; a null
        // depth means no indent.
        String indent = "";
        StringBuilder sb = new StringBuilder();

        Integer depth = tmp.getDepth();
        if (depth != null) {
            for (int i = 0; i < depth; i++) {
                sb.append(" ");
            }
        }
        indent = sb.toString();

        // Inflates a new TextView on every call; setSelected lets a marquee-ellipsized label
        // scroll.
        TextView v2 = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thecrag_simple_spinner_item,parent,false);
        v2.setText(indent+tmp.getPath(false, 0));
        v2.setSelected(true);
        return v2;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Inflate the layout for every item of the spinner's dropdown menu
        // and set the right value
        NodeDetail tmp = values.get(position);

        String indent = "";
        StringBuilder sb = new StringBuilder();

        // Same indent as getView, but each row uses the dropdown item layout.
        Integer depth = tmp.getDepth();
        if (depth != null) {
            for (int i = 0; i < depth; i++) {
                sb.append(" ");
            }
        }
        indent = sb.toString();

        TextView v2 = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thecrag_simple_spinner_dropdown_item, parent, false);
        v2.setText(indent+tmp.getPath(false, 0));
        v2.setSelected(true);
        return v2;

    }

}
