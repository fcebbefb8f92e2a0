// Stands in for the MoMo partner SDK (vn.momo.momo_partner, not served by any Maven registry), with only
// the members the app calls. It is billing: a payment request is never paid, it simply returns no result.
package vn.momo.momo_partner;

import android.app.Activity;

import java.util.Map;

public class AppMoMoLib {
    public enum ENVIRONMENT { PRODUCTION }
    public enum ACTION { PAYMENT }
    public enum ACTION_TYPE { GET_TOKEN }

    private static final AppMoMoLib INSTANCE = new AppMoMoLib();

    public static AppMoMoLib getInstance() {
        return INSTANCE;
    }

    public void setEnvironment(ENVIRONMENT environment) {}

    public void setAction(ACTION action) {}

    public void setActionType(ACTION_TYPE actionType) {}

    /** The wallet app is not there: the request is dropped unpaid. */
    public void requestMoMoCallBack(Activity activity, Map<String, ?> values) {}
}
