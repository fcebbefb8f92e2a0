package com.sytenia.cinema.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class Utilities {

    /**
     * False for a null context or when no network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A dialog with the message and one button; onOk runs when it is tapped.
     */
    public static void showAlert(Context context, String message, Function0<Unit> onOk) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.invoke())
                .show();
    }

    /**
     * A copy of the body that can be read again; the original stays readable too. A null body
     * gives an empty one.
     */
    public static ResponseBody cloneResponseBody(ResponseBody body) {
        if (body == null) {
            return ResponseBody.create("", null);
        }
        BufferedSource source = body.source();
        try {
            source.request(Long.MAX_VALUE);
        } catch (IOException e) {
            return ResponseBody.create("", body.contentType());
        }
        Buffer buffer = source.getBuffer().clone();
        return ResponseBody.create(buffer, body.contentType(), buffer.size());
    }
}
