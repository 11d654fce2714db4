/*
 * Wraps the site's HTTP API in static methods on a singleton built by init. Each method enqueues a
 * Retrofit call and checks the reply in a fixed order: null response, then 401 to oauthFailed,
 * then any other non-200 to onHTTPError, then a null body. Most methods then upsert the parsed
 * models into Realm asynchronously before calling onSuccess. Replies are handled on the main
 * thread. The OAuth 1 methods share state through TheCragSharedPreferencesHelper and must run as
 * requestToken, authorize, getAccessToken, validateToken. startSync runs a map download and a
 * chained reference-data refresh and reports to shared listeners, and the download helpers dedupe
 * files by URL for offline use.
 */
package com.galralio.thecrag.webservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64OutputStream;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.galralio.MyApplication;
import com.galralio.R;
import com.galralio.thecrag.data.TheCragDataManager;
import com.galralio.thecrag.data.TheCragSharedPreferencesHelper;
import com.galralio.thecrag.model.Account;
import com.galralio.thecrag.model.AccountRelation;
import com.galralio.thecrag.model.Activity;
import com.galralio.thecrag.model.Country;
import com.galralio.thecrag.model.FavoriteNode;
import com.galralio.thecrag.model.GearStyle;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.GradeSystem;
import com.galralio.thecrag.model.MapItem;
import com.galralio.thecrag.model.Node;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.model.OauthToken;
import com.galralio.thecrag.model.OauthTokenValidation;
import com.galralio.thecrag.model.Photo;
import com.galralio.thecrag.model.Topo;
import com.galralio.thecrag.model.TopoObject;
import com.galralio.thecrag.model.WebCover;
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

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TheCragWebService {

    private static final String TAG = "WebService";

    private static final boolean LOGCAT_LOGGING_ENABLED = true;
    private static final boolean FILE_LOGGING_ENABLED = false;

    private Context context;
    private File logFile;
    private FileWriter fileWriter;
    private FileOutputStream fOut;
    /**
     * Retrofit proxy created at the end of the constructor and used by every request method
     * through instance. The field shares its name with the interface. In ITheCragWebService.class
     * the name is read as the type, because a class literal needs a type name; in
     * instance.ITheCragWebService it is this field.
     */
    private ITheCragWebService ITheCragWebService;

    /**
     * Unchecked, so request methods need not declare it. checkInitialization throws it when a
     * request method runs before init has built the singleton.
     */
    public static class InitializationException extends RuntimeException {
        public InitializationException() {
            super("WebService must be initialized!");
        }
    }

    /**
     * Set once by init and never cleared. Every static request method reaches the Retrofit proxy
     * through it, which is why each one first calls checkInitialization.
     */
    private static TheCragWebService instance = null;

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Called at the top of request methods, so a missing init surfaces as an
     * InitializationException with a clear message rather than as a NullPointerException on
     * instance.
     */
    private static void checkInitialization() throws InitializationException {
        if (!isInitialized()) {
            throw new InitializationException();
        }
    }

    /**
     * Synchronized so that two threads calling init at once build only one instance. Every call
     * after the first is ignored, including the context it passes. A null context makes the
     * constructor throw NullPointerException before the assignment, so instance stays null and a
     * later call can still succeed.
     */
    public static synchronized void init(Context context) throws NullPointerException {
        if (instance == null) {
            instance = new TheCragWebService(context);
        }
    }

    /**
     * Builds the shared HTTP stack in a fixed order: an optional host redirect, fixed request
     * headers, chunked logging, a dispatcher limited to two requests, and a random pause before
     * each network request. It then creates a Retrofit proxy whose callbacks run on the main
     * looper.
     */
    private TheCragWebService(Context context) throws NullPointerException {
        Objects.requireNonNull(context, "Context can not be null");
        // The application context is kept rather than the one passed in, because the singleton
        // lives for the whole process and must not hold on to a shorter-lived context.
        this.context = context.getApplicationContext();

        // @formatter:off
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .followRedirects(false)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                ;

        // Setting thecrag.base_url (e.g. http://127.0.0.1:8082/) sends every request to a
        // thecrag.com host (API, topo files, images, downloads) to that server instead.
        String redirectBaseUrl = System.getProperty("thecrag.base_url");
        // Only the scheme, host and port are taken from the base; the path and query of the
        // original request stay. A request to any host ending in thecrag.com is rewritten, and
        // every other host passes through untouched. The base is parsed again on every request,
        // and HttpUrl.get throws on a value it cannot parse. The property is read once in the
        // constructor, so it must be set before init.
        Interceptor redirect = chain -> {
            HttpUrl u = chain.request().url(), base = HttpUrl.get(redirectBaseUrl);
            return chain.proceed(u.host().endsWith("thecrag.com") ? chain.request().newBuilder().url(u.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build() : chain.request());
        };
        // The redirect goes into three separate clients because AndroidNetworking downloads and
        // Glide image loads each use their own OkHttp client. With only the Retrofit client
        // changed, topo files and images would still go to the real host. Glide's GlideUrl loader
        // is replaced so that image URLs go through the redirecting client.
        if (redirectBaseUrl != null) {
            httpClient.addInterceptor(redirect);
            AndroidNetworking.initialize(this.context, new OkHttpClient.Builder().addInterceptor(redirect).build());
            Glide.get(this.context).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient.Builder().addInterceptor(redirect).build()));
        }

        // Application interceptors run in the order they are added, so these headers are set after
        // any redirect and before the logging interceptor sees the request. header() replaces an
        // existing value, which is why the second Cache-Control value is added with addHeader: the
        // request ends up carrying both no-cache and no-store.
        httpClient.addInterceptor(
                new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        HttpUrl url = original.url().newBuilder().build();
                        Request request = original.newBuilder()
                                .header("Content-Encoding", "gzip")
                                .header("Content-Type", "application/json")
                                .header("User-Agent", "Topo Guru Android app")
                                .header("X-CData-Key", "key=YOUR_CONSUMER_KEY")
                                .header("Cache-Control", "no-cache")
                                .addHeader("Cache-Control", "no-store")
                                .url(url)
                                .build();

                        return chain.proceed(request);
                    }
                }
        );

        // A failure while building the logger only prints a stack trace. The client is then built
        // without HTTP logging, and requests still work.
        try {
            HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // Long messages are written as consecutive 1000-character pieces. For a
                    // 2500-character message, i runs from 0 to 2 and logs the ranges [0,1000),
                    // [1000,2000) and [2000,2500). The break stops after six pieces, so anything
                    // beyond 6000 characters is not logged.
                    int maxLogSize = 1000;
                    for (int i = 0; i <= message.length() / maxLogSize; i++) {
                        if (i > 5) {
                            // at most 6 chunks per message
                            break;
                        }
                        int start = i * maxLogSize;
                        int end = (i + 1) * maxLogSize;
                        end = end > message.length() ? message.length() : end;
                        Log.d("OkHttp", message.substring(start, end));
                    }
                }
            };
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(logger);
            // BASIC logs the request line and the response status, timing and body size, without
            // headers or bodies, which keeps OAuth headers out of the log.
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            httpClient.addInterceptor(logging);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // At most two calls run at a time across all hosts, and further enqueued calls wait in the
        // dispatcher's queue. For example, startSync's map request and its country-list chain
        // share these two slots with any screen requests made at the same time.
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(2);
        httpClient.dispatcher(dispatcher);

        final SecureRandom random = new SecureRandom();
        // A network interceptor runs for each request that actually goes out on the wire. The
        // pause happens on the OkHttp thread that executes the call, so the caller is not blocked,
        // but that call keeps one of the two dispatcher slots while it waits. SystemClock.sleep
        // does not throw on interrupt.
        httpClient.addNetworkInterceptor(
                // random delay before each network request
                new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        SystemClock.sleep(random.nextInt(100)); // 0-99 msec
                        return chain.proceed(chain.request());
                    }
                }
        );

        // Retrofit resolves the interface's relative paths against this base. When the redirect
        // interceptor is present, it rewrites the host afterwards, per request.
        String baseUrl = "https://www.thecrag.com/";
        Log.d(TAG, "WEBSERVICE_BASE_URL = " + baseUrl);
        // The converter uses the Gson from TheCragDataManager, so type adapters registered there
        // apply to every JSON reply. Callbacks are posted to the main looper, so every onResponse
        // in this class runs on the main thread. That is what allows TheCragDataManager.getRealm()
        // and executeTransactionAsync, which needs a looper thread for its callbacks, to be used
        // directly inside them.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(TheCragDataManager.getGson()))
                .client(httpClient.build())
                // replies reach the callers on the main thread, as Retrofit does on Android itself
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        // @formatter:on

        ITheCragWebService = retrofit.create(ITheCragWebService.class);
    }

    /**
     * Uses the context held by TheCragDataManager rather than this instance's, so static callbacks
     * can build error messages without reaching instance.
     */
    private static String getString(int id) {
        return TheCragDataManager.getContext().getString(id);
    }

    /**
     * Maps a status code to a localized text for an alert dialog. Codes without a case of their
     * own fall through to a template that embeds the number; for example, 404 is passed to
     * String.format with the unknown-error string.
     */
    public static String getHTTPResponseMessage(int httpResponseCode) {
        String httpResponseCallBackMessage;
        switch (httpResponseCode) {
            case 400:
                httpResponseCallBackMessage = getString(R.string.thecrag_webservice_alertdialog_http_error_400_bad_request);
                break;
            case 401:
                httpResponseCallBackMessage = getString(R.string.thecrag_webservice_alertdialog_http_error_401_unauthorized);
                break;
            case 500:
                httpResponseCallBackMessage = getString(R.string.thecrag_webservice_alertdialog_http_error_400_bad_request);
                break;
            default:
                httpResponseCallBackMessage = String.format(getString(R.string.thecrag_webservice_alertdialog_http_error_unknown), httpResponseCode);
                break;
        }
        return httpResponseCallBackMessage;
    }

    /**
     * Streams body into file in reads of up to 4096 bytes and returns true only after the last
     * chunk is written and the stream flushed. A read or write IOException returns false from the
     * inner catch. The finally block still closes both streams, and a failure while closing
     * reaches the outer catch and also yields false. contentLength() is -1 when the size is
     * unknown, and that value then shows in the progress log.
     */
    private static boolean writeResponseBodyToDisk(ResponseBody body, File file) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0L;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    // The running total grows by the bytes of each read. For a 10000-byte body
                    // read in full blocks, the log shows 4096, 8192 and then 10000.
                    fileSizeDownloaded += read;
                    Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    // Response is saved to the Country table
    public static void getCountryList(TheCragWebServiceResultCallback<CountryListResponse> theCragWebServiceResultCallback) {
        // Every request method begins with this check, so a call before init throws
        // InitializationException on the caller's thread and nothing is sent.
        checkInitialization();
        Call<CountryListResponse> call = instance.ITheCragWebService.getCountryList();
        // enqueue runs the call on an OkHttp thread, and Retrofit posts the Callback methods to
        // the main thread through the executor set in the constructor.
        call.enqueue(new Callback<CountryListResponse>() {
            @Override
            public void onResponse(Call<CountryListResponse> call, Response<CountryListResponse> response) {
                // The checks run in a fixed order, and each failure returns after exactly one
                // callback, so the caller gets one outcome per reply. A 401 reaches oauthFailed
                // before the generic branch could see it. Every other status, including 2xx codes
                // other than 200, goes to onHTTPError with its code.
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                // A 200 reply that produced no body object is reported through onWebServiceError,
                // which keeps it apart from transport failures reported through onFailure.
                CountryListResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                // A null list skips storage and still reports success with the body. A non-null
                // list, even an empty one, goes through an async transaction, so onSuccess arrives
                // only after the rows are committed, and a caller can read them from Realm
                // straight away.
                final List<Country> countries = theCragWebServiceResponse.getCountries();
                if (countries != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // copyToRealmOrUpdate upserts by primary key: countries already stored
                            // under the same key are overwritten, new ones are inserted, and
                            // countries missing from this reply stay stored.
                            realm.copyToRealmOrUpdate(countries);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            // The caller's callback runs before the last-updated time is written.
                            // If the callback throws, the previous timestamp stays in place.
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                            TheCragSharedPreferencesHelper.setCountryListLastUpdatedAtToNow();
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            // A failed transaction writes nothing and is reported as
                            // onWebServiceError. onFailure is kept for transport-level errors.
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<CountryListResponse> call, Throwable error) {
                // Transport failures such as no connection, a timeout, or a body that the Gson
                // converter cannot parse end here instead of in onResponse.
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    // Response is saved to the Country table
    public static void getCountry(Integer id, TheCragWebServiceResultCallback<CountryResponse> theCragWebServiceResultCallback) {
        // Same checks and storage as getCountryList, for a single country fetched by id. Unlike
        // the list, this does not update any last-updated timestamp.
        checkInitialization();
        Call<CountryResponse> call = instance.ITheCragWebService.getCountry(id);
        call.enqueue(new Callback<CountryResponse>() {
            @Override
            public void onResponse(Call<CountryResponse> call, Response<CountryResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                CountryResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final Country country = theCragWebServiceResponse.getCountry();
                if (country != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(country);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<CountryResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    // Response is saved to the Node table
    public static void getNode(Long id, TheCragWebServiceResultCallback<NodeResponse> theCragWebServiceResultCallback) {
        // Fetches only the bare node: all six flags are false, so the list of requested sections
        // is empty.
        getNode(
            id,
            false,
            false,
            false,
            false,
            false,
            false,
            theCragWebServiceResultCallback
        );
    }

    /**
     * The six flags become a list of section names in a fixed order; for example, show_info with
     * show_topo gives [info, topo]. The parsed node is prepared with convertData and
     * fillGradeValues on the main thread, before the async copy, so the stored row holds the
     * derived values.
     */
    public static void getNode(
        Long id,
        boolean show_info,
        boolean show_ancestors,
        boolean show_children,
        boolean show_topo,
        boolean show_karma,
        boolean show_location,
        TheCragWebServiceResultCallback<NodeResponse> theCragWebServiceResultCallback
    ) {
        checkInitialization();
        List<String> showInfo = new ArrayList<>();
        if (show_info) {
            showInfo.add("info");
        }
        if (show_ancestors) {
            showInfo.add("ancestors");
        }
        if (show_children) {
            showInfo.add("children");
        }
        if (show_topo) {
            showInfo.add("topo");
        }
        if (show_karma) {
            showInfo.add("karma");
        }
        if (show_location) {
            showInfo.add("location");
        }

        // The section list is sent together with the id. The same list object is captured by the
        // callback below only for logging.
        Call<NodeResponse> call = instance.ITheCragWebService.getNode(
            id,
            showInfo
        );
        call.enqueue(new Callback<NodeResponse>() {
            @Override
            public void onResponse(Call<NodeResponse> call, Response<NodeResponse> response) {
                Log.d(TAG, "showInfo = " + showInfo.toString());
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }
                NodeResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                // A reply without a node still ends in onSuccess with nothing written, so callers
                // such as getAllChildNode must handle a null getNode().
                final Node node = theCragWebServiceResponse.getNode();
                if (node != null) {
                    node.convertData();
                    node.fillGradeValues();

                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(node);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<NodeResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    // Response is saved to the Node table
    public static void getNodes(
        List<Long> nodeIds,
        boolean show_info,
        boolean show_ancestors,
        boolean show_children,
        boolean show_topo,
        boolean show_karma,
        boolean show_location,
        TheCragWebServiceResultCallback<NodesResponse> theCragWebServiceResultCallback
    ) {
        // Same sections as getNode, for many ids in one request. Every returned node is prepared
        // first, and then a single transaction upserts them all, so on a transaction error none of
        // them is stored.
        checkInitialization();
        List<String> showInfo = new ArrayList<>();
        if (show_info) {
            showInfo.add("info");
        }
        if (show_ancestors) {
            showInfo.add("ancestors");
        }
        if (show_children) {
            showInfo.add("children");
        }
        if (show_topo) {
            showInfo.add("topo");
        }
        if (show_karma) {
            showInfo.add("karma");
        }
        if (show_location) {
            showInfo.add("location");
        }

        Call<NodesResponse> call = instance.ITheCragWebService.getNodes(
            nodeIds,
            showInfo
        );
        call.enqueue(new Callback<NodesResponse>() {
            @Override
            public void onResponse(Call<NodesResponse> call, Response<NodesResponse> response) {
                Log.d(TAG, "showInfo = " + showInfo.toString());
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }
                NodesResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                // The nodes are prepared on the main thread in list order. A null list reports
                // success without a transaction, just as an empty list ends in success after an
                // empty write.
                final List<Node> nodes = theCragWebServiceResponse.getNodes();
                if (nodes != null) {
                    for (Node node : nodes) {
                        node.convertData();
                        node.fillGradeValues();
                    }

                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(nodes);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<NodesResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * Fetches one page of a node's photos, passing skip and take through unchanged, and upserts
     * the page. Each photo's node is read and passed back through setNode on the main thread
     * before the transaction, so whatever setNode does is applied before the copy.
     */
    public static void getNodePhotos(Long id, Integer skip, Integer take, TheCragWebServiceResultCallback<NodePhotosResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<NodePhotosResponse> call = instance.ITheCragWebService.getNodePhotos(id, skip, take);
        call.enqueue(new Callback<NodePhotosResponse>() {
            @Override
            public void onResponse(Call<NodePhotosResponse> call, Response<NodePhotosResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                NodePhotosResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final List<Photo> photos = theCragWebServiceResponse.getPhotos();
                if (photos != null) {
                    for (Photo photo : photos) {
                        photo.setNode(photo.getNode());
                    }
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(photos);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<NodePhotosResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    // Response is saved to the NodeDetail table
    public static void getNodeDetails(Long id, String style, Long since, boolean showClimbs, boolean showInfo, boolean showTopos, TheCragWebServiceResultCallback<NodeDetailsResponse> theCragWebServiceResultCallback) {
        // The start time is taken before the initialization check and the request, so the first
        // logged duration covers queueing, the pause interceptor, network and JSON parsing. The
        // second logged duration covers the Realm save.
        long startTimestampForGetJsonAndParse = new java.util.Date().getTime();

        checkInitialization();

        // The maximum dimensions to calculate and add the webcover image urls
        String maxCoverRequiredDimensions = new Gson().toJson(WebCover.REQUIRED_DIMENSIONS);

        // The data types are sent as one comma-joined string; a list [a, b] becomes a,b. The same
        // list object is later set on the response before its details are read.
        final List dataTypesList = NodeDetail.NodeDetailDeserializer.DATA_TYPES;
        String dataTypes = StringUtils.join(dataTypesList, ',');
        // style must not be null, because contentEquals is called on it. Only the exact value leaf
        // marks the stored details as relative to a leaf; every other style stores false.
        boolean relativeToLeaf = style.contentEquals("leaf");
        Log.d(TAG, "getNodeDetails dataTypes = " + dataTypesList.toString());

        // Booleans are sent as 1 or 0. The format is always html, and the argument between
        // showClimbs and showInfo is always 0.
        Call<NodeDetailsResponse> call = instance.ITheCragWebService.getNodeDetails(
            id,
            dataTypes,
            style,
            "html",
            since,
            showClimbs ? 1 : 0,
            0,
            showInfo ? 1 : 0,
            showTopos ? 1 : 0,
            maxCoverRequiredDimensions
        );
        call.enqueue(new Callback<NodeDetailsResponse>() {
            @Override
            public void onResponse(Call<NodeDetailsResponse> call, Response<NodeDetailsResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                NodeDetailsResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                long endTimestampForGetJsonAndParse = new java.util.Date().getTime();
                long diffForGetJsonAndParse = endTimestampForGetJsonAndParse - startTimestampForGetJsonAndParse;
                Log.d(TAG, "getNodeDetails(" + id + ", since=" + since + ") time to get JSON from the server and parse to objects: " + diffForGetJsonAndParse + " milliseconds");
                long startTimestampForSaveToDatabase = new java.util.Date().getTime();

                // The requested data types are set on the response before getNodeDetails() is
                // read, so the details come from a response that knows what was asked for.
                theCragWebServiceResponse.setDataTypes(dataTypesList);
                final List<NodeDetail> nodeDetails = theCragWebServiceResponse.getNodeDetails();
                if (nodeDetails != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Each detail is prepared with getIdPath on the transaction's own
                            // Realm, a background instance separate from
                            // TheCragDataManager.getRealm(); its return value is not used. A
                            // detail written here replaces any stored detail with the same key.
                            for (NodeDetail nodeDetail : nodeDetails) {
                                nodeDetail.getIdPath(realm);
                                nodeDetail.setRelativeToLeaf(relativeToLeaf);
                                realm.copyToRealmOrUpdate(nodeDetail);
                            }
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            // startTimestampForSaveToDatabase is taken in onResponse, so this
                            // duration includes the background transaction and the hop back to the
                            // main thread.
                            long end = new java.util.Date().getTime();
                            long diff = end - startTimestampForSaveToDatabase;
                            Log.d(TAG, "getNodeDetails(" + id + ", since=" + since + ") time to save parsed JSON to the database: " + diff + " milliseconds");
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<NodeDetailsResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * Cuts list into consecutive pages of splitCount items, with a shorter last page; five items
     * with splitCount 2 give [0,1], [2,3] and [4]. Each page is copied into its own ArrayList, so
     * later structural changes to list do not reach the pages. An empty list gives no pages.
     * splitCount must be at least 1, since nextIndex only advances by it.
     */
    static <T> List<List<T>> splitList(List<T> list, int splitCount) {
        List<List<T>> pages = new ArrayList<>();
        int nextIndex = 0;
        int listSize = list.size();
        while (nextIndex < listSize) {
            int min = Math.min(listSize, nextIndex + splitCount);
            pages.add(new ArrayList<>(list.subList(nextIndex, min)));
            nextIndex += splitCount;
        }
        return pages;
    }

    /**
     * Map variant of getNodeDetails. It always asks for style tlc and the map data types, does not
     * call setRelativeToLeaf, and decides for each item whether to write it. When id is the world
     * node, the stored world's lastUpdatedAt is saved afterwards as the next sync point that
     * startSync reads.
     */
    public static void getMapNodeDetails(Long id, Long since, boolean showClimbs, boolean showInfo, boolean showTopos, boolean clearNodeDetails, boolean overwriteWithoutCheck, TheCragWebServiceResultCallback<NodeDetailsResponse> theCragWebServiceResultCallback) {
        long startTimestampForGetJsonAndParse = new java.util.Date().getTime();

        checkInitialization();

        final List dataTypesList = NodeDetail.NodeDetailDeserializer.DATA_TYPES_FOR_MAP;
        String dataTypes = StringUtils.join(dataTypesList, ',');
        Log.d(TAG, "getMapNodeDetails dataTypes = " + dataTypesList.toString());

        String style = "tlc";

        String maxCoverRequiredDimensions = new Gson().toJson(WebCover.REQUIRED_DIMENSIONS);

        Call<NodeDetailsResponse> call = instance.ITheCragWebService.getNodeDetails(
            id,
            dataTypes,
            style,
            "html",
            since,
            showClimbs ? 1 : 0,
            0,
            showInfo ? 1 : 0,
            showTopos ? 1 : 0,
            maxCoverRequiredDimensions
        );
        call.enqueue(new Callback<NodeDetailsResponse>() {
            @Override
            public void onResponse(Call<NodeDetailsResponse> call, Response<NodeDetailsResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                NodeDetailsResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                long endTimestampForGetJsonAndParse = new java.util.Date().getTime();
                long diffForGetJsonAndParse = endTimestampForGetJsonAndParse - startTimestampForGetJsonAndParse;
                Log.d(TAG, "getMapNodeDetails(" + id + ", since=" + since + ") time to get JSON from the server and parse to objects: " + diffForGetJsonAndParse + " milliseconds");
                long startTimestampForSaveToDatabase = new java.util.Date().getTime();

                theCragWebServiceResponse.setDataTypes(dataTypesList);
                final List<NodeDetail> nodeDetails = theCragWebServiceResponse.getNodeDetails();
                if (nodeDetails != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Deleting in the same transaction means a failed save also rolls back
                            // the deletion. Clearing also removes detailed rows saved by
                            // getNodeDetails, so the check in the else branch then finds no stored
                            // url and writes every node.
                            if (clearNodeDetails) {
                                realm.where(NodeDetail.class).findAll().deleteAllFromRealm();
                            }
                            // CHECK_SAME_VALUES_BEFORE_SET makes Realm set only the fields whose
                            // value differs from the stored row, so unchanged rows do not raise
                            // change notifications for observers of the map data.
                            if (overwriteWithoutCheck) {
                                for (NodeDetail nodeDetail : nodeDetails) {
                                    nodeDetail.getIdPath(realm);
                                    realm.copyToRealmOrUpdate(nodeDetail, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                                }
                            } else {
                                for (NodeDetail nodeDetail : nodeDetails) {
                                    if (!nodeDetail.isWorld()) {
                                        // keep nodes that already have full details stored
                                        boolean found = realm.where(NodeDetail.class)
                                            .equalTo("id", nodeDetail.getId())
                                            .isNotEmpty("url")
                                            .count() > 0L;
                                        if (found) {
                                            continue;
                                        }
                                        // Nodes written from the map reply get lastUpdatedAt 1,
                                        // while the world node keeps the value parsed from the
                                        // reply. The world's value is the one onSuccess saves as
                                        // the next sync point.
                                        nodeDetail.setLastUpdatedAt(1L);
                                    }
                                    nodeDetail.getIdPath(realm);
                                    realm.copyToRealmOrUpdate(nodeDetail, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                                }
                            }
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            // The world row is read back after the commit, so the time saved to
                            // preferences is the one that was stored. A reply without the world
                            // node leaves the preference unchanged.
                            if (NodeDetail.NODE_ID_OF_WORLD.equals(id)) {
                                NodeDetail world = NodeDetail.get(NodeDetail.NODE_ID_OF_WORLD);
                                if (world != null) {
                                    TheCragSharedPreferencesHelper.setWorldMapLastUpdatedAt(world.getLastUpdatedAt());
                                }
                            }
                            long end = new java.util.Date().getTime();
                            long diff = end - startTimestampForSaveToDatabase;
                            Log.d(TAG, "getMapNodeDetails(" + id + ", since=" + since + ") time to save parsed JSON to the database: " + diff + " milliseconds");
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<NodeDetailsResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    // Response token is saved to SharedPreferences
    public static void requestToken(TheCragWebServiceResultCallback<String> theCragWebServiceResultCallback) {
        // First OAuth 1 step. It signs a GET to the request-token URL with the consumer
        // credentials only and parses a form-encoded reply. If signing throws, auth stays null and
        // the call is still sent.
        checkInitialization();
        String url = "https://www.thecrag.com/oauth/request_token";

        String auth = null;
        try {
            Oauth1aSigningInterceptor interceptor = new Oauth1aSigningInterceptor.Builder()
                .consumerKey("YOUR_CONSUMER_KEY")
                .consumerSecret("YOUR_CONSUMER_SECRET")
                .build();
            // The signature covers the method and this exact URL, so both must match the request
            // that the interface sends.
            final String httpMethod = "GET";
            HttpUrl urlObject = HttpUrl.parse(url);
            auth = interceptor.getAuthorization(urlObject, httpMethod);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<ResponseBody> call = instance.ITheCragWebService.requestToken(auth);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                try {
                    // A ResponseBody can be consumed only once, so it is read into a string here
                    // and parsed from that string. A null body throws here and is reported by the
                    // catch as onWebServiceError.
                    String theCragWebServiceResponse = response.body().string();
                    if (theCragWebServiceResponse == null) {
                        theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    } else {
                        // A reply of oauth_token=t&oauth_token_secret=s splits into two pairs.
                        // Splitting with a limit of 2 keeps any = inside a value, and unknown keys
                        // are ignored. A pair without = leaves values with one element, so
                        // values[1] throws; the catch reports that as onWebServiceError after the
                        // stored values have already been cleared.
                        String[] keyValues = theCragWebServiceResponse.split("&");
                        OauthToken oauthToken = new OauthToken();
                        // clear existed token before new token inserted
                        TheCragSharedPreferencesHelper.setOauthToken(null);
                        TheCragSharedPreferencesHelper.setOauthSecret(null);
                        TheCragSharedPreferencesHelper.setOauthVerifier(null);
                        // clear existed accountId before new token inserted
                        TheCragSharedPreferencesHelper.setAccountId(null);
                        for (String keyValue : keyValues) {
                            String[] values = keyValue.split("=", 2);
                            String key = values[0];
                            String value = values[1];
                            if (key.contentEquals("oauth_token")) {
                                oauthToken.setToken(value);
                                TheCragSharedPreferencesHelper.setOauthToken(value);
                            } else if (key.contentEquals("oauth_token_secret")) {
                                oauthToken.setSecret(value);
                                TheCragSharedPreferencesHelper.setOauthSecret(value);
                            }
                        }

                        OauthToken.getStored();

                        // onSuccess receives the raw reply text, not the parsed token. Later steps
                        // read the token and secret back from preferences.
                        theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                    }
                } catch (Exception e) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(e));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    // Parses the redirect location and saves token, verifier and account id to SharedPreferences
    public static void authorize(String oauthToken, String oauthTokenSecret, String oauthCallback, TheCragWebServiceResultCallback<String> theCragWebServiceResultCallback) {
        // Second OAuth step. It sends the token, secret and callback and expects a 302 whose
        // Location carries the result. The client was built with followRedirects(false), so the
        // 302 reaches this callback instead of being followed. The secret stored by requestToken
        // is not cleared here, because getAccessToken signs with it.
        checkInitialization();

        Call<ResponseBody> call = instance.ITheCragWebService.authorize(oauthToken, oauthTokenSecret, oauthCallback, "");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }

                // Holds the Location value when there is one; the list has at most one entry.
                List<String> keyValuesUrlString = new ArrayList<>();
                // A 302 without a Location header and a plain 200 both leave the list empty and
                // end in the redirect location is empty error below.
                if (response.code() == HttpURLConnection.HTTP_MOVED_TEMP) { // 302
                    String location = response.headers().get("Location");
                    if (location != null) {
                        keyValuesUrlString.add(location);
                    }
                } else if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                try {
                    String[] keyValues = null;
                    if (!keyValuesUrlString.isEmpty()) {
                        // The first character of the Location value is dropped before splitting on
                        // &. For ?oauth_token=t&oauth_verifier=v&accountID=7 the pairs are
                        // oauth_token=t, oauth_verifier=v and accountID=7.
                        keyValues = keyValuesUrlString.get(0).substring(1, keyValuesUrlString.get(0).length()).split("&");
                    }

                    if (keyValues != null) {
                        OauthToken oauthToken = new OauthToken();
                        // clear existed token before new token inserted
                        TheCragSharedPreferencesHelper.setOauthToken(null);
                        TheCragSharedPreferencesHelper.setOauthVerifier(null);
                        // clear existed accountId before new token inserted
                        TheCragSharedPreferencesHelper.setAccountId(null);
                        // The account id key here is accountID, while the access-token reply uses
                        // account_id; each parser reads only its own spelling.
                        for (String keyValue : keyValues) {
                            String[] values = keyValue.split("=", 2);
                            String key = values[0];
                            String value = values[1];

                            if (key.contentEquals("oauth_token")) {
                                oauthToken.setToken(value);
                                TheCragSharedPreferencesHelper.setOauthToken(value);
                            } else if (key.contentEquals("oauth_verifier")) {
                                oauthToken.setVerifier(value);
                                TheCragSharedPreferencesHelper.setOauthVerifier(value);
                            } else if (key.contentEquals("accountID")) {
                                // A non-numeric accountID is printed and stored as null, which
                                // later makes the account check in getAccessToken fail.
                                Long accountId = null;
                                try {
                                    accountId = Long.parseLong(value);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                oauthToken.setAccountId(accountId);
                                TheCragSharedPreferencesHelper.setAccountId(accountId);
                            }
                        }

                        OauthToken.getStored();

                        // Success carries an empty string; the parsed values live only in
                        // preferences.
                        theCragWebServiceResultCallback.onSuccess("");
                    } else {
                        theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError("redirect location is empty"));
                    }
                } catch (Exception e) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(e));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    // Response token and account id are saved to SharedPreferences
    public static void getAccessToken(TheCragWebServiceResultCallbackOauth<String> theCragWebServiceResultCallback) {
        // Third OAuth step. It signs with the consumer credentials plus the token, secret and
        // verifier stored by requestToken and authorize. An exception while signing, including one
        // from a missing stored token, leaves auth null, and the call is still sent.
        checkInitialization();
        String url = "https://www.thecrag.com/oauth/access_token";

        OauthToken oauthToken = OauthToken.getStored();

        String auth = null;
        try {
            Oauth1aSigningInterceptor interceptor = new Oauth1aSigningInterceptor.Builder()
                .consumerKey("YOUR_CONSUMER_KEY")
                .consumerSecret("YOUR_CONSUMER_SECRET")
                .accessToken(oauthToken.getToken())
                .accessSecret(oauthToken.getSecret())
                .verifier(oauthToken.getVerifier())
                .build();
            final String httpMethod = "GET";
            HttpUrl urlObject = HttpUrl.parse(url);
            auth = interceptor.getAuthorization(urlObject, httpMethod);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<ResponseBody> call = instance.ITheCragWebService.getAccessToken(auth);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                try {
                    String theCragWebServiceResponse = response.body().string();
                    if (theCragWebServiceResponse == null) {
                        theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    } else {
                        // response format: oauth_token=...&oauth_token_secret=...&account_id=...
                        String[] keyValues = theCragWebServiceResponse.split("&");
                        OauthToken oauthToken = new OauthToken();
                        // clear existed token before new token inserted
                        TheCragSharedPreferencesHelper.setOauthToken(null);
                        // The token and secret are replaced. The verifier from authorize stays
                        // stored.
                        TheCragSharedPreferencesHelper.setOauthSecret(null);
                        // The account id saved by authorize is read before the loop can overwrite
                        // it, so the two ids can be compared afterwards.
                        Long accountIdStored = TheCragSharedPreferencesHelper.getAccountId();
                        Long accountId = null;
                        for (String keyValue : keyValues) {
                            String[] values = keyValue.split("=", 2);
                            String key = values[0];
                            String value = values[1];
                            if (key.contentEquals("oauth_token")) {
                                oauthToken.setToken(value);
                                TheCragSharedPreferencesHelper.setOauthToken(value);
                            } else if (key.contentEquals("oauth_token_secret")) {
                                oauthToken.setSecret(value);
                                TheCragSharedPreferencesHelper.setOauthSecret(value);
                            } else if (key.contentEquals("account_id")) {
                                try {
                                    accountId = Long.parseLong(value);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Only this branch writes the account id. A reply without
                                // account_id leaves the id from authorize stored and accountId
                                // null.
                                TheCragSharedPreferencesHelper.setAccountId(accountId);
                            }
                        }

                        OauthToken.getStored();

                        // check accountId

                        if (accountIdStored != null && accountId != null && accountIdStored.equals(accountId)) {
                            // Example: authorize stored 42. A reply with account_id=42 leads here.
                            // A reply with 43 leads to onAccountIdNotMatch with 43 already written
                            // to preferences. A reply without account_id also leads to
                            // onAccountIdNotMatch.
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        } else {
                            theCragWebServiceResultCallback.onAccountIdNotMatch(theCragWebServiceResponse);
                        }
                    }
                } catch (Exception e) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(e));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    public static void validateToken(TheCragWebServiceResultCallbackOauth<OauthTokenValidation> theCragWebServiceResultCallback) {
        // Signs with the stored access token and secret, then checks that the account id in the
        // reply equals the stored one. A null on either side counts as a mismatch. Nothing is
        // written to preferences here.
        checkInitialization();
        String url = "https://www.thecrag.com/oauth/validate_token";

        OauthToken oauthToken = OauthToken.getStored();

        String auth = null;
        try {
            Oauth1aSigningInterceptor interceptor = new Oauth1aSigningInterceptor.Builder()
                .consumerKey("YOUR_CONSUMER_KEY")
                .consumerSecret("YOUR_CONSUMER_SECRET")
                .accessToken(oauthToken.getToken())
                .accessSecret(oauthToken.getSecret())
                .build();
            final String httpMethod = "GET";
            HttpUrl urlObject = HttpUrl.parse(url);
            auth = interceptor.getAuthorization(urlObject, httpMethod);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<OauthTokenValidation> call = instance.ITheCragWebService.validateToken(auth);
        call.enqueue(new Callback<OauthTokenValidation>() {
            @Override
            public void onResponse(Call<OauthTokenValidation> call, Response<OauthTokenValidation> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                // Exceptions while reading the body or comparing the ids are reported as
                // onWebServiceError instead of reaching the main looper.
                try {
                    OauthTokenValidation theCragWebServiceResponse = response.body();
                    if (theCragWebServiceResponse == null) {
                        theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    } else {
                        // the validated token must belong to the stored account
                        Long accountId = theCragWebServiceResponse.getAccountId();
                        Long accountIdStored = TheCragSharedPreferencesHelper.getAccountId();
                        if (accountIdStored != null && accountId != null && accountIdStored.equals(accountId)) {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        } else {
                            theCragWebServiceResultCallback.onAccountIdNotMatch(theCragWebServiceResponse);
                        }
                    }
                } catch (Exception e) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(e));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<OauthTokenValidation> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    // Response is saved to the Account table
    public static void getAccount(Long accountId, TheCragWebServiceResultCallback<AccountResponse> theCragWebServiceResultCallback) {
        // The URL signed here is built by replacing {accountId} with the id; id 42 gives a path
        // ending in /api/account/id/42. The OAuth signature covers this URL, so it must stay in
        // step with the path that the interface builds from the same id.
        checkInitialization();
        // The stored token is dereferenced inside the try block below, so a missing token only
        // makes signing fail and leaves auth null.
        OauthToken oauthToken = OauthToken.getStored();
        String urlFormat = "https://www.thecrag.com/api/account/id/{accountId}";
        String url = urlFormat.replace("{accountId}", String.valueOf(accountId));

        String auth = null;
        try {
            Oauth1aSigningInterceptor interceptor = new Oauth1aSigningInterceptor.Builder()
                .consumerKey("YOUR_CONSUMER_KEY")
                .consumerSecret("YOUR_CONSUMER_SECRET")
                .accessToken(oauthToken.getToken())
                .accessSecret(oauthToken.getSecret())
                .build();
            final String httpMethod = "GET";
            HttpUrl urlObject = HttpUrl.parse(url);
            auth = interceptor.getAuthorization(urlObject, httpMethod);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<AccountResponse> call = instance.ITheCragWebService.getAccount(auth, accountId);
        call.enqueue(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                AccountResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final Account account = theCragWebServiceResponse.getAccount();
                if (account != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // fixChildObjects gets the transaction's Realm here. The
                            // linked-account methods instead pass null and call it on the main
                            // thread before their transaction.
                            account.fixChildObjects(realm);
                            realm.copyToRealmOrUpdate(account);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<AccountResponse> call, Throwable t) {
                theCragWebServiceResultCallback.onFailure(t);
                t.printStackTrace();
            }
        });
    }

    /**
     * Climbers are fetched as accounts, with the same request, storage and callbacks as
     * getAccount.
     */
    public static void getClimber(Long accountId, TheCragWebServiceResultCallback<AccountResponse> theCragWebServiceResultCallback) {
        getAccount(accountId, theCragWebServiceResultCallback);
    }

    // Response is saved to the NodeDetail and FavoriteNode tables
    public static void getAccountShortcuts(Long accountId, TheCragWebServiceResultCallback<AccountShortcutsResponse> theCragWebServiceResultCallback) {
        // Signs the shortcuts URL for accountId the same way getAccount signs its URL, then turns
        // the reply into two tables: NodeDetail rows for the nodes and their ancestors, and
        // FavoriteNode rows tying each node to the account.
        checkInitialization();
        OauthToken oauthToken = OauthToken.getStored();
        String urlFormat = "https://www.thecrag.com/api/account/id/{accountId}/shortcuts";
        String url = urlFormat.replace("{accountId}", String.valueOf(accountId));

        String auth = null;
        try {
            Oauth1aSigningInterceptor interceptor = new Oauth1aSigningInterceptor.Builder()
                .consumerKey("YOUR_CONSUMER_KEY")
                .consumerSecret("YOUR_CONSUMER_SECRET")
                .accessToken(oauthToken.getToken())
                .accessSecret(oauthToken.getSecret())
                .build();
            final String httpMethod = "GET";
            HttpUrl urlObject = HttpUrl.parse(url);
            auth = interceptor.getAuthorization(urlObject, httpMethod);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<AccountShortcutsResponse> call = instance.ITheCragWebService.getAccountShortcuts(auth, accountId);
        call.enqueue(new Callback<AccountShortcutsResponse>() {
            @Override
            public void onResponse(Call<AccountShortcutsResponse> call, Response<AccountShortcutsResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                AccountShortcutsResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                // Each node's ancestors are converted before the node itself, and each node
                // becomes one FavoriteNode for accountId. Ancestors shared by several nodes appear
                // several times in nodeDetails; the upsert by key leaves one row for each.
                final List<Node> nodes = theCragWebServiceResponse.getNodes();
                final List<NodeDetail> nodeDetails = new ArrayList<>();
                final List<FavoriteNode> favoriteNodes = new ArrayList<>();

                if (nodes != null) {
                    for (Node node : nodes) {
                        // getAncestorNodes must not be null here. An empty list adds only the node
                        // itself.
                        if (node.getAncestorNodes().size() > 0) {
                            for (Node ancestorNode : node.getAncestorNodes()) {
                                nodeDetails.add(NodeDetail.fromNode(ancestorNode));
                            }
                        }
                        nodeDetails.add(NodeDetail.fromNode(node));

                        FavoriteNode favoriteNode = new FavoriteNode();
                        favoriteNode.setAccountId(accountId);
                        favoriteNode.setNodeId(node.getId());
                        favoriteNodes.add(favoriteNode);
                    }

                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            for (NodeDetail nodeDetail : nodeDetails) {
                                nodeDetail.getIdPath(realm);
                                realm.copyToRealmOrUpdate(nodeDetail);
                            }

                            // Deleting first makes the stored favorites match this reply:
                            // favorites missing from it are dropped, which an upsert alone would
                            // keep. An empty node list clears all favorites of the account. A null
                            // list skips the transaction and leaves them untouched.
                            realm.where(FavoriteNode.class).equalTo("accountId", accountId).findAll().deleteAllFromRealm();
                            realm.copyToRealmOrUpdate(favoriteNodes);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<AccountShortcutsResponse> call, Throwable t) {
                theCragWebServiceResultCallback.onFailure(t);
                t.printStackTrace();
            }
        });
    }

    // Response is saved to the Account and AccountRelation tables
    public static void getAccountsLinkedTo(Long accountId, TheCragWebServiceResultCallback<AccountsResponse> theCragWebServiceResultCallback) {
        // Stores the accounts that accountId links to, plus one relation from accountId to each of
        // them, after signing the linkedto URL.
        checkInitialization();
        OauthToken oauthToken = OauthToken.getStored();
        String urlFormat = "https://www.thecrag.com/api/account/id/{accountId}/linkedto";
        String url = urlFormat.replace("{accountId}", String.valueOf(accountId));

        String auth = null;
        try {
            Oauth1aSigningInterceptor interceptor = new Oauth1aSigningInterceptor.Builder()
                .consumerKey("YOUR_CONSUMER_KEY")
                .consumerSecret("YOUR_CONSUMER_SECRET")
                .accessToken(oauthToken.getToken())
                .accessSecret(oauthToken.getSecret())
                .build();
            final String httpMethod = "GET";
            HttpUrl urlObject = HttpUrl.parse(url);
            auth = interceptor.getAuthorization(urlObject, httpMethod);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<AccountsResponse> call = instance.ITheCragWebService.getAccountsLinkedTo(auth, accountId);
        call.enqueue(new Callback<AccountsResponse>() {
            @Override
            public void onResponse(Call<AccountsResponse> call, Response<AccountsResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                AccountsResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                // The accounts are prepared with fixChildObjects(null) and their relations built
                // on the main thread. The transaction then deletes every old relation from
                // accountId before writing, so an empty reply removes them all, and the size
                // checks skip the empty upserts.
                final List<Account> accounts = theCragWebServiceResponse.getAccounts();
                if (accounts != null) {
                    final List<AccountRelation> accountRelations = new ArrayList<>();
                    for (Account account : accounts) {
                        account.fixChildObjects(null);

                        AccountRelation accountRelation = new AccountRelation();
                        accountRelation.setFromAccountId(accountId);
                        accountRelation.setToAccountId(account.getId());
                        accountRelations.add(accountRelation);
                    }

                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(AccountRelation.class).equalTo("fromAccountId", accountId).findAll().deleteAllFromRealm();
                            if (accounts.size() > 0) {
                                realm.copyToRealmOrUpdate(accounts);
                            }
                            if (accountRelations.size() > 0) {
                                realm.copyToRealmOrUpdate(accountRelations);
                            }
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<AccountsResponse> call, Throwable t) {
                theCragWebServiceResultCallback.onFailure(t);
                t.printStackTrace();
            }
        });
    }

    // Response is saved to the Account and AccountRelation tables
    public static void getAccountsLinkedFrom(Long accountId, TheCragWebServiceResultCallback<AccountsResponse> theCragWebServiceResultCallback) {
        // Mirror of getAccountsLinkedTo. Relations point from each returned account to accountId,
        // and old relations are deleted by toAccountId instead of fromAccountId.
        checkInitialization();
        OauthToken oauthToken = OauthToken.getStored();
        String urlFormat = "https://www.thecrag.com/api/account/id/{accountId}/linkedfrom";
        String url = urlFormat.replace("{accountId}", String.valueOf(accountId));

        String auth = null;
        try {
            Oauth1aSigningInterceptor interceptor = new Oauth1aSigningInterceptor.Builder()
                .consumerKey("YOUR_CONSUMER_KEY")
                .consumerSecret("YOUR_CONSUMER_SECRET")
                .accessToken(oauthToken.getToken())
                .accessSecret(oauthToken.getSecret())
                .build();
            final String httpMethod = "GET";
            HttpUrl urlObject = HttpUrl.parse(url);
            auth = interceptor.getAuthorization(urlObject, httpMethod);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<AccountsResponse> call = instance.ITheCragWebService.getAccountsLinkedFrom(auth, accountId);
        call.enqueue(new Callback<AccountsResponse>() {
            @Override
            public void onResponse(Call<AccountsResponse> call, Response<AccountsResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                AccountsResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final List<Account> accounts = theCragWebServiceResponse.getAccounts();
                if (accounts != null) {
                    final List<AccountRelation> accountRelations = new ArrayList<>();
                    for (Account account : accounts) {
                        account.fixChildObjects(null);

                        AccountRelation accountRelation = new AccountRelation();
                        accountRelation.setFromAccountId(account.getId());
                        accountRelation.setToAccountId(accountId);
                        accountRelations.add(accountRelation);
                    }

                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(AccountRelation.class).equalTo("toAccountId", accountId).findAll().deleteAllFromRealm();
                            if (accounts.size() > 0) {
                                realm.copyToRealmOrUpdate(accounts);
                            }
                            if (accountRelations.size() > 0) {
                                realm.copyToRealmOrUpdate(accountRelations);
                            }
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<AccountsResponse> call, Throwable t) {
                theCragWebServiceResultCallback.onFailure(t);
                t.printStackTrace();
            }
        });
    }

    public static void getClimberShortcuts(Long accountId, TheCragWebServiceResultCallback<AccountShortcutsResponse> theCragWebServiceResultCallback) {
        getAccountShortcuts(accountId, theCragWebServiceResultCallback);
    }

    // favorite nodes are the same as the account shortcuts
    public static void getFavoriteNodes(Long accountId, TheCragWebServiceResultCallback<AccountShortcutsResponse> theCragWebServiceResultCallback) {
        getAccountShortcuts(accountId, theCragWebServiceResultCallback);
    }

    /**
     * Upserts every grade context. The refresh time is recorded after the callback, and only on
     * the non-null path, so a null list reports success without marking the data as refreshed.
     */
    public static void getGradeContexts(TheCragWebServiceResultCallback<GradeContextsResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<GradeContextsResponse> call = instance.ITheCragWebService.getGradeContexts();
        call.enqueue(new Callback<GradeContextsResponse>() {
            @Override
            public void onResponse(Call<GradeContextsResponse> call, Response<GradeContextsResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                GradeContextsResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final List gradeContexts = theCragWebServiceResponse.getGradeContexts();
                if (gradeContexts != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(gradeContexts);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                            TheCragSharedPreferencesHelper.setGradeContextsLastUpdatedAtToNow();
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<GradeContextsResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * Same storage pattern as getGradeContexts, for grade types, with their own last-updated
     * timestamp.
     */
    public static void getGradeTypes(TheCragWebServiceResultCallback<GradeTypesResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<GradeTypesResponse> call = instance.ITheCragWebService.getGradeTypes();
        call.enqueue(new Callback<GradeTypesResponse>() {
            @Override
            public void onResponse(Call<GradeTypesResponse> call, Response<GradeTypesResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                GradeTypesResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final List gradeTypes = theCragWebServiceResponse.getGradeTypes();
                if (gradeTypes != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(gradeTypes);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                            TheCragSharedPreferencesHelper.setGradeTypesLastUpdatedAtToNow();
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<GradeTypesResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * Before storing, fillScoreValues runs on every grade of every system, so the derived scores
     * are saved with the rows. getGrades must not be null for any system.
     */
    public static void getGradeSystems(TheCragWebServiceResultCallback<GradeSystemsResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<GradeSystemsResponse> call = instance.ITheCragWebService.getGradeSystems();
        call.enqueue(new Callback<GradeSystemsResponse>() {
            @Override
            public void onResponse(Call<GradeSystemsResponse> call, Response<GradeSystemsResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                GradeSystemsResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                // The score pass runs on the main thread before the transaction. An empty system
                // list skips it and still commits an empty write before onSuccess.
                final List<GradeSystem> gradeSystems = theCragWebServiceResponse.getGradeSystems();
                if (gradeSystems != null) {
                    for (GradeSystem gradeSystem : gradeSystems) {
                        for (Grade grade : gradeSystem.getGrades()) {
                            grade.fillScoreValues();
                        }
                    }
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(gradeSystems);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                            TheCragSharedPreferencesHelper.setGradeSystemsLastUpdatedAtToNow();
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<GradeSystemsResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * Upserts the tag list and then records the tag refresh time, following the same pattern as
     * the grade methods.
     */
    public static void getTags(TheCragWebServiceResultCallback<TagsResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<TagsResponse> call = instance.ITheCragWebService.getTags();
        call.enqueue(new Callback<TagsResponse>() {
            @Override
            public void onResponse(Call<TagsResponse> call, Response<TagsResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                TagsResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final List tags = theCragWebServiceResponse.getTags();
                if (tags != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(tags);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                            TheCragSharedPreferencesHelper.setTagsLastUpdatedAtToNow();
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<TagsResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    // only node ids are returned, nothing is saved
    public static void getMapNodeIdsByBoundedBox(Double lonMin, Double latMin, Double lonMax, Double latMax, TheCragWebServiceResultCallback<MapNodeIdsResponse> theCragWebServiceResultCallback) {
        // The box is sent as one string in the order lonMin,latMin,lonMax,latMax, built with
        // Double.toString; the values 10.5, 45.0, 11.0 and 46.25 give 10.5,45.0,11.0,46.25.
        checkInitialization();
        final String bb = lonMin + "," + latMin + "," + lonMax + "," + latMax;
        Call<MapNodeIdsResponse> call = instance.ITheCragWebService.getMapNodeIdsByBoundedBox(bb);
        call.enqueue(new Callback<MapNodeIdsResponse>() {
            @Override
            public void onResponse(Call<MapNodeIdsResponse> call, Response<MapNodeIdsResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                MapNodeIdsResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                theCragWebServiceResponse.getNodeIds();
                theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
            }

            @Override
            public void onFailure(Call<MapNodeIdsResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    // fills coordinates, parent and depth recursively; center is [longitude, latitude]
    private static List<MapItem> setMapItemValues(List<MapItem> children, MapItem parent) {
        // Walks the tree depth first. A top-level item gets depth 0, its child 1 and its
        // grandchild 2. Each child records its parent's node id, and a gear style is tied to its
        // item's node id. The center is copied only when it has exactly two entries; otherwise
        // latitude and longitude stay as parsed. The same list is returned so it can be passed
        // straight to copyToRealmOrUpdate.
        for (MapItem child : children) {
            if (child.getCenter() != null && child.getCenter().size() == 2) {
                child.setLatitude(child.getCenter().get(1));
                child.setLongitude(child.getCenter().get(0));
            }
            if (parent != null) {
                child.setParentNodeId(parent.getNodeId());
                child.setDepth(parent.getDepth() + 1);
            } else {
                child.setDepth(0);
            }
            GearStyle gearStyle = child.getGearStyle();
            if (gearStyle != null) {
                gearStyle.setNodeId(child.getNodeId());
            }
            if (child.getChildren() != null) {
                setMapItemValues(child.getChildren(), child);
            }
        }
        return children;
    }

    /**
     * Asks for the map items in the box with gear styles and route counts at a resolution of 0.1
     * degrees.
     */
    public static void getMapItemsByBoundedBox(Double lonMin, Double latMin, Double lonMax, Double latMax, TheCragWebServiceResultCallback<MapItemsByBoundedBoxResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        String bb = lonMin + "," + latMin + "," + lonMax + "," + latMax;
        String extras = "gearStyles,numberRoutes";
        Double resolutionInDegrees = 0.1;
        Call<MapItemsByBoundedBoxResponse> call = instance.ITheCragWebService.getMapItemsByBoundedBox(bb, extras, resolutionInDegrees);
        call.enqueue(new Callback<MapItemsByBoundedBoxResponse>() {
            @Override
            public void onResponse(Call<MapItemsByBoundedBoxResponse> call, Response<MapItemsByBoundedBoxResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                MapItemsByBoundedBoxResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                // The tree values are filled inside the background transaction.
                // copyToRealmOrUpdate then writes the whole tree, including children and gear
                // styles reached from the top-level items.
                List<MapItem> mapItems = theCragWebServiceResponse.getMapItems();
                if (mapItems != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                                                                              @Override
                                                                              public void execute(Realm realm) {
                                                                                  realm.copyToRealmOrUpdate(setMapItemValues(mapItems, null));
                                                                              }
                                                                          }, new Realm.Transaction.OnSuccess() {
                                                                              @Override
                                                                              public void onSuccess() {
                                                                                  theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                                                                                  TheCragSharedPreferencesHelper.setTagsLastUpdatedAtToNow();
                                                                              }
                                                                          }, new Realm.Transaction.OnError() {
                                                                              @Override
                                                                              public void onError(Throwable error) {
                                                                                  error.printStackTrace();
                                                                                  theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                                                                              }
                                                                          }
                    );
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<MapItemsByBoundedBoxResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * Upserts the summary locations returned by a request that takes no arguments. A null list
     * skips storage and still reports success.
     */
    public static void getMapSummaryLocations(TheCragWebServiceResultCallback<MapSummaryLocationsResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<MapSummaryLocationsResponse> call = instance.ITheCragWebService.getMapSummaryLocations();
        call.enqueue(new Callback<MapSummaryLocationsResponse>() {
            @Override
            public void onResponse(Call<MapSummaryLocationsResponse> call, Response<MapSummaryLocationsResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                MapSummaryLocationsResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final List mapSummaryLocations = theCragWebServiceResponse.getMapSummaryLocations();
                if (mapSummaryLocations != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(mapSummaryLocations);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                            TheCragSharedPreferencesHelper.setTagsLastUpdatedAtToNow();
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<MapSummaryLocationsResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * Sends every id in one request and upserts all returned summaries in a single transaction.
     */
    public static void getMapSummariesByNodeIds(List<Long> nodeIds, TheCragWebServiceResultCallback<MapSummariesResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<MapSummariesResponse> call = instance.ITheCragWebService.getMapSummariesByNodeIds(nodeIds);
        call.enqueue(new Callback<MapSummariesResponse>() {
            @Override
            public void onResponse(Call<MapSummariesResponse> call, Response<MapSummariesResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                MapSummariesResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final List mapSummaries = theCragWebServiceResponse.getMapSummaries();
                if (mapSummaries != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(mapSummaries);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                            TheCragSharedPreferencesHelper.setTagsLastUpdatedAtToNow();
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<MapSummariesResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * Shortcut that forwards 5000 as skip, 1 as take, and both filters off.
     */
    public static void facetSearchTopos(Long nodeId, TheCragWebServiceResultCallback<FacetSearchToposResponse> theCragWebServiceResultCallback) {
        facetSearchTopos(nodeId, 5000, 1, false, false, theCragWebServiceResultCallback);
    }

    /**
     * partnership and myp are sent as 1 or 0 and must not be null, since they are unboxed. In the
     * transaction, each topo object gets its topo's id and its derived grade values before the
     * topos and their objects are upserted together; a null or empty object list is skipped.
     */
    public static void facetSearchTopos(Long id, Integer skip, Integer take, Boolean partnership, Boolean myp, TheCragWebServiceResultCallback<FacetSearchToposResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<FacetSearchToposResponse> call = instance.ITheCragWebService.facetSearchTopos(id, skip, take, partnership ? 1 : 0, myp ? 1 : 0);
        call.enqueue(new Callback<FacetSearchToposResponse>() {
            @Override
            public void onResponse(Call<FacetSearchToposResponse> call, Response<FacetSearchToposResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                FacetSearchToposResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final List<Topo> topos = theCragWebServiceResponse.getTopos();
                if (topos != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            for (Topo topo : topos) {
                                RealmList<TopoObject> objects = topo.getObjects();
                                if (objects != null && objects.size() > 0) {
                                    for (TopoObject topoObject : objects) {
                                        topoObject.setTopoId(topo.getId());
                                        topoObject.fillGradeValues();
                                    }
                                }
                            }
                            realm.copyToRealmOrUpdate(topos);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<FacetSearchToposResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * Fixes the area type to region. The three wrappers below differ only in the type string, and
     * facetSearchRoutes goes to the node search with the type route.
     */
    public static void facetSearchRegionAreas(Long id, String query, Integer skip, Integer take, Boolean me, Boolean myp, TheCragWebServiceResultCallback<FacetSearchAreasResponse> theCragWebServiceResultCallback) {
        facetSearchAreas(id, "region", query, skip, take, me, myp, theCragWebServiceResultCallback);
    }

    public static void facetSearchAreaAreas(Long id, String query, Integer skip, Integer take, Boolean me, Boolean myp, TheCragWebServiceResultCallback<FacetSearchAreasResponse> theCragWebServiceResultCallback) {
        facetSearchAreas(id, "area", query, skip, take, me, myp, theCragWebServiceResultCallback);
    }

    public static void facetSearchCragAreas(Long id, String query, Integer skip, Integer take, Boolean me, Boolean myp, TheCragWebServiceResultCallback<FacetSearchAreasResponse> theCragWebServiceResultCallback) {
        facetSearchAreas(id, "crag", query, skip, take, me, myp, theCragWebServiceResultCallback);
    }

    public static void facetSearchSectorAreas(Long id, String query, Integer skip, Integer take, Boolean me, Boolean myp, TheCragWebServiceResultCallback<FacetSearchAreasResponse> theCragWebServiceResultCallback) {
        facetSearchAreas(id, "sector", query, skip, take, me, myp, theCragWebServiceResultCallback);
    }

    public static void facetSearchRoutes(Long id, String query, Integer skip, Integer take, Boolean me, Boolean myp, TheCragWebServiceResultCallback<FacetSearchNodesResponse> theCragWebServiceResultCallback) {
        facetSearchNodes(id, "route", query, skip, take, me, myp, theCragWebServiceResultCallback);
    }

    /**
     * A null parentId selects the worldwide endpoint; otherwise parentId is passed to the scoped
     * endpoint. me and myp are unboxed, so they must not be null.
     */
    public static void facetSearchNodes(Long parentId, String areaType, String query, Integer from, Integer take, Boolean me, Boolean myp, TheCragWebServiceResultCallback<FacetSearchNodesResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<FacetSearchNodesResponse> call;
        if (parentId == null) { // worldwide
            call = instance.ITheCragWebService.facetSearchNodesWorldwide(areaType, query, from, take, me ? 1 : 0, myp ? 1 : 0);
        } else {
            call = instance.ITheCragWebService.facetSearchNodes(parentId, areaType, query, from, take, me ? 1 : 0, myp ? 1 : 0);
        }
        call.enqueue(new Callback<FacetSearchNodesResponse>() {
            @Override
            public void onResponse(Call<FacetSearchNodesResponse> call, Response<FacetSearchNodesResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                FacetSearchNodesResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final List<Node> nodes = theCragWebServiceResponse.getNodes();
                if (nodes != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // remove test area and virtual nodes and their descendants
                            for (Iterator<Node> iterator = nodes.iterator(); iterator.hasNext(); ) {
                                // Removal goes through the iterator because removing from the list
                                // inside a for-each would throw ConcurrentModificationException. A
                                // node is dropped when its own id, or any non-null ancestor's id,
                                // is the test-area or virtual id. Kept nodes are prepared, and
                                // only the filtered list is upserted.
                                Node node = iterator.next();
                                boolean isTestAreaNode = NodeDetail.NODE_ID_OF_TEST_AREA.equals(node.getId()) || NodeDetail.NODE_ID_OF_VIRTUAL.equals(node.getId());
                                if (!isTestAreaNode) {
                                    List<Node> ancestors = node.getAncestorNodes();
                                    for (Node ancestor : ancestors) {
                                        if (ancestor != null && (NodeDetail.NODE_ID_OF_TEST_AREA.equals(ancestor.getId()) || NodeDetail.NODE_ID_OF_VIRTUAL.equals(ancestor.getId()))) {
                                            isTestAreaNode = true;
                                            break;
                                        }
                                    }
                                }
                                if (isTestAreaNode) {
                                    iterator.remove();
                                } else {
                                    node.convertData();
                                    node.fillGradeValues();
                                }
                            }
                            realm.copyToRealmOrUpdate(nodes);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<FacetSearchNodesResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * Same flow and filtering as facetSearchNodes, against the typed area endpoints.
     */
    public static void facetSearchAreas(Long parentId, String areaType, String query, Integer from, Integer take, Boolean me, Boolean myp, TheCragWebServiceResultCallback<FacetSearchAreasResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<FacetSearchAreasResponse> call;
        if (parentId == null) { // worldwide
            call = instance.ITheCragWebService.facetSearchAreasWorldwide(areaType, query, from, take, me ? 1 : 0, myp ? 1 : 0);
        } else {
            call = instance.ITheCragWebService.facetSearchAreas(parentId, areaType, query, from, take, me ? 1 : 0, myp ? 1 : 0);
        }
        call.enqueue(new Callback<FacetSearchAreasResponse>() {
            @Override
            public void onResponse(Call<FacetSearchAreasResponse> call, Response<FacetSearchAreasResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                FacetSearchAreasResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final List<Node> nodes = theCragWebServiceResponse.getNodes();
                if (nodes != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // remove test area and virtual nodes and their descendants
                            for (Iterator<Node> iterator = nodes.iterator(); iterator.hasNext(); ) {
                                Node node = iterator.next();
                                // The filter runs inside the async transaction on a background
                                // thread. The list therefore changes after onResponse has returned
                                // and before onSuccess is delivered.
                                boolean isTestAreaNode = NodeDetail.NODE_ID_OF_TEST_AREA.equals(node.getId()) || NodeDetail.NODE_ID_OF_VIRTUAL.equals(node.getId());
                                if (!isTestAreaNode) {
                                    List<Node> ancestors = node.getAncestorNodes();
                                    for (Node ancestor : ancestors) {
                                        if (ancestor != null && (NodeDetail.NODE_ID_OF_TEST_AREA.equals(ancestor.getId()) || NodeDetail.NODE_ID_OF_VIRTUAL.equals(ancestor.getId()))) {
                                            isTestAreaNode = true;
                                            break;
                                        }
                                    }
                                }
                                if (isTestAreaNode) {
                                    iterator.remove();
                                } else {
                                    node.convertData();
                                    node.fillGradeValues();
                                }
                            }
                            realm.copyToRealmOrUpdate(nodes);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<FacetSearchAreasResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * Area search without a type: the same filter and storage, with no area type sent to either
     * endpoint.
     */
    public static void facetSearchAreas(Long parentId, String query, Integer from, Integer take, Boolean me, Boolean myp, TheCragWebServiceResultCallback<FacetSearchAreasResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<FacetSearchAreasResponse> call;
        if (parentId == null) { // worldwide
            call = instance.ITheCragWebService.facetSearchAreasWorldwide(query, from, take, me ? 1 : 0, myp ? 1 : 0);
        } else {
            call = instance.ITheCragWebService.facetSearchAreas(parentId, query, from, take, me ? 1 : 0, myp ? 1 : 0);
        }
        call.enqueue(new Callback<FacetSearchAreasResponse>() {
            @Override
            public void onResponse(Call<FacetSearchAreasResponse> call, Response<FacetSearchAreasResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                FacetSearchAreasResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final List<Node> nodes = theCragWebServiceResponse.getNodes();
                if (nodes != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // remove test area and virtual nodes and their descendants
                            for (Iterator<Node> iterator = nodes.iterator(); iterator.hasNext(); ) {
                                Node node = iterator.next();
                                boolean isTestAreaNode = NodeDetail.NODE_ID_OF_TEST_AREA.equals(node.getId()) || NodeDetail.NODE_ID_OF_VIRTUAL.equals(node.getId());
                                if (!isTestAreaNode) {
                                    List<Node> ancestors = node.getAncestorNodes();
                                    for (Node ancestor : ancestors) {
                                        if (ancestor != null && (NodeDetail.NODE_ID_OF_TEST_AREA.equals(ancestor.getId()) || NodeDetail.NODE_ID_OF_VIRTUAL.equals(ancestor.getId()))) {
                                            isTestAreaNode = true;
                                            break;
                                        }
                                    }
                                }
                                if (isTestAreaNode) {
                                    iterator.remove();
                                } else {
                                    node.convertData();
                                    node.fillGradeValues();
                                }
                            }
                            realm.copyToRealmOrUpdate(nodes);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<FacetSearchAreasResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * Like getNodePhotos but through the facet search with the partnership and myp flags. Here the
     * setNode pass runs inside the transaction rather than before it.
     */
    public static void facetSearchPhotos(Long id, Integer skip, Integer take, Boolean partnership, Boolean myp, TheCragWebServiceResultCallback<FacetSearchPhotosResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<FacetSearchPhotosResponse> call = instance.ITheCragWebService.facetSearchPhotos(id, skip, take, partnership ? 1 : 0, myp ? 1 : 0);
        call.enqueue(new Callback<FacetSearchPhotosResponse>() {
            @Override
            public void onResponse(Call<FacetSearchPhotosResponse> call, Response<FacetSearchPhotosResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                FacetSearchPhotosResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                final List<Photo> photos = theCragWebServiceResponse.getPhotos();
                if (photos != null) {
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            for (Photo photo : photos) {
                                photo.setNode(photo.getNode());
                            }
                            realm.copyToRealmOrUpdate(photos);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<FacetSearchPhotosResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * Reply handling shared by the three activity searches, which differ only in the call they
     * build. The call arrives ready-made, so the initialization check happens in the callers.
     */
    private static void facetSearchActivities(Call<FacetSearchActivitiesResponse> call, TheCragWebServiceResultCallback<FacetSearchActivitiesResponse> theCragWebServiceResultCallback) {
        call.enqueue(new Callback<FacetSearchActivitiesResponse>() {
            @Override
            public void onResponse(Call<FacetSearchActivitiesResponse> call, Response<FacetSearchActivitiesResponse> response) {
                if (response == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_is_null)));
                    return;
                }

                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    theCragWebServiceResultCallback.oauthFailed();
                    return;
                }
                if (response.code() != HttpURLConnection.HTTP_OK) { // 200
                    theCragWebServiceResultCallback.onHTTPError(response.code());
                    return;
                }

                FacetSearchActivitiesResponse theCragWebServiceResponse = response.body();
                if (theCragWebServiceResponse == null) {
                    theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(getString(R.string.thecrag_webservice_retrofit_response_body_is_null)));
                    return;
                }

                // Each activity's data and subjects are tagged with the activity id, and subject
                // nodes are prepared with convertData and fillGradeValues. These steps run on the
                // main thread, and onSuccess is delivered through the async transaction's success
                // callback.
                final List<Activity> activities = theCragWebServiceResponse.getActivities();
                if (activities != null) {
                    for (Activity activity : activities) {
                        if (activity.getData() != null) {
                            activity.getData().setActivityId(activity.getId());
                        }
                        if (activity.getPrimarySubject() != null) {
                            activity.getPrimarySubject().setActivityId(activity.getId());
                            Node node = activity.getPrimarySubject().getNode();
                            if (node != null) {
                                node.convertData();
                                node.fillGradeValues();
                            }
                        }
                        if (activity.getSecondarySubject() != null) {
                            activity.getSecondarySubject().setActivityId(activity.getId());
                            Node node = activity.getSecondarySubject().getNode();
                            if (node != null) {
                                node.convertData();
                                node.fillGradeValues();
                            }
                        }
                    }
                    TheCragDataManager.getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            theCragWebServiceResultCallback.onWebServiceError(new TheCragWebServiceError(error));
                        }
                    });
                } else {
                    theCragWebServiceResultCallback.onSuccess(theCragWebServiceResponse);
                }
            }

            @Override
            public void onFailure(Call<FacetSearchActivitiesResponse> call, Throwable error) {
                theCragWebServiceResultCallback.onFailure(error);
                error.printStackTrace();
            }
        });
    }

    /**
     * includeDescendants is sent as 1 or 0 and must not be null.
     */
    public static void facetSearchActivitiesAt(Long id, Integer skip, Integer take, Boolean includeDescendants, TheCragWebServiceResultCallback<FacetSearchActivitiesResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<FacetSearchActivitiesResponse> call;
        call = instance.ITheCragWebService.facetSearchActivitiesAt(id, skip, take, includeDescendants ? 1 : 0);
        facetSearchActivities(call, theCragWebServiceResultCallback);
    }

    /**
     * Same as facetSearchActivitiesAt, with the call built from the By endpoint.
     */
    public static void facetSearchActivitiesBy(Long id, Integer skip, Integer take, Boolean includeDescendants, TheCragWebServiceResultCallback<FacetSearchActivitiesResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<FacetSearchActivitiesResponse> call;
        call = instance.ITheCragWebService.facetSearchActivitiesBy(id, skip, take, includeDescendants ? 1 : 0);
        facetSearchActivities(call, theCragWebServiceResultCallback);
    }

    /**
     * Same as facetSearchActivitiesAt, with the call built from the ByFriendsOf endpoint.
     */
    public static void facetSearchActivitiesByFriendsOf(Long id, Integer skip, Integer take, Boolean includeDescendants, TheCragWebServiceResultCallback<FacetSearchActivitiesResponse> theCragWebServiceResultCallback) {
        checkInitialization();
        Call<FacetSearchActivitiesResponse> call;
        call = instance.ITheCragWebService.facetSearchActivitiesByFriendsOf(id, skip, take, includeDescendants ? 1 : 0);
        facetSearchActivities(call, theCragWebServiceResultCallback);
    }


    /**
     * Written only by startSync and its callbacks. It is volatile so that a read from another
     * thread sees the latest value.
     */
    private static volatile boolean mapSyncInProgress = false;
    /**
     * The list has no locking. A listener that adds or removes listeners from inside a
     * notification makes the for-each loops below throw ConcurrentModificationException.
     */
    private static ArrayList<OnSyncChangeListener> onSyncChangeListeners = new ArrayList<OnSyncChangeListener>();

    /**
     * Start is sent when startSync begins and to any listener added while a sync runs. End carries
     * true only when the world map details were saved.
     */
    public interface OnSyncChangeListener {
        void onMapSyncStart();

        void onMapSyncEnd(boolean success);
    }

    public static boolean isMapSyncInProgress() {
        return mapSyncInProgress;
    }

    private static void notifyOnMapSyncStart() {
        for (OnSyncChangeListener onSyncChangeListener : onSyncChangeListeners) {
            onSyncChangeListener.onMapSyncStart();
        }
    }

    private static void notifyOnMapSyncEnd(boolean success) {
        for (OnSyncChangeListener onSyncChangeListener : onSyncChangeListeners) {
            onSyncChangeListener.onMapSyncEnd(success);
        }
    }

    /**
     * Adds a listener; it is notified at once if a map sync is running.
     */
    public static boolean addOnSyncChangeListener(OnSyncChangeListener onSyncChangeListener) {
        // Returns true for any non-null listener, even one already registered, which is not added
        // twice. A listener added during a sync gets onMapSyncStart at once, so it still receives
        // a matching end later.
        if (onSyncChangeListener != null) {
            if (!onSyncChangeListeners.contains(onSyncChangeListener)) {
                onSyncChangeListeners.add(onSyncChangeListener);
            }
            if (mapSyncInProgress) {
                onSyncChangeListener.onMapSyncStart();
            }
            return true;
        }
        return false;
    }

    /**
     * Removes a listener.
     */
    public static boolean removeOnSyncChangeListener(OnSyncChangeListener onSyncChangeListener) {
        // Returns true only when the listener was registered. A null or unknown listener gives
        // false.
        if (onSyncChangeListener != null) {
            if (onSyncChangeListeners.contains(onSyncChangeListener)) {
                onSyncChangeListeners.remove(onSyncChangeListener);
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the caller's thread with TheCragDataManager.getRealm() and a blocking transaction,
     * so it must be called on that Realm's thread. It purges test and virtual rows, picks since,
     * marks the sync as running, requests the world map and, when needed, refreshes reference
     * data. The map request and the reference chain run at the same time.
     */
    public static void startSync(boolean firstForceFullSync) {
        Realm realm = TheCragDataManager.getRealm();
        realm.beginTransaction();
        // contains matches the id as a substring of the idPath text, so every row whose path text
        // includes it is deleted.
        realm.where(NodeDetail.class).contains("idPath", String.valueOf(NodeDetail.NODE_ID_OF_TEST_AREA)).findAll().deleteAllFromRealm();
        realm.where(NodeDetail.class).contains("idPath", String.valueOf(NodeDetail.NODE_ID_OF_VIRTUAL)).findAll().deleteAllFromRealm();
        realm.commitTransaction();

        // since is the world lastUpdatedAt saved by getMapNodeDetails after the previous sync, and
        // forcing sets it to 0. fullSync is true for null or 0, so a first run with nothing stored
        // gives a null since and a full sync.
        Long since = TheCragSharedPreferencesHelper.getWorldMapLastUpdatedAt();
        if (firstForceFullSync) {
            since = 0L;
        }
        boolean fullSync = since == null || since == 0L;

        mapSyncInProgress = true;
        notifyOnMapSyncStart();
        // fullSync is passed as showClimbs. Info is off, topos are on, and neither clearing nor
        // overwriting is asked for, so detailed rows already stored are kept.
        TheCragWebService.getMapNodeDetails(
            NodeDetail.NODE_ID_OF_WORLD,
            since,
            fullSync,
            false,
            true,
            false,
            false,
            new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
                @Override
                public void onSuccess(NodeDetailsResponse response) {
                    // Every terminal callback clears the flag before notifying. showAlertDialog
                    // does not, and getMapNodeDetails never calls it.
                    mapSyncInProgress = false;
                    notifyOnMapSyncEnd(true);
                }

                @Override
                public void onWebServiceError(TheCragWebServiceError error) {
                    Log.e(TAG, "getMapNodeDetails onWebServiceError " + error.toString());
                    mapSyncInProgress = false;
                    notifyOnMapSyncEnd(false);
                }

                @Override
                public void onHTTPError(int httpResponseCode) {
                    Log.e(TAG, "getMapNodeDetails onHTTPError httpResponseCode=" + httpResponseCode);
                    mapSyncInProgress = false;
                    notifyOnMapSyncEnd(false);
                }

                @Override
                public void showAlertDialog(String httpResponseCallBackMessage) {
                    Log.e(TAG, "getMapNodeDetails showAlertDialog " + httpResponseCallBackMessage);
                }

                // OAuth authentication failed
                @Override
                public void oauthFailed() {
                    Log.e(TAG, "getMapNodeDetails oauthFailed ");
                    mapSyncInProgress = false;
                    notifyOnMapSyncEnd(false);
                }

                @Override
                public void onFailure(Throwable error) {
                    Log.e(TAG, "getMapNodeDetails onFailure " + error.toString());
                    mapSyncInProgress = false;
                    notifyOnMapSyncEnd(false);
                }
            }
        );

        // Unless the sync is forced, the reference chain runs only when the country list is due or
        // no countries are stored. Otherwise startSync returns right after starting the map
        // request.
        if (!firstForceFullSync) {
            if (!TheCragSharedPreferencesHelper.isCountryListNeedsUpdate() && Country.getCount() > 0L) {
                return;
            }
        }

        // countries, grade systems, grade contexts, grade types and tags are fetched one after another
        getCountryList(new TheCragWebServiceResultCallback<CountryListResponse>() {
            @Override
            public void onSuccess(CountryListResponse response) {
                // Each step starts only from the previous step's onSuccess, which comes after its
                // data is committed. Any failure ends the chain without a report, and listeners
                // are not told about it.
                getGradeSystems(new TheCragWebServiceResultCallback<GradeSystemsResponse>() {
                    @Override
                    public void onSuccess(GradeSystemsResponse response) {
                        getGradeContexts(new TheCragWebServiceResultCallback<GradeContextsResponse>() {
                            @Override
                            public void onSuccess(GradeContextsResponse response) {
                                getGradeTypes(new TheCragWebServiceResultCallback<GradeTypesResponse>() {
                                    @Override
                                    public void onSuccess(GradeTypesResponse response) {
                                        getTags(new TheCragWebServiceResultCallback<TagsResponse>() {
                                            @Override
                                            public void onSuccess(TagsResponse response) {
                                            }
                                            @Override
                                            public void oauthFailed() {
                                            }

                                            @Override
                                            public void onFailure(Throwable error) {
                                            }

                                            @Override
                                            public void onHTTPError(int httpResponseCode) {
                                            }

                                            @Override
                                            public void onWebServiceError(TheCragWebServiceError error) {
                                            }

                                            @Override
                                            public void showAlertDialog(String httpResponseCallBackMessage) {
                                            }
                                        });
                                    }

                                    @Override
                                    public void oauthFailed() {
                                    }

                                    @Override
                                    public void onFailure(Throwable error) {
                                    }

                                    @Override
                                    public void onHTTPError(int httpResponseCode) {
                                    }

                                    @Override
                                    public void onWebServiceError(TheCragWebServiceError error) {
                                    }

                                    @Override
                                    public void showAlertDialog(String httpResponseCallBackMessage) {
                                    }
                                });
                            }

                            @Override
                            public void oauthFailed() {
                            }

                            @Override
                            public void onFailure(Throwable error) {
                            }

                            @Override
                            public void onHTTPError(int httpResponseCode) {
                            }

                            @Override
                            public void onWebServiceError(TheCragWebServiceError error) {
                            }

                            @Override
                            public void showAlertDialog(String httpResponseCallBackMessage) {
                            }
                        });
                    }

                    @Override
                    public void oauthFailed() {
                    }

                    @Override
                    public void onFailure(Throwable error) {
                    }

                    @Override
                    public void onHTTPError(int httpResponseCode) {
                    }

                    @Override
                    public void onWebServiceError(TheCragWebServiceError error) {
                    }

                    @Override
                    public void showAlertDialog(String httpResponseCallBackMessage) {
                    }
                });
            }

            @Override
            public void oauthFailed() {
            }

            @Override
            public void onFailure(Throwable error) {
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError error) {
            }

            @Override
            public void showAlertDialog(String httpResponseCallBackMessage) {
            }
        });
    }

    /**
     * Recursive walk with no result. Each fetched node is stored by getNode, and then its first
     * child id is fetched the same way, so the descent stops at a node without children or at the
     * first failure.
     */
    public static void getAllChildNode(Long sectorId) {
        checkInitialization();
        TheCragWebService.getNode(sectorId, new TheCragWebServiceResultCallback<NodeResponse>() {
            @Override
            public void onSuccess(NodeResponse response) {
                Node sector = response.getNode();
                if (sector != null && sector.getChildNodeIds() != null && sector.getChildNodeIds().size() > 0) {
                    // only the first child is followed
                    for (Long routeId : sector.getChildNodeIds()) {
                        TheCragWebService.getAllChildNode(routeId);
                        break;
                    }
                }
            }

            @Override
            public void oauthFailed() {
            }

            @Override
            public void onFailure(Throwable error) {
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError error) {
            }

            @Override
            public void showAlertDialog(String httpResponseCallBackMessage) {
            }
        });
    }

    /**
     * URLs currently being downloaded, one list for photos and one for files. Each list is also
     * the lock for its own download method.
     */
    private final static List<String> inProgressPhotoUrls = new ArrayList<>();
    private final static List<String> inProgressFileUrls = new ArrayList<>();

    /**
     * Three early exits come before any network use: a null file reports an error, a non-empty
     * file on disk reports completion at once, and a URL already being fetched reports an error.
     * Otherwise the URL stays marked until the download ends either way. A null url is reported
     * through onError.
     */
    public synchronized static void downloadPhoto(final String url, final File file, final DownloadListener downloadListener) {
        synchronized (inProgressPhotoUrls) {
            if (url != null) {
                if (file == null) {
                    downloadListener.onError(new ANError("file is null"));
                    return;
                }
                if (file.exists() && file.length() > 0L) {
                    Log.w(TAG, url + " to " + file.getName() + " file already downloaded! size: " + file.length());
                    downloadListener.onDownloadComplete();
                    return;
                }
                if (inProgressPhotoUrls.contains(url)) {
                    Log.i(TAG, url + " to " + file.getName() + " file download in progress in another thread!");
                    downloadListener.onError(new ANError("downloading in progress"));
                    return;
                }
                // mark it in progress
                inProgressPhotoUrls.add(url);

                AndroidNetworking
                    .download(url, file.getParent(), file.getName())
                    .setTag(file.getName())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .setDownloadProgressListener(new DownloadProgressListener() {
                        @Override
                        public void onProgress(long bytesDownloaded, long totalBytes) {
                        }
                    })
                    .startDownload(new DownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // mark it finished
                            inProgressPhotoUrls.remove(url);
                            downloadListener.onDownloadComplete();
                        }

                        @Override
                        public void onError(ANError error) {
                            // The partial file is deleted so that a retry does not take it for a
                            // finished download through the non-empty file check above.
                            file.delete();
                            // mark it finished
                            inProgressPhotoUrls.remove(url);
                            downloadListener.onError(error);
                        }
                    });
            } else {
                downloadListener.onError(new ANError("url is null"));
            }
        }
    }

    /**
     * Gives the early exits of downloadFile their own callbacks instead of onError, so a caller
     * can tell a duplicate or missing input from a network failure.
     */
    public interface MyDownloadListener extends DownloadListener {
        void onUrlIsNull();

        void onFileIsNull();

        void onAlreadyInTheQueue();
    }

    /**
     * Same rules as downloadPhoto, but each early exit is reported through its own
     * MyDownloadListener method. A file already on disk with any content counts as complete, so it
     * is not fetched again even if the server copy has changed.
     */
    public synchronized static void downloadFile(final String url, final File file, final MyDownloadListener downloadListener) {
        synchronized (inProgressFileUrls) {
            if (url != null) {
                if (file == null) {
                    downloadListener.onFileIsNull();
                    Log.i(TAG, "file is null");
                    return;
                }
                if (file.exists() && file.length() > 0L) {
                    Log.i(TAG, url + " to " + file.getName() + " file already downloaded! size: " + file.length());
                    downloadListener.onDownloadComplete();
                    return;
                }
                if (inProgressFileUrls.contains(url)) {
                    Log.i(TAG, url + " to " + file.getName() + " file download in progress in another thread!");
                    downloadListener.onAlreadyInTheQueue();
                    return;
                }
                // mark it in progress
                inProgressFileUrls.add(url);
                Log.i(TAG, "add " + url + " to " + file.getName() + " file download queue!");

                AndroidNetworking
                    .download(url, file.getParent(), file.getName())
                    .setTag(file.getName())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .setDownloadProgressListener(new DownloadProgressListener() {
                        @Override
                        public void onProgress(long bytesDownloaded, long totalBytes) {
                        }
                    })
                    .startDownload(new DownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // mark it finished
                            inProgressFileUrls.remove(url);
                            downloadListener.onDownloadComplete();
                        }

                        @Override
                        public void onError(ANError error) {
                            // Deleting the partial file keeps the existence check above from
                            // treating it as complete on the next call. The error details are
                            // logged after the listener has run.
                            file.delete();
                            // mark it finished
                            inProgressFileUrls.remove(url);
                            downloadListener.onError(error);
                            Log.e(TAG, "\n" + "url: " + url + "\n" + "code: " + error.getErrorCode() + "\n" + "body: " + error.getErrorBody() + "\n" + "detail: " + error.getErrorDetail());
                        }
                    });
            } else {
                downloadListener.onUrlIsNull();
                Log.i(TAG, "url is null");
            }
        }
    }

    /**
     * Returns the file content encoded as Base64, or null if it can not be read.
     */
    public static String base64File(File inputFile) {
        // Reads the file in 8 KB blocks into a Base64OutputStream with flags 0, which is
        // Base64.DEFAULT, so the output is wrapped with line breaks every 76 characters. close()
        // writes the final padding, so it must come before toString. A read error partway through
        // is only printed, and the partial encoding is returned. A missing or non-regular file
        // gives null.
        if (inputFile != null && inputFile.isFile()) {
            try (InputStream reader = new FileInputStream(inputFile.getAbsolutePath())) {
                byte[] buffer = new byte[8192];

                ByteArrayOutputStream outputStream = new java.io.ByteArrayOutputStream();
                Base64OutputStream b64os = new Base64OutputStream(outputStream, 0);

                try {
                    for (int n; (n = reader.read(buffer)) != -1; ) {
                        b64os.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                b64os.close();
                return outputStream.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the file content as a byte array, or null if it can not be read.
     */
    public static byte[] byteArrayFile(File inputFile) {
        // Same read loop without encoding. Closing a ByteArrayOutputStream has no effect, so
        // toByteArray still returns the collected bytes afterwards. A read error partway through
        // returns the bytes read so far.
        if (inputFile != null && inputFile.isFile()) {
            try (InputStream reader = new FileInputStream(inputFile.getAbsolutePath())) {
                byte[] buffer = new byte[8192];

                ByteArrayOutputStream outputStream = new java.io.ByteArrayOutputStream();

                try {
                    for (int n; (n = reader.read(buffer)) != -1; ) {
                        outputStream.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                outputStream.close();
                return outputStream.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Manual check chain. It fetches and stores the country list, then reads the first stored
     * country, which works because onSuccess fires after the save commits. It then fetches that
     * country and its node and ignores every result.
     */
    public static void test() {
        TheCragWebService.getCountryList(new TheCragWebServiceResultCallback<CountryListResponse>() {
            @Override
            public void onSuccess(CountryListResponse response) {
                Log.d(TAG, "Country List size: " + String.valueOf(response.getCountries().size()));
                Country firstCountry = TheCragDataManager.getRealm().where(Country.class).findFirst();
                if (firstCountry != null) {
                    TheCragWebService.getCountry(firstCountry.getId(), new TheCragWebServiceResultCallback<CountryResponse>() {
                        @Override
                        public void onSuccess(CountryResponse response) {
                        }

                        @Override
                        public void oauthFailed() {
                        }

                        @Override
                        public void onFailure(Throwable error) {
                        }

                        @Override
                        public void onHTTPError(int httpResponseCode) {
                        }

                        @Override
                        public void onWebServiceError(TheCragWebServiceError error) {
                        }

                        @Override
                        public void showAlertDialog(String httpResponseCallBackMessage) {
                        }
                    });

                    TheCragWebService.getNode(firstCountry.getNodeId(), new TheCragWebServiceResultCallback<NodeResponse>() {
                        @Override
                        public void onSuccess(NodeResponse response) {
                        }

                        @Override
                        public void oauthFailed() {
                        }

                        @Override
                        public void onFailure(Throwable error) {
                        }

                        @Override
                        public void onHTTPError(int httpResponseCode) {
                        }

                        @Override
                        public void onWebServiceError(TheCragWebServiceError error) {
                        }

                        @Override
                        public void showAlertDialog(String httpResponseCallBackMessage) {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable error) {
            }

            @Override
            public void onWebServiceError(TheCragWebServiceError error) {
            }

            @Override
            public void onHTTPError(int httpResponseCode) {
            }

            @Override
            public void showAlertDialog(String httpResponseCallBackMessage) {
            }

            @Override
            public void oauthFailed() {
            }
        });
    }

    /**
     * Progress hooks for makeOffline. The image workers poll isCancelled before each download and
     * before each progress report.
     */
    public interface OfflineCallback {
        boolean isCancelled();

        void onCancelled();

        void cancel();

        /**
         * download/receive metadata successfully.
         */
        void onReceiveNodeDetailMetadataSuccess();

        /**
         * failed to download/receive metadata.
         */
        void onReceiveNodeDetailMetadataError();

        /**
         * Reports the number of queued URLs together with the failed and succeeded counts so far.
         * In the last report, failed plus succeeded equals queued.
         */
        void onImageDownloadProgressChanged(int totalImageQueued, int totalImageFailed, int totalImageSuccess);
    }

    /**
     * Fetches the node's details in leaf style with climbs and no since value. Once they are
     * stored, it queues image preloads and topo downloads for the node and its descendants, read
     * from Realm. Every failure path maps to onReceiveNodeDetailMetadataError, and nothing is
     * downloaded in that case.
     */
    public static void makeOffline(NodeDetail nodeDetail, OfflineCallback offlineCallback) {
        TheCragWebService.getNodeDetails(
            nodeDetail.getId(),
            "leaf",
            null,
            true,
            // info
            false,
            // topos
            false,
            new TheCragWebServiceResultCallback<NodeDetailsResponse>() {
                @Override
                public void onSuccess(NodeDetailsResponse response) {
                    offlineCallback.onReceiveNodeDetailMetadataSuccess();
                    // Both calls read descendants from Realm, so they must run after the details
                    // commit, which this onSuccess guarantees. Image progress goes to
                    // offlineCallback; topo downloads report nothing back.
                    TheCragWebService.preloadImages(nodeDetail, offlineCallback);

                    TheCragWebService.downloadTopos(nodeDetail);
                }

                @Override
                public void onWebServiceError(TheCragWebServiceError error) {
                    offlineCallback.onReceiveNodeDetailMetadataError();
                }

                @Override
                public void onHTTPError(int httpResponseCode) {
                    offlineCallback.onReceiveNodeDetailMetadataError();
                }

                @Override
                public void showAlertDialog(String httpResponseCallBackMessage) {

                }

                @Override
                public void oauthFailed() {
                    offlineCallback.onReceiveNodeDetailMetadataError();
                }

                @Override
                public void onFailure(Throwable error) {
                    offlineCallback.onReceiveNodeDetailMetadataError();
                }
            }
        );
    }

    /**
     * Downloads the first web cover images of all descendant nodes into the Glide disk cache.
     */
    private static void preloadImages(NodeDetail nodeDetail, OfflineCallback offlineCallback) {
        // getAllChildNodes supplies the descendants from Realm. Only the first web cover of each
        // descendant is used: its info image, its max-resolution image and, for routes, its
        // thumbnail. The HashSet drops repeated URLs, so urlCount counts distinct downloads.
        RealmResults<NodeDetail> descendantNodeDetails = nodeDetail.getAllChildNodes(false, null);
        Log.d(TAG, "preloadImages descendantNodeDetails.size()" + descendantNodeDetails.size());

        HashSet<String> urls = new HashSet<String>();

        for (NodeDetail childNodeDetail : descendantNodeDetails) {
            RealmList<WebCover> webCovers = childNodeDetail.getWebCovers();
            if (webCovers.size() > 0) {
                WebCover webCover = webCovers.get(0);
                urls.add(webCover.getInfoImage().getUrl());

                if (childNodeDetail.isRoute()) {
                    urls.add(webCover.getThumbImage().getUrl());
                }

                urls.add(webCover.getMaxResolutionImageUrl());
            }
        }

        Log.d(TAG, "preloadImages urls.size()" + urls.size());

        Iterator<String> iterator = urls.iterator();
        // Four worker threads run the downloads. Each worker blocks on Glide's get(), which Glide
        // rejects on the main thread, so the pool is what lets this method be called from a
        // main-thread callback.
        ExecutorService executorService = Executors.newFixedThreadPool(4);

        // urlCount is fixed when the listener is built. The counters are atomic because the
        // callbacks arrive from Glide threads for several URLs at once, and checkEnd is synchronized
        // so that the progress reports go out in order and the last one is complete. Returning false
        // leaves Glide's normal handling in place.
        RequestListener<File> requestListener = new RequestListener<File>() {
            final int urlCount = urls.size();
            final AtomicInteger onLoadFailedCount = new AtomicInteger(0);
            final AtomicInteger onResourceReadyCount = new AtomicInteger(0);

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                Log.d(TAG, "onLoadFailed " + model);
                onLoadFailedCount.addAndGet(1);
                checkEnd();
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                Log.d(TAG, "onResourceReady " + model);
                onResourceReadyCount.addAndGet(1);
                checkEnd();
                return false;
            }

            public synchronized void checkEnd() {
                // Example: with 3 URLs, after one failure and one success the report is 3, 1, 1
                // and the log shows progress 2 / 3. The third result makes the sum 3 and logs the
                // finished line.
                int currentProgress = onLoadFailedCount.get() + onResourceReadyCount.get();
                if (urlCount == currentProgress) {
                    // finished!
                    Log.d(TAG, "preloadImages finished! Success: " + onResourceReadyCount + " Error: " + onLoadFailedCount);
                } else {
                    // progress
                    Log.d(TAG, "preloadImages progress: " + currentProgress + " / " + urlCount);
                }
                if (!offlineCallback.isCancelled()) {
                    // inform user
                    offlineCallback.onImageDownloadProgressChanged(urlCount, onLoadFailedCount.get(), onResourceReadyCount.get());
                }
            }
        };

        // update progress 0 / 0
        if (urls.size() == 0) {
            offlineCallback.onImageDownloadProgressChanged(0, 0, 0);
        }

        while (iterator.hasNext()) {
            final String url = iterator.next();
            Runnable worker = new Runnable() {
                @Override
                public void run() {
                    // A cancel stops workers that have not yet started their download. Running
                    // downloads finish, and their results are counted but not reported.
                    if (offlineCallback.isCancelled()) {
                        return;
                    }
                    try {
                        // DiskCacheStrategy.DATA keeps the original bytes in Glide's disk cache,
                        // so later loads of the same URL can be served from it. The returned File
                        // points into that cache.
                        File imageFile = Glide.with(MyApplication.getInstance()).downloadOnly()
                            .addListener(requestListener)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .load(url)
                            // original size
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            // wait for the download to be finished
                            .get();
                        Log.d(TAG, "preloadImage " + url + " to file: " + imageFile.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            executorService.execute(worker);
        }
        // shutdown lets the queued workers still run and frees the threads afterwards; this method
        // returns without waiting for them.
        executorService.shutdown();
    }

    /**
     * Downloads a single image in original size into the Glide disk cache.
     */
    private static void preloadImage(final String url) {
        // Blocks the calling thread until the image is cached or fails, so it must not run on the
        // main thread, where Glide's get() throws. Any failure is only printed.
        try {
            RequestListener<File> requestListener = new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    Log.d(TAG, "onLoadFailed " + url);

                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    Log.d(TAG, "onResourceReady " + url);

                    return false;
                }
            };
            File imageFile = Glide.with(MyApplication.getInstance()).downloadOnly()
                .addListener(requestListener)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(url)
                // original size
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                // wait for the download to be finished
                .get();
            Log.d(TAG, "preloadImage " + url + " to file: " + imageFile.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the node's own topos and those of every descendant, removes repeats with
     * distinct(), which relies on Topo.equals, and starts one download chain for each.
     */
    protected static void downloadTopos(NodeDetail nodeDetail) {
        ArrayList<Topo> topos = new ArrayList<>();
        topos.addAll(nodeDetail.getTopos(false));

        RealmResults<NodeDetail> childNodeDetails = nodeDetail.getAllChildNodes(false, null);
        for (NodeDetail childNodeDetail : childNodeDetails) {
            topos.addAll(childNodeDetail.getTopos(false));
        }
        // all topos from all childs and this
        topos = (ArrayList<Topo>) topos.stream().distinct().collect(Collectors.toList());

        downloadTopos(topos);
    }

    protected static void downloadTopos(ArrayList<Topo> topos) {
        // Starts each chain without waiting for it. Overlap between chains is handled by the URL
        // tracking in downloadFile.
        for (Topo topo : topos) {
            downloadTopo(topo);
        }
    }

    // downloads the SVG, then the image, then the topo objects
    protected static void downloadTopo(final Topo topo) {
        // Each step starts only when the previous file is complete, and a file already on disk
        // counts as complete, so a rerun walks past finished files to the missing ones. Any error,
        // duplicate or missing input ends that branch without a report.
        String svgUrl = topo.getSVGUrl();
        File svgFile = topo.getSVGFile();
        TheCragWebService.downloadFile(svgUrl, svgFile, new MyDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // topo image
                String topoImageUrl = topo.getMaxResolutionImageUrl();
                // The image file is chosen by the topo's original width and height, matching the
                // max-resolution URL it is filled from.
                File topoImageFile = topo.getImageFile(topo.getOriginalWidth(), topo.getOriginalHeight());

                // A null topo image URL is caught here and logged, so the object downloads never
                // start for that topo.
                if (topoImageUrl == null) {
                    Log.e(TAG, "topo imageUrl is null! topoId=" + topo.getId());
                    return;
                }
                TheCragWebService.downloadFile(topoImageUrl, topoImageFile, new MyDownloadListener() {
                    @Override
                    public void onUrlIsNull() {

                    }

                    @Override
                    public void onFileIsNull() {

                    }

                    @Override
                    public void onDownloadComplete() {
                        // Object downloads start only after the topo image is present, each as its
                        // own SVG-then-image chain.
                        RealmList<TopoObject> topoObjects = topo.getObjects();
                        if (topoObjects != null && topoObjects.size() > 0) {
                            for (TopoObject topoObject : topoObjects) {
                                downloadTopoObject(topoObject);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError error) {

                    }

                    @Override
                    public void onAlreadyInTheQueue() {

                    }
                });
            }

            @Override
            public void onUrlIsNull() {

            }

            @Override
            public void onFileIsNull() {

            }

            @Override
            public void onError(ANError error) {

            }

            @Override
            public void onAlreadyInTheQueue() {

            }
        });
    }

    /**
     * Two-step chain for one topo object: the SVG first, then the max-resolution image, with the
     * file chosen by the object's original width and height. A null image URL reaches
     * downloadFile, which reports it through onUrlIsNull. Every outcome of the second step is
     * ignored.
     */
    protected static void downloadTopoObject(final TopoObject topoObject) {
        String svgUrl = topoObject.getSVGUrl();
        File svgFile = topoObject.getSVGFile();
        TheCragWebService.downloadFile(svgUrl, svgFile, new MyDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // topoObject image
                String topoImageUrl = topoObject.getMaxResolutionImageUrl();
                File topoImageFile = topoObject.getImageFile(topoObject.getOriginalWidth(), topoObject.getOriginalHeight());

                TheCragWebService.downloadFile(topoImageUrl, topoImageFile, new MyDownloadListener() {
                    @Override
                    public void onUrlIsNull() {

                    }

                    @Override
                    public void onFileIsNull() {

                    }

                    @Override
                    public void onDownloadComplete() {

                    }

                    @Override
                    public void onError(ANError error) {

                    }

                    @Override
                    public void onAlreadyInTheQueue() {

                    }
                });
            }

            @Override
            public void onUrlIsNull() {

            }

            @Override
            public void onFileIsNull() {

            }

            @Override
            public void onError(ANError error) {

            }

            @Override
            public void onAlreadyInTheQueue() {

            }
        });
    }
}
