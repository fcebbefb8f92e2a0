// Stand-in for the ZaloPay SDK (vn.zalopay.sdk, not served): the environment the SDK is set up for.
package vn.zalopay.sdk

enum class Environment { PRODUCTION }
