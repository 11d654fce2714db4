package com.galralio.thecrag.webservice;

import com.galralio.thecrag.model.OauthTokenValidation;
import com.galralio.thecrag.webservice.response.AccountResponse;
import com.galralio.thecrag.webservice.response.AccountShortcutsResponse;
import com.galralio.thecrag.webservice.response.AccountsResponse;
import com.galralio.thecrag.webservice.response.CountryListResponse;
import com.galralio.thecrag.webservice.response.CountryResponse;
import com.galralio.thecrag.webservice.response.FacetSearchActivitiesResponse;
import com.galralio.thecrag.webservice.response.FacetSearchAreasResponse;
import com.galralio.thecrag.webservice.response.FacetSearchNodesResponse;
import com.galralio.thecrag.webservice.response.FacetSearchPhotosResponse;
import com.galralio.thecrag.webservice.response.FacetSearchToposResponse;
import com.galralio.thecrag.webservice.response.GradeContextsResponse;
import com.galralio.thecrag.webservice.response.GradeSystemsResponse;
import com.galralio.thecrag.webservice.response.GradeTypesResponse;
import com.galralio.thecrag.webservice.response.MapItemsByBoundedBoxResponse;
import com.galralio.thecrag.webservice.response.MapNodeIdsResponse;
import com.galralio.thecrag.webservice.response.MapSummariesResponse;
import com.galralio.thecrag.webservice.response.MapSummaryLocationsResponse;
import com.galralio.thecrag.webservice.response.NodeDetailsResponse;
import com.galralio.thecrag.webservice.response.NodePhotosResponse;
import com.galralio.thecrag.webservice.response.NodeResponse;
import com.galralio.thecrag.webservice.response.NodesResponse;
import com.galralio.thecrag.webservice.response.TagsResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the climbing site API. Every call sends Accept: application/json and
 * returns an unexecuted Call, so nothing reaches the network until the caller runs execute or
 * enqueue. Annotation values must be compile-time constants, which is why the URLs below are
 * static final strings built only by concatenation.
 */
public interface ITheCragWebService {

    public static final String WEBSERVICE_BASE_URL = "https://www.thecrag.com/";
    /**
     * Neither this nor the release URL below feeds any endpoint in this interface.
     * WEBSERVICE_BASE_URL holds the same value as the release URL, so every call here goes to the
     * www host.
     */
    public static final String WEBSERVICE_DEBUG_BASE_URL = "https://sandpit.thecrag.com/";
    public static final String WEBSERVICE_RELEASE_BASE_URL = "https://www.thecrag.com/";
    public static final String WEBSERVICE_API_URL = WEBSERVICE_BASE_URL + "api/";
    public static final String WEBSERVICE_OAUTH_URL = WEBSERVICE_BASE_URL + "oauth/";

    /**
     * request_token, authorize and access_token are the three legs of the OAuth 1.0a exchange and
     * run in that order; the token from the first goes to authorize as oauth_token. The request
     * and access token calls return a raw ResponseBody, so parsing the token fields is left to the
     * caller.
     */
    public static final String WEBSERVICE_OAUTH_REQUEST_TOKEN_URL = WEBSERVICE_OAUTH_URL + "request_token";
    public static final String WEBSERVICE_OAUTH_AUTHORIZE_URL = WEBSERVICE_OAUTH_URL + "authorize";
    public static final String WEBSERVICE_OAUTH_GET_ACCESS_TOKEN_URL = WEBSERVICE_OAUTH_URL + "access_token";
    /**
     * Takes the same Authorization header as the token calls but returns a parsed
     * OauthTokenValidation rather than a raw body.
     */
    public static final String WEBSERVICE_OAUTH_VALIDATE_TOKEN_URL = WEBSERVICE_OAUTH_URL + "validate_token";

