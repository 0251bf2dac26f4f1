package com.dalrevex.libfeatures.reader.coroutine;

import kd.d_2;

/**
 * The wildcard lets one queue hold coroutines of any result type.
 */
public interface CoroutineQueue {

    boolean removeAll(@d_2 Coroutine<?>... obj);


    boolean add(@d_2 Coroutine<?> obj);


    boolean remove(@d_2 Coroutine<?> obj);


    void clear();


    boolean contains(@d_2 Coroutine<?> obj);
}
