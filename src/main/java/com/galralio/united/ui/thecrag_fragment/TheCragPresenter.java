/*
 * Runs paged area and route searches against the crag web service and caches the returned nodes in
 * Realm before giving the fragment query results. The two-argument search methods store the query
 * and reset paging, then delegate to the four-argument forms, which call the service. On success,
 * nodes not yet stored, plus their unknown ancestors, become NodeDetail records written in an
 * asynchronous transaction, and NodeDetail.getAllAsync over the found ids goes to the view. Route
 * results accumulate across pages in facetSearchRoutesNodeIds. getNodeDetails derives a fetch type
 * and timestamp from the cached record before requesting an update.
 */
package com.galralio.united.ui.thecrag_fragment;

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

public class TheCragPresenter extends BasePresenter<TheCragFragment> implements TheCragMVP.Presenter {

    /**
     * Query state of the current route search, kept so facetSearchRoutesNext can request the
     * following page; facetSearchRoutes(Long, String) resets all of it.
     */
    Long   facetSearchRoutesNodeId;
    String facetSearchRoutesSearchKey;
    Integer facetSearchRoutesPerPage;
    Integer facetSearchRoutesPage;
    /**
     * Ids gathered over the loaded pages; each new search gets a new list, and callbacks compare
     * identity against it to drop results of a replaced search.
     */
    List<Long> facetSearchRoutesNodeIds;

    /**
     * Total route count from the last successful route response; it stays null until one arrives,
     * which keeps facetSearchRoutesNext from paging.
     */
    Integer facetSearchRouteCount;

    /**
     * Minimum text length for both searches; with 1, only an empty string is skipped without a
     * request.
     */
    private static final Integer facetSearchAreasSearchKeyMinLen = 1;
    private static final Integer facetSearchRoutesSearchKeyMinLen = facetSearchAreasSearchKeyMinLen;

    /**
     * Query state of the current area search, set by facetSearchAreas(Long, String) and reused by
     * facetSearchAreasNext.
     */
    private Long    facetSearchAreasNodeId;
    private String  facetSearchAreasSearchKey;
    private Integer facetSearchAreasPerPage;
    private Integer facetSearchAreasPage;


    public TheCragPresenter(TheCragFragment view) {
        super(view);
    }

    protected void update() {

    }

    /**
     * Starts a new area search at page 1 with 100 results per page and remembers the query for
     * later paging calls.
     */
    protected void facetSearchAreas(Long nodeId, String searchKey) {
        facetSearchAreasNodeId = nodeId;
        facetSearchAreasSearchKey = searchKey;

        facetSearchAreasPerPage = 100;
        facetSearchAreasPage = 1;

        facetSearchAreas(facetSearchAreasNodeId, facetSearchAreasSearchKey, facetSearchAreasPerPage, facetSearchAreasPage);
    }

    protected void facetSearchAreasNext() {
        // Does nothing until facetSearchAreas(Long, String) has stored paging values.
        if (facetSearchAreasPerPage != null) {
            facetSearchAreasPerPage++;
            facetSearchAreas(facetSearchAreasNodeId, facetSearchAreasSearchKey, facetSearchAreasPerPage, facetSearchAreasPage);
        }
    }

