package com.galralio.ui.crags_fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.Country;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

/**
 * Adapter for choosing a country.
 */
public class CountryListAdapter extends RealmRecyclerViewAdapter<Country, CountryListAdapter.MyViewHolder> {
    // Tag
    private static final String TAG = "CountryListAdapter";

    // Country selection
    private RadioButton lastCheckedRB = null;
    /**
     * Kept across rebinds and compared by code, so the row whose country code matches stays
     * checked after scrolling. Null means no row is checked.
     */
    private Country selectedCountry = null;

    public Country getSelectedCountry() {
        return selectedCountry;
    }

    /**
     * Rebinds every row so the checked state follows the new selection.
     */
    public void setSelectedCountry(Country selectedCountry) {
        this.selectedCountry = selectedCountry;
        notifyDataSetChanged();
    }

    /**
     * View holder.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public RadioButton rbCountry;
        public boolean checked;

        /**
         * Constructor.
         * @param itemView item view
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            rbCountry = (RadioButton)itemView.findViewById(R.id.rbCountry);
        }
    }

    /**
     * Constructor.
     * @param data     data
     * @param autoUpdate auto update
     */
    public CountryListAdapter(OrderedRealmCollection<Country> data, boolean autoUpdate) {
        super(data, autoUpdate);
    }

    /**
     * Constructor.
     * @param data     data
     * @param autoUpdate    auto update
     * @param animateResults animate results
     */
    public CountryListAdapter(OrderedRealmCollection<Country> data, boolean autoUpdate, boolean animateResults) {
        super(data, autoUpdate, animateResults);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Load view from file
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_chooser_country, parent, false);

        // Create view holder
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Recycled holders keep their previous checked state, so both branches below set it
        // explicitly.
        final Country country = getData().get(position);

        // Country
        holder.rbCountry.setText(country.getName());
        // Check country
        if (selectedCountry != null && country.getCode().contentEquals(selectedCountry.getCode())) {
            holder.rbCountry.setChecked(true);
            // Save last checked radio button
            if (lastCheckedRB != holder.rbCountry) {
                lastCheckedRB = holder.rbCountry;
            }
        } else {
            holder.rbCountry.setChecked(false);
        }

        // Handle on click event of country radiobutton
        holder.rbCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Radio buttons in separate rows do not exclude each other, so the previously
                // checked button is cleared by hand before this one is checked.
                selectedCountry = country;
                // Keep only one radio button checked
                if (lastCheckedRB != null) {
                    lastCheckedRB.setChecked(false);
                }
                // Check country
                if (selectedCountry != null && country.getCode().contentEquals(selectedCountry.getCode())) {
                    holder.rbCountry.setChecked(true);
                    // Save last checked radio button
                    lastCheckedRB = holder.rbCountry;
                } else {
                    holder.rbCountry.setChecked(false);
                }
            }
        });
    }
}
