/*
 * Holds two static string key constants and one shared instance; the private constructor allows no
 * other instances.
 */
package com.dalrevex.modulehome.base;

import org.jetbrains.annotations.NotNull;

public final class HomeConstant {

    public static final @NotNull HomeConstant INSTANCE = new HomeConstant();

    private HomeConstant(){}

    public static final @NotNull String SEARCH_HISTORY_KEY = "search_history_key";
    public static final @NotNull String MMKV_FIRST_KEY = "mmkv_first_key";

}
