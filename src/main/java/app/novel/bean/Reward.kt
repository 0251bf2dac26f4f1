package app.novel.bean

/** One coin-reward option of the interaction sheet: how many coins (number) at what price. */
data class Reward(val number: Int, val price: Int)
