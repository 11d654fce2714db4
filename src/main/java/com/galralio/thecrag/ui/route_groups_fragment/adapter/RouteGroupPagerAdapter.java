/*
 * Feeds a view pager one RouteGroupFragment per route group from the Realm results, plus a copy of
 * the last group placed first and a copy of the first group placed last, so the pages wrap at both
 * ends. The constructor builds the fragments and titles once, as parallel lists indexed by page
 * position. The caller sets the selected page, and getSelectedFragment reads it back.
 */
package com.galralio.thecrag.ui.route_groups_fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.route_group_fragment.RouteGroupFragment;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RouteGroupPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Page fragments, with the matching title at the same index in titles; for groups A, B, C the
     * pages are C, A, B, C, A.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Counted as a page position that includes the leading copy, so position 1 is the first real
     * group.
     */
    private int selectedPage = 0;
    private RealmResults<NodeDetail> routeGroups = null;

    public RouteGroupPagerAdapter(FragmentManager fm, RealmResults<NodeDetail> routeGroups) {
        super(fm);
        this.routeGroups = routeGroups;

        if(fragments.size() == 0) {
            // Building dummy first route group
            titles.add(routeGroups.get(routeGroups.size()-1).getName());
            fragments.add(RouteGroupFragment.newInstance(routeGroups.get(routeGroups.size()-1).getId()));

            // Building route group fragments
            for (NodeDetail rg : routeGroups) {
                titles.add(rg.getName());
                fragments.add(RouteGroupFragment.newInstance(rg.getId()));
            }

            // Building dummy last route group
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

    public RealmResults<NodeDetail> getRouteGroups() {
        return routeGroups;
    }

    public Fragment getSelectedFragment(){
        return RouteGroupPagerAdapter.this.getItem(selectedPage);
    }

    public RouteGroupFragment getRouteGroupFragmentItem(int routeGroupIndex) {
        // The index is a page position, so 0 and getCount()-1 give the wrapping copies; any index
        // outside the list returns null.
        if(getCount() > routeGroupIndex && routeGroupIndex >= 0)
            return (RouteGroupFragment) fragments.get(routeGroupIndex);
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        if(getCount() > position && position >= 0)
            return fragments.get(position);
        return null;
    }

    @Override
    public int getCount() {
        // This is two more than the number of route groups, because the two copies count as pages.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(getCount() > position && position >= 0)
            return titles.get(position);
        return null;
    }
}
