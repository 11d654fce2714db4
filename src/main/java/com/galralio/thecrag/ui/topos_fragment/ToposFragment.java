/*
 * Shows a ViewPager of TopoFragment pages for the topos of one NodeDetail, building the pager only
 * after a delay. newInstance sets the node and delay fields directly and also copies them into the
 * arguments. onCreateView reloads both from the arguments when the node field is null, then calls
 * refreshView(true). That call posts initToposPager on a Handler after listLoadDelay milliseconds.
 * Both refreshView and the delayed build check isAdded, so a fragment that has been removed builds
 * nothing. onCreate reports the screen to Firebase Analytics, and onResume calls the presenter's
 * update on every resume.
 */
package com.galralio.thecrag.ui.topos_fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.R;
import com.galralio.databinding.ThecragFragmentToposBinding;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.thecrag.ui.topo_fragment.TopoFragment;
import com.galralio.thecrag.ui.topos_fragment.adapter.TopoPagerAdapter;

/**
 * Hosts a pager of topos for one NodeDetail. The node id is also kept in the arguments Bundle,
 * from which a recreated fragment restores its node.
 */
public class ToposFragment extends BaseFragment<ToposPresenter> implements ToposMVP.View {
    /**
     * Argument keys read back in onCreateView; EXTRA_NODE_ID holds a long and
     * EXTRA_LIST_LOAD_DELAY an int.
     */
    public static final String EXTRA_NODE_ID = "nodeId";
    public static final String EXTRA_LIST_LOAD_DELAY = "listLoadDelay";
    private Grade gradeMin;
    private Grade gradeMax;
    private Integer gradeScoreMin;
    private Integer gradeScoreMax;
    private String searchKey;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Inflated in onCreateView; initToposPager reaches the pager through binding.vpTopos.
     */
    private ThecragFragmentToposBinding binding;

    private NodeDetail nodeDetail;
    /**
     * Milliseconds before the pager is built; 1200 when the fragment comes from the one-argument
     * newInstance.
     */
    private int listLoadDelay;

    public NodeDetail getNodeDetail() {
        return nodeDetail;
    }

    public void setNodeDetail(NodeDetail nodeDetail) {
        this.nodeDetail = nodeDetail;
    }

    public int getListLoadDelay() {
        return listLoadDelay;
    }

    public void setListLoadDelay(int listLoadDelay) {
        this.listLoadDelay = listLoadDelay;
    }

    public static ToposFragment newInstance(NodeDetail nodeDetail) {
        // Uses the default delay of 1200 ms.
        return newInstance(nodeDetail, 1200);
    }

    /**
     * The node id and listLoadDelay also go in the Bundle, from which a recreated fragment
     * restores its fields.
     */
    public static ToposFragment newInstance(NodeDetail nodeDetail, int listLoadDelay) {
        ToposFragment fragment = new ToposFragment();
        Bundle bundle = new Bundle();
        // nodeDetail must be non-null, since its id is read at once.
        bundle.putLong(EXTRA_NODE_ID, nodeDetail.getId());
        bundle.putInt(EXTRA_LIST_LOAD_DELAY, listLoadDelay);
        fragment.setArguments(bundle);
        // Setting the fields directly spares the first onCreateView a lookup by id; only an
        // instance whose node field is null reads the Bundle.
        fragment.setNodeDetail(nodeDetail);
        fragment.setListLoadDelay(listLoadDelay);
        return fragment;
    }

    @Override
    protected ToposPresenter createPresenter() {
        return new ToposPresenter(this);
    }

    /**
     * Builds the topo pager after {@code listLoadDelay} milliseconds when the parameter is true.
     *
     * @param rebuild whether the pager should be (re)built
     */
    public void refreshView(boolean rebuild) {
        // A fragment that is not added returns without scheduling anything.
        if (isAdded() == false) {
            return;
        }

        // With rebuild false, nothing happens.
        if (rebuild) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initToposPager();
                }
            }, listLoadDelay);
        }
    }

    private void initToposPager() {
        // Checked again because the fragment may have been removed while the delay ran.
        if (isAdded() == false) {
            return;
        }

        if (nodeDetail != null) {
            int pagePadding = getResources().getDimensionPixelSize(R.dimen.general_padding_1_5x);

            // Keeps up to five pages on each side of the current page alive.
            binding.vpTopos.setOffscreenPageLimit(5);
            // The child fragment manager makes the TopoFragment pages children of this fragment.
            final TopoPagerAdapter statePagerAdapter = new TopoPagerAdapter(getChildFragmentManager(), nodeDetail.getToposByNodeId(false));
            binding.vpTopos.setAdapter(statePagerAdapter);
            // Side padding with clipToPadding off lets neighbouring pages show at the edges, with
            // general_padding_1_5x on the left and right and no margin between pages.
            binding.vpTopos.setClipToPadding(false);
            binding.vpTopos.setPadding(pagePadding, 0, pagePadding, 0);
            binding.vpTopos.setPageMargin(0);
            binding.vpTopos.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(final int position) {
                    // Records the selected position in the adapter before its selected fragment is
                    // read on the next line.
                    statePagerAdapter.setSelectedPage(position);
                    ((TopoFragment) statePagerAdapter.getSelectedFragment()).getNodeDetail();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Does nothing unless the fragment is started; otherwise it opens NodeActivity with the node
     * id under the nodeId extra.
     */
    public void loadTheCragNodeActivity(NodeDetail nodeDetail) {
        if (isStarted() == false) {
            return;
        }

        Intent detailIntent = new Intent(getLifecycleActivity(), NodeActivity.class);
        detailIntent.putExtra("nodeId", nodeDetail.getId());
        startActivity(detailIntent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        // Reports the class's simple name as both the screen name and the screen class override.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ThecragFragmentToposBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        if (nodeDetail == null) {
            // Relies on arguments from newInstance; the delay is reloaded only together with the
            // node.
            setNodeDetail(NodeDetail.get(getArguments().getLong(EXTRA_NODE_ID)));
            setListLoadDelay(getArguments().getInt(EXTRA_LIST_LOAD_DELAY));
        }

        ((NodeActivity) getLifecycleActivity()).setTitle(getString(R.string.credit_store_title));

        // If no node could be restored, the view is returned without scheduling a pager build.
        if (nodeDetail == null) {
            return view;
        }

        // The pager is built on every view creation, so a restored view starts a delayed build
        // too.
        refreshView(true);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the presenter on every resume, not only after creation.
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
