/*
 * Drives the main screen's five-page pager from three parallel lists built once in the
 * constructor: fragments, tab titles and drawable icon ids, in the order map, search, premium,
 * converter, profile. The pager reads them through getItem, getCount, getPageTitle and getTabIcon,
 * and each returns null for an index outside 0 to count minus one. setSelectedPage records the
 * current index and calls selectPage on that page's fragment. The typed getters find a fragment by
 * scanning the list for the first instance of a class.
 */
package com.galralio.ui.main.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.ui.crags_fragment.CragsFragment;
import com.galralio.ui.grade_converter.GradeConverterFragment;
import com.galralio.ui.home_fragment.HomeFragment;
import com.galralio.ui.map_fragment.MapFragment;
import com.galralio.ui.profile_fragment.ProfileFragment;
import com.galralio.ui.search_fragment.SearchFragment;
import com.galralio.united.ui.thecrag_fragment.TheCragFragment;
import com.galralio.united.ui.galralio_fragment.GalraLioFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
	private Activity activity;
	private List<Fragment> fragments = new ArrayList<>();
	private List<String> titles = new ArrayList<>();
	private List<Integer> images = new ArrayList<>();
	/**
	 * Index of the current page. It starts at the map page, changes only through setSelectedPage,
	 * and getSelectedFragment resolves it.
	 */
	private int selectedPage = 0;
	
	public MainPagerAdapter(Activity activity, FragmentManager fragmentManager) {
  		super(fragmentManager);
		this.activity = activity;

        DatabaseHelper2.getLoggedInUser();

		// Each title and icon must be appended at the same position as its fragment, because the
		// pager looks all three up by one index. The converter and profile entries are added in a
		// different order but still land at indexes 3 and 4 in every list.
		if (fragments.size() == 0) {
            titles.add("Map");
            images.add(R.drawable.v3_icon_maps);
            fragments.add(MapFragment.newInstance());

            titles.add("Search");
            images.add(R.drawable.v3_icon_search);
            fragments.add(TheCragFragment.newInstance(null));

            titles.add("Premium");
            images.add(R.drawable.v3_icon_list);
            fragments.add(GalraLioFragment.newInstance(null, 0));

            titles.add("Converter");
            images.add(R.drawable.v3_icon_converter);
            fragments.add(GradeConverterFragment.newInstance());
            fragments.add(ProfileFragment.newInstance());

            titles.add("Profile");
            images.add(R.drawable.v3_icon_profile);
		}
	}

	public int getSelectedPage() {
		return selectedPage;
	}

	/**
	 * Values 0 to 4 also call selectPage on that page's fragment, found by type rather than by
	 * index. Any other value, such as 7, is stored without notifying a fragment, and
	 * getSelectedFragment then returns null for it.
	 */
	public void setSelectedPage(int selectedPage) {
		this.selectedPage = selectedPage;
        if (selectedPage == 0){
            getMapFragment().selectPage();
        } else if (selectedPage == 1){
            getTheCragFragment().selectPage();
        } else if (selectedPage == 2){
            getGalraLioFragment().selectPage();
        } else if (selectedPage == 3){
            getGradeConverterFragment().selectPage();
        } else if (selectedPage == 4){
            getProfileFragment().selectPage();
        }
  	}

	public Fragment getSelectedFragment() {
  		return getItem(selectedPage);
  	}

	/**
	 * Returns the first HomeFragment in the list, or null when no instance was added.
	 */
	@Deprecated
  	public HomeFragment getHomeFragment() {
  		for (Fragment fragment : fragments) {
  			if ( fragment instanceof HomeFragment ) return (HomeFragment)fragment;
  		}
  		return null;
  	}

	/**
	 * setSelectedPage(0) calls selectPage on whatever this returns, so it relies on the map
	 * fragment added in the constructor.
	 */
	public MapFragment getMapFragment() {
        for (Fragment fragment : fragments) {
            if ( fragment instanceof MapFragment ) return (MapFragment)fragment;
        }
        return null;
    }

	@Deprecated
  	public CragsFragment getCragsFragment() {
  		for (Fragment fragment : fragments) {
  			if ( fragment instanceof CragsFragment ) return (CragsFragment)fragment;
  		}
  		return null;
  	}

	public GalraLioFragment getGalraLioFragment() {
        for (Fragment fragment : fragments) {
            if ( fragment instanceof GalraLioFragment ) return (GalraLioFragment)fragment;
        }
        return null;
    }

  	public TheCragFragment getTheCragFragment() {
  		for (Fragment fragment : fragments) {
  			if ( fragment instanceof TheCragFragment ) return (TheCragFragment)fragment;
  		}
  		return null;
  	}

	@Deprecated
  	public SearchFragment getSearchFragment() {
  		for (Fragment fragment : fragments) {
  			if ( fragment instanceof SearchFragment ) return (SearchFragment)fragment;
  		}
  		return null;
  	}
  	
  	public GradeConverterFragment getGradeConverterFragment() {
  		for (Fragment fragment : fragments) {
  			if ( fragment instanceof GradeConverterFragment ) return (GradeConverterFragment) fragment;
  		}
  		return null;
  	}

  	public ProfileFragment getProfileFragment() {
  		for (Fragment fragment : fragments) {
  			if ( fragment instanceof ProfileFragment ) return (ProfileFragment)fragment;
  		}
  		return null;
  	}

	/**
	 * Bounds check against the list size: with five fragments, position 5 or -1 gives null instead
	 * of an IndexOutOfBoundsException.
	 */
	@Override public Fragment getItem(int position) {
		if ( getCount() > position && position >= 0 ) {
			return fragments.get(position);
		} else
			return null;
	}

	@Override public int getCount() {
		return fragments.size();
	}

	/**
	 * Same bounds rule as getItem, reading the parallel titles list.
	 */
	@Override public CharSequence getPageTitle ( int position ) {
		if ( getCount() > position && position >= 0 ) {
			return titles.get(position);
		} else
			return null;
	}

    /**
     * Returns the drawable resource id boxed as an Integer so that an out-of-range position can
     * yield null, which callers must check before unboxing.
     */
    public Integer getTabIcon(int position ) {
        if ( getCount() > position && position >= 0 ) {
            return images.get(position);
        } else
            return null;
    }
}
