/*
 * Tracks the device's network state through a single shared instance that init creates from the
 * application context. init registers a broadcast receiver for connectivity and Wi-Fi state
 * actions. On each relevant change, the receiver notifies the connectivity listeners and re-runs
 * isOnline. isOnline passes its result to onlineCallback, which stores internetAvailable and
 * notifies the availability listeners only when the value flips. The query helpers map the Type
 * enum to ConnectivityManager constants and scan the NetworkInfo entries the system reports. init
 * must run before any method that calls checkInitialization, or InitializationException is thrown.
 */
package com.galralio.thecrag.tools;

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

public class ConnectionManager {
    /**
     * Listeners are kept in registration order; ArrayList allows duplicates, so adding one
     * listener twice makes it fire twice per change.
     */
    private List<ConnectivityChangedListener> connectivityChangedCallbackList = new ArrayList<> ();
    private List<InternetAvailabilityChangedListener> internetAvailabilityChangedCallbackList = new ArrayList<> ();

    /**
     * Obtained from the context passed to the constructor, not from the application context held
     * below.
     */
    private ConnectivityManager connectivityManager;
    private ConnectivityChangeReceiver connectivityChangeReceiver = null;

    /**
     * Held weakly, so the register and unregister paths and isWiFiApEnabled return early and do
     * nothing once the context has been collected.
     */
    private WeakReference<Context> contextWeakReference;

    /**
     * Starts false and is written only by onlineCallback, so it reflects the last isOnline result.
     */
    private boolean internetAvailable = false;

    private static ConnectionManager instance;

    /**
     * NONE has no branch in getNetworkInfo(Type), so queries with it always return null.
     */
    public enum Type {
        NONE, MOBILE, WIFI, MOBILE_DUN, WIMAX, BLUETOOTH, DUMMY, ETHERNET, VPN,
    }

    public interface ConnectivityChangedListener {
        void networkConnected (boolean isConnected);
    }

    public interface InternetAvailabilityChangedListener {
        void internetAvailable (boolean connected);
    }

    private ConnectionManager (Context context) {
        contextWeakReference = new WeakReference<Context> (context.getApplicationContext ());
        connectivityManager = (ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE);
    }

    public static class InitializationException extends RuntimeException {
        public InitializationException () {
            super ("ConnectionManager must be initialized!");
        }
    }

    /**
     * Refreshes the stored flag first through isOnline, which runs the callback synchronously, so
     * the returned value is current; expects init to have run, as instance is read directly.
     */
    public static boolean isInternetAvailable () {
        isOnline ();
        return  instance.internetAvailable;
    }

    /**
     * Calling again after the first time does nothing, so the first context passed is the one
     * kept; the initial isOnline call seeds internetAvailable and fires availability listeners if
     * it turns true.
     */
    public static void init (Context context) {
        if (instance == null) {
            instance = new ConnectionManager (context);
            instance.registerConnectivityChangeReceiver ();
            isOnline ();
        }
    }

    public static boolean isInitialized () {
        return instance != null;
    }

    private static void checkInitialization () throws InitializationException {
        if (!isInitialized ()) {
            throw new InitializationException ();
        }
    }

    public static boolean addConnectivityChangedListener (ConnectivityChangedListener connectivityChangedCallback) {
        checkInitialization ();
        return instance.connectivityChangedCallbackList.add (connectivityChangedCallback);
    }

    public static boolean removeConnectivityChangedListener (ConnectivityChangedListener connectivityChangedCallback) {
        checkInitialization ();
        // ArrayList.remove drops only the first matching entry and returns false if the listener
        // was not registered.
        return instance.connectivityChangedCallbackList.remove (connectivityChangedCallback);
    }

    /**
     * Computes isNetworkConnected once and hands the same value to every listener; it skips the
     * query when no listener is registered.
     */
    protected static void notifyConnectivityChanged () {
        if (instance.connectivityChangedCallbackList.size () > 0) {
            boolean connected = isNetworkConnected ();
            for (ConnectivityChangedListener listener : instance.connectivityChangedCallbackList) {
                listener.networkConnected (connected);
            }
        }
    }

