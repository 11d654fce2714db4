/*
 * Wraps the app's REST API (users, devices, countries, crags, sectors, grades, purchases, orders,
 * wished and climbed routes, route comments, videos and photo files) behind static methods on one
 * instance that init builds. Most request methods build a Retrofit call and hand it, with the
 * caller's callback and an optional Store, to the private enqueue. enqueue answers a 401 by
 * calling refreshOauthToken and replaying a clone, sends other outcomes to the callback, and
 * writes the body into Realm before onSuccess. An OkHttp interceptor attaches the token that
 * GalraLioDataManager holds, so refreshOauthToken, storeUser and the log-out paths change the
 * credentials of every later request. startSync chains its steps under the static syncRunning
 * flag, and finishSync releases that flag.
 */
package com.galralio.webservice2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galralio.BuildConfig;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.model2.ClimbedRoute;
import com.galralio.model2.Country;
import com.galralio.model2.Crag;
import com.galralio.model2.Device;
import com.galralio.model2.LastRefreshTime;
import com.galralio.model2.OauthToken;
import com.galralio.model2.OfflineCrag;
import com.galralio.model2.OfflineSector;
import com.galralio.model2.Order;
import com.galralio.model2.Photo;
import com.galralio.model2.PurchasedCrag;
import com.galralio.model2.PurchasedSector;
import com.galralio.model2.Route;
import com.galralio.model2.RouteComment;
import com.galralio.model2.Sector;
import com.galralio.model2.User;
import com.galralio.model2.Video;
import com.galralio.model2.WishedRoute;
import com.galralio.webservice2.callback.UserProfileResultCallback;
import com.galralio.webservice2.response.ClimbedRouteResponse;
import com.galralio.webservice2.response.ClimbedRoutesResponse;
import com.galralio.webservice2.response.CountriesResponse;
import com.galralio.webservice2.response.CragResponse;
import com.galralio.webservice2.response.CragsResponse;
import com.galralio.webservice2.response.DeviceResponse;
import com.galralio.webservice2.response.GradesResponse;
import com.galralio.webservice2.response.ObjectResponse;
import com.galralio.webservice2.response.ObjectsResponse;
import com.galralio.webservice2.response.OrderResponse;
import com.galralio.webservice2.response.OrdersResponse;
import com.galralio.webservice2.response.PurchasedCragsResponse;
import com.galralio.webservice2.response.PurchasedSectorsResponse;
import com.galralio.webservice2.response.ReferralResponse;
import com.galralio.webservice2.response.ReferralsResponse;
import com.galralio.webservice2.response.RouteCommentResponse;
import com.galralio.webservice2.response.RouteCommentsResponse;
import com.galralio.webservice2.response.SectorResponse;
import com.galralio.webservice2.response.UserResponse;
import com.galralio.webservice2.response.VideoResponse;
import com.galralio.webservice2.response.VideosResponse;
import com.galralio.webservice2.response.WishedRouteResponse;
import com.galralio.webservice2.response.WishedRoutesResponse;

import io.realm.Realm;
import io.realm.RealmObject;

import java.io.File;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static façade over the Retrofit interface GalraLioWebService. Every public call needs init()
 * first and is enqueued; callbacks come back on the main thread. Results are saved to Realm in a
 * transaction before onSuccess is called. A 401 gets a new OAuth2 token and the call is retried
 * once; a second 401 reaches oauthFailed (authenticationFailed for the profile).
 */
public class WebService {

    private static final String TAG = "WebService";

    /** System property naming the base URL (ending in "/"); it also serves the photo files. */
    public static final String BASE_URL_PROPERTY = "galralio.base_url";

    /**
     * The client id, secret and scope are sent unchanged with each of the three grants in
     * refreshOauthToken.
     */
    private static final String OAUTH_CLIENT_ID = "2";
    private static final String OAUTH_CLIENT_SECRET = "galralio-android";
    private static final String OAUTH_SCOPE = "*";

    /**
     * Default prefix handed out by getPhotoHost; the constructor replaces it with the base URL
     * only when the system property is set.
     */
    private static String photoHost = "https://app.crag-photos.example/";

    /**
     * Built once by init; api() reads its service, and downloadPhotos reads its context.
     */
    private static WebService instance = null;
    /**
     * Set by startSync and cleared by finishSync; both are synchronized on the class, so a second
     * startSync while a chain is in flight sees true and reports onSyncIsAlreadyRunning instead of
     * starting a parallel chain.
     */
    private static boolean syncRunning = false;
    /**
     * Listener of the running sync; finishSync takes it and clears the field before calling it.
     */
    private static SyncChangedListener syncListener = null;

    /**
     * The application context of what init was given; downloadPhotos uses it to resolve each
     * photo's file.
     */
    private final Context context;
    private final GalraLioWebService service;

    /**
     * Reports how a startSync ended: onSyncIsAlreadyRunning when another chain holds the flag,
     * onSuccess when the sync completed or was not due, onError when a chained step failed.
     */
    public interface SyncChangedListener {
        void onSyncIsAlreadyRunning();

        void onSuccess();

        void onError();
    }

    /**
     * Thrown from checkInitialization when a request method runs before init.
     */
    public static class InitializationException extends RuntimeException {
        public InitializationException() {
            super("WebService must be initialized!");
        }
    }

