package com.dalrevex.modulemall.bean

/** An order's logistics (ShopApi.expressInfo): the carrier, its tracking number and the trace, newest first. */
class ExpressInfo(
    val express: String = "",
    val shippingCode: String = "",
    val list: List<TraceItem> = emptyList()
)

/** One step of the trace. */
class TraceItem(val desc: String = "", val time: String = "")
