// Stand-in for the ZaloPay SDK (vn.zalopay.sdk, not served): the error a failed payment reports.
package vn.zalopay.sdk

class ZaloPayError
