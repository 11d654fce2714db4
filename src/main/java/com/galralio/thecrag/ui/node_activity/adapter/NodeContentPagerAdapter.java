/*
 * Builds the tab list of a node screen as three parallel lists of fragment, title and icon
 * drawable, kept index-aligned so that position n gives the nth of each. The constructor always
 * adds the Info tab first and then calls refresh. refresh appends the Areas, Topos, Routes and
 * Search tabs whose conditions on the NodeDetail hold and that are not already present. Because
 * refresh only appends, it can run again after the node's data changes, and a tab whose condition
 * becomes true later lands after the tabs already present. Typed getters find a tab's fragment by
 * scanning the list, and selectedPage tracks a position for callers.
 */
package com.galralio.thecrag.ui.node_activity.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_areas_fragment.NodeAreasFragment;
import com.galralio.thecrag.ui.node_cliffs_fragment.NodeCliffsFragment;
import com.galralio.thecrag.ui.node_crags_fragment.NodeCragsFragment;
import com.galralio.thecrag.ui.node_info_fragment.NodeInfoFragment;
import com.galralio.thecrag.ui.node_regions_fragment.NodeRegionsFragment;
import com.galralio.thecrag.ui.node_routes_fragment.NodeRoutesFragment;
import com.galralio.thecrag.ui.node_sectors_fragment.NodeSectorsFragment;
import com.galralio.thecrag.ui.search_fragment.SearchFragment;
import com.galralio.thecrag.ui.topos_fragment.ToposFragment;

import java.util.ArrayList;
import java.util.List;