    /** Writes one response into Realm; runs inside a transaction on the main thread. */
    private interface Store<T> {
        /**
         * Runs inside Realm's executeTransaction, so an exception thrown here rolls back every
         * write made in this call, and enqueue then reports onWebServiceError instead of
         * onSuccess.
         */
        void execute(Realm realm, T result);
    }

    /** Internal callback: every failure goes to onFail. */
    private abstract static class Step<T> implements WebServiceResultCallback<T> {
        /**
         * The base version does nothing, so a Step that does not override it ignores failures; the
         * sync chains override it to call finishSync(false).
         */
        void onFail() {
        }

        /**
         * Each of the four failure entry points drops its detail (message, status code or error)
         * and calls onFail.
         */
        public void showAlertDialog(String message) {
            onFail();
        }

        public void onHTTPError(int statusCode) {
            onFail();
        }

        public void onWebServiceError(WebServiceError webServiceError) {
            onFail();
        }

        public void oauthFailed() {
            onFail();
        }
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Every request method reaches this through api(), so calling before init throws at once on
     * the caller's thread rather than in a callback.
     */
    private static void checkInitialization() throws InitializationException {
        if (!isInitialized()) {
            throw new InitializationException();
        }
    }

    /**
     * Synchronized so that concurrent first calls still build a single instance; once one exists,
     * later calls are ignored, even with a different context.
     */
    public static synchronized void init(Context context) throws NullPointerException {
        if (instance == null) {
            instance = new WebService(context);
        }
    }

    /**
     * Returns the default until init has run with the base URL property set, so the value read
     * before and after init can differ.
     */
    public static String getPhotoHost() {
        return photoHost;
    }

    private WebService(Context context) throws NullPointerException {
        // A null context throws NullPointerException here, which is what init declares.
        Objects.requireNonNull(context, "Context can not be null");
        this.context = context.getApplicationContext();

        // A set property wins over the build type and also becomes the photo host; without it, the
        // debug or release URL is chosen by BuildConfig.DEBUG and the photo host keeps its
        // default.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl != null) {
            photoHost = baseUrl;
        } else {
            baseUrl = BuildConfig.DEBUG ? GalraLioWebService.WEBSERVICE_DEBUG_BASE_URL : GalraLioWebService.WEBSERVICE_RELEASE_BASE_URL;
        }
        Log.d(TAG, "WEBSERVICE_BASE_URL = " + baseUrl);