    public static final String WEBSERVICE_GET_MAP_SUMMARY_LOCATIONS = WEBSERVICE_API_URL + "map/summary";
    public static final String WEBSERVICE_GET_MAP_SUMMARIES_BY_NODE_IDS = WEBSERVICE_API_URL + "map/summary/ids";
    /**
     * Both bbox calls send the bounds string as query parameter s, URL-encoded by Retrofit; its
     * format is not checked on this side.
     */
    public static final String WEBSERVICE_GET_MAP_NODE_IDS_BY_BOUNDED_BOX = WEBSERVICE_API_URL + "map/bbox";
    /**
     * Same bounds as the call above, plus filter f and zoom v. A null filter or zoom drops that
     * parameter from the URL instead of sending an empty value.
     */
    public static final String WEBSERVICE_GET_MAP_ITEMS_BY_BOUNDED_BOX = WEBSERVICE_API_URL + "map/bbox/heirachy";

    public static final String WEBSERVICE_GET_ACCOUNT_URL = WEBSERVICE_API_URL + "account/id/{accountId}";
    public static final String WEBSERVICE_GET_ACCOUNT_SHORTCUTS_URL = WEBSERVICE_API_URL + "account/id/{accountId}/shortcuts";
    public static final String WEBSERVICE_GET_ACCOUNT_LINKED_TO_URL = WEBSERVICE_API_URL + "account/id/{accountId}/linkedto";
    public static final String WEBSERVICE_GET_ACCOUNT_LINKED_FROM_URL = WEBSERVICE_API_URL + "account/id/{accountId}/linkedfrom";

    public static final String WEBSERVICE_GET_CLIMBER_URL = WEBSERVICE_API_URL + "climber/id/{climberId}";
    public static final String WEBSERVICE_GET_CLIMBER_SHORTCUTS_URL = WEBSERVICE_API_URL + "climber/id/{climberId}/shortcuts";
    public static final String WEBSERVICE_GET_CLIMBER_LINKED_TO_URL = WEBSERVICE_API_URL + "climber/id/{climberId}/linkedto";
    public static final String WEBSERVICE_GET_CLIMBER_LINKED_FROM_URL = WEBSERVICE_API_URL + "climber/id/{climberId}/linkedfrom";

    /**
     * Facet searches share the perPage, page and pretty query parameters, and all but the activity
     * searches also take minobject. Any of them passed as null is left out of the URL.
     */
    public static final String WEBSERVICE_FACET_SEARCH_TOPOS = WEBSERVICE_API_URL + "facet/topos/at/{nodeId}";
    public static final String WEBSERVICE_FACET_SEARCH_PHOTOS = WEBSERVICE_API_URL + "facet/photos/at/{nodeId}";
    public static final String WEBSERVICE_FACET_SEARCH_ACTIVITIES_BY_FRIENDS_OF_ACCOUNT = WEBSERVICE_API_URL + "facet/activity/by-friends-of/{accountId}";
    public static final String WEBSERVICE_FACET_SEARCH_ACTIVITIES_FOR_NODE = WEBSERVICE_API_URL + "facet/activity/at/{nodeId}";
    public static final String WEBSERVICE_FACET_SEARCH_ACTIVITIES_BY_ACCOUNT = WEBSERVICE_API_URL + "facet/activity/by/{accountId}";
    /**
     * searchKey is a path segment, so Retrofit percent-encodes it: "Blue Mountains" becomes
     * Blue%20Mountains and a slash becomes %2F, keeping the key inside one segment.
     */
    public static final String WEBSERVICE_FACET_SEARCH_AREAS_WORLDWIDE_BY_TYPE = WEBSERVICE_API_URL + "facet/areas/of-area-type/{areaType}/search/{searchKey}";
    /**
     * The area searches are overloaded by parameter count: the worldwide forms drop {nodeId}, and
     * the shorter forms drop {areaType}. The number of String arguments therefore decides which
     * path is requested.
     */
    public static final String WEBSERVICE_FACET_SEARCH_AREAS_WORLDWIDE = WEBSERVICE_API_URL + "facet/areas/search/{searchKey}";
    public static final String WEBSERVICE_FACET_SEARCH_AREAS_BY_TYPE = WEBSERVICE_API_URL + "facet/areas/at/{nodeId}/of-area-type/{areaType}/search/{searchKey}";
    public static final String WEBSERVICE_FACET_SEARCH_AREAS = WEBSERVICE_API_URL + "facet/areas/at/{nodeId}/search/{searchKey}";
    /**
     * Node searches always take a nodeType; only the scoped form adds {nodeId} in front of it.
     */
    public static final String WEBSERVICE_FACET_SEARCH_NODES_WORLDWIDE = WEBSERVICE_API_URL + "facet/nodes/of-node-type/{nodeType}/search/{searchKey}";
    public static final String WEBSERVICE_FACET_SEARCH_NODES = WEBSERVICE_API_URL + "facet/nodes/at/{nodeId}/of-node-type/{nodeType}/search/{searchKey}";

