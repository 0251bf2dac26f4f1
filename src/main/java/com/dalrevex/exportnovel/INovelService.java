/*
 * Declares the ARouter provider interface for novel actions: opening a novel's details page,
 * adding a novel to the shelf or removing it, and collecting or uncollecting a book list. Every
 * write action takes an optional Function0 callback. The default methods are aliases that forward
 * to one abstract method, so an implementation supplies the five abstract methods and every alias
 * follows them. DefaultImpls gives static entry points that take a bitmask, where a set 2 bit
 * replaces the second argument with its default value.
 */
package com.dalrevex.exportnovel;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 接口
 */
public interface INovelService extends IProvider {



    /**
     * 去小说详情页
     */
    public void toNovelDetailsActivity(int novelId, boolean isSource);

    /**
     * 添加书架新版
     */
    public void addBookshelfNew(int novelId, @Nullable Function0<Unit> function0);

    /** addBookshelfNew under the name the details pages call it by */
    default void joinBookshelf(int novelId, @Nullable Function0<Unit> function0) {
        // Passes both arguments through untouched, so any change to shelf-adding behaviour belongs
        // in the implementation of addBookshelfNew.
        addBookshelfNew(novelId, function0);
    }

    /**
     * This and the three aliases below have the same one-line body, so all five add-to-shelf names
     * reach the same implementation.
     */
    default void addBookShelf(int novelId, @Nullable Function0<Unit> function0) {
        addBookshelfNew(novelId, function0);
    }

    default void addToShelf(int novelId, @Nullable Function0<Unit> function0) {
        addBookshelfNew(novelId, function0);
    }

    default void addShelf(int novelId, @Nullable Function0<Unit> function0) {
        addBookshelfNew(novelId, function0);
    }

    default void addNovelToShelf(int novelId, @Nullable Function0<Unit> function0) {
        addBookshelfNew(novelId, function0);
    }

    /**
     * 删除书架新版
     */
    public void delBookshelfNew(@NotNull String novelId, @Nullable Function0<Unit> function0);

    /**
     * Removal takes the novel id as a String, while the add aliases take an int, so callers
     * holding an int id must convert it first.
     */
    default void removeBookShelf(@NotNull String novelId, @Nullable Function0<Unit> function0) {
        delBookshelfNew(novelId, function0);
    }

    default void removeNovelFromShelf(@NotNull String novelId, @Nullable Function0<Unit> function0) {
        delBookshelfNew(novelId, function0);
    }

    /**
     * 收藏书单
     */
    public void collBooklist(int id, @Nullable Function0<Unit> function0);

    /**
     * Forwards the same id and callback to collBooklist and adds no logic of its own.
     */
    default void collectBookList(int id, @Nullable Function0<Unit> function0) {
        collBooklist(id, function0);
    }

    /**
     * 取消收藏书单
     */
    public void cancleBooklist(int id, @Nullable Function0<Unit> function0);

    /**
     * Forwards to cancleBooklist, so both names reach one implementation.
     */
    default void cancelCollectBookList(int id, @Nullable Function0<Unit> function0) {
        cancleBooklist(id, function0);
    }

    /**
     * 带默认参数的调用，mask 第 2 位为 1 时使用第二个参数的默认值
     */
    final class DefaultImpls {
        /**
         * Applies a defaults mask before delegating. For example, mask 2 gives 2 & 2 = 2, which is
         * non-zero, so null is sent as the callback; mask 0 or 1 gives 0, so function0 is passed
         * through unchanged.
         */
        public static void addBookshelfNewDefault(INovelService service, int novelId, Function0 function0, int mask,
                Object superCall) {
            // A non-null superCall always throws, so callers must pass null here and in every
            // helper below.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addBookshelfNew");
            }
            service.addBookshelfNew(novelId, (mask & 2) != 0 ? null : function0);
        }

        public static void cancleBooklistDefault(INovelService service, int id, Function0 function0, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancleBooklist");
            }
            service.cancleBooklist(id, (mask & 2) != 0 ? null : function0);
        }

        public static void collBooklistDefault(INovelService service, int id, Function0 function0, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collBooklist");
            }
            service.collBooklist(id, (mask & 2) != 0 ? null : function0);
        }

        public static void delBookshelfNewDefault(INovelService service, String novelId, Function0 function0, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: delBookshelfNew");
            }
            service.delBookshelfNew(novelId, (mask & 2) != 0 ? null : function0);
        }

        /**
         * Here the defaulted second argument is the boolean: with mask 2 the details page opens
         * with isSource false, whatever value was passed.
         */
        public static void toNovelDetailsActivityDefault(INovelService service, int novelId, boolean isSource, int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toNovelDetailsActivity");
            }
            service.toNovelDetailsActivity(novelId, (mask & 2) != 0 ? false : isSource);
        }
    }
}
