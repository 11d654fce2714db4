/*
 * Drives the fragment's search lists for regions, areas, crags, sectors and routes, and loads the
 * details of a single node. Each search kind keeps its own node id, key, page size and page in
 * fields. A two-argument method seeds them with 100 per page on page 1, and a Next method reissues
 * the stored request with one value stepped. The four-argument method calls TheCragWebService,
 * turns returned nodes and their ancestors that are not yet stored locally into NodeDetail
 * records, and writes them in an async Realm transaction. It then hands the view a Realm query
 * over the returned ids plus the server's node count, while failures clear the view's list or only
 * stop its refresh indicator.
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
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Works against a TheCragFragmentOld reached through the inherited view field. Every entry point
 * below sets view.setRefreshing(true) first, and each exit path in these methods sets it back to
 * false.
 */
public class TheCragPresenterOld extends BasePresenter<TheCragFragmentOld> implements TheCragMVP.Presenter {

    /**
     * All five minimum lengths chain back to this value of 1, so the only key a search refuses is
     * one of length 0, since 0 < 1.
     */
    private static final Integer facetSearchRegionsSearchKeyMinLen = 1;
    /**
     * Arguments of the last regions search, set by facetSearchRegions(Long, String) and reused by
     * facetSearchRegionsNext. They stay null until the first search, and the Next method's null
     * check relies on that.
     */
    private Long facetSearchRegionsNodeId;
    private String facetSearchRegionsSearchKey;
    private Integer facetSearchRegionsPerPage;
    private Integer facetSearchRegionsPage;

    /**
     * Each search kind's fields mirror the regions fields, and only that kind's three methods read
     * or write them.
     */
    private static final Integer facetSearchAreasSearchKeyMinLen = facetSearchRegionsSearchKeyMinLen;
    private Long facetSearchAreasNodeId;
    private String facetSearchAreasSearchKey;
    private Integer facetSearchAreasPerPage;
    private Integer facetSearchAreasPage;

    private static final Integer facetSearchCragsSearchKeyMinLen = facetSearchAreasSearchKeyMinLen;
    private Long facetSearchCragsNodeId;
    private String facetSearchCragsSearchKey;
    private Integer facetSearchCragsPerPage;
    private Integer facetSearchCragsPage;

    private static final Integer facetSearchSectorsSearchKeyMinLen = facetSearchCragsSearchKeyMinLen;
    private Long facetSearchSectorsNodeId;
    private String facetSearchSectorsSearchKey;
    private Integer facetSearchSectorsPerPage;
    private Integer facetSearchSectorsPage;

    private static final Integer facetSearchRoutesSearchKeyMinLen = facetSearchSectorsSearchKeyMinLen;
    /**
     * facetSearchRouteCount is written by every successful routes reply and gates
     * facetSearchRoutesNext. facetSearchRoutesNodeIds collects the ids of every routes page shown
     * for the current search.
     */
    Long facetSearchRoutesNodeId;
    String facetSearchRoutesSearchKey;
    Integer facetSearchRoutesPerPage;
    Integer facetSearchRoutesPage;
    Integer facetSearchRouteCount;
    List<Long> facetSearchRoutesNodeIds;


    /**
     * Passes the fragment to BasePresenter, and the inherited view field used by all callbacks
     * below comes from there.
     */
    public TheCragPresenterOld(TheCragFragmentOld view) {
        super(view);
    }

    protected void update() {

    }

    /**
     * Starts a fresh regions search with 100 per page on page 1. It overwrites the stored node id
     * and key, so later Next calls repeat this search.
     */
    protected void facetSearchRegions(Long nodeId, String searchKey) {
        this.facetSearchRegionsNodeId = nodeId;
        this.facetSearchRegionsSearchKey = searchKey;
        this.facetSearchRegionsPerPage = 100;
        this.facetSearchRegionsPage = 1;

        facetSearchRegions(facetSearchRegionsNodeId, facetSearchRegionsSearchKey, facetSearchRegionsPerPage, facetSearchRegionsPage);
    }

