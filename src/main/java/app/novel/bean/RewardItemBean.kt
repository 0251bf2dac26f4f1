/*
 * Mutable reward option; canSelected defaults to true when omitted.
 */
package app.novel.bean

data class RewardItemBean(
    var number : Int,
    var titleName : String,
    var gold : Int,
    var canSelected : Boolean = true
)
