package com.galralio.thecrag.ui.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalbedex.mvp.BaseActivity;
import com.galralio.R;

/**
 * Developer screen for TheCrag's OAuth login: the entered credentials start the presenter's
 * sequence, and each step is written to the log view.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginMVP.View {

    @BindView(R.id.tietUsername)
    TextInputEditText tietUsername;
    @BindView(R.id.tietPassword)
    TextInputEditText tietPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.tvLog)
    TextView tvLog;

    private Unbinder unbinder;

    @OnClick(R.id.btnLogin)
    void btnLoginOnClick() {
        tvLog.setText("");
        presenter.login(tietUsername.getText().toString(), tietPassword.getText().toString());
    }

    /**
     * Adds one line to the log. Callbacks may come from any thread, so the view is changed on the
     * UI thread.
     */
    public void appendLog(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tvLog != null) {
                    tvLog.append(text + "\n");
                }
            }
        });
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thecrag_activity_login);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.update();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
