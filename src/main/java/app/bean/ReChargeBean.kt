/*
 * One recharge option; only isSelected is mutable, so selection toggles in place.
 */
package app.bean

data class ReChargeBean(
    val give: Int,
    val gold: Int,
    val price: Double,
    val total: Int,
    val type: Int,
    var isSelected: Boolean
)
