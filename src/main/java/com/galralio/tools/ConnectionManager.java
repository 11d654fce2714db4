/*
 * Tracks device connectivity for the whole process through one static instance that init builds
 * from the application context. Building it registers a broadcast receiver for connectivity and
 * Wi-Fi state actions. On each reported change, the receiver first pushes the active network's
 * connected state to connectivity listeners, then reruns isOnline. The internal callback of
 * isOnline updates the cached internetAvailable flag and tells availability listeners only when
 * that flag flips. The other statics query ConnectivityManager directly. init must run first:
 * statics that call checkInitialization throw InitializationException, and the rest use the
 * instance directly.
 */
package com.galralio.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ConnectionManager {

    /**
     * Connection kinds that getNetworkInfo(Type) maps to ConnectivityManager TYPE_ constants; NONE
     * has no mapping, so it always yields null.
     */
    public enum Type {
        NONE,
        MOBILE,
        WIFI,
        MOBILE_DUN,
        WIMAX,
        BLUETOOTH,
        DUMMY,
        ETHERNET,
        VPN
    }

    public static class InitializationException extends RuntimeException {
        public InitializationException() {
            super("ConnectionManager must be initialized!");
        }
    }

    public interface OnlineCallback {
        void onlineResult(boolean online);
    }

    /**
     * Called with the active network's connected state on every change the receiver reports, so
     * the same value can arrive several times in a row.
     */
    public interface ConnectivityChangedListener {
        void networkConnected(boolean connected);

    }

    public interface InternetAvailabilityChangedListener {
        void internetAvailable(boolean isAvailable);
    }

    /**
     * Held weakly; receiver registration, unregistration and isWiFiApEnabled silently do nothing
     * once it has been cleared.
     */
    private WeakReference<Context> contextWeakReference;
    private ConnectivityManager connectivityManager;

    /**
     * Plain lists: adding the same listener twice makes it fire twice, and remove drops only the
     * first match.
     */
    private List<ConnectivityChangedListener> connectivityChangedCallbackList = new ArrayList<>();
    private List<InternetAvailabilityChangedListener> internetAvailabilityChangedCallbackList = new ArrayList<>();

    private ConnectivityChangeReceiver connectivityChangeReceiver = null;

    /**
     * Cached result of the last isOnline run through onlineCallback; false until init performs the
     * first check.
     */
    private boolean internetAvailable = false;

    /**
     * Default callback behind isOnline(): stores the result and notifies availability listeners
     * only on a change. Example: cached false with result true notifies with true; a second true
     * result notifies no one.
     */
    private OnlineCallback onlineCallback = new OnlineCallback() {
        @Override
        public void onlineResult(boolean isOnline) {
            // The comparison must come before the assignment below; otherwise the old value is
            // lost and no change is ever seen.
            boolean changed = isOnline != instance.internetAvailable;
            instance.internetAvailable = isOnline;
            if (changed) {
                notifyInternetAvailabilityChanged();
            }
        }
    };

    private static ConnectionManager instance;

    private ConnectionManager(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity handed to
        // init is not retained.
        contextWeakReference = new WeakReference<>(context.getApplicationContext());
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Refreshes the cache synchronously before reading it, so this call can also notify
     * availability listeners. It skips checkInitialization, so init must already have run.
     */
    public static boolean isInternetAvailable() {
        isOnline();
        return instance.internetAvailable;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    private static void checkInitialization() throws InitializationException {
        if (!isInitialized()) {
            throw new InitializationException();
        }
    }

    public static boolean addConnectivityChangedListener(ConnectivityChangedListener callback) {
        checkInitialization();
        return instance.connectivityChangedCallbackList.add(callback);
    }

    public static boolean removeConnectivityChangedListener(ConnectivityChangedListener callback) {
        checkInitialization();
        return instance.connectivityChangedCallbackList.remove(callback);
    }

    /**
     * Queries the active network once and gives every listener the same value; with no listeners
     * the query is skipped.
     */
    protected static void notifyConnectivityChanged() {
        if (instance.connectivityChangedCallbackList.size() > 0) {
            boolean networkConnected = isNetworkConnected();
            for (ConnectivityChangedListener callback : instance.connectivityChangedCallbackList) {
                callback.networkConnected(networkConnected);
            }
        }
    }

    public static boolean addInternetAvailabilityChangedListener(InternetAvailabilityChangedListener callback) {
        checkInitialization();
        return instance.internetAvailabilityChangedCallbackList.add(callback);
    }

    public static boolean removeInternetAvailabilityChangedListener(InternetAvailabilityChangedListener callback) {
        checkInitialization();
        return instance.internetAvailabilityChangedCallbackList.remove(callback);
    }

    protected static void notifyInternetAvailabilityChanged() {
        if (instance.internetAvailabilityChangedCallbackList.size() > 0) {
            for (InternetAvailabilityChangedListener callback : instance.internetAvailabilityChangedCallbackList) {
                callback.internetAvailable(instance.internetAvailable);
            }
        }
    }

    /**
     * Only the first call has any effect; later calls are ignored even with a different context.
     * The initial isOnline fills internetAvailable, and since no listener can be registered yet,
     * nobody is notified.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new ConnectionManager(context);
            instance.registerConnectivityChangeReceiver();
            isOnline();
        }
    }

    /**
     * On Lollipop and later it walks each Network and asks for its info; older versions use the
     * array form. Null entries are dropped on both paths, and the result is never null but may be
     * empty.
     */
    public static ArrayList<NetworkInfo> getAllNetworkInfo() {
        checkInitialization();

        ArrayList<NetworkInfo> networkInfoList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (Network network : instance.connectivityManager.getAllNetworks()) {
                if (network != null) {
                    NetworkInfo info = instance.connectivityManager.getNetworkInfo(network);
                    if (info != null) {
                        networkInfoList.add(info);
                    }
                }
            }
        } else {
            //noinspection deprecation
            NetworkInfo[] networkInfos = instance.connectivityManager.getAllNetworkInfo();
            if (networkInfos != null) {
                for (NetworkInfo info : networkInfos) {
                    if (info != null) {
                        networkInfoList.add(info);
                    }
                }
            }
        }
        return networkInfoList;
    }

    public static NetworkInfo getActiveNetworkInfo() {
        checkInitialization();
        NetworkInfo networkInfo = instance.connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo;
        }
        return null;
    }

    /**
     * Rebuilds the full list on every call and returns the first entry whose platform type equals
     * the given constant, or null when none does.
     */
    public static NetworkInfo getNetworkInfo(int type) {
        checkInitialization();
        for (NetworkInfo info : getAllNetworkInfo()) {
            if (info.getType() == type) {
                return info;
            }
        }
        return null;
    }

    /**
     * Returns null for NONE, and for BLUETOOTH, DUMMY or VPN when the SDK level is below the one
     * each constant needs. Callers therefore cannot tell an unsupported type from an absent one.
     */
    public static NetworkInfo getNetworkInfo(Type type) {
        checkInitialization();
        if (type == Type.MOBILE) {
            return getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        } else if (type == Type.WIFI) {
            return getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } else if (type == Type.MOBILE_DUN) {
            return getNetworkInfo(ConnectivityManager.TYPE_MOBILE_DUN);
        } else if (type == Type.WIMAX) {
            return getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
        } else if (type == Type.BLUETOOTH && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            return getNetworkInfo(ConnectivityManager.TYPE_BLUETOOTH);
        } else if (type == Type.DUMMY && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return getNetworkInfo(ConnectivityManager.TYPE_DUMMY);
        } else if (type == Type.ETHERNET) {
            return getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        } else if (type == Type.VPN && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getNetworkInfo(ConnectivityManager.TYPE_VPN);
        }

        return null;
    }

    /**
     * True when the system lists a network of this type at all, whether or not it is connected.
     */
    public static boolean isAvailable(int type) {
        checkInitialization();
        return getNetworkInfo(type) != null;
    }

    public static boolean isAvailable(Type type) {
        checkInitialization();
        return getNetworkInfo(type) != null;
    }

    /**
     * Needs both an info of this type and that info reporting connected; a network still
     * connecting counts as false.
     */
    public static boolean isConnected(int type) {
        checkInitialization();
        NetworkInfo networkInfo = getNetworkInfo(type);
        return networkInfo != null && networkInfo.isConnected();
    }


    public static boolean isConnected(Type type) {
        checkInitialization();
        NetworkInfo networkInfo = getNetworkInfo(type);
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isWiFiAvailable() {
        return isAvailable(Type.WIFI);
    }

    public static boolean isWiFiConnected() {
        return isConnected(Type.WIFI);
    }

    public static boolean isMobileAvailable() {
        return isAvailable(Type.MOBILE);
    }

    public static boolean isMobileConnected() {
        return isConnected(Type.MOBILE);
    }

    public static boolean isEthernetAvailable() {
        return isAvailable(Type.ETHERNET);
    }

    public static boolean isEthernetConnected() {
        return isConnected(Type.ETHERNET);
    }

    /**
     * Looks only at the active network and accepts any type, unlike isOnline, which also restricts
     * the type.
     */
    public static boolean isNetworkConnected() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Runs an external ping sending one packet and blocks the calling thread until the process
     * exits. Only exit code 0 gives true. Any exception, including an interrupted wait, is printed
     * and yields false, and the finally block destroys the process on every path.
     */
    public static boolean isOnlineOld() {
        Runtime runtime = Runtime.getRuntime();
        Process ipProcess = null;
        try {
            ipProcess = runtime.exec("ping -c 1 www.google.com");
            int exitValue = ipProcess.waitFor();
            return (exitValue == 0);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ipProcess != null) {
                ipProcess.destroy();
            }
        }

        return false;
    }

    /**
     * Routes the result through onlineCallback, so it updates the cached flag and may notify
     * availability listeners.
     */
    public static void isOnline() {
        isOnline(instance.onlineCallback);
    }

    /**
     * Calls the callback exactly once, synchronously, on the calling thread. Example: a connected
     * active Bluetooth network reports false, and so does having no active network at all.
     */
    public static void isOnline(OnlineCallback callback) {
        NetworkInfo netInfo = getActiveNetworkInfo();

        // Only Wi-Fi, mobile and ethernet connections count as online
        if (netInfo != null && (netInfo.getType() == ConnectivityManager.TYPE_WIFI || (netInfo.getType() == ConnectivityManager.TYPE_MOBILE | netInfo.getType() == ConnectivityManager.TYPE_ETHERNET))) {
            callback.onlineResult(netInfo.isConnected());
        } else {
            callback.onlineResult(false);
        }
    }

    /**
     * Looks up isWifiApEnabled by reflection and invokes it on the system WifiManager. Every
     * failure, from a missing method to an exception thrown inside it, is printed and swallowed.
     */
    public void isWiFiApEnabled() {
        Context context = contextWeakReference.get();
        if (context == null) {
            return;
        }
        WifiManager wifimanager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        Method[] methods = wifimanager.getClass().getDeclaredMethods();

        try {
            Class wifiManagerClass = Class.forName("android.net.wifi.WifiManager");
            Method method = wifiManagerClass.getMethod("isWifiApEnabled");
            method.invoke(wifimanager);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registering on the application context ties the receiver to the process rather than to a
     * screen; the null check keeps it from being registered twice.
     */
    private void registerConnectivityChangeReceiver() {
        Context context = contextWeakReference.get();
        if (context == null) {
            return;
        }
        if (connectivityChangeReceiver == null) {
            connectivityChangeReceiver = new ConnectivityChangeReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            context.registerReceiver(connectivityChangeReceiver, intentFilter);
        }
    }

    private void unregisterConnectivityChangeReceiver() {
        Context context = contextWeakReference.get();
        if (context == null) {
            return;
        }
        if (connectivityChangeReceiver != null) {
            context.unregisterReceiver(connectivityChangeReceiver);
        }
    }

    private static class ConnectivityChangeReceiver extends BroadcastReceiver {
        /**
         * Platform type of the last connected active network seen. It is null before the first
         * connection and after any loss, and it suppresses repeat notifications while the same
         * type stays active.
         */
        private Integer lastActiveConnectivityType = null;

        /**
         * Connectivity listeners hear first, then isOnline re-evaluates the cached flag and
         * notifies availability listeners if it flipped.
         */
        private void onConnectivityChanged() {
            notifyConnectivityChanged();
            isOnline();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null) {
                Log.d("Network Available ", "YES");
                if (networkInfo.isConnected()) {
                    Log.d("Network Connected ", "YES");
                    // Checking null first keeps the Integer from being unboxed while null.
                    // Example: last WIFI and now WIFI skips everything; last MOBILE and now WIFI
                    // notifies.
                    if (lastActiveConnectivityType == null || lastActiveConnectivityType != networkInfo.getType()) {
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            onConnectivityChanged();
                            Log.d("Network Type ", networkInfo.getTypeName());
                        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            onConnectivityChanged();
                            Log.d("Network Type ", networkInfo.getTypeName());
                        } else if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                            onConnectivityChanged();
                            Log.d("Network Type ", networkInfo.getTypeName());
                        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE_DUN) {
                            Log.d("Network Type ", networkInfo.getTypeName());
                        } else if (networkInfo.getType() == ConnectivityManager.TYPE_BLUETOOTH) {
                            Log.d("Network Type ", networkInfo.getTypeName());
                        }
                    }
                    // Recorded even when no branch fired, so a repeat of any type is skipped until
                    // the type changes.
                    lastActiveConnectivityType = networkInfo.getType();
                } else {
                    // A known but disconnected active network always notifies and clears the
                    // record, so the next connection of any type notifies again.
                    onConnectivityChanged();
                    Log.d("Network Connected ", "NO");
                    lastActiveConnectivityType = null;
                }
            } else {
                onConnectivityChanged();
                Log.d("Network Available ", "NO");
                lastActiveConnectivityType = null;
            }
        }
    }
}
