package com.dalrevex.modulecommon.ui.widget

/** The emoji panel's tabs: the app's tab navigator (context, titles, on-click). */
typealias EmojiIndexCommonNavigator = MagicIndexCommonNavigator
