/*
 * Turns incoming Firebase Cloud Messaging pushes into a single system notification that opens
 * MainActivity when tapped. Data payloads are copied into a Bundle of extras (type, action, crag
 * and sector ids) and passed with a title and body to the public sendNotification. Notification
 * payloads pass only their title and body. Both paths are skipped while push notifications are
 * disabled in GalraLioSharedPreferencesHelper. A refreshed token triggers
 * WebService.registerDevice, and the NotificationManager is fetched once and kept in a field.
 */
package com.galralio.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.response.DeviceResponse;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Compared against the "type" extra in sendNotification: crag and sector select the crag-list
     * icon, while info or any other value keeps the info icon.
     */
    public static final String TYPE_CRAG = "crag";
    public static final String TYPE_SECTOR = "sector";
    public static final String TYPE_INFO = "info";

    public static final String ACTION_SHOW_NOTIFICATION = "show notification";
    public static final String ACTION_OPEN_CRAG_SHEET = "open crag sheet";
    public static final String ACTION_OPEN_SECTOR_SHEET = "open sector sheet";


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "Refreshed token received.");

        // Send the FCM registration token to the app server.
        sendRegistrationToServer(token);
    }

    /**
     * Every callback handler is empty, so success, HTTP errors, web-service errors and OAuth
     * failures of the registration all end silently here.
     */
    private void sendRegistrationToServer(String token){

        WebServiceResultCallback<DeviceResponse> callback = new WebServiceResultCallback<DeviceResponse>() {
            @Override
            public void oauthFailed() {

            }


            @Override
            public void onSuccess(DeviceResponse deviceResponse) {

            }

            @Override
            public void onWebServiceError(WebServiceError error) {

            }

            @Override
            public void onHTTPError(int responseCode) {

            }

            @Override
            public void showAlertDialog(String message) {

            }


        };

        WebService.registerDevice(callback);

        // The token is only tested for null to pick which line is logged.
        if (token != null) {
            Log.d(TAG, "FCM token set.");
        } else {
            Log.d(TAG, "FCM token not set.");
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Checked before any logging or parsing, so a disabled setting drops the message entirely;
        // sendNotification repeats the check so direct calls are gated too.
        if (!GalraLioSharedPreferencesHelper.isPushNotificationEnabled()) {
            return;
        }


        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // A message may carry both payloads; each present part posts its own notification, and
        // because both use id 1002 the notification-payload one, posted second, replaces the data
        // one.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            handleNow(remoteMessage.getData());
        }



        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();

            Log.d(TAG, "Message Notification Body: " + notification.getBody());

            sendNotification(notification);
        }
    }

    /**
     * Only known keys are copied, and missing title or body stay null. Ids are parsed to int under
     * camelCase keys: crag_id "42" becomes cragId 42, while "abc" throws NumberFormatException,
     * which is printed, and only that key is left out.
     */
    private void handleNow(Map<String, String> data) {

            String title = null;
            if(data.containsKey("title")){
                title = data.get("title");
            }
            String body = null;
            if(data.containsKey("body")){
                body = data.get("body");
            }

            Bundle extras = new Bundle();

            if(data.containsKey("type")){
                extras.putString("type", data.get("type"));
            }

            if(data.containsKey("action")){
                extras.putString("action", data.get("action"));
            }

            if(data.containsKey("crag_id")){
                try{
                    int cragId = Integer.parseInt(data.get("crag_id"));
                    extras.putInt("cragId", cragId);
                }
                catch(Exception ex){
                    ex.printStackTrace();
                }
            }

            if(data.containsKey("sector_id")){
                try{
                    int sectorId = Integer.parseInt(data.get("sector_id"));
                    extras.putInt("sectorId", sectorId);
                }
                catch(Exception ex){
                    ex.printStackTrace();
                }
            }


        sendNotification(title, body, extras);
    }

    /**
     * Passes null extras, so the info icon is used and the launch intent carries no extras.
     */
    private void sendNotification(RemoteMessage.Notification clientNotification) {
        String title = clientNotification.getTitle();
        String body = clientNotification.getBody();
        sendNotification(title, body, null);
    }


    /**
     * Fetched on first use in sendNotification and reused by later calls on this service instance.
     */
    private NotificationManager notifManager;
    public void sendNotification(String title, String body, Bundle extras) {

        if (!GalraLioSharedPreferencesHelper.isPushNotificationEnabled()) {
            return;
        }

        String type = null;
        String action = null;

        if(extras != null){
            type = extras.getString("type");
            action = extras.getString("action");
        }


        int iconDrawable = R.drawable.ic_info;
        if(type != null && (type.contentEquals(TYPE_CRAG) || type.contentEquals(TYPE_SECTOR))){
            iconDrawable = R.drawable.ic_crag_list;
        }

        if(notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Android reads this as alternating off and on durations in milliseconds, starting with a
        // 100 ms wait. It is set on both the builder and the channel.
        long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};

        // The channel id must match the "News" channel created below, whose settings govern sound
        // and vibration on Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "News");

        int intentFlags = PendingIntent.FLAG_UPDATE_CURRENT;

        Intent intent = new Intent(this, MainActivity.class);
        // With these flags, an existing MainActivity at the top of the task receives the intent
        // instead of a new instance being started.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if(extras != null){
            intent.putExtras(extras);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, and each call overwrites its extras with the newest ones.
        PendingIntent intentWithExtras = PendingIntent.getActivity(this, 0, intent,
                intentFlags);

        builder.setContentTitle(title)
                .setSmallIcon(iconDrawable)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(body))
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(intentWithExtras)
                .setTicker(title)
                .setVibrate(pattern);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "News";
            // The channel is created only if absent; once it exists, Android keeps its importance
            // and vibration, so changing these values does not affect devices that already have
            // it.
            NotificationChannel notificationChannel = notifManager.getNotificationChannel(channelId);

            if (notificationChannel == null) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                notificationChannel = new NotificationChannel(channelId, "news", importance);
                notificationChannel.setDescription("News");
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(pattern);
                notifManager.createNotificationChannel(notificationChannel);
            }
        } else {
            // Before Android O there are no channels, so the priority on the builder stands in for
            // channel importance.
            builder.setPriority(Notification.PRIORITY_HIGH);
        }

        Notification notification = builder.build();

        // A fixed id means each new notification replaces the previous one instead of stacking.
        notifManager.notify(1002, notification);
    }


}
