/*
 * Shows the route and annotation nodes under one NodeDetail in a RecyclerView, and lets the user
 * narrow that list with a text search and a grade-score range. The fragment gets its node from a
 * factory or, after recreation, from the id stored in its arguments. onCreateView wires the search
 * box and the slider, then schedules a delayed load of the node's direct children. Every search
 * event and every slider release re-runs a query over all descendants, which reads the searchKey
 * and grade-score fields, so those fields carry the filter state from the listeners to the query.
 * Tapping a route row opens NodeActivity for that node.
 */
package com.galralio.thecrag.ui.node_routes_fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.R;
import com.galralio.databinding.ThecragFragmentNodeRoutesBinding;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.thecrag.ui.node_routes_fragment.adapter.RouteNodeListAdapter;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the route and annotation children of one NodeDetail, with a search box and a grade range
 * slider. The node is kept in a field, set through newInstance or setNodeDetail; newInstance also
 * puts its id in the arguments Bundle, from which a recreated fragment restores it.
 */
public class NodeRoutesFragment extends BaseFragment<NodeRoutesPresenter> implements NodeRoutesMVP.View {
    /**
     * Argument keys: EXTRA_NODE_ID holds the node id as a long, and EXTRA_LIST_LOAD_DELAY holds
     * the delay in milliseconds before the first list load.
     */
    public static final String EXTRA_NODE_ID = "nodeId";
    public static final String EXTRA_LIST_LOAD_DELAY = "listLoadDelay";

    /**
     * Held in memory only, so it is null after the system recreates the fragment through the empty
     * constructor, until onCreateView reloads it from the arguments.
     */
    private NodeDetail nodeDetail;
    /**
     * Trimmed text of the search box, null until the first query event, then passed to the
     * descendant query.
     */
    private String searchKey;
    /**
     * Inclusive grade-score bounds for the gradeScoreAvg filter; the filter applies only when
     * neither is null, and fillGradeLabels clears both together.
     */
    private Integer gradeScoreMax;
    private Integer gradeScoreMin;
    /**
     * FR grades for the two slider thumbs, used only to fill the from and to labels.
     */
    private Grade gradeMin;
    private Grade gradeMax;
    private ThecragFragmentNodeRoutesBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Milliseconds that refreshView waits before building the first list.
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

    /**
     * Delegates to the two-argument factory with a default delay of 1000 ms.
     */
    public static NodeRoutesFragment newInstance(NodeDetail nodeDetail) {
        NodeRoutesFragment fragment = new NodeRoutesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.setNodeDetail(nodeDetail);
        return newInstance(nodeDetail, 1000);
    }

