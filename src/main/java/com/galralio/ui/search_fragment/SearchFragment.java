/*
 * Searches crags, sectors and routes for the text typed into a SearchView and shows each non-empty
 * result set under its own header, with a shared panel for the no-results and too-short cases.
 * Typing calls search, which queries DatabaseHelper2, toggles visibility and then calls
 * refreshView. refreshView builds fresh Realm-backed adapters over the new collections and
 * re-registers the SearchView listeners. While the fragment is not started, search only stores the
 * keywords, and onStart replays them. Tapping a result opens the crag, route-groups or route
 * screen with the item's id as an intent extra.
 */
package com.galralio.ui.search_fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Crag;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;
import com.galralio.ui.crag_activity.CragActivity;
import com.galralio.ui.route_activity.RouteActivity;
import com.galralio.ui.route_groups_activity.RouteGroupsActivity;
import com.galralio.ui.search_fragment.adapter.CragListAdapter;
import com.galralio.ui.search_fragment.adapter.RouteListAdapter;
import com.galralio.ui.search_fragment.adapter.SectorListAdapter;

import io.realm.OrderedRealmCollection;

public class SearchFragment extends BaseFragment<SearchPresenter> implements SearchMVP.View {

    @BindView(R.id.svSearch)                             SearchView svSearch;

    @BindView(R.id.tvCrags)                              TextView tvCrags;
    @BindView(R.id.rvCrags)                              RecyclerView rvCrags;

    @BindView(R.id.tvSectors)                            TextView tvSectors;
    @BindView(R.id.rvSectors)                            RecyclerView rvSectors;

    @BindView(R.id.tvRoutes)                             TextView tvRoutes;
    @BindView(R.id.rvRoutes)                             RecyclerView rvRoutes;

    @BindView(R.id.clEmptyList)                          ConstraintLayout clEmptyList;
    @BindView(R.id.tvEmptyList2)                         TextView tvEmptyList2;

    /**
     * Current result collections; search replaces them and refreshView wraps each one in a new
     * adapter.
     */
    OrderedRealmCollection<Crag> crags;
    CragListAdapter cragListAdapter;

    OrderedRealmCollection<Sector> sectors;
    SectorListAdapter sectorListAdapter;

    OrderedRealmCollection<Route> routes;
    RouteListAdapter routeListAdapter;

    private Unbinder unbinder;

    /**
     * Last text passed to search, kept so onStart can rerun it; it is null until something is
     * typed.
     */
    private String searchKeywords;

    /**
     * Tapping anywhere on the collapsed search view expands it for input.
     */
    @OnClick(R.id.svSearch)
    void svSearchOnClick(){
        svSearch.setIconified(false);
    }

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The keywords are stored before the started check, so a query arriving while stopped is not
     * lost but rerun by onStart.
     */
    public void search(String s) {
        searchKeywords = s;
        if (!isStarted()) {
            return;
        }

        // Null or fewer than two characters takes the else branch. For example, "a" shows the
        // minimum-length message, while "ab" runs all three queries.
        if (searchKeywords != null && searchKeywords.length() >= 2) { // TODO konstanta min 2 chars
            crags = DatabaseHelper2.searchCrags(searchKeywords);
            sectors = DatabaseHelper2.searchSectors(searchKeywords);
            routes = DatabaseHelper2.searchRoutes(searchKeywords);

            // The no-results text is set up front; whether the panel actually stays visible is
            // decided after the counts below.
            clEmptyList.setVisibility(View.VISIBLE);
            tvEmptyList2.setText(R.string.search_no_results);

            if (crags.size() > 0) {
                tvCrags.setVisibility(View.VISIBLE);
                rvCrags.setVisibility(View.VISIBLE);
            } else {
                tvCrags.setVisibility(View.GONE);
                rvCrags.setVisibility(View.GONE);
            }

            if (sectors.size() > 0) {
                tvSectors.setVisibility(View.VISIBLE);
                rvSectors.setVisibility(View.VISIBLE);
            } else {
                tvSectors.setVisibility(View.GONE);
                rvSectors.setVisibility(View.GONE);
            }

            if (routes.size() > 0) {
                tvRoutes.setVisibility(View.VISIBLE);
                rvRoutes.setVisibility(View.VISIBLE);
            } else {
                tvRoutes.setVisibility(View.GONE);
                rvRoutes.setVisibility(View.GONE);
            }

            // The panel shows only when all three counts are zero. For example, 0 crags, 0 sectors
            // and 3 routes hide it and show just the routes section.
            if (crags.size() == 0 && sectors.size() == 0 && routes.size() == 0) {
                clEmptyList.setVisibility(View.VISIBLE);
            } else {
                clEmptyList.setVisibility(View.GONE);
            }

            // Adapters are rebuilt here because each query returned new collection objects that
            // the old adapters do not hold.
            refreshView();
        } else {
            // a keyword that matches nothing, to get empty result collections
            crags = DatabaseHelper2.searchCrags("qwertzuiopasdfghjklyxcvbnm");
            sectors = DatabaseHelper2.searchSectors("qwertzuiopasdfghjklyxcvbnm");
            routes = DatabaseHelper2.searchRoutes("qwertzuiopasdfghjklyxcvbnm");

            // This branch hides every section and does not call refreshView, so the adapters are
            // not rebuilt over these empty collections.
            tvCrags.setVisibility(View.GONE);
            rvCrags.setVisibility(View.GONE);

            tvSectors.setVisibility(View.GONE);
            rvSectors.setVisibility(View.GONE);

            tvRoutes.setVisibility(View.GONE);
            rvRoutes.setVisibility(View.GONE);

            clEmptyList.setVisibility(View.VISIBLE);
            tvEmptyList2.setText(R.string.search_min_chars);
        }
    }

