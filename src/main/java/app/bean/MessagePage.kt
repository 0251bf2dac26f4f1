/*
 * Wraps a list of Message entries together with a total count of new messages.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class MessagePage(
    @SerializedName("message_list")
    val messageList: List<Message>,
    @SerializedName("new_message_total")
    val newMessageTotal: Int
) {
    /**
     * The output is labelled MessagePageBean and prints the list through each Message's generated
     * toString.
     */
    override fun toString(): String {
        return "MessagePageBean(messageList=$messageList, newMessageTotal=$newMessageTotal)"
    }
}
