/*
 * Shows the details of one NodeDetail record, picked by a numeric id that arrives in the launch
 * intent or in saved state. onCreate reads the id through loadData, and onStart asks
 * NodeViewerPresenter to fetch the node from TheCragWebService. On success the presenter calls
 * loadData again and then refreshView to redraw. refreshView fills the name, type, description,
 * history, web cover images, top-level node and a list of child nodes, and tapping a child or the
 * top-level node opens a new instance of this activity for that node. The nodeId and nodeDetail
 * fields are the state shared by all these steps.
 */
package com.galralio.thecrag.ui.node_viewer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.R;
import com.galralio.databinding.ThecragActivityNodeViewerBinding;
import com.galralio.thecrag.model.Image;
import com.galralio.thecrag.model.NodeDescription;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.NodeHistory;
import com.galralio.thecrag.model.WebCover;
import com.galralio.thecrag.ui.node_viewer.adapter.NodeListAdapter;

import io.realm.RealmResults;

import java.util.List;

/**
 * View side of the node viewer; the presenter calls back into loadData and refreshView, and into
 * the progress and alert methods inherited from BaseActivity.
 */
public class NodeViewerActivity extends BaseActivity<NodeViewerPresenter> implements NodeViewerMVP.View {
    /**
     * Key for the node id, used both as an intent extra and in saved instance state; the value is
     * always stored as a long.
     */
    public  static final String EXTRA_NODE_ID = "nodeId";
    //--------------------------------------------------------------------------------------------------------------
    // instance vars
    //--------------------------------------------------------------------------------------------------------------
    private ThecragActivityNodeViewerBinding binding;
    /**
     * Null means no node is selected; loadData turns a stored 0 into null.
     */
    private Long nodeId;
    /**
     * Cached node record; refreshView and initChildNodeList draw nothing while it is null.
     */
    private NodeDetail nodeDetail;

    @Override
    protected NodeViewerPresenter createPresenter() {
        return new NodeViewerPresenter(this);
    }

    /**
     * Opens another NodeViewerActivity on top of this one for the given id, for child and
     * top-level node taps. Does nothing once this activity is destroyed or when the id is null.
     */
    public void loadNodeViewerActivity(Long nodeId) {
        if (isDestroyed()) {
            return;
        }

        if (nodeId == null) {
            return;
        }

        Intent mIntent = new Intent(this, NodeViewerActivity.class);
        mIntent.putExtra(EXTRA_NODE_ID, nodeId);
        startActivity(mIntent);
    }

