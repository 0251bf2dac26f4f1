/*
 * Declares a collection-like contract for holding Coroutine objects of any result type, with add,
 * remove, bulk remove, contains and clear.
 */
package com.dalrevex.libfeatures.reader.coroutine;

import org.jetbrains.annotations.NotNull;

public interface CoroutineQueue {

    /**
     * Takes varargs, so it can be called with any number of coroutines, including none.
     */
    boolean removeAll(@NotNull Coroutine<?>... obj);


    boolean add(@NotNull Coroutine<?> obj);


    boolean remove(@NotNull Coroutine<?> obj);


    void clear();


    boolean contains(@NotNull Coroutine<?> obj);
}
