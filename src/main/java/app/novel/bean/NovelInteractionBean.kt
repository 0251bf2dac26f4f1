/*
 * Groups a novel's ticket, prop, reward and urge lists; the getters are camelCase aliases for the
 * two ticket lists.
 */
package app.novel.bean

data class NovelInteractionBean(
    val month_ticket: List<Ticket>,
    val props: List<GiftItemBean>,
    val rec_ticket: List<Ticket>,
    val reward: List<Reward>,
    val urge: List<Urge>
) {
    val monthTicket get() = month_ticket
    val recTicket get() = rec_ticket
}
