/*
 * Shows the child nodes of one NodeDetail, filtered by an area type, as pages of a ViewPager, each
 * page a RouteGroupFragment. newInstance stores the node and area type in fields and saves the
 * node id and area type in the arguments Bundle. onCreateView reloads them from the Bundle when
 * the fields are empty after recreation. It then builds a RouteGroupPagerAdapter with padding so
 * neighbouring pages show at the sides. When scrolling stops on the first or last page, it moves
 * to the page next to the opposite end. onStart sets the offscreen page limit, and onResume asks
 * the presenter to update.
 */
package com.galralio.thecrag.ui.route_groups_fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.R;
import com.galralio.databinding.ThecragFragmentRouteGroupsBinding;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.thecrag.ui.route_group_fragment.RouteGroupFragment;
import com.galralio.thecrag.ui.route_groups_fragment.adapter.RouteGroupPagerAdapter;

public class RouteGroupsFragment extends BaseFragment<RouteGroupsPresenter> implements RouteGroupsMVP.View {
    /**
     * These keys are written in newInstance and read in onCreateView, so both places must use the
     * same constants.
     */
    public static final String EXTRA_NODE_ID = "nodeId";
    public static final String EXTRA_AREA_TYPE = "areaType";
    private ThecragFragmentRouteGroupsBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * This is null after the system recreates the fragment without newInstance. onCreateView uses
     * that null to decide whether to reload the node and area type from the arguments.
     */
    private NodeDetail nodeDetail;
    private NodeDetail.AreaType areaType;
    private String searchKey;
    private Integer gradeScoreMin;
    private Integer gradeScoreMax;
    private Grade gradeMin;
    private Grade gradeMax;

    public NodeDetail getNodeDetail() {
        return nodeDetail;
    }

    public void setNodeDetail(NodeDetail nodeDetail) {
        this.nodeDetail = nodeDetail;
    }

    public NodeDetail.AreaType getAreaType() {
        return areaType;
    }

    public void setAreaType(NodeDetail.AreaType areaType) {
        this.areaType = areaType;
    }

    /**
     * nodeDetail and areaType are set as fields, and the node id and areaType also go in the
     * Bundle, from which a recreated fragment restores them. onCreateView needs both.
     */
    public static RouteGroupsFragment newInstance(NodeDetail nodeDetail, NodeDetail.AreaType areaType) {

        Bundle args = new Bundle();
        args.putLong(EXTRA_NODE_ID, nodeDetail.getId());
        args.putSerializable(EXTRA_AREA_TYPE, areaType);

        RouteGroupsFragment fragment = new RouteGroupsFragment();
        fragment.setArguments(args);
        fragment.setNodeDetail(nodeDetail);
        fragment.setAreaType(areaType);

        return fragment;
    }

    @Override
    protected RouteGroupsPresenter createPresenter() {
        return new RouteGroupsPresenter(this);
    }

    /**
     * This returns early when the fragment is not attached. Otherwise the ViewPager keeps up to
     * five pages on each side of the current page alive.
     */
    public void refreshView() {
        if (!this.isAdded()) return;
        binding.vpRouteGroups.setOffscreenPageLimit(5);
    }

    /**
     * This does nothing unless isStarted() is true. The node id goes under the literal key
     * "nodeId", which has the same value as EXTRA_NODE_ID.
     */
    public void loadTheCragNodeActivity(NodeDetail nodeDetail) {
        if (!isStarted()) return;
        Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
        intent.putExtra("nodeId", nodeDetail.getId());
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The simple class name is given as both the screen name and the screen class.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(),
                this.getClass().getSimpleName(),
                this.getClass().getSimpleName());
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        binding = ThecragFragmentRouteGroupsBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        // The node is fetched again by the saved id, and the area type is cast back from its
        // serialized form. The host activity must be a NodeActivity for the title cast that
        // follows.
        if (nodeDetail == null) {
            setNodeDetail(NodeDetail.get(getArguments().getLong(EXTRA_NODE_ID)));
            setAreaType((NodeDetail.AreaType) getArguments().getSerializable(EXTRA_AREA_TYPE));
        }

        ((NodeActivity) getLifecycleActivity()).setTitle(getString(R.string.credit_store_title));

        // This padding, applied to both sides, leaves room where the neighbouring pages show
        // through.
        final int padding = getResources().getDimensionPixelSize(R.dimen.general_padding_1_5x);

        // The child fragment manager makes each page a nested fragment of this one. The page list
        // is built once each time the view is created.
        final RouteGroupPagerAdapter statePagerAdapter = new RouteGroupPagerAdapter(getChildFragmentManager(),
                nodeDetail.getChildNodesForAreaType(areaType, false));
        binding.vpRouteGroups.setAdapter(statePagerAdapter);
        // With clipToPadding off, pages are drawn into the padding, so the edges of the previous
        // and next pages stay visible.
        binding.vpRouteGroups.setClipToPadding(false);
        binding.vpRouteGroups.setPadding(padding, 0, padding,0);
        binding.vpRouteGroups.setPageMargin(0);
        binding.vpRouteGroups.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter records the selected index here, and the scroll-state handler below
                // reads it back.
                statePagerAdapter.setSelectedPage(position);
                ((RouteGroupFragment) statePagerAdapter.getSelectedFragment()).getNodeDetail();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Wrap around when the first or last page comes to rest
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // For example, with 5 pages (0 to 4), coming to rest on page 0 moves to page
                    // 3, and coming to rest on page 4 moves to page 1.
                    if (statePagerAdapter.getSelectedPage() == 0) {
                        binding.vpRouteGroups.setCurrentItem(statePagerAdapter.getCount() - 2, true);
                    } else if (statePagerAdapter.getSelectedPage() == statePagerAdapter.getCount() - 1) {
                        binding.vpRouteGroups.setCurrentItem(1, true);
                    }
                }
            }
        });

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onCreateView, so binding is already set when refreshView uses it.
        refreshView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter refreshes on every resume, including returns from NodeActivity.
        presenter.update();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
