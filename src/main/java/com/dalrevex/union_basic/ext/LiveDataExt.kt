package com.dalrevex.union_basic.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/** switchMap whose function may give no source (null): the result then stays as it is for that value */
fun <X, Y> LiveData<X>.switchMap(transform: (X) -> LiveData<Y>?): LiveData<Y> =
    Transformations.switchMap(this) { transform(it) }
