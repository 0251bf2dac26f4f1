/*
 * Immutable holder for a QQ login result: tokens, openid, expiry values, timing costs, return code
 * and message.
 */
package app.bean

data class QQLoginResultBean(
    val access_token: String,
    val authority_cost: Int,
    val expires_in: Long,
    val expires_time: Long,
    val login_cost: Int,
    val msg: String,
    val openid: String,
    val pay_token: String,
    val pf: String,
    val pfkey: String,
    val query_authority_cost: Long,
    val ret: Long
)
