/*
 * Screen opened from an incoming Intent. It reads a node id from the launching extras or the saved
 * state, loads that node's stored detail, and logs the action and link for VIEW intents. Its
 * helpers start the crag, map, list or node screen. All but the crag helper then finish this
 * screen. The presenter is asked to update on every resume.
 */
package com.galralio.united.ui.link_catch_activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.databinding.UnitedActivityProfileBinding;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Crag;
import com.galralio.model2.User;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.ui.crag_activity.CragActivity;
import com.galralio.united.ui.list_activity.ListActivity;
import com.galralio.united.ui.map_activity.MapActivity;

public class LinkCatchActivity extends BaseActivity<LinkCatchPresenter> implements LinkCatchMVP.View {

    public static final String EXTRA_NODE_ID = "nodeId";

    private UnitedActivityProfileBinding binding;
    private Long nodeId;
    private NodeDetail nodeDetail;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * A field initializer, so the logged-in user is read from the database when the activity
     * object is constructed, before onCreate runs.
     */
    private User loggedInUser = DatabaseHelper2.getLoggedInUser();

    // <editor-fold desc="MVP">

    @Override
    protected LinkCatchPresenter createPresenter() {
        return new LinkCatchPresenter(this);
    }

    // </editor-fold>

    // <editor-fold desc="Public Activity Stack Methods">

    public void loadCragActivity(Crag crag) {
        // Each launcher returns early while the activity is finishing, so a late call cannot start
        // a second screen.
        if (isFinishing()) return;

        Intent intent = new Intent(getActivity(), CragActivity.class);
        intent.putExtra("cragId", crag.getId());
        // Unlike the other launchers, this one does not call finish, so Back from the crag screen
        // returns here.
        startActivity(intent);
    }

    public void loadMapActivity(NodeDetail nodeDetail) {
        if (isFinishing()) return;

        Intent intent = new Intent(getActivity(), MapActivity.class);
        intent.putExtra(EXTRA_NODE_ID, nodeDetail.getId());
        startActivity(intent);
        // finish takes this screen off the back stack, so Back from the map skips over it.
        finish();
    }

    public void loadListActivity(NodeDetail nodeDetail) {
        if (isFinishing()) return;

        Intent intent = new Intent(getActivity(), ListActivity.class);
        intent.putExtra(EXTRA_NODE_ID, nodeDetail.getId());
        startActivity(intent);
        finish();
    }

    public void loadNodeActivity(NodeDetail nodeDetail) {
        if (isFinishing()) return;

        Intent intent = new Intent(getActivity(), NodeActivity.class);
        intent.putExtra(EXTRA_NODE_ID, nodeDetail.getId());
        startActivity(intent);
        finish();
    }

    // </editor-fold>

    // <editor-fold desc="Update">

    protected void refreshView(boolean createControlsAndEvents) {
        // Stops once the activity is destroyed. Otherwise the work is posted to the UI thread, so
        // callers on any thread can use it.
        if (isDestroyed()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    protected void loadData(Bundle extras) {
        if (extras != null) {
            // A missing key reads as 0, and 0 becomes null, so null means no node. For example,
            // extras without nodeId give nodeId null, and NodeDetail.get is not called.
            nodeId = extras.getLong(EXTRA_NODE_ID, 0);
            if (nodeId == 0) {
                nodeId = null;
            }

            if (nodeId != null) {
                nodeDetail = NodeDetail.get(nodeId);
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The id is saved only when set. A restored bundle without the key reads as 0, and
        // loadData turns that into null.
        if (nodeId != null) {
            outState.putLong(EXTRA_NODE_ID, nodeId);
        }

        super.onSaveInstanceState(outState);
    }

    // </editor-fold>

    // <editor-fold desc="Overrides">

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lay out the content behind the status bar
        View decorView = getWindow().getDecorView();
        // LAYOUT_STABLE keeps the content insets fixed while the system bars show or hide.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Reports the screen to analytics, using the class's simple name as both the screen name
        // and the class override.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), getClass().getSimpleName(), getClass().getSimpleName());

        binding = UnitedActivityProfileBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // A fresh launch reads the launching Intent's extras. A recreation reads the bundle
        // written by onSaveInstanceState.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }

        // Only a fresh launch refreshes here. A recreated screen skips this call.
        if (savedInstanceState == null) {
            refreshView(true);
        }

        Intent intent = getIntent();
        String action = intent.getAction();
        // The data URI is the link that opened this screen. It is logged only when the action is
        // VIEW.
        String url = intent.getData().toString();
        if (action.contentEquals(Intent.ACTION_VIEW)) {
            Log.d(TAG, "action = " + action);
            Log.d(TAG, "url = " + url);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one just after onCreate has loaded the data.
        presenter.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // </editor-fold>
}
