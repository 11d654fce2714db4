/*
 * Pages a fixed list of tutorial entries, each an image and a text, for a ViewPager; each page
 * view is inflated on demand, added to the container and used directly as its own page key.
 */
package com.galralio.ui.welcome.adapter;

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

@Deprecated
public class TutorialPagerAdapter extends PagerAdapter {
    private List<TutorialPage> tutorialPageList;
    private Context context;

    public TutorialPagerAdapter(Context context, List<TutorialPage> tutorialPages) {
        // Copies the given pages into its own list, so later changes to the caller's list do not
        // change getCount.
        this.tutorialPageList = new ArrayList<>();
        this.context = context;
        this.tutorialPageList.addAll(tutorialPages);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        TutorialPage tutorialPage = tutorialPageList.get(position);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.listitem_welcome_tutorial, container, false);

        ImageView imageView = viewGroup.findViewById(R.id.ivImage);
        imageView.setImageResource(tutorialPage.getResId());

        TextView textView = viewGroup.findViewById(R.id.tvText);
        textView.setText(tutorialPage.getText());


        // The view is inflated with attachToRoot false and added here explicitly; the returned
        // view is the key that isViewFromObject matches by identity and destroyItem removes.
        container.addView(viewGroup);

        return viewGroup;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return tutorialPageList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