    /**
     * Both limits are 2000; no call in this interface uses them.
     */
    public static final int MAX_TARGET_IMAGE_WIDTH = 2000;
    public static final int MAX_TARGET_IMAGE_HEIGHT = 2000;

    public static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";
    public static final String CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";

    // MAP api calls

    /**
     * Returns a collection of objects which summarize climbing areas.
     * @return A MapSummaryLocationsResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_GET_MAP_SUMMARY_LOCATIONS)
    @Deprecated Call<MapSummaryLocationsResponse> getMapSummaryLocations();

    /**
     * Returns a collection of objects which summarize climbing areas given in the &id list parameter.
     * @param nodeIds list of node ids to return summaries for
     * @return A MapSummariesResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_GET_MAP_SUMMARIES_BY_NODE_IDS)
    @Deprecated Call<MapSummariesResponse> getMapSummariesByNodeIds(@Query("id")List<Long> nodeIds);

    /**
     * Returns a list of node ids in a given bounding box.
     * @param bounds
     * @return A MapNodeIdsResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_GET_MAP_NODE_IDS_BY_BOUNDED_BOX)
    @Deprecated Call<MapNodeIdsResponse> getMapNodeIdsByBoundedBox(@Query("s") String bounds);

    /**
     * Returns a list of map items in a given bounding box.
     * @param bounds
     * @param filter
     * @param zoom
     * @return A MapItemsByBoundedBoxResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_GET_MAP_ITEMS_BY_BOUNDED_BOX)
    @Deprecated Call<MapItemsByBoundedBoxResponse> getMapItemsByBoundedBox(@Query("s") String bounds, @Query("f") String filter, @Query("v") Double zoom);

    // NODE api calls

    /**
     * Returns one node by its id.
     * @param nodeID The id of an existing node.
     * @return A NodeResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/node/id/{nodeID}")
    Call<NodeResponse> getNode(@Path("nodeID") Long nodeID, @Query("show") List<String> show);

    /**
     * Returns details about a node.
     * @param nodeID The id of an existing node.
     * @return A NodeDetailsResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/index/detail/{nodeID}")
    Call<NodeDetailsResponse> getNodeDetails(@Path("nodeID") Long nodeID,
                                             @Query("withdata") String withdata,
                                             @Query("to") String to,
                                             @Query("markupType") String markupType,
                                             @Query("since") Long since,
                                             @Query("cacheable") Integer cacheable,
                                             @Query("pretty") Integer pretty,
                                             @Query("abbr") Integer abbr,
                                             @Query("topoidonly") Integer topoidonly,
                                             @Query("webcover-dimensions") String webcoverDimensions);

    /**
     * Returns details about a node, with the withdata values passed as a list.
     * @param nodeID The id of an existing node.
     * @return A NodeDetailsResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/index/detail/{nodeID}")
    @Deprecated Call<NodeDetailsResponse> getNodeDetails(@Path("nodeID") Long nodeID,
                                                         @Query("withdata") List<String> withData,
                                                         @Query("to") String to,
                                                         @Query("markupType") String markupType,
                                                         @Query("since") Long since,
                                                         @Query("cacheable") Integer cacheable,
                                                         @Query("pretty") Integer pretty,
                                                         @Query("abbr") Integer abbr,
                                                         @Query("topoidonly") Integer topoidonly,
                                                         @Query("webcover-dimensions") String webcoverDimensions);

    /**
     * Returns nodes by a list of node ids.
     * @param nodeIds A collection of node ids to find.
     * @return A NodesResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/node/ids")
    Call<NodesResponse> getNodes(@Query("id") List<Long> nodeIds, @Query("show") List<String> show);

    /**
     * Returns a page of photos of a node.
     * @param nodeID The id of an existing node.
     * @return A NodePhotosResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/node/id/{nodeID}/photos")
    Call<NodePhotosResponse> getNodePhotos(@Path("nodeID") Long nodeID,
                                           @Query("pageSize") Integer pageSize, @Query("start") Integer start);


    // CONFIG api calls

    /**
     * Returns a list of Grade Contexts
     * @return A GradeContextsResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/config/grade/context")
    Call<GradeContextsResponse> getGradeContexts();

    /**
     * Returns a list of Grade Systems
     * @return A GradeSystemsResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/config/grade/system")
    Call<GradeSystemsResponse> getGradeSystems();

    /**
     * Returns a list of Grade Types
     * @return A GradeTypesResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/config/grade/type")
    Call<GradeTypesResponse> getGradeTypes();

    /**
     * Returns the list of ascent qualities.
     * @return A GradeSystemsResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/config/ascent/quality")
    Call<GradeSystemsResponse> getAscentQuality();

    /**
     * Returns the list of relative difficulties of an ascent.
     * @return A GradeSystemsResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/config/ascent/relativedifficulty")
    Call<GradeSystemsResponse> getAscentRelativeDifficulty();

    /**
     * Returns the list of ascent tick types.
     * @return A GradeSystemsResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/config/ascent/ticktypes")
    Call<GradeSystemsResponse> getAscentTickTypes();

    /**
     * Returns a list of Tags
     * @return A TagsResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/config/structured-tags")
    Call<TagsResponse> getTags();

    // COUNTRY api calls

    /**
     * Returns a Country by id
     * @return A CountryResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/country/id/{countryID}")
    Call<CountryResponse> getCountry(@Path("countryID") Integer countryIds);

    /**
     * Returns a list of Country
     * @return A CountryListResponse object
     */
    @Headers("Accept: application/json")
    @GET("https://www.thecrag.com/api/country/list")
    Call<CountryListResponse> getCountryList();


