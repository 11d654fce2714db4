/*
 * Serves one TopoFragment page per Topo in a Realm result, with each page titled by that topo's
 * node detail name. The constructor builds parallel fragment and title lists once, so later
 * changes to the results are not reflected. getCount, getItem and getPageTitle all index those
 * lists and return null outside 0 to size-1. selectedPage is only stored here: callers set it, and
 * getSelectedFragment reads it.
 */
package com.galralio.thecrag.ui.topos_fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.ui.route_group_fragment.RouteGroupFragment;
import com.galralio.thecrag.ui.topo_fragment.TopoFragment;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class TopoPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int selectedPage = 0;
    private RealmResults<Topo> topos = null;

    public TopoPagerAdapter(FragmentManager fragmentManager, RealmResults<Topo> topos) {
        super(fragmentManager);
        this.topos = topos;

        if (fragments.size() == 0) {
            for (Topo topo : topos) {
                // Titles and fragments are appended in the same step, so index i in both lists
                // refers to the same topo.
                titles.add(topo.getNodeDetail().getName());
                fragments.add(TopoFragment.newInstance(topo.getId()));
            }
        }
    }

    public int getSelectedPage() {
        return selectedPage;
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }

    public RealmResults<Topo> getTopos(){
        return topos;
    }

    /**
     * Goes through getItem's bounds check, so a selectedPage of 3 with two topos yields null
     * rather than an exception.
     */
    public Fragment getSelectedFragment(){
        return this.getItem(selectedPage);
    }


    public RouteGroupFragment getRouteGroupFragmentItem(int position) {
        if (getCount() > position && position >=0) {
            return (RouteGroupFragment) fragments.get(position);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        if (getCount() > position && position >=0) {
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (getCount() > position && position >=0) {
            return titles.get(position);
        }
        return null;
    }
}
