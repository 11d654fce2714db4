/*
 * Feeds a fragment-state pager with one PhotoSlidePageFragment per photo, keeping only photos
 * whose id is non-null and positive.
 */
package com.galralio.ui.photo_slide_page.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galralio.model2.Photo;
import com.galralio.ui.photo_slide_page.PhotoSlidePageFragment;

import java.util.ArrayList;
import java.util.List;

public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

    private List<Photo> photos = new ArrayList<Photo>();

    public ScreenSlidePagerAdapter(FragmentManager fm, List<Photo> photos) {
        super(fm);

        // Filtering once here means getCount and getItem index the same list; ids [5, null, 0, 7]
        // leave two pages, and position 1 yields id 7.
        for(Photo photo : photos)
            if(photo.getId() != null && photo.getId() > 0)
                this.photos.add(photo);
    }

    @Override
    public Fragment getItem(int position) {
        Photo photo = photos.get(position);
        return PhotoSlidePageFragment.newInstance(photo);
    }

    @Override
    public int getCount() {
        return photos.size();
    }
}