    public static boolean addInternetAvailabilityChangedListener (InternetAvailabilityChangedListener connectivityChangedCallback) {
        checkInitialization ();
        return instance.internetAvailabilityChangedCallbackList.add (connectivityChangedCallback);
    }

    public static boolean removeInternetAvailabilityChangedListener (InternetAvailabilityChangedListener connectivityChangedCallback) {
        checkInitialization ();
        return instance.internetAvailabilityChangedCallbackList.remove (connectivityChangedCallback);
    }

    /**
     * Listeners receive the stored flag, which onlineCallback has already updated before this
     * call.
     */
    protected static void notifyInternetAvailabilityChanged () {
        if (instance.internetAvailabilityChangedCallbackList.size () > 0) {
            for (InternetAvailabilityChangedListener listener : instance.internetAvailabilityChangedCallbackList) {
                listener.internetAvailable (instance.internetAvailable);
            }
        }
    }

    /**
     * From Lollipop on it asks for each Network's info individually; earlier versions use the
     * array form; null networks or infos are skipped, so the result is empty rather than null when
     * nothing is found.
     */
    public static ArrayList<NetworkInfo> getAllNetworkInfo () {
        checkInitialization ();
        ArrayList<NetworkInfo> result = new ArrayList<> ();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            for (Network network : instance.connectivityManager.getAllNetworks ()) {
                if (network != null) {
                    NetworkInfo networkInfo = instance.connectivityManager.getNetworkInfo (network);
                    if (networkInfo != null) {
                        result.add (networkInfo);
                    }
                }
            }
        } else {
            NetworkInfo[] allNetworkInfo = instance.connectivityManager.getAllNetworkInfo ();
            if (allNetworkInfo != null) {
                for (NetworkInfo networkInfo : allNetworkInfo) {
                    if (networkInfo != null) {
                        result.add (networkInfo);
                    }
                }
            }
        }
        return result;
    }

    public static NetworkInfo getActiveNetworkInfo () {
        checkInitialization ();
        NetworkInfo activeNetworkInfo = instance.connectivityManager.getActiveNetworkInfo ();
        if (activeNetworkInfo != null) {
            return activeNetworkInfo;
        }
        return null;
    }

    /**
     * Returns the first entry in the list order whose type matches, or null if none does.
     */
    public static NetworkInfo getNetworkInfo (int type) {
        checkInitialization ();
        for (NetworkInfo networkInfo : getAllNetworkInfo ()) {
            if (networkInfo.getType () == type) {
                return networkInfo;
            }
        }
        return null;
    }

    /**
     * Types whose constant needs a newer API fall through to the final null on older devices, e.g.
     * BLUETOOTH below HONEYCOMB_MR2 yields null, as does NONE.
     */
    public static NetworkInfo getNetworkInfo (Type type) {
        checkInitialization ();
        if (type == Type.MOBILE) {
            return  getNetworkInfo (ConnectivityManager.TYPE_MOBILE);
        } else if (type == Type.WIFI) {
            return  getNetworkInfo (ConnectivityManager.TYPE_WIFI);
        } else if (type == Type.MOBILE_DUN) {
            return  getNetworkInfo (ConnectivityManager.TYPE_MOBILE_DUN);
        } else if (type == Type.WIMAX) {
            return  getNetworkInfo (ConnectivityManager.TYPE_WIMAX);
        } else if (type == Type.BLUETOOTH) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                return getNetworkInfo (ConnectivityManager.TYPE_BLUETOOTH);
            }
        } else if (type == Type.DUMMY) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                return getNetworkInfo (ConnectivityManager.TYPE_DUMMY);
            }
        } else if (type == Type.ETHERNET) {
            return getNetworkInfo (ConnectivityManager.TYPE_ETHERNET);
        } else if (type == Type.VPN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // VPN passes TYPE_VPN and only on Lollipop or later.
                return getNetworkInfo (ConnectivityManager.TYPE_VPN);
            }
        }
        return null;
    }

    /**
     * True means only that the system reports an entry of that type, not that it is connected; see
     * isConnected.
     */
    public static boolean isAvailable (int type) {
        checkInitialization ();
        return getNetworkInfo (type) != null;
    }

    public static boolean isAvailable (Type type) {
        checkInitialization ();
        return getNetworkInfo (type) != null;
    }

    public static boolean isConnected (int type) {
        checkInitialization ();
        NetworkInfo networkInfo = getNetworkInfo (type);
        return networkInfo != null && networkInfo.isConnected ();
    }

    public static boolean isConnected (Type type) {
        checkInitialization ();
        NetworkInfo networkInfo = getNetworkInfo (type);
        return networkInfo != null && networkInfo.isConnected ();
    }

    public static boolean isWiFiAvailable () {
        return isAvailable (Type.WIFI);
    }

    public static boolean isWiFiConnected () {
        return isConnected (Type.WIFI);
    }

    public static boolean isMobileAvailable () {
        return isAvailable (Type.MOBILE);
    }

    public static boolean isMobileConnected () {
        return isConnected (Type.MOBILE);
    }

    public static boolean isEthernetAvailable () {
        return isAvailable (Type.ETHERNET);
    }

    public static boolean isEthernetConnected () {
        return isConnected (Type.ETHERNET);
    }

    /**
     * Based on the active network alone, unlike isConnected, which looks up a given type.
     */
    public static boolean isNetworkConnected () {
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo ();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected ();
    }

    /**
     * Runs a single-packet ping and blocks the calling thread until the process exits; exit code 0
     * gives true, any other code or any exception gives false, and the process is destroyed in
     * every case.
     */
    public static boolean isOnlineOld () {
        Process process = null;
        try {
            process = Runtime.getRuntime ().exec ("ping -c 1 www.google.com");
            int returnVal = process.waitFor ();
            if (returnVal == 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace ();
        } finally {
            if (process != null) {
                process.destroy ();
            }
        }
        return false;
    }

    public static void isOnline () {
        isOnline (instance.onlineCallback);
    }

    /**
     * Counts as online only when the active network is Wi-Fi, mobile or Ethernet and connected;
     * e.g. an active connected VPN or Bluetooth network yields false. The callback runs on the
     * calling thread before this returns.
     */
    public static void isOnline (OnlineCallback callback) {
        NetworkInfo connectivityInfo = getActiveNetworkInfo ();
        if (connectivityInfo != null &&
                (connectivityInfo.getType () == ConnectivityManager.TYPE_WIFI ||
                        connectivityInfo.getType () == ConnectivityManager.TYPE_MOBILE | connectivityInfo.getType () == ConnectivityManager.TYPE_ETHERNET)) {
            callback.onlineResult (connectivityInfo.isConnected ());
        } else {
            callback.onlineResult (false);
        }
    }

    /**
     * Looks up isWifiApEnabled by reflection on WifiManager and invokes it on the system service;
     * every exception is printed and swallowed.
     */
    public void isWiFiApEnabled () {
        Context context = contextWeakReference.get ();
        if (context == null) {
            return;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext ().getSystemService (Context.WIFI_SERVICE);
        wifi.getClass ().getDeclaredMethods ();
        try {
            Class cls = Class.forName ("android.net.wifi.WifiManager");
            Method method = cls.getMethod ("isWifiApEnabled");
            method.invoke (wifi);

        } catch (ClassNotFoundException e) {
            e.printStackTrace ();
        } catch (NoSuchMethodException e) {
            e.printStackTrace ();
        } catch (InvocationTargetException e) {
            e.printStackTrace ();
        } catch (IllegalAccessException e) {
            e.printStackTrace ();
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    private void registerConnectivityChangeReceiver () {
        Context context = contextWeakReference.get ();
        if (context == null) {
            return;
        }
        // The null check keeps a second call from registering a second receiver.
        if (connectivityChangeReceiver == null) {
            connectivityChangeReceiver = new ConnectivityChangeReceiver ();
            IntentFilter filter = new IntentFilter ();
            filter.addAction (ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction (android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction (android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION);
            context.registerReceiver (connectivityChangeReceiver, filter);
        }
    }

    private void unregisterConnectivityChangeReceiver () {
        Context context = contextWeakReference.get ();
        if (context == null) {
            return;
        }
        // Only unregisters if a receiver was created by the register path.
        if (connectivityChangeReceiver != null) {
            context.unregisterReceiver (connectivityChangeReceiver);
        }
    }

    private static class ConnectivityChangeReceiver extends BroadcastReceiver {
        /**
         * Type of the last connected active network, or null after a disconnect; used to fire
         * notifications only when the connected type changes.
         */
        private Integer lastActiveConnectivityType = null;

        private void onConnectivityChanged () {
            ConnectionManager.notifyConnectivityChanged ();
            ConnectionManager.isOnline ();
        }

        @Override
        public void onReceive (Context context, Intent intent) {
            // Uses the broadcast's context for its own ConnectivityManager rather than the one
            // held by the instance.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE);
            final NetworkInfo activeNetwork = cm.getActiveNetworkInfo ();
            if (activeNetwork != null) { // an active network exists
                Log.d ("Network Available ", "YES");
                if (activeNetwork.isConnected ()) {
                    Log.d ("Network Connected ", "YES");
                } else {
                    // An active but unconnected network always notifies and clears the last type,
                    // so the next connected broadcast notifies again whatever its type.
                    onConnectivityChanged ();
                    Log.d ("Network Connected ", "NO");
                    lastActiveConnectivityType = null;
                    return;
                }
                // Example: Wi-Fi connects with last type null, so listeners fire; a repeat Wi-Fi
                // broadcast matches the last type and is ignored; a switch to mobile differs and
                // fires again.
                if (lastActiveConnectivityType == null || lastActiveConnectivityType != activeNetwork.getType ()) {
                    if (activeNetwork.getType () == ConnectivityManager.TYPE_WIFI) {
                        onConnectivityChanged ();
                        Log.d ("Network Type ", activeNetwork.getTypeName ());
                    } else if (activeNetwork.getType () == ConnectivityManager.TYPE_MOBILE) {
                        onConnectivityChanged ();
                        Log.d ("Network Type ", activeNetwork.getTypeName ());
                    } else if (activeNetwork.getType () == ConnectivityManager.TYPE_ETHERNET) {
                        onConnectivityChanged ();
                        Log.d ("Network Type ", activeNetwork.getTypeName ());
                    } else if (activeNetwork.getType () == ConnectivityManager.TYPE_MOBILE_DUN) {
                        Log.d ("Network Type ", activeNetwork.getTypeName ());
                    } else if (activeNetwork.getType () == ConnectivityManager.TYPE_BLUETOOTH) {
                        Log.d ("Network Type ", activeNetwork.getTypeName ());
                    }
                }
                // Recorded for every connected type, including ones the branches above do not
                // handle.
                lastActiveConnectivityType = activeNetwork.getType ();
            } else { // no active network
                // Losing the active network always notifies, and clearing the last type makes the
                // next connection of any type notify.
                onConnectivityChanged ();
                Log.d ("Network Available ", "NO");
                lastActiveConnectivityType = null;
            }
        }
    }

    /**
     * Example: stored false and online true gives changed true, so the flag becomes true and
     * listeners fire; a second true result changes nothing and fires nothing.
     */
    private OnlineCallback onlineCallback = new OnlineCallback () {
        @Override
        public void onlineResult (boolean online) {
            boolean changed = online != instance.internetAvailable;
            instance.internetAvailable = online;
            if (changed) {
                ConnectionManager.notifyInternetAvailabilityChanged ();
            }
        }
    };

    public interface OnlineCallback {
        void onlineResult (boolean online);
    }
}
