package model

import com.google.gson.annotations.SerializedName

/** How the current user stands to another user (ApiService.getToUserStatus). */
data class ThreadFollowResult(
    @SerializedName("is_follow") val isFollowing: Boolean,
    @SerializedName("is_black") val isBlacklisted: Boolean,
)