public class NodeContentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * fragments, titles and images grow together, one entry each per tab. getPageTitle and
     * getTabIcon index titles and images by the same position that getItem uses on fragments.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<Integer> images = new ArrayList<>();
    /**
     * Set only through setSelectedPage. Nothing in the adapter updates it when the visible page
     * changes.
     */
    private int selectedPage = 0;
    private Activity activity;
    private NodeDetail nodeDetail;

    public NodeContentPagerAdapter(Activity activity, FragmentManager fm, NodeDetail nodeDetail) {
        super(fm);
        this.activity = activity;
        this.nodeDetail = nodeDetail;

        DatabaseHelper2.getLoggedInUser();

        // Field initializers have already run, so the list is empty here and Info always becomes
        // position 0.
        if(fragments.size() == 0){
            titles.add("Info");
            images.add(R.drawable.v3_icon_home);
            fragments.add(
                    NodeInfoFragment.newInstance(nodeDetail));

            // Notifying before refresh brings the pager's count up to date as soon as the first
            // tab exists, and refresh notifies again for each tab it adds.
            notifyDataSetChanged();
            refresh();
        }
    }

    public int getSelectedPage() {
        return selectedPage;
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }

    /**
     * Returns null when selectedPage is outside 0..getCount()-1, for example selectedPage 3 with
     * only the Info and Search tabs present.
     */
    public Fragment getSelectedFragment(){
        return getItem(selectedPage);
    }

    /**
     * Can be called repeatedly, because each block first looks for an existing fragment of its
     * type, so no tab is added twice. Example: a route node with no topos and no child areas gets
     * no tab here on any call, leaving only Info.
     */
    public void refresh(){
        // The Areas tab appears when the node has at least one child of any listed area type, from
        // Area through Unknown.
        if(getNodeAreasFragment() == null) {
            List<NodeDetail.AreaType> areaTypes = new ArrayList<>();
            areaTypes.add(NodeDetail.AreaType.Area);
            areaTypes.add(NodeDetail.AreaType.Region);
            areaTypes.add(NodeDetail.AreaType.Crag);
            areaTypes.add(NodeDetail.AreaType.Sector);
            areaTypes.add(NodeDetail.AreaType.Feature);
            areaTypes.add(NodeDetail.AreaType.Boulder);
            areaTypes.add(NodeDetail.AreaType.Cliff);
            areaTypes.add(NodeDetail.AreaType.Artificial);
            areaTypes.add(NodeDetail.AreaType.Field);
            areaTypes.add(NodeDetail.AreaType.Gym);
            areaTypes.add(NodeDetail.AreaType.Unknown);
            // The list is converted to an exactly sized array because the count method takes the
            // area types as an array.
            if (nodeDetail.getChildNodesForAreaTypesCount(
                    areaTypes.toArray(new NodeDetail.AreaType[areaTypes.size()])) > 0) {
                titles.add("Areas");
                images.add(R.drawable.v3_icon_maps);
                fragments.add(
                        NodeAreasFragment.newInstance(
                                nodeDetail,
                                1000));

                notifyDataSetChanged();
            }
        }

        // The Topos tab is added once the node has at least one topo. A node whose topos arrive
        // later gets the tab appended on a later refresh.
        if(getToposFragment() == null &&
                nodeDetail.getToposByNodeIdCount() > 0){
            titles.add("Topos");
            images.add(R.drawable.v3_icon_maps);
            fragments.add(
                    ToposFragment.newInstance(
                            nodeDetail,
                            2000));

            notifyDataSetChanged();
        }

        // The Routes tab is added only for nodes that are not routes themselves and have at least
        // one child of type route.
        if(getNodeRoutesFragment() == null &&
                nodeDetail.getNodeTypeEnum() != NodeDetail.NodeType.route &&
                nodeDetail.getChildNodesForNodeTypeCount(NodeDetail.NodeType.route) > 0) {
            titles.add("Routes");
            images.add(R.drawable.v3_icon_maps);
            fragments.add(
                    NodeRoutesFragment.newInstance(
                            nodeDetail,
                            1800));

            notifyDataSetChanged();
        }

        // Search is offered for every node that is not itself a route, regardless of child counts.
        if(getSearchFragment() == null &&
                nodeDetail.getNodeTypeEnum() != NodeDetail.NodeType.route) {
            titles.add("Search");
            images.add(R.drawable.v3_icon_maps);
            fragments.add(
                    SearchFragment.newInstance(nodeDetail));

            notifyDataSetChanged();
        }
    }

    /**
     * Returns the first fragment of this type in tab order, or null when none has been added. The
     * local variable only serves as the null fallback, and the getters below follow the same
     * pattern.
     */
    public NodeInfoFragment getNodeInfoFragment(){
        NodeInfoFragment nodeInfoFragment = null;

        for (Fragment fragment: fragments) {
            if(fragment instanceof NodeInfoFragment){
                return (NodeInfoFragment)fragment;
            }
        }

        return nodeInfoFragment;
    }

    public NodeRegionsFragment getNodeRegionsFragment(){
        NodeRegionsFragment nodeRegionsFragment = null;

        for (Fragment fragment: fragments) {
            if(fragment instanceof NodeRegionsFragment){
                return (NodeRegionsFragment)fragment;
            }
        }

        return nodeRegionsFragment;
    }

    public NodeAreasFragment getNodeAreasFragment(){
        NodeAreasFragment nodeAreasFragment = null;

        for (Fragment fragment: fragments) {
            if(fragment instanceof NodeAreasFragment){
                return (NodeAreasFragment)fragment;
            }
        }

        return nodeAreasFragment;
    }

    public NodeCragsFragment getNodeCragsFragment(){
        NodeCragsFragment nodeCragsFragment = null;

        for (Fragment fragment: fragments) {
            if(fragment instanceof NodeCragsFragment){
                return (NodeCragsFragment)fragment;
            }
        }

        return nodeCragsFragment;
    }

    public NodeSectorsFragment getNodeSectorsFragment(){
        NodeSectorsFragment nodeSectorsFragment = null;

        for (Fragment fragment: fragments) {
            if(fragment instanceof NodeSectorsFragment){
                return (NodeSectorsFragment)fragment;
            }
        }

        return nodeSectorsFragment;
    }

    public NodeCliffsFragment getNodeCliffsFragment(){
        NodeCliffsFragment nodeCliffsFragment = null;

        for (Fragment fragment: fragments) {
            if(fragment instanceof NodeCliffsFragment){
                return (NodeCliffsFragment)fragment;
            }
        }

        return nodeCliffsFragment;
    }

    public ToposFragment getToposFragment(){
        ToposFragment toposFragment = null;

        for (Fragment fragment: fragments) {
            if(fragment instanceof ToposFragment){
                return (ToposFragment)fragment;
            }
        }

        return toposFragment;
    }

    public NodeRoutesFragment getNodeRoutesFragment(){
        NodeRoutesFragment nodeRoutesFragment = null;

        for (Fragment fragment: fragments) {
            if(fragment instanceof NodeRoutesFragment){
                return (NodeRoutesFragment)fragment;
            }
        }

        return nodeRoutesFragment;
    }

    public SearchFragment getSearchFragment(){
        SearchFragment searchFragment = null;

        for (Fragment fragment: fragments) {
            if(fragment instanceof SearchFragment){
                return (SearchFragment)fragment;
            }
        }

        return searchFragment;
    }

    /**
     * Hands out the stored fragment instances rather than creating new ones, and returns null for
     * a position outside 0..getCount()-1 instead of throwing.
     */
    @Override
    public Fragment getItem(int position) {
        if(getCount() > position && position >= 0) {
            return fragments.get(position);
        }

        return null;
    }

    /**
     * The count comes from fragments alone, which is why titles and images must stay the same
     * length.
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(getCount() > position && position >= 0) {
            return titles.get(position);
        }

        return null;
    }

    /**
     * Returns a drawable resource id, or null when the position is out of range. Areas, Topos,
     * Routes and Search all share the same maps icon.
     */
    public Integer getTabIcon(int position) {
        if(getCount() > position && position >= 0) {
            return images.get(position);
        }

        return null;
    }
}