    /**
     * Returns quietly before the first regions search, while the per-page field is still null.
     * Otherwise it raises the per-page count by one and reissues the stored search with the page
     * unchanged, e.g. 100 becomes 101 results on page 1.
     */
    protected void facetSearchRegionsNext() {
        if(facetSearchRegionsPerPage != null) {
            facetSearchRegionsPerPage += 1;
            facetSearchRegions(facetSearchRegionsNodeId, facetSearchRegionsSearchKey, facetSearchRegionsPerPage, facetSearchRegionsPage);
        }
    }

    /**
     * Runs one regions request. A null node id falls back to NodeDetail.NODE_ID_OF_WORLD. A null
     * key, page size or page, or a key below the minimum length, sends nothing and only clears the
     * refresh indicator.
     */
    protected void facetSearchRegions(Long nodeId, String searchKey, Integer perPage, Integer page) {

        // Refresh is switched on before validation, so every early exit below has to switch it off
        // again.
        view.setRefreshing(true);

        if( nodeId == null ) {
            nodeId = NodeDetail.NODE_ID_OF_WORLD;
        }

        if(searchKey != null && perPage != null && page != null) {
            if(searchKey.length() < facetSearchRegionsSearchKeyMinLen) {
                view.setRefreshing(false);
                return;
            }

            TheCragWebServiceResultCallback<FacetSearchAreasResponse> callback = new TheCragWebServiceResultCallback<FacetSearchAreasResponse>() {
                @Override
                public void onSuccess(FacetSearchAreasResponse result) {

                    // Insertion order is kept: for each node, its missing ancestors go in before
                    // the node itself, in the order getAncestorNodes lists them. Keying by id
                    // makes a shared ancestor appear once, e.g. two unstored crags under one
                    // unstored region give region, crag1, crag2.
                    LinkedHashMap<Long, NodeDetail> convertedNodeDetailsHashMap = new LinkedHashMap<>();
                    List<Node> nodes = result.getNodes();
                    // Holds the ids of all non-null returned nodes in reply order, whether or not
                    // they were already stored. This list drives the query handed to the view, so
                    // cached nodes still show.
                    List<Long> localNodeIds = new ArrayList<>();

                    if (nodes != null) {

                        for (Node node : nodes) {
                            if (node == null) continue;

                            for (Node ancestor : node.getAncestorNodes()) {
                                // Only ancestors absent both from this batch and from the local
                                // store are converted. As a result, the transaction never rewrites
                                // a NodeDetail that was already stored before this reply.
                                if (convertedNodeDetailsHashMap.containsKey(ancestor.getId()) == false && NodeDetail.get(ancestor.getId()) == null) {
                                    NodeDetail convertedNode = NodeDetail.fromNode(ancestor);
                                    convertedNodeDetailsHashMap.put(convertedNode.getId(), convertedNode);
                                }
                            }

                            // There is no containsKey check here. A node already added as another
                            // node's ancestor is converted again and replaces its map entry, and
                            // LinkedHashMap keeps the entry in its first position.
                            if (NodeDetail.get(node.getId()) == null) {
                                NodeDetail convertedNode = NodeDetail.fromNode(node);
                                convertedNodeDetailsHashMap.put(convertedNode.getId(), convertedNode);
                            }


                            localNodeIds.add(node.getId());
                        }

                    }

                    // The write is queued on Realm's background executor, so onSuccess goes on to
                    // the list query below without waiting for it.
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            // Every converted record is written in one call before the loop. This
                            // way all records from this reply are already in this realm when
                            // getIdPath(realm) runs for each, and each node is then written again
                            // after that call.
                            realm.copyToRealmOrUpdate(new ArrayList(convertedNodeDetailsHashMap.values()));


                            for (Map.Entry<Long, NodeDetail> entry : convertedNodeDetailsHashMap.entrySet()) {

                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                NodeDetail node = entry.getValue();

                                node.getIdPath(realm);
                                realm.copyToRealmOrUpdate(node);

                            }


                            // On success the indicator stays on until the transaction body has
                            // run, not just until the reply arrives.
                            view.setRefreshing(false);


                        }

                    });

                    // The async query is issued at once. Realm fills its results later and keeps
                    // them live, so records the transaction commits can still appear in the list.
                    RealmResults<NodeDetail> nodeDetailResults = NodeDetail.getAllAsync(localNodeIds);
                    // The count comes from result.getData() as the server reports it, not from the
                    // size of localNodeIds.
                    view.initRegionNodeDetailList(nodeDetailResults, result.getData().getNodeCount());

                }

