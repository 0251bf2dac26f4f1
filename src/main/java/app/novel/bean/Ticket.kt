package app.novel.bean

/** One ticket-vote option (recommendation or monthly): count tickets, 0 or less meaning all. */
data class Ticket(val count: Int)