    /**
     *
     * @param nodeId node to search below; the world node when null
     * @param searchKey search text
     * @param perPage results per page
     * @param page page number
     */
    protected void facetSearchAreas(Long nodeId, String searchKey, Integer perPage, Integer page) {
        // The indicator goes on first so that every exit path below can switch it off.
        view.setRefreshing(true);

        // Defaulting comes before the null check, so a null node never blocks the search.
        if (nodeId == null) {
            nodeId = NodeDetail.NODE_ID_OF_WORLD;
        }

        // Missing text or paging values end the call with no request and no change to the shown
        // list.
        if (searchKey == null || perPage == null || page == null) {
            view.setRefreshing(false);
            return;
        }

        // Text shorter than the minimum skips the request; the else branch only stops the
        // indicator.
        if (searchKey.length() >= facetSearchAreasSearchKeyMinLen) {

            TheCragWebService.facetSearchAreas(nodeId, searchKey, perPage, page, true, false, new TheCragWebServiceResultCallback<FacetSearchAreasResponse>() {
                @Override
                public void onSuccess(final FacetSearchAreasResponse response) {

                    // A LinkedHashMap keyed by id holds each node once, in the order met, so an
                    // ancestor shared by several results is converted a single time.
                    final Map<Long, NodeDetail> convertedNodeDetailsHashMap = new LinkedHashMap<>();
                    List<Node> nodes = response.getNodes();
                    final List<Long> searchedNodeIds = new ArrayList<>();

                    if (nodes != null) {
                        for (Node node : nodes) {
                            if (node != null) {

                                // Add unknown ancestor nodes to the list
                                List<Node> ancestorNodes = node.getAncestorNodes();
                                for (Node ancestorNode : ancestorNodes) {
                                    // An ancestor is converted only when it is neither already
                                    // queued from this response nor stored in Realm.
                                    if (!convertedNodeDetailsHashMap.containsKey(ancestorNode.getId()) && NodeDetail.get(ancestorNode.getId()) == null) {
                                        NodeDetail ancestorNodeDetail = NodeDetail.fromNode(ancestorNode);
                                        convertedNodeDetailsHashMap.put(ancestorNodeDetail.getId(), ancestorNodeDetail);
                                    }
                                }

                                // Add unknown node to the list
                                if (NodeDetail.get(node.getId()) == null) {
                                    NodeDetail nodeDetail = NodeDetail.fromNode(node);
                                    convertedNodeDetailsHashMap.put(nodeDetail.getId(), nodeDetail);
                                }

                                // Add found nodes to the displayed filter result
                                searchedNodeIds.add(node.getId());
                            }
                        }
                    }

                    // The transaction runs on Realm's background thread, and the view call below
                    // does not wait for it to commit.
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // After the bulk save, each record is passed to getIdPath with this
                            // transaction's realm and then saved again, so the second save stores
                            // its state after that call.
                            realm.copyToRealmOrUpdate(new ArrayList<NodeDetail>(convertedNodeDetailsHashMap.values()));
                            for (Map.Entry<Long, NodeDetail> entry : convertedNodeDetailsHashMap.entrySet()) {
                                System.out.println(entry.getKey() + " = " + entry.getValue());

                                final NodeDetail nodeDetail = entry.getValue();
                                nodeDetail.getIdPath(realm);
                                realm.copyToRealmOrUpdate(nodeDetail);
                            }
                            // The indicator is cleared only after the writes, from inside the
                            // transaction.
                            view.setRefreshing(false);
                        }
                    });

                    // Passes only this response's ids, in server order, with the total node count
                    // from the response data.
                    view.initAreaNodeDetailList(NodeDetail.getAllAsync(searchedNodeIds), response.getData().getNodeCount());
                }

                @Override
                public void onWebServiceError(TheCragWebServiceError err) {
                    // Service, HTTP and other failures clear the list with a count of 0, whereas
                    // alert and OAuth failures only stop the indicator and leave the list as it
                    // was.
                    view.setRefreshing(false);
                    view.initAreaNodeDetailList(null, 0);
                }

                @Override
                public void onHTTPError(int httpResponseCode) {
                    view.setRefreshing(false);
                    view.initAreaNodeDetailList(null, 0);
                }

                @Override
                public void showAlertDialog(String errorMessage) {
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
        } else {
            view.setRefreshing(false);
        }
    }

    /**
     * Starts a new route search at page 1 with 100 per page; the fresh id list also marks any
     * request still in flight as outdated.
     */
    protected void facetSearchRoutes(Long nodeId, String searchKey) {
        facetSearchRoutesNodeId = nodeId;
        facetSearchRoutesSearchKey = searchKey;

        facetSearchRoutesPerPage = 100;
        facetSearchRoutesPage = 1;
        facetSearchRoutesNodeIds = new ArrayList<>();

        facetSearchRoutes(facetSearchRoutesNodeId, facetSearchRoutesSearchKey, facetSearchRoutesPerPage, facetSearchRoutesPage);
    }

    protected void facetSearchRoutesNext() {
        // facetSearchRouteCount is set only by a successful response, so paging waits for a first
        // result.
        if (facetSearchRouteCount != null) {
            facetSearchRoutesPage++;
            facetSearchRoutes(facetSearchRoutesNodeId, facetSearchRoutesSearchKey, facetSearchRoutesPerPage, facetSearchRoutesPage);
        }
    }