        // The API calls carry the stored token; the token endpoint itself gets none.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read on every request, so a token stored later by refreshOauthToken or
                    // storeUser applies to the next request, including a replayed clone.
                    OauthToken token = GalraLioDataManager.getOauthToken();
                    // The token endpoint is recognised by path suffix, so the check holds
                    // whichever host the base URL names; with no stored token, every request goes
                    // out without an Authorization header.
                    if (token == null || request.url().encodedPath().endsWith(GalraLioWebService.WEBSERVICE_OAUTH_URL + "token")) {
                        return chain.proceed(request);
                    }
                    // The header value is the token type and the access token joined by one space;
                    // for example, type Bearer and token abc give "Bearer abc".
                    return chain.proceed(request.newBuilder().header("Authorization", token.getTokenType() + " " + token.getAccessToken()).build());
                })
                .build();

        // Retrofit posts every onResponse and onFailure through this handler, so callbacks, Realm
        // stores and onSuccess all run on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Response bodies are parsed with the Gson instance that GalraLioDataManager supplies.
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GalraLioDataManager.getGson()))
                .callbackExecutor(mainHandler::post)
                .client(client)
                .build()
                .create(GalraLioWebService.class);
    }

    private static GalraLioWebService api() {
        checkInitialization();
        return instance.service;
    }

    // ========================================================================================================
    // Request handling

    private static <T> void enqueue(final Call<T> call, final WebServiceResultCallback<T> callback, final Store<T> store, final int retry) {
        // retry counts the token refreshes already made for this request: 0 allows one refresh and
        // replay on a 401, and 1 or more sends a 401 straight to the failure callback.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // The 401 check comes before isSuccessful, because a 401 is also unsuccessful and
                // would otherwise reach onHTTPError.
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    if (retry > 0) {
                        // A profile callback gets authenticationFailed in place of oauthFailed;
                        // for example, a replayed profile request that is answered 401 again ends
                        // here.
                        if (callback instanceof UserProfileResultCallback) {
                            ((UserProfileResultCallback<T>) callback).authenticationFailed();
                        } else {
                            callback.oauthFailed();
                        }
                        return;
                    }
                    // A Retrofit Call can run only once, so after a new token is stored a clone is
                    // replayed with retry + 1. Example: retry 0 gets a 401, the refresh succeeds,
                    // and the clone runs with retry 1, so a second 401 stops at the branch above.
                    refreshOauthToken(new Step<OauthToken>() {
                        @Override
                        public void onSuccess(OauthToken result) {
                            enqueue(call.clone(), callback, store, retry + 1);
                        }

                        @Override
                        void onFail() {
                            callback.oauthFailed();
                        }
                    });
                    return;
                }
                // Other non-2xx codes reach onHTTPError with the code, and the store does not run.
                if (!response.isSuccessful()) {
                    callback.onHTTPError(response.code());
                    return;
                }
                final T body = response.body();
                // A 2xx with no body, such as a 204 reply, is reported as an error rather than
                // passed to onSuccess as null.
                if (body == null) {
                    callback.onWebServiceError(new WebServiceError("Response body is null"));
                    return;
                }
                // A null store means the result is not kept. Otherwise, the write runs in one
                // Realm transaction; an exception there rolls it back and turns the reply into
                // onWebServiceError.
                if (store != null) {
                    try {
                        GalraLioDataManager.getRealm().executeTransaction(realm -> store.execute(realm, body));
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onWebServiceError(new WebServiceError(e));
                        return;
                    }
                }
                // Reached only after the store has committed, so the callback can read the new
                // rows from Realm.
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(Call<T> c, Throwable error) {
                // Network errors, timeouts and body conversion failures arrive here; they are not
                // retried and do not touch the token.
                error.printStackTrace();
                callback.onWebServiceError(new WebServiceError(error));
            }
        });
    }

    /**
     * Entry point for requests that have made no token refresh yet.
     */
    private static <T> void enqueue(Call<T> call, WebServiceResultCallback<T> callback, Store<T> store) {
        enqueue(call, callback, store, 0);
    }

    /** Upserts the data of a single or list envelope. */
    private static <T> Store<T> upsert() {
        // result must be an ObjectResponse or an ObjectsResponse, because anything that is not the
        // first is cast to the second. A List is upserted as one batch, a single object as one
        // row, and null data writes nothing.
        return (realm, result) -> {
            Object data = result instanceof ObjectResponse ? ((ObjectResponse<?>) result).getData() : ((ObjectsResponse<?>) result).getData();
            if (data instanceof List) {
                realm.copyToRealmOrUpdate((List<RealmObject>) data);
            } else if (data != null) {
                realm.copyToRealmOrUpdate((RealmObject) data);
            }
        };
    }

    /** Replaces every stored row of the class with the list. */
    private static <T> Store<T> replaceAll(final Class<? extends RealmObject> clazz) {
        // The delete and the upsert share one transaction, so rows missing from the reply
        // disappear locally; for example, a purchase the server no longer lists is removed, and if
        // the upsert throws, the delete is rolled back too.
        return (realm, result) -> {
            realm.delete(clazz);
            WebService.<T>upsert().execute(realm, result);
        };
    }

    private static <T> Store<T> remove(final Class<? extends RealmObject> clazz, final Integer id) {
        // Ignores the reply body and deletes only rows whose id field equals id; because it runs
        // as a store, the local row goes only after the server confirmed the delete, and no match
        // deletes nothing.
        return (realm, result) -> realm.where(clazz).equalTo("id", id).findAll().deleteAllFromRealm();
    }

    /**
     * Stores the user, and makes it the logged-in one when login is set (a login or registration
     * reply, not a profile reply that may land after a log out); a login reply brings the user's token.
     */
    private static Store<UserResponse> storeUser(final String password, final boolean login) {
        return (realm, result) -> {
            User user = result.getUser();
            // A reply without a user leaves Realm, the preferences and the token untouched.
            if (user == null) {
                return;
            }
            realm.copyToRealmOrUpdate(user);
            // Only login replies write the email and id; startSync and userProfile check that
            // email to decide whether a user is logged in.
            if (login) {
                GalraLioSharedPreferencesHelper.setLoggedInEmail(user.getEmail());
                GalraLioSharedPreferencesHelper.setLoggedInID(user.getId());
            }
            // The stored password feeds the password grant in refreshOauthToken; null keeps
            // whatever is stored, as with profile and update replies.
            if (password != null) {
                GalraLioSharedPreferencesHelper.setLoggedInPassword(password);
            }
            // A token carried in the user reply replaces the stored one, so the interceptor sends
            // it from the next request on.
            if (user.getNewToken() != null) {
                GalraLioDataManager.setOauthToken(user.getNewToken());
            }
        };
    }

    /**
     * With all three cleared, userProfile asks for authentication, and refreshOauthToken has no
     * password grant to fall back to.
     */
    private static void clearLogin() {
        GalraLioSharedPreferencesHelper.setLoggedInEmail(null);
        GalraLioSharedPreferencesHelper.setLoggedInID(null);
        GalraLioSharedPreferencesHelper.setLoggedInPassword(null);
    }

    private static String now() {
        return format(new Date());
    }

    /**
     * A fixed US locale keeps the digits and the pattern the same whatever the device locale is; a
     * null date stays null, so an order without a cancel or refund time sends null for that field.
     */
    private static String format(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    /**
     * Turns a value into a text/plain part with String.valueOf; for example, a crag id of 12
     * becomes "12", and null stays null.
     */
    private static RequestBody text(Object value) {
        return value == null ? null : RequestBody.create(MediaType.parse("text/plain"), String.valueOf(value));
    }

    // ========================================================================================================
    // OAuth

    /**
     * Gets a new token: by refresh token when one is stored (falling back when it is refused),
     * else by the logged-in user's password, else as the app client.
     */
    public static void refreshOauthToken(final WebServiceResultCallback<OauthToken> callback) {
        final OauthToken current = GalraLioDataManager.getOauthToken();
        final String email = GalraLioSharedPreferencesHelper.getLoggedInEmail();
        final String password = GalraLioSharedPreferencesHelper.getLoggedInPassword();
        // The refresh grant is chosen whenever a refresh token is stored, even if a password is
        // stored too.
        final boolean byRefresh = current != null && current.getRefreshToken() != null;
        Call<OauthToken> call;
        if (byRefresh) {
            call = api().postOauthRefreshToken("refresh_token", OAUTH_CLIENT_ID, OAUTH_CLIENT_SECRET, OAUTH_SCOPE, current.getRefreshToken());
        } else if (email != null && password != null) {
            call = api().postOauthPasswordToken("password", OAUTH_CLIENT_ID, OAUTH_CLIENT_SECRET, OAUTH_SCOPE, email, password);
        } else {
            call = api().postOauthClientToken("client_credentials", OAUTH_CLIENT_ID, OAUTH_CLIENT_SECRET, OAUTH_SCOPE);
        }
        // Enqueued directly rather than through enqueue, so a 401 from the token endpoint never
        // triggers another refresh.
        call.enqueue(new Callback<OauthToken>() {
            @Override
            public void onResponse(Call<OauthToken> c, Response<OauthToken> response) {
                OauthToken token = response.body();
                // The token is stored before onSuccess, so a clone replayed from enqueue picks it
                // up in the interceptor.
                if (response.isSuccessful() && token != null) {
                    GalraLioDataManager.setOauthToken(token);
                    callback.onSuccess(token);
                } else if (byRefresh) {
                    GalraLioDataManager.setOauthToken(null);
                    refreshOauthToken(callback);
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    callback.oauthFailed();
                } else {
                    callback.onHTTPError(response.code());
                }
            }

            @Override
            public void onFailure(Call<OauthToken> c, Throwable error) {
                // A network failure leaves the stored token as it was.
                callback.onWebServiceError(new WebServiceError(error));
            }
        });
    }

    // ========================================================================================================
    // Sync

    public static void startSync() {
        // Forces a full sync with no listener to tell.
        startSync(true, null);
    }

    /**
     * Countries (with their crags), all crags with their sectors, route groups and routes, and the
     * grades; for a logged-in user also the profile and the purchased crags and sectors, which are
     * then synced with their photos. Runs when forced or when the last sync is older than a week.
     */
    public static synchronized void startSync(boolean fullSync, SyncChangedListener listener) {
        // Both guards and the flag update below run under the class lock, so checking and setting
        // syncRunning is a single step.
        checkInitialization();
        if (syncRunning) {
            if (listener != null) {
                listener.onSyncIsAlreadyRunning();
            }
            return;
        }
        // A non-forced call returns early when isSyncNeeded says no, and the listener still hears
        // onSuccess.
        if (!fullSync && !GalraLioSharedPreferencesHelper.isSyncNeeded()) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        // Each failure branch below calls finishSync(false), and each chain ends in finishSync,
        // which clears this flag.
        syncRunning = true;
        syncListener = listener;
        // The steps run one after another, each started from the previous one's onSuccess:
        // countries, then all crags, then grades.
        getCountries(new Step<CountriesResponse>() {
            public void onSuccess(CountriesResponse result) {
                // Crags are fetched and upserted directly rather than through getCragsByCountry,
                // so no per-country LastRefreshTime is written here.
                enqueue(api().getCrags(null, true, null), new Step<CragsResponse>() {
                    public void onSuccess(CragsResponse crags) {
                        getGrades(new Step<GradesResponse>() {
                            public void onSuccess(GradesResponse grades) {
                                // Without a stored email, the user steps are skipped and the sync
                                // succeeds once the grades are stored.
                                if (GalraLioSharedPreferencesHelper.getLoggedInEmail() == null) {
                                    finishSync(true);
                                } else {
                                    syncUser();
                                }
                            }

                            void onFail() {
                                finishSync(false);
                            }
                        });
                    }

                    void onFail() {
                        finishSync(false);
                    }
                }, upsert());
            }

            void onFail() {
                finishSync(false);
            }
        });
    }

    private static void syncUser() {
        // The profile is stored with login false, so the stored email and id are not rewritten;
        // then the purchased crags and purchased sectors follow.
        enqueue(api().getUserProfile(), new Step<UserResponse>() {
            public void onSuccess(UserResponse user) {
                getPurchasedCrags(new Step<PurchasedCragsResponse>() {
                    public void onSuccess(PurchasedCragsResponse crags) {
                        for (PurchasedCrag purchasedCrag : crags.getPurchasedCrags()) {
                            // Each purchase starts its own download that is not awaited, so
                            // finishSync(true) can run before these finish, and their failures do
                            // not fail the sync.
                            syncPurchasedCrag(purchasedCrag.getCragId());
                        }
                        getPurchasedSectors(new Step<PurchasedSectorsResponse>() {
                            public void onSuccess(PurchasedSectorsResponse sectors) {
                                for (PurchasedSector purchasedSector : sectors.getPurchasedSectors()) {
                                    syncPurchasedSector(purchasedSector.getSectorId());
                                }
                                finishSync(true);
                            }

                            void onFail() {
                                finishSync(false);
                            }
                        });
                    }

                    void onFail() {
                        finishSync(false);
                    }
                });
            }

            void onFail() {
                finishSync(false);
            }
        }, storeUser(null, false));
    }

    /**
     * The listener is taken before the fields are cleared, so a listener that starts a new sync
     * finds the flag already free; the last sync time is stamped only on success.
     */
    private static synchronized void finishSync(boolean success) {
        SyncChangedListener listener = syncListener;
        syncRunning = false;
        syncListener = null;
        if (success) {
            GalraLioSharedPreferencesHelper.setLastSyncTimeNow();
        }
        if (listener != null) {
            if (success) {
                listener.onSuccess();
            } else {
                listener.onError();
            }
        }
    }

    // ========================================================================================================
    // Users

    public static void userLogin(String email, final String password, WebServiceResultCallback<UserResponse> callback) {
        // On success the typed password is stored for later password grants, and the reply makes
        // this user the logged-in one.
        enqueue(api().login(email, password), callback, storeUser(password, true));
    }

    public static void userFacebookLogin(String facebookId, String facebookAccessToken, String email, String name, Boolean newsletter, WebServiceResultCallback<UserResponse> callback) {
        // The app language code and the device's country are sent with the Facebook credentials;
        // no password is stored, so later token renewal relies on the token in the reply.
        enqueue(api().facebookLogin(facebookId, facebookAccessToken, email, name, null, null, GalraLioDataManager.getLanguageCode(), Locale.getDefault().getCountry(), newsletter), callback, storeUser(null, true));
    }

    public static void userTheCragLogin(Long theCragId, String username, String token, String secret, String verifier, String email, String name, Boolean newsletter, WebServiceResultCallback<UserResponse> callback) {
        // The username fills both its own slot and the one after name; the language and country
        // come from the app and the device locale.
        enqueue(api().theCragLogin(theCragId, username, token, secret, verifier, email, name, username, null, GalraLioDataManager.getLanguageCode(), Locale.getDefault().getCountry(), newsletter), callback, storeUser(null, true));
    }

    /** A registered user is logged in at once. */
    public static void userRegister(User user, WebServiceResultCallback<UserResponse> callback) {
        // Falls back to the app language when the user has none; the password goes twice, as the
        // password and its confirmation.
        String languageCode = user.getLanguageCode() != null ? user.getLanguageCode() : GalraLioDataManager.getLanguageCode();
        enqueue(api().register(user.getEmail(), user.getName(), user.getPassword(), user.getPassword(), user.getNickname(), user.getCountryName(), languageCode, user.getCountryCode(), user.getCity(), user.getFacebookId(), user.getNewsletter()), callback, storeUser(user.getPassword(), true));
    }

    public static void userPasswordReset(String email, WebServiceResultCallback<UserResponse> callback) {
        // Nothing is stored; the reply only reaches the callback.
        enqueue(api().postUserResetPassword(email), callback, null);
    }

    public static void userChangePassword(String oldPassword, final String newPassword, WebServiceResultCallback<UserResponse> callback) {
        // The new password goes twice as its confirmation; after success it replaces the stored
        // password, so later password grants use it, while the login email and id stay as they
        // were.
        enqueue(api().putUserChangePassword(oldPassword, newPassword, newPassword), callback, storeUser(newPassword, false));
    }

    /** Without a logged-in user the profile needs authentication first. */
    public static void userProfile(UserProfileResultCallback<UserResponse> callback) {
        // With no stored email, no request is made and the callback is told to authenticate.
        if (GalraLioSharedPreferencesHelper.getLoggedInEmail() == null) {
            callback.authenticationNeeded();
            return;
        }
        enqueue(api().getUserProfile(), callback, storeUser(null, false));
    }

    public static void userUpdate(User user, WebServiceResultCallback<UserResponse> callback) {
        // Sends only these profile fields; the reply replaces the stored user without changing the
        // login state.
        enqueue(api().putUserProfile(user.getName(), user.getNickname(), user.getCountryName(), user.getLanguageCode(), user.getCountryCode(), user.getCity(), user.getFacebookId(), user.getNewsletter()), callback, storeUser(null, false));
    }

    public static void userRemove(Integer id, WebServiceResultCallback<UserResponse> callback) {
        // The user row stays in Realm; only the login preferences and the token are cleared, and
        // only once the server has confirmed the removal.
        enqueue(api().deleteUserProfile(id), callback, (realm, result) -> {
            clearLogin();
            GalraLioDataManager.setOauthToken(null);
        });
    }

    /** The local login ends at once; the token is dropped once the server has revoked it. */
    public static void userLogout(WebServiceResultCallback<UserResponse> callback) {
        clearLogin();
        // Clearing the token runs inside the store, so a failed logout request leaves the old
        // token stored.
        enqueue(api().logout(), callback, (realm, result) -> GalraLioDataManager.setOauthToken(null));
    }

    public static void getMyReferredReferrals(WebServiceResultCallback<ReferralsResponse> callback) {
        enqueue(api().getMyReferredReferrals(), callback, upsert());
    }

    public static void redeemReferralCode(String referralCode, WebServiceResultCallback<ReferralResponse> callback) {
        enqueue(api().redeemReferralCode(referralCode), callback, upsert());
    }

    /** Registers this device with the push token that Firebase Messaging gives it (none if it gives none). */
    public static void registerDevice(WebServiceResultCallback<DeviceResponse> callback) {
        // Waits for Firebase's token task; a failed task still registers the device, with a null
        // push token.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> registerDevice(task.isSuccessful() ? task.getResult() : null, callback));
    }

    private static void registerDevice(String token, WebServiceResultCallback<DeviceResponse> callback) {
        String uuid = GalraLioDataManager.getDeviceId();
        Locale locale = Locale.getDefault();
        // The stored Device row is found by the app's device id, not by its server id.
        Device device = GalraLioDataManager.getRealm().where(Device.class).equalTo("uuid", uuid).findFirst();
        Call<DeviceResponse> call;
        // PUT needs both the registered flag and a stored Device row with this uuid; if either is
        // missing, the device is posted as new, for example after the Realm data has been cleared.
        if (GalraLioSharedPreferencesHelper.isDeviceRegistered() && device != null) {
            call = api().putDevice(device.getId(), uuid, token, Build.MANUFACTURER, Build.BRAND, Build.MODEL, Device.OS_TYPE_ANDROID, Build.VERSION.RELEASE, BuildConfig.VERSION_NAME, BuildConfig.BUILD_TYPE, locale.getISO3Language(), locale.getISO3Country(), locale.getLanguage(), locale.getCountry());
        } else {
            call = api().postDevice(uuid, token, Build.MANUFACTURER, Build.BRAND, Build.MODEL, Device.OS_TYPE_ANDROID, Build.VERSION.RELEASE, BuildConfig.VERSION_NAME, BuildConfig.BUILD_TYPE, locale.getISO3Language(), locale.getISO3Country(), locale.getLanguage(), locale.getCountry());
        }
        // The registration time is set inside the same transaction as the stored device, so it is
        // set only when the reply has been saved.
        enqueue(call, callback, (realm, result) -> {
            WebService.<DeviceResponse>upsert().execute(realm, result);
            GalraLioSharedPreferencesHelper.setDeviceRegisterTimeNow();
        });
    }

    // ========================================================================================================
    // Content

    public static void getCountries(WebServiceResultCallback<CountriesResponse> callback) {
        enqueue(api().getCountries(null), callback, (realm, result) -> {
            WebService.<CountriesResponse>upsert().execute(realm, result);
            // Written in the same transaction as the countries, so this refresh time exists only
            // together with the data it describes.
            realm.copyToRealmOrUpdate(new LastRefreshTime("countries"));
        });
    }

    public static void getCragsByCountry(final Country country, int retry, WebServiceResultCallback<CragsResponse> callback) {
        // retry goes straight to enqueue: 0 allows one token refresh and replay on a 401, and 1
        // reports oauthFailed at once.
        enqueue(api().getCrags(country.getCode(), false, null), callback, (realm, result) -> {
            WebService.<CragsResponse>upsert().execute(realm, result);
            // Records when this country's crags were last refreshed.
            realm.copyToRealmOrUpdate(new LastRefreshTime(country));
        }, retry);
    }

    public static void getCrag(Integer id, int retry, WebServiceResultCallback<CragResponse> callback) {
        enqueue(api().getCrag(id, true), callback, (realm, result) -> {
            WebService.<CragResponse>upsert().execute(realm, result);
            // The refresh time is keyed by the returned crag and skipped when the reply has no
            // data.
            if (result.getData() != null) {
                realm.copyToRealmOrUpdate(new LastRefreshTime(result.getData()));
            }
        }, retry);
    }

    /**
     * Same retry rule as getCragsByCountry; the sector and whatever the reply nests are upserted.
     */
    public static void getSector(Integer id, int retry, WebServiceResultCallback<SectorResponse> callback) {
        enqueue(api().getSector(id), callback, upsert(), retry);
    }

    public static void getGrades(WebServiceResultCallback<GradesResponse> callback) {
        enqueue(api().getGrades(null), callback, (realm, result) -> {
            WebService.<GradesResponse>upsert().execute(realm, result);
            // Records the grades refresh in the same transaction as the grades.
            realm.copyToRealmOrUpdate(new LastRefreshTime("grades"));
        });
    }

    // ========================================================================================================
    // Purchases and orders

    public static void getPurchasedCrags(WebServiceResultCallback<PurchasedCragsResponse> callback) {
        // The whole PurchasedCrag table is rewritten from each reply, so the local list matches
        // the server's exactly.
        enqueue(api().getPurchasedCrags(), callback, replaceAll(PurchasedCrag.class));
    }

    public static void getPurchasedSectors(WebServiceResultCallback<PurchasedSectorsResponse> callback) {
        enqueue(api().getPurchasedSectors(), callback, replaceAll(PurchasedSector.class));
    }

    public static void syncPurchasedCrag(Crag crag) {
        syncPurchasedCrag(crag.getId());
    }

    /** Stores the crag with its sectors, route groups and routes, then fetches its photo files. */
    public static void syncPurchasedCrag(final Integer cragId) {
        // Starts with retry 0, so one token refresh is allowed before the crag counts as failed.
        getCrag(cragId, 0, new Step<CragResponse>() {
            public void onSuccess(CragResponse result) {
                // The crag is read back from Realm, where getCrag's store wrote it before this
                // callback; with no stored crag, nothing is marked or downloaded.
                Crag crag = DatabaseHelper2.getCrag(cragId);
                OfflineCrag offlineCrag = crag == null ? null : DatabaseHelper2.getOfflineCrag(crag);
                if (offlineCrag != null) {
                    offlineCrag.setStatus(OfflineCrag.STATUS_DOWNLOADED);
                }
                if (crag != null) {
                    // Photo files start downloading without being awaited, and their results are
                    // not reported to anyone.
                    downloadPhotos(crag.getPhotos());
                }
            }

            void onFail() {
                // On failure only the offline record is marked; crag data already in Realm stays.
                Crag crag = DatabaseHelper2.getCrag(cragId);
                OfflineCrag offlineCrag = crag == null ? null : DatabaseHelper2.getOfflineCrag(crag);
                if (offlineCrag != null) {
                    offlineCrag.setStatus(OfflineCrag.STATUS_ERROR);
                }
            }
        });
    }

    public static void syncPurchasedSector(final Integer sectorId) {
        getSector(sectorId, 0, new Step<SectorResponse>() {
            public void onSuccess(SectorResponse result) {
                // Mirrors syncPurchasedCrag: the sector is read back after getSector stored it,
                // then marked and its photos fetched.
                Sector sector = DatabaseHelper2.getSector(sectorId);
                OfflineSector offlineSector = sector == null ? null : DatabaseHelper2.getOfflineSector(sector);
                if (offlineSector != null) {
                    offlineSector.setStatus(OfflineSector.STATUS_DOWNLOADED);
                }
                if (sector != null) {
                    downloadPhotos(sector.getPhotos());
                }
            }

            void onFail() {
                // On failure only the offline sector record is marked.
                Sector sector = DatabaseHelper2.getSector(sectorId);
                OfflineSector offlineSector = sector == null ? null : DatabaseHelper2.getOfflineSector(sector);
                if (offlineSector != null) {
                    offlineSector.setStatus(OfflineSector.STATUS_ERROR);
                }
            }
        });
    }

    private static void downloadPhotos(List<Photo> photos) {
        // A null list downloads nothing; each photo resolves its target file through the
        // application context held by the instance, so init must have run.
        for (Photo photo : photos == null ? java.util.Collections.<Photo>emptyList() : photos) {
            downloadPhoto(photo.getPhotoUrl(), photo.getPhotoFile(instance.context), new DownloadListener() {
                public void onDownloadComplete() {
                }

                public void onError(ANError error) {
                }
            });
        }
    }

    public static void getOrders(WebServiceResultCallback<OrdersResponse> callback) {
        enqueue(api().getOrders(), callback, upsert());
    }

    /** A new order is posted; a stored one (it has an id) is updated. */
    public static void googlePlayPurchase(Order order, WebServiceResultCallback<OrderResponse> callback) {
        // The id decides the verb: an order with an id is updated with only its cancel and refund
        // times and its description, and any other order is posted with all its purchase fields.
        if (order.getId() != null) {
            enqueue(api().putOrder(order.getId(), format(order.getCancelledAt()), format(order.getRefundedAt()), order.getDescription()), callback, upsert());
            return;
        }
        enqueue(api().postOrder(order.getProductName(), order.getProductPrice(), order.getCurrency(), order.getCredits(), order.getGooglePlayOrderId(), order.getItunesOrderId(), order.getPaypalPaymentId(), order.getPaypalTransactionId(), format(order.getPurchasedAt()), format(order.getCancelledAt()), format(order.getRefundedAt()), order.getDescription(), order.getReferer()), callback, upsert());
    }

    public static void googlePlayRefund(String googlePlayOrderId, WebServiceResultCallback<OrderResponse> callback) {
        // Sends the current time as refundedAt, null as cancelledAt, and "refunded" as the
        // description.
        updateOrder(googlePlayOrderId, null, now(), "refunded", callback);
    }

    public static void googlePlayCancel(String googlePlayOrderId, WebServiceResultCallback<OrderResponse> callback) {
        // Sends the current time as cancelledAt, null as refundedAt, and "cancelledAt" is the only
        // time set.
        updateOrder(googlePlayOrderId, now(), null, "cancelled", callback);
    }

    private static void updateOrder(String googlePlayOrderId, String cancelledAt, String refundedAt, String description, WebServiceResultCallback<OrderResponse> callback) {
        // The order must already be stored locally under this Google Play order id; otherwise the
        // callback fails and no request is made.
        Order order = DatabaseHelper2.getOrderByGoogleOrderId(googlePlayOrderId);
        if (order == null) {
            callback.onWebServiceError(new WebServiceError("No order " + googlePlayOrderId));
            return;
        }
        enqueue(api().putOrder(order.getId(), cancelledAt, refundedAt, description), callback, upsert());
    }

    // ========================================================================================================
    // Wished and climbed routes

    public static void getWishedRoutes(WebServiceResultCallback<WishedRoutesResponse> callback) {
        // Filtered by the logged-in id from preferences, and the whole local WishedRoute table is
        // replaced by the reply.
        enqueue(api().getWishedRoutes(GalraLioSharedPreferencesHelper.getLoggedInId(), null), callback, replaceAll(WishedRoute.class));
    }

    public static void addWishedRoute(Route route, WebServiceResultCallback<WishedRouteResponse> callback) {
        enqueue(api().postWishedRoute(route.getId()), callback, upsert());
    }

    public static void removeWishedRoute(Route route, WebServiceResultCallback<WishedRouteResponse> callback) {
        // A route that has no local wish fails at once without a request.
        WishedRoute wishedRoute = DatabaseHelper2.getWishedRoute(route);
        if (wishedRoute == null) {
            callback.onWebServiceError(new WebServiceError("Route is not wished"));
            return;
        }
        removeWishedRoute(wishedRoute, callback);
    }

    public static void removeWishedRoute(WishedRoute wishedRoute, WebServiceResultCallback<WishedRouteResponse> callback) {
        // Deletes by the wish's own id, not the route's id; the local row goes only after the
        // server succeeds.
        enqueue(api().deleteWishedRoute(wishedRoute.getId()), callback, remove(WishedRoute.class, wishedRoute.getId()));
    }

    public static void getClimbedRoutes(WebServiceResultCallback<ClimbedRoutesResponse> callback) {
        // Filtered by the logged-in id, and the whole local ClimbedRoute table is replaced by the
        // reply.
        enqueue(api().getClimbedRoutes(GalraLioSharedPreferencesHelper.getLoggedInId(), null), callback, replaceAll(ClimbedRoute.class));
    }

    public static void addClimbedRoute(Route route, WebServiceResultCallback<ClimbedRouteResponse> callback) {
        enqueue(api().postClimbedRoute(route.getId()), callback, upsert());
    }

    public static void removeClimbedRoute(Route route, WebServiceResultCallback<ClimbedRouteResponse> callback) {
        // A route that has no local climbed record fails at once without a request.
        ClimbedRoute climbedRoute = DatabaseHelper2.getClimbedRoute(route);
        if (climbedRoute == null) {
            callback.onWebServiceError(new WebServiceError("Route is not climbed"));
            return;
        }
        removeClimbedRoute(climbedRoute, callback);
    }

    public static void removeClimbedRoute(ClimbedRoute climbedRoute, WebServiceResultCallback<ClimbedRouteResponse> callback) {
        // Deletes by the climbed record's id; the local row goes only after the server succeeds.
        enqueue(api().deleteClimbedRoute(climbedRoute.getId()), callback, remove(ClimbedRoute.class, climbedRoute.getId()));
    }

    // ========================================================================================================
    // Route comments

    public static void getLatestRouteComments(WebServiceResultCallback<RouteCommentsResponse> callback) {
        enqueue(api().getLatestRouteComments(null), callback, upsert());
    }

    public static void getRouteComments(Route route, int retry, WebServiceResultCallback<RouteCommentsResponse> callback) {
        // Same retry rule as getCragsByCountry; the returned comments are upserted.
        enqueue(api().getRouteComments(route.getId(), null), callback, upsert(), retry);
    }

    public static void getMyRouteComments(WebServiceResultCallback<RouteCommentsResponse> callback) {
        enqueue(api().getMyRouteComments(), callback, upsert());
    }

    public static void postRouteComment(Route route, String text, WebServiceResultCallback<RouteCommentResponse> callback) {
        enqueue(api().postRouteComment(route.getId(), text), callback, upsert());
    }

    public static void deleteRouteComment(RouteComment routeComment, WebServiceResultCallback<RouteCommentResponse> callback) {
        // The comment row is removed locally only after the server's delete succeeds.
        enqueue(api().deleteRouteComment(routeComment.getId()), callback, remove(RouteComment.class, routeComment.getId()));
    }

    // ========================================================================================================
    // Videos

    public static void getLatestVideos(WebServiceResultCallback<VideosResponse> callback) {
        enqueue(api().getLatestVideos(null), callback, upsert());
    }

    public static void getVideos(Route route, int retry, WebServiceResultCallback<VideosResponse> callback) {
        // Same retry rule as getCragsByCountry; the route's videos are upserted.
        enqueue(api().getVideos(route.getId(), null), callback, upsert(), retry);
    }

    public static void getMyVideos(WebServiceResultCallback<VideosResponse> callback) {
        enqueue(api().getMyVideos(), callback, upsert());
    }

    public static void deleteVideo(Video video, WebServiceResultCallback<VideoResponse> callback) {
        enqueue(api().deleteVideo(video.getId()), callback, remove(Video.class, video.getId()));
    }

    /** Sends the local video file (video.getPath()) with its details as one multipart request. */
    public static void uploadVideo(Video video, WebServiceResultCallback<VideoResponse> callback) {
        // The file at video.getPath() is the request body; the video's details travel as text
        // parts.
        File file = new File(video.getPath());
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("video/*"), file));
        // No store runs, so the uploaded video reaches the callback without being saved to Realm.
        enqueue(api().uploadVideo(text(video.getOriginalFilename()), text(video.getCragId()), text(video.getSectorId()), text(video.getRouteId()), text(video.getName()), text(video.getTitle()), text(video.getDescription()), text(video.getLatitude()), text(video.getLongitude()), filePart), callback, null);
    }

    // ========================================================================================================
    // Photos

    /**
     * Downloads a photo file. An existing non-empty file counts as done; a
     * failed download leaves no file behind.
     */
    public static void downloadPhoto(final String url, final File file, final DownloadListener downloadListener) {
        // A null url or file fails at once, on the caller's thread, through the listener.
        if (url == null || file == null) {
            downloadListener.onError(new ANError("url or file is null"));
            return;
        }
        // A zero-length file does not count as done and is downloaded again.
        if (file.exists() && file.length() > 0L) {
            downloadListener.onDownloadComplete();
            return;
        }
        // The download is tagged with the file name, so AndroidNetworking can identify it by that
        // tag.
        AndroidNetworking
                .download(url, file.getParent(), file.getName())
                .setTag(file.getName())
                .build()
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        downloadListener.onDownloadComplete();
                    }

                    @Override
                    public void onError(ANError error) {
                        // Deleting the partial file keeps the existence check above from treating
                        // it as done next time.
                        file.delete();
                        downloadListener.onError(error);
                    }
                });
    }
}
