/*
 * Declares the backend's REST endpoints for Retrofit, which builds the implementation from a
 * Retrofit instance configured with one of the base URL constants. Each method stands for one HTTP
 * request: the annotations give the verb, the path, the headers and how arguments are encoded.
 * Paths are relative to the base; every method uses the api prefix except the three token
 * requests, which use the oauth prefix. A method returns an unexecuted Call, so nothing reaches
 * the network until the caller executes or enqueues it, and each Call runs once. JSON replies are
 * turned into the typed response classes by the converter given to Retrofit, while photo downloads
 * return the raw body.
 */
package com.galralio.webservice2;

import com.galralio.model2.OauthToken;
import com.galralio.model2.Video;
import com.galralio.webservice2.response.AccommodationResponse;
import com.galralio.webservice2.response.AccommodationsResponse;
import com.galralio.webservice2.response.ClimbedRouteResponse;
import com.galralio.webservice2.response.ClimbedRoutesResponse;
import com.galralio.webservice2.response.CountriesResponse;
import com.galralio.webservice2.response.CountryResponse;
import com.galralio.webservice2.response.CragResponse;
import com.galralio.webservice2.response.CragsResponse;
import com.galralio.webservice2.response.DeviceResponse;
import com.galralio.webservice2.response.DevicesResponse;
import com.galralio.webservice2.response.GradeResponse;
import com.galralio.webservice2.response.GradesResponse;
import com.galralio.webservice2.response.LanguageResponse;
import com.galralio.webservice2.response.LanguagesResponse;
import com.galralio.webservice2.response.OrderResponse;
import com.galralio.webservice2.response.OrdersResponse;
import com.galralio.webservice2.response.PhotoResponse;
import com.galralio.webservice2.response.ProductCategoriesResponse;
import com.galralio.webservice2.response.ProductsResponse;
import com.galralio.webservice2.response.PurchasedCragResponse;
import com.galralio.webservice2.response.PurchasedCragsResponse;
import com.galralio.webservice2.response.PurchasedSectorResponse;
import com.galralio.webservice2.response.PurchasedSectorsResponse;
import com.galralio.webservice2.response.ReferralResponse;
import com.galralio.webservice2.response.ReferralsResponse;
import com.galralio.webservice2.response.RouteCommentResponse;
import com.galralio.webservice2.response.RouteCommentsResponse;
import com.galralio.webservice2.response.RouteGroupResponse;
import com.galralio.webservice2.response.RouteGroupsResponse;
import com.galralio.webservice2.response.RouteResponse;
import com.galralio.webservice2.response.RoutesResponse;
import com.galralio.webservice2.response.SectorResponse;
import com.galralio.webservice2.response.SectorsResponse;
import com.galralio.webservice2.response.UserResponse;
import com.galralio.webservice2.response.VideoResponse;
import com.galralio.webservice2.response.VideosResponse;
import com.galralio.webservice2.response.WishedRouteResponse;
import com.galralio.webservice2.response.WishedRoutesResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GalraLioWebService
{
	/**
	 * Base URL for building the Retrofit instance. Retrofit requires a base URL to end with a
	 * slash, and the relative paths below are appended after it.
	 */
	String WEBSERVICE_BASE_URL = "https://app.service.example/";
	/**
	 * Alternative base URL for a debug backend. It obeys the same trailing-slash rule as the other
	 * base URLs.
	 */
	String WEBSERVICE_DEBUG_BASE_URL = "https://dev.service.example/";
	/**
	 * Release base URL; it holds the same string as WEBSERVICE_BASE_URL.
	 */
	String WEBSERVICE_RELEASE_BASE_URL = "https://app.service.example/";
	/**
	 * Prefix for the token requests. It has no leading slash, so it resolves under the base URL's
	 * path instead of replacing it.
	 */
	String WEBSERVICE_OAUTH_URL = "oauth/";
	/**
	 * Prefix joined to every resource path. The concatenation stays a compile-time constant, which
	 * annotation values must be.
	 */
	String WEBSERVICE_API_URL = "api/";

	// ========================================================================================================
	// Accommodations
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "accommodations/{id}")
	Call<AccommodationResponse> getAccommodation(
		@Path("id") Integer id
	);
	/**
	 * Retrofit leaves out any query parameter whose argument is null. For example,
	 * getAccommodations(5, 20) requests accommodations?crag_id=5&per_page=20, while
	 * getAccommodations(null, 20) sends only per_page.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "accommodations")
	Call<AccommodationsResponse> getAccommodations(
		@Query("crag_id") Integer cragId,
		@Query("per_page") Integer perPage
	);
	// ========================================================================================================
	// Climbed Routes
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "climbed_routes")
	Call<ClimbedRoutesResponse> getClimbedRoutes(
		@Query("user_id") Integer userId,
		@Query("per_page") Integer perPage
	);
	/**
	 * The id is substituted into the path. A null path argument makes Retrofit throw
	 * IllegalArgumentException when it builds the request, unlike a null query argument, which is
	 * simply dropped.
	 */
	@Headers("Accept: application/json")
	@DELETE(WEBSERVICE_API_URL + "climbed_routes/{id}")
	Call<ClimbedRouteResponse> deleteClimbedRoute(
		@Path("id") Integer id
	);
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "climbed_routes")
	Call<ClimbedRouteResponse> postClimbedRoute(
		@Field("route_id") Integer route_id
	);
	// ========================================================================================================
	// Countries
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "countries")
	Call<CountriesResponse> getCountries(
		@Query("per_page") Integer perPage
	);
	/**
	 * Looks a country up by a string code in the path, not by a numeric id.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "countries/{code}")
	Call<CountryResponse> getCountry(
		@Path("code") String code
	);
	// ========================================================================================================
	// Crags
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "crags/{id}")
	Call<CragResponse> getCrag(
		@Path("id") Integer id,
		@Query("with_deep_relations") Boolean withDeepRelations
	);
	/**
	 * Boolean query values are written as true or false. When all three arguments are null, the
	 * URL has no query string at all.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "crags")
	Call<CragsResponse> getCrags(
		@Query("country_code") String countryCode,
		@Query("with_deep_relations") Boolean withDeepRelations,
		@Query("per_page") Integer perPage
	);

	// ========================================================================================================
	// Devices
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "devices")
	Call<DeviceResponse> postDevice(
		@Field("uuid") String uuid,
		@Field("token") String token,
		@Field("manufacturer") String manufacturer,
		@Field("brand") String brand,
		@Field("model") String model,
		@Field("os_type") String os_type,
		@Field("os_version") String os_version,
		@Field("app_version") String app_version,
		@Field("app_build_type") String app_build_type,
		@Field("language_iso3_code") String language_iso3_code,
		@Field("country_iso3_code") String country_iso3_code,
		@Field("language_code") String language_code,
		@Field("country_code") String country_code
	);
	/**
	 * Unlike postDevice, which sends a form body, this sends every value as a query parameter on
	 * the PUT URL and no body. Only non-null arguments appear in the URL.
	 */
	@Headers("Accept: application/json")
	@PUT(WEBSERVICE_API_URL + "devices/{id}")
	Call<DeviceResponse> putDevice(
		@Path("id") Integer id,
		@Query("uuid") String uuid,
		@Query("token") String token,
		@Query("manufacturer") String manufacturer,
		@Query("brand") String brand,
		@Query("model") String model,
		@Query("os_type") String os_type,
		@Query("os_version") String os_version,
		@Query("app_version") String app_version,
		@Query("app_build_type") String app_build_type,
		@Query("language_iso3_code") String language_iso3_code,
		@Query("country_iso3_code") String country_iso3_code,
		@Query("language_code") String language_code,
		@Query("country_code") String country_code
	);
	/**
	 * Fetches one device by numeric id. The id must be non-null because it fills a path segment.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "devices/{id}")
	Call<DeviceResponse> getDevice(
		@Path("id") Integer id
	);
	/**
	 * Lists devices, and per_page is the only parameter. With null the URL has no query string.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "devices")
	Call<DevicesResponse> getDevices(
		@Query("per_page") Integer perPage
	);
	// ========================================================================================================
	// Grades
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "grades")
	Call<GradesResponse> getGrades(
		@Query("per_page") Integer perPage
	);
	/**
	 * Fetches one grade by numeric id in the path.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "grades/{id}")
	Call<GradeResponse> getGrade(
		@Path("id") Integer id
	);
	// ========================================================================================================
	// Languages
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "languages")
	Call<LanguagesResponse> getLanguages(
		@Query("per_page") Integer perPage
	);
	/**
	 * Fetches a language by string code, following the same pattern as getCountry.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "languages/{code}")
	Call<LanguageResponse> getLanguage(
		@Path("code") String code
	);

	// ========================================================================================================
	// Photos
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "photos/{id}/download/{guid}")
	Call<ResponseBody> getDownloadPhoto(
		@Path("id") Integer id,
		@Path("guid") String guid
	);
	/**
	 * Like getDownloadPhoto, this returns an unconverted ResponseBody, so the image bytes reach
	 * the caller as a stream. The caller must close the body after reading it. The Accept header
	 * still names JSON even though the reply is read as raw bytes.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "photos/{id}/download_blurred/{guid}")
	Call<ResponseBody> getDownloadBlurredPhoto(
		@Path("id") Integer id,
		@Path("guid") String guid
	);

	// ========================================================================================================
	// Orders
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "orders")
		Call<OrdersResponse> getOrders(
	);
	/**
	 * Fetches one order by id. The list call above it takes no parameters at all.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "orders/{id}")
	Call<OrderResponse> getOrder(
		@Path("id") Integer id
	);
	/**
	 * Price and timestamps travel as strings already formatted by the caller. credits is a Double
	 * written with Double.toString, so 5 goes out as 5.0. Only the order-id fields that are
	 * non-null appear in the body, so a caller can send one store's id and leave the others null.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "orders")
	Call<OrderResponse> postOrder(
		@Field("product_name") String productName,
		@Field("product_price") String productPrice,
		@Field("currency") String currency,
		@Field("credits") Double credits,
		@Field("google_play_order_id") String googlePlayOrderId,
		@Field("itunes_order_id") String itunesOrderId,
		@Field("paypal_payment_id") String paypalPaymentId,
		@Field("paypal_transaction_id") String paypalTransactionId,
		@Field("purchased_at") String purchased_at,
		@Field("cancelled_at") String cancelled_at,
		@Field("refunded_at") String refundedAt,
		@Field("description") String description,
		@Field("referer") String referer
	);
	/**
	 * Sends only cancellation time, refund time and description, as query parameters on the PUT
	 * URL. No other order field can be changed through this call.
	 */
	@Headers("Accept: application/json")
	@PUT(WEBSERVICE_API_URL + "orders/{id}")
	Call<OrderResponse> putOrder(
		@Path("id") Integer id,
		@Query("cancelled_at") String cancelledAt,
		@Query("refunded_at") String refundedAt,
		@Query("description") String description
	);
	// ========================================================================================================
	// Products
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "products")
	Call<ProductsResponse> getProducts(
		@Query("per_page") Integer perPage,
		@Query("page") Integer page
	);
	/**
	 * Like getProducts, this pages with both per_page and page, whereas most lists here take only
	 * per_page. For example, (10, 2) sends per_page=10&page=2.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "product_categories")
	Call<ProductCategoriesResponse> getProductCategories(
		@Query("per_page") Integer perPage,
		@Query("page") Integer page
	);
	// ========================================================================================================
	// Purchased Crags
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "purchased_crags")
	Call<PurchasedCragsResponse> getPurchasedCrags();
	/**
	 * Needs both the crag id and a transaction id, each substituted into its own path segment. A
	 * null in either one fails when the request is built.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "purchased_crags/{id}/{transaction_id}")
	Call<PurchasedCragResponse> getPurchasedCrag(
		@Path("id") Integer id,
		@Path("transaction_id") String transaction_id
	);
	/**
	 * Form body with crag_id as the only field. The reply is parsed as PurchasedCragResponse.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "purchased_crags")
	Call<PurchasedCragResponse> postPurchasedCrag(
		@Field("crag_id") Integer crag_id
	);
	// ========================================================================================================
	// Purchased Sectors
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "purchased_sectors")
	Call<PurchasedSectorsResponse> getPurchasedSectors();
	/**
	 * Sector counterpart of getPurchasedCrag, with the same two path segments and the same rule
	 * that neither may be null.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "purchased_sectors/{id}/{transaction_id}")
	Call<PurchasedSectorResponse> getPurchasedSector(
		@Path("id") Integer id,
		@Path("transaction_id") String transaction_id
	);
	/**
	 * Form body with sector_id as the only field, mirroring postPurchasedCrag.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "purchased_sectors")
	Call<PurchasedSectorResponse> postPurchasedSector(
		@Field("sector_id") Integer sector_id
	);
	// ========================================================================================================
	// Route Comments
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "latest_route_comments")
	Call<RouteCommentsResponse> getLatestRouteComments(
		@Query("per_page") Integer perPage
	);
	/**
	 * Lists comments for one route. A null route_id drops the filter from the URL.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "route_comments")
	Call<RouteCommentsResponse> getRouteComments(
		@Query("route_id") Integer route_id,
		@Query("per_page") Integer perPage
	);
	/**
	 * Fetches a single comment by id in the path.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "route_comments/{id}")
	Call<RouteCommentResponse> getRouteComment(
		@Path("id") Integer id
	);
	/**
	 * Deletes a comment by id. The reply is parsed as a single RouteCommentResponse.
	 */
	@Headers("Accept: application/json")
	@DELETE(WEBSERVICE_API_URL + "route_comments/{id}")
	Call<RouteCommentResponse> deleteRouteComment(
		@Path("id") Integer id
	);
	/**
	 * Creates a comment from a route id and text, sent as form fields. A null text is omitted from
	 * the body.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "route_comments")
	Call<RouteCommentResponse> postRouteComment(
		@Field("route_id") Integer route_id,
		@Field("text") String text
	);
	/**
	 * Updates a comment, with route, user and text sent as query parameters. Any of them passed as
	 * null is left out of the URL.
	 */
	@Headers("Accept: application/json")
	@PUT(WEBSERVICE_API_URL + "route_comments/{id}")
	Call<RouteCommentResponse> putRouteComment(
		@Path("id") Integer id,
		@Query("route_id") Integer route_id,
		@Query("user_id") Integer user_id,
		@Query("text") String text
	);
	/**
	 * Takes no arguments. The user/ path is all that separates it from getRouteComments, and no
	 * user id is sent.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "user/my_route_comments")
	Call<RouteCommentsResponse> getMyRouteComments();
	// ========================================================================================================
	// Route Groups
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "route_groups")
	Call<RouteGroupsResponse> getRouteGroups(
		@Query("sector_id") Integer sectorId,
		@Query("per_page") Integer perPage
	);
	/**
	 * Fetches one route group by id in the path.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "route_groups/{id}")
	Call<RouteGroupResponse> getRouteGroup(
		@Path("id") Integer id
	);
	// ========================================================================================================
	// Routes
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "routes/{id}")
	Call<RouteResponse> getRoute(
		@Path("id") Integer id
	);
	/**
	 * Lists routes, filtered by route group when routeGroupId is non-null.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "routes")
	Call<RoutesResponse> getRoutes(
		@Query("route_group_id") Integer routeGroupId,
		@Query("per_page") Integer perPage
	);
	// ========================================================================================================
	// Photos
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "photos/{id}")
	Call<PhotoResponse> getPhoto(
		@Path("id") Integer id
	);
	// ========================================================================================================
	// Sectors
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "sectors/{id}")
	Call<SectorResponse> getSector(
		@Path("id") Integer id
	);
	/**
	 * Lists sectors, filtered by crag when cragId is non-null.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "sectors")
	Call<SectorsResponse> getSectors(
		@Query("crag_id") Integer cragId,
		@Query("per_page") Integer perPage
	);
	// ========================================================================================================
	// User
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "user/profile")
	Call<UserResponse> getUserProfile();
	/**
	 * Fetches another user by numeric id. getUserProfile instead uses the fixed user/profile path
	 * with no id.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "users/{id}")
	Call<UserResponse> getUser(
		@Path("id") Integer id
	);
	/**
	 * Uses the same user/profile path as getUserProfile and putUserProfile, with the DELETE verb.
	 * The confirmation is the confirm_delete query integer, and null leaves it out of the URL.
	 */
	@Headers("Accept: application/json")
	@DELETE(WEBSERVICE_API_URL + "user/profile")
	Call<UserResponse> deleteUserProfile(
		@Query("confirm_delete") Integer confirmDelete
	);
	/**
	 * A GET with no parameters. Its reply is parsed as UserResponse, like the other user calls.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "user/logout")
	Call<UserResponse> logout();
	/**
	 * Email and password go in a form body, not in the URL.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "user/login")
	Call<UserResponse> login(
		@Field("email") String email,
		@Field("password") String password
	);
	/**
	 * Eleven form fields. newsletter is written as true or false, and any null argument, such as
	 * facebook_id, is omitted from the body.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "user/register")
	Call<UserResponse> register(
		@Field("email") String email,
		@Field("name") String name,
		@Field("password") String password,
		@Field("password_again") String passwordAgain,
		@Field("nickname") String nickname,
		@Field("country_name") String countryName,
		@Field("language_code") String language_code,
		@Field("country_code") String country_code,
		@Field("city") String city,
		@Field("facebook_id") String facebook_id,
		@Field("newsletter") Boolean newsletter
	);
	/**
	 * Updates the profile through query parameters. Email and password are not among them; the
	 * password goes through putUserChangePassword.
	 */
	@Headers("Accept: application/json")
	@PUT(WEBSERVICE_API_URL + "user/profile")
	Call<UserResponse> putUserProfile(
		@Query("name") String name,
		@Query("nickname") String nickname,
		@Query("country_name") String countryName,
		@Query("language_code") String language_code,
		@Query("country_code") String country_code,
		@Query("city") String city,
		@Query("facebook_id") String facebookId,
		@Query("newsletter") Boolean newsletter
	);
	/**
	 * All three password values travel as query parameters in the PUT URL.
	 */
	@Headers("Accept: application/json")
	@PUT(WEBSERVICE_API_URL + "user/change_password")
	Call<UserResponse> putUserChangePassword(
		@Query("old_password") String oldPassword,
		@Query("new_password") String newPassword,
		@Query("new_password_again") String newPasswordAgain
	);
	/**
	 * Sends only the email as a form field.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "user/reset_password")
	Call<UserResponse> postUserResetPassword(
		@Field("email") String email
	);
	/**
	 * Sends the Facebook id and access token with the profile fields in one form body. newsletter
	 * is written as true or false.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "user/facebook_login")
	Call<UserResponse> facebookLogin(
		@Field("facebook_id") String facebookId,
		@Field("facebook_access_token") String facebookAccessToken,
		@Field("email") String email,
		@Field("name") String name,
		@Field("nickname") String nickname,
		@Field("country_name") String countryName,
		@Field("language_code") String languageCode,
		@Field("country_code") String countryCode,
		@Field("newsletter") Boolean newsletter
	);
	/**
	 * thecrag_id is a Long and goes out as decimal text. The token, secret and verifier travel as
	 * form fields alongside the profile fields.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "user/thecrag_login")
	Call<UserResponse> theCragLogin(
		@Field("thecrag_id") Long thecragId,
		@Field("thecrag_username") String thecragUsername,
		@Field("thecrag_token") String thecragToken,
		@Field("thecrag_secret") String thecragSecret,
		@Field("thecrag_verifier") String thecragVerifier,
		@Field("email") String email,
		@Field("name") String name,
		@Field("nickname") String nickname,
		@Field("country_name") String countryName,
		@Field("language_code") String languageCode,
		@Field("country_code") String countryCode,
		@Field("newsletter") Boolean newsletter
	);
	// ========================================================================================================
	// User Referral Codes
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "user/my_referred_referrals")
	Call<ReferralsResponse> getMyReferredReferrals();
	/**
	 * Companion to getMyReferredReferrals at a different user/ path. Both parse into
	 * ReferralsResponse and take no arguments.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "user/my_referring_referrals")
	Call<ReferralsResponse> getMyReferringReferrals();
	/**
	 * Sends the code as the single form field referral_code.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "user/redeem_code")
	Call<ReferralResponse> redeemReferralCode(
		@Field("referral_code") String referralCode
	);
	// ========================================================================================================
	// Videos
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "latest_videos")
	Call<VideosResponse> getLatestVideos(
		@Query("per_page") Integer perPage
	);
	/**
	 * Fetches one video by id in the path.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "videos/{id}")
	Call<VideoResponse> getVideo(
		@Path("id") Integer id
	);
	/**
	 * Lists videos, filtered by route when routeId is non-null.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "videos")
	Call<VideosResponse> getVideos(
		@Query("route_id") Integer routeId,
		@Query("per_page") Integer perPage
	);
	/**
	 * No parameters; it is distinguished from getVideos only by the user/my_videos path.
	 */
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "user/my_videos")
	Call<VideosResponse> getMyVideos();
	/**
	 * The Java parameter is named video_id, but Retrofit matches it to the path's {id} through the
	 * annotation value, not the parameter name.
	 */
	@Headers("Accept: application/json")
	@DELETE(WEBSERVICE_API_URL + "videos/{id}")
	Call<VideoResponse> deleteVideo(
		@Path("id") Integer video_id
	);
	/**
	 * Posts video metadata as a form body without a file. state is an enum that Retrofit's string
	 * converter turns into text. uploadVideo posts to the same videos path as multipart, with the
	 * file attached.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "videos")
	Call<VideoResponse> postVideo(
		@Field("path") String path,
		@Field("guid") String guid,
		@Field("state") Video.State state,
		@Field("state_description") String stateDescription,
		@Field("youtube_url") String youtubeUrl,
		@Field("thumb_url") String thumbUrl,
		@Field("original_filename") String originalFilename,
		@Field("crag_id") Integer cragId,
		@Field("sector_id") Integer sectorId,
		@Field("route_id") Integer routeId,
		@Field("user_id") Integer userId,
		@Field("name") String name,
		@Field("description") String description,
		@Field("latitude") Double latitude,
		@Field("longitude") Double longitude,
		@Field("size") Integer size,
		@Field("width") Integer width,
		@Field("height") Integer height,
		@Field("length") Integer length
	);
	// ========================================================================================================
	// Wished Routes
	@Headers("Accept: application/json")
	@GET(WEBSERVICE_API_URL + "wished_routes")
	Call<WishedRoutesResponse> getWishedRoutes(
		@Query("user_id") Integer userId,
		@Query("per_page") Integer perPage
	);
	/**
	 * Deletes a wished route by id in the path.
	 */
	@Headers("Accept: application/json")
	@DELETE(WEBSERVICE_API_URL + "wished_routes/{id}")
	Call<WishedRouteResponse> deleteWishedRoute(
		@Path("id") Integer id
	);
	/**
	 * Form body with route_id as the only field, mirroring postClimbedRoute.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST(WEBSERVICE_API_URL + "wished_routes")
	Call<WishedRouteResponse> postWishedRoute(
		@Field("route_id") Integer route_id
	);
	// ========================================================================================================
	// Uploading
	@Headers("Accept: application/json")
	@Multipart
	@POST(WEBSERVICE_API_URL + "videos")
	Call<VideoResponse> uploadVideo(
		@Part("original_filename") RequestBody original_filename,
		@Part("crag_id") RequestBody crag_id,
		@Part("sector_id") RequestBody sector_id,
		@Part("route_id") RequestBody route_id,
		@Part("name") RequestBody name,
		@Part("title") RequestBody title,
		@Part("description") RequestBody description,
		@Part("latitude") RequestBody latitude,
		@Part("longitude") RequestBody longitude,
		@Part MultipartBody.Part file
	);

	// ========================================================================================================
	// OAuth
	@FormUrlEncoded
	@Headers("cache-control: no-cache")
	@POST(WEBSERVICE_OAUTH_URL + "token")
	Call<OauthToken> postOauthClientToken(
		@Field("grant_type") String grantType,
		@Field("client_id") String clientId,
		@Field("client_secret") String clientSecret,
		@Field("scope") String scope
	);
	/**
	 * Uses the same token endpoint as postOauthClientToken, with username and password added. The
	 * grant type comes from the caller and is not fixed here. The token requests send a no-cache
	 * header and no Accept header.
	 */
	@FormUrlEncoded
	@Headers("cache-control: no-cache")
	@POST(WEBSERVICE_OAUTH_URL + "token")
	Call<OauthToken> postOauthPasswordToken(
		@Field("grant_type") String grantType,
		@Field("client_id") String clientId,
		@Field("client_secret") String clientSecret,
		@Field("scope") String scope,
		@Field("username") String username,
		@Field("password") String password
	);
	/**
	 * Hits the same endpoint with a refresh token. The three token methods differ only in which
	 * extra form fields they send, and all three parse the reply into OauthToken.
	 */
	@FormUrlEncoded
	@Headers("cache-control: no-cache")
	@POST(WEBSERVICE_OAUTH_URL + "token")
	Call<OauthToken> postOauthRefreshToken(
		@Field("grant_type") String grantType,
		@Field("client_id") String clientId,
		@Field("client_secret") String clientSecret,
		@Field("scope") String scope,
		@Field("refresh_token") String refreshToken
	);

}
