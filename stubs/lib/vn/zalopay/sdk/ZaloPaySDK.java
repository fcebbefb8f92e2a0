// Stands in for the ZaloPay SDK (vn.zalopay.sdk, not served by any Maven registry), with only the members
// the app calls. It is billing: every order is answered as cancelled, never paid.
package vn.zalopay.sdk;

import android.app.Activity;

import vn.zalopay.sdk.listeners.PayOrderListener;

public class ZaloPaySDK {
    private static final ZaloPaySDK INSTANCE = new ZaloPaySDK();

    public static void init(int appId, Environment environment) {}

    public static ZaloPaySDK getInstance() {
        return INSTANCE;
    }

    public void payOrder(Activity activity, String zpTransToken, String redirectUrl, PayOrderListener listener) {
        listener.onPaymentCanceled(zpTransToken, null);
    }
}
