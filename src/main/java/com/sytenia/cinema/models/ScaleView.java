/*
 * Immutable pair of a width (with) and a height; ScreenUtils.getScaleBanner returns one holding a
 * banner's scaled pixel size.
 */
package com.sytenia.cinema.models;

public class ScaleView {
    private final int with;
    private final int height;

    public ScaleView(int with, int height) {
        this.with = with;
        this.height = height;
    }

    public int getWith() {
        return with;
    }

    public int getHeight() {
        return height;
    }
}
