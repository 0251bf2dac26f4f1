/*
 * One calendar day's sign-in state; Gson reads signStatus from the sign_status key.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class SignCalendarBean(
    var date: String,
    @SerializedName("sign_status") var signStatus: Int,
    var is_read_ad: Boolean,
    var is_can_read_ad: Boolean
)
