// Stands in for the VNPay SDK (com.vnpay.authentication, not served by any Maven registry), with only the
// members the app calls. It is billing: its payment screen shows nothing and pays nothing.
package com.vnpay.authentication;

import android.app.Activity;

public class VNP_AuthenticationActivity extends Activity {
    public static void setSdkCompletedCallback(VNP_SdkCompletedCallback sdkCompletedCallback) {}
}
