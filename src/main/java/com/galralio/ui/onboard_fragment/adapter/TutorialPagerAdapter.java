/*
 * Supplies ViewPager pages for an onboarding tutorial, each built from one TutorialPage entry: an
 * image, title, subtitle and description inflated from a shared item layout. The page view itself
 * serves as the key the pager tracks, so instantiateItem, isViewFromObject and destroyItem all
 * work on the same View object. Two flags decide whether titles and subtitles are shown.
 */
package com.galralio.ui.onboard_fragment.adapter;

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

public class TutorialPagerAdapter extends PagerAdapter {
    /**
     * Filled once by the constructor with a copy of the caller's list, so later changes to that
     * list do not alter getCount.
     */
    private List<TutorialPage> tutorialPageList = new ArrayList<>();

    /**
     * Read only in instantiateItem, so changing these flags affects pages created afterwards, not
     * pages already built.
     */
    private boolean titleVisibility = true;
    private boolean subtitleVisibility = true;

    private Context context;

    public TutorialPagerAdapter(Context context, List<TutorialPage> tutorialPages) {
        this.context = context;
        this.tutorialPageList.addAll(tutorialPages);
    }

    public boolean isTitleVisibile() {
        return titleVisibility;
    }

    public void setTitleVisibility(boolean titleVisibility) {
        this.titleVisibility = titleVisibility;
    }

    public boolean isSubtitleVisibile() {
        return subtitleVisibility;
    }

    public void setSubtitleVisibility(boolean subtitleVisibility) {
        this.subtitleVisibility = subtitleVisibility;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        TutorialPage tutorialPage = tutorialPageList.get(position);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then attached by addView below, so the layout is
        // added once and can be returned as the page key.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.listitem_onboard_tutorial, collection, false);

        ImageView ivImage = (ImageView) layout.findViewById(R.id.ivImage);
        ivImage.setImageResource(tutorialPage.getResId());

        TextView tvTitle = (TextView) layout.findViewById(R.id.tvTitle);
        tvTitle.setText(tutorialPage.getTitle());
        // GONE rather than INVISIBLE, so a hidden title leaves no blank space in the page.
        tvTitle.setVisibility(titleVisibility ? View.VISIBLE : View.GONE);

        TextView tvSubtitle = (TextView) layout.findViewById(R.id.tvSubtitle);
        tvSubtitle.setText(tutorialPage.getSubtitle());
        tvSubtitle.setVisibility(subtitleVisibility ? View.VISIBLE : View.GONE);

        TextView tvDescription = (TextView) layout.findViewById(R.id.tvDescription);
        tvDescription.setText(tutorialPage.getDescription());

        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return tutorialPageList.size();
    }
}
