/*
 * Decides whether an update prompt should appear for a CheckUpdateResponse, keeping a per-day show
 * count and the last show time in shared preferences through PrefUtils. Type 0 replies are held
 * back by both limits. Any other type shows whenever the version code passes the first check.
 */
package com.sytenia.cinema.manager;

import com.sytenia.cinema.response.CheckUpdateResponse;
import com.sytenia.cinema.utilities.DateUtils;
import com.sytenia.cinema.utilities.PrefUtils;
import com.sytenia.cinema.v2.application.GalaxyApplication;

import java.util.Date;

public class UpdateManager {

    public static boolean shouldShowUpdate(CheckUpdateResponse response) {
        // Any version code of 123 or below returns false before the type or the preferences are
        // read.
        if (123 >= response.data.versionCode) {
            return false;
        }

        int type = response.data.type;
        if (type == 0) {
            // Limit how many times a day and how often the dialog is shown
            PrefUtils prefUtils = GalaxyApplication.Companion.getPrefUtils();
            // The counter key is the dd/MM/yyyy string for the current day, so each new day starts
            // from the default 0.
            String today = DateUtils.formatDDmmYYYY.format(new Date());
            int numDisplay = prefUtils.getInt(today, 0);
            if (numDisplay < response.data.numDisplay) {
                long lastShow = prefUtils.getLong("LAST_SHOW_UPDATE_DIALOG");
                long nowTime = System.currentTimeMillis();
                // minTimeDisplay is in minutes, so 30 gives 1,800,000 ms. A
                // LAST_SHOW_UPDATE_DIALOG that was never stored reads as 0, so the first check
                // passes.
                if ((nowTime - lastShow) >= response.data.minTimeDisplay * 60 * 1000) {
                    prefUtils.putLong("LAST_SHOW_UPDATE_DIALOG", nowTime);
                    prefUtils.putInt(today, numDisplay + 1);
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

}
