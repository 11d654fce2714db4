/*
 * Hosts the main screen: two JavaScript-enabled web views (one loaded from a bundled asset, one
 * from a file under external storage) and three buttons that open the login screen, open the node
 * viewer for nodeId, or start a web-service sync. It also holds a two-stage download chain driven
 * by web-service callbacks. getChildNodesUntilCrag follows the first child of each node until it
 * reaches a node whose subtype is "Crag". It then seeds pendingNodeIds with that crag's children,
 * and downloadPendingNodeIds drains that list in batches through queuedNodeIds. Each batch's
 * children are appended back to pendingNodeIds until the list is empty.
 */
package com.galralio.thecrag;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.galralio.R;
import com.galralio.thecrag.model.Node;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.login.LoginActivity;
import com.galralio.thecrag.ui.node_viewer.NodeViewerActivity;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.thecrag.webservice.TheCragWebServiceError;
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallback;
import com.galralio.thecrag.webservice.response.NodeResponse;
import com.galralio.thecrag.webservice.response.NodesResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class TheCragMainActivity extends AppCompatActivity {

    private static final String TAG = TheCragMainActivity.class.getSimpleName();

    /**
     * Only this declaration assigns nodeId in this class, so the node viewer button opens this
     * node.
     */
    private Long nodeId = NodeDetail.NODE_ID_OF_AUSTRIA;

    /**
     * Node IDs still to be fetched; the crag's children seed it, and each fetched batch appends
     * its own children.
     */
    private ArrayList<Long> pendingNodeIds = new ArrayList<>();
    /**
     * The batch currently sent to the web service; it is cleared only in the success callback.
     */
    private ArrayList<Long> queuedNodeIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The permission request is asynchronous, so the layout is set up without waiting for the
        // user's answer; 1000 is the request code the result is reported with.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
        setContentView(R.layout.thecrag_activity_main);

        ImageView ivAreaView = findViewById(R.id.ivArea);
        ImageView ivRouteView = findViewById(R.id.ivRoute);

        WebView wvAreaView = findViewById(R.id.wvArea);
        WebView wvRouteView = findViewById(R.id.wvRoute);

        wvAreaView.getSettings().setJavaScriptEnabled(true);
        wvRouteView.getSettings().setJavaScriptEnabled(true);

        wvAreaView.loadUrl("file:///android_asset/thecrag/area.html");
        wvRouteView.loadUrl("file:////sdcard/Android/data/com.galralio/files/topos/345842061.html");

        Button btnLogin = findViewById(R.id.btnLogin);
        Button btnLoadNodeViewer = findViewById(R.id.btnLoadNodeViewer);
        Button btnDownloadCountryGradeMetadata = findViewById(R.id.btnDownloadCountryGradeMetadata);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadLoginActivity();
            }
        });

        btnLoadNodeViewer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadNodeViewerActivity(nodeId);
            }
        });

        btnDownloadCountryGradeMetadata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TheCragWebService.startSync(true);
            }
        });
    }

    public void loadNodeViewerActivity(Long nodeId) {
        // Guards against a click arriving after the activity is destroyed, when starting another
        // activity from it would no longer make sense.
        if (isDestroyed()) {
            return;
        }
        if (nodeId == null) {
            return;
        }
        Intent intent = new Intent(this, NodeViewerActivity.class);
        // The receiving activity reads the ID under the key "nodeId" as a Long extra.
        intent.putExtra("nodeId", nodeId);
        startActivity(intent);
    }

    public void loadLoginActivity() {
        if (isDestroyed()) {
            return;
        }
        // The login screen opens only while nodeId is non-null, even though the intent carries no
        // extras.
        if (nodeId == null) {
            return;
        }
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    // Walks down the first child of each node until a crag is reached, then downloads its children
    private void getChildNodesUntilCrag(Long startNodeId) {
        if (startNodeId == null) {
            return;
        }

        // The call is asynchronous; the walk continues only from onSuccess, one network request
        // per level.
        TheCragWebService.getNode(startNodeId, false, false, false, false, false, false, new TheCragWebServiceResultCallback<NodeResponse>() {
            @Override
            public void onSuccess(NodeResponse nodeResponse) {
                Node node = nodeResponse.getNode();
                if (node != null) {
                    List<Long> childNodeIds = node.getChildNodeIds();
                    // The match is exact and case-sensitive, so a subtype such as "crag" keeps the
                    // walk descending.
                    if (node.getSubType() != null && node.getSubType().contentEquals("Crag")) {
                        // Clearing first makes the download start from this crag's children alone
                        // rather than from leftovers of an earlier run.
                        pendingNodeIds.clear();
                        if (childNodeIds != null) {
                            pendingNodeIds.addAll(childNodeIds);
                        }

                        downloadPendingNodeIds();
                    } else if (childNodeIds != null && childNodeIds.size() > 0) {
                        // Only the first child is followed, so sibling branches are never visited;
                        // a node with no children ends the walk.
                        Long nextNodeId = childNodeIds.get(0);
                        if (nextNodeId != null) {
                            getChildNodesUntilCrag(nextNodeId);
                        }
                    }
                }
            }

            // The error callbacks here do nothing, so any failure ends the walk with no download
            // started.
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onWebServiceError(TheCragWebServiceError error) {

            }

            @Override
            public void onHTTPError(int resultCode) {

            }

            @Override
            public void oauthFailed() {

            }

            @Override
            public void showAlertDialog(String alertMessage) {

            }
        });
    }

    // Downloads pending nodes in batches of up to 200 and queues their children for the next batch
    private void downloadPendingNodeIds() {
        if (pendingNodeIds.size() > 0) {
            // Caps the batch at 200: with 450 pending IDs, the first call takes 200 and leaves
            // 250, the next takes 200, and the last takes 50.
            int size = pendingNodeIds.size() < 200 ? pendingNodeIds.size() : 200;
            List<Long> tmpList = pendingNodeIds.stream().limit(size).collect(Collectors.toList());
            // removeAll drops every occurrence of the taken IDs, so duplicates further down the
            // list are removed as well and not fetched twice in later batches.
            pendingNodeIds.removeAll(tmpList);

            queuedNodeIds.addAll(tmpList);

            Log.d(TAG, "pendingNodeIds.size() = " + pendingNodeIds.size());
            Log.d(TAG, "queuedNodeIds.size() = " + queuedNodeIds.size());
            Log.d(TAG, "tmpList.size() = " + tmpList.size());


            // The request sends the whole queuedNodeIds list; the six false flags are passed
            // unchanged for every batch.
            TheCragWebService.getNodes(queuedNodeIds, false, false, false, false, false, false, new TheCragWebServiceResultCallback<NodesResponse>() {
                @Override
                public void onSuccess(NodesResponse nodesResponse) {
                    // Emptying the queue before collecting children lets the next call queue only
                    // its own batch.
                    queuedNodeIds.clear();

                    List<Node> nodes = nodesResponse.getNodes();
                    if (nodes != null && nodes.size() > 0) {
                        for (Node fetchedNode : nodes) {
                            if (fetchedNode != null && fetchedNode.getChildNodeIds() != null) {
                                // Children join the end of the pending list, so nodes are fetched
                                // level by level, after any IDs already waiting.
                                pendingNodeIds.addAll(fetchedNode.getChildNodeIds());
                            }
                        }
                    }

                    // The recursion stops once the guard at the top sees an empty pending list,
                    // which happens when a batch yields no children and nothing else is waiting.
                    downloadPendingNodeIds();
                }

                // None of the failure callbacks clear the queue or call again, so the chain stops
                // and the batch's IDs stay in queuedNodeIds.
                @Override
                public void onFailure(Throwable throwable) {

                }

                @Override
                public void onWebServiceError(TheCragWebServiceError error) {

                }

                @Override
                public void onHTTPError(int resultCode) {

                }

                @Override
                public void oauthFailed() {

                }

                @Override
                public void showAlertDialog(String alertMessage) {

                }
            });
        }
    }
}
