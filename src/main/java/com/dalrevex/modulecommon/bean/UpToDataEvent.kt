package com.dalrevex.modulecommon.bean

/**
 * An EventBus message asking screens to refresh; string says which ("home_refresh" ...).
 */
data class UpToDataEvent(val string: String = "")
