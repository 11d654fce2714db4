/*
 * Runs the change-password screen: the user enters the current password, a new one and its
 * confirmation, then taps Save. onCreateView binds the layout through ButterKnife. Each onResume
 * calls refreshView, which sets the host activity's toolbar, hides the Save bar and attaches one
 * shared text watcher so that any edit shows Save again. Save runs checkForm, and only a passing
 * form sends the trimmed passwords to ChangePasswordPresenter.changePassword. The presenter then
 * calls back into the show* dialog methods, the progress methods or onBackPressed.
 */
package com.galralio.ui.change_password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.CallbackManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.helper.DialogHelper;
import com.galralio.model2.User;

public class ChangePasswordFragment extends BaseFragment<ChangePasswordPresenter> implements ChangePasswordMVP.View {
    @BindView(R.id.etCurrentPassword)
    EditText etCurrentPassword;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etConfirmNewPassword)
    EditText etConfirmNewPassword;
    @BindView(R.id.clSave)
    ConstraintLayout clSave;
    private Unbinder unbinder;
    private CallbackManager callbackManager;
    /**
     * Read once at construction, then read again in loadData and on every refreshView, so it
     * tracks whoever is logged in when the screen is shown.
     */
    private User loggedInUser = DatabaseHelper2.getLoggedInUser();
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * One watcher is shared by all three fields. Only afterTextChanged acts, so the first
     * keystroke in any field reveals Save, and it stays visible until the next refreshView.
     */
    private TextWatcher workingTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            clSave.setVisibility(View.VISIBLE);
        }
    };

    /**
     * The argument bundle is left empty, and loadData does not read it in any case.
     */
    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(this);
    }

    /**
     * The bundle is ignored, so fresh arguments and saved state produce the same result: the
     * current logged-in user.
     */
    private void loadData(Bundle arguments) {
        loggedInUser = DatabaseHelper2.getLoggedInUser();
    }

    public void refreshView() {
        // getString and getLifecycleActivity need an attached fragment, so nothing runs before
        // attach or after detach.
        if (this.isAdded()) {
            try {
                // The cast throws if the host is not MainActivity. The catch below logs that and
                // still lets the user and watcher setup run.
                MainActivity activity = (MainActivity) getLifecycleActivity();
                activity.setTitle(this.getString(R.string.change_password_title));
                activity.setSearchVisibility(false);
                activity.setFilterVisibility(false);
                activity.setSettingsVisibility(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            loggedInUser = DatabaseHelper2.getLoggedInUser();
            // With no logged-in user, Save's visibility and the listeners are left as they were.
            if (loggedInUser != null) {
                // INVISIBLE, unlike GONE, keeps the bar's space in the layout, so the form does
                // not shift when Save appears.
                clSave.setVisibility(View.INVISIBLE);
                // Removing the watcher before adding it keeps exactly one copy per field. Without
                // this, each resume would attach it again and every edit would fire it several
                // times.
                etCurrentPassword.removeTextChangedListener(workingTextWatcher);
                etNewPassword.removeTextChangedListener(workingTextWatcher);
                etConfirmNewPassword.removeTextChangedListener(workingTextWatcher);
                etCurrentPassword.addTextChangedListener(workingTextWatcher);
                etNewPassword.addTextChangedListener(workingTextWatcher);
                etConfirmNewPassword.addTextChangedListener(workingTextWatcher);
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Each failure shows one dialog and
     * focuses the field at fault. All values are trimmed first, so "  abcdef " counts as 6
     * characters and passes. The confirmation is only compared with the new password and has no
     * length check of its own.
     */
    public boolean checkForm() {
        String currentPassword = etCurrentPassword.getText().toString().trim();
        String newPassword = etNewPassword.getText().toString().trim();
        String confirmNewPassword = etConfirmNewPassword.getText().toString().trim();

        if (currentPassword.length() == 0) {
            this.showPasswordEmpty();
            etCurrentPassword.requestFocus();
            return false;
        }
        // Lengths 1 to 5 are rejected. For example, "abc" shows the weak-password dialog.
        if (currentPassword.length() < 6) {
            this.showPasswordWeak();
            etCurrentPassword.requestFocus();
            // The selection spans the untrimmed text, whose length bounds valid indices, so typing
            // replaces the whole entry.
            etCurrentPassword.setSelection(0, etCurrentPassword.getText().length());
            return false;
        }

        if (newPassword.length() == 0) {
            this.showNewPasswordEmpty();
            etNewPassword.requestFocus();
            return false;
        }
        if (newPassword.length() < 6) {
            this.showNewPasswordWeak();
            etNewPassword.requestFocus();
            etNewPassword.setSelection(0, etNewPassword.getText().length());
            return false;
        }

        // The comparison is exact and case-sensitive, so "Secret1" against "secret1" fails.
        if (!newPassword.contentEquals(confirmNewPassword)) {
            this.showNewPasswordsNotMatch();
            etConfirmNewPassword.requestFocus();
            etConfirmNewPassword.setSelection(0, etConfirmNewPassword.getText().length());
            return false;
        }

        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        // The class's simple name is used as both the screen name and the class override.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both branches end in the same loadData call, because that method ignores its bundle.
        if (savedInstanceState == null) {
            loadData(getArguments());
        } else {
            loadData(savedInstanceState);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-reads the user and hides Save again, so returning to this screen requires
        // a fresh edit before Save shows.
        presenter.update();
        this.refreshView();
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
        // After unbinding, the bound view fields are null until the next onCreateView binds them
        // again.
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
        // Activity results are forwarded to the Facebook callback manager only when one has been
        // set.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.tvCancel)
    void tvCancelOnClick() {
    }

    @OnClick(R.id.tvSave)
    void tvSaveOnClick() {
        // The fields are read and trimmed the same way checkForm did, so the presenter receives
        // exactly the values that passed validation. The confirmation is not sent.
        if (this.checkForm()) {
            String currentPassword = etCurrentPassword.getText().toString().trim();
            String newPassword = etNewPassword.getText().toString().trim();
            presenter.changePassword(currentPassword, newPassword);
        }
    }

    /**
     * Each show* method builds a new DialogHelper on the host activity. The five password messages
     * share the login title, and only the OAuth message uses its own title.
     */
    public void showPasswordEmpty() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(this.getString(R.string.user_settings_login), this.getString(R.string.user_settings_password_empty));
    }

    public void showPasswordWeak() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(this.getString(R.string.user_settings_login), this.getString(R.string.user_settings_password_weak));
    }

    public void showNewPasswordEmpty() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(this.getString(R.string.user_settings_login), this.getString(R.string.user_settings_new_password_empty));
    }

    public void showNewPasswordWeak() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(this.getString(R.string.user_settings_login), this.getString(R.string.user_settings_new_password_weak));
    }

    public void showNewPasswordsNotMatch() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(this.getString(R.string.user_settings_login), this.getString(R.string.user_settings_new_passwords_not_match));
    }

    /**
     * The presenter calls this for web service errors, HTTP errors and alert-message results
     * alike.
     */
    public void showPasswordChangeFailed() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(this.getString(R.string.user_settings_login), this.getString(R.string.user_settings_password_change_failed));
    }

    public void showOauthFailed() {
        DialogHelper dialogHelper = new DialogHelper(getLifecycleActivity());
        dialogHelper.showAlertDialog(this.getString(R.string.alertdialog_oauth_failed_title), this.getString(R.string.alertdialog_oauth_failed_message));
    }

    /**
     * The activity's own launch intent is reused, so the relaunched instance gets the same extras.
     * The current activity is finished before the new one starts.
     */
    public void restartActivity() {
        Activity activity = getLifecycleActivity();
        Intent intent = activity.getIntent();
        activity.finish();
        startActivity(intent);
    }
}