    private void initCragList() {
        // Both flags are true, so the adapter follows later changes to the result collection,
        // including edits to listed crags.
        cragListAdapter = new CragListAdapter(crags, true, true, new CragListAdapter.Listener() {
            @Override
            public void onClick(Crag crag) {
                loadCragActivity(crag);
            }
        });

        // Tells RecyclerView that item changes do not alter the list's own size, so it can skip a
        // full layout pass.
        rvCrags.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvCrags.setLayoutManager(linearLayoutManager);
        rvCrags.setAdapter(cragListAdapter);
    }

    private void initSectorList() {
        sectorListAdapter = new SectorListAdapter(sectors, true, true, new SectorListAdapter.Listener() {
            @Override
            public void onClick(Sector sector) {
                loadSectorActivity(sector);
            }
        });

        rvSectors.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvSectors.setLayoutManager(linearLayoutManager2);
        rvSectors.setAdapter(sectorListAdapter);
    }

    private void initRoutesList() {
        routeListAdapter = new RouteListAdapter(routes, true, true, new RouteListAdapter.Listener() {
            @Override
            public void onClick(Route route) {
                loadRouteActivity(route);
            }
        });

        rvRoutes.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvRoutes.setLayoutManager(linearLayoutManager3);
        rvRoutes.setAdapter(routeListAdapter);
    }

    /**
     * Unlike the other launchers, this one requires the fragment to be resumed, not just started.
     * It also needs the host activity to be a MainActivity because of the cast.
     */
    public void loadCragActivity(Crag crag) {
        if (!isResumed()) {
            return;
        }

        MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        Intent intent = new Intent(mainActivity, CragActivity.class);
        intent.putExtra("cragId", crag.getId());
        startActivity(intent);
    }

    public void loadSectorActivity(Sector sector) {
        // The sector opens through its first route group, so a sector with no route groups does
        // not open.
        RouteGroup firstRouteGroup = sector.getRouteGroups().isEmpty() ? null : sector.getRouteGroups().get(0);
        loadRouteGroupsActivity(firstRouteGroup);
    }


    /**
     * Does nothing when the fragment is not started or when loadSectorActivity found no route
     * group.
     */
    public void loadRouteGroupsActivity(RouteGroup routeGroup) {
        if (!isStarted()) {
            return;
        }

        if (routeGroup == null) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), RouteGroupsActivity.class);
        intent.putExtra("routeGroupId", routeGroup.getId());
        startActivity(intent);
    }

    public void loadRouteActivity(Route route) {
        if (!isStarted()) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), RouteActivity.class);
        intent.putExtra("routeId", route.getId());
        startActivity(intent);
    }

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a Bundle rather than null.
     */
    public static SearchFragment newInstance() {
        SearchFragment searchFragment = new SearchFragment();

        Bundle args = new Bundle();
        searchFragment.setArguments(args);

        return searchFragment;
    }

    /**
     * Supplies the SearchPresenter on which onResume later calls update().
     */
    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    /**
     * Skipped when the fragment is not attached, because the layout managers need its Context.
     * Each call replaces all three adapters and both SearchView listeners, so repeated calls do
     * not stack listeners.
     */
    public void refreshView() {
        if (!isAdded()) {
            return;
        }

        initCragList();
        initSectorList();
        initRoutesList();

        svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String searchText) {
                Log.d(TAG, "searchText " + searchText);

                search(searchText);
                svSearch.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                Log.d(TAG, "searchText " + s);

                search(s);
                return true;
            }
        });


        // Define the listener
        svSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                search("");
                return true;
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reports this screen to Firebase Analytics, using the class's simple name both as the
        // screen name and as the class override.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Views are bound before refreshView because it touches svSearch and the RecyclerViews. The
     * adapters are built over whatever collections the fields hold, which on first creation are
     * still unset.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        unbinder = ButterKnife.bind(this, view);

        if (savedInstanceState == null) {
            getArguments();
        }

        refreshView();

        MainActivity mainActivity = (MainActivity) getLifecycleActivity();


        return view;
    }

    /**
     * Reruns the stored query now that search's started check passes. With nothing typed yet, the
     * keywords are null and the minimum-length message shows.
     */
    @Override
    public void onStart() {
        super.onStart();

        search(searchKeywords);
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // Releases the ButterKnife bindings made in onCreateView, setting the view fields back to
        // null; unbinding a second time would throw.
        super.onDestroyView();
        unbinder.unbind();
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
