package ext

import com.dalrevex.union_basic.utils.DensityUtils

/** this many dp in screen pixels, as a Float */
val Float.dpf: Float get() = DensityUtils.dp2pxF(this)
