package com.dalrevex.modulecommon.bean

/**
 * An EventBus message asking screens to refresh: path names the screen that should (a route such
 * as "/my/fragment/mine"); isRefresh false asks only for a new layout. string says which for the
 * home tabs ("home_refresh").
 */
data class UpToDataEvent(val isRefresh: Boolean = true, val path: String = "", val string: String = "")
