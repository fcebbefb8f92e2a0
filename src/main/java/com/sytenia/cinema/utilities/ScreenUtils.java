package com.sytenia.cinema.utilities;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.sytenia.cinema.models.ScaleView;

public class ScreenUtils {
    /**
     * The width the designs are drawn for, in dp.
     */
    private static final int DESIGN_WIDTH = 375;

    public static int dpToPxInt(Context context, float dp) {
        if (context == null) {
            return (int) dp;
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static int getWidthScreen(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * The size in pixels of a view designed as width x height on a DESIGN_WIDTH-wide screen,
     * scaled to this screen's width with its proportions kept.
     */
    public static ScaleView getScaleBanner(Activity activity, int width, int height) {
        int scaledWidth = getWidthScreen(activity) * width / DESIGN_WIDTH;
        return new ScaleView(scaledWidth, scaledWidth * height / width);
    }
}
