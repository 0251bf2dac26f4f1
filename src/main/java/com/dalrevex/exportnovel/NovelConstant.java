/*
 * Holds string keys used across the novel module: the novel and listen edit keys, the novel and
 * listen shelf sort and grid-mode keys, the dubbing and book-list keys. Keys are compared by
 * value, so each string must stay distinct from the others.
 */
package com.dalrevex.exportnovel;

import org.jetbrains.annotations.NotNull;

public final class NovelConstant {

    /**
     * The fields are static, so reading them never needs INSTANCE, and the private constructor
     * makes it the only instance.
     */
    @NotNull
    public final static NovelConstant INSTANCE = new NovelConstant();

    private NovelConstant() {
    }

    /**
     * This key and listenSubEdit below form a pair that differs only by the novel and listen
     * prefix, the same split the shelf keys follow.
     */
    @NotNull
    public final static String novelSubEdit = "novel_sub_edit";

    @NotNull
    public final static String listenSubEdit = "listen_sub_edit";

    /**
     * 小说书架排序
     */
    @NotNull
    public final static String shelfSortTypeKey = "shelf_sort_type_key";

    /**
     * 配音
     */
    @NotNull
    public final static String dubbingKey = "dubbing_key";

    /**
     * 小说
     */
    @NotNull
    public final static String novelListenKey = "novel_listen_key";

    /**
     * 听书书架排序
     */
    @NotNull
    public final static String listenShelfSortTypeKey = "listen_shelf_sort_type_key";

    /**
     * 小说书架宫格模式
     */
    @NotNull
    public final static String shelfIsGrideKey = "shelf_is_gride_key";

    /**
     * 听书书架宫格模式
     */
    @NotNull
    public final static String listenShelfIsGrideKey = "listen_shelf_is_gride_key";

    /**
     * 书单上架
     */
    @NotNull
    public final static String upBookList = "up_book_list";
}
