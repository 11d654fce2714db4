/*
 * Builds the pages of a looping pager of route group screens. The constructor wraps the given
 * route groups with a copy of the last group in front and a copy of the first group at the end,
 * and creates one fragment and one title for each page. getItem, getPageTitle and
 * getRouteGroupFragmentItem read those two lists by position and return null outside them.
 * selectedPage is only stored here, for callers to read back through getSelectedFragment.
 */
package com.galralio.ui.route_groups_activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galralio.model2.RouteGroup;
import com.galralio.ui.route_group_fragment.RouteGroupFragment;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.List;

public class RouteGroupPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept in step with titles, so index i of each list describes the same page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int selectedPage = 0;
    private OrderedRealmCollection<RouteGroup> routeGroups=null;

    public RouteGroupPagerAdapter(FragmentManager fm, OrderedRealmCollection<RouteGroup> routeGroups) {
        super(fm);

        this.routeGroups = routeGroups;

        // Example: groups A, B, C give pages C, A, B, C, A, so the count is the group count plus
        // two. The collection must hold at least one group, because its last and first elements
        // are read directly.
        if(fragments.size()==0){

            titles.add(routeGroups.get(routeGroups.size()-1).getName());
            fragments.add(RouteGroupFragment.newInstance(routeGroups.get(routeGroups.size()-1).getId()));

            for (RouteGroup routeGroup : routeGroups) {

                titles.add(routeGroup.getName());
                fragments.add(RouteGroupFragment.newInstance(routeGroup.getId()));
            }

            titles.add(routeGroups.get(0).getName());
            fragments.add(RouteGroupFragment.newInstance(routeGroups.get(0).getId()));

        }

    }

    public int getSelectedPage() {
        return selectedPage;
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }

    public OrderedRealmCollection<RouteGroup> getRouteGroups() {
        return routeGroups;
    }

    /**
     * Returns null when selectedPage lies outside 0 to count minus one.
     */
    public Fragment getSelectedFragment(){
        return getItem(selectedPage);
    }

    /**
     * Casts the stored fragment; every entry is created by RouteGroupFragment.newInstance in the
     * constructor.
     */
    public RouteGroupFragment getRouteGroupFragmentItem(int position) {

        if(getCount()>position && position>=0) {
            return (RouteGroupFragment) fragments.get(position);
        }else{
            return null;
        }
    }

    @Override
    public Fragment getItem(int position) {



        if(getCount()>position && position>=0) {
            return fragments.get(position);
        }else{
            return null;
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        if(getCount()>position && position>=0) {
            return titles.get(position);
        }else{
            return null;
        }

    }

}
