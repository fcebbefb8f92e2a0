// Stands in for the ZaloPay SDK (vn.zalopay.sdk, not served by any Maven registry): the environment the
// SDK is set up for.
package vn.zalopay.sdk;

public enum Environment { PRODUCTION }
