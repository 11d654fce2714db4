/*
 * Binds two image views with ButterKnife when the view is inflated and unbinds them when it is
 * destroyed. It logs the screen to Firebase Analytics on creation and calls the presenter's update
 * on each start. refreshView can be reached from onCreateView or from outside the fragment, so it
 * checks isAdded() first.
 */
package com.galralio.ui.fancy_alert;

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

/**
 * Alert screen with a price; the presenter asks it to redraw after the grades load.
 */
public class FancyAlertFragment extends BaseFragment<FancyAlertPresenter> implements FancyAlertMVP.View {

    /**
     * These fields are package-private because ButterKnife's generated binder sets them from the
     * inflated view. They are valid only between bind and unbind.
     */
    @BindView(R.id.ivBackground)
    AppCompatImageView ivBackground;
    @BindView(R.id.tvPrice)
    AppCompatImageView tvPrice;

    private Unbinder unbinder;
    private FirebaseAnalytics mFirebaseAnalytics;

    public static FancyAlertFragment newInstance() {
        FancyAlertFragment fragment = new FancyAlertFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected FancyAlertPresenter createPresenter() {
        return new FancyAlertPresenter(this);
    }

    /**
     * Does nothing unless the fragment is attached.
     */
    public void refreshView() {
        // A call that arrives before the fragment is attached, or after it is detached, returns
        // here without touching the views.
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fancy_alert, container, false);
        unbinder = ButterKnife.bind(this, view);
        refreshView();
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
        // Clears the bound view fields so the fragment holds no destroyed views. unbinder is set
        // in onCreateView, which runs before this.
        unbinder.unbind();
    }
}
