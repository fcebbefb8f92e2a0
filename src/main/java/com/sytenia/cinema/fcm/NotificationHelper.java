/*
 * Turns a received push into a system notification. showMessage makes sure the "default" channel
 * exists on API 26+, takes title and body from the notification part, and parses the data JSON
 * into a PushNotificationItem. It uses that item's link and action to build a VIEW intent, logs an
 * analytics event for two link kinds, and posts the notification with a PendingIntent that opens
 * the link. getManager lazily caches the NotificationManager so later calls reuse it.
 */
package com.sytenia.cinema.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.sytenia.cinema.R;
import com.sytenia.cinema.utilities.AppTracker;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHelper extends ContextWrapper {

    public final static String CHANNEL_ONE_NAME = "My Channel 1";
    private NotificationManager notificationManager;
    public final static String DATA_LINK = "title";
    public final static String DATA_TYPE = "type";


    public NotificationHelper(Context base) {
        super(base);

    }

    /**
     * The channel id "default" must match the one used in showMessage. Sound is set to null, so
     * the channel is silent, and Android keeps a channel's importance and sound as first created.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannel() {
        NotificationChannel channel =
                new NotificationChannel("default", CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(false);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setSound(null, null);
        getManager().createNotificationChannel(channel);
    }


    /**
     * Fetched on first use and cached, so createChannel and showMessage share one instance.
     */
    public NotificationManager getManager() {
        if (notificationManager == null) {
            notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }


    public void showMessage(RemoteMessage message, JSONObject data) throws JSONException {
        Log.e("AAAAAAAA", data.toString());
        // Channels exist only on API 26+. Creating one only when it is missing keeps later calls
        // from re-creating it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getManager();
            if (manager.getNotificationChannel("default") == null) {
                createChannel();
            }
        }

        String text = "";
        // When there is no notification part or its body is empty, text stays "" rather than null,
        // and the title below follows the same rule.
        if (message != null && message.getNotification() != null && !TextUtils.isEmpty(message.getNotification().getBody())) {
            text = message.getNotification().getBody();
        }

        String title = "";
        if (message != null && message.getNotification() != null && !TextUtils.isEmpty(message.getNotification().getTitle())) {
            title = message.getNotification().getTitle();
        }

        Intent intent = new Intent();

        // The whole data payload is mapped onto PushNotificationItem by Gson, matching JSON keys
        // to that class's fields.
        PushNotificationItem item = new Gson().fromJson(data.toString(), PushNotificationItem.class);

        intent.setAction(Intent.ACTION_VIEW);

        String actionLink = item.getActionLink() == null ? "" : item.getActionLink().replace("screen?name=payment&", "");
        String action = item.getAction();
        // Matching uses contains on the cleaned link, and at most one of the two booking events is
        // logged per message.
        if (actionLink.contains("galaxycinema://screen?name=transaction-detail") && getBaseContext() != null) {
            AppTracker.logEvent(AppTracker.getFireBaseAnalyticsInstance(getBaseContext()),
                    AppTracker.CategoryEvent.CATEGORY_BOOKING,
                    "booking_ticket_pushSuccess", "1");

        } else if (actionLink.contains("galaxycinema://screen?name=ticketing") && getBaseContext() != null) {
            AppTracker.logEvent(AppTracker.getFireBaseAnalyticsInstance(getBaseContext()),
                    AppTracker.CategoryEvent.CATEGORY_BOOKING,
                    "booking_ticket_pushFailed", "1");
        }
        // An empty link gives an empty Uri, and the raw link, action and full JSON also travel as
        // extras.
        intent.setData(Uri.parse(actionLink));
        intent.putExtra("actionLink", actionLink);
        intent.putExtra("action", action);
        intent.putExtra("json", data.toString());

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The value is the milliseconds modulo 10000, so it lies in 0 to 9999; for example,
        // 1700000123456 gives 3456. notify with an id already on screen replaces that
        // notification.
        int notificationId = (int) (System.currentTimeMillis() % 10000L);
        // The notification id is the request code, so intents that differ only in extras keep
        // their own PendingIntent. FLAG_IMMUTABLE is required on API 31+.
        PendingIntent pintent = PendingIntent.getActivity(this.getBaseContext(), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);

        // The "default" channel is set both in the constructor and through setChannelId, and
        // PRIORITY_HIGH applies on versions before channels.
        Notification notification = new NotificationCompat.Builder(this, "default")
                .setChannelId("default")
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pintent)
                .setContentText(text)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();


        getManager().notify(notificationId, notification);
    }
}
