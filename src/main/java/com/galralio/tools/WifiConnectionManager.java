package com.galralio.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class WifiConnectionManager {

    private static final String TAG = "WiFiConnector";
    private static final String WPA = "WPA";
    private static final String WEP = "WEP";
    private static final String OPEN = "Open";
    private static WifiConnectionManager instance;
    private final Context context;
    private final WifiManager wifiManager;

    private WifiConnectionManager(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isEnabled() {
        return instance.wifiManager.isWifiEnabled();
    }

    /**
     * Must run before any other static method here, since each one reads instance.
     */
    public static void init(Context context) {
        instance = new WifiConnectionManager(context);
    }

    /**
     * Enables Wi-Fi.
     */
    public static void enable() {
        if (!instance.wifiManager.isWifiEnabled())
            instance.wifiManager.setWifiEnabled(true);
    }

    /**
     * Disables Wi-Fi.
     */
    public static void disable() {
        if (instance.wifiManager.isWifiEnabled())
            instance.wifiManager.setWifiEnabled(false);
    }

    public static int requestConnection(String ssid) {
        return requestConnection(ssid, null);
    }

    /**
     * @param ssid     The Wi-Fi name.
     * @param password The Wi-Fi password.
     * @return One of the {@link Constants} status codes.
     */
    public static int requestConnection(String ssid, String password) {
        try {
            /*
             * We must scan the environment for the SSID in order to get the BSSID (a.k.a MAC address), and security standard.
             */
            List<ScanResult> scanResults = instance.wifiManager.getScanResults();
            // No scan is started on this path, so an empty result list stays empty until something
            // else triggers a scan.
            if (scanResults == null || scanResults.size() <= 0)
                return Constants.SSID_NOT_FOUND;
            for (ScanResult scanResult : scanResults) {
                // The first result with this SSID supplies the BSSID pinned into a new
                // configuration. A null ssid throws here and is caught below, giving
                // SSID_NOT_FOUND.
                if (scanResult.SSID.contentEquals(ssid))
                    return requestConnection(scanResult.BSSID, scanResult.SSID, password);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every exception also ends here, so SSID_NOT_FOUND covers failures unrelated to scanning.
        return Constants.SSID_NOT_FOUND;
    }

    private static int requestConnection(String bssid, String ssid, String password) {
        try {
            /*
             * Does nothing if SSID can not be found.
             */
            if (!scanWifi(ssid)) return Constants.SSID_NOT_FOUND;
            /*
             * Does nothing if already connected.
             */
            WifiInfo wifiInfo = getConnectedWifiInfo();
            // getSSID gives the name wrapped in double quotes, so the bare ssid is quoted before
            // comparing.
            if (wifiInfo != null && wifiInfo.getSSID() != null && wifiInfo.getSSID().equals("\"" + ssid + "\""))
                return Constants.ALREADY_CONNECTED;
            /*
             * Checks the location permissions.
             */
            if (ActivityCompat.checkSelfPermission(instance.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                return Constants.ACCESS_FINE_LOCATION_PERMISSION_DENIED;
            /*
             * Searches in the list of saved networks to enable it.
             */
            for (WifiConfiguration wifiConfig : instance.wifiManager.getConfiguredNetworks()) {
                // Saved configurations hold the SSID quoted, the same form written by
                // addWPANetwork and addOpenNetwork. Only the first match is enabled.
                if (wifiConfig.SSID.contentEquals("\"" + ssid + "\"")) {
                    instance.wifiManager.enableNetwork(wifiConfig.networkId, true);
                    return Constants.CONNECTION_REQUESTED;
                }
            }
            /*
             * Adds the network to the list of saved ones if not found.
             */
            String security = checkSecurity(ssid);
            if (security == null)
                return Constants.UNABLE_TO_FIND_SECURITY_TYPE;
            // Any capability that is neither WPA nor WEP is added as an open network.
            if (security.equals(WPA))
                instance.addWPANetwork(bssid, ssid, password);
            else if (security.equals(WEP))
                instance.addWEPNetwork(ssid, password);
            else
                instance.addOpenNetwork(bssid, ssid);
            // Returned once the network has been handed to the add step, whatever addNetwork
            // reported.
            return Constants.CONNECTION_REQUESTED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Constants.SSID_NOT_FOUND;
    }

    /**
     * Removes the network SSID from the list of saved ones.
     *
     * @param ssid The Wi-Fi name.
     */
    public static void removeNetwork(String ssid) {
        /*
         * Checks the location permissions.
         */
        if (ActivityCompat.checkSelfPermission(instance.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        /*
         * Searches in the list of saved networks to remove it.
         */
        for (WifiConfiguration wifiConfig : instance.wifiManager.getConfiguredNetworks()) {
            if (wifiConfig.SSID.contentEquals("\"" + ssid + "\"")) {
                // Only the first saved entry with this SSID is disabled and removed.
                instance.wifiManager.disableNetwork(wifiConfig.networkId);
                instance.wifiManager.removeNetwork(wifiConfig.networkId);
                return;
            }
        }
    }

    /**
     * Scans the list of networks to find the requested SSID. Note that scans are limited in number by the Operating System, so actual scan can be not enforced if too much scans have already been run by this application.
     *
     * @param ssid The Wi-Fi name.
     * @return Whether the SSID can be found in a Wi-Fi scan.
     */
    public static boolean scanWifi(String ssid) {
        Log.e(TAG, "scanWifi starts");
        for (ScanResult scanResult : instance.wifiManager.getScanResults()) {
            if (scanResult.SSID != null)
                Log.e(TAG, "SSID: " + scanResult.SSID);
            // Entries without an SSID are skipped.
            if (scanResult.SSID != null && scanResult.SSID.equals(ssid)) {
                Log.e(TAG, "Found SSID: " + scanResult.SSID);
                return true;
            }
        }
        /*
         * We trigger a new Wi-Fi scan but don't forget it won't run over the limit imposed by the OS.
         */
        instance.wifiManager.startScan();
        return false;
    }

    public static WifiInfo getConnectedWifiInfo() {
        WifiInfo wifiInfo = null;
        // Both getters lock on the shared instance, so these reads do not run concurrently.
        synchronized (instance) {
            NetworkInfo networkInfo = ConnectionManager.getNetworkInfo(ConnectionManager.Type.WIFI);
            if (networkInfo != null && networkInfo.isConnected())
                wifiInfo = instance.wifiManager.getConnectionInfo();
        }
        return wifiInfo;
    }

    public static NetworkInfo getNetworkInfo() {
        synchronized (instance) {
            return ConnectionManager.getNetworkInfo(ConnectionManager.Type.WIFI);
        }
    }

    private static String checkSecurity(String ssid) {
        for (ScanResult scanResult : instance.wifiManager.getScanResults()) {
            if (scanResult.SSID.equals(ssid)) {
                String capabilities = scanResult.capabilities;
                // WPA is tested before WEP, so capabilities such as "[WPA2-PSK-CCMP][ESS]" give
                // WPA, and a string holding both names also gives WPA.
                if (capabilities.contains(WPA))
                    return WPA;
                if (capabilities.contains(WEP))
                    return WEP;
                return OPEN;
            }
        }
        return null;
    }

    private void addWPANetwork(String bssid, String ssid, String password) {
        WifiConfiguration wifiConfiguration = new WifiConfiguration();
        wifiConfiguration.BSSID = bssid;
        wifiConfiguration.SSID = "\"" + ssid + "\"";
        // The key is quoted so it is taken as an ASCII passphrase rather than a hex key.
        if (password != null)
            wifiConfiguration.preSharedKey = "\"" + password + "\"";
        wifiConfiguration.status = WifiConfiguration.Status.ENABLED;
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        int id = wifiManager.addNetwork(wifiConfiguration);
        // addNetwork returns -1 on failure; no reconnect is attempted then.
        if (id != -1) {
            // Disconnect, enable with disableOthers set, then reconnect, so the device moves onto
            // the new network.
            wifiManager.disconnect();
            wifiManager.enableNetwork(id, true);
            wifiManager.reconnect();
        }
    }

    private void addWEPNetwork(String ssid, String password) {

    }

    private void addOpenNetwork(String bssid, String ssid) {
        WifiConfiguration wifiConfiguration = new WifiConfiguration();
        wifiConfiguration.BSSID = bssid;
        wifiConfiguration.SSID = "\"" + ssid + "\"";
        wifiConfiguration.hiddenSSID = true;
        wifiConfiguration.priority = 12245933;
        wifiConfiguration.status = WifiConfiguration.Status.ENABLED;
        wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        int id = wifiManager.addNetwork(wifiConfiguration);
        if (id != -1) {
            wifiManager.disconnect();
            wifiManager.enableNetwork(id, true);
            wifiManager.reconnect();
        }
    }

    /**
     * Distinct status codes from 1 to 5 returned by requestConnection; callers compare against
     * these names.
     */
    public static final class Constants {

        /**
         * The fine location permission is not granted.
         */
        public static final int ACCESS_FINE_LOCATION_PERMISSION_DENIED = 5;

        /**
         * If already connected.
         */
        public static final int ALREADY_CONNECTED = 1;

        /**
         * A request has been sent.
         */
        public static final int CONNECTION_REQUESTED = 3;

        /**
         * The SSID was not found.
         */
        public static final int SSID_NOT_FOUND = 4;

        /**
         * The security type of the network could not be found.
         */
        public static final int UNABLE_TO_FIND_SECURITY_TYPE = 2;
    }

}
