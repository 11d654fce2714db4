/*
 * Shows the contact layout via view binding. onCreate logs the screen to Firebase Analytics under
 * the class's simple name, and every onStart, including a return from another screen, calls the
 * presenter's update.
 */
package com.galralio.ui.contact_us;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.databinding.FragmentContactUsBinding;

/**
 * Shows the contact details; the text is in the layout.
 */
public class ContactUsFragment extends BaseFragment<ContactUsPresenter> implements ContactUsMVP.View {

    private FragmentContactUsBinding binding;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static ContactUsFragment newInstance() {
        ContactUsFragment fragment = new ContactUsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected ContactUsPresenter createPresenter() {
        return new ContactUsPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen name and the class override are both the simple class name, for example
        // "ContactUsFragment".
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentContactUsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.update();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be collected while the fragment itself lives
        // on, for example on the back stack.
        binding = null;
    }
}
