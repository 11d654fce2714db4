/*
 * Binds GradeSystem items to list or spinner rows. The closed view and the drop-down view both
 * inflate the same item layout and show the system's name, label and type in three text views.
 */
package com.galralio.united.ui.grade_converter_activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galralio.R;
import com.galralio.thecrag.model.GradeSystem;

import java.util.List;

public class GradeSystemListAdapter extends ArrayAdapter<GradeSystem> {

    private static final String TAG = GradeSystemListAdapter.class.getSimpleName();

    private Context context;
    /**
     * Set from the Activity passed to the constructor, which is why the constructor takes an
     * Activity rather than any Context.
     */
    LayoutInflater layoutInflater;

    public GradeSystemListAdapter(Activity context, int textViewResourceId, List<GradeSystem> objects) {
        super(context, textViewResourceId, objects);
        this.layoutInflater = context.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GradeSystem gradeSystem = getItem(position);

        // With a null parent, the root layout parameters from the XML are not applied, and the
        // attach flag has no effect.
        View row = layoutInflater.inflate(R.layout.thecrag_list_item_grade, null, true);

        TextView tvName = (TextView) row.findViewById(R.id.tvName);
        TextView tvLabel = (TextView) row.findViewById(R.id.tvLabel);
        TextView tvType = (TextView) row.findViewById(R.id.tvType);

        tvName.setText(gradeSystem.getName());
        tvLabel.setText(gradeSystem.getLabel());
        tvType.setText(gradeSystem.getType());

        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        GradeSystem gradeSystem = getItem(position);

        // Uses the same layout and bindings as getView, so each entry in the open drop-down looks
        // like the selected entry.
        View row = layoutInflater.inflate(R.layout.thecrag_list_item_grade, null, true);

        TextView tvName = (TextView) row.findViewById(R.id.tvName);
        TextView tvLabel = (TextView) row.findViewById(R.id.tvLabel);
        TextView tvType = (TextView) row.findViewById(R.id.tvType);

        tvName.setText(gradeSystem.getName());
        tvLabel.setText(gradeSystem.getLabel());
        tvType.setText(gradeSystem.getType());

        return row;
    }
}
