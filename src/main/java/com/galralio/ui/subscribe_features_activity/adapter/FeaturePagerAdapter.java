/*
 * Supplies the feature pages to the pager. Each page is inflated from one layout and filled with
 * its image, title and subtitle, and the inflated view itself serves as the page's key.
 */
package com.galralio.ui.subscribe_features_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.galralio.R;

import java.util.ArrayList;
import java.util.List;

public class FeaturePagerAdapter extends PagerAdapter {
    private Context context;
    private List<FeaturePage> featurePageList = new ArrayList<>();

    public FeaturePagerAdapter(Context context, List<FeaturePage> introductionPageList) {
        this.context = context;
        // Copies the given items into its own list, so later changes to the caller's list do not
        // alter the pages.
        featurePageList.addAll(introductionPageList);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final FeaturePage featurePage = featurePageList.get(position);

        ViewGroup layout;
        ImageView imageView;
        TextView textViewTitle;
        TextView textViewSubtitle;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching it, then added to the container explicitly below, as
        // instantiateItem is expected to do.
        layout = (ViewGroup) inflater.inflate(R.layout.listitem_subscribe_feature, container, false);

        imageView = layout.findViewById(R.id.ivImage);
        imageView.setImageResource(featurePage.getResId());

        textViewTitle = layout.findViewById(R.id.tvTitle);
        textViewTitle.setText(featurePage.getTitle());

        textViewSubtitle = layout.findViewById(R.id.tvSubtitle);
        textViewSubtitle.setText(featurePage.getSubtitle());

        container.addView(layout);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return featurePageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check is enough because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Empty titles keep the tabs of the linked dot indicator free of text.
        return "";
    }
}
