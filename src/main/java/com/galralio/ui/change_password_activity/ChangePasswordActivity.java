/*
 * Puts ChangePasswordFragment straight into the window's content root, so the activity needs no
 * layout of its own, and asks its presenter to update each time it resumes.
 */
package com.galralio.ui.change_password_activity;

import android.os.Bundle;

import com.dalbedex.mvp.BaseActivity;
import com.galralio.ui.change_password.ChangePasswordFragment;

/**
 * Hosts the change-password form on its own, outside MainActivity.
 */
public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordMVP.View {

    @Override
    protected ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second form over the first.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, ChangePasswordFragment.newInstance()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.update();
    }
}
