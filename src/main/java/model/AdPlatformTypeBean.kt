package model

/** which ad platform serves an ad position ("self" for the app's own ads) */
data class AdPlatformTypeBean(val platform: String = "")