    /**
     * Redraws every section from nodeDetail on the UI thread, so the presenter's web callbacks can
     * call it from any thread. Sections without data are set to GONE rather than left showing old
     * values.
     */
    protected void refreshView() {
        if (isDestroyed()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (nodeDetail != null) {
                    binding.tvName.setText(nodeDetail.getPath());
                    binding.tvId.setText(String.valueOf(nodeDetail.getId()));
                    binding.tvType.setText(nodeDetail.getType());

                    List<NodeDescription> descriptions = nodeDetail.getDescriptions();
                    // All descriptions are joined into one HTML string in list order, so several
                    // entries render as one block.
                    if (descriptions.size() > 0) {
                        binding.clDescription.setVisibility(View.VISIBLE);
                        StringBuilder html = new StringBuilder();
                        for (NodeDescription description : descriptions) {
                            html.append(description.getHTML());
                        }
                        binding.tvDescription.setText(HtmlCompat.fromHtml(html.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                    } else {
                        binding.clDescription.setVisibility(View.GONE);
                    }

                    List<NodeHistory> histories = nodeDetail.getHistory();
                    if (histories.size() > 0) {
                        binding.clHistory.setVisibility(View.VISIBLE);
                        // Only the first history entry is shown; the others are ignored.
                        NodeHistory history = histories.get(0);
                        binding.tvHistory.setText(HtmlCompat.fromHtml(history.getHTML(), HtmlCompat.FROM_HTML_MODE_LEGACY));

                    } else {
                        binding.clHistory.setVisibility(View.GONE);
                    }

                    List<WebCover> webCovers = nodeDetail.getWebCovers();
                    if (webCovers.size() > 0) {
                        binding.clWebCover.setVisibility(View.VISIBLE);
                        // Only the first web cover is used.
                        WebCover webCover = webCovers.get(0);

                        int vWidth = binding.ivWebCoverOriginal.getWidth();
                        // The width is 0 before the first layout pass. The return skips the rest
                        // of this run, including the top-level node, the detail text and the child
                        // list, which are drawn when the posted rerun completes.
                        if (vWidth == 0 && !ViewCompat.isLaidOut(binding.ivWebCoverOriginal)) {
                            // Runs this refresh again once the view has been laid out.
                            binding.ivWebCoverOriginal.post(this);
                            return;
                        }
                        int vHeight = (webCover.getOriginalHeight() * vWidth) / webCover.getOriginalWidth();

                        // 16:9 target box
                        int imgWidth = vWidth;
                        // Integer division truncates, e.g. a 1080 px wide view gives 1080*9/16 =
                        // 9720/16 = 607 px.
                        int imgHeight = (imgWidth * 9) / 16;

                        // Sets the image view's height to the 16:9 box before the image is
                        // requested.
                        binding.ivWebCoverOriginal.getLayoutParams().height = imgHeight;

                        String originalImageUrl = webCover.getOriginalImageUrl();
                        // The scaled URL asks for the view width and the 16:9 height rather than
                        // the original size.
                        String scaledImageUrl = webCover.getScaledImageUrl(vWidth, imgHeight);
                        String originalSize = "Original size: " + webCover.getOriginalWidth() + "x" + webCover.getOriginalHeight() + "\n" +
                                "Target size: " + imgWidth + "x" + imgHeight + "\n" +
                                "Active Focus: " +
                                "bottom:" + webCover.getActiveFocusBottom() + ", " +
                                "left:" + webCover.getActiveFocusLeft() + ", " +
                                "top:" + webCover.getActiveFocusTop() + ", " +
                                "right:" + webCover.getActiveFocusRight();

                        binding.tvWebCoverOriginalSize.setText(originalSize);
                        binding.tvWebCoverOriginalUrl.setText("Original Image URL: " + originalImageUrl + "\nScaled Image URL: " + scaledImageUrl);

                        // Glide shows the placeholder drawable while loading and the error
                        // drawable if the load fails.
                        Glide.
                                with(getActivity()).
                                load(scaledImageUrl).
                                error(R.drawable.ic_404_page_not_found_160).
                                placeholder(R.drawable.ic_baseline_image_160).
                                into(binding.ivWebCoverOriginal
                                );

                        // Up to four image slots are filled in order, and curIndex counts the
                        // slots filled so far. With two images, slots 1 and 2 are shown and slots
                        // 3 and 4 are hidden. Images after the fourth are never shown.
                        int curIndex = 0;
                        List<Image> images = webCover.getImages();
                        if (images.size() > curIndex) {
                            binding.tvWebCover1Size.setVisibility(View.VISIBLE);
                            binding.tvWebCover1Url.setVisibility(View.VISIBLE);
                            binding.ivWebCover1.setVisibility(View.VISIBLE);

                            Image image = images.get(curIndex);
                            String imgSize = "Size: " + image.getWidth() + "x" + image.getHeight();

                            binding.tvWebCover1Size.setText(imgSize);
                            binding.tvWebCover1Url.setText(image.getUrl());

                            Glide.
                                    with(getActivity()).
                                    load(image.getUrl()).
                                    error(R.drawable.ic_404_page_not_found_160).
                                    placeholder(R.drawable.ic_baseline_image_160).
                                    into(binding.ivWebCover1
                                    );
                            curIndex++;
                        } else {
                            binding.tvWebCover1Size.setVisibility(View.GONE);
                            binding.tvWebCover1Url.setVisibility(View.GONE);
                            binding.ivWebCover1.setVisibility(View.GONE);
                        }

                        if (images.size() > curIndex) {
                            binding.tvWebCover2Size.setVisibility(View.VISIBLE);
                            binding.tvWebCover2Url.setVisibility(View.VISIBLE);
                            binding.ivWebCover2.setVisibility(View.VISIBLE);

                            Image image = images.get(curIndex);
                            String imgSize = "Size: " + image.getWidth() + "x" + image.getHeight();

                            binding.tvWebCover2Size.setText(imgSize);
                            binding.tvWebCover2Url.setText(image.getUrl());

                            Glide.
                                    with(getActivity()).
                                    load(image.getUrl()).
                                    error(R.drawable.ic_404_page_not_found_160).
                                    placeholder(R.drawable.ic_baseline_image_160).
                                    into(binding.ivWebCover2
                                    );
                            curIndex++;
                        } else {
                            binding.tvWebCover2Size.setVisibility(View.GONE);
                            binding.tvWebCover2Url.setVisibility(View.GONE);
                            binding.ivWebCover2.setVisibility(View.GONE);
                        }

                        if (images.size() > curIndex) {
                            binding.tvWebCover3Size.setVisibility(View.VISIBLE);
                            binding.tvWebCover3Url.setVisibility(View.VISIBLE);
                            binding.ivWebCover3.setVisibility(View.VISIBLE);

                            Image image = images.get(curIndex);
                            String imgSize = "Size: " + image.getWidth() + "x" + image.getHeight();

                            binding.tvWebCover3Size.setText(imgSize);
                            binding.tvWebCover3Url.setText(image.getUrl());

                            Glide.
                                    with(getActivity()).
                                    load(image.getUrl()).
                                    error(R.drawable.ic_404_page_not_found_160).
                                    placeholder(R.drawable.ic_baseline_image_160).
                                    into(binding.ivWebCover3
                                    );
                            curIndex++;
                        } else {
                            binding.tvWebCover3Size.setVisibility(View.GONE);
                            binding.tvWebCover3Url.setVisibility(View.GONE);
                            binding.ivWebCover3.setVisibility(View.GONE);
                        }

                        // The last slot does not advance curIndex because no slot follows it.
                        if (images.size() > curIndex) {
                            binding.tvWebCover4Size.setVisibility(View.VISIBLE);
                            binding.tvWebCover4Url.setVisibility(View.VISIBLE);
                            binding.ivWebCover4.setVisibility(View.VISIBLE);

                            Image image = images.get(curIndex);
                            String imgSize = "Size: " + image.getWidth() + "x" + image.getHeight();

                            binding.tvWebCover4Size.setText(imgSize);
                            binding.tvWebCover4Url.setText(image.getUrl());

                            Glide.
                                    with(getActivity()).
                                    load(image.getUrl()).
                                    error(R.drawable.ic_404_page_not_found_160).
                                    placeholder(R.drawable.ic_baseline_image_160).
                                    into(binding.ivWebCover4
                                    );
                        } else {
                            binding.tvWebCover4Size.setVisibility(View.GONE);
                            binding.tvWebCover4Url.setVisibility(View.GONE);
                            binding.ivWebCover4.setVisibility(View.GONE);
                        }
                    } else {
                        binding.clWebCover.setVisibility(View.GONE);
                    }

                    // The top-level node block is hidden when there is none, so the click
                    // listeners set in onCreate can only be reached while a top-level node exists.
                    NodeDetail tlc = nodeDetail.getTopLevelCragNode();
                    if (tlc == null) {
                        binding.clTLCInfo.setVisibility(View.GONE);
                    } else {
                        binding.clTLCInfo.setVisibility(View.VISIBLE);
                        binding.tvTLCName.setText(tlc.getPath());
                        binding.tvTLCId.setText(String.valueOf(tlc.getId()));
                        binding.tvTLCType.setText(tlc.getType());
                    }

                    // Shows the record's full toString output as raw detail text.
                    binding.tvDetail.setText(nodeDetail.toString());

                    // The child list gets a new adapter on each completed refresh.
                    initChildNodeList();
                }
            }
        });
    }
    //--------------------------------------------------------------------------------------------------------------
    // when the nodeDetail is loaded from the web or db, initialize the child node recycler view
    //--------------------------------------------------------------------------------------------------------------
    private void initChildNodeList() {
        if (nodeDetail == null) {
            return;
        }

        // Child nodes come as Realm query results, which are passed straight to the adapter.
        RealmResults<NodeDetail> childNodeDetails = nodeDetail.getChildNodes();
        Log.d(TAG, "childNodeDetails.size()=" + childNodeDetails.size());

        // An empty result hides the whole child block, but the adapter is still built and set.
        binding.clChildNodes.setVisibility(childNodeDetails.size() == 0 ? View.GONE : View.VISIBLE);

        // Tapping a child opens a new viewer for that child's id.
        NodeListAdapter nodeListAdaptor = new NodeListAdapter(childNodeDetails, true, true, new NodeListAdapter.OnCLickListener() {
            @Override
            public void onClick(NodeDetail node) {
                loadNodeViewerActivity(node.getId());
            }
        });

        // A fixed size lets RecyclerView skip remeasuring itself when its items change.
        binding.rvChildNodes.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvChildNodes.setLayoutManager(linearLayoutManager);
        binding.rvChildNodes.setAdapter(nodeListAdaptor);
    }

