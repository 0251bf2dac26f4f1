package app.bean

/**
 * Properties are var, and mutating one changes hashCode, so don't mutate instances held in hash
 * sets or map keys.
 */
data class SignCalendarBean(
    var date: String,
    var sign_status: Int,
    var is_read_ad: Boolean,
    var is_can_read_ad: Boolean
)