    /**
     *
     * @param nodeId node to search below; the world node when null
     * @param searchKey search text
     * @param perPage results per page
     * @param page page number
     */
    protected void facetSearchRoutes(Long nodeId, String searchKey, Integer perPage, Integer page) {
        view.setRefreshing(true);

        if (nodeId == null) {
            nodeId = NodeDetail.NODE_ID_OF_WORLD;
        }

        if (searchKey == null || perPage == null || page == null) {
            view.setRefreshing(false);
            return;
        }

        if (searchKey.length() >= facetSearchRoutesSearchKeyMinLen) {

            // Captured per request: if a newer search swaps the list before this response arrives,
            // the identity test below drops its ids. For example, page 1 of "a" is sent, the user
            // types "ab", the list is replaced, and the late "a" response fails the check.
            final List<Long> requestNodeIds = facetSearchRoutesNodeIds;

            TheCragWebService.facetSearchRoutes(nodeId, searchKey, perPage, page, true, false, new TheCragWebServiceResultCallback<FacetSearchNodesResponse>() {
                @Override
                public void onSuccess(final FacetSearchNodesResponse response) {

                    // Set before the staleness check, so even a replaced search's response updates
                    // the count.
                    facetSearchRouteCount = response.getNodeCount();

                    final Map<Long, NodeDetail> convertedNodeDetailsHashMap = new LinkedHashMap<>();
                    List<Node> nodes = response.getNodes();
                    final List<Long> searchedNodeIds = new ArrayList<>();

                    if (nodes != null) {
                        for (Node node : nodes) {
                            if (node != null) {

                                // Add unknown ancestor nodes to the list
                                List<Node> ancestorNodes = node.getAncestorNodes();
                                for (Node ancestorNode : ancestorNodes) {
                                    if (!convertedNodeDetailsHashMap.containsKey(ancestorNode.getId()) && NodeDetail.get(ancestorNode.getId()) == null) {
                                        NodeDetail ancestorNodeDetail = NodeDetail.fromNode(ancestorNode);
                                        convertedNodeDetailsHashMap.put(ancestorNodeDetail.getId(), ancestorNodeDetail);
                                    }
                                }

                                // Add unknown node to the list
                                if (NodeDetail.get(node.getId()) == null) {
                                    NodeDetail nodeDetail = NodeDetail.fromNode(node);
                                    convertedNodeDetailsHashMap.put(nodeDetail.getId(), nodeDetail);
                                }

                                // Add found nodes to the displayed filter result
                                searchedNodeIds.add(node.getId());
                            }
                        }
                    }

                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(new ArrayList<NodeDetail>(convertedNodeDetailsHashMap.values()));
                            for (Map.Entry<Long, NodeDetail> entry : convertedNodeDetailsHashMap.entrySet()) {
                                System.out.println(entry.getKey() + " = " + entry.getValue());

                                final NodeDetail nodeDetail = entry.getValue();
                                nodeDetail.getIdPath(realm);
                                realm.copyToRealmOrUpdate(nodeDetail);
                            }
                            view.setRefreshing(false);
                        }
                    });

                    // Accumulate results across pages, but not those of a search that a newer
                    // one has replaced
                    if (requestNodeIds != facetSearchRoutesNodeIds) return;
                    // Pages are appended, so after pages 1 and 2 at 100 each the view receives up
                    // to 200 ids.
                    facetSearchRoutesNodeIds.addAll(searchedNodeIds);
                    view.initRouteNodeDetailList(NodeDetail.getAllAsync(facetSearchRoutesNodeIds), response.getData().getNodeCount(), true);
                }

                @Override
                public void onWebServiceError(TheCragWebServiceError err) {
                    view.setRefreshing(false);
                    // Errors clear the shown route list, but facetSearchRoutesNodeIds keeps its
                    // ids, so a later page that succeeds shows them again together with its own.
                    view.initRouteNodeDetailList(null, 0, true);
                }

                @Override
                public void onHTTPError(int httpResponseCode) {
                    view.setRefreshing(false);
                    view.initRouteNodeDetailList(null, 0, true);
                }

                @Override
                public void showAlertDialog(String errorMessage) {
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
        } else {
            view.setRefreshing(false);
        }
    }

    /**
     * Chooses type and timestamp from the cached record: no record gives "dynamic" with no
     * timestamp; a record without a top-level crag id gives "tlc" with its lastUpdatedAt; a record
     * with one gives "leaf" and keeps lastUpdatedAt only when isRelativeToLeaf is true.
     */
    protected void getNodeDetails(Long id) {
        NodeDetail nodeDetail = NodeDetail.get(id);
        Long lastUpdatedAt = null;
        String type = "leaf";
        if (nodeDetail != null) {
            lastUpdatedAt = nodeDetail.getLastUpdatedAt();

            if (nodeDetail.getTopLevelCragNodeId() != null) {
                if (!nodeDetail.isRelativeToLeaf()) {
                    lastUpdatedAt = null;
                }
            } else {
                type = "tlc";
            }
        } else {
            type = "dynamic";
        }
        getNodeDetails(id, lastUpdatedAt, type);
    }

    protected void getNodeDetails(final Long id, Long lastUpdatedAt, final String type) {
        boolean updateAll = false;
        // updateAll is true exactly when there is no usable timestamp, null or 0; for example, an
        // uncached node is requested as "dynamic" with updateAll true.
        if (lastUpdatedAt == null || lastUpdatedAt == 0) {
            updateAll = true;
        }

        view.setRefreshing(true);

        TheCragWebService.getNodeDetails(id, type, lastUpdatedAt, updateAll, false, false, new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
            @Override
            public void onSuccess(NodeDetailsResponse response) {

                // The response itself is not handed to the view; success only stops the indicator
                // and rereads the cached record.
                view.setRefreshing(false);

                NodeDetail tlcNodeDetail = NodeDetail.get(id);
                if (tlcNodeDetail != null) {
                    tlcNodeDetail.getTopLevelCragNodeId();
                }

            }

            @Override
            public void onWebServiceError(TheCragWebServiceError err) {
                // Service, HTTP and alert errors also hide progress and show an alert with the
                // error text; OAuth failure hides progress silently.
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR onWebServiceError", err.toString());
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(httpResponseCode));
            }

            @Override
            public void showAlertDialog(String errorMessage) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR", errorMessage);
            }

            @Override
            public void oauthFailed() {
                view.setRefreshing(false);
                view.hideProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                // A failure only stops the refresh indicator, leaving any progress view and giving
                // no alert.
                view.setRefreshing(false);
            }
        });
    }
}
