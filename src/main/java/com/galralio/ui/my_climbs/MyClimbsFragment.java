/*
 * Menu screen whose two list entries open the climbed-routes and wished-routes activities, while
 * its two add-route entries do nothing here. It binds the background view with ButterKnife and
 * logs the screen to Firebase Analytics on creation. It calls the presenter's update on every
 * start, which also runs when the user comes back from one of the opened activities.
 */
package com.galralio.ui.my_climbs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.R;
import com.galralio.ui.climbed_routes_activity.ClimbedRoutesActivity;
import com.galralio.ui.wished_routes_activity.WishedRoutesActivity;

/**
 * Menu of the user's climbing log and wish list. The click handlers are wired by
 * MyClimbsFragment_ViewBinding.
 */
public class MyClimbsFragment extends BaseFragment<MyClimbsPresenter> implements MyClimbsMVP.View {

    @BindView(R.id.ivBackground)
    AppCompatImageView ivBackground;

    private Unbinder unbinder;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * This handler is package-private, like the other handlers, so that code in the same package
     * can call it.
     */
    void llAddRouteToClimbLogOnClick() {
        // No screen for adding a route exists; routes are added from the route screen.
    }

    void llClimbingLogOnClick() {
        // A click delivered after the fragment is detached has no host activity to start from, and
        // Fragment.startActivity would throw IllegalStateException, so the handler returns
        // instead.
        if (!isAdded()) {
            return;
        }
        startActivity(new Intent(getLifecycleActivity(), ClimbedRoutesActivity.class));
    }

    void llAddRouteToWishListOnClick() {
        // No screen for adding a route exists; routes are added from the route screen.
    }

    void llWishListOnClick() {
        if (!isAdded()) {
            return;
        }
        // The Intent names the activity class explicitly, so starting it needs no intent filter.
        startActivity(new Intent(getLifecycleActivity(), WishedRoutesActivity.class));
    }

    public static MyClimbsFragment newInstance() {
        MyClimbsFragment fragment = new MyClimbsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected MyClimbsPresenter createPresenter() {
        return new MyClimbsPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_climbs, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.update();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, which runs before onDestroyView whenever a view was
        // created.
        unbinder.unbind();
    }
}