    // OAuth api calls

    /**
     * GET /oauth/request_token
     * @param oauth_autorisation The OAuth Authorization header.
     * @return A ResponseBody object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_OAUTH_REQUEST_TOKEN_URL)
    Call<ResponseBody> requestToken(@Header("Authorization") String oauth_autorisation);

    /**
     * POST /oauth/authorize
     * @return A ResponseBody object
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST(WEBSERVICE_OAUTH_AUTHORIZE_URL)
    Call<ResponseBody> authorize(
            @Query("oauth_token") String oauth_token,
            @Field("login") String username,
            @Field("password") String password,
            @Field("authorize") String authorize);

    /**
     * GET /oauth/access_token
     * @return A ResponseBody object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_OAUTH_GET_ACCESS_TOKEN_URL)
    Call<ResponseBody> getAccessToken(@Header("Authorization") String oauth_autorisation);

    /**
     * An endpoint for testing a token to make sure it is valid
     * @return A OauthTokenValidation object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_OAUTH_VALIDATE_TOKEN_URL)
    Call<OauthTokenValidation> validateToken(@Header("Authorization") String oauth_autorisation);

    // ACCOUNT api calls

    /**
     * /account/id/{accountId}
     * @return A AccountResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_GET_ACCOUNT_URL)
    Call<AccountResponse> getAccount(@Header("Authorization") String oauth_autorisation, @Path("accountId") Long accountId);

    /**
     * /account/id/{accountId}/shortcuts
     * @return A AccountShortcutsResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_GET_ACCOUNT_SHORTCUTS_URL)
    Call<AccountShortcutsResponse> getAccountShortcuts(@Header("Authorization") String oauth_autorisation,
                                                       @Path("accountId") Long accountId);

    /**
     * /account/id/{accountId}/linkedto
     * @return A AccountsResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_GET_ACCOUNT_LINKED_TO_URL)
    Call<AccountsResponse> getAccountsLinkedTo(@Header("Authorization") String oauth_autorisation,
                                               @Path("accountId") Long accountId);

    /**
     * /account/id/{accountId}/linkedfrom
     * @return A AccountsResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_GET_ACCOUNT_LINKED_FROM_URL)
    Call<AccountsResponse> getAccountsLinkedFrom(@Header("Authorization") String oauth_autorisation,
                                                 @Path("accountId") Long accountId);

    /**
     * /climber/id/{climberId}
     * @return A AccountResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_GET_CLIMBER_URL)
    Call<AccountResponse> getClimber(@Header("Authorization") String oauth_autorisation,
                                     @Path("climberId") Long accountId);

    /**
     * /climber/id/{climberId}/shortcuts
     * @return A AccountShortcutsResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_GET_CLIMBER_SHORTCUTS_URL)
    Call<AccountShortcutsResponse> getClimberShortcuts(@Header("Authorization") String oauth_autorisation,
                                                       @Path("climberId") Long accountId);

    /**
     * /climber/id/{climberId}/linkedto
     * @return A AccountsResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_GET_CLIMBER_LINKED_TO_URL)
    Call<AccountsResponse> getClimberLinkedTo(@Header("Authorization") String oauth_autorisation,
                                              @Path("climberId") Long accountId);

    /**
     * /climber/id/{climberId}/linkedfrom
     * @return A AccountsResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_GET_CLIMBER_LINKED_FROM_URL)
    Call<AccountsResponse> getClimberLinkedFrom(@Header("Authorization") String oauth_autorisation,
                                                @Path("climberId") Long accountId);

    // SEARCH api calls

    /**
     * /facet/topos/at/{nodeId} where nodeId is an existing node, could be a crag for example
     * @return A FacetSearchToposResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_FACET_SEARCH_TOPOS)
    Call<FacetSearchToposResponse> facetSearchTopos(@Path("nodeId") Long nodeId,
                                                    @Query("perPage") Integer perPage,
                                                    @Query("page") Integer page,
                                                    @Query("minobject") Integer minobject,
                                                    @Query("pretty") Integer pretty);

    /**
     * /facet/photos/at/{nodeId} where nodeId is an existing node, could be a crag for example
     * @return A FacetSearchPhotosResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_FACET_SEARCH_PHOTOS)
    Call<FacetSearchPhotosResponse> facetSearchPhotos(@Path("nodeId") Long nodeId,
                                                      @Query("perPage") Integer perPage,
                                                      @Query("page") Integer page,
                                                      @Query("minobject") Integer minobject,
                                                      @Query("pretty") Integer pretty);

    /**
     * /facet/activity/by-friends-of/{accountId} where accountId is an existing user's account number
     * Search for activities by an account's friends.
     * @return A FacetSearchActivitiesResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_FACET_SEARCH_ACTIVITIES_BY_FRIENDS_OF_ACCOUNT)
    Call<FacetSearchActivitiesResponse> facetSearchActivitiesByFriendsOf(@Path("accountId") Long accountId,
                                                                    @Query("perPage") Integer perPage,
                                                                    @Query("page") Integer page,
                                                                    @Query("pretty") Integer pretty);

    /**
     * /facet/activity/at/{nodeId} where nodeId is an existing node id, could be a crag for example
     * Search node's activities.
     * @return A FacetSearchActivitiesResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_FACET_SEARCH_ACTIVITIES_FOR_NODE)
    Call<FacetSearchActivitiesResponse> facetSearchActivitiesAt(@Path("nodeId") Long nodeId,
                                                                    @Query("perPage") Integer perPage,
                                                                    @Query("page") Integer page,
                                                                    @Query("pretty") Integer pretty);

    /**
     * /facet/activity/by/{accountId} where accountId is an existing user account id.
     * Search user's activities by account.
     * @return A FacetSearchActivitiesResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_FACET_SEARCH_ACTIVITIES_BY_ACCOUNT)
    Call<FacetSearchActivitiesResponse> facetSearchActivitiesBy(@Path("accountId") Long accountId,
                                                                @Query("perPage") Integer perPage,
                                                                @Query("page") Integer page,
                                                                @Query("pretty") Integer pretty);

    /**
     * /facet/areas/of-area-type/{areaType}/search/{searchKey}
     * @return A FacetSearchAreasResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_FACET_SEARCH_AREAS_WORLDWIDE_BY_TYPE)
    Call<FacetSearchAreasResponse> facetSearchAreasWorldwide(@Path("areaType") String areaType,
                                                             @Path("searchKey") String searchKey,
                                                             @Query("perPage") Integer perPage,
                                                             @Query("page") Integer page,
                                                             @Query("minobject") Integer minobject,
                                                             @Query("pretty") Integer pretty);

    /**
     * /facet/areas/search/{searchKey}
     * @return A FacetSearchAreasResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_FACET_SEARCH_AREAS_WORLDWIDE)
    Call<FacetSearchAreasResponse> facetSearchAreasWorldwide(@Path("searchKey") String searchKey,
                                                             @Query("perPage") Integer perPage,
                                                             @Query("page") Integer page,
                                                             @Query("minobject") Integer minobject,
                                                             @Query("pretty") Integer pretty);

    /**
     * /facet/areas/at/{nodeId}/of-area-type/{areaType}/search/{searchKey}
     * @return A FacetSearchAreasResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_FACET_SEARCH_AREAS_BY_TYPE)
    Call<FacetSearchAreasResponse> facetSearchAreas(@Path("nodeId") Long nodeId,
                                                    @Path("areaType") String areaType,
                                                    @Path("searchKey") String searchKey,
                                                    @Query("perPage") Integer perPage,
                                                    @Query("page") Integer page,
                                                    @Query("minobject") Integer minobject,
                                                    @Query("pretty") Integer pretty);

    /**
     * /facet/areas/at/{nodeId}/search/{searchKey}
     * @return A FacetSearchAreasResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_FACET_SEARCH_AREAS)
    Call<FacetSearchAreasResponse> facetSearchAreas(@Path("nodeId") Long nodeId,
                                                    @Path("searchKey") String searchKey,
                                                    @Query("perPage") Integer perPage,
                                                    @Query("page") Integer page,
                                                    @Query("minobject") Integer minobject,
                                                    @Query("pretty") Integer pretty);

    /**
     * /facet/nodes/of-node-type/{nodeType}/search/{searchKey}
     * @return A FacetSearchNodesResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_FACET_SEARCH_NODES_WORLDWIDE)
    Call<FacetSearchNodesResponse> facetSearchNodesWorldwide(@Path("nodeType") String nodeType,
                                                             @Path("searchKey") String searchKey,
                                                             @Query("perPage") Integer perPage,
                                                             @Query("page") Integer page,
                                                             @Query("minobject") Integer minobject,
                                                             @Query("pretty") Integer pretty);

    /**
     * /facet/nodes/at/{nodeId}/of-node-type/{nodeType}/search/{searchKey}
     * @return A FacetSearchNodesResponse object
     */
    @Headers("Accept: application/json")
    @GET(WEBSERVICE_FACET_SEARCH_NODES)
    Call<FacetSearchNodesResponse> facetSearchNodes(@Path("nodeId") Long nodeId,
                                                    @Path("nodeType") String nodeType,
                                                    @Path("searchKey") String searchKey,
                                                    @Query("perPage") Integer perPage,
                                                    @Query("page") Integer page,
                                                    @Query("minobject") Integer minobject,
                                                    @Query("pretty") Integer pretty);
}
