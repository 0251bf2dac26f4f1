package app.bean

import com.google.gson.annotations.SerializedName

/** What the server answers to a submitted feedback or report. */
data class Feedback(@SerializedName("feedback_id") val feedbackId: Int)
