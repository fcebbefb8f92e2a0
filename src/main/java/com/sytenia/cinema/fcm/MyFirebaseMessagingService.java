/*
 * Receives FCM messages, turns the data payload map into a JSONObject, and passes it along with
 * the message to NotificationHelper, which builds and posts the notification. A JSONException from
 * that step is printed and the message is then dropped. Token refreshes are only logged.
 */
package com.sytenia.cinema.fcm;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // The data map holds string keys and values, so each JSON value here is a string.
        JSONObject obj = new JSONObject(remoteMessage.getData());
        showNotification(remoteMessage, obj);

    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d("Firebase onNewToken", "Refreshed token: " + s);
    }


    /**
     * A new helper is created per message, so its cached NotificationManager is not shared between
     * messages.
     */
    private void showNotification(RemoteMessage notification, JSONObject obj) {

        NotificationHelper helper = new NotificationHelper(this);
        try {
            helper.showMessage(notification, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
