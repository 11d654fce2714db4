/*
 * Runs paged text searches for areas and for routes within a node, using the world node when none
 * is given, and loads a single node's details, driving the fragment's refresh indicator and lists
 * from web-service callbacks. Each search reply is turned into NodeDetail objects for the returned
 * nodes and their ancestors that the Realm database lacks. These are written in an asynchronous
 * transaction while the view gets the returned ids at once. The two-argument search methods set
 * the paging fields that the matching Next methods reuse, so a Next call does nothing until its
 * search has started.
 */
package com.galralio.thecrag.ui.search_fragment;

import com.dalbedex.mvp.BasePresenter;
import com.galralio.thecrag.data.TheCragDataManager;
import com.galralio.thecrag.model.Node;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.webservice.TheCragWebService;
import com.galralio.thecrag.webservice.TheCragWebServiceError;
import com.galralio.thecrag.webservice.TheCragWebServiceResultCallback;
import com.galralio.thecrag.webservice.response.FacetSearchAreasResponse;
import com.galralio.thecrag.webservice.response.FacetSearchNodesResponse;
import com.galralio.thecrag.webservice.response.NodeDetailsResponse;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchPresenter extends BasePresenter<SearchFragment> implements SearchMVP.Presenter {
    /**
     * With a minimum of 1, only a zero-length key is stopped before any request; route searches
     * share the same limit.
     */
    private static final Integer facetSearchAreasSearchKeyMinLen = 1;
    private static final Integer facetSearchRoutesSearchKeyMinLen = facetSearchAreasSearchKeyMinLen;

    /**
     * Paging state for the area search, written by facetSearchAreas(nodeId, searchKey) and read
     * back by facetSearchAreasNext; all four stay null until that first call.
     */
    private Integer facetSearchAreasPerPage;
    private Integer facetSearchAreasPage;
    private Long facetSearchAreasNodeId;
    private String facetSearchAreasSearchKey;

    /**
     * Paging state for the route search: facetSearchRouteCount is set only by a successful reply,
     * and facetSearchRoutesNodeIds holds the ids gathered over every page of the current search.
     */
    Integer facetSearchRoutesPerPage;
    Integer facetSearchRoutesPage;
    Integer facetSearchRouteCount;
    Long facetSearchRoutesNodeId;
    String facetSearchRoutesSearchKey;
    List<Long> facetSearchRoutesNodeIds;

    public SearchPresenter(SearchFragment view) {
        super(view);
    }

    protected void update() {
    }

    /**
     * Starts a new area search at page 1 with 100 results per page, keeping the arguments so
     * facetSearchAreasNext can repeat the request.
     */
    protected void facetSearchAreas(Long nodeId, String searchKey) {
        facetSearchAreasNodeId = nodeId;
        facetSearchAreasSearchKey = searchKey;
        facetSearchAreasPerPage = 100;
        facetSearchAreasPage = 1;
        facetSearchAreas(facetSearchAreasNodeId, facetSearchAreasSearchKey, facetSearchAreasPerPage, facetSearchAreasPage);
    }

    /**
     * The null check makes this a no-op before the first search; each call grows perPage by one
     * and resends with the stored page, so one call after a new search asks for page 1 with 101
     * per page.
     */
    protected void facetSearchAreasNext() {
        if (facetSearchAreasPerPage != null) {
            facetSearchAreasPerPage += 1;
            facetSearchAreas(facetSearchAreasNodeId, facetSearchAreasSearchKey, facetSearchAreasPerPage, facetSearchAreasPage);
        }
    }

    /**
     * The refresh indicator is shown first, so every early return below has to clear it again; the
     * null checks cover callers that pass paging fields that were never set.
     */
    protected void facetSearchAreas(Long nodeId, String searchKey, final Integer perPage, final Integer page) {
        view.setRefreshing(true);
        // A null node widens the search to the whole world; this happens before validation, so a
        // null node never causes an early return.
        nodeId = (nodeId == null) ? NodeDetail.NODE_ID_OF_WORLD : nodeId;
        if (searchKey == null || perPage == null || page == null) {
            view.setRefreshing(false);
            return;
        }
        if (searchKey.length() < facetSearchAreasSearchKeyMinLen) {
            view.setRefreshing(false);
            return;
        }

        TheCragWebService.facetSearchAreas(nodeId, searchKey, perPage, page, true, false,
                new TheCragWebServiceResultCallback<FacetSearchAreasResponse>() {
            @Override
            public void onSuccess(FacetSearchAreasResponse response) {
                // Keyed by node id so an ancestor shared by several results is converted only
                // once, and insertion order lists each node's new ancestors before the node
                // itself. Ids that NodeDetail.get already finds are skipped, so only nodes missing
                // from the database are written.
                final LinkedHashMap<Long, NodeDetail> convertedNodeDetailsHashMap = new LinkedHashMap<Long, NodeDetail>();

                List<Node> nodes = response.getNodes();
                // Every non-null result's id is added in reply order, whether or not it was
                // already stored, so the view lists all results of the page.
                final List<Long> outputNodeIds = new ArrayList<Long>();
                if (nodes != null) {
                    for (Node node : nodes) {
                        if (node != null) {
                            for (Node ancestorNode : node.getAncestorNodes()) {
                                if (!convertedNodeDetailsHashMap.containsKey(ancestorNode.getId())) {
                                    if (NodeDetail.get(ancestorNode.getId()) == null) {
                                        // if not exist in DB
                                        final NodeDetail ancestor = NodeDetail.fromNode(ancestorNode);
                                        convertedNodeDetailsHashMap.put(ancestor.getId(), ancestor);
                                    }
                                }
                            }
                            if (NodeDetail.get(node.getId()) == null) {
                                final NodeDetail newNodeDetail = NodeDetail.fromNode(node);
                                convertedNodeDetailsHashMap.put(newNodeDetail.getId(), newNodeDetail);
                            }

                            outputNodeIds.add(node.getId());
                        }
                    }

                }

                // The batch is copied in one call first; then each detail has getIdPath called
                // with the transaction's realm and is copied again, so every detail from this
                // reply is already in the realm when getIdPath runs. The refresh indicator is
                // cleared only once the write has run.
                TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(new ArrayList<>(convertedNodeDetailsHashMap.values()));
                        for (Map.Entry<Long, NodeDetail> entry : convertedNodeDetailsHashMap.entrySet()) {
                            System.out.println(entry.getKey() + " = " + entry.getValue());
                            final NodeDetail ancestor = entry.getValue();
                            ancestor.getIdPath(realm);
                            realm.copyToRealmOrUpdate(ancestor);
                        }
                        view.setRefreshing(false);
                    }
                });

                // Runs straight after scheduling the write, without waiting for it; the total
                // comes from the reply, not from the number of ids on this page.
                view.initAreaNodeDetailList(NodeDetail.getAllAsync(outputNodeIds), response.getData().getNodeCount());
            }

            // Web-service, HTTP and general failures stop the refresh and clear the list with null
            // and a count of 0.
            public void onWebServiceError(TheCragWebServiceError e) {
                view.setRefreshing(false);
                view.initAreaNodeDetailList(null, 0);
            }

            public void onHTTPError(int httpResponseCode) {
                view.setRefreshing(false);
                view.initAreaNodeDetailList(null, 0);
            }

            // An alert message or an OAuth failure only stops the refresh and leaves the list as
            // it was.
            @Override
            public void showAlertDialog(String message) {
                view.setRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.setRefreshing(false);
            }

            @Override
            public void onFailure(Throwable t) {
                view.setRefreshing(false);
                view.initAreaNodeDetailList(null, 0);
            }
        });
    }

    /**
     * Starts a new route search at page 1, 100 per page, with a fresh id list; a reply to an older
     * search still holds the previous list object, which is how it is told apart.
     */
    protected void facetSearchRoutes(Long nodeId, String searchKey) {
        facetSearchRoutesNodeId = nodeId;
        facetSearchRoutesSearchKey = searchKey;
        facetSearchRoutesPerPage = 100;
        facetSearchRoutesPage = 1;
        facetSearchRoutesNodeIds = new ArrayList<Long>();
        facetSearchRoutes(facetSearchRoutesNodeId, facetSearchRoutesSearchKey, facetSearchRoutesPerPage, facetSearchRoutesPage);
    }

    /**
     * Continues only after a reply has set facetSearchRouteCount. For example, once page 1 has
     * loaded, one call asks for page 2 with the same key, node and page size.
     */
    protected void facetSearchRoutesNext() {
        if (facetSearchRouteCount != null) {
            facetSearchRoutesPage += 1;
            facetSearchRoutes(facetSearchRoutesNodeId, facetSearchRoutesSearchKey, facetSearchRoutesPerPage, facetSearchRoutesPage);
        }
    }

    /**
     * Same guards as the area search: the refresh is shown first, a null node becomes the world
     * node, and null paging values or an empty key end the call without a request.
     */
    protected void facetSearchRoutes(Long nodeId, String searchKey, final Integer perPage, final Integer page) {
        view.setRefreshing(true);
        nodeId = (nodeId == null) ? NodeDetail.NODE_ID_OF_WORLD : nodeId;
        if (searchKey == null || perPage == null || page == null) {
            view.setRefreshing(false);
            return;
        }
        if (searchKey.length() < facetSearchRoutesSearchKeyMinLen) {
            view.setRefreshing(false);
            return;
        }

        // Captured by reference before the request so the reply can compare it with the current
        // list; the two-argument facetSearchRoutes replaces that list object on each new search.
        final List<Long> requestNodeIds = facetSearchRoutesNodeIds;
        TheCragWebService.facetSearchRoutes(nodeId, searchKey, perPage, page, true, false,
                new TheCragWebServiceResultCallback<FacetSearchNodesResponse>() {
            @Override
            public void onSuccess(FacetSearchNodesResponse response) {
                // Stored before the stale-reply check, so even a superseded reply enables
                // facetSearchRoutesNext.
                facetSearchRouteCount = response.getNodeCount();
                // Same conversion as for areas: missing ancestors and results are gathered once
                // per id in insertion order, while outputNodeIds keeps every result id of this
                // page.
                final LinkedHashMap<Long, NodeDetail> convertedNodeDetailsHashMap = new LinkedHashMap<Long, NodeDetail>();

                List<Node> nodes = response.getNodes();
                final List<Long> outputNodeIds = new ArrayList<Long>();

                if (nodes != null) {
                    for (Node node : nodes) {
                        if (node != null) {
                            for (Node ancestorNode : node.getAncestorNodes()) {
                                if (!convertedNodeDetailsHashMap.containsKey(ancestorNode.getId())) {
                                    if (NodeDetail.get(ancestorNode.getId()) == null) {
                                        // if not exist in DB, create new
                                        final NodeDetail ancestor = NodeDetail.fromNode(ancestorNode);
                                        convertedNodeDetailsHashMap.put(ancestor.getId(), ancestor);
                                    }
                                }
                            }
                            if (NodeDetail.get(node.getId()) == null) {
                                final NodeDetail newNodeDetail = NodeDetail.fromNode(node);
                                convertedNodeDetailsHashMap.put(newNodeDetail.getId(), newNodeDetail);
                            }

                            outputNodeIds.add(node.getId());
                        }
                    }

                }

                // Writes the batch, then each detail again after getIdPath, and clears the refresh
                // indicator once that is done.
                TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(new ArrayList<>(convertedNodeDetailsHashMap.values()));
                        for (Map.Entry<Long, NodeDetail> entry : convertedNodeDetailsHashMap.entrySet()) {
                            System.out.println(entry.getKey() + " = " + entry.getValue());
                            final NodeDetail ancestor = entry.getValue();
                            ancestor.getIdPath(realm);
                            realm.copyToRealmOrUpdate(ancestor);
                        }
                        view.setRefreshing(false);
                    }
                });

                // Route ids accumulate across pages. With full pages, the view gets 100 ids after
                // page 1 and 200 after page 2, all since the last new search. A reply to a search
                // that a newer one has replaced is not added.
                if (requestNodeIds != facetSearchRoutesNodeIds) return;
                facetSearchRoutesNodeIds.addAll(outputNodeIds);
                // The view receives every id gathered so far together with the total count from
                // the reply.
                view.initRouteNodeDetailList(NodeDetail.getAllAsync(facetSearchRoutesNodeIds), response.getData().getNodeCount(), true);
            }

            // Failures clear the shown route list with null and 0, but the gathered id list and
            // the page number keep their values.
            public void onWebServiceError(TheCragWebServiceError e) {
                view.setRefreshing(false);
                view.initRouteNodeDetailList(null, 0, true);
            }

            public void onHTTPError(int httpResponseCode) {
                view.setRefreshing(false);
                view.initRouteNodeDetailList(null, 0, true);
            }

            @Override
            public void showAlertDialog(String message) {
                view.setRefreshing(false);
            }

            @Override
            public void oauthFailed() {
                view.setRefreshing(false);
            }

            @Override
            public void onFailure(Throwable t) {
                view.setRefreshing(false);
                view.initRouteNodeDetailList(null, 0, true);
            }
        });
    }


    /**
     * Picks how the server resolves the node from what is stored. No stored detail gives "dynamic"
     * with no timestamp; a detail without a top-level crag id gives "tlc" with its last update
     * time; any other detail gives "leaf", where the time is gated below. For example, a stored
     * leaf-relative node with lastUpdatedAt 0 sends "leaf" and 0, and children are still
     * requested.
     */
    protected void getNodeDetails(Long nodeId) {
        NodeDetail nodeDetail = NodeDetail.get(nodeId);
        String relativeTo;
        Long lastUpdatedAt = null;

        if (nodeDetail != null) {
            Long nodeLastUpdatedAt = nodeDetail.getLastUpdatedAt();
            if (nodeDetail.getTopLevelCragNodeId() == null) {
                relativeTo = "tlc";
                lastUpdatedAt = nodeLastUpdatedAt;
            } else {
                relativeTo = "leaf";
                // the last update time is only sent for nodes relative to a leaf
                if (nodeDetail.isRelativeToLeaf()) {
                    lastUpdatedAt = nodeLastUpdatedAt;
                }
            }
        } else {
            relativeTo = "dynamic";
        }

        getNodeDetails(nodeId, lastUpdatedAt, relativeTo);

    }

    protected void getNodeDetails(Long nodeId, Long lastUpdatedAt, String relativeTo) {
        // Children are requested only when there is no usable timestamp, null or 0; the null test
        // must come first, since comparing a null Long with 0 would throw while unboxing.
        boolean includeChildren = (lastUpdatedAt == null || lastUpdatedAt == 0);
        final Long destNodeId = nodeId;
        view.setRefreshing(true);
        TheCragWebService.getNodeDetails(nodeId, relativeTo, lastUpdatedAt, includeChildren, false, false,
                new TheCragWebServiceResultCallback<NodeDetailsResponse>() {

                    @Override
                    public void onSuccess(final NodeDetailsResponse response) {
                        view.setRefreshing(false);

                        NodeDetail foundNodeDetailAfterDownload = NodeDetail.get(destNodeId);
                        if (foundNodeDetailAfterDownload != null) {
                            foundNodeDetailAfterDownload.getTopLevelCragNodeId();
                        }
                    }

                    // Web-service, HTTP and alert-message errors stop the refresh, hide the
                    // progress display and show an alert; OAuth failures skip the alert, and a
                    // general failure only stops the refresh.
                    public void onWebServiceError(TheCragWebServiceError e) {
                        view.setRefreshing(false);
                        view.hideProgress();
                        view.showAlert("ERROR onWebServiceError", e.toString());
                    }

                    public void onHTTPError(int httpResponseCode) {
                        view.setRefreshing(false);
                        view.hideProgress();
                        view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(httpResponseCode));
                    }

                    @Override
                    public void showAlertDialog(String message) {
                        view.setRefreshing(false);
                        view.hideProgress();
                        view.showAlert("ERROR", message);
                    }

                    @Override
                    public void oauthFailed() {
                        view.setRefreshing(false);
                        view.hideProgress();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        view.setRefreshing(false);
                    }
                });
    }
}