    /**
     * Restores nodeId from a bundle (launch extras, saved state, or one built by the presenter)
     * and looks the record up with NodeDetail.get. A null bundle changes nothing. A missing or
     * zero id clears nodeId but leaves nodeDetail as it was.
     */
    protected void loadData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            nodeId = savedInstanceState.getLong(EXTRA_NODE_ID, 0L);

            if (nodeId == 0L) {
                nodeId = null;
            }

            if (nodeId != null) {
                nodeDetail = NodeDetail.get(nodeId);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only a known id is saved; on recreation, loadData reads the absent key as 0 and treats
        // it as no node.
        if (nodeId != null) {
            outState.putLong(EXTRA_NODE_ID, nodeId);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThecragActivityNodeViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Reads nodeDetail at click time, so the target follows the latest loaded record rather
        // than the one present during onCreate.
        View.OnClickListener goToTLC = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NodeDetail tlc = nodeDetail.getTopLevelCragNode();
                if (tlc != null) {
                    loadNodeViewerActivity(tlc.getId());
                }
            }
        };
        binding.clTLCInfo.setOnClickListener(goToTLC);
        binding.tvTLCName.setOnClickListener(goToTLC);
        binding.tvTLCId.setOnClickListener(goToTLC);
        binding.tvTLCType.setOnClickListener(goToTLC);

        // A fresh start takes the id from the launching intent; a recreated activity takes it from
        // the saved bundle.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Prefers the cached record and falls back to the bare id; with neither, no request is
        // made. The fetch runs on every start, including on return from a child viewer.
        if (nodeDetail != null) {
            presenter.getNodeDetails(nodeDetail);
        } else if (nodeId != null) {
            presenter.getNodeDetails(nodeId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Draws whatever is cached right away, before the fetch started in onStart finishes;
        // presenter.update has an empty body.
        refreshView();
        presenter.update();
    }

    /**
     * This override and the ones after it only call through to the superclass.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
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
}
