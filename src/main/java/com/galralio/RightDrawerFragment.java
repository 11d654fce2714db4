/*
 * Fragment that inflates the right drawer layout and binds its background image with ButterKnife.
 * It releases the binding in onDestroyView at most once per created view.
 */
package com.galralio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

@Deprecated
public class RightDrawerFragment extends Fragment {
    @BindView(R.id.ivBackground)
    AppCompatImageView ivBackground;

    private Unbinder unbinder;

    public static RightDrawerFragment newInstance() {
        RightDrawerFragment fragment = new RightDrawerFragment();

        // The argument bundle is attached but left empty.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_right_drawer, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unbinder after use means a repeated onDestroyView, or one with no prior
        // onCreateView, skips unbinding. Otherwise the binding would throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