    /**
     * Stores the node in the field and, by id, in the arguments Bundle, so a fragment recreated
     * without the field can still find its node and delay in onCreateView.
     */
    public static NodeRoutesFragment newInstance(NodeDetail nodeDetail, int listLoadDelay) {
        NodeRoutesFragment fragment = new NodeRoutesFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_NODE_ID, nodeDetail.getId());
        args.putInt(EXTRA_LIST_LOAD_DELAY, listLoadDelay);
        fragment.setArguments(args);
        fragment.setNodeDetail(nodeDetail);
        fragment.setListLoadDelay(listLoadDelay);
        return fragment;
    }

    @Override
    protected NodeRoutesPresenter createPresenter() {
        return new NodeRoutesPresenter(this);
    }

    public NodeRoutesFragment() {
        // Required empty public constructor
    }

    /**
     * Posts work only while the fragment is added, and does nothing when shouldLoad is false. The
     * Handler is bound to the calling thread's looper, so initRouteList runs on that thread after
     * listLoadDelay ms.
     */
    public void refreshView(boolean shouldLoad) {
        if (isAdded()) {
            if (shouldLoad) {
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    public void run() {
                        initRouteList();
                    }
                }, listLoadDelay);
            }

        }
    }

    /**
     * Builds the unfiltered list of direct route and annotation children. It checks isAdded again
     * because the fragment may have been removed during the delay set by refreshView.
     */
    private void initRouteList() {
        if (!isAdded()) {
            return;
        }

        if (this.nodeDetail != null) {

            List<NodeDetail.NodeType> searchForTypes = new ArrayList<>();
            searchForTypes.add(NodeDetail.NodeType.route);
            searchForTypes.add(NodeDetail.NodeType.annotation);
            RealmResults<NodeDetail> childNodes = this.nodeDetail.getChildNodesForNodeType(searchForTypes, true);
            // The adapter gets autoUpdate and updateOnModification both true, so the rows follow
            // later changes to these Realm results without another call.
            RouteNodeListAdapter routeNodeListAdapter = new RouteNodeListAdapter(childNodes, true, true, new RouteNodeListAdapter.OnCLickListener() {
                @Override
                public void onClick(NodeDetail nodeDetail) {
                    loadTheCragNodeActivity(nodeDetail);
                }
            });
            // Each call replaces both the layout manager and the adapter, so the newest list fully
            // replaces the previous one.
            binding.rvChildNodes.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rvChildNodes.setLayoutManager(layoutManager);
            binding.rvChildNodes.setAdapter(routeNodeListAdapter);
        }
    }

    /**
     * Runs on every search event and slider release, and queries all descendants of the node, not
     * only its direct children, filtered by searchKey.
     */
    private void initRouteListWithDescendants() {
        if (!isAdded()) {
            return;
        }
        if (this.nodeDetail != null) {

            List<NodeDetail.NodeType> searchForTypes = new ArrayList<>();
            searchForTypes.add(NodeDetail.NodeType.route);
            searchForTypes.add(NodeDetail.NodeType.annotation);

            RealmResults<NodeDetail> childNodes = null;

            // The grade filter is skipped unless both bounds are set, and selecting the full 0 to
            // 500 range sets both to null.
            if (gradeScoreMin == null || gradeScoreMax == null) {
                childNodes = this.nodeDetail.getAllChildNodesForNodeType(searchForTypes, true, this.searchKey);
            } else {
                // Realm's between is inclusive, so with bounds 120 and 300 a route whose
                // gradeScoreAvg is 300 is kept. findAllAsync returns results that fill in later,
                // and the auto-updating adapter shows them once they load.
                RealmQuery<NodeDetail> gradeScoreFilter = this.nodeDetail.getAllChildNodesForNodeType(searchForTypes, true, this.searchKey).where()
                    .between("gradeScoreAvg", gradeScoreMin, gradeScoreMax);
                childNodes = gradeScoreFilter.findAllAsync();
            }

            RouteNodeListAdapter routeNodeListAdapter = new RouteNodeListAdapter(childNodes, true, true, new RouteNodeListAdapter.OnCLickListener() {
                @Override
                public void onClick(NodeDetail nodeDetail) {
                    loadTheCragNodeActivity(nodeDetail);
                }
            });
            binding.rvChildNodes.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rvChildNodes.setLayoutManager(layoutManager);
            binding.rvChildNodes.setAdapter(routeNodeListAdapter);
        }
    }

    /**
     * Ignores the tap unless isStarted() is true; otherwise opens NodeActivity with the tapped
     * node's id under the key "nodeId".
     */
    public void loadTheCragNodeActivity(NodeDetail nodeDetail) {
        if (!isStarted()) {
            return;
        }

        Intent theCragActivityIntent = new Intent(getLifecycleActivity(), NodeActivity.class);
        theCragActivityIntent.putExtra("nodeId", nodeDetail.getId());
        startActivity(theCragActivityIntent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the simple class name to Firebase Analytics as the current screen, once each
        // time the fragment is created.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(),
            getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ThecragFragmentNodeRoutesBinding.inflate(inflater, container, false);

        // This is true only after recreation. The fragment must have been built by newInstance,
        // because getArguments() is read without a null check, and a missing delay key yields 0.
        if (nodeDetail == null) {
            setNodeDetail(NodeDetail.get(getArguments().getLong(EXTRA_NODE_ID)));
            setListLoadDelay(getArguments().getInt(EXTRA_LIST_LOAD_DELAY));
        }

        ((NodeActivity) getLifecycleActivity()).setTitle(getString(R.string.credit_store_title));

        binding.svSearch.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Both a submit and each keystroke store the trimmed text and re-query. Submit returns
        // true to mark the event handled, and text change returns false.
        binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchKey = s.trim();
                initRouteListWithDescendants();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                searchKey = s.trim();
                initRouteListWithDescendants();
                return false;
            }
        });

        // The slider spans grade scores 0 to 500 with both thumbs at the ends, a range that
        // fillGradeLabels treats as no filter.
        binding.rsGrade.setValues(0F, 500F);
        // Each thumb label shows the FR grade for the value under that thumb.
        binding.rsGrade.setLabelFormatter(new LabelFormatter() {
            @NonNull
            @Override
            public String getFormattedValue(float value) {
                return getGradeLabelForValue(value);
            }
        });
        binding.rsGrade.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {

            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {

            }

            // The list is re-queried only when the user releases a thumb, not on every move.
            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                List<Float> values = slider.getValues();
                fillGradeLabels(values);
                initRouteListWithDescendants();
            }
        });

        // Fills the from and to labels for the starting range; the bounds stay null unless
        // isStarted() passes.
        List<Float> values = binding.rsGrade.getValues();
        fillGradeLabels(values);

        // While the user drags, only the labels change, so the list query does not run on every
        // step; changes with fromUser false are ignored.
        binding.rsGrade.addOnChangeListener(new RangeSlider.OnChangeListener() {

            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
                if (fromUser) {
                    List<Float> values = slider.getValues();
                    fillGradeLabels(values);
                }
            }
        });

        // Every view creation schedules the delayed load, a restored view too.
        refreshView(true);

        return binding.getRoot();
    }

    /**
     * @param sliderValue value from slider control of our range slider from 0 to 500
     * @return equivalent label to displayed whenever the slider control is over that value
     */
    private String getGradeLabelForValue(@NonNull Float sliderValue) {
        // Truncates the value, so 250.9 looks up score 250, and returns null when no FR grade
        // matches that score.
        Grade grade = Grade.getFirstForScore("FR", sliderValue.intValue());
        if (grade != null) {
            return grade.getLabel();
        }
        return null;
    }

    /**
     * Turns the two slider values into integer bounds and label grades, and does nothing unless
     * isStarted() is true. Example: values 120.7 and 500.0 give bounds 120 and 500, an active
     * filter, while 0.0 and 500.0 give null bounds.
     */
    private void fillGradeLabels(@NonNull List<Float> gradeScoreRange) {
        if (!isStarted()) {
            return;
        }

        gradeScoreMin = gradeScoreRange.get(0).intValue();
        gradeScoreMax = gradeScoreRange.get(1).intValue();
        // The grades are looked up before the bounds are cleared, so the full range still shows
        // labels for 0 and 500.
        gradeMin = Grade.getFirstForScore("FR", gradeScoreMin);
        gradeMax = Grade.getFirstForScore("FR", gradeScoreMax);

        // full range selected means no grade filter
        if ((gradeScoreMin == 0) && (gradeScoreMax == 500)) {
            gradeScoreMin = null;
            gradeScoreMax = null;
        }

        // When no grade matches a score, that label keeps its previous text.
        if (gradeMin != null) {
            binding.etGradeFrom.setText(gradeMin.getLabel());
        }

        if (gradeMax != null) {
            binding.etGradeTo.setText(gradeMax.getLabel());
        }


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter to update each time the fragment resumes.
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
