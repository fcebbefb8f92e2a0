/*
 * Offers debug, error and info logging calls whose bodies are empty, so every call returns without
 * output.
 */
package com.sytenia.cinema.utilities;

public class LogUtils {

    public static void d(String key, String msg) {
    }

    public static void e(String key, String msg) {
    }

    public static void i(String key, String msg) {
    }
}
