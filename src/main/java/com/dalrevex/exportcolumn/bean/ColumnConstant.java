/*
 * Keeps the string key columnSubEdit as a constant, next to a private constructor and one shared
 * INSTANCE.
 */
package com.dalrevex.exportcolumn.bean;

import org.jetbrains.annotations.NotNull;

public final class ColumnConstant {
    private ColumnConstant() {
        //空实现
    }

    @NotNull
    public static final ColumnConstant INSTANCE = new ColumnConstant();

    @NotNull
    public final static String COLUMN_SUB_EDIT = "columnSubEdit";
}