                // Web service, HTTP and general failures each stop the refresh and clear the
                // regions list with null and a count of 0.
                @Override
                public void onWebServiceError(TheCragWebServiceError error) {
                    view.setRefreshing(false);
                    view.initRegionNodeDetailList(null, 0);
                }

                @Override
                public void onHTTPError(int httpResponseCode) {
                    view.setRefreshing(false);
                    view.initRegionNodeDetailList(null, 0);
                }

                // Alert and OAuth callbacks only stop the refresh and leave the list the view
                // already shows as it is.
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
                    view.initRegionNodeDetailList(null, 0);
                }


            };

            TheCragWebService.facetSearchRegionAreas(nodeId, searchKey, perPage, page, true, false, callback);

        } else {
            view.setRefreshing(false);
        }

    }

    /**
     * Starts a fresh areas search with 100 per page on page 1, storing the arguments for
     * facetSearchAreasNext.
     */
    protected void facetSearchAreas(Long nodeId, String searchKey) {
        this.facetSearchAreasNodeId = nodeId;
        this.facetSearchAreasSearchKey = searchKey;
        this.facetSearchAreasPerPage = 100;
        this.facetSearchAreasPage = 1;

        facetSearchAreas(facetSearchAreasNodeId, facetSearchAreasSearchKey, facetSearchAreasPerPage, facetSearchAreasPage);
    }

    /**
     * Before any areas search the per-page field is null and this does nothing. Otherwise per-page
     * grows by one, e.g. 100 to 101, while the page is kept.
     */
    protected void facetSearchAreasNext() {
        if(facetSearchAreasPerPage != null) {
            facetSearchAreasPerPage += 1;
            facetSearchAreas(facetSearchAreasNodeId, facetSearchAreasSearchKey, facetSearchAreasPerPage, facetSearchAreasPage);
        }
    }

    /**
     * Same steps as facetSearchRegions(Long, String, Integer, Integer), but it calls
     * facetSearchAreaAreas and reports to initAreaNodeDetailList.
     */
    protected void facetSearchAreas(Long nodeId, String searchKey, Integer perPage, Integer page) {

        view.setRefreshing(true);

        if( nodeId == null ) {
            nodeId = NodeDetail.NODE_ID_OF_WORLD;
        }

        if(searchKey != null && perPage != null && page != null) {
            // Through the constant chain the minimum is 1, so only a zero-length key stops here.
            if(searchKey.length() < facetSearchAreasSearchKeyMinLen) {
                view.setRefreshing(false);
                return;
            }

            TheCragWebService.facetSearchAreaAreas(nodeId, searchKey, perPage, page, true, false, new TheCragWebServiceResultCallback<FacetSearchAreasResponse>() {
                @Override
                public void onSuccess(FacetSearchAreasResponse result) {
                    // Batches nodes ancestor-first and without duplicates, exactly as the regions
                    // callback does.
                    LinkedHashMap<Long, NodeDetail> convertedNodeDetailsHashMap = new LinkedHashMap<>();
                    List<Node> nodes  = result.getNodes();
                    List<Long> localNodeIds = new ArrayList<>();

                    if(nodes != null) {

                        for ( Node node : nodes ) {
                            if(node == null) continue;



                            for ( Node ancestor :  node.getAncestorNodes() ) {
                                if(convertedNodeDetailsHashMap.containsKey(ancestor.getId()) == false && NodeDetail.get(ancestor.getId()) == null) {
                                    NodeDetail convertedNode = NodeDetail.fromNode(ancestor);
                                    convertedNodeDetailsHashMap.put(convertedNode.getId(), convertedNode);
                                }
                            }

                            if (NodeDetail.get(node.getId()) == null) {
                                NodeDetail convertedNode = NodeDetail.fromNode(node);
                                convertedNodeDetailsHashMap.put(convertedNode.getId(), convertedNode);
                            }


                            localNodeIds.add(node.getId());
                        }

                    }

                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            // The bulk write comes before the per-node loop, so every record of
                            // the batch is present when getIdPath(realm) runs.
                            realm.copyToRealmOrUpdate(new ArrayList(convertedNodeDetailsHashMap.values()));

                            for(Map.Entry<Long, NodeDetail> entry : convertedNodeDetailsHashMap.entrySet()) {
                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                NodeDetail node = entry.getValue();

                                node.getIdPath(realm);
                                realm.copyToRealmOrUpdate(node);
                            }


                            view.setRefreshing(false);
                        }
                    });

                    RealmResults<NodeDetail> nodeDetailResults = NodeDetail.getAllAsync(localNodeIds);
                    // The view receives a live query over this page's ids, together with the
                    // server's node count.
                    view.initAreaNodeDetailList(nodeDetailResults, result.getData().getNodeCount());

                }

                // Each failure callback clears the areas list with null and 0, while alert and
                // OAuth callbacks below only stop the refresh.
                @Override
                public void onWebServiceError(TheCragWebServiceError error) {
                    view.setRefreshing(false);
                    view.initAreaNodeDetailList(null, 0);
                }

                @Override
                public void onHTTPError(int httpResponseCode) {
                    view.setRefreshing(false);
                    view.initAreaNodeDetailList(null, 0);
                }

                @Override
                public void onFailure(Throwable t) {
                    view.setRefreshing(false);
                    view.initAreaNodeDetailList(null, 0);
                }

                @Override
                public void showAlertDialog(String message) {
                    view.setRefreshing(false);
                }

                @Override
                public void oauthFailed() {
                    view.setRefreshing(false);
                }


            });


        } else {
            view.setRefreshing(false);
        }
    }

    /**
     * Starts a fresh crags search with 100 per page on page 1, storing the arguments for
     * facetSearchCragsNext.
     */
    protected void facetSearchCrags(Long nodeId, String searchKey) {
        this.facetSearchCragsNodeId = nodeId;
        this.facetSearchCragsSearchKey = searchKey;
        this.facetSearchCragsPerPage = 100;
        this.facetSearchCragsPage = 1;

        facetSearchCrags(facetSearchCragsNodeId, facetSearchCragsSearchKey, facetSearchCragsPerPage, facetSearchCragsPage);
    }

    /**
     * Unlike the regions, areas and sectors Next methods, this one advances the page number. Page
     * 1 becomes page 2 at 100 per page, and nothing happens before the first crags search.
     */
    protected void facetSearchCragsNext() {
        if(facetSearchCragsPage != null) {
            facetSearchCragsPage += 1;
            facetSearchCrags(facetSearchCragsNodeId, facetSearchCragsSearchKey, facetSearchCragsPerPage, facetSearchCragsPage);
        }
    }

    /**
     * Same steps as the regions search, but it calls facetSearchCragAreas and reports to
     * initCragNodeDetailList.
     */
    protected void facetSearchCrags(Long nodeId, String searchKey, Integer perPage, Integer page) {

        view.setRefreshing(true);

        if( nodeId == null ) {
            nodeId = NodeDetail.NODE_ID_OF_WORLD;
        }

        if(searchKey != null && perPage != null && page != null) {
            if(searchKey.length() < facetSearchCragsSearchKeyMinLen) {
                view.setRefreshing(false);
                return;
            }

            TheCragWebService.facetSearchCragAreas(nodeId, searchKey, perPage, page, true, false, new TheCragWebServiceResultCallback<FacetSearchAreasResponse>() {
                @Override
                public void onSuccess(FacetSearchAreasResponse result) {
                    // Collects unstored ancestors before each node, skipping ids already in the
                    // batch, as in the other area-type searches.
                    LinkedHashMap<Long, NodeDetail> convertedNodeDetailsHashMap = new LinkedHashMap<>();
                    List<Node> nodes = result.getNodes();
                    List<Long> localNodeIds = new ArrayList<>();

                    if (nodes != null) {

                        for (Node node : nodes) {
                            if (node == null) continue;



                            for (Node ancestor : node.getAncestorNodes()) {
                                if (convertedNodeDetailsHashMap.containsKey(ancestor.getId()) == false && NodeDetail.get(ancestor.getId()) == null) {
                                    NodeDetail convertedNode = NodeDetail.fromNode(ancestor);
                                    convertedNodeDetailsHashMap.put(convertedNode.getId(), convertedNode);
                                }
                            }

                            if (NodeDetail.get(node.getId()) == null) {
                                NodeDetail convertedNode = NodeDetail.fromNode(node);
                                convertedNodeDetailsHashMap.put(convertedNode.getId(), convertedNode);
                            }


                            localNodeIds.add(node.getId());
                        }

                    }

                    // Writes the batch asynchronously: a bulk write first, then a second write of
                    // each node after getIdPath(realm).
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            realm.copyToRealmOrUpdate(new ArrayList(convertedNodeDetailsHashMap.values()));


                            for (Map.Entry<Long, NodeDetail> entry : convertedNodeDetailsHashMap.entrySet()) {

                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                NodeDetail node = entry.getValue();

                                node.getIdPath(realm);
                                realm.copyToRealmOrUpdate(node);

                            }


                            view.setRefreshing(false);
                        }
                    });

                    // Queries only this page's ids, so the crag list is replaced on each reply
                    // rather than extended.
                    RealmResults<NodeDetail> nodeDetailResults = NodeDetail.getAllAsync(localNodeIds);
                    view.initCragNodeDetailList(nodeDetailResults, result.getData().getNodeCount().intValue());

                }

                // Failures clear the crag list, passing the count as a long 0L.
                @Override
                public void onWebServiceError(TheCragWebServiceError error) {
                    view.setRefreshing(false);
                    view.initCragNodeDetailList(null, 0L);
                }

                @Override
                public void onHTTPError(int httpResponseCode) {
                    view.setRefreshing(false);
                    view.initCragNodeDetailList(null, 0L);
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
                    view.initCragNodeDetailList(null, 0L);
                }


            });
        } else {
            view.setRefreshing(false);
        }


    }

    /**
     * Starts a fresh sectors search with 100 per page on page 1, storing the arguments for
     * facetSearchSectorsNext.
     */
    protected void facetSearchSectors(Long nodeId, String searchKey) {
        this.facetSearchSectorsNodeId = nodeId;
        this.facetSearchSectorsSearchKey = searchKey;
        this.facetSearchSectorsPerPage = 100;
        this.facetSearchSectorsPage = 1;

        facetSearchSectors(facetSearchSectorsNodeId, facetSearchSectorsSearchKey, facetSearchSectorsPerPage, facetSearchSectorsPage);
    }

    /**
     * Returns quietly until a sectors search has stored its per-page value. After that it raises
     * per-page by one and repeats the request for the same page.
     */
    protected void facetSearchSectorsNext() {
        if(facetSearchSectorsPerPage != null) {
            facetSearchSectorsPerPage += 1;
            facetSearchSectors(facetSearchSectorsNodeId, facetSearchSectorsSearchKey, facetSearchSectorsPerPage, facetSearchSectorsPage);
        }
    }

    /**
     * Same steps as the regions search, but it calls facetSearchSectorAreas and reports to
     * initSectorNodeDetailList.
     */
    protected void facetSearchSectors(Long nodeId, String searchKey, Integer perPage, Integer page) {

        view.setRefreshing(true);

        if( nodeId == null ) {
            nodeId = NodeDetail.NODE_ID_OF_WORLD;
        }

        if(searchKey != null && perPage != null && page != null) {
            if(searchKey.length() < facetSearchSectorsSearchKeyMinLen) {
                view.setRefreshing(false);
                return;
            }

            TheCragWebService.facetSearchSectorAreas(nodeId, searchKey, perPage, page, true, false, new TheCragWebServiceResultCallback<FacetSearchAreasResponse>() {
                @Override
                public void onSuccess(FacetSearchAreasResponse result) {

                    // Batches missing ancestors first, with ids kept unique by the map key.
                    LinkedHashMap<Long, NodeDetail> convertedNodeDetailsHashMap = new LinkedHashMap<>();
                    List<Node> nodes = result.getNodes();
                    List<Long> localNodeIds = new ArrayList<>();

                    if (nodes != null) {

                        for (Node node : nodes) {
                            if (node == null) continue;



                            for (Node ancestor : node.getAncestorNodes()) {
                                if (convertedNodeDetailsHashMap.containsKey(ancestor.getId()) == false && NodeDetail.get(ancestor.getId()) == null) {
                                    NodeDetail convertedNode = NodeDetail.fromNode(ancestor);
                                    convertedNodeDetailsHashMap.put(convertedNode.getId(), convertedNode);
                                }
                            }

                            if (NodeDetail.get(node.getId()) == null) {
                                NodeDetail convertedNode = NodeDetail.fromNode(node);
                                convertedNodeDetailsHashMap.put(convertedNode.getId(), convertedNode);
                            }


                            localNodeIds.add(node.getId());
                        }

                    }

                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            realm.copyToRealmOrUpdate(new ArrayList(convertedNodeDetailsHashMap.values()));


                            for (Map.Entry<Long, NodeDetail> entry : convertedNodeDetailsHashMap.entrySet()) {

                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                NodeDetail node = entry.getValue();

                                node.getIdPath(realm);
                                realm.copyToRealmOrUpdate(node);

                            }


                            view.setRefreshing(false);
                        }
                    });

                    // Like regions, areas and crags, this shows only the ids of this reply.
                    RealmResults<NodeDetail> nodeDetailResults = NodeDetail.getAllAsync(localNodeIds);
                    view.initSectorNodeDetailList(nodeDetailResults, result.getData().getNodeCount());

                }

                // Failures clear the sectors list with null and 0, while alert and OAuth callbacks
                // only stop the refresh.
                @Override
                public void onWebServiceError(TheCragWebServiceError error) {
                    view.setRefreshing(false);
                    view.initSectorNodeDetailList(null, 0);
                }

                @Override
                public void onHTTPError(int httpResponseCode) {
                    view.setRefreshing(false);
                    view.initSectorNodeDetailList(null, 0);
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
                    view.initSectorNodeDetailList(null, 0);
                }


            });
        } else {
            view.setRefreshing(false);
        }

    }

    /**
     * Also gives the routes search a new, empty id list. Replacing the list object is what the
     * callback uses to tell replies to any earlier routes search apart.
     */
    protected void facetSearchRoutes(Long nodeId, String searchKey) {
        this.facetSearchRoutesNodeId = nodeId;
        this.facetSearchRoutesSearchKey = searchKey;
        this.facetSearchRoutesPerPage = 100;
        this.facetSearchRoutesPage = 1;
        this.facetSearchRoutesNodeIds = new ArrayList<Long>();

        facetSearchRoutes(facetSearchRoutesNodeId, facetSearchRoutesSearchKey, facetSearchRoutesPerPage, facetSearchRoutesPage);
    }

    /**
     * Gated on the route count, which stays null until some routes reply has succeeded. After
     * that, the page steps by one, e.g. page 1 becomes page 2 at 100 per page.
     */
    protected void facetSearchRoutesNext() {
        if(facetSearchRouteCount != null) {
            facetSearchRoutesPage += 1;
            facetSearchRoutes(facetSearchRoutesNodeId, facetSearchRoutesSearchKey, facetSearchRoutesPerPage, facetSearchRoutesPage);
        }
    }

    /**
     * Unlike the other searches, this one accumulates results: ids from each page of the current
     * search go into one list, and the view gets a query over all of them.
     */
    protected void facetSearchRoutes(Long nodeId, String searchKey, Integer perPage, Integer page) {

        view.setRefreshing(true);

        if( nodeId == null ) {
            nodeId = NodeDetail.NODE_ID_OF_WORLD;
        }

        if(searchKey != null && perPage != null && page != null) {
            if(searchKey.length() < facetSearchRoutesSearchKeyMinLen) {
                view.setRefreshing(false);
                return;
            }

            // Captures the list object that is current when the request is sent. The callback
            // compares references, not contents, so a newer search's list counts as different even
            // if it holds the same ids.
            final List<Long> requestNodeIds = facetSearchRoutesNodeIds;

            TheCragWebService.facetSearchRoutes(nodeId, searchKey, perPage, page, true, false, new TheCragWebServiceResultCallback<FacetSearchNodesResponse>() {
                @Override
                public void onSuccess(FacetSearchNodesResponse result) {

                    // Set before the staleness check, so a reply to an older routes search still
                    // updates the count that gates facetSearchRoutesNext.
                    facetSearchRouteCount = result.getNodeCount();

                    // Batches missing ancestors ahead of each route, as the area-type searches do.
                    LinkedHashMap<Long, NodeDetail> convertedNodeDetailsHashMap = new LinkedHashMap<>();
                    List<Node> nodes = result.getNodes();
                    List<Long> localNodeIds = new ArrayList<>();

                    if (nodes != null) {

                        for (Node node : nodes) {
                            if (node == null) continue;

                            for (Node ancestor : node.getAncestorNodes()) {
                                if (convertedNodeDetailsHashMap.containsKey(ancestor.getId()) == false && NodeDetail.get(ancestor.getId()) == null) {
                                    NodeDetail convertedNode = NodeDetail.fromNode(ancestor);
                                    convertedNodeDetailsHashMap.put(convertedNode.getId(), convertedNode);
                                }
                            }

                            if (NodeDetail.get(node.getId()) == null) {
                                NodeDetail convertedNode = NodeDetail.fromNode(node);
                                convertedNodeDetailsHashMap.put(convertedNode.getId(), convertedNode);
                            }


                            localNodeIds.add(node.getId());
                        }

                    }

                    // The transaction runs even for an outdated reply, since the staleness return
                    // comes after it.
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            realm.copyToRealmOrUpdate(new ArrayList(convertedNodeDetailsHashMap.values()));


                            for (Map.Entry<Long, NodeDetail> entry : convertedNodeDetailsHashMap.entrySet()) {

                                System.out.println(entry.getKey() + " = " + entry.getValue());
                                NodeDetail node = entry.getValue();

                                node.getIdPath(realm);
                                realm.copyToRealmOrUpdate(node);

                            }


                            view.setRefreshing(false);
                        }
                    });

                    // Ids add up across pages and are only reset by the two-argument
                    // facetSearchRoutes. The list therefore shows every route page loaded so far,
                    // not just the latest one. The four-argument form relies on this list having
                    // been created by the two-argument form first. A reply to a search that a
                    // newer one has replaced is not added.
                    if (requestNodeIds != facetSearchRoutesNodeIds) return;
                    facetSearchRoutesNodeIds.addAll(localNodeIds);

                    // Queries the whole accumulated list, e.g. 200 ids after two pages of 100, and
                    // passes true as the third argument.
                    RealmResults<NodeDetail> nodeDetailResults = NodeDetail.getAllAsync(facetSearchRoutesNodeIds);
                    view.initRouteNodeDetailList(nodeDetailResults, result.getData().getNodeCount(), true);

                }

                // Failures clear the routes list with null and 0 but leave
                // facetSearchRoutesNodeIds and the route count unchanged.
                @Override
                public void onWebServiceError(TheCragWebServiceError error) {
                    view.setRefreshing(false);
                    view.initRouteNodeDetailList(null, 0, true);
                }

                @Override
                public void onHTTPError(int httpResponseCode) {
                    view.setRefreshing(false);
                    view.initRouteNodeDetailList(null, 0, true);
                }

                @Override
                public void onFailure(Throwable t) {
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


            });



        } else {
            view.setRefreshing(false);
        }
    }

    /**
     * Chooses the detail type and the since-time from the stored record. No stored record gives
     * "dynamic" with no time, a record without a top-level crag id gives "tlc" with its
     * last-update time, and any other record gives "leaf", keeping the time only when
     * isRelativeToLeaf() is true.
     */
    protected void getNodeDetails(Long nodeId) {
        Long updatedSince = null;
        NodeDetail nodeDetail = NodeDetail.get(nodeId);
        // This default remains only for a stored record that already has a top-level crag id.
        String detailType = "leaf";

        if(nodeDetail != null) {
            updatedSince = nodeDetail.getLastUpdatedAt();
            if(nodeDetail.getTopLevelCragNodeId() == null) {
                detailType = "tlc";
            } else {
                if(!nodeDetail.isRelativeToLeaf()) {
                    // A cleared time makes the three-argument overload treat the request as a full
                    // load.
                    updatedSince = null;
                }
            }
        } else {
            detailType = "dynamic";
        }

        getNodeDetails(nodeId, updatedSince, detailType);
    }

    // detailType = [leaf, tlc, dynamic]
    protected void getNodeDetails(Long nodeId, Long updatedSince, String detailType) {
        // Both null and 0 mean no earlier update. For example, lastUpdatedAt 0 gives fullLoad
        // true, while any other value gives an incremental request since that time.
        boolean fullLoad = updatedSince == null || updatedSince == 0;
        view.setRefreshing(true);

        TheCragWebService.getNodeDetails(nodeId, detailType, updatedSince, fullLoad, false, false, new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
            @Override
            public void onSuccess(NodeDetailsResponse result) {
                view.setRefreshing(false);

                NodeDetail nodeDetail = NodeDetail.get(nodeId);
                if(nodeDetail != null) {
                    nodeDetail.getTopLevelCragNodeId();
                }
            }

            // A general failure only stops the refresh. The other error paths also hide progress,
            // and all of them except the OAuth failure show an alert.
            @Override
            public void onFailure(Throwable t) {

                view.setRefreshing(false);


            }

            // The alert body is the error object's toString().
            @Override
            public void onWebServiceError(TheCragWebServiceError error) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR onWebServiceError", error.toString());
            }

            // Example alert body: a 404 reply shows "httpResponseCode = 404".
            @Override
            public void onHTTPError(int httpResponseCode) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR onHTTPError", "httpResponseCode = " + String.valueOf(httpResponseCode));
            }

            // Shows the service's message unchanged under a plain "ERROR" title.
            @Override
            public void showAlertDialog(String message) {
                view.setRefreshing(false);
                view.hideProgress();
                view.showAlert("ERROR", message);
            }

            // OAuth failure stops refresh and progress without showing any alert.
            @Override
            public void oauthFailed() {
                view.setRefreshing(false);
                view.hideProgress();
            }
        });



    }
}
