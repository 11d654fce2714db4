/*
 * Supplies a pager with a fixed set of two pages, built once in the constructor. Each page is a
 * fragment, a title and an icon resource id, kept in three parallel lists that must stay aligned
 * by index. getItem, getPageTitle and getTabIcon check the position against that count and return
 * null outside it. The selected page is only stored here: callers set it, and getSelectedFragment
 * reads it back. The typed lookups scan the fragment list and return the first fragment of the
 * requested class, or null when none matches.
 */
package com.galralio.united.ui.list_activity.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_cliffs_fragment.NodeCliffsFragment;
import com.galralio.thecrag.ui.node_crags_fragment.NodeCragsFragment;
import com.galralio.thecrag.ui.node_info_fragment.NodeInfoFragment;
import com.galralio.thecrag.ui.node_routes_fragment.NodeRoutesFragment;
import com.galralio.thecrag.ui.node_sectors_fragment.NodeSectorsFragment;
import com.galralio.thecrag.ui.topos_fragment.ToposFragment;
import com.galralio.united.ui.thecrag_fragment.TheCragFragment;
import com.galralio.united.ui.galralio_fragment.GalraLioFragment;

import java.util.ArrayList;
import java.util.List;

public class ContentPagerAdapter extends FragmentStatePagerAdapter {
    private Activity activity;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<Integer> images = new ArrayList<>();
    private int selectedPage = 0;

    public ContentPagerAdapter(Activity activity, FragmentManager fm, NodeDetail nodeDetail) {
        super(fm);
        this.activity = activity;

        // The returned user is not kept, so this call has no effect on the pages built below.
        DatabaseHelper2.getLoggedInUser();

        // Field initializers run before this body, so the list is always empty here and both pages
        // are always added, in this order.
        if (fragments.size()==0) {
            addTheCrag(nodeDetail);
            addTopoGuy();
        }
    }

    /**
     * Appends title, icon and fragment together so all three lists grow to the same size and index
     * 0 refers to this page in each.
     */
    private void addTheCrag(NodeDetail nodeDetail) {
        titles.add("ON THECRAG");
        images.add(R.drawable.v3_icon_home);
        fragments.add(TheCragFragment.newInstance(nodeDetail));
    }

    /**
     * Called after addTheCrag, so this page sits at index 1 in every list.
     */
    private void addTopoGuy() {
        titles.add("PREMIUM CRAGS");
        images.add(R.drawable.v3_icon_home);
        fragments.add(GalraLioFragment.newInstance(null, GalraLioFragment.FUNCTION_NONE));
    }

    public int getSelectedPage() {
        return selectedPage;
    }

    /**
     * Not range-checked; an out-of-range value makes getSelectedFragment return null rather than
     * throw.
     */
    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }

    /**
     * Delegates to getItem, so with two pages a selectedPage of 1 gives the second fragment, while
     * 2 or -1 gives null.
     */
    public Fragment getSelectedFragment() {
        return getItem(selectedPage);
    }

    /**
     * Linear scan of the page list; the five methods below work the same way for their own
     * fragment class.
     */
    public NodeInfoFragment getNodeInfoFragment() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof NodeInfoFragment)
                return (NodeInfoFragment) fragment;
        }
        return null;
    }

    public NodeSectorsFragment getNodeSectorsFragment() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof NodeSectorsFragment)
                return (NodeSectorsFragment) fragment;
        }
        return null;
    }

    public NodeCragsFragment getNodeCragsFragment() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof NodeCragsFragment)
                return (NodeCragsFragment) fragment;
        }
        return null;
    }

    public NodeCliffsFragment getNodeCliffsFragment() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof NodeCliffsFragment)
                return (NodeCliffsFragment) fragment;
        }
        return null;
    }

    public ToposFragment getToposFragment() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof ToposFragment)
                return (ToposFragment) fragment;
        }
        return null;
    }

    public NodeRoutesFragment getNodeRoutesFragment() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof NodeRoutesFragment)
                return (NodeRoutesFragment) fragment;
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // Bounds check against the page count: with two pages, position 1 returns
        // fragments.get(1), while 2 or -1 returns null instead of throwing.
        return (getCount() > position && position >= 0) ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (getCount() > position && position >= 0) ? titles.get(position) : null;
    }

    /**
     * Returns a boxed Integer so an out-of-range position can yield null, with the same bounds as
     * getItem.
     */
    public Integer getTabIcon(int position) {
        return (getCount() > position && position >= 0) ? images.get(position) : null;
    }
}
